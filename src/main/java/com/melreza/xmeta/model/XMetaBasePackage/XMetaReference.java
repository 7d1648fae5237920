package com.melreza.xmeta.model.XMetaBasePackage;

/**
 * A named repository object that points to another, real repository object.
 */
public interface XMetaReference
		extends XMetaRepositoryObject {
	String getName();

	void setName(String value);

	/**
	 * The referenced object is not contained by the reference; the model requires exactly one and
	 * resolves it lazily.
	 */
	XMetaRepositoryObject getReferencedObject();

	void setReferencedObject(XMetaRepositoryObject value);
}
