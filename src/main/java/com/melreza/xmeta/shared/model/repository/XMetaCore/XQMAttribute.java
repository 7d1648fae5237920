package com.melreza.xmeta.shared.model.repository.XMetaCore;

/**
 * Attribute feature of a class, typed by a data type.
 */
public interface XQMAttribute
        extends XQMStructuralFeature {

    boolean isDisplays();

    void setDisplays(boolean newDisplays);

    int getLength();

    void setLength(int newLength);

    /**
     * The return type is XQMDataType, so an attribute can never be typed by a class.
     */
    XQMDataType getAttributeType();

    void setAttributeType(XQMDataType newAttributeType);

    XQMClass getContainingClass();

    void setContainingClass(XQMClass newContainingClass);
}
