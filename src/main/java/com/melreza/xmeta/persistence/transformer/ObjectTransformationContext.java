/*
 * Holds the per-operation state that object transformers share: collaborators such as the
 * persistence, the transform cache, the proxy strategy and the proxy resolver, plus bookkeeping
 * for rids to store, new rids, rows to lock, rids to preload per EClass and already preloaded
 * objects. pushObject and popObject keep a stack of the objects being transformed. When a
 * rid-to-reference map sits on top of its own stack, pushObject also pushes the matching
 * EReference onto the ProxyStrategyContext, and popObject pops it again. A reference map must
 * therefore be pushed before the objects whose references should be tracked, and every accepted
 * pushObject must be paired with one popObject.
 */
package com.melreza.xmeta.persistence.transformer;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.ITransformCache;
import com.melreza.xmeta.persistence.impl.DefaultOperationContext;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.proxy.ProxyStrategyContextReference;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class ObjectTransformationContext extends DefaultOperationContext implements IObjectTransformationContext
{
	private Logger logger_ = Logger.getLogger(ObjectTransformationContext.class);

	private IPersistence persistence_;
	private Collection ridsToStore_;
	private ITransformCache xformCache_;
	private boolean useMagicCache_ = true;
	private IProxyStrategy proxyStrategy_;
	private IProxyResolver proxyResolver_;

	/**
	 * Not created here; it stays null until setRidToPObject stores the caller's map itself.
	 */
	private Map ridToPObject_;

	// this is a stack of maps of rids->references
	private Stack ridToReferenceListStack_ = new Stack();

	/**
	 * getIntermediateObjectMap returns this map directly, so callers change it in place.
	 */
	private Map intermediateObjectMap_ = new HashMap();

	/**
	 * Stays NONE unless setForUpdate is called.
	 */
	private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;

	/**
	 * Preload status per EClass, read and written only through getPreLoadStatus and
	 * putPreLoadStatus.
	 */
	private Map eClassToPreLoadStatus_ = new HashMap();
	/**
	 * EClass to the set of rids collected by addPreloadEObject; its key set is what
	 * getEClassesToPreload returns.
	 */
	private Map eClassToPreLoadRids_ = new HashMap();
	/**
	 * Repository ID to the PersistentEObject stored by putPreLoadedObject.
	 */
	private Map preLoadedObjectsMap_ = new HashMap();

	/**
	 * Objects currently being transformed, with the innermost on top; isRoot checks its size.
	 */
	private Stack transformationContextStack_ = new Stack();

	private ProxyStrategyContext proxyStrategyContext_ = new ProxyStrategyContext();
	/**
	 * Rids for which pushReference actually pushed a ProxyStrategyContext reference, in push
	 * order. popReference pops the proxy context only when the rid is last here, which keeps the
	 * two in step.
	 */
	private LinkedList pushedObjects_ = new LinkedList();

	private Collection newRids_;

	private IPersistentEObjectPersistence persistentEObjectPersistence_;

	private boolean checkExistenceOfReferencedObjects_ = true;

	/**
	 * Only added to and never replaced, so rids from every setLockRowsForRids call build up here.
	 */
	private Collection lockRowsForRids_ = new HashSet();


	public ObjectTransformationContext()
	{
	}


	public ObjectTransformationContext(IProxyStrategy proxyStrategy)
	{
		proxyStrategy_ = proxyStrategy;
	}


	public void pushObject(Object object)
	{
		// A PersistentEObject gives its repository ID and an EObject its id attribute, with
		// toString as the fallback when the EObject has no id attribute. Any other object is only
		// logged and nothing is pushed, so callers must not call popObject for it.
		String repositoryID;

		// It's either a PersistentEObject or an EObject
		if (object instanceof PersistentEObject)
		{
			repositoryID = ((PersistentEObject)object).getRepositoryID();
		}
		else if (object instanceof EObject)
		{
			try
			{
				repositoryID = ECoreUtils.getEObjectId((EObject)object);
			}
			catch (IdAttributeNotFoundException e)
			{
				repositoryID = object.toString();
			}
		}
		else
		{
			logger_.warn("Not pushing object because not a PersistentEObject or EObject: " + object);
			return;
		}

		// The object goes onto the stack before the reference is pushed; popObject pops the stack
		// first and then the reference.
		transformationContextStack_.push(object);
		pushReference(repositoryID);
	}


	public Object popObject()
	{
		// java.util.Stack throws EmptyStackException here if nothing has been pushed.
		Object object = transformationContextStack_.pop();
		popReference(object);
		return object;
	}


	public boolean isRoot()
	{
		// True only while exactly one object, the outermost, is being transformed; false for an
		// empty stack or nested objects.
		return transformationContextStack_.size() == 1;
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getProxyStrategy()
	 */
	public IProxyStrategy getProxyStrategy()
	{
		return(proxyStrategy_);
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#setProxyStrategy(com.melreza.xmeta.proxy.IProxyStrategy)
	 */
	public void setProxyStrategy(IProxyStrategy proxyStrategy)
	{
		proxyStrategy_ = proxyStrategy;
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getRidsToStore()
	 */
	public Collection getRidsToStore()
	{
		return(ridsToStore_);
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#setRidsToStore(java.util.Collection)
	 */
	public void setRidsToStore(Collection ridsToStore)
	{
		ridsToStore_ = ridsToStore;
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getXformCache()
	 */
	public ITransformCache getXformCache()
	{
		return(xformCache_);
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#setXformCache(com.melreza.xmeta.persistence.ITransformCache)
	 */
	public void setXformCache(ITransformCache xformCache)
	{
		xformCache_ = xformCache;
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getRidToPObject()
	 */
	public Map getRidToPObject()
	{
		return(ridToPObject_);
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#setRidToPObject(java.util.Map)
	 */
	public void setRidToPObject(Map ridToPObject)
	{
		ridToPObject_ = ridToPObject;
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getProxyResolver()
	 */
	public IProxyResolver getProxyResolver()
	{
		return proxyResolver_;
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#setProxyResolver(com.melreza.xmeta.emf.estore.IProxyResolver)
	 */
	public void setProxyResolver(IProxyResolver proxyResolver)
	{
		proxyResolver_ = proxyResolver;
	}


	public boolean isUseMagicCache()
	{
		return useMagicCache_;
	}


	public void setUseMagicCache(boolean useMagicCache)
	{
		useMagicCache_ = useMagicCache;
	}


	public IPersistence getPersistence()
	{
		return persistence_;
	}


	public void setPersistence(IPersistence persistence)
	{
		persistence_ = persistence;
	}


	/**
	 * @return the proxyStrategyContext
	 */
	public ProxyStrategyContext getProxyStrategyContext()
	{
		return(proxyStrategyContext_);
	}


	/**
	 * The map's values are expected to be Collections of EReference keyed by rid; only the top map
	 * is consulted by pushReference.
	 */
	public void pushRidToReferenceListMap(Map ridToReferenceList)
	{
		ridToReferenceListStack_.push(ridToReferenceList);
	}


	public void popRidToReferenceListMap()
	{
		ridToReferenceListStack_.pop();
	}


	/**
	 * Has an effect only when a map is on the stack and it holds a non-empty Collection for the
	 * rid; a missing entry or a value that is not a Collection is only logged. When it does act,
	 * the rid is recorded in pushedObjects_ so that popReference can undo exactly this push.
	 */
	public void pushReference(String rid)
	{
		if (ridToReferenceListStack_.isEmpty())
		{
			if (logger_.isDebugEnabled())
			{
				logger_.debug("Not pushing reference for " + rid + " because the rid to reference stack is empty");
			}

			return;
		}

		Map ridToReferenceList = (Map)ridToReferenceListStack_.peek();

		Object o = ridToReferenceList.get(rid);

		if ((o != null) && (o instanceof Collection))
		{
			Collection c = (Collection)o;

			if (c.size() < 1)
			{
				if (logger_.isDebugEnabled())
				{
					logger_.debug("Not pushing reference for " + rid + " because the rid could not be found in the rid to reference map");
				}
			}
			else
			{
				if ((c.size() > 1) && (logger_.isDebugEnabled()))
				{
					logger_.debug("Pushing reference for " + rid + ", but there is more than one reference for this rid, so " + "we will just use the first one");
				}
				// With several references the iterator's first one is used, so for an unordered
				// collection which one that is is not fixed.
				EReference eRef = (EReference)c.iterator().next();

				ProxyStrategyContextReference ref = new ProxyStrategyContextReference(eRef);
				proxyStrategyContext_.pushReference(ref);
				pushedObjects_.add(rid);

				if (logger_.isDebugEnabled())
				{
					logger_.debug("Pushing reference for " + rid + ", using reference: " + eRef.getName());
				}
			}
		}
		else
		{
			if (logger_.isDebugEnabled())
			{
				logger_.debug("Not pushing reference for " + rid + " because the rid to reference map was not found");
			}
		}
	}


	public Collection getNewRids()
	{
		return(newRids_);
	}


	public void setNewRids(Collection newRids)
	{
		newRids_ = newRids;
	}


	/**
	 * @return the persistentEObjectPersistence_
	 */
	public IPersistentEObjectPersistence getPersistentEObjectPersistence()
	{
		return persistentEObjectPersistence_;
	}


	public void setPersistentEObjectPersistence(IPersistentEObjectPersistence peop)
	{
		persistentEObjectPersistence_ = peop;
	}


	private void popReference(Object object)
	{
		String rid;

		// It's either a PersistentEObject or an EObject
		if (object instanceof PersistentEObject)
		{
			// The rid must be derived the same way as in pushObject, or it would not match the
			// entry recorded by pushReference. The else branch can cast to EObject because
			// pushObject only stacks PersistentEObjects and EObjects.
			rid = ((PersistentEObject)object).getRepositoryID();
		}
		else
		{
			try
			{
				rid = ECoreUtils.getEObjectId((EObject)object);
			}
			catch (IdAttributeNotFoundException e)
			{
				rid = object.toString();
			}
		}

		// we must make sure that the rid is the last one in the list before
		// popping it.
		// If it's not in the last position, we should not pop the pushed
		// references for this object.
		int index = pushedObjects_.lastIndexOf(rid);

		// Example: with pushedObjects_ [A, B], popping B removes it and pops one proxy reference,
		// leaving [A]; popping A while the list is still [A, B] changes nothing, because A is not
		// last.
		if (index != -1)
		{
			if (index < (pushedObjects_.size() - 1))
			{
				if (logger_.isDebugEnabled())
				{
					logger_.debug("Not popping reference for " + rid + " because it is in the set of pushed objects " + "but not in the last position");
				}
			}
			else
			{
				if (logger_.isDebugEnabled())
				{
					logger_.debug("Popping reference for " + rid);
				}

				pushedObjects_.remove(index);
				index = pushedObjects_.lastIndexOf(rid);
				proxyStrategyContext_.popReference();
			}
		}
		else
		{
			if (logger_.isDebugEnabled())
			{
				logger_.debug("Not popping reference for " + rid + " because the pObject is not in the set of pushed objects");
			}
		}
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getIntermediateObjectMap()
	 */
	public Map getIntermediateObjectMap()
	{
		return intermediateObjectMap_;
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#checkExistenceOfReferencedObjects()
	 */
	public boolean checkExistenceOfReferencedObjects()
	{
		return checkExistenceOfReferencedObjects_;
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#setCheckExistenceOfReferencedObjects(boolean)
	 */
	public void setCheckExistenceOfReferencedObjects(boolean value)
	{
		checkExistenceOfReferencedObjects_ = value;
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#setLockRowsForRids(java.util.Collection)
	 */
	public void setLockRowsForRids(Collection rids)
	{
		// Adds to the existing set instead of replacing it, so repeated calls merge their rids and
		// duplicates collapse; a null argument makes addAll throw NullPointerException.
		lockRowsForRids_.addAll(rids);
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getLockRowsForRids()
	 */
	public Collection getLockRowsForRids()
	{
		// The view is read-only but live, so rids added later show up in a view returned earlier.
		return(Collections.unmodifiableCollection(lockRowsForRids_));
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#setForUpdate(com.melreza.xmeta.crud.ForUpdateOption)
	 */
	public void setForUpdate(ForUpdateOption forUpdate)
	{
		forUpdate_ = forUpdate;
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getForUpdate()
	 */
	public ForUpdateOption getForUpdate()
	{
		return forUpdate_;
	}


	/**
	 * Add the id of the given object to the rids to preload for its EClass.
	 *
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#addPreloadEObject(org.eclipse.emf.ecore.EObject)
	 */
	public void addPreloadEObject(EObject eObject) throws ObjectTransformerException
	{
		// The rid set for an EClass is created on first use, so the same object added twice leaves
		// one rid. The EClass is registered before the id is read, so when the id attribute is
		// missing and ObjectTransformerException is thrown, the EClass is still listed with
		// whatever rids it already had.
		EClass eClass = eObject.eClass();

		Collection preLoadRids = (Collection)eClassToPreLoadRids_.get(eClass);

		if (preLoadRids == null)
		{
			preLoadRids = new HashSet();
			eClassToPreLoadRids_.put(eClass, preLoadRids);
		}

		try
		{
			preLoadRids.add(ECoreUtils.getEObjectId(eObject));
		}
		catch (IdAttributeNotFoundException e)
		{
			throw new ObjectTransformerException(e);
		}
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getPreLoadStatus(org.eclipse.emf.ecore.EClass)
	 */
	public IObjectTransformationContext.PreLoadStatus getPreLoadStatus(EClass eClass)
	{
		// Returns null for an EClass that never had a status stored.
		return (IObjectTransformationContext.PreLoadStatus)eClassToPreLoadStatus_.get(eClass);
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#putPreLoadStatus(org.eclipse.emf.ecore.EClass, com.melreza.xmeta.persistence.IObjectTransformationContext.PreLoadStatus)
	 */
	public void putPreLoadStatus(EClass eClass, PreLoadStatus status)
	{
		eClassToPreLoadStatus_.put(eClass, status);
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getEClassesToPreload()
	 */
	public Collection getEClassesToPreload()
	{
		// A live key set view, so EClasses added later appear in it, and removing from it removes
		// that EClass's rid set too.
		return eClassToPreLoadRids_.keySet();
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getPreLoadRids(org.eclipse.emf.ecore.EClass)
	 */
	public Collection getPreLoadRids(EClass eClass)
	{
		// Returns null for an EClass that addPreloadEObject never saw.
		return (Collection)eClassToPreLoadRids_.get(eClass);
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#getPreLoadedObject(java.lang.String)
	 */
	public PersistentEObject getPreLoadedObject(String rid)
	{
		return (PersistentEObject)preLoadedObjectsMap_.get(rid);
	}


	/**
	 * @see com.melreza.xmeta.persistence.IObjectTransformationContext#putPreLoadedObject(com.melreza.xmeta.persistence.impl.PersistentEObject)
	 */
	public void putPreLoadedObject(PersistentEObject pObject)
	{
		// Keyed by repository ID, so a second object with the same rid replaces the first.
		preLoadedObjectsMap_.put(pObject.getRepositoryID(), pObject);
	}
}
