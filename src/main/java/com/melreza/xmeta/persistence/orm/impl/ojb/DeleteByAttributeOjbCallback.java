/*
 * Adapts deleteObjectsByAttribute on an OjbObjectPersistence to the batch callback, so a batch
 * driver can delete matching objects one value sublist at a time. Each storage failure is wrapped
 * in a persistence exception.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.persistence.orm.ObjectStorageException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.Map;

/**
 * Callback for attribute-based batching.
 */
class DeleteByAttributeOjbCallback
    implements IOjbBatchCallback
{
    private OjbObjectPersistence objectPersistence_;
    
    public DeleteByAttributeOjbCallback(OjbObjectPersistence objectPersistence)
    {
        objectPersistence_= objectPersistence;
    }
   
    /* (non-Javadoc)
     * @see com.melreza.xmeta.persistence.orm.impl.ojb.IOjbBatchCallback#doOjbCallback(java.lang.Class, java.util.Map)
     */
    public void doOjbCallback(Class clazz, Map nameValueMap) throws PersistentEObjectPersistenceException
    {
        try
        {
            // An exception here propagates out of the OjbBatchUtils loop, so no later sublist is
            // processed.
            objectPersistence_.deleteObjectsByAttribute(clazz, nameValueMap);
        }
        catch (ObjectStorageException e)
        {
            //$null-ok$
            throw new PersistentEObjectPersistenceException(null, e);
        }
    }

}
