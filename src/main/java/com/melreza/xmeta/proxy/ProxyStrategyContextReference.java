package com.melreza.xmeta.proxy;

import org.eclipse.emf.ecore.EReference;

/**
 * This class provides a wrapping of <code>org.eclipse.emf.ecore.EReference</code> 
 * for the ProxyStrategyContext list.  The shared CONTAINER_REFERENCE instance is used
 * as the list element for the container object.
 */
public class ProxyStrategyContextReference {
	/**
	 * Shared marker compared by identity; its wrapped EReference is null.
	 */
	public static final ProxyStrategyContextReference CONTAINER_REFERENCE = new ProxyStrategyContextReference();
	private org.eclipse.emf.ecore.EReference reference_;

	public ProxyStrategyContextReference() {
		super();
	}





	public ProxyStrategyContextReference(org.eclipse.emf.ecore.EReference ref) {
		super();
		setReference(ref);
	}





/**
 * Returns whether or not this instance represents the container reference.
 * @return boolean
 */
public boolean isContainerReference() {
	// Identity comparison, so a separately constructed instance with a null reference is not a
	// container reference.
	return this == CONTAINER_REFERENCE;
}





/**
 * @return the EReference represented by this instance 
 */
public EReference getReference() {
	return reference_;
}





	/**
	 * @param reference org.eclipse.emf.ecore.EReference
	 */
	public void setReference(org.eclipse.emf.ecore.EReference reference) {
		reference_ = reference;
	}
}
