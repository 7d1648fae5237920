/*
 * Collects the chosen attributes of matching objects across batches. Each doOjbCallback call runs
 * getAttributesByAttribute for one map, passing the attribute list and lock option fixed at
 * construction. It then appends the rows to one list, which getResults returns after the batch run
 * ends.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.persistence.orm.ObjectStorageException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Callback for attribute-based batching.
 */
class GetAttributesByAttributeOjbCallback
    implements IOjbBatchCallback
{
    /**
     * Grows over every callback and is never cleared, so reusing an instance for a second run
     * mixes its rows with those of the first.
     */
    private Collection results_= new ArrayList();
    private ForUpdateOption forUpdate_;
    private List attributesToFetch_;
    private OjbObjectPersistence objectPersistence_;
    
    public GetAttributesByAttributeOjbCallback(
        List attributesToFetch, ForUpdateOption forUpdate,
        OjbObjectPersistence objectPersistence)
    {
        attributesToFetch_= attributesToFetch;
        forUpdate_= forUpdate;
        objectPersistence_= objectPersistence;
    }
    
    /* (non-Javadoc)
     * @see com.melreza.xmeta.persistence.orm.impl.ojb.IOjbBatchCallback#doOjbCallback(java.lang.Class, java.util.Map)
     */
    public void doOjbCallback(Class clazz, Map nameValueMap) throws PersistentEObjectPersistenceException
    {
        try
        {
            Collection r= objectPersistence_.getAttributesByAttribute(
                clazz, attributesToFetch_, nameValueMap, forUpdate_);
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
        // Returns the live list, not a copy, so the caller sees any rows added by later callbacks.
        return results_;
    }
}
