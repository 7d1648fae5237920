/*
 * Puts the delete code's calls to the rid resolver, the persistence utilities and the
 * persistent-object persistence layer behind one class. Each method delegates to one of these and
 * rethrows their checked exceptions as DeleteException, so callers only handle one exception type.
 * All reads and query executions here pass ForUpdateOption.ALL. The three collaborators are fixed
 * in the constructor and shared by every call.
 */
package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.exception.data.OptimisticLockException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.impl.concrete.AbstractIntermediateTableQuery;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.util.PersistenceUtils;
import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.RIDException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

/**
 * Wraps the interactions with the layers below, converting their exceptions
 * into DeleteException.
 *
 */
public class PersistenceWrapper {

    private final IRIDResolver ridResolver_;

    private final IPersistentEObjectPersistence pObjectPersistence_;

    private final IPersistence persistence_;

    /**
     * No argument is checked; a null collaborator fails only when a method that uses it is called.
     */
    public PersistenceWrapper(IRIDResolver resolver, IPersistentEObjectPersistence pObjectPersistence,
            IPersistence persistence) {
        ridResolver_ = resolver;
        pObjectPersistence_ = pObjectPersistence;
        persistence_ = persistence;
    }

    public EClass getEClassFromRid(String rid) throws DeleteException {
        try {
            return ridResolver_.getEClassFromRid(rid);
        } catch (RIDException e) {
            throw new DeleteException(e);
        }
    }

    /**
     * @param targetEClass
     * @return references
     * @throws DeleteException
     */
    public Collection getUnidirectionalEReferences(EClass targetEClass) throws DeleteException {
        // Unlike the other methods, this one catches every Exception, including runtime ones, and
        // wraps it in DeleteException.
        try {
            return PersistenceUtils.getUnidirectionalEReferences(targetEClass, persistence_);
        } catch (Exception e) {
            throw new DeleteException(e);
        }
    }

    /**
     * Runs the intermediate-table query with ForUpdateOption.ALL, the same option the other read
     * methods here pass.
     */
    public Collection execute(AbstractIntermediateTableQuery itdQuery) throws DeleteException {
        try {
            return itdQuery.execute(pObjectPersistence_, ForUpdateOption.ALL);
        } catch (PersistentEObjectPersistenceException e) {
            throw new DeleteException(e);
        }
    }

    /**
     * The query deletes its own rows through the persistence layer; only
     * PersistentEObjectPersistenceException is wrapped.
     */
    public void delete(AbstractIntermediateTableQuery itdQuery) throws DeleteException {
        try {
            itdQuery.delete(pObjectPersistence_);
        } catch (PersistentEObjectPersistenceException e) {
            throw new DeleteException(e);
        }
    }

    public Collection getObjectsByAttribute(Class persistentClass, Map attrValueMap) throws DeleteException {
        try {

            return pObjectPersistence_.getObjectsByAttribute(persistentClass, attrValueMap, ForUpdateOption.ALL);
        } catch (PersistentEObjectPersistenceException e) {
            throw new DeleteException(e);
        }
    }

    public Collection getAttributesByAttribute(Class persistentClass, List attributes, Map condition)
            throws DeleteException {
        try {
            return pObjectPersistence_.getAttributesByAttribute(persistentClass, attributes, condition,
                    ForUpdateOption.ALL);
        } catch (PersistentEObjectPersistenceException e) {
            throw new DeleteException(e);
        }
    }

    /**
     * Copies the rids into a new list and deletes by matching the repository id attribute against
     * it. For example, rids a, b, c become a condition map with one entry: repository id mapped to
     * [a, b, c].
     */
    public void deleteObjectsByRid(Class persistentClass, Collection ridsToDelete) throws DeleteException {
        List rids = new ArrayList(ridsToDelete.size());
        rids.addAll(ridsToDelete);
        Map attrValueMap = new HashMap();
        attrValueMap.put(XMetaBaseAttributes.REPOSITORY_ID, rids);
        deleteObjectsByAttribute(persistentClass, attrValueMap);
    }

    private void deleteObjectsByAttribute(Class persistentClass, Map attrValueMap) throws DeleteException {
        try {
            pObjectPersistence_.deleteObjectsByAttribute(persistentClass, attrValueMap);
        } catch (PersistentEObjectPersistenceException e) {
            throw new DeleteException(e);
        }

    }

    /**
     * @param objectsToDelete
     * @throws DeleteException
     */
    public void deleteObjects(Collection objectsToDelete) throws DeleteException {
        // Both persistence failures and OptimisticLockException become DeleteException, so callers
        // cannot tell them apart except by the wrapped cause.
        try {
            pObjectPersistence_.delete(objectsToDelete);
        } catch (PersistentEObjectPersistenceException e) {
            throw new DeleteException(e);
        } catch (OptimisticLockException e) {
            throw new DeleteException(e);
        }
    }

    public void update(Collection objectsToUpdate) throws DeleteException {
        try {
            pObjectPersistence_.update(objectsToUpdate);
        } catch (PersistentEObjectPersistenceException e) {
            throw new DeleteException(e);
        }
    }

    public List getObjectsByRid(List rids, Class persistentClass) throws DeleteException {
        try {
            return pObjectPersistence_.getObjectsByRid(rids, persistentClass, ForUpdateOption.ALL);
        } catch (PersistentEObjectPersistenceException e) {
            throw new DeleteException(e);
        }
    }

    /**
     * @return pObjectPersistence Interface
     */
    public IPersistentEObjectPersistence getPobjectPersistence() {
        // Calls made directly on the returned object are not wrapped, so they throw the
        // persistence layer's own exceptions.
        return pObjectPersistence_;
    }

}
