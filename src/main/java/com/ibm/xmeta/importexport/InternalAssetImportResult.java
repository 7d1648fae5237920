package com.ibm.xmeta.importexport;

import java.io.Serializable;
import java.util.Collection;

/**
 * The result of an asset import.
 *
 */
public class InternalAssetImportResult implements Serializable {
    /**
     * Every collection starts null, so callers must treat null as no entries rather than expect an
     * empty collection.
     */
    private static final long serialVersionUID = -3680749867486900112L;

    /**
     * The collection containing the xmRIDs of the objects created by the import. May be null. 
     */
    private Collection createdObjectRids_ = null;
    
    /**
     * The collection containing the xmRIDs of the objects changed by the import. May be null. 
     */
    private Collection changedObjectRids_ = null;

    /**
     * The collection containing the xmRIDs of the objects locked by the import.
     * May be null. 
     */    
    private Collection lockedObjectRids_ = null;
    
    /**
     * The collection containing the xmRIDs of the objects merged by the import. May be null. 
     */
    private Collection mergedRids_ = null;

    /**
     * The collection containing the xmRIDs of the linkpoints unresolved by the import.
     * May be null. 
     */    
    private Collection unresolvedLinkPointRids_ = null;

    /**
     * The collection containing the xmRIDs of the objects with a duplicate identity.
     * May be null. 
     */    
    private Collection duplicateIdentityRids_ = null;

    /**
     * The collection containing the xmRIDs of the objects that were displaced during the
     * import. May be null. 
     */    
    private Collection displacedObjectRids_ = null;

    /**
     * The features reordered by the import. May be null.
     */    
    private Collection reorderedFeatures_ = null;

    public Collection getCreatedObjectRids() {
        return createdObjectRids_;
    }

    public void setCreatedObjectRids(Collection c) {
        createdObjectRids_ = c;
    }

    public Collection getChangedObjectRids() {
        return changedObjectRids_;
    }

    public void setChangedObjectRids(Collection c) {
        changedObjectRids_ = c;
    }

    public Collection getLockedObjectRids() {
        return lockedObjectRids_;
    }

    public void setLockedObjectRids(Collection c) {
        lockedObjectRids_ = c;
    }

    public Collection getMergedRids() {
        return mergedRids_;
    }

    public void setMergedRids(Collection c) {
        mergedRids_ = c;
    }

    public Collection getUnresolvedLinkPointRids() {
        return unresolvedLinkPointRids_;
    }

    public void setUnresolvedLinkPointRids(Collection c) {
        unresolvedLinkPointRids_ = c;
    }

    public Collection getDuplicateIdentityRids() {
        return duplicateIdentityRids_;
    }

    public void setDuplicateIdentityRids(Collection c) {
        duplicateIdentityRids_ = c;
    }

    public Collection getDisplacedObjectRids() {
        return displacedObjectRids_;
    }

    public void setDisplacedObjectRids(Collection c) {
        displacedObjectRids_ = c;
    }

    public Collection getReorderedFeatures() {
        return reorderedFeatures_;
    }

    /**
     * The collection is stored by reference, not copied.
     */
    public void setReorderedFeatures(Collection c) {
        reorderedFeatures_ = c;
    }  
}
