package com.melreza.xmeta.model.XMetaMapping;

/**
 * A representation of the model object '<em><b>SPODetail</b></em>'.
 * <p>
 * A secondary persistent class of a view class.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getSPODetail()
 * @model
 */
public interface SPODetail extends ClassMappingDetail {

} // SPODetail
