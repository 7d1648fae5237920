// Stand-in for com.melreza.asb.util.common.SubjectUtil of the maker's service framework, which
// can't be had.
package com.melreza.asb.util.common;

import java.security.AccessController;

import javax.security.auth.Subject;

public final class SubjectUtil {
	private SubjectUtil() {
	}

	/**
	 * @return the JAAS subject the current thread runs as (see J2EEClient.runAs), or null
	 */
	@SuppressWarnings("removal")
	public static Subject getCurrentSubject() {
		return Subject.getSubject(AccessController.getContext());
	}
}
