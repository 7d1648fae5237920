package com.melreza.xmeta.client.repository.core;

import com.melreza.xmeta.client.repository.core.impl.CoreRepositoryClientFactoryHelper;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.session.SessionException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;
import com.ibm.xmeta.extension.IExtensionPointProvider;
import com.ibm.xmeta.extension.impl.PojoExtensionPointProvider;

import java.util.logging.Logger;

/**
 * A factory for creating ISandboxAdminClient and ISandboxClient implementations. 
 * A fully qualified implementation class name corresponding to the type of 
 * repository client to create is needed.  The fully qualified class names are
 * obtained from CoreRepositoryClientConfiguration class.
 */
public class CoreRepositoryClientFactory 
{
	/**
	 * Disable construction of this Factory class.
	 */
	private CoreRepositoryClientFactory()
	{		
	}

    private static final Logger logger_ = Logger.getLogger( CoreRepositoryClientFactory.class.getName() );

	/**
	 * Creates a new instance of the ISandboxClient implementation class
	 * configured in global configuration.
	 * Uses the default options: SandboxClientOptions.DEFAULT
	 * @return an instance of the ISandboxClient implementation class.
	 * @throws ServiceException if creation of the named implementation fails.
	 */
	public static ISandboxClient createSandboxClient() throws ServiceException
	{
		// DEFAULT is ACTIVE_REPOSITORY, so this client targets the active repository.
		return createSandboxClient(SandboxClientOptions.DEFAULT);
	}
	
	/**
	 * Creates a new instance of the ISandboxClient implementation class
	 * configured in global configuration.
	 * @param sandboxClientOptions an instance of the SandboxClientOptions class.
	 * @return an instance of the ISandboxClient implementation class.
	 * @throws ServiceException if creation of the named implementation fails.
	 */
	public static ISandboxClient createSandboxClient(SandboxClientOptions sandboxClientOptions) throws ServiceException
	{
		// Get our configuration class for information about the implementation class for the
		// ISandboxClient.
		CoreRepositoryClientConfiguration config = null;
		boolean forceManagedPojo = false;
        try
        {
            // The global configuration is read again on every call, so configuration changes apply
            // to clients created afterwards.
            config = new CoreRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
        }
        catch (ConfigurationException e)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error creating CoreRepositoryClientConfiguration.", e );
        }
        try
        {
            // Checked before the implementation class is read, so with forcing on the
            // sandboxClientImpl and spy entries are never looked up and need not exist.
            forceManagedPojo = config.getManagedPojoForced();
        }
        catch (ConfigurationException e)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error getting forced managed POJO property.", e );
        }
		catch (EntryValueFormatException e)       
		{
            throw new ServiceException( "CoreRepositoryClientFactory: Error getting forced managed POJO property.", e );
		}
		
		if(forceManagedPojo)
		{
			// Logged at warning level because forcing bypasses the configured implementation
			// class.
			logger_.warning("In createSandboxClient forceManagedPojo = true");
			try
			{
				IExtensionPointProvider extensionPointProvider = new PojoExtensionPointProvider();
				// Delegates to the helper with a fresh POJO provider; the spy wrapping and
				// initialize step below do not run on this path.
				return createSandboxClient(extensionPointProvider, sandboxClientOptions);
			}
	        catch (SessionException e)
	        {
	            // Session and usage failures are rewrapped so this overload only declares
	            // ServiceException.
	            throw new ServiceException( e );
	        }
			catch (InvalidUsageException e)
	        {
	            throw new ServiceException( e );
	        }
		}
		
        Class<?> implClass = null;
		boolean isSandboxClientSpyEnabled = false;
		ISandboxClient client = null;
		try
		{
			// Both entries are required; a missing one becomes a ServiceException, as the getters
			// declare EntryNotFoundException.
			implClass = config.getSandboxClientImpl();
			isSandboxClientSpyEnabled = config.getSandboxClientSpyEnabled();
	        }
	        catch (ConfigurationException exc)
	        {
	            throw new ServiceException( "CoreRepositoryClientFactory: Error initializing implementation class for ISandboxClient.", exc );
	
	        }
	        catch (EntryNotFoundException exc)
	        {
	            throw new ServiceException( "CoreRepositoryClientFactory: Error initializing implementation class for ISandboxClient.", exc );
			}
	        catch (EntryValueFormatException exc)
	        {
	            throw new ServiceException( "CoreRepositoryClientFactory: Error initializing implementation class for ISandboxClient.", exc );
				
	        }
        
		try
        {
			// Needs a public no-argument constructor. The cast holds because the configuration
			// checked the class against ISandboxClient.
			client = (ISandboxClient) implClass.newInstance();
        }
        catch (InstantiationException exc)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error creating an instance of the implementation class for ISandboxClient.", exc );
        }
        catch (IllegalAccessException exc)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error creating an instance of the implementation class for ISandboxClient.", exc );
        }
        
        // Handle sandbox client spying if enabled
        if(isSandboxClientSpyEnabled)
        {
        	Class<?> [] interfaces = {ISandboxClient.class};
        	// The spy proxies only ISandboxClient, so callers cannot reach other interfaces the
        	// implementation class has through the returned object.
        	client = (ISandboxClient) SpyFactory.createSpy(interfaces , client);
        }
        
        try
        {
            // Initialization runs after wrapping, so when spying is on the initialize call goes
            // through the spy too.
            client.initialize(sandboxClientOptions);
		}
		catch (InvalidUsageException e)
        {
            // The options come from the caller, so an InvalidUsageException here is reported as a
            // ServiceException.
            throw new ServiceException( "Unexpected InvalidUsageException", e );
        }

  		return client;
	}
	
	/**
	 * Creates a new instance of the ISandboxAdminClient implementation class
	 * configured in global configuration.
	 * @return an instance of the ISandboxAdminClient implementation class.
	 * @throws ServiceException if creation of the named implementation fails.
	 */
	@Deprecated
	public static ISandboxAdminClient createSandboxAdminClient() throws ServiceException
	{
		// Get our configuration class for information about the implementation class for the
		// ISandboxAdminClient.
		CoreRepositoryClientConfiguration config = null;
        Class<?> implClass = null;
		boolean isSandboxAdminClientSpyEnabled = false;
		ISandboxAdminClient client = null;
		try
		{
            // Unlike createSandboxClient, configuration creation and entry lookup share one try
            // block, and there is no forced-POJO path.
            config = new CoreRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
            implClass = config.getSandboxAdminClientImpl();
			isSandboxAdminClientSpyEnabled = config.getSandboxAdminClientSpyEnabled();
        }
        catch (ConfigurationException exc)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error initializing implementation class for ISandboxAdminClient.", exc );
        }
        catch (EntryNotFoundException exc)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error initializing implementation class for ISandboxAdminClient.", exc );
		}
        catch (EntryValueFormatException exc)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error initializing implementation class for ISandboxAdminClient.", exc );
			
        }
        

		try
        {
			// Needs a public no-argument constructor; the cast holds because the class was checked
			// against ISandboxAdminClient.
			client = (ISandboxAdminClient) implClass.newInstance();
        }
        catch (InstantiationException exc)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error creating an instance of the implementation class for ISandboxAdminClient.", exc );
        }
        catch (IllegalAccessException exc)
        {
            throw new ServiceException( "CoreRepositoryClientFactory: Error creating an instance of the implementation class for ISandboxAdminClient.", exc );
        }
        
        if(isSandboxAdminClientSpyEnabled)
        {
        	Class<?> [] interfaces = {ISandboxAdminClient.class};
           	// Wrapped before initialize so the spy also sees the initialize call.
           	client = (ISandboxAdminClient) SpyFactory.createSpy(interfaces , client);
        }
        
        try
        {
            // The admin client takes no options and is initialized with its defaults.
            client.initialize();
        }
		catch (InvalidUsageException e)
		{
			throw new ServiceException("Unexpected InvalidUsageException", e);
		}
        
		return client;
	}	
	
	/**
	 * Creates a new instance of a {@link ISandboxClient}'s implementation class using an 
	 * {@link IExtensionPointProvider} provided in input parameter.
	 * Creation is delegated to CoreRepositoryClientFactoryHelper.
	 * @param extensionPointProvider an implementation of IExtensionPointProvider
	 * @param sandboxClientOptions an instance of the SandboxClientOptions class.
	 * @return an instance of the ISandboxClient implementation class
	 * @throws ServiceException if the creation of an instance fails
	 * @throws InvalidUsageException if the creation is not used properly
	 */
	public static ISandboxClient createSandboxClient(IExtensionPointProvider extensionPointProvider, SandboxClientOptions sandboxClientOptions) throws ServiceException, InvalidUsageException
	{
		// No configuration is read on this path; the provider alone decides the implementation.
		return CoreRepositoryClientFactoryHelper.createSandboxClient(extensionPointProvider, sandboxClientOptions);
	}

}
