// Plain stand-in for the download manager server, a host that is not rebuilt: it answers findTerminals2 alone.
package com.alnolix.dms.stub;

import com.alnolix.dms.api.DownloadManagerService;
import com.alnolix.dms.businessobjects.FindTerminalsCriteria;
import com.alnolix.dms.businessobjects.Terminal;

import java.lang.reflect.Proxy;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Serves a DownloadManagerService over a list of terminals and estates, linked by their parents.
 */
public class DownloadManagerServiceStandIn {
	/**
	 * Creates a service whose findTerminals2 searches the terminals given. Every other method throws
	 * UnsupportedOperationException.
	 *
	 * @param terminals the terminals and estates the service holds, with their parent links set.
	 *
	 * @return the service.
	 */
	public static DownloadManagerService create(List<Terminal> terminals) {
		return (DownloadManagerService) Proxy.newProxyInstance(DownloadManagerService.class.getClassLoader(),
				new Class<?>[] { DownloadManagerService.class }, (proxy, method, args) -> {
					if (!method.getName().equals("findTerminals2")) {
						throw new UnsupportedOperationException(method.getName() + " is not served by the stand-in");
					}
					return findTerminals2(terminals, (FindTerminalsCriteria) args[0]);
				});
	}

	/**
	 * Returns the terminals under the criteria's parent, directly or, when recursive, at any depth, of the
	 * criteria's category (-1 for any), ordered by name, or null if none matches.
	 */
	private static List<Terminal> findTerminals2(List<Terminal> terminals, FindTerminalsCriteria criteria) {
		List<Terminal> result = new LinkedList<Terminal>();

		for (Terminal terminal : terminals) {
			if (criteria.getCategory() != Terminal.CATEGORY_ANY && terminal.getCategory() != criteria.getCategory()) {
				continue;
			}
			for (Terminal parent = terminal.getParent(); parent != null; parent = criteria.isRecursive() ? parent.getParent() : null) {
				if (Objects.equals(parent.getId(), criteria.getParentId())) {
					result.add(terminal);
					break;
				}
			}
		}

		result.sort(Comparator.comparing(Terminal::getName, Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER)));
		return result.isEmpty() ? null : result;
	}
}
