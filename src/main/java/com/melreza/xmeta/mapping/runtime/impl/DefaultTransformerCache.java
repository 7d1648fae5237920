package com.melreza.xmeta.mapping.runtime.impl;

import com.melreza.xmeta.mapping.runtime.ITransformerCache;

import java.util.HashMap;

import org.eclipse.emf.ecore.EObject;

/**
 * Map-based cache of instances created during a transform session.
 * 
 * The lookup operation currently always returns null.
 */
public class DefaultTransformerCache extends HashMap implements ITransformerCache {
	private static final long serialVersionUID = 3244900760669428718L;

public DefaultTransformerCache() {
	super();
}




	/**
	 * The identity is ignored; every lookup misses regardless of what was put in the map.
	 */
	public EObject lookup(String identity) {
		return null;
	}
}
