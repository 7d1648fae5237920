package com.ibm.xmeta.importexport;

import java.io.Serializable;
import java.util.Vector;

/**
 * The result of an export that returns XMI.
 *
 */
public class InternalAssetExportXmiResult extends AbstractInternalAssetExportResult implements Serializable {
    private static final long serialVersionUID = -8266165272114503870L;
    
    /**
     * The byte array containing the exported XMI assets.
     */
    private byte[] xmi_ = null;
    
    /**
     * The prepared mementos of the exported objects.
     */
    private Vector preparedMementos_ = null;

    public byte[] getXmi() {
        // The stored array is returned without copying.
        return xmi_;
    }

    public void setXmi(byte[] bs) {
        xmi_ = bs;
    }
    
    /**
     * Returns a vector of the exported prepared mementos.
     * @return a vector of the exported prepared mementos
     */
    public Vector getPreparedMementos() {
        return preparedMementos_;
    }

    public void setPreparedMementos(Vector vector) {
        preparedMementos_ = vector;
    }
}
