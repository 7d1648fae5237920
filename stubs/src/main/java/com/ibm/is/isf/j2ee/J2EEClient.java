// Stand-in for com.ibm.is.isf.j2ee.J2EEClient of the service framework's J2EE layer, which can't be
// had. In one process there is no container: the action runs as the subject through JAAS.
package com.ibm.is.isf.j2ee;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

public class J2EEClient {
	/**
	 * Runs the action as the subject.
	 *
	 * @exception PrivilegedActionException the action threw a checked exception, which it holds
	 * @exception J2EEClientException the action cannot be run as the subject
	 */
	public Object runAs(Subject subject, PrivilegedExceptionAction action)
			throws PrivilegedActionException, J2EEClientException {
		try {
			return Subject.doAs(subject, action);
		} catch (SecurityException e) {
			throw new J2EEClientException("Cannot run as " + subject, e);
		}
	}
}
