package com.ibm.xmeta.sdk.modeldeployer;

import com.ibm.xmeta.sdk.modeldeployer.impl.DefaultModelDeployer;
import com.ibm.xmeta.sdk.modeldeployer.impl.DefaultModelDeployerRecovery;
import com.ibm.xmeta.sdk.modeldeployer.impl.DefaultModelUpgradeDeployer;

import java.util.Collection;

/**
 * This class is used to create instances of IModelDeployer.
 */
public class ModelDeployerFactory
{
    /**
     * Returns a valid IModelDeployer instance.
     * 
     * @return An instance of IModelDeployer
     */
    public static IModelDeployer createModelDeployer()
    {
        // Every call creates a new DefaultModelDeployer, and no instance is cached.
        return new DefaultModelDeployer();
    }
    
    /**
     * Returns a valid IModelDeployerRecovery instance.
     * @return An instance of IModelDeployerRecovery
     */
    public static IModelDeployerRecovery createModelDeployerRecovery()
    {
        // Every call creates a new DefaultModelDeployerRecovery, and no instance is cached.
        return new DefaultModelDeployerRecovery();
    }
    
    /**
     * Return a instance of the IModelUpgradeDeployer for the passed in archives and options.
     * @param archiveList  a {@link Collection} of IModelArchive objects to be deployed
     * @param options a {@link ModelUpgradeDeployerOptions} get a upgrade deployer.
     * @return a IModelUpgradeDeployer
     */
    public static IModelUpgradeDeployer createModelUpgradeDeployer(Collection archiveList, ModelUpgradeDeployerOptions options)
    {
        // The archive list and options are passed straight through to the upgrade deployer without
        // any checks here.
        return new DefaultModelUpgradeDeployer( archiveList,  options);
    }
    
}
