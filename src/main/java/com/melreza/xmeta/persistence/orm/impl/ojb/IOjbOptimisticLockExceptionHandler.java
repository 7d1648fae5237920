/*
 * Declares a hook that receives an OJB optimistic lock failure together with the broker, the
 * affected object and its ObjectModification. The hook may throw OJB or persistence exceptions.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import org.apache.ojb.broker.KeyConstraintViolatedException;
import org.apache.ojb.broker.OptimisticLockException;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.PersistenceBrokerException;
import org.apache.ojb.broker.util.ObjectModification;

public interface IOjbOptimisticLockExceptionHandler
{
    /**
     * The throws clause lets an implementation rethrow rootCause unchanged.
     */
    void handleOptimisticLockException(
        OptimisticLockException rootCause,
        PersistenceBroker broker,
        Object o, ObjectModification mod
        )
        throws KeyConstraintViolatedException,
            OptimisticLockException,
            PersistenceBrokerException,
            PersistentEObjectPersistenceException;
}
