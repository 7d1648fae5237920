package com.melreza.xmeta.client.crud;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import org.eclipse.emf.common.util.Diagnostic;

/**
 * Interface that supports the handling of the EMF diagnostics when
 * constraint violations occur. 
 *
 */
public interface IDiagnosticHandler {

	/**
	 * Implementations report a problem by throwing; returning normally means the diagnostic was
	 * accepted.
	 */
	void handleException(Diagnostic d) throws InvalidUsageException, DataAccessException, ServiceException; 
}
