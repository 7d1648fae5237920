package com.melreza.xmeta.proxy;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Enumerated class for representing the values of the current proxy strategies available for use
 * in proxy generation code.
 * 
 * Serialization of the enum is handled manually so that deserialized values resolve to
 * the shared constants.
 */
public class ProxyStrategies implements Serializable {
	private static final long serialVersionUID = -6251720554759353455L;
	
	public static final ProxyStrategies CONTAINMENT_ONLY = new ProxyStrategies("Containment Only");
	public static final ProxyStrategies CONTROLLED_DEPTH = new ProxyStrategies("Controlled Depth");
	public static final ProxyStrategies NO_PROXIES = new ProxyStrategies("No Proxies");
	public static final ProxyStrategies ROOT_ONLY = new ProxyStrategies("Root Only");
	public static final ProxyStrategies SELECTIVE_TRAVERSAL = new ProxyStrategies("Selective Traversal");
	public static final ProxyStrategies RESTRICTED_TRAVERSAL = new ProxyStrategies("Restricted Traversal");
	public static final ProxyStrategies CONTAINER = new ProxyStrategies("Container");
	

	/**
	 * Must be declared before ordinal_ is used; the constants above run their initializers first,
	 * yet static int starts at 0, so they get ordinals 0 to 5 in declaration order.
	 */
	private static int nextOrdinal_ = 0;
	private final int ordinal_ = nextOrdinal_++;
	private final String name_;
	/**
	 * Order must match the constant declaration order, because readResolve indexes this array by
	 * ordinal_.
	 */
	private static final ProxyStrategies[] VALUES = { 
		CONTAINMENT_ONLY, CONTROLLED_DEPTH, NO_PROXIES, ROOT_ONLY, 
		SELECTIVE_TRAVERSAL, RESTRICTED_TRAVERSAL, CONTAINER};

	private ProxyStrategies(String name) {
	    name_ = name;
	}
	
	public String toString() {
		return name_;
	}

	/**
	 * Resolves a deserialized instance to the matching constant.
	 */
	private Object readResolve() throws ObjectStreamException {
		// Returns the shared constant, so == comparisons keep working after deserialization.
		return VALUES[ordinal_];
	}

}
