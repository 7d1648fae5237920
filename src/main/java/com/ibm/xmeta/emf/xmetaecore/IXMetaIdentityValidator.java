/*
 * Declares identity checks on an EPackage. Both overloads return nothing and report failure by
 * throwing IdentityException.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.IdentityException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EPackage;

public interface IXMetaIdentityValidator 
{
	public void validate(EPackage ePackage, EList identityAttributes) throws IdentityException;
	/**
	 * Also takes an EList of process classes alongside the identity definitions.
	 */
	public void validate(EPackage ePackage, EList identityDefinitions, EList processClasses) throws IdentityException;
}
