/*
 * Iterates a fixed list of a repository client's objects: all objects the client reports as
 * cached, followed by change-set objects. The list is built once in the constructor, so later
 * additions to the cache or change set are not seen, and remove() is refused.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.emf.util.ECoreUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public class ClientCacheIterator implements Iterator<EObject> 
{

    Iterator<EObject> theIterator_ = null; 

	public ClientCacheIterator( IRepositoryClient client ) 
	{
        List<EObject> list = new ArrayList<EObject>();
        list.addAll( client.getCachedObjects() );
        Set<? extends EObject> changeSet = client.getChangeSet();
        Iterator<? extends EObject> i = changeSet.iterator();
        while(i.hasNext())
        {
        	EObject o = (EObject) i.next();
        	// Change-set objects that already have a RID value are skipped; only those without one
        	// are appended after the cached objects.
        	if(!ECoreUtils.hasRidValue(o))
        		list.add(o);
        }
        theIterator_ = list.iterator();
	}

	public boolean hasNext() 
	{
		return theIterator_.hasNext();
	}

	public EObject next() 
	{
		return theIterator_.next();
	}

	public void remove() 
	{
		throw new UnsupportedOperationException("This iterator does not support remove()");
	}
}
