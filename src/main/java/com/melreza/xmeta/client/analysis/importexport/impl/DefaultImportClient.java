/*
 * Persists model objects from the client side through the import binding, which initialize creates
 * and registers and which every invokePersist overload uses. The two List overloads work locally:
 * they validate the options and read whether identity closure uses annotations for the
 * "Metadata.Import" context, obtaining an identity provider when it does not. They then expand the
 * objects to their closure, clear external references, convert the closure to mementos and send
 * those. The two byte[] overloads validate the options and pass the XMI bytes straight to the
 * binding. The ImportOptions overloads return the binding's IImportStatus; the ImportTemplate
 * overloads return nothing.
 */
package com.melreza.xmeta.client.analysis.importexport.impl;

import com.melreza.xmeta.analysis.AnalysisOptionException;
import com.melreza.xmeta.analysis.AnalysisServiceConfigException;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.analysis.importexport.ClosureSupport;
import com.melreza.xmeta.analysis.importexport.IImportStatus;
import com.melreza.xmeta.analysis.importexport.ImportOptions;
import com.melreza.xmeta.analysis.util.AnalysisUtil;
import com.melreza.xmeta.binding.analysis.importexport.IImportBinding;
import com.melreza.xmeta.binding.analysis.importexport.ImportBindingFactory;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientConfiguration;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientUtil;
import com.melreza.xmeta.client.analysis.importexport.IImportClient;
import com.melreza.xmeta.client.impl.AbstractDefaultServiceClient;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.identity.IIdentityProvider;
import com.melreza.xmeta.identity.IdentityException;
import com.melreza.xmeta.identity.IdentityProviderFactory;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate;
import com.melreza.xmeta.util.config.ConfigurationException;

import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class provides import client interface to the Analysis Service.
 */
public class DefaultImportClient extends AbstractDefaultServiceClient
		implements IImportClient {
	private static Logger logger_ = Logger.getLogger(DefaultImportClient.class);
	
	/**
	 * Set by initialize; every invokePersist overload dereferences it, so initialize must come
	 * first.
	 */
	private IImportBinding importBinding_;
	
	/**
	 * Shared client initialization runs before the binding is created, and setBinding hands the
	 * same binding to the base class.
	 */
	public void initialize()
		throws
			ServiceException {
		AnalysisServicesClientUtil.doClientInitialization();
		
		// Initialize the binding
		importBinding_ = ImportBindingFactory.createImportBinding();
		setBinding(importBinding_);
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.analysis.importexport.IImportClient#invokePersist(com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate, java.util.List)
	 */
	public void invokePersist(ImportTemplate options, List eobjects)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException {
		// A null template or one without a source package is rejected with AnalysisOptionException
		// before any conversion or closure work starts.
		if (options == null) {
			throw new AnalysisOptionException("Null options object");
		}
		else if (options.getSourcePackage() == null) {
			throw new AnalysisOptionException("No package context specified");
		}
		if (logger_.isDebugEnabled()) {
			logger_.debug("invokePersist: "+ AnalysisUtil.getTemplateString(options)+
				", "+eobjects);
		}
		
		// Convert the template object to an memento
		EObjectMemento template = null;
		try {
			// The template memento is built first, so a conversion failure ends the call before
			// any identity provider is acquired.
			template = EObjectMementoConverter.getEObjectMemento(options, false);
		} catch (EmfMementoConversionException exc) {
			throw new AnalysisServiceConfigException(
				"Error converting the template object to a memento");
		}
		
		// Determine if identity closure is to be done using annotations.
		// If not using annotations, then get the identity definitions specific to service context, 
		// i.e. the 'Metadata.Import' context
		boolean useAnnotations = false;
		// Only ConfigurationException is caught; it leaves useAnnotations false, which means an
		// identity provider is created below.
		try {
			useAnnotations = AnalysisServicesClientConfiguration.getInstance().getIdentityClosureUseAnnotations(
				"Metadata.Import");
		} catch (ConfigurationException e) {
			// entry not found; defaulting to false
			logger_.debug("Entry not found; defaulting usage of identifies annotation to false", e);
		}
		
		IIdentityProvider identityProvider = null;
		// When annotations are used no provider is created and null is passed to ClosureSupport.
		// Otherwise a provider failure is logged and rethrown as AnalysisServiceOperationException
		// carrying only its message.
		if (!useAnnotations) {
			try {
				identityProvider = IdentityProviderFactory.createIdentityProvider();
			} catch (IdentityException e) {
				String msg = "Error obtaining identity definitions to derive closure, caused by: "+
					e.getMessage(); 
				logger_.error(msg, e);
				throw new AnalysisServiceOperationException(msg);
			}			
		}
		
		// Derive the closure for the persistence operation; get identity definitions based on
		// the 'Metadata.Import' service context
		List closure = null;
		// The finally block releases the provider whether or not closure derivation throws. A
		// ServiceException from release is only logged as a warning, so it does not replace the
		// closure result or the exception already in flight.
		try {
			closure = ClosureSupport.getEObjectsClosure(eobjects,
				"Metadata.Import", identityProvider);
		} finally {
			if (identityProvider != null) {
				try {
					identityProvider.release();
				} catch (ServiceException e) {
					logger_.warn("Error releasing identity provider instance", e);
				}
			}
		}
		
		// In this overload a null or empty closure only logs a warning and returns without calling
		// the binding, whereas the ImportOptions list overload throws.
		if ((closure == null) || (closure.size() == 0)) {
			logger_.warn("No objects found to persist into repository");
			return;	// No objects to persist, just return 
		}
		
		// Runs on the closure before conversion, so the mementos built next come from the already
		// cleared objects.
		AnalysisUtil.clearExternalReferences(closure); //clear external associations's footprint
		
		// Convert the EObjects to an Memento
		Vector mementos = null;
		try {
			// A conversion failure is logged with its cause and rethrown as
			// AnalysisServiceConfigException with the message only.
			mementos = EObjectMementoConverter.getEObjectMementos(closure, true);
		} catch (EmfMementoConversionException emce) {
			String msg = "Error converting EObjects to mementos";
			logger_.error(msg, emce);
			throw new AnalysisServiceConfigException(msg);
		}
		
		// The binding receives the template memento and the converted closure, not the objects
		// passed in.
		importBinding_.invokePersist(template, mementos);
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.analysis.importexport.IImportClient#invokePersist(com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate, byte[])
	 */
	public void invokePersist(ImportTemplate options, byte[] eobjectsXmi)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException {
		// No closure is derived for XMI input; after the same checks and template conversion, the
		// bytes go to the binding unchanged.
		if (options == null) {
			throw new AnalysisOptionException("Null options object");
		}
		else if (options.getSourcePackage() == null) {
			throw new AnalysisOptionException("No package context specified");
		}
		if (logger_.isDebugEnabled()) {
			// The XMI bytes are decoded with the platform default charset only when debug logging
			// is on.
			logger_.debug("invokePersist: "+ AnalysisUtil.getTemplateString(options)+
				", "+new String(eobjectsXmi));
		}
		
		// Convert the template object to an memento
		EObjectMemento template = null;
		try {
			template = EObjectMementoConverter.getEObjectMemento(options, false);
		} catch (EmfMementoConversionException exc) {
			throw new AnalysisServiceConfigException(
				"Error converting the template object to a memento");
		}
		
		importBinding_.invokePersist(template, eobjectsXmi);
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.analysis.importexport.IImportClient#invokePersist(com.melreza.xmeta.analysis.importexport.ImportOptions, java.util.List)
	 */
	public IImportStatus invokePersist(ImportOptions options, List eobjects)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException {
		// Unlike the template overloads, this one checks getPackageContext on the ImportOptions
		// rather than a source package.
		if (options == null) {
			throw new AnalysisOptionException("Null options object");
		}
		else if (options.getPackageContext() == null) {
			throw new AnalysisOptionException("No package context specified");
		}
		if (logger_.isDebugEnabled()) {
			logger_.debug("invokePersist: "+ options.getOptionsString()+
				", "+eobjects);
		}
		// Determine if identity closure is to be done using annotations.
		// If not using annotations, then get the identity definitions specific to service context, 
		// i.e. the 'Metadata.Import' context
		boolean useAnnotations = false;
		// Same annotation lookup and provider handling as the ImportTemplate list overload,
		// including the default of false when the lookup throws ConfigurationException.
		try {
			useAnnotations = AnalysisServicesClientConfiguration.getInstance().getIdentityClosureUseAnnotations(
				"Metadata.Import");
		} catch (ConfigurationException e) {
			// entry not found; defaulting to false
			logger_.debug("Entry not found; defaulting usage of identifies annotation to false", e);
		}
		
		IIdentityProvider identityProvider = null;
		if (!useAnnotations) {
			try {
				identityProvider = IdentityProviderFactory.createIdentityProvider();
			} catch (IdentityException e) {
				String msg = "Error obtaining identity definitions to derive closure, caused by: "+
					e.getMessage(); 
				logger_.error(msg, e);
				throw new AnalysisServiceOperationException(msg);
			}			
		}

		// Derive the closure for the persistence operation; get identity definitions based on
		// the 'Metadata.Import' service context
		List closure = null;
		// The provider is released in finally here too, before the closure is checked.
		try {
			closure = ClosureSupport.getEObjectsClosure(eobjects,
				"Metadata.Import", identityProvider);
		} finally {
			if (identityProvider != null) {
				try {
					identityProvider.release();
				} catch (ServiceException e) {
					logger_.warn("Error releasing identity provider instance", e);
				}
			}
		}
		
		// Here a null or empty closure is an error: it is logged and thrown as
		// InvalidParameterException, so callers get either the binding's status or an exception.
		if ((closure == null) || (closure.size() == 0)) {
			String msg = "No objects found to persist into repository";
			logger_.warn(msg);
			throw new InvalidParameterException(msg);
		}
		
		//clear external associations's footprint
		AnalysisUtil.clearExternalReferences(closure); 
		// Convert the EObjects to an Memento
		Vector mementos = null;
		try {
			mementos = EObjectMementoConverter.getEObjectMementos(closure, true);
		} catch (EmfMementoConversionException emce) {
			String msg = "Error converting EObjects to mementos";
			logger_.error(msg, emce);
			throw new AnalysisServiceConfigException(msg);
		}
		
		// The ImportOptions object goes to the binding as is; only the objects are converted to
		// mementos.
		return importBinding_.invokePersist(options, mementos);
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.analysis.importexport.IImportClient#invokePersist(com.melreza.xmeta.analysis.importexport.ImportOptions, byte[])
	 */
	public IImportStatus invokePersist(ImportOptions options, byte[] eobjectsXmi)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException {
		// Only the options are checked; the XMI bytes are neither parsed nor expanded to a closure
		// here.
		if (options == null) {
			throw new AnalysisOptionException("Null options object");
		}
		else if (options.getPackageContext() == null) {
			throw new AnalysisOptionException("No package context specified");
		}
		if (logger_.isDebugEnabled()) {
			logger_.debug("invokePersist: "+ options.getOptionsString()+
				", "+new String(eobjectsXmi));
		}
		// The binding's IImportStatus is returned unchanged.
		return importBinding_.invokePersist(options, eobjectsXmi);
	}
}
