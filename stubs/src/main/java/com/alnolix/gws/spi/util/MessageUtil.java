// Stand-in for the GWS service framework's message utility, which no registry serves.
package com.alnolix.gws.spi.util;

import java.util.LinkedList;
import java.util.List;

/**
 * Builds one text out of the messages of a throwable and its causes.
 */
public class MessageUtil {
	/**
	 * Joins the messages of the throwable and, when includeCauses is true, of each cause below it,
	 * in order, with "; ". A null or blank message is always left out.
	 *
	 * @param throwable the throwable whose messages are read; may be null.
	 * @param includeCauses true to read the causes below the throwable as well.
	 * @param includeClassName true to put each exception's simple class name before its message.
	 * @param skipDuplicates true to leave out a message equal to one already taken.
	 * @param defaultMessage the text returned when no message remains.
	 *
	 * @return the joined messages, or defaultMessage.
	 */
	public static String createStringOfStackMessages(Throwable throwable, boolean includeCauses, boolean includeClassName,
			boolean skipDuplicates, String defaultMessage) {
		List<String> taken = new LinkedList<String>();
		StringBuffer sb = new StringBuffer();

		for (Throwable current = throwable; current != null; current = includeCauses ? current.getCause() : null) {
			String message = current.getMessage();
			if (message == null || message.trim().length() == 0 || (skipDuplicates && taken.contains(message))) {
				continue;
			}
			taken.add(message);

			if (sb.length() > 0) {
				sb.append("; ");
			}
			if (includeClassName) {
				sb.append(current.getClass().getSimpleName() + ": ");
			}
			sb.append(message);
		}

		return (sb.length() == 0) ? defaultMessage : sb.toString();
	}
}
