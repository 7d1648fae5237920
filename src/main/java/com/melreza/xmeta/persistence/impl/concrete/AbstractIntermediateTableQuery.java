package com.melreza.xmeta.persistence.impl.concrete;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.concrete.ConcreteObjectTransformer.IntermediateClassDescription;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EReference;

/**
 *  The implementation of an <code>IntermediateTableQuery</code>.
 */
public abstract class AbstractIntermediateTableQuery
{
    /**
     * The <code>EReference</code> that this query is built for.
     */
    private final EReference eReference_;

    /**
     * The <code>IntermediateClassDescription</code> that corresponds to the
     * <code>EReference</code>
     */
    private final IntermediateClassDescription icd_;

    /**
     * The maximum number of predicates to include in the <code>in</code> clause
     * of the query.
     */
    private final int batchSize_;

    /**
     * The name of the source rid field.
     */
    private final String sourceRidFieldName_;

    /**
     * The name of the target rid field.
     */
    private final String targetRidFieldName_;

    /**
     * The list of target rids.
     */
    private List targetRids_;

    /**
     * The list of source rids.
     */
    private List sourceRids_;

    /**
     * The default batch size.
     */
    private static final int DEFAULT_BATCH_SIZE = 200;

    /**
     * A constant to access the batch size from
     * the global configuration.
     */
    private static final String BATCH_SIZE_CONFIG_PROP_NAME =
        "IntermediateTableQuery.batchSize";

    /**
     * Creates an instance of the query.
     *
     * @param eRef the <code>EReference</code> for which the query is being
     * generated.
     * @param icd the <code>IntermediateClassDescription</code> for the 
     * <code>EReference</code>
     * @param batchSize the size of the "in" clause for query batches.
     */
    public AbstractIntermediateTableQuery(EReference eRef,
        IntermediateClassDescription icd, int batchSize)
    {
        // The query keeps the reference and its intermediate class description for its whole life;
        // only the rid lists change after construction.
        eReference_ = eRef;
        icd_ = icd;
        batchSize_ = batchSize;
        // The target field holds the rid of the object on the opposite end of the reference, so
        // its name is built from both the reference and its opposite.
        targetRidFieldName_ =
            NameGenerator.getIntermediateClassRidFieldName(eRef,
                eRef.getEOpposite());
        sourceRidFieldName_ =
            NameGenerator.getIntermediateClassRidFieldName(eRef);
    }

    /**
     * Gets the optimal batch size for queries based on the IntermediateTableQuery.batchSize
     * configuration value.
     *
     * @return the maximum number of values that can be put in the "in"
     * clause.
     * @throws PersistenceException if unable to load the global
     * configuration.
     */
    protected static int getBatchSize()
        throws PersistenceException
    {
        // The global configuration must load or the call fails; only a missing or unreadable batch
        // size entry falls back to the default of 200.
        IConfiguration config;
        int batchSize;
        try
        {
            config = ConfigurationFactory.createGlobalConfiguration();
            batchSize =
                DEFAULT_BATCH_SIZE;
        }
        catch (ConfigurationException ce)
        {
            throw new PersistenceException(ce);
        }

        try
        {
            // Any failure reading the entry, not just a missing key, leaves batchSize at the
            // default, so a malformed value silently yields 200.
            batchSize =
                config.getEntryAsInteger(BATCH_SIZE_CONFIG_PROP_NAME);
        }
        catch (Exception e)
        {
            // Ignore and use default
        }
        return batchSize;
    }

    /**
     * Gets the <code>IntermediateClassDescription</code> that corresponds
     * to the given <code>EReference</code>.
     *
     * @param eRef the <code>EReference</code> for which a
     * <code>IntermediateClassDescription</code> is needed.
     * @return the <code>IntermediateClassDescription</code> for the given
     * <code>EReference</code>.
     * @throws PersistenceException if unable to get the
     * <code>IntermediateClassDescription</code>.
     */
    protected static IntermediateClassDescription getIntermediateClassDescription(
        EReference eRef)
        throws PersistenceException
    {
        try
        {
            // Wraps the transformer's checked exception so callers only deal with
            // PersistenceException.
            return ConcreteObjectTransformer
                    .getIntermediateClassDescription(eRef);
        }
        catch (ObjectTransformerException ote)
        {
            throw new PersistenceException(ote);
        }
    }

    /**
     * Adds a target rid to the query.
     *
     * @param rid the target rid
     */
    public void addTargetRid(String rid)
    {
        // Rids are not deduplicated; adding the same rid twice puts it in two batches and can
        // return its rows twice.
        getTargetRids().add(rid);
    }

    /**
     * Adds a source rid to the query.
     *
     * @param rid the source rid
     */
    public void addSourceRid(String rid)
    {
        getSourceRids().add(rid);
    }

    /**
     * The <code>EReference</code> that the query is built for.
     *
     * @return the query's <code>EReferrence</code>
     */
    public EReference getEReference()
    {
        return eReference_;
    }

    /**
     * The <code>Class</code> of the query's intermediate table javabean.
     *
     * @return the <code>Class</code> of the query's intermediate table javabean
     */
    public Class getIntermediateTableClass()
    {
        // The class is taken from the description's sample intermediate object, so every query and
        // delete targets that object's runtime class.
        return icd_.getIntermediateObject().getClass();
    }

    /**
     * Executes the query in batches.
     *
     * @param persistence the <code>IPersistentEObjectPersistence</code> to use
     * @param forUpdate an <code>ForUpdateOption</code> indicating whether the objects in the
     * result set should be locked.
     * @return a <code>Collection</code> of <code>IPersistentEObject</code>s
     * @throws PersistentEObjectPersistenceException if the query fails.
     */
    public Collection execute(IPersistentEObjectPersistence persistence, final ForUpdateOption forUpdate)
        throws PersistentEObjectPersistenceException
    {
        // Target rid results come first, then source rid results; a row matching both a target and
        // a source rid appears twice.
        Collection ret = new LinkedList();

        ret.addAll(execute(persistence, forUpdate, getTargetRids(),
               this.targetRidFieldName_));
        ret.addAll(execute(persistence, forUpdate, getSourceRids(),
               this.sourceRidFieldName_));
        return ret;
    }

    /**
     * Splits the given rids into batches and invokes the callback once
     * per batch.
     *
     * @param rids the rids to split into batches
     * @param ridFieldName the name of the rid field in the intermediate table
     * @param batchCallback the callback invoked with the name value map of each batch
     * @throws PersistentEObjectPersistenceException if the callback fails.
     */
    private void executeBatch(List rids, String ridFieldName,
        IBatchCallback batchCallback)
        throws PersistentEObjectPersistenceException
    {
        // One map is reused for every batch, holding the single current rid field entry; callbacks
        // must not keep a reference to it beyond their call.
        Map nameValueMap = new HashMap(1);
        int numRids = rids.size();
        // Batches are rounded up: 450 rids with a batch size of 200 give 2 full batches plus one
        // of 50, so 3 calls. A batch size of zero would throw ArithmeticException here.
        int batchCount = numRids/batchSize_;

        if ((numRids % batchSize_) != 0)
        {
            // One final, smaller batch
            batchCount++;
        }

        for (int b = 0; b < batchCount; b++)
        {
            // For batch 2 with size 200 and 450 rids, fromIndex is 400 and toIndex is min(600,
            // 450) = 450.
            int fromIndex = (batchSize_  * b);
            int toIndex = Math.min(fromIndex + batchSize_, numRids);
            // The sublist from fromIndex to to toIndex-1, inclusive
            List ridSubList = rids.subList(fromIndex, toIndex);
            // The sublist is a view of the rid list, so the list must not be modified while a
            // callback runs.
            nameValueMap.put(ridFieldName, ridSubList);
            batchCallback.execute(nameValueMap);
        }
    }

    /**
     * Executes the query for the given rids in batches.
     *
     * @param persistence the <code>IPersistentEObjectPersistence</code> to use
     * @param forUpdate an <code>ForUpdateOption</code> indicating whether the objects in the
     * result set should be locked.
     * @param rids the rids to execute the query for
     * @param ridFieldName the name of the rid field in the intermediate table
     * @return a <code>Collection</code> of <code>IPersistentEObject</code>s
     * @throws PersistentEObjectPersistenceException if the query fails.
     */
    private Collection execute(IPersistentEObjectPersistence persistence, final ForUpdateOption forUpdate,
        List rids, String ridFieldName)
        throws PersistentEObjectPersistenceException
    {
        // Returning early avoids calling the subclass query with nothing to match; the shared
        // empty list is immutable and callers must not add to it.
        if (rids.isEmpty())
        {
            return java.util.Collections.EMPTY_LIST;
        }

        // Results for all batches
        final Collection results = new ArrayList(rids.size());
        final Class itdClass = getIntermediateTableClass();
        final IPersistentEObjectPersistence pObjectPersistence = persistence;

        this.executeBatch(rids, ridFieldName, new IBatchCallback()
            {
                public void execute(Map nameValueMap)
                    throws PersistentEObjectPersistenceException
                {
                    // Each batch runs as a separate query through the subclass, and its results
                    // are appended in batch order.
                    Collection r = AbstractIntermediateTableQuery.this.execute_(
                        pObjectPersistence, forUpdate, itdClass, nameValueMap);
                    results.addAll(r);
                }
            });
        return results;
    }

    /**
     * Executes the query.
     *
     * @param persistence the <code>IPersistentEObjectPersistence</code> to use
     * @param forUpdate an <code>ForUpdateOption</code> indicating whether the objects in the
     * result set should be locked.
     * @param itdClass the intermediate table definition class
     * @param nameValueMap the name value map for the batch
     * @throws PersistentEObjectPersistenceException if the query fails
     * @return a <code>Collection</code> of <code>IPersistentEObject</code>s
     */
    protected abstract Collection execute_(
        IPersistentEObjectPersistence persistence, ForUpdateOption forUpdate, Class itdClass, Map nameValueMap)
        throws PersistentEObjectPersistenceException;

    /**
     * The name of the source rid field.
     *
     * @return the name of the source rid
     */
    public String getSourceRidFieldName()
    {
        return sourceRidFieldName_;
    }

    /**
     * The name of the target rid field.
     *
     * @return the name of the target rid
     */
    public String getTargetRidFieldName()
    {
        return targetRidFieldName_;
    }

    /**
     * Gets a <code>List</code> of target rids.
     *
     * @return a <code>List</code> of target rids.
     */
    private List getTargetRids()
    {
        // The rid lists are created on first use so a query that never receives rids of one kind
        // allocates nothing for it.
        if (targetRids_ == null)
        {
            targetRids_ = new java.util.ArrayList();
        }
        return targetRids_;
    }

    /**
     * Gets a <code>List</code> of source rids.
     *
     * @return a <code>List</code> of source rids.
     */
    private List getSourceRids()
    {
        if (sourceRids_ == null)
        {
            sourceRids_ = new java.util.ArrayList();
        }
        return sourceRids_;
    }

    /**
     * Deletes all the rows from the intermediate table
     * that match the added target or source rids.
     *
     * @param persistence the <code>IPersistentEObjectPersistence</code> to use for
     * the delete.
     * @throws PersistentEObjectPersistenceException if delete fails.
     */
    public void delete(IPersistentEObjectPersistence persistence) throws PersistentEObjectPersistenceException
    {
        // Target rows are deleted before source rows; if the target delete fails, source rows are
        // left untouched.
        this.delete(persistence, getTargetRids(), 
                      this.targetRidFieldName_);
        this.delete(persistence, getSourceRids(), 
                      this.sourceRidFieldName_);
    }

    /**
     * Deletes all the rows from the intermediate table
     * that match the set of rids.
     *
     * @param persistence the <code>IPersistentEObjectPersistence</code> to use for
     * the delete.
     * @param rids the rids to match for the delete.
     * @param ridFieldName the name of the rid field to match.
     * @throws PersistentEObjectPersistenceException if delete fails.
     */
    private void delete(final IPersistentEObjectPersistence persistence, List rids,
        String ridFieldName)
        throws PersistentEObjectPersistenceException
    {
        // Skipping an empty list keeps a delete with no rids from reaching the persistence layer
        // with an empty match set.
        if (rids.isEmpty())
        {
            return;
        }

        final Class itdClass = this.getIntermediateTableClass();
        final IPersistentEObjectPersistence pObjectPersistence = persistence;

        this.executeBatch(rids, ridFieldName, new IBatchCallback()
            {
                public void execute(Map nameValueMap)
                    throws PersistentEObjectPersistenceException
                {
                    // Each batch deletes every intermediate row whose rid field is one of the rids
                    // in the current sublist.
                    pObjectPersistence.deleteObjectsByAttribute(itdClass,
                        nameValueMap);
                }
            });
    }

    /**
     * Deletes all the rows in the intermediate table.
     *
     * @param pObjectPersistence the <code>IPersistentEObjectPersistence</code> to use for
     * the delete.
     * @throws PersistentEObjectPersistenceException if the delete fails.
     */
    public void deleteAll(IPersistentEObjectPersistence pObjectPersistence)
        throws PersistentEObjectPersistenceException
    {
        // This removes every row of the intermediate class, regardless of the rids added to the
        // query.
        pObjectPersistence.deleteAll(getIntermediateTableClass());
    }

    /**
     * Deletes all the rows from the intermediate table
     * that match the pattern in the target or source rids.
     *
     * @param pObjectPersistence the <code>IPersistentEObjectPersistence</code> to use for
     * the delete.
     * @param pattern the pattern to match for the delete.
     * @throws PersistentEObjectPersistenceException if delete fails.
     */
    public void deleteLike(IPersistentEObjectPersistence pObjectPersistence, String pattern)
        throws PersistentEObjectPersistenceException
    {
        // Unlike delete, this ignores the added rids and matches the pattern against the source
        // field first, then the target field.
        deleteLike(pObjectPersistence, this.sourceRidFieldName_, pattern);
        deleteLike(pObjectPersistence, this.targetRidFieldName_, pattern);
    }

    /**
     * Deletes all the rows from the intermediate table
     * whose rid field matches the given pattern.
     *
     * @param pObjectPersistence the <code>IPersistentEObjectPersistence</code> to use for
     * the delete.
     * @param ridFieldName the name of the rid field to match.
     * @param pattern the pattern to match for the delete.
     * @throws PersistentEObjectPersistenceException if delete fails.
     */
    private void deleteLike(IPersistentEObjectPersistence pObjectPersistence, String ridFieldName, String pattern)
        throws PersistentEObjectPersistenceException
    {
        // A single entry map is enough because only one rid field is matched per call.
        pObjectPersistence.deleteObjectsLikeAttribute(getIntermediateTableClass(),
            java.util.Collections.singletonMap(ridFieldName, pattern));
    }

    /**
     * Gets the source rid value from the given intermediate object.
     *
     * @param intermediateObject the intermediate object.
     * @throws PersistentEObjectPersistenceException if fails to get the value.
     */
    public abstract String getSourceRidValue(Object intermediateObject)
        throws PersistentEObjectPersistenceException;

    /**
     * Gets the target rid value from the given intermediate object.
     *
     * @param intermediateObject the intermediate object.
     * @throws PersistentEObjectPersistenceException if fails to get the value.
     */
    public abstract String getTargetRidValue(Object intermediateObject)
        throws PersistentEObjectPersistenceException;

    /**
     * Lets the batching loop be shared by queries, which collect results, and deletes, which
     * return nothing.
     */
    private interface IBatchCallback
    {
        public void execute(Map nameValueMap)
        throws PersistentEObjectPersistenceException;
    }
}
