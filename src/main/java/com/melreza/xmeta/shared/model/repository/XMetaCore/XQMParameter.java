/*
 * Typed element for an operation parameter, holding an XQMClassifier type and a link to an
 * XQMOperation.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

public interface XQMParameter
        extends XQMTypedElement {

    XQMClassifier getParameterType();

    void setParameterType(XQMClassifier newParameterType);

    XQMOperation getContainingOperation();

    void setContainingOperation(XQMOperation newContainingOperation);
}
