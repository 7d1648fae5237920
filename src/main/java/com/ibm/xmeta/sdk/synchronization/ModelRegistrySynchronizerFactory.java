package com.ibm.xmeta.sdk.synchronization;

import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.synchronization.impl.DefaultModelRegistrySynchronizer;

import java.util.List;

/**
 * Creates model registry synchronizers.
 */
public class ModelRegistrySynchronizerFactory
{
    /**
     * Only static use; no instances.
     */
    private ModelRegistrySynchronizerFactory()
    {
    }

    /**
     * @param upgradeArchives the compiled upgrade archives of the models to upgrade
     * @param deleteNsUris the namespace URIs of the models confirmed for deletion
     */
    public static IModelRegistrySynchronizer createModelRegistrySynchronizer(List<IModelArchive> upgradeArchives,
            List<String> deleteNsUris)
    {
        // Each call returns a new synchronizer. Null lists are accepted and treated as empty by
        // the constructor.
        return new DefaultModelRegistrySynchronizer(upgradeArchives, deleteNsUris);
    }
}
