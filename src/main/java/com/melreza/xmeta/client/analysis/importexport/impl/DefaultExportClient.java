/*
 * Sends export requests from the client side to the export binding. initialize must run first: it
 * performs the shared client initialization, creates the binding from ExportBindingFactory and
 * registers it with the base class. Each retrieveExportObjectsXmi overload converts the
 * ExportTemplate to an EObjectMemento and logs the call. It then passes that memento, with either
 * a list of RIDs or a folder instance, to the binding and returns the XMI bytes unchanged.
 */
package com.melreza.xmeta.client.analysis.importexport.impl;

import com.melreza.xmeta.analysis.AnalysisServiceConfigException;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.util.AnalysisUtil;
import com.melreza.xmeta.binding.analysis.importexport.ExportBindingFactory;
import com.melreza.xmeta.binding.analysis.importexport.IExportBinding;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientUtil;
import com.melreza.xmeta.client.analysis.importexport.IExportClient;
import com.melreza.xmeta.client.impl.AbstractDefaultServiceClient;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ExportTemplate;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class provides default export client implementation
 */
public class DefaultExportClient extends AbstractDefaultServiceClient implements IExportClient {
	private static Logger logger_ = Logger.getLogger(DefaultExportClient.class);
	
	/**
	 * Null until initialize runs; both export methods call it directly, so initialize must come
	 * first.
	 */
	private IExportBinding exportBinding_;
	
	public void initialize()
		throws
			ServiceException {
		AnalysisServicesClientUtil.doClientInitialization();
		
		// Initialize the binding
		exportBinding_ = ExportBindingFactory.createExportBinding();
		setBinding(exportBinding_);
	}

	
	public byte[] retrieveExportObjectsXmi(ExportTemplate template, List objectRids)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException {
		EObjectMemento templateMemento = null;
		try {
			// A conversion failure is rethrown as AnalysisServiceConfigException carrying only a
			// message, before anything is logged or sent to the binding.
			templateMemento = EObjectMementoConverter.getEObjectMemento(template, false);
		} catch (EmfMementoConversionException exc) {
			throw new AnalysisServiceConfigException(
				"Error converting the template object to a memento");
		}
		// The guard keeps the string concatenation, including the list's toString, from running
		// when debug logging is off.
		if (logger_.isDebugEnabled()) {
			logger_.debug("retrieveExportObjectsXmi: "+objectRids+", "+
				template.getSourcePackage());
		}
		
		logger_.info("Starting export into XMI");
		byte[] bytes = exportBinding_.retrieveExportObjectsXMI(
			templateMemento, objectRids);
		logger_.info("Completed export into XMI");
		
		return bytes;		
	}


	/**
	 * Same flow as the RID overload, but the binding receives the folder instance string instead
	 * of RIDs, and the debug line shows the full template through AnalysisUtil.getTemplateString.
	 */
	public byte[] retrieveExportObjectsXmi(ExportTemplate template, String folderInstance)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException {
		EObjectMemento templateMemento = null;
		try {
			templateMemento = EObjectMementoConverter.getEObjectMemento(template, false);
		} catch (EmfMementoConversionException exc) {
			throw new AnalysisServiceConfigException(
				"Error converting the template object to a memento");
		}
		if (logger_.isDebugEnabled()) {
			logger_.debug("retrieveExportObjectsXmi: F=" + folderInstance + ", " +
					AnalysisUtil.getTemplateString(template));
		}
		
		logger_.info("Starting export into XMI");
		byte[] bytes = exportBinding_.retrieveExportObjectsXMI(
			templateMemento, folderInstance);
		logger_.info("Completed export into XMI");
		
		return bytes;		
	}
}
