package com.melreza.xmeta.proxy;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Context used during proxy processing to represent the current context of EMF domains
 * being traversed for proxy processing.
 */
public class ProxyStrategyContext {
	
	/**
	 * Used as a stack: the last element is the reference being evaluated.
	 */
	private LinkedList contextList_;

	public ProxyStrategyContext() {
		super();
	
		contextList_ = new LinkedList();
	}

	/**
	 * Add a new reference to the context identifying that the target object of the
	 * reference is the contained object of some container object.
	 * @param reference the reference in the current object that points to the
	 * contained object.
	 */
	public void pushReference(ProxyStrategyContextReference reference) {
		contextList_.add(reference);
	}
	
	/**
	 * Remove a reference from the context identifying that the object for this reference has been
	 * traversed.
	 */
	public ProxyStrategyContextReference popReference() {
	    if (contextList_.size() > 0) {
		    java.lang.Object o = contextList_.getLast();
		    if (o instanceof ProxyStrategyContextReference) {
				// A container marker on top must be removed with popContainerReference, never
				// popReference.
				if(o == ProxyStrategyContextReference.CONTAINER_REFERENCE)
					throw new IllegalStateException();
		        contextList_.removeLast();
			    return (ProxyStrategyContextReference)o;
		    }
	    }
	    // Popping an empty context throws rather than returning null.
	    throw new IllegalStateException();
	}
	public void pushContainerReference() {
		contextList_.add(ProxyStrategyContextReference.CONTAINER_REFERENCE);
	}

	/**
	 * Remove the container reference from the context identifying that the object for 
	 * this reference has been traversed.
	 */
	public ProxyStrategyContextReference popContainerReference() {
	    if (contextList_.size() > 0) {
		    java.lang.Object o = contextList_.getLast();
		    // Identity check against the shared marker; any ordinary reference on top causes
		    // IllegalStateException.
		    if (o == ProxyStrategyContextReference.CONTAINER_REFERENCE) {
		        contextList_.removeLast();
			    return (ProxyStrategyContextReference)o;
		    }
	    }
	    throw new IllegalStateException();
	}
	
	/**
	 * Returns the reference currently being evaluated, or null if the context is empty.
	 */
	public ProxyStrategyContextReference peekReference() {
	    if (contextList_.size() > 0) {
		    java.lang.Object o = contextList_.getLast();
		    if (o instanceof ProxyStrategyContextReference)
			    return (ProxyStrategyContextReference)o;
				// Reached only if a non-reference object is on top; an empty context returns null
				// instead.
				throw new IllegalStateException();
	    }
	    else {
	        return null;
	    }
		
	}
	
	/**
	 * Determine if the context is empty, i.e. at the root object.
	 */
	public boolean isRoot() {
		return contextList_.size() == 0;
	}

	/**
	 * @return an ordered list of references with the last reference being the one
	 * currently being evaluated.
	 */
	public List getRefList() {
		// Read-only view backed by the live list, so it reflects later pushes and pops.
		return Collections.unmodifiableList(contextList_);
	}
}
