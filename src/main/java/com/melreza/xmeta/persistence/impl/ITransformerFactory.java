/*
 * Creates the object and package transformers and extends IBaseFactory; both create methods report
 * failure as TransformerFactoryException.
 */
package com.melreza.xmeta.persistence.impl;

import com.melreza.xmeta.persistence.util.IBaseFactory;

public interface ITransformerFactory extends IBaseFactory
{
	public IObjectTransformer createObjectTransformer() throws TransformerFactoryException;

	public IPackageTransformer createPackageTransformer() throws TransformerFactoryException;
}
