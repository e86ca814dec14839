/*
 * Checks that DmsExceptionFactory builds each typed exception with the given cause. It also checks
 * that getSecureException rebuilds an exception as the same type, carrying only the joined
 * messages of it and its causes and no cause at all.
 */
package com.alnolix.dms.businessobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class DmsExceptionFactoryTest {
	@Test
	void raisesTypedExceptionsThatCarryTheirCause() {
		IOException io = new IOException("disk full");
		DmsDataAccessException access = DmsExceptionFactory.getDataAccessException(io);
		assertEquals("disk full", access.getMessage());
		assertSame(io, access.getCause());

		assertEquals(DmsConfigurationException.class, DmsExceptionFactory.getConfigurationException("c").getClass());
		assertEquals(DmsInconsistentDataException.class, DmsExceptionFactory.getInconsistentDataException("i", io).getClass());
		assertEquals(DmsException.class, DmsExceptionFactory.getDmsException("d").getClass());
		assertSame(io, DmsExceptionFactory.getRuntimeException(io).getCause());
	}

	@Test
	void rebuildsAServerFaultAsTheSameTypeWithOnlyItsMessages() {
		DmsDataAccessException fault = DmsExceptionFactory.getDataAccessException("query failed", new IOException("disk full"));
		// The messages "query failed" and "disk full" are joined with "; ", and the cause is
		// dropped.
		DmsException secure = DmsExceptionFactory.getSecureException(fault);
		assertEquals(DmsDataAccessException.class, secure.getClass());
		assertEquals("query failed; disk full", secure.getMessage());
		assertNull(secure.getCause());

		// The wrapper and its cause both read "disk full", yet the text appears once, so a
		// repeated message is skipped.
		DmsException repeated = DmsExceptionFactory.getSecureException(DmsExceptionFactory.getDmsException(new IOException("disk full")));
		assertEquals("disk full", repeated.getMessage());

		// A blank message and a cause with no message leave nothing to join, so a fixed default
		// text is used.
		DmsException silent = DmsExceptionFactory.getSecureException(DmsExceptionFactory.getDmsException(" ", new IOException()));
		assertEquals("An Exception occured on the server - please contact support", silent.getMessage());
	}

	@Test
	void throwsInsteadOfReturningACauseThatIsNotADmsException() {
		// A cause that is not a DmsException is thrown as a DmsRuntimeException instead of
		// returned, still with the joined messages and no cause.
		DmsRuntimeException error = assertThrows(DmsRuntimeException.class,
				() -> DmsExceptionFactory.getSecureException(new IllegalStateException("state", new IOException("disk full"))));
		assertEquals("state; disk full", error.getMessage());
		assertNull(error.getCause());
	}
}
