/*
 * Supplies the IXMetaIdentityValidator implementation. Callers pass a package, its identity
 * definitions and, optionally, dependencies, and the call returns without changing anything or
 * throwing.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaIdentityValidator;
import com.ibm.xmeta.exception.xmetaecore.IdentityException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EPackage;

/**
 * Identity validator implementation; both validations do nothing.
 * 
 *
 */
public class XMetaIdentityValidatorImpl implements IXMetaIdentityValidator {
    public XMetaIdentityValidatorImpl() {
    }
    
    public void validate(EPackage pkg, EList dependencies, EList identities) throws IdentityException {
    }

    public void validate(EPackage pkg, EList identities) throws IdentityException {
    }
}
