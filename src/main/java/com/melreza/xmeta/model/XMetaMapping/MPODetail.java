package com.melreza.xmeta.model.XMetaMapping;

/**
 * A representation of the model object '<em><b>MPODetail</b></em>'.
 * <p>
 * The main persistent class of a view class; a virtual one has no storage of its own.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MPODetail#isVirtual <em>Virtual</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getMPODetail()
 * @model
 */
public interface MPODetail extends ClassMappingDetail {
    /**
     * Returns the value of the '<em><b>Virtual</b></em>' attribute.
     * @see #setVirtual(boolean)
     */
    boolean isVirtual();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.MPODetail#isVirtual <em>Virtual</em>}' attribute.
     * @param value the new value of the '<em>Virtual</em>' attribute.
     */
    void setVirtual(boolean value);

} // MPODetail
