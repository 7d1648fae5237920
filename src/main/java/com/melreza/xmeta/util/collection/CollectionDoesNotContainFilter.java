/*
 * Rejects elements found in the rejection collection and keeps all others, which is the negation
 * of CollectionContainsFilter's test.
 */
package com.melreza.xmeta.util.collection;

import java.util.Collection;

public class CollectionDoesNotContainFilter implements CollectionFilter.IFilter {
	
	private final Collection rejectionSet_;
	
	public CollectionDoesNotContainFilter(Collection rejectionSet) {
		super();

		rejectionSet_ = rejectionSet;
	}

	public boolean accept(Object o) {
		return !rejectionSet_.contains(o);
	}

}
