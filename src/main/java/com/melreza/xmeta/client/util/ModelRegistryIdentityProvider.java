/*
 * Supplies identity definitions for EMF objects by delegating lookups to an
 * IdentityDefinitionsMap, which calls back into retrieveIdentities to load the identity artifact
 * for a package namespace URI from the model registry. The registry client is created lazily on
 * first use, either from factory defaults or from the extension point provider and repository
 * options set by the two-argument initialize. That initialize must therefore run before the first
 * lookup for those settings to take effect. release frees the client and clears the field so a
 * later lookup creates a fresh one.
 */
package com.melreza.xmeta.client.util;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.client.repository.ModelRegistryClientFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.identity.IIdentityProvider;
import com.melreza.xmeta.identity.IdentityException;
import com.melreza.xmeta.identity.impl.IdentityDefinitionsMap;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.ibm.xmeta.extension.IExtensionPointProvider;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <code>ModelRegistryIdentityProvider.java</code>
 */
public class ModelRegistryIdentityProvider implements IIdentityProvider, IdentityDefinitionsMap.IdentityXmiLookup

{
    private static final Logger logger_ = Logger.getLogger(ModelRegistryIdentityProvider.class.getName());
    /**
     * Created on demand by getModelRegistryClient and cleared by release.
     */
    private IModelRegistryClient registry_ = null;
    private IdentityDefinitionsMap definitionsMap_;
    /**
     * Stays null, together with the options field, until the two-argument initialize sets both;
     * that method never leaves the options null.
     */
    private IExtensionPointProvider extensionPointProvider_ = null;
    private ModelRegistryIdentityProviderOptions identityProviderOptions_ = null;

    /**
     * Constructor.
     *
     */
    public ModelRegistryIdentityProvider ()
    {
        this.definitionsMap_ = new IdentityDefinitionsMap(this);
    }

    public IdentityDefinition getIdentityDefinition(EObject obj) throws IdentityException
    {
        return definitionsMap_.getIdentityDefinition(obj);
    }

    public Object getIdentityDefinitionObject(EClass eClass, boolean searchInherited) throws IdentityException
    {
        return definitionsMap_.getIdentityDefinitionObject(eClass, searchInherited);
    }

    /**
     * Does nothing; the registry client is still built lazily with default settings unless the
     * two-argument initialize is used.
     */
    public void initialize()
    {
        // empty function
    }

    /**
     * Initialize the provider using an IExtensionPointProvider and ModelRegistryIdentityProviderOptions.
     *
     * @param extensionPointProvider provides information required to access the xmeta_identity resource from the model
     *        registry.
     * @param identityProviderOptions specifies the source model registry (staging or active).
     * @throws ServiceException if the inputted parameters are not valid. The extensionPointProvider parameter cannot be null.
     *         The identityProviderOptions parameter can be null. In this case, it will default to the active repository.
     */
    public void initialize(IExtensionPointProvider extensionPointProvider, ModelRegistryIdentityProviderOptions identityProviderOptions)
        throws ServiceException
    {
        if (extensionPointProvider == null)
        {
            throw new ServiceException("Input IExtensionPointProvider can not be null");
        }
        if (identityProviderOptions == null)
        {
            // A null options argument selects the active repository, because DEFAULT is
            // ACTIVE_REPOSITORY.
            identityProviderOptions = ModelRegistryIdentityProviderOptions.DEFAULT;
        }
        this.extensionPointProvider_ = extensionPointProvider;
        this.identityProviderOptions_ = identityProviderOptions;
    }

    public IModelRegistryClient getModelRegistryClient () throws ServiceException, InvalidUsageException
    {
        if (registry_ == null)
        {
            // Both fields are null only when the two-argument initialize never ran, since it sets
            // both and replaces null options with DEFAULT.
            if ((this.extensionPointProvider_ == null) && (this.identityProviderOptions_ == null))
            {
                // No IExtensionPointProvider and options were given to the identity provider: use the
                // default model registry client.
                registry_ =  ModelRegistryClientFactory.createModelRegistryClient();
            }
            else
            {
                // Reached only after initialize, so the options are non-null here and their
                // repository type chooses the active or staging registry.
                registry_ =  ModelRegistryClientFactory.createModelRegistryClient(this.extensionPointProvider_, this.identityProviderOptions_.getRepositoryType());
            }
        }
        return registry_;
    }

    public void release() throws ServiceException
    {
        if (registry_ != null)
        {
            registry_.release();
            // Clearing the field lets a later getModelRegistryClient build a new client instead of
            // returning the released one.
            registry_ = null;
        }

    }

    // used by the identity definitions map to retrieve the identities for a certain package
    public byte[] retrieveIdentities(String pkgNsUri)
    {
        try
        {
            // This call also creates registry_ if needed, which the direct field use on the next
            // lines relies on.
            if (!getModelRegistryClient().isModelDeployed(pkgNsUri))
                return null;

            // Identities are read from a model artifact stored under this fixed name for each
            // deployed package.
            String artifactName = "xmeta_identity_semantic";
            ModelArtifact artifact = registry_.getModelArtifact(pkgNsUri, artifactName);
            if (artifact == null)
            {
                return null;
            }
            else
            {
                logger_.fine ("Retrieved identities for " + pkgNsUri);
                // Returns the raw artifact bytes; parsing them is left to the identity definitions
                // map.
                return artifact.getContent();
            }

        }

        catch (DataAccessException e)
        {
            String msg = "Unable to retrieve identity definitions from model registry";
            logger_.log(Level.SEVERE, msg, e);
        }
        catch (InvalidUsageException e)
        {
            String msg = "Unable to retrieve identity definitions from model registry";
            logger_.log(Level.SEVERE, msg, e);
        }
        catch (ServiceException e)
        {
            String msg = "Unable to retrieve identity definitions from model registry";
            logger_.log(Level.SEVERE, msg, e);
        }
        // Null covers three cases: the model is not deployed, the artifact is missing, or a
        // registry error occurred and was logged above.
        return null;
    }

}
