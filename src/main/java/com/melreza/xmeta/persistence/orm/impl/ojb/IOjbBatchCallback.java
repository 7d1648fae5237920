package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.Map;

/**
 * Callback for attribute-based batching.
 */
interface IOjbBatchCallback
{
    /**
     * Perform a callback on the persistence doing batching.
     * @param clazz
     * @param nameValueMap
     * @throws PersistentEObjectPersistenceException
     */
    void doOjbCallback(Class clazz, Map nameValueMap)
        throws PersistentEObjectPersistenceException;
}
