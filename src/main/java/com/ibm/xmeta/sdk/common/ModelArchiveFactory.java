/*
 * Hides DefaultModelArchive behind two static creators returning IModelArchive: one builds an
 * archive from a single model artifact, the other from an existing archive file.
 */
package com.ibm.xmeta.sdk.common;

import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.sdk.common.impl.DefaultModelArchive;

import java.io.File;

public class ModelArchiveFactory {
    private ModelArchiveFactory() {
    }

    public static IModelArchive createModelArchive(ModelArtifact modelArtifact) throws ModelArchiveException
    {
        return new DefaultModelArchive(modelArtifact);
    }

    public static IModelArchive createModelArchive(File modelArchiveFile) throws ModelArchiveException
    {
        return new DefaultModelArchive(modelArchiveFile);
    }
}
