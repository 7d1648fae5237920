package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.persistence.impl.concrete.AbstractIntermediateTableQuery;
import com.melreza.xmeta.util.collection.CollectionDoesNotContainFilter;
import com.melreza.xmeta.util.collection.CollectionFilter;
import com.melreza.xmeta.util.collection.FilterException;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * The DeleteByRidContext contains information in a processing context that contains information 
 * and resources that are important in the delete operation.
 * 
 */
public class DeleteByRidContext
{
	// log4j logger object used to issue log messages to log4j
	private static Logger logger_=logger_=Logger.getLogger( DeleteByRidContext.class );

	/**
	 * This context collects the working state for one delete. All sets are HashSets, so adding the
	 * same rid twice has no effect.
	 */
	private final PersistenceWrapper persistenceWrapper_;

	/**
	 * The root objects that will be deleted as part of this delete operation.
	 */
	private final Collection rootDeletionCandidateRids_ = new HashSet(); // String

	/**
	 * All of the objects that will be deleted by this delete operation, 
	 * including root objects and their dependent objects.
	 */
	private final Collection deletionCandidateRids_ = new HashSet(); // String

	/**
	 * Objects that are simply being updated by this delete operation.  Only RIDs are kept here.
	 */
	private final Collection modificationCandidateRids_ = new HashSet(); // String

	/**
	 * Keeps track of rid that need to be checked for locks.  This is often the
	 * same as deletionCandidateRids_, but not always, such as for `recoverBehavior`
	 * references, where the object is only updated, but if it is locked, we need
	 * to prevent the delete of its dependent.
	 */
	private final Set ridsToCheckForLocks_ = new HashSet(); // String

	/**
	 * Contains objects used for each EClass.  These objects contain metadata information and 
	 * TableQuery objects used during processing. 
	 */
	private final Map eClassDetailMap_ = new HashMap(); // EClass -> EClassDetail

	private final Collection updateCandidateQueries_ = new HashSet(); // AbstractIntermediateTableQuery
	/**
	 * The subset of deletion candidates added since the last clearDeletionCandidates call. It
	 * drives the iterative discovery of dependents, and the loop ends when it is empty.
	 */
	private final Collection currentDeletionCandidateRids_ = new HashSet(); // String
	private final String userID_;
	private final List locksToDelete_ = new LinkedList(); // LockInfo
	private final IDeleteRuleProvider deleteRuleProvider_;
	private final boolean deleteRulesEnabled_;

	/**.
	 * The DeleteByRidContext contains information in a processing context that contains 
	 * information and resources that are important in the delete operation. 
	 *
	 * @param userID 
	 * @param persistenceWrapper
	 */
	public DeleteByRidContext(String userID, PersistenceWrapper persistenceWrapper
			, IDeleteRuleProvider deleteRuleProvider, boolean deleteRulesEnabled)
	{
		userID_ = userID;
		persistenceWrapper_ = persistenceWrapper;
		deleteRuleProvider_ = deleteRuleProvider;
		deleteRulesEnabled_ = deleteRulesEnabled;
	}

	/**
	 * Keep track of the root deletion candidate RID. These are the objects explicitly 
	 * passed to the delete operation.
	 * 
	 * @param deletionCandidateRids The deletion candidate rids.
	 * @throws DeleteException An error occurred calculating details for the object.
	 */
	public void setRootDeletionCandidateRids(Collection deletionCandidateRids) 
			throws DeleteException
	{
		// Roots are also added as ordinary deletion candidates, so they get lock checks and class
		// details.
		rootDeletionCandidateRids_.addAll(deletionCandidateRids);
		addDeletionCandidates(deletionCandidateRids);
	}

	/**
	 * Keep track of the object that will be deleted as a result of the delete operation.
	 * Note that this collection contains rids, which are dependents of the objects that
	 * were explicitly passed to this instance's delete method.
	 * 
	 * @param dependentsRids The deletion candidate rids.
	 * @throws DeleteException An error occurred calculating details for the object.
	 */
	public void addDeletionCandidates(Collection dependentsRids) throws DeleteException
	{
		for (Iterator it = dependentsRids.iterator() ; it.hasNext() ; )
		{
			String rid = (String)it.next();
			addDeletionCandidate(rid);
		}
	}

	private void addDeletionCandidate(String rid) throws DeleteException
	{
		if (logger_.isDebugEnabled())
		{
			logger_.debug("Adding deletion candidate " + rid);
		}

		// Add the RID to local collections
		deletionCandidateRids_.add(rid);
		// Adding to both sets means a rid re-added after a clear is processed again as current.
		currentDeletionCandidateRids_.add(rid);

		// Record that this RID needs to be checked for locks
		addRidToCheckForLocks(rid);

		// The object will be deleted, so calculate details for it
		EClass eClass = getEClass(rid);
		EClassDetail eClassDetails = getEClassDetails(eClass);
		eClassDetails.addDeletionCandidateRid(rid);
	}

	/**
	 * @return true if the provided value is in the root deletion candidate list,
	 * 	otherwise false.
	 */
	public boolean isRootDeletionCandidate(String deletionCandidateRid)
	{
		return rootDeletionCandidateRids_.contains(deletionCandidateRid);
	}

	/**
	 * @return All of the deletion candidate RIDs
	 */
	public Collection getDeletionCandidateRids()
	{
		// This is a read-only live view, so later additions show through it.
		return Collections.unmodifiableCollection(deletionCandidateRids_);
	}

	/**
	 * @return true if the provided value is a deletion candidate, otherwise false.
	 */
	public boolean isDeletionCandidate(String rid)
	{
		return deletionCandidateRids_.contains(rid);
	}

	/**
	 * @return the deletion candidates that have not yet been used to perform a deletion
	 */
	public Collection getCurrentDeletionCandidateRids()
	{
		return Collections.unmodifiableCollection(currentDeletionCandidateRids_);
	}

	/**
	 * @return true if there are more deletion candidates that have not yet been used to perform
	 * 	a deletion.
	 */
	public boolean hasMoreDeletionCandidates()
	{
		return !currentDeletionCandidateRids_.isEmpty();
	}

	/**
	 * Call this method to alert the delete context that the current deletion candidates
	 * have been processed.
	 */
	public void clearDeletionCandidates()
	{
		currentDeletionCandidateRids_.clear();
	}

	/**
	 * @return A Collection of all the RIDs that will be affected by this
	 * 	delete operation due to dependents that point to them.  These RIDs
	 * 	are affected because a Dependent has a containment reference or
	 * 	recover behavior that points to these RIDs.  The RIDs may not point
	 * 	to the Dependent from a normal relationship (has a), but this type
	 * 	of reference can be in the form of a callback reference or a parent/child
	 * 	containment reference.
	 */
	public Collection getUpdateCandidateRids()
	{
		// Built fresh on every call from all class details, with duplicates merged.
		Collection ridsToUpdate = new HashSet();
		Collection eClassDetails = getAllEClassDetails();
		for (Iterator it = eClassDetails.iterator() ; it.hasNext() ; )
		{
			EClassDetail eClassDetail = (EClassDetail)it.next();
			Collection updateDetails = eClassDetail.getUpdateDetails();
			for (Iterator it2 = updateDetails.iterator() ; it2.hasNext() ; )
			{
				UpdateDetail updateDetail = (UpdateDetail)it2.next();
				ridsToUpdate.add(updateDetail.getRidToUpdate());
			}
		}
		return ridsToUpdate;
	}

	/**
	 * Add the update candidates from the provided map, keyed by the Dependent RID
	 * where the value is a Collection of UpdateDetails objects;
	 * 
	 * @param ridToUpdateDetails
	 * @throws DeleteException Thrown if an error occurs while calculating metadata information
	 * 	during processing.
	 */
	public void addUpdateCandidates(Map ridToUpdateDetails) throws DeleteException
	{
		for (Iterator it = ridToUpdateDetails.entrySet().iterator() ; it.hasNext() ; )
		{
			Map.Entry entry = (Map.Entry)it.next();
			Collection updateDetails = (Collection)entry.getValue();
			for (Iterator it2 = updateDetails.iterator() ; it2.hasNext() ; )
			{
				UpdateDetail updateDetail = (UpdateDetail)it2.next();
				addUpdateCandidate(updateDetail);
			}
		}
	}

	/**
	 * Add the provided UpdateDetails object.
	 * 
	 * @param updateDetail
	 * @throws DeleteException Thrown if an error occurs while calculating metadata information
	 * 	during processing.
	 */
	public void addUpdateCandidate(UpdateDetail updateDetail) throws DeleteException
	{
		String updateCandidateRid = updateDetail.getRidToUpdate();
		if (logger_.isDebugEnabled())
		{
			logger_.debug("Adding update candidate " + updateCandidateRid);
		}

		// The object will be updated, so calculate details for it
		EClass eClass =getEClass(updateCandidateRid);
		EClassDetail eClassDetails = getEClassDetails(eClass);
		eClassDetails.addUpdateDetails(updateDetail);
	}

	/**
	 * @return All of the objects that will be updated as a result of this deletion operation.
	 */
	public Collection getModificationCandidateRids()
	{
		return Collections.unmodifiableCollection(modificationCandidateRids_);
	}

	/**
	 * Add the provided RIDs to an internal collection, which is used to alert the delete
	 * operation that these objects need to be updated for a parent/child relationship. 
	 * 
	 * @param rids The RIDs that will be modified during this deletion operation.
	 * @throws DeleteException If an error occurs during metadata processing.
	 */
	public void addModificationCandidateRids(Collection rids) throws DeleteException
	{
		Collection modificationCandidates;
		try
		{
			// Remove any ids that are for objects that will be deleted.
			modificationCandidates = CollectionFilter.filter(rids,
					new CollectionDoesNotContainFilter(getDeletionCandidateRids()));
			
			// Remove any ids that are for objects will be updated
			modificationCandidates = CollectionFilter.filter(modificationCandidates,
					new CollectionDoesNotContainFilter(getUpdateCandidateRids()));
		}
		catch (FilterException e)
		{
			throw new DeleteException(e);
		}
		// The filters use the candidate sets as they stand now. Candidates added later are not
		// removed from this set afterwards.
		modificationCandidateRids_.addAll(modificationCandidates);
	}

	/**
	 * @return a Collection containing all instances of EClassDetail.
	 */
	public Collection getAllEClassDetails()
	{
		return Collections.unmodifiableCollection(eClassDetailMap_.values());
	}

	/**
	 * For the provided EClass, return the corresponding EClassDetail object.  If one is 
	 * not found, one will be created.
	 * 
	 * @param eClass The EClass to get details for.
	 * @return the EClassDetail for the EClass.
	 * @throws DeleteException An error occurred while processing.
	 */
	public EClassDetail getEClassDetails(EClass eClass) throws DeleteException
	{
		EClassDetail detail = (EClassDetail)eClassDetailMap_.get(eClass);

		// Details are built lazily and cached per EClass, and supertypes are built first through
		// the recursion.
		if (detail == null)
		{
			EClassDetail superClassDetail = null;

			// Find super classes
			List superTypes = eClass.getESuperTypes();
			if (!superTypes.isEmpty())
			{
				// We'll just get the details for the first super class, since they
				// are implemented recursively
				superClassDetail = getEClassDetails((EClass)superTypes.get(0));
			}
			// The persistent class must be loaded before the detail is cached. If loading fails,
			// nothing is put into the map.
			detail = new EClassDetail(eClass, getPersistentClass(eClass), superClassDetail, this);
			eClassDetailMap_.put(eClass, detail);
		}

		return detail;
	}

	/**
	 * Get the peristent (cobra) version of the provided EClass.
	 * 
	 * @param eClass The Ecore class to get the cobra class for.
	 * @return the cobra class.
	 * @throws DeleteException Thrown if an exception occurred while looking for the class.
	 * 	(auto-wrapped ClassNotFoundException)
	 */
	public Class getPersistentClass(EClass eClass) throws DeleteException
	{
		String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eClass);
		try
		{
			// The generated class name must resolve on the current class loader.
			return Class.forName(persistentClassName);
		}
		catch (ClassNotFoundException e)
		{
			String msg = "Couldn't find persistent class " + persistentClassName;
			logger_.error(msg, e);
			throw new DeleteException(msg, e);
		}
	}

	/**
	 * @return a Collection containing all table query objects that have not already been
	 * 	executed.
	 */
	public Collection getObjectQueries()
	{
		Collection queries = new LinkedList();
		Collection values = getAllEClassDetails();
		for (Iterator it = values.iterator() ; it.hasNext() ; )
		{
			EClassDetail details = (EClassDetail)it.next();
			ObjectTableQuery query = details.getObjectQuery();
			// Queries that have already run are skipped, so repeated calls return only pending
			// work.
			if (!query.isExecuted())
			{
				queries.add(query);
			}
		}

		return queries;
	}

	/**
	 * For the given Rid, get the corresponding EClass.
	 * 
	 * @param rid The rid to lookup.
	 * @return the EClass of the rid.
	 * @throws DeleteException Thrown if an error occurs while looking for the EClass.
	 */
	private EClass getEClass(String rid) throws DeleteException
	{
		return persistenceWrapper_.getEClassFromRid(rid);
	}

	/**
	 * Add the provided Rid to the ObjectTableQuery of the EClassDetail for the Rid's EClass.
	 * 
	 * @param rid
	 * @throws DeleteException Thrown if an error occurs while looking for the EClass.
	 */
	public void addObjectTableQueryRid(String rid) throws DeleteException
	{
		EClass eClass = getEClass(rid);
		EClassDetail detail = getEClassDetails(eClass);
		detail.addObjectTableQueryRid(rid);
	}

	public void addRidToIntermediateTableQueries(String rid) throws DeleteException
	{
		EClass eClass = getEClass(rid);
		EClassDetail details = getEClassDetails(eClass);
		Collection refs = details.getIntermediateTableRefs();
		addRidToIntermediateTableQueries(rid, details, refs);
	}

	private void addRidToIntermediateTableQueries(String rid, EClassDetail details, Collection refs)
			throws DeleteException
	{
		for (Iterator it = refs.iterator() ; it.hasNext() ; )
		{
			EReference ref = (EReference)it.next();
			if (logger_.isDebugEnabled())
			{
				logger_.debug("Adding source rid " + rid + " to intermediate table query for "
						+ "reference " + ref.getName());
			}
			AbstractIntermediateTableQuery itdQuery;
			itdQuery = details.getIntermediateTableQuery(ref);
			itdQuery.addSourceRid(rid);
		}
	}

	/**
	 * @return all intermediate table queries of all EClassDetail instances
	 */
	public Collection getAllIntermediateTableQueries()
	{
		// A HashSet collects the queries so that ones shared between class details appear once.
		Collection queries = new HashSet();
		Collection values = getAllEClassDetails();
		for (Iterator it = values.iterator() ; it.hasNext() ; )
		{
			EClassDetail details = (EClassDetail)it.next();
			Collection itdQueries = details.getIntermediateTableQueries();
			queries.addAll(itdQueries);
		}
		return queries;
	}

	/**
	 * Get queries for all references that have "deleteClosure" behavior, calculated in their
	 * own scope.  References that have deleteClosure behavior need to use
	 * an intermediate table, while other types of references may use an object table.
	 * 
	 * @return Collection of TableQuery objects
	 * @throws DeleteException Thrown if an error occurs processing the request
	 */
	public Collection getIntermediateTableDeleteClosureQueries() throws DeleteException
	{
		Collection queries = new HashSet();
		Collection values = getAllEClassDetails();
		for (Iterator it = values.iterator() ; it.hasNext() ; )
		{
			EClassDetail details = (EClassDetail)it.next();
			Collection itdQueries = details.getIntermediateTableDeleteClosureQueries(this);
			queries.addAll(itdQueries);
		}
		return queries;
	}

	/**
	 * Get queries for all references that do not have "deleteClosure" behavior, but where
	 * the behavior is calculated by looking at the references field.  References that have 
	 * deleteClosure behavior need to use an intermediate table, while other types of 
	 * references may use an object table.
	 * 
	 * @return Collection of TableQuery objects
	 * @throws DeleteException Thrown if an error occurs processing the request
	 */
	public Collection getIntermediateTableNonDeleteClosureQueries() throws DeleteException
	{
		Collection queries = new HashSet();
		Collection values = getAllEClassDetails();
		for (Iterator it = values.iterator() ; it.hasNext() ; )
		{
			EClassDetail details = (EClassDetail)it.next();
			Collection itdQueries = details.getIntermediateTableNonDeleteClosureQueries(
					this);
			queries.addAll(itdQueries);
		}
		return queries;
	}

	/**
	 * Get the AbstractIntermediateTableQuery for the provided EReference from the
	 * EClassDetail of the reference's containing class.
	 * 
	 * @param ref
	 * @return
	 * @throws DeleteException Thrown if an error occurs performing the lookup
	 */
	public AbstractIntermediateTableQuery getIntermediateTableQuery(EReference ref) throws DeleteException
	{
		EClassDetail details = getEClassDetails(ref.getEContainingClass());
		return details.getIntermediateTableQuery(ref);
	}

	/**
	 * 
	 * @param eRef
	 * @param deletionCandidateRid
	 * @throws DeleteException Thrown if an error occurs performing the lookup
	 */
	public void addUpdateCandidateQuery(EReference eRef, String deletionCandidateRid)
			throws DeleteException
	{
		// Navigate-only references are never written, so no query is registered for them.
		if (ECoreUtils.isNavigateOnly(eRef))
		{
			if (logger_.isDebugEnabled())
			{
				String msg = "The reference " + eRef.getEContainingClass().getName() + "." +
						eRef.getName() + " is <<navigateOnly>>, so it does not need to be "
						+ "updated as part of the delete operation";
				logger_.debug(msg);
			}
			return;
		}

		if (logger_.isDebugEnabled())
		{
			logger_.debug("Adding target RID " + deletionCandidateRid + " to intermediate table "
					+ "query for reference " + eRef.getName());
		}
		AbstractIntermediateTableQuery itdQuery = getIntermediateTableQuery(eRef);
		itdQuery.addTargetRid(deletionCandidateRid);
		// The same query object may collect many target rids and is stored only once in the set.
		updateCandidateQueries_.add(itdQuery);
	}

	public Collection getUpdateCandidateQueries()
	{
		return Collections.unmodifiableCollection(updateCandidateQueries_);
	}

	/**
	 * Warms the detail cache for the given classes without adding any candidates.
	 */
	public void cacheEClassReferenceInformation(Collection eClasses) throws DeleteException
	{
		for (Iterator it = eClasses.iterator() ; it.hasNext() ; )
		{
			EClass eClass = (EClass)it.next();
			getEClassDetails(eClass);
		}
	}

	public String getCurrentUserID()
	{
		return userID_;
	}

	public void addLockToDelete(LockInfo lockInfo)
	{
		locksToDelete_.add(lockInfo);
	}

	public Collection getLocksToDelete()
	{
		return Collections.unmodifiableCollection(locksToDelete_);
	}

	/**
	 * Any rid added to this collection will be checked for locks before the delete can continue.
	 * 
	 * @param ridsToCheckForLocks
	 */
	public void addRidsToCheckForLocks(Collection ridsToCheckForLocks)
	{
		// Used for rids that are only updated but whose locks must still block the delete.
		ridsToCheckForLocks_.addAll(ridsToCheckForLocks);
	}

	/**
	 * Add the Rid to a Collection containing rids that need to be checked for locks before the
	 * delete can continue.
	 * 
	 * @param ridToCheckForLocks
	 */
	private void addRidToCheckForLocks(String ridToCheckForLocks)
	{
		ridsToCheckForLocks_.add(ridToCheckForLocks);
	}

	public List getRidsToCheckForLocks()
	{
		// Returns a copy, so callers can change the list without affecting the pending checks.
		return new LinkedList(ridsToCheckForLocks_);
	}

	/**
	 * @return Returns the deleteRuleProvider.
	 */
	public IDeleteRuleProvider getDeleteRuleProvider()
	{
		return deleteRuleProvider_;
	}

	public PersistenceWrapper getPersistenceWrapper()
	{
		return persistenceWrapper_;
	}

	/**
	 * @return if delete rules are enabled
	 */
	public boolean isDeleteRulesEnabled()
	{
		return deleteRulesEnabled_;
	}
}
