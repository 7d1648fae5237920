/*
 * Identity component that names a value through a reference and an attribute reached by it.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

public interface XQMReferencedAttributeValue
        extends XQMIdentityComponent {

    XQMReference getReference();

    void setReference(XQMReference newReference);

    XQMAttribute getAttribute();

    void setAttribute(XQMAttribute newAttribute);
}
