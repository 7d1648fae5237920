/*
 * Drives model registry changes through the deployer factories: validate() validates the upgrade
 * of the given archives, synchronize() upgrades them and then undeploys each namespace URI listed
 * for deletion, and unlock() calls the deployer recovery to unlock model deployment. Before
 * validate and synchronize do any deployer work, checkDeletions asks the model registry whether
 * every URI to delete is deployed. Each deployer call gets fresh options, built by createOptions
 * from the global XMeta.confJarDir entry, the fixed output folder and the database name from
 * setDatabaseName, so that setter must come before the operation it should affect. Each operation
 * clears synchMessage_ first and sets it only on success, so after a failure getSynchMessage
 * returns null.
 */
package com.ibm.xmeta.sdk.synchronization.impl;

import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.ibm.xmeta.exception.ModelRegistrySynchFailedException;
import com.ibm.xmeta.exception.ModelRegistrySynchInvalidUsageException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployer;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelUpgradeDeployerOptions;
import com.ibm.xmeta.sdk.synchronization.IModelRegistrySynchronizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Synchronizes the model registry with the model deployer: the upgrade deployer upgrades the
 * models of the archives, the model deployer undeploys the models confirmed for deletion, the
 * deployer recovery unlocks the registry. The deployment library is the configured
 * XMeta.confJarDir; deployment files go to the folder model-deployment-output.
 */
public class DefaultModelRegistrySynchronizer implements IModelRegistrySynchronizer
{
    /**
     * Relative folder handed to each ModelUpgradeDeployerOptions for deployment files; the options
     * constructor can throw IOException, which createOptions reports as a folder that cannot be
     * made.
     */
    private static final String OUTPUT_DIR = "model-deployment-output";

    /**
     * Never null after construction, because a null argument becomes an empty list; the caller's
     * list itself is kept, so later changes the caller makes to it are seen by the next operation.
     */
    private final List<IModelArchive> upgradeArchives_;

    /**
     * Namespace URIs of the models to undeploy, with the same null handling and sharing as
     * upgradeArchives_.
     */
    private final List<String> deleteNsUris_;

    /**
     * Passed to every options object through setDb2ZDatabaseName; still null there if
     * setDatabaseName was never called.
     */
    private String databaseName_ = null;

    /**
     * Result text of the last successful operation; null while an operation runs and after one
     * throws.
     */
    private String synchMessage_ = null;

    public DefaultModelRegistrySynchronizer(List<IModelArchive> upgradeArchives, List<String> deleteNsUris)
    {
        upgradeArchives_ = upgradeArchives == null ? new ArrayList<IModelArchive>() : upgradeArchives;
        deleteNsUris_ = deleteNsUris == null ? new ArrayList<String>() : deleteNsUris;
    }

    public void setDatabaseName(String databaseName)
    {
        databaseName_ = databaseName;
    }

    public String getSynchMessage()
    {
        return synchMessage_;
    }

    /**
     * Deletions are checked first, so a URI that is not deployed is reported before any upgrade
     * validation; with no archives only the deletion check runs, and two empty lists still succeed
     * here, unlike in synchronize.
     */
    public void validate() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException
    {
        synchMessage_ = null;
        checkDeletions();
        if (!upgradeArchives_.isEmpty())
        {
            try
            {
                createUpgradeDeployer().deployValidate();
            }
            catch (XMetaException e)
            {
                throw new ModelRegistrySynchFailedException("Validation of the model upgrades failed: " + e.getMessage(), e);
            }
        }
        // Example: archives for models A and B and no deletions give "Validated. Models to
        // upgrade: [A, B]", then "Models to delete: []" on the next line.
        synchMessage_ = "Validated. Models to upgrade: " + upgradeModelNames() + "\nModels to delete: " + deleteNsUris_ + "\n";
    }

    public void synchronize() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException
    {
        synchMessage_ = null;
        // Both lists empty is a usage error here, raised before the registry or configuration is
        // touched.
        if (upgradeArchives_.isEmpty() && deleteNsUris_.isEmpty())
        {
            throw new ModelRegistrySynchInvalidUsageException("Nothing to synchronize: no upgrade archive and no model to delete given.");
        }
        // The deletion check comes before the upgrade, so an undeployed URI stops the call before
        // any model is changed.
        checkDeletions();
        if (!upgradeArchives_.isEmpty())
        {
            try
            {
                createUpgradeDeployer().deployModel();
            }
            catch (XMetaException e)
            {
                throw new ModelRegistrySynchFailedException("Upgrade of the models failed: " + e.getMessage(), e);
            }
        }
        if (!deleteNsUris_.isEmpty())
        {
            // One deployer and one options object serve every deletion in the loop.
            IModelDeployer deployer = ModelDeployerFactory.createModelDeployer();
            ModelUpgradeDeployerOptions options = createOptions();
            // Deletions run in list order and the first failure ends the loop; the upgrade already
            // done and earlier deletions are not undone by this code, and synchMessage_ stays
            // null.
            for (String nsUri : deleteNsUris_)
            {
                try
                {
                    deployer.undeployModel(nsUri, options);
                }
                catch (XMetaException e)
                {
                    throw new ModelRegistrySynchFailedException("Deletion of the model " + nsUri + " failed: " + e.getMessage(), e);
                }
            }
        }
        // Reports the upgraded URIs in archive order and the deleted URIs as the list's own text,
        // each part ending in a line break.
        synchMessage_ = "Synchronized. Models upgraded: " + upgradeModelNames() + "\nModels deleted: " + deleteNsUris_ + "\n";
    }

    /**
     * Needs neither archives nor deletions and builds no options, so it does not read
     * XMeta.confJarDir.
     */
    public void unlock() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException
    {
        synchMessage_ = null;
        try
        {
            ModelDeployerFactory.createModelDeployerRecovery().unlockModelDeployment();
        }
        catch (XMetaException e)
        {
            throw new ModelRegistrySynchFailedException("Unlocking the model registry failed: " + e.getMessage(), e);
        }
        synchMessage_ = "Model registry unlocked.\n";
    }

    /**
     * Every model confirmed for deletion must be deployed.
     */
    private void checkDeletions() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException
    {
        // With nothing to delete no registry is created.
        if (deleteNsUris_.isEmpty())
        {
            return;
        }
        try
        {
            // One registry instance answers for every URI.
            IModelRegistry registry = ModelRegistryFactory.createModelRegistry();
            for (String nsUri : deleteNsUris_)
            {
                // The first URI that is not deployed ends the check; later URIs are not asked.
                if (!registry.isModelDeployed(nsUri))
                {
                    throw new ModelRegistrySynchInvalidUsageException("The model " + nsUri + " confirmed for deletion is not deployed.");
                }
            }
        }
        catch (ModelRegistrySynchInvalidUsageException e)
        {
            // The usage error is rethrown as it is, so it reaches the caller unwrapped instead of
            // being turned into a failure by the clause below.
            throw e;
        }
        catch (XMetaException e)
        {
            // Any other XMetaException from creating or reading the registry is a failure, not a
            // usage error.
            throw new ModelRegistrySynchFailedException("Reading the model registry failed: " + e.getMessage(), e);
        }
    }

    /**
     * Collects the namespace URI of each upgrade archive in list order, for the result messages.
     */
    private List<String> upgradeModelNames()
    {
        List<String> names = new ArrayList<String>(upgradeArchives_.size());
        for (IModelArchive archive : upgradeArchives_)
        {
            names.add(archive.getModelNsUri());
        }
        return names;
    }

    /**
     * Hands the archive list itself and fresh options to the factory, so each validate or
     * synchronize call gets a new upgrade deployer.
     */
    private IModelUpgradeDeployer createUpgradeDeployer() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException
    {
        return ModelDeployerFactory.createModelUpgradeDeployer(upgradeArchives_, createOptions());
    }

    private ModelUpgradeDeployerOptions createOptions() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException
    {
        String libDir;
        try
        {
            // Read on every call; a configuration that cannot be read is a failure, while a
            // missing entry is a usage error the caller can correct by configuring it.
            libDir = ConfigurationFactory.createGlobalConfiguration().getEntryAsString("XMeta.confJarDir");
        }
        catch (ConfigurationException e)
        {
            throw new ModelRegistrySynchFailedException("The configuration cannot be read: " + e.getMessage(), e);
        }
        catch (EntryNotFoundException e)
        {
            throw new ModelRegistrySynchInvalidUsageException("XMeta.confJarDir is not configured.", e);
        }
        try
        {
            ModelUpgradeDeployerOptions options = new ModelUpgradeDeployerOptions(libDir, OUTPUT_DIR);
            options.setDb2ZDatabaseName(databaseName_);
            return options;
        }
        catch (IOException e)
        {
            throw new ModelRegistrySynchFailedException("The deployment output folder cannot be made: " + e.getMessage(), e);
        }
    }
}
