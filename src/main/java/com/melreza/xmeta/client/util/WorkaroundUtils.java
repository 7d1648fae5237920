package com.melreza.xmeta.client.util;

import com.melreza.xmeta.client.repository.core.CoreRepositoryClientConfiguration;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.client.repository.core.SandboxClientOptions;
import com.melreza.xmeta.client.repository.core.impl.DefaultSandboxClient;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryClient;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <code>WorkaroundUtils</code> is a bag of workarounds.
 */
public class WorkaroundUtils
{
    //
    // LIFECYCLE
    //

    /**
     *  Non-instantiable utility class.
     *
     */
    private WorkaroundUtils()
    {
        // Throws even if reached by reflection, so no instance can exist.
        throw new AssertionError();
    }

    //
    // PUBLIC METHODS
    //

    /**
     * Returns a list of <code>EObject</code>s converted from the
     * given list of <code>EObjectMemento</code>s. The converted objects
     * are cached in the client cache of the sandbox client.
     *
     * @param mementos A list containing {@link EObjectMemento}s.
     * @param sandboxClient The sandbox client.
     * @return A list with the {@link EObject}
     *         derived from mementos.
     * @throws EmfMementoConversionException in the event that the
     *         memento cannot be converted.
     * @throws ServiceException in case of a transaction problem
     */
    public static List<EObject> getEObjects(List<EObjectMemento> mementos, ISandboxClient sandboxClient)
        throws EmfMementoConversionException, ServiceException
    {
        IEObjectLookup eObjectCache = ((AbstractDefaultRepositoryClient)sandboxClient).getEObjectLookup();
        IProxyResolver resolver = ((AbstractDefaultRepositoryClient)sandboxClient).getProxyResolver();
        List<EObject> l = EObjectMementoConverter.getEObjects
                (mementos, eObjectCache, resolver, true);
        ((AbstractDefaultRepositoryClient)sandboxClient).getClientCacheHelper().cacheEObjects (l, false, null);
        return l;
    }

    /**
    * Create an instance of <code>ISandboxClient</code>.
    * @return returns an instance of an <code>ISandboxClient</code> 
    * using the default options (ACTIVE repository)
    * @throws ServiceException
    */
	   public static ISandboxClient createDefaultSandboxClient()
	    throws ServiceException
	    {
	        // Always builds the concrete DefaultSandboxClient with the active repository options;
	        // only the spy setting is read from configuration.
	        Class<DefaultSandboxClient> implClass = DefaultSandboxClient.class;
	        SandboxClientOptions sandboxClientOptions = SandboxClientOptions.DEFAULT;

	        CoreRepositoryClientConfiguration config = null;

	        // Should we create a Spy?
	        boolean isSandboxClientSpyEnabled = false;

	        ISandboxClient client;
	        try
	        {
	            // Get the configuration system
	            config = new CoreRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
	            // Check to see if we should create a Spy
	            isSandboxClientSpyEnabled = config.getSandboxClientSpyEnabled();
	            client = null;
	        }
	        catch ( ConfigurationException exc )
	        {
	            throw new ServiceException("CoreRepositoryClientFactory: Error initializing implementation class for ISandboxClient.", exc);
	        } catch ( EntryNotFoundException exc ) {
	            throw new ServiceException("CoreRepositoryClientFactory: Error initializing implementation class for ISandboxClient.", exc);
	        } catch ( EntryValueFormatException exc ) {
	            throw new ServiceException("CoreRepositoryClientFactory: Error initializing implementation class for ISandboxClient.", exc);
	        }

	        try
	        {
	            // Create object using the specified implementation class.
	            client = implClass.newInstance();
	        }
	        catch ( InstantiationException exc )
	        {
	            throw new ServiceException("CoreRepositoryClientFactory: Error creating an instance of the implementation class for ISandboxClient.", exc);
	        }
	        catch ( IllegalAccessException exc )
	        {
	            throw new ServiceException("CoreRepositoryClientFactory: Error creating an instance of the implementation class for ISandboxClient.", exc);
	        }

	        // When enabled, the client is wrapped in a proxy that exposes only ISandboxClient, so
	        // callers cannot cast the result back to DefaultSandboxClient.
	        if ( isSandboxClientSpyEnabled )
	        {
	            // user asked to enable managed objects "spy" for the current implementation class - ISandboxClient

	            // the interface classes that the Spy should implement
	            Class<?>[] interfaces = {ISandboxClient.class};

	            // create a Spy
	            Object spy = SpyFactory.createSpy(interfaces, client);

	            // cast back to an appropriate type
	            client = (ISandboxClient) spy;
	        }

	        // Initialization runs after wrapping, so the spy also sees the initialize call.
	        try
	        {
	            client.initialize(sandboxClientOptions);
	        }
	        catch (InvalidUsageException e)
	        {
	            throw new ServiceException("Unexpected InvalidUsageException", e);
	        }

	        return client;
	    }


}
