/*
 * Carries the state of one delete operation between the steps that perform it. The constructor
 * fixes the collaborators, maps and flags. The object currently being deleted, as an EObject and
 * in its persistent form, is set afterwards through setters and is null until then.
 * allObjectsToDelete_ grows as addObjectToDelete is called. Getters hand back the live maps and
 * collections rather than copies, so a change made by one caller is seen by every other holder of
 * the context.
 */
package com.melreza.xmeta.persistence;

import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Represents the information needed to performed a delete on an EObject.
 */
public class DeletionContext
{
    /**
     * Reassignable; each setter overwrites the previous value, so these two fields describe only
     * the object last set.
     */
    private EObject eObjectToDelete_;
    private PersistentEObject pObjectToDelete_;
    /**
     * Owned by the context and created empty; a LinkedList keeps insertion order and accepts
     * duplicates and nulls.
     */
    private Collection allObjectsToDelete_ = new LinkedList();
    private final Map ridToEObjectMap_;
    private final Collection eObjectsToUpdate_;
    private final IPersistence persistence_;
    private final IPersistentEObjectPersistence peobjPersistence_;
    private final Collection eObjectsModified_;
    private final boolean deleteByRid_;
    private final IDeleteRuleProvider deleteRuleProvider_;
    private boolean deleteRulesEnabled_;
    /**
     * Contains the information necessary for finding all the intermediate objects associated with a unidirectional reference that
     * needs to be deleted.
     */
    private Map intermediateTableQueryMap_;

    /**
     * All arguments are stored as given, with no null checks or copies.
     */
    public DeletionContext(Map ridToEObjectMap,
                           Collection eObjectsModified,
                            Collection eObjectsToUpdate,
                            IPersistence persistence,
                            IPersistentEObjectPersistence peobjPersistence,
                            boolean isDeleteByRid,
                            HashMap unidirectionalReferenceQueryMap,
                            IDeleteRuleProvider deleteRuleProvider,
                            boolean isDeleteRulesEnabled)
    {
        ridToEObjectMap_ = ridToEObjectMap;
        persistence_ = persistence;
        peobjPersistence_ = peobjPersistence;
        eObjectsToUpdate_ = eObjectsToUpdate;
        eObjectsModified_ = eObjectsModified;
        deleteByRid_ = isDeleteByRid;
        intermediateTableQueryMap_ = unidirectionalReferenceQueryMap;
        deleteRuleProvider_ = deleteRuleProvider;
        deleteRulesEnabled_ = isDeleteRulesEnabled;
    }

    public Map getRidToDeletedEObjectMap()
    {
        return ridToEObjectMap_;
    }

    /**
     * Returns the internal list itself, so callers can read or add to it directly.
     */
    public Collection getAllObjectsToDelete()
    {
        return allObjectsToDelete_;
    }

    public void addObjectToDelete(Object object)
    {
        allObjectsToDelete_.add(object);
    }

    public Collection getEObjectsToUpdate()
    {
        return eObjectsToUpdate_;
    }

    public IPersistence getPersistence()
    {
        return persistence_;
    }

    public IPersistentEObjectPersistence getPersistentEObjectPersistence()
    {
        return peobjPersistence_;
    }

    public void setEObjectToDelete(EObject eObject)
    {
        eObjectToDelete_ = eObject;
    }

    public EObject getEObjectToDelete()
    {
        return eObjectToDelete_;
    }

    public void setPObjectToDelete(PersistentEObject pObject)
    {
        pObjectToDelete_ = pObject;
    }

    public PersistentEObject getPObjectToDelete()
    {
        return pObjectToDelete_;
    }

    public Collection getEObjectsModified()
    {
        return eObjectsModified_;
    }

    /**
     * Useful to determine whether the original object from which the deletion stemmed was deleted by rid or not.
     */
    public boolean isDeleteByRid()
    {
        return deleteByRid_;
    }

    /**
     * Returns the map passed to the constructor as unidirectionalReferenceQueryMap.
     */
    public Map getIntermediateTableQueryMap()
    {
        return intermediateTableQueryMap_;
    }

    public IDeleteRuleProvider getDeleteRuleProvider()
    {
        return deleteRuleProvider_;
    }

    /**
     * The class has no setter for this flag, so it keeps the value given to the constructor.
     */
    public boolean isDeleteRulesEnabled()
    {
        return deleteRulesEnabled_;
    }
}
