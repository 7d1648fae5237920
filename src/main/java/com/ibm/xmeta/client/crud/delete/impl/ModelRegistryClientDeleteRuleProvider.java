/*
 * Looks up the delete-rules artifact for a namespace URI through a model registry client, falling
 * back to an empty artifact when the model is not deployed or has no such artifact. The client is
 * created by initialize_ or injected with setModelRegistry, and getDeleteRulesArtifact reads it,
 * so one of these must run first. The three checked registry exceptions are wrapped in
 * DeleteRulesArtifactException, with the namespace URI in the message.
 */
package com.ibm.xmeta.client.crud.delete.impl;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.client.repository.ModelRegistryClientFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.crud.delete.AbstractDeleteRuleProvider;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderInitializationException;
import com.ibm.xmeta.crud.delete.DeleteRulesArtifact;
import com.ibm.xmeta.crud.delete.DeleteRulesArtifactException;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.logging.Logger;

/**
 * ModelRegistryClientDeleteRuleProvider is an implementation of DeleteRuleProvider
 * that retrieves the delete rules artifact from the model registry.
 */
public class ModelRegistryClientDeleteRuleProvider extends AbstractDeleteRuleProvider {
   private static Logger logger_ = Logger.getLogger(ModelRegistryClientDeleteRuleProvider.class.getName());
   
   private IModelRegistryClient modelRegistry_;
   /**
    * Constructor
    */
   public ModelRegistryClientDeleteRuleProvider() {
   }
   
   protected void initialize_() throws DeleteRuleProviderInitializationException {
      try {
         // Either factory failure is rethrown as DeleteRuleProviderInitializationException, so
         // callers handle one exception type.
         modelRegistry_ = ModelRegistryClientFactory.createModelRegistryClient();
      } catch (InvalidUsageException e) {
         throw new DeleteRuleProviderInitializationException(e);
      } catch (ServiceException e) {
         throw new DeleteRuleProviderInitializationException(e);
      }
   }

   protected DeleteRulesArtifact getDeleteRulesArtifact(String nsUri) throws DeleteRulesArtifactException {
      ModelArtifact modelArtifact = null;
      DeleteRulesArtifact deleteRulesArtifact = null;
      try {
         // The deployment check runs before the fetch, so an undeployed namespace makes no
         // artifact request and only logs a warning, leaving modelArtifact null.
         if (modelRegistry_.isModelDeployed(nsUri)) {
            // Fetches the artifact stored under the fixed name xmeta_delete_rules; a null result
            // takes the empty-artifact path below.
            modelArtifact = modelRegistry_.getModelArtifact(nsUri, "xmeta_delete_rules");
         }
         else {
            logger_.warning(nsUri + " is not deployed to the model registry - using default rules");
         }
      } catch (DataAccessException e) {
         throw new DeleteRulesArtifactException("Error retrieving delete rules artifact for " + nsUri + " from model registry", e);
      } catch (InvalidUsageException e) {
         throw new DeleteRulesArtifactException("Error retrieving delete rules artifact for " + nsUri + " from model registry", e);
      } catch (ServiceException e) {
         throw new DeleteRulesArtifactException("Error retrieving delete rules artifact for " + nsUri + " from model registry", e);
      }
      
      // Null here covers both an undeployed model and a deployed model without a delete-rules
      // artifact; both get the empty artifact.
      if (modelArtifact != null) {
         deleteRulesArtifact = DeleteRulesArtifact.create(modelArtifact);
      }
      else {
         deleteRulesArtifact = createEmptyDeleteRulesArtifact(nsUri);
      }
      
      return deleteRulesArtifact;
   }

   /**
    * Sets the model registry client to use.
    * @param modelRegistry
    */
   public void setModelRegistry(IModelRegistryClient modelRegistry) {
      // Replaces any client set by initialize_, and a later initialize_ call would replace this
      // one with a factory-created client.
      this.modelRegistry_ = modelRegistry;
   }
}
