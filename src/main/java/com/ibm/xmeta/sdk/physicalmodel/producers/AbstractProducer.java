package com.ibm.xmeta.sdk.physicalmodel.producers;

import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.IModelArchive;

/**
 * A producer writes the artifacts it derives from a physical model into a model archive.
 */
public abstract class AbstractProducer {

    /**
     * Adds the producer's artifacts to the archive.
     */
    public abstract void generateArtifacts(IModelArchive archive) throws PhysicalModelCompilerException;
}
