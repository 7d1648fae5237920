package com.melreza.xmeta.emf.util.impl.jboss;

import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;

public class JBossEPackageRegistryDelegator extends EPackageRegistryImpl.Delegator {
	/**
	 * Overrides the add contract so that the object is only registered in the registry of the
	 * ClassLoader that loaded it.
	 */
	public Object put(String key, Object value) {
		// The registry is chosen by the class loader of value's class; a null value fails here on
		// getClass.
		ClassLoader classLoader = value.getClass().getClassLoader();
		
		return delegateRegistry(classLoader).put(key, value);	
	}
}
