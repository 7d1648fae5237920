package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.client.repository.SynchronizeOptions;
import com.melreza.xmeta.crud.InternalSynchronizeOptions;
import com.melreza.xmeta.crud.InternalSynchronizeResultEntry;
import com.melreza.xmeta.emf.estore.ProxyNotResolvableRuntimeException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * A tag class to be able to wrap synchronize options objects.  Also provides a
 * hook for objects that need to be synchronized prior to transmission of the
 * internal synchronize options set.
 */
public class InternalSynchronizeClientOptions
{
	private static final Logger logger_ =
		Logger.getLogger(InternalSynchronizeClientOptions.class.getName());

	private SynchronizeOptions options_;
	private Collection<InternalSynchronizeResultEntry> presyncEntries_;
	/**
	 * Empty unless the two-argument constructor supplies RIDs; the one-argument constructor never
	 * replaces this immutable empty set.
	 */
	private Set<String> ridsToForce_ = Collections.emptySet();

	/**
	 * Creates a wrapper around the given options.
	 * @param options The options to encapsulate.
	 */
	public InternalSynchronizeClientOptions(SynchronizeOptions options)
	{
		options_ = options;
		// Filled only as a side effect of getEObjectsToSynchronize, so read it after that call.
		presyncEntries_ = new ArrayList();
	}

	public InternalSynchronizeClientOptions(SynchronizeOptions options,
			Collection<String> ridsToForce)
	{
		this(options);
		// Copied into a new set, so later changes to the caller's collection do not alter the
		// forced RIDs; duplicates collapse.
		ridsToForce_ = new HashSet(ridsToForce);
	}

	/**
	 * Each call runs a fresh traversal and appends to the same presync list, so calling twice can
	 * record the same deleted RID twice.
	 */
	public Collection<? extends EObject> getEObjectsToSynchronize()
	{
		Collection<? extends EObject> objs = options_.getEObjectsToSynchronize();
		boolean traverseContained = isSynchronizeContainedObjects();
		boolean inflateProxies = isResolveProxiesForContainedObjects();
		// Passing the presync list makes unresolvable proxies become "object doesn't exist"
		// entries instead of exceptions; uninflated proxies are kept in the result.
		return getObjects(objs, traverseContained, inflateProxies,
				presyncEntries_, true);
	}

	public Collection<? extends EObject> getEObjectsToIgnore()
	{
		Collection<? extends EObject> objs = options_.getEObjectsToIgnore();
		boolean traverseContained = isIgnoreContainedObjects();
		boolean inflateProxies = isResolveProxiesForContainedObjects();
		// With no unresolved list, an unresolvable proxy throws here, and uninflated proxies are
		// left out of the result.
		return getObjects(objs, traverseContained, inflateProxies, null, false);
	}

	public boolean isSynchronizeContainedObjects()
	{
		return options_.isSynchronizeContainedObjects();
	}

	public boolean isIgnoreContainedObjects()
	{
		return options_.isIgnoreContainedObjects();
	}

	public boolean isResolveProxiesForContainedObjects()
	{
		return options_.isResolveProxiesForContainedObjects();
	}

	public boolean isDiscardChanges()
	{
		return options_.isDiscardChanges();
	}

	public boolean isIgnoreChangeSet()
	{
		return options_.isIgnoreChangeSet();
	}

	public boolean isIgnoreLockedObjects()
	{
		return options_.isIgnoreLockedObjects();
	}

	public Collection<? extends EObject> getEObjectsToLock()
	{
		return options_.getEObjectsToLock();
	}

	/**
	 * Get the collection of InternalSynchronizeResultEntries that represent
	 * objects that are no longer present in the repository.  This collection
	 * is populated by calls to getEObjectsToSynchronize.
	 * @return The result entries that reference objects that have been removed.
	 */
	public Collection<InternalSynchronizeResultEntry>
		getPresynchronizeResultEntries()
	{
		return presyncEntries_;
	}

	public Collection<String> getPresynchronizeRemovedRIDs()
	{
		Collection<String> deletedRids = new HashSet<String>();

		for(Iterator it = presyncEntries_.iterator(); it.hasNext(); )
		{
			InternalSynchronizeResultEntry entry =
				(InternalSynchronizeResultEntry)it.next();

			if(!entry.isObjectExists())
			{
				deletedRids.add(entry.getRid());
			}
		}

		// Returns null rather than an empty set when nothing was found deleted, so callers must
		// check for null.
		return deletedRids.size() == 0 ? null : deletedRids;
	}

	public Set<String> getRidsToForce()
	{
		return ridsToForce_;
	}

	public InternalSynchronizeOptions getInternalOptions()
	{
		return options_.getInternalOptions();
	}

	/**
	 * Traverses the specified collection of objects and returns a new collection
	 * consisting of the supplied objects and any contained objects.  If
	 * traverseContainment is false, the supplied collection is returned as is.
	 * @param objects The starting set
	 * @param traverseContainment If this parameter is specified, the content of
	 * EObjects in the supplied list will be descended into and contained objects
	 * will be added to the returned collection.
	 * @param inflateProxies If true, proxies are resolved and descended into;
	 * otherwise they are collected without being descended into.
	 * @param unresolvedObjects An optional collection to be populated with
	 * InternalSynchronizeResultEntries for objects that are not found via proxy.
	 * If this parameter is specified, no exceptions result from unresolvable
	 * proxies.
	 * @param includeProxies If this parameter is true, the returned collection
	 * will also contain the proxies that were collected without being inflated.
	 * @return The desired collection of objects
	 */
	private static Collection<? extends EObject> getObjects(
			Collection<? extends EObject> objects,
			boolean traverseContainment,
			boolean inflateProxies,
			Collection<InternalSynchronizeResultEntry> unresolvedObjects,
			boolean includeProxies)
	{
		if(!traverseContainment)
		{
			// Returned as is, without copying, so neither the presync list nor proxy handling is
			// touched on this path.
			return objects;
		}

		Collection<EObject> proxyObjects = new HashSet<EObject>();
		Collection<EObject> result = new HashSet<EObject>();
		for(Iterator<? extends EObject> it = objects.iterator(); it.hasNext(); )
		{
			EObject eobj = (EObject)it.next();
			// A fresh set per root means an object reachable from two roots is traversed twice;
			// the result set still holds it once.
			Collection<EObject> contained = new HashSet<EObject>();
			getAllContainedObjects(eobj, contained, inflateProxies, proxyObjects,
					unresolvedObjects);
			result.addAll(contained);
		}

		if(includeProxies)
		{
			result.addAll(proxyObjects);
		}

		return result;
	}

	/**
	 * Populates the specified collection with the specified object, and
	 * any contained EObjects.
	 * @param eObject The object to traverse
	 * @param collection A collection to be filled with all contained objects.
	 */
	private static void getAllContainedObjects(EObject eObject,
			Collection collection, boolean inflateProxies,
			Collection proxyObjects,
			Collection<InternalSynchronizeResultEntry> unresolvedObjects)
	{
		// Stops revisits, so repeated or shared containment cannot recurse endlessly.
		if(collection.contains(eObject))
		{
			return;
		}

		if(ECoreUtils.isProxy(eObject))
		{
			// With a null proxy collection, the proxy is resolved and descended into even when
			// inflation is off.
			if(!inflateProxies && proxyObjects != null)
			{
				proxyObjects.add(eObject);
				return;
			}

			/* Ensure the proxy is valid; if it isn't, will throw a runtime
			 * exception.  If the unresolved objects collection is specified,
			 * record the object has been deleted.  Otherwise, propogate the
			 * error to the caller. */
			if(unresolvedObjects == null)
			{
				ECoreUtils.getOptimisticLockId(eObject);
			}
			else
			{
				try
				{
					// Called only to force resolution; the returned lock id is unused.
					ECoreUtils.getOptimisticLockId(eObject);
				}
				catch(ProxyNotResolvableRuntimeException e)
				{
					String rid = null;
					try
					{
						// The id may stay null if the attribute is missing; the entry is then
						// recorded with a null RID.
						rid = ECoreUtils.getEObjectId(eObject);
					}
					catch (IdAttributeNotFoundException e1)
					{
						logger_.log(Level.SEVERE, "", e1);
					}

					logger_.log(Level.FINE, "Treating object as deleted: " + rid, e);

					/* Record the object as deleted and keep going. */
					InternalSynchronizeResultEntry entry =
						InternalSynchronizeResultEntry.objectDoesntExist(rid);
					entry.setException(e);
					unresolvedObjects.add(entry);
					// The unresolvable proxy is neither added to the result nor descended into.
					return;
				}
			}
		}

		// Added before recursing so that the contains check above stops cycles back to this
		// object.
		collection.add(eObject);

		/* Copy the contents to avoid concurent mod. exceptions */
		for(Iterator<EObject> it = new ArrayList<EObject>(eObject.eContents()
				).iterator();
			it.hasNext(); )
		{
			EObject o = it.next();
			getAllContainedObjects(o, collection, inflateProxies, proxyObjects,
					unresolvedObjects);
		}
	}

}
