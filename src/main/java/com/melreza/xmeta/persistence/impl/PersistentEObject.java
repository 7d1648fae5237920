package com.melreza.xmeta.persistence.impl;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base class for persistent objects, holding repository identity, class and container information.
 * This is a base class and should not be used directly.
 * 
 */
public class PersistentEObject {
    public static final String CONTAINER_RID_FIELD_NAME = "containerRepositoryID_";
    
    // The following two fields have the "_xmeta_" prefix because these may have to be part of persistent objects
    public String _xmeta_repos_object_id;
    /**
     * Public field mirrored by the getter and setter below; both routes change the same value.
     */
    public Integer _xmeta_optimistic_lock_id;
    private String containerRepositoryID_;
    private String className_;
    private String classPackageNsUri_;
    private Map intermediateObjectMap_ = new HashMap();
    /**
     * Transient, so the new-object flag is lost on serialization and reads as false afterwards.
     */
    private transient boolean newObject_;
    /**
     * No setter is shown, so this stays null unless set elsewhere.
     */
    private PersistentEObject containerObject_ = null; 

    public String getRepositoryID() {
        return _xmeta_repos_object_id;        
    }

    public void setRepositoryID(String v) {
        _xmeta_repos_object_id = v;
    }
    
    public String getContainerRepositoryID() {
        return containerRepositoryID_;
    }
    
    public void setContainerRepositoryID(String rid) {
        containerRepositoryID_ = rid;
    }
    
    public String getClassName() {
        return className_;        
    }

    public void setClassName(String v) {
        className_ = v;
    }

    public String getClassPackageNsUri() {
        return classPackageNsUri_;        
    }

    public void setClassPackageNsUri(String packageNsUri) {
        classPackageNsUri_ = packageNsUri;
    }

    public void setNewObject(boolean b) {
        newObject_ = b;
    }
    
    public boolean isNewObject() {
        return newObject_;
    }
    
    public PersistentEObject getContainerObject() {
        return containerObject_;
    }
    
    public Integer get_xmeta_optimistic_lock_id() {
        return _xmeta_optimistic_lock_id;
    }

    public void set_xmeta_optimistic_lock_id(Integer _xmeta_optimistic_lock_id) {
        this._xmeta_optimistic_lock_id = _xmeta_optimistic_lock_id;
    }

    /**
     * This keys the intermediateObjectMap_ off of the combination of the refName
     * and the repositoryID.
     */
    public void addIntermediateObject(String rid, String refName, Object intermediateObject) {
        // Key is refName followed by rid with no separator, so different pairs can collide, e.g.
        // "ab"+"c" and "a"+"bc" both give "abc".
        String key = refName+rid;
        intermediateObjectMap_.put(key, intermediateObject);
    }

    public void addIntermediateObjects(String refName, java.util.Collection intermediateObjects) {
        // Each element is stored under a key pairing refName with the element itself, so every
        // element of the collection is kept; an empty collection stores nothing.
        String key = refName;
        for (Iterator iter = intermediateObjects.iterator(); iter.hasNext();) {
            Object intermediateObject = iter.next();
            intermediateObjectMap_.put(Arrays.asList(new Object[] {key, intermediateObject}), intermediateObject);
        }
    }

    public void removeIntermediateObject(String rid, String refName) {
        String key = refName+rid;
        intermediateObjectMap_.remove(key);
    }
    
    public Collection getIntermediateObjects() {
        // Read-only view backed by the map, so later adds and removes show through it.
        return Collections.unmodifiableCollection(intermediateObjectMap_.values());
    }

    
}
