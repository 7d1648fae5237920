/*
 * Assembles a sandbox client from an extension point provider. It builds a sandbox service support
 * and a sandbox admin service support, gives each the provider's transaction support, attaches a
 * newly created sandbox or sandbox admin, and initializes both with the provider's session info. A
 * global configuration flag chooses between an enhanced pojo binding and an EObject binding over
 * the two supports, and the class of that binding decides which client class is created. A second
 * flag can wrap the initialized client in a spy. Each flag check builds a new global configuration
 * and reads it again.
 */
package com.melreza.xmeta.client.repository.core.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.PojoReleaser;
import com.melreza.xmeta.binding.repository.core.ISandboxBinding;
import com.melreza.xmeta.binding.repository.core.impl.EnhancedSandboxBusinessBinding;
import com.melreza.xmeta.binding.repository.core.impl.eobject.EObjectSandboxBinding;
import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientConfiguration;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.client.repository.core.SandboxClientOptions;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.core.CoreRepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryFactory;
import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.repository.core.ISandboxAdmin;
import com.melreza.xmeta.service.repository.core.SandboxAdminServiceSupport;
import com.melreza.xmeta.service.repository.core.SandboxPojoBusiness;
import com.melreza.xmeta.service.repository.core.SandboxServiceSupport;
import com.melreza.xmeta.shared.repository.core.ISandboxBusiness;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;
import com.ibm.xmeta.extension.IExtensionPointProvider;

import java.util.logging.Logger;

/**
 *  Helper for Core Repository Client Factory methods that are more complex.
 */
public class CoreRepositoryClientFactoryHelper
{
	/**
	 * Used only for fine-level tracing of the requested repository type and of which binding kind
	 * is built.
	 */
	private static final Logger logger_ =  Logger.getLogger(CoreRepositoryClientFactoryHelper.class.getName());

	/**
	 * Public entry point; the helpers below are called only from here. A failure to create the
	 * sandbox or sandbox admin reaches the caller as a ServiceException. Example: with the
	 * EObject-disabled flag true, the result is an EnhancedSandboxClient over an
	 * EnhancedSandboxBusinessBinding; with it false, it is a DefaultSandboxClient over an
	 * EObjectSandboxBinding.
	 */
	public static ISandboxClient createSandboxClient(IExtensionPointProvider _provider, SandboxClientOptions sandboxClientOptions) throws ServiceException, InvalidUsageException 
	{
		logger_.fine("Creating a managed pojo sandbox client for RepositoryType " + sandboxClientOptions.getRepositoryType());

		SandboxServiceSupport sandboxServiceSupport =  createSandboxServiceSupport(_provider);
		ISandbox sandbox =  createSandbox(_provider);

		// The sandbox gets the requested repository type before it is attached to its support and
		// before that support is initialized.
		sandbox.setRepositoryType(sandboxClientOptions.getRepositoryType());

		sandboxServiceSupport.setSandbox(sandbox);
		sandboxServiceSupport.initialize(_provider.getSessionInfoProvider());

		SandboxAdminServiceSupport sandboxAdminServiceSupport = createSandboxAdminServiceSupport(_provider);
		ISandboxAdmin sandboxAdmin = createSandboxAdmin(_provider);
		sandboxAdminServiceSupport.setSandboxAdmin(sandboxAdmin);
		sandboxAdminServiceSupport.initialize(_provider.getSessionInfoProvider());

		// pass in the Service supports and create a Binding to create the ISandboxClient
		ISandboxBinding binding = null;
		
		// True selects the enhanced pojo binding and false selects the EObject binding. A
		// configuration read failure stops client creation with a ServiceException.
		if (isEObjectBindingDisabled()) {
			logger_.fine("Creating an enhanced binding...");
			binding = createEnhancedSandboxBinding(sandboxClientOptions.getRepositoryType(),sandboxServiceSupport,sandboxAdminServiceSupport);
		}
		else {
			logger_.fine("Creating an EObject binding...");
			binding = createEObjectSandboxBinding(sandboxClientOptions.getRepositoryType(),sandboxServiceSupport,sandboxAdminServiceSupport);
		}

		return createSandboxClient(sandboxClientOptions,binding);
	}

	/**
	 * Each support asks the provider for its transaction support separately, so the provider is
	 * called once per support.
	 */
	private static SandboxServiceSupport createSandboxServiceSupport(IExtensionPointProvider _provider) throws ServiceException
	{
		SandboxServiceSupport sandboxServiceSupport = new SandboxServiceSupport();
		IRepositoryServiceTransactionSupport transactionSupport = _provider.getTransactionSupport();
		sandboxServiceSupport.setRepositoryServiceTransactionSupport(transactionSupport);
		return sandboxServiceSupport;
	}

	/**
	 * Converts the factory's CoreRepositoryException into a ServiceException so callers handle one
	 * exception type.
	 */
	private static ISandbox createSandbox(IExtensionPointProvider _provider) throws ServiceException 
	{
		ISandbox sandbox = null;
		try {
			sandbox = CoreRepositoryFactory.createSandbox();
		} catch (CoreRepositoryException e) {
			throw new ServiceException("Failed to create the Sandbox",e);
		}
		return sandbox;
	}
	
	private static ISandboxAdmin createSandboxAdmin(IExtensionPointProvider _provider) throws ServiceException
	{
		ISandboxAdmin sandboxAdmin = null;

		try {
			sandboxAdmin = CoreRepositoryFactory.createSandboxAdmin();
		} catch (CoreRepositoryException e) {
			throw new ServiceException("Failed to create the SandboxAdmin",e);
		}
		return sandboxAdmin;
	}

	private static SandboxAdminServiceSupport createSandboxAdminServiceSupport( IExtensionPointProvider _provider ) throws ServiceException
	{
		SandboxAdminServiceSupport sandboxAdminServiceSupport = new SandboxAdminServiceSupport();
		IRepositoryServiceTransactionSupport transactionSupport = _provider.getTransactionSupport();
		sandboxAdminServiceSupport.setRepositoryServiceTransactionSupport(transactionSupport);
		return sandboxAdminServiceSupport;
	}

	/**
	 * Only an EnhancedSandboxBusinessBinding produces an EnhancedSandboxClient; any other binding,
	 * including the EObject one, gets a DefaultSandboxClient. The client is initialized before the
	 * spy check, so a spy always wraps an already initialized client. Any exception while reading
	 * the spy flag becomes a ServiceException.
	 */
	private static ISandboxClient createSandboxClient(SandboxClientOptions sandboxClientOptions, ISandboxBinding binding) throws ServiceException
	{
		ISandboxClient client = null;
		
		if (binding instanceof EnhancedSandboxBusinessBinding) {
			client = new EnhancedSandboxClient();
		}
		else {
			client = new DefaultSandboxClient();
		}
		
		boolean isSandboxClientSpyEnabled = false;
		
		try {
			client.initialize(sandboxClientOptions,binding);
		} catch (InvalidUsageException e) {
			throw new ServiceException("SandboxFactory: Error initializing DefaultSandboxClient.", e);		
		}

		try {
			CoreRepositoryClientConfiguration config = new CoreRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
			isSandboxClientSpyEnabled = config.getSandboxClientSpyEnabled(); 
		} catch (Exception exc) {
			throw new ServiceException("Error determining if sandboxClientSpy is enabled.", exc);
		}
		
		if (isSandboxClientSpyEnabled) {
			Class<?>[] interfaces = new Class<?>[] { ISandboxClient.class };
			// The spy is requested for the ISandboxClient interface alone and takes the place of
			// the client that is returned.
			client = (ISandboxClient) SpyFactory.createSpy(interfaces, client);
		}

		return client;
	}
	
	/**
	 * Only ConfigurationException and EntryValueFormatException are converted to ServiceException.
	 * The configured value replaces the false default whenever the read succeeds.
	 */
	private static boolean isEObjectBindingDisabled() throws ServiceException {
		boolean disabled = false;
		
		try {
			CoreRepositoryClientConfiguration config = new CoreRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
			disabled = config.getSandboxEObjectBindingDisabled();
		} catch (ConfigurationException e) {
			throw new ServiceException("Error determining if EObject binding is disabled.",e);
		} catch (EntryValueFormatException e) {
			throw new ServiceException("Error determining if EObject binding is disabled.",e);
		}
		
		return disabled;
	}
	
	/**
	 * Wraps both supports in a SandboxPojoBusiness paired with a PojoReleaser. The binding
	 * receives them through initialize together with the repository type before it is returned.
	 */
	private static ISandboxBinding createEnhancedSandboxBinding(RepositoryType repositoryType, SandboxServiceSupport sandboxServiceSupport,SandboxAdminServiceSupport sandboxAdminServiceSupport) throws ServiceException {
		
		ISandboxBusiness sandboxBusiness = new SandboxPojoBusiness(sandboxServiceSupport,sandboxAdminServiceSupport);
		IBusinessReleaser releaser = new PojoReleaser();

		// if we had several bindings like this, a good idea would be to create some sort of binding provider that would return the binding
		ISandboxBinding binding = new EnhancedSandboxBusinessBinding();
		binding.initialize(repositoryType, sandboxBusiness, releaser);
		
		return binding;
	}
	
	/**
	 * Unlike the enhanced binding, this one receives the repository type and both supports
	 * directly through its constructor.
	 */
	private static ISandboxBinding createEObjectSandboxBinding(RepositoryType repositoryType, SandboxServiceSupport sandboxServiceSupport,SandboxAdminServiceSupport sandboxAdminServiceSupport) throws ServiceException {
		
		return new EObjectSandboxBinding(repositoryType,sandboxServiceSupport,sandboxAdminServiceSupport);
	}
}
