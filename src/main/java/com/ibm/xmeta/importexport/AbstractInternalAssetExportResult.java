package com.ibm.xmeta.importexport;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class is the common super type of InternalAssetExportXmiResult and
 * InternalAssetExportEObjectsResult. It contains those output parameters
 * which are common to the export methods that return XMI and those which
 * return Java objects.
 *
 */
public abstract class AbstractInternalAssetExportResult implements Serializable {
    /**
     * A vector of xMetaRIDs for the objects which were exported.
     */
    private Vector ridsOfExportedObjects_ = null;
    
    /**
     * A vector of xMetaRIDs for any linkpoints that were discovered.
     */
    private Vector ridsOfLinkPoints_ = null;
    
    /**
     * Returns the vector of rids exported.
     * @return a vector of rids exported
     */
    public Vector getRidsOfExportedObjects() {
        // The stored vector itself is returned, so changes by the caller are seen by this result.
        return ridsOfExportedObjects_;
    }

    public void setRidsOfExportedObjects(Vector vector) {
        // Null is accepted and is also the initial value, so callers must handle a null vector.
        ridsOfExportedObjects_ = vector;
    }
    
    public Vector getRidsOfLinkPoints() {
        return ridsOfLinkPoints_;
    }

    public void setRidsOfLinkPoints(Vector vector) {
        ridsOfLinkPoints_ = vector;
    }
}
