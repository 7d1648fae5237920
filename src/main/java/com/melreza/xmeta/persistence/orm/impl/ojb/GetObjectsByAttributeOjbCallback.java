/*
 * Gathers whole objects that match attribute values across batches. Each doOjbCallback call turns
 * the stored ForUpdateOption into the boolean flag that getObjectsByAttribute takes, runs that
 * query for one map and appends its hits to a list. getResults hands that list back after the run.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.persistence.orm.ObjectStorageException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Callback for attribute-based batching.
 */
class GetObjectsByAttributeOjbCallback
    implements IOjbBatchCallback
{
    /**
     * Accumulates the hits of every callback in a run and is never reset.
     */
    private Collection results_= new ArrayList();
    
    private ForUpdateOption forUpdate_;
    private OjbObjectPersistence objectPersistence_;
    
    public GetObjectsByAttributeOjbCallback(ForUpdateOption forUpdate, OjbObjectPersistence objectPersistence)
    {
        forUpdate_= forUpdate;
        objectPersistence_= objectPersistence;
    }
    
    /* (non-Javadoc)
     * @see com.melreza.xmeta.persistence.orm.impl.ojb.IOjbBatchCallback#doOjbCallback(java.lang.Class, java.util.Map)
     */
    public void doOjbCallback(Class clazz, Map nameValueMap) throws PersistentEObjectPersistenceException
    {
        // A storage failure is rethrown with a null message and the original exception as its
        // cause, which ends the batch loop that called this.
        try
        {
            // The nameValueMap holds one attribute mapped to a sublist of at most 200 values; only
            // ForUpdateOption.ALL locks the rows.
            Collection r= objectPersistence_.getObjectsByAttribute(
                clazz, nameValueMap, ForUpdateOption.ALL.equals(forUpdate_));
            results_.addAll(r);
        }
        catch (ObjectStorageException e)
        {
            //$null-ok$
            throw new PersistentEObjectPersistenceException(null, e);
        }
    }

    
    public Collection getResults()
    {
        return results_;
    }
}
