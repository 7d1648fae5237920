/*
 * Builds the import and export clients whose concrete classes are named in the Analysis Services
 * client configuration. Each create method reads the implementation class and a spy flag from the
 * configuration singleton and instantiates the class reflectively. When the flag is set, it
 * replaces the instance with the object SpyFactory.createSpy returns for the matching interface.
 * It then calls initialize before handing the client back. Configuration and reflection failures
 * surface as ServiceException, so callers receive either an initialized client or an exception.
 */
package com.melreza.xmeta.client.analysis.importexport;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientConfiguration;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;

/**
 * This class is the factory class for creating import and export client objects
 */
public class ImportExportClientFactory {
	/**
	 * Private so the class is used only through its static create methods.
	 */
	private ImportExportClientFactory() {
		//do nothing - prevent instantiation of this factory class
	}
	
	/**
	 * Creates an <code>IImportClient</code> object.
	 * @return an <code>IImportClient</code> object.
	 * 
	 * @throws ServiceException if the import client cannot be created
	 * @throws AnalysisServiceException if the import client configured implementation 
	 * 		cannot be instantiated.
	 */
	public static IImportClient createImportClient()
		throws
			ServiceException,
			AnalysisServiceException {
		AnalysisServicesClientConfiguration asClientConfig = null;
		Class importClientImpl = null;
		boolean isImportClientSpyEnabled = false;
		// All three configuration failures are wrapped in ServiceException with the same message
		// and the original as cause, so callers need only handle ServiceException here.
		try {
			asClientConfig = AnalysisServicesClientConfiguration.getInstance();
			importClientImpl = asClientConfig.getImportClientImpl();
			isImportClientSpyEnabled = asClientConfig.getImportClientSpyEnabled();
		} catch (ConfigurationException ce) {
			throw new ServiceException(
				"Error initializing implementation class for IImportClient", ce);
		} catch (EntryNotFoundException enfe) {
			throw new ServiceException(
				"Error initializing implementation class for IImportClient", enfe);
		} catch (EntryValueFormatException evfe) {
			throw new ServiceException(
				"Error initializing implementation class for IImportClient", evfe);		
		}

		IImportClient importClient = null;
		try {
			// Class.newInstance needs an accessible no-argument constructor. An abstract class or
			// interface gives InstantiationException and an inaccessible constructor gives
			// IllegalAccessException. A configured class that does not implement IImportClient
			// fails the cast with ClassCastException, which is not caught.
			importClient = (IImportClient) importClientImpl.newInstance();
		} catch (InstantiationException ie) {
			throw new ServiceException(
				"Error creating an instance of the implementation class for IImportClient", ie);
		} catch (IllegalAccessException iae) {
			throw new ServiceException(
				"Error creating an instance of the implementation class for IImportClient", iae);
		}

		// With the flag false the bare instance is returned; with it true the caller receives the
		// spy object instead, built from the IImportClient interface alone.
		if (isImportClientSpyEnabled) {
			Class[] interfaces = new Class[] {IImportClient.class};
			importClient = (IImportClient) SpyFactory.createSpy(interfaces, importClient);
		}
		// Called after the optional wrapping, so it is invoked on exactly the object the caller
		// receives, spy or not.
		importClient.initialize();
		return importClient;
	}

	/**
	 * Creates an <code>IExportClient</code> object.
	 * @return an <code>IExportClient</code> object.
	 * 
	 * @throws ServiceException if the export client cannot be created
	 * @throws AnalysisServiceException if the export client configured implementation 
	 * 		cannot be instantiated.
	 */
	public static IExportClient createExportClient()
		throws
			ServiceException,
			AnalysisServiceException {
		AnalysisServicesClientConfiguration asClientConfig = null;
		Class exportClientImpl = null;
		boolean isExportClientSpyEnabled = false;
		// Same sequence as createImportClient, using the export-specific implementation class and
		// spy flag.
		try {
			asClientConfig = AnalysisServicesClientConfiguration.getInstance();
			exportClientImpl = asClientConfig.getExportClientImpl();
			isExportClientSpyEnabled = asClientConfig.getExportClientSpyEnabled();
		} catch (ConfigurationException ce) {
			throw new ServiceException(
				"Error initializing implementation class for IExportClient", ce);
		} catch (EntryNotFoundException enfe) {
			throw new ServiceException(
				"Error initializing implementation class for IExportClient", enfe);
		} catch (EntryValueFormatException evfe) {
			throw new ServiceException(
				"Error initializing implementation class for IExportClient", evfe);		
		}

		IExportClient exportClient = null;
		try {
			exportClient = (IExportClient) exportClientImpl.newInstance();
		} catch (InstantiationException ie) {
			throw new ServiceException(
				"Error creating an instance of the implementation class for IExportClient", ie);
		} catch (IllegalAccessException iae) {
			throw new ServiceException(
				"Error creating an instance of the implementation class for IExportClient", iae);
		}

		if (isExportClientSpyEnabled) {
			Class[] interfaces = new Class[] {IExportClient.class};
			exportClient = (IExportClient) SpyFactory.createSpy(interfaces, exportClient);
		}
		exportClient.initialize();
		return exportClient;
	}
}
