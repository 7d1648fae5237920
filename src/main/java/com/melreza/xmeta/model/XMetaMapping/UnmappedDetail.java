package com.melreza.xmeta.model.XMetaMapping;

/**
 * A representation of the model object '<em><b>Unmapped Detail</b></em>'.
 * <p>
 * The class derived in the unmapped package for an unmapped view class or for its unmapped
 * features.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getUnmappedDetail()
 * @model
 */
public interface UnmappedDetail extends ClassMappingDetail {

} // UnmappedDetail
