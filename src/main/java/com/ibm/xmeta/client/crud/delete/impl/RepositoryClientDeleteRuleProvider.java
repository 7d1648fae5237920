/*
 * Supplies the delete-rules artifact for a namespace URI by asking the repository client given at
 * construction for the model artifact named xmeta_delete_rules. Initialization has nothing to do,
 * since the client already exists. A missing artifact yields an empty one, and the three checked
 * repository exceptions are wrapped in DeleteRulesArtifactException naming the URI.
 */
package com.ibm.xmeta.client.crud.delete.impl;

import com.melreza.xmeta.client.repository.IRepositoryClient;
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
 * RepositoryClientDeleteRuleProvider is an implementation of DeleteRuleProvider
 * that retrieves the delete rules artifact through a repository client.
 */
public class RepositoryClientDeleteRuleProvider extends AbstractDeleteRuleProvider {
   private static final Logger logger_ = Logger.getLogger(RepositoryClientDeleteRuleProvider.class.getName());
   
   /**
    * Set only by the constructor, and every lookup goes through it.
    */
   private IRepositoryClient repositoryClient_;
   
   /**
    * Constructor
    * @param repositoryClient
    */
   public RepositoryClientDeleteRuleProvider(IRepositoryClient repositoryClient) {
      repositoryClient_ = repositoryClient;
   }

   protected void initialize_() throws DeleteRuleProviderInitializationException {
   }
   
   protected DeleteRulesArtifact getDeleteRulesArtifact(String nsUri) throws DeleteRulesArtifactException {
      ModelArtifact modelArtifact = null;
      DeleteRulesArtifact deleteRulesArtifact = null;
      try {
         // No deployment check precedes this request, and a null result means this namespace has
         // no stored rules.
         modelArtifact = repositoryClient_.getModelArtifact(nsUri, "xmeta_delete_rules");
      } catch (ServiceException e) {
         throw new DeleteRulesArtifactException("Error when retrieving the delete rules artifact for " + nsUri, e);
      } catch (InvalidUsageException e) {
         throw new DeleteRulesArtifactException("Error when retrieving the delete rules artifact for " + nsUri, e);
      } catch (DataAccessException e) {
         throw new DeleteRulesArtifactException("Error when retrieving the delete rules artifact for " + nsUri, e);
      }
      // A missing artifact falls back to an empty rules artifact instead of an error.
      if (modelArtifact!=null) {
         deleteRulesArtifact = DeleteRulesArtifact.create(modelArtifact);
      }
      else {
         deleteRulesArtifact = createEmptyDeleteRulesArtifact(nsUri);
      }
      
      return deleteRulesArtifact;
   }
}
