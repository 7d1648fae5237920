package com.melreza.xmeta.shared.model.repository.XMetaCore;

/**
 * Identity component taken from the value of an attribute.
 */
public interface XQMAttributeValue
        extends XQMIdentityComponent {

    /**
     * The attribute whose value this identity component takes, per the type comment.
     */
    XQMAttribute getAttribute();

    void setAttribute(XQMAttribute newAttribute);
}
