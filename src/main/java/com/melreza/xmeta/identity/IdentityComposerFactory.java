package com.melreza.xmeta.identity;

import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * The IdentityComposerFactory reads the global configuration and instantiates the configured identity composer.
 * 
 */
public class IdentityComposerFactory
{
    /**
     * The key to read the desired identity composer implementation class name from the configuration file.
     */
    private static final String IMPL_CLASS_PROP = "IdentityComposerFactory.IdentityComposerImplClass";

    /**
     * Instantiates the implementation class configured for the identity composer specified under the
     * &quot;IdentityComposerFactory.IdentityComposerImplClass&quot; entry in the global configuration file.
     * 
     * @return An instance of the identity composer implementation class specified in the configuration file.
     * @exception IdentityComposerConfigurationException
     *                If the class cannot be instantiated or if the class specified does not implement the IdentityComposer
     *                interface.
     */
    public static IIdentityComposer createIdentityComposer() throws IdentityComposerConfigurationException
    {
        // These locals exist only to be assigned inside the try block; none of them is used after
        // it.
        IConfiguration config = null;
        Class composerImplClass = null;
        IIdentityComposer identityComposer = null;

        try
        {
            config = ConfigurationFactory.createGlobalConfiguration();
            // The second argument lists the interfaces the configured class must implement. This
            // lets the configuration reject a class that is not a composer before it is
            // instantiated.
            composerImplClass = config.getEntryAsClass(IMPL_CLASS_PROP, new Class[]
                { IIdentityComposer.class });
            // newInstance requires a public no-argument constructor. No initialization step
            // follows, unlike the identity provider.
            identityComposer = (IIdentityComposer)composerImplClass.newInstance();
            return identityComposer;
        }
        catch (Exception e)
        {
            // Every failure is wrapped with its cause and no message, so the cause's text carries
            // the detail.
            throw new IdentityComposerConfigurationException(e);
        }
    }
}
