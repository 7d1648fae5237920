/*
 * Copies the elements of a collection that a pluggable IFilter accepts into a new LinkedList, in
 * iteration order, and leaves the source unchanged.
 */
package com.melreza.xmeta.util.collection;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class CollectionFilter {
	
	public static Collection filter(Collection c, IFilter filter) throws FilterException {
		Collection ret = new LinkedList();
		Object o;
		for (Iterator it = c.iterator(); it.hasNext(); ) {
			o = it.next();
			if (filter.accept(o)) {
				ret.add(o);
			}
		}
		
		return ret;
	}
	
	public static interface IFilter {
		boolean accept(Object o) throws FilterException;
	}

}
