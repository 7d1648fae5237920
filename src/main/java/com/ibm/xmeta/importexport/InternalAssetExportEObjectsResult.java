package com.ibm.xmeta.importexport;

import java.io.Serializable;
import java.util.List;

/**
 * The result of an export that returns the exported objects.
 *
 */
public class InternalAssetExportEObjectsResult extends AbstractInternalAssetExportResult implements Serializable {
    private static final long serialVersionUID = -370900747505334951L;

    /**
     * A list containing the objects of the exported assets. 
     */
    private java.util.List eObjects_ = null;
    
    /**
     * Returns the list of EObjects
     * @return a list of EObject objects.
     */
    public java.util.List getEObjects() {
        // Null until set; the stored list is returned as is, not copied.
        return eObjects_;
    }

    public void setEObjects(List objects) {
        eObjects_ = objects;
    }
}
