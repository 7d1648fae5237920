/*
 * Selects EMF references by whether ECoreUtils.isWeakReference reports them as weak, through two
 * shared instances that keep either only weak or only non-weak references.
 */
package com.melreza.xmeta.util.collection;

import com.melreza.xmeta.emf.util.ECoreUtils;

import org.eclipse.emf.ecore.EReference;

public class WeakReferenceFilter implements CollectionFilter.IFilter {

	public static final CollectionFilter.IFilter ACCEPT_WEAK_REFERENCES = new WeakReferenceFilter(true);
	public static final CollectionFilter.IFilter REJECT_WEAK_REFERENCES = new WeakReferenceFilter(false);

	private final boolean acceptWeakReferences_;
	
	/**
	 * The constructor is private so that only the two constants exist, and callers pick one
	 * instead of constructing their own.
	 */
	private WeakReferenceFilter(boolean acceptWeakReferences) {
		super();

		acceptWeakReferences_ = acceptWeakReferences;
	}

	public boolean accept(Object o) {
		if (acceptWeakReferences_) {
			return ECoreUtils.isWeakReference((EReference)o);
		} else {
			return !ECoreUtils.isWeakReference((EReference)o);
		}
	}

}
