/*
 * Selects EMF references by their containment flag through two shared instances: one keeps
 * containment references and the other keeps non-containment references.
 */
package com.melreza.xmeta.util.collection;

import org.eclipse.emf.ecore.EReference;

public class ContainmentReferenceFilter implements CollectionFilter.IFilter {
	
	public static final CollectionFilter.IFilter ACCEPT_CONTAINMENT_REFERENCES = new ContainmentReferenceFilter(true);
	public static final CollectionFilter.IFilter REJECT_CONTAINMENT_REFERENCES = new ContainmentReferenceFilter(false);

	private final boolean acceptContainmentReferences_;
	
	private ContainmentReferenceFilter(boolean acceptContainmentReferences) {
		super();

		acceptContainmentReferences_ = acceptContainmentReferences;
	}

	public boolean accept(Object o) {
		// Elements must be EReference objects, because any other element makes this cast throw
		// ClassCastException.
		final EReference ref = (EReference)o;
		if (acceptContainmentReferences_) {
			return ref.isContainment();
		} else {
			return !ref.isContainment();
		}
	}

}
