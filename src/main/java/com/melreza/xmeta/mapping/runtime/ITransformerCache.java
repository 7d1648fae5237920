/*
 * A Map that also returns an EObject for a string key through lookup.
 */
package com.melreza.xmeta.mapping.runtime;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public interface ITransformerCache extends Map
{
	public EObject lookup( String key );

}
