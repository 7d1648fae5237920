package com.melreza.xmeta.identity;

import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * The IdentityProviderFactory reads the global configuration and instantiates the configured identity provider.
 * 
 */
public class IdentityProviderFactory
{
    /**
     * The key to read the desired identity provider implementation class name from the configuration file.
     */
    private static final String IMPL_CLASS = "IdentityProviderFactory.identityProviderImplClass";

    /**
     * Instantiates the implementation class configured for the identity provider specified under the
     * &quot;IdentityProviderFactory.identityProviderImplClass&quot; entry in the global configuration file.
     * 
     * @return An instance of the identity provider implementation class specified in the configuration file.
     * 
     * @exception IdentityComposerConfigurationException
     *                If the class cannot be instantiated or initialized
     */
    public static IIdentityProvider createIdentityProvider() throws IdentityException
    {
        try
        {
            IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
            Class implClass = config.getEntryAsClass(IMPL_CLASS, new Class[]
                { IIdentityProvider.class });
            // The class must offer a public no-argument constructor. The interface requires
            // initialize to be called exactly once after construction and before any use.
            IIdentityProvider provider = (IIdentityProvider)implClass.newInstance();
            // If initialize throws, the half-built provider is dropped and release is never called
            // on it.
            provider.initialize();
            return provider;
        }
        catch (Exception e)
        {
            // Failures surface as IdentityComposerConfigurationException, not the provider
            // variant, so callers that catch only IdentityProviderConfigurationException will miss
            // them.
            throw new IdentityComposerConfigurationException(e);
        }
    }
}
