package com.ibm.xmeta.crud.delete.impl;

import com.ibm.xmeta.crud.delete.AbstractDeleteRuleProvider;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderInitializationException;
import com.ibm.xmeta.crud.delete.DeleteRulesArtifact;
import com.ibm.xmeta.crud.delete.DeleteRulesArtifactException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.exception.ModelNotDeployedException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;

import org.apache.log4j.Logger;

/**
 * Resolves delete rules for a model from its deployed "xmeta_delete_rules" artifact. The registry
 * is either supplied by the caller or created in initialize_().
 */
public class ModelRegistryDeleteRuleProvider extends AbstractDeleteRuleProvider
{
    private static Logger logger_ = Logger.getLogger(ModelRegistryDeleteRuleProvider.class);
    
    private IModelRegistry modelRegistry_;
    
    /**
     * Constructor used when ModelRegistryDeleteRuleProvider will handle getting and closing modelRegistry
     */
    public ModelRegistryDeleteRuleProvider()
    {
    }
    
    /**
     * Constructor used when consumer of ModelRegistryDeleteRuleProvider is managing modelRegistries
     * @param modelRegistry A IModelRegistry instance
     */
    public ModelRegistryDeleteRuleProvider(IModelRegistry modelRegistry)
    {
        // The caller keeps ownership of this registry, so this class does not create a replacement
        // for it.
        this.modelRegistry_ = modelRegistry;
    }
    
    
    /*
     * This method creates a new model registry for the provider.
     */
    protected void initialize_() throws DeleteRuleProviderInitializationException
    {
        try
        {
            // initialize_() overwrites any registry passed to the constructor or setter with a new
            // factory-created one.
            modelRegistry_ = ModelRegistryFactory.createModelRegistry();
        }
        catch (ModelDeployerInvalidUsageException e)
        {
            // Both registry failure types are wrapped in the same initialization exception, so
            // callers only need to handle one type.
            throw new DeleteRuleProviderInitializationException("Error initializing ModelRegistryDeleteRuleProvider", e);
        }
        catch (ModelDeployerDataAccessException e)
        {
            throw new DeleteRuleProviderInitializationException("Error initializing ModelRegistryDeleteRuleProvider", e);
        }
    }
    
    /*
     * This method queries the model registry for model artifact xmeta_delete_rules and returns a reference to the artifact in a DeleteRulesArtifact.
     */
    protected DeleteRulesArtifact getDeleteRulesArtifact(String nsUri) throws DeleteRulesArtifactException
    {
        // Both values stay null unless the model is deployed and the artifact exists, and null is
        // what the caller gets back.
        ModelArtifact modelArtifact = null;
        DeleteRulesArtifact deleteRulesArtifact = null;
        
        // Is the specified model deployed to the model registry?
        try
        {
            // modelRegistry_ must be set by a constructor, the setter or initialize_() before this
            // runs, or this line throws NullPointerException.
            if (this.modelRegistry_.isModelDeployed(nsUri))
            {
                modelArtifact = this.modelRegistry_.getModelArtifact(nsUri,"xmeta_delete_rules");
            }
            else
            {
                // An undeployed model is not an error. The method returns null and the caller is
                // expected to fall back to default rules.
                logger_.warn(nsUri + " is not deployed to the model registry - using default delete rules");
            }
        }
        catch (ModelNotDeployedException e)
        {
            // We should not get here, as this has been checked in the previous tests
            throw new DeleteRulesArtifactException("Cannot retrieve delete rules for " + nsUri + ": model is not deployed to the model registry", e);
        }
        catch (ModelDeployerDataAccessException e)
        {
            // Data access and usage failures get the same message, and the cause is kept so the
            // two can still be told apart.
            throw new DeleteRulesArtifactException("Error retrieving delete rules artifact for " + nsUri + " from model registry", e);
        }
        catch (ModelDeployerInvalidUsageException e)
        {
            throw new DeleteRulesArtifactException("Error retrieving delete rules artifact for " + nsUri + " from model registry", e);
        }
        
        // The registry may return no artifact for a deployed model, and in that case no
        // DeleteRulesArtifact is built.
        if (modelArtifact != null)
        {
            deleteRulesArtifact = DeleteRulesArtifact.create(modelArtifact);
        }
        
        return deleteRulesArtifact;
    }

    /**
     * Sets model registry provider instance that is to be used by the delete rule provider for accessing the model registry.
     * It should generally be called before the first call to getDeleteRulesArtifact().
     * 
     * @param modelRegistry A {@link IModelRegistry} instance.
     */
    public void setModelRegistry(IModelRegistry modelRegistry) 
    {
        // Replaces the registry for all later lookups. Call this before getDeleteRulesArtifact so
        // lookups use the intended registry.
        this.modelRegistry_ = modelRegistry;
    }
}
