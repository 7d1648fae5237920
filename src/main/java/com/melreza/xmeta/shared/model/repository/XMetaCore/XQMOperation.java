/*
 * Typed element describing an operation, with raw ELists of parameters and exceptions, an
 * XQMClassifier return type and a link to an XQMClass.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

public interface XQMOperation
        extends XQMTypedElement {

    EList getParameters();

    EList getExceptions();

    XQMClassifier getReturnType();

    void setReturnType(XQMClassifier newReturnType);

    XQMClass getContainingClass();

    void setContainingClass(XQMClass newContainingClass);
}
