package com.melreza.xmeta.model.XMetaBasePackage;

import org.eclipse.emf.common.util.EList;

/**
 * Represents a grouping of repository objects. The contents of a folder can also be computed dynamically
 * from its content expression.
 */
public interface XMetaFolder
		extends XMetaRepositoryObject {
	/**
	 * Expression used to compute the folder's contents when isDynamic is true; it is typed as
	 * XMetaText, a String.
	 */
	String getContentExpression();

	void setContentExpression(String value);

	String getDescription();

	void setDescription(String value);

	boolean isDynamic();

	void setDynamic(boolean value);

	/**
	 * This attribute represents the user friendly name of this object.
	 */
	String getName();

	void setName(String value);

	/**
	 * Contained repository objects: a unique, unordered list that may be empty.
	 */
	EList getXmetaObjects();
}
