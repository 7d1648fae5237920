/*
 * Keeps only the elements that the acceptance collection contains, using that collection's own
 * contains method to decide membership.
 */
package com.melreza.xmeta.util.collection;

import java.util.Collection;

public class CollectionContainsFilter implements CollectionFilter.IFilter {
	
	private final Collection acceptanceSet_;
	
	public CollectionContainsFilter(Collection acceptanceSet) {
		super();

		acceptanceSet_ = acceptanceSet;
	}

	public boolean accept(Object o) {
		return acceptanceSet_.contains(o);
	}

}
