/*
 * Resolves objects for EMF lookups by asking the client cache for the ID URI alone. The namespace
 * URI is ignored, so two objects with the same ID under different namespaces cannot be told apart
 * here.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.emf.util.EObjectLookupException;
import com.melreza.xmeta.emf.util.IEObjectLookup;

import org.eclipse.emf.ecore.EObject;

public class DefaultRepositoryClientEObjectLookup implements IEObjectLookup {

	private IClientCache cache_ = null;
	
	public DefaultRepositoryClientEObjectLookup( IClientCache cache ) {
		cache_ = cache;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.emf.util.IEObjectLookup#lookup(java.lang.String, java.lang.String)
	 */
	public EObject lookup(String nsUri, String idUri) throws EObjectLookupException {
		return cache_.get(idUri);
	}

}
