/*
 * Implements the impact analysis client by translating between EMF model objects and mementos
 * around a binding. Each call turns the ImpactAnalysisTemplate into an EObjectMemento and hands
 * it, with the RID or RID list, to iaBinding_. It then converts the returned memento or memento
 * list back to EObjects and checks their type. initialize() must run first, since it creates the
 * binding every other method uses. When the configuration names a path file for "ImpactAnalysis",
 * each returned path or node is also printed there, labelled with the call and its arguments.
 */
package com.melreza.xmeta.client.analysis.impact.impl;

import com.melreza.xmeta.analysis.AnalysisServiceConfigException;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.analysis.util.AnalysisPathUtil;
import com.melreza.xmeta.analysis.util.AnalysisUtil;
import com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBinding;
import com.melreza.xmeta.binding.analysis.impact.ImpactAnalysisBindingFactory;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientConfiguration;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientUtil;
import com.melreza.xmeta.client.analysis.impact.IImpactAnalysisClient;
import com.melreza.xmeta.client.impl.AbstractDefaultTransactionalStatefulServiceClient;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImpactAnalysisTemplate;
import com.melreza.xmeta.util.config.ConfigurationException;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

public class DefaultImpactAnalysisClient extends AbstractDefaultTransactionalStatefulServiceClient
	implements IImpactAnalysisClient
{
	private static final Logger logger_ = Logger.getLogger(DefaultImpactAnalysisClient.class);

	/**
	 * Binding created in initialize(). It stays null until then, so every analysis method depends
	 * on initialize() having run.
	 */
	private IImpactAnalysisBinding iaBinding_;

	/** @exclude */
	public DefaultImpactAnalysisClient()
	{
	}

	/** @exclude */
	public void initialize()
		throws ServiceException
	{
		// do basic initialization
		AnalysisServicesClientUtil.doClientInitialization();
		// create the binding class
		IImpactAnalysisBinding binding = ImpactAnalysisBindingFactory
			.createImpactAnalysisBinding();
		this.iaBinding_ = binding;
        // The same binding is also registered with the transactional base class, so transaction
        // handling and the analysis calls go to one binding instance.
        setTransactionalBinding(binding);
	}

	public AnalysisPath startAnalysis(String seedObjectRID, ImpactAnalysisTemplate options)
		throws AnalysisServiceException, DataAccessException, InvalidUsageException
	{
		// The guard avoids building the template string when debug logging is off.
		if (logger_.isDebugEnabled())
		{
			logger_.debug("startAnalysis: " + seedObjectRID + ", "
				+ AnalysisUtil.getTemplateString(options));
		}

		EObjectMemento memento = null;
		try
		{
			memento = EObjectMementoConverter.getEObjectMemento(options, false);
		}
		catch (EmfMementoConversionException exc)
		{
			throw
				new AnalysisServiceConfigException(
					"Error converting the template object to a memento");
		}
		// The binding works on mementos only, so the template crosses in memento form and the
		// result comes back as a memento that must be converted.
		EObjectMemento result = this.iaBinding_.startAnalysis(seedObjectRID, memento);

		// now convert back
		EObject eobject = null;
		try
		{
			eobject = EObjectMementoConverter.getEObject(result);
		}
		catch (EmfMementoConversionException exc)
		{
			throw
				new AnalysisServiceConfigException(
					"Error converting the result from an EObjectsMemento to an EObject");
		}
		// Clears the memento reference once it has been converted; nothing below reads it.
		result = null;

		// A result of any other EObject type, or a null one, is rejected, since instanceof is
		// false for null.
		if (!(eobject instanceof AnalysisPath))
		{
			logger_.error("Encountered unexpected path result: " + eobject);
			throw
				new AnalysisServiceOperationException(
					"Result from service startAnalysis not an AnalysisPath object");
		}
		AnalysisPath path = (AnalysisPath)eobject;
		// check if debugging is requested and emit if so.
		try
		{
			// Dump configuration is read on each call. A ConfigurationException here is only
			// logged as a warning, so the already checked path is still returned.
			AnalysisServicesClientConfiguration config =
				AnalysisServicesClientConfiguration.getInstance();
			String dumpPath = config.getAnalysisPathFile("ImpactAnalysis");
			if (dumpPath != null)
			{
				String dbgStr =
					"startAnalysis: " + seedObjectRID + ", "
						+ AnalysisUtil.getTemplateString(options);
				// Only the root node is printed. It is labelled with the same text as the debug
				// log line, e.g. "startAnalysis: R1, " followed by the template string for seed
				// R1.
				AnalysisPathUtil.printPath(dumpPath, path.getRootNode(), dbgStr);
			}
		}
		catch (ConfigurationException e)
		{
			logger_.warn(e);
		}

		return path;
	}

	public AnalysisPathNode continueAnalysis(String objectRID, ImpactAnalysisTemplate options)
		throws AnalysisServiceException, DataAccessException, InvalidUsageException
	{
		if (logger_.isDebugEnabled())
		{
			logger_.debug("continueAnalysis: " + objectRID + ", "
				+ AnalysisUtil.getTemplateString(options));
		}

		EObjectMemento memento = null;
		// Unlike startAnalysis, a null template is allowed here: conversion is skipped and a null
		// memento goes to the binding.
		if (options != null)
		{
			try
			{
				memento = EObjectMementoConverter.getEObjectMemento(options, false);
			}
			catch (EmfMementoConversionException exc)
			{
				throw
					new AnalysisServiceConfigException(
						"Error converting the template object to a memento");
			}
		}

		EObjectMemento result = this.iaBinding_.continueAnalysis(objectRID, memento);

		// now convert back
		EObject eobject = null;
		try
		{
			eobject = EObjectMementoConverter.getEObject(result);
		}
		catch (EmfMementoConversionException exc)
		{
			throw
				new AnalysisServiceConfigException(
					"Error converting the result from an EObjectsMemento to an EObject");
		}
		result = null;

		// Here the expected type is a single AnalysisPathNode rather than a whole path. Anything
		// else, including null, ends the call with AnalysisServiceOperationException.
		if (!(eobject instanceof AnalysisPathNode))
		{
			logger_.error("Encountered unexpected path result: " + eobject);
			throw
				new AnalysisServiceOperationException(
					"Result from service continueAnalysis not an AnalysisPathNode object");
		}
		AnalysisPathNode pathNode = (AnalysisPathNode)eobject;
		// check if debugging is requested and emit if so.
		try
		{
			AnalysisServicesClientConfiguration config =
				AnalysisServicesClientConfiguration.getInstance();
			String dumpPath = config.getAnalysisPathFile("ImpactAnalysis");
			if (dumpPath != null)
			{
				String dbgStr =
					"continueAnalysis: " + objectRID + ", "
						+ AnalysisUtil.getTemplateString(options);
				// The returned node itself is the print root here.
				AnalysisPathUtil.printPath(dumpPath, pathNode, dbgStr);
			}
		}
		catch (ConfigurationException e)
		{
			logger_.warn(e);
		}

		return pathNode;
	}

	public List continueAnalysis(List objectRIDs, ImpactAnalysisTemplate options)
		throws AnalysisServiceException, DataAccessException, InvalidUsageException
	{
		if (logger_.isDebugEnabled())
		{
			logger_.debug("continueAnalysis: " + objectRIDs + ", "
				+ AnalysisUtil.getTemplateString(options));
		}

		EObjectMemento memento = null;
		if (options != null)
		{
			try
			{
				memento = EObjectMementoConverter.getEObjectMemento(options, false);
			}
			catch (EmfMementoConversionException exc)
			{
				throw
					new AnalysisServiceConfigException(
						"Error converting the template object to a memento");
			}
		}

		// The binding returns a raw list of mementos, which getEObjects converts as a whole. If
		// that conversion throws, no partial list is returned.
		List results = this.iaBinding_.continueAnalysis(objectRIDs, memento);

		// now convert back
		List eobjectList = null;
		try
		{
			eobjectList = EObjectMementoConverter.getEObjects(results);
		}
		catch (EmfMementoConversionException exc)
		{
			throw
				new AnalysisServiceConfigException(
					"Error converting the result set from a set of EObjectsMementos to a set of EObjects");
		}
		results = null;

		// A null converted list is passed straight back without type checks or dumping.
		if (eobjectList == null)
		{
			return null;
		}

		// The dump setting is read once before the loop. A configuration failure leaves dumpPath
		// null, which turns dumping off for every element.
		String dumpPath = null;
		try
		{
			AnalysisServicesClientConfiguration config =
				AnalysisServicesClientConfiguration.getInstance();
			dumpPath = config.getAnalysisPathFile("ImpactAnalysis");
		}
		catch (ConfigurationException e)
		{
			logger_.warn(e);
		}

		// Elements are checked in order, so an invalid element throws after earlier elements may
		// already have been printed.
		for (int i = 0; i < eobjectList.size(); i++)
		{
			Object obj = eobjectList.get(i);
			if (!(obj instanceof AnalysisPathNode))
			{
				logger_.error("Encountered unexpected path result: " + obj);
				throw
					new AnalysisServiceOperationException(
						"Result from service continueAnalysis not an AnalysisPathNode object");
			}

			// check if debugging is requested and emit if so.
			if (dumpPath != null)
			{
				AnalysisPathNode pathNode = (AnalysisPathNode)obj;
				// The label pairs result i with input RID i and counts from one, e.g. the second
				// node is labelled "continueAnalysis(2): " plus objectRIDs.get(1). Results are
				// thus taken to be in input order.
				String dbgStr =
					"continueAnalysis(" + (i + 1) + "): " + objectRIDs.get(i) + ", "
						+ AnalysisUtil.getTemplateString(options);
				AnalysisPathUtil.printPath(dumpPath, pathNode, dbgStr);
			}
		}

		return eobjectList;
	}

	public List performAnalyses(List seedObjectRIDs, ImpactAnalysisTemplate options)
		throws AnalysisServiceException, DataAccessException, InvalidUsageException
	{
		if (logger_.isDebugEnabled())
		{
			logger_.debug("performAnalysis: " + seedObjectRIDs + ", "
				+ AnalysisUtil.getTemplateString(options));
		}

		EObjectMemento memento = null;
		try
		{
			// As in startAnalysis, the template is converted without a null check, unlike in the
			// two continueAnalysis methods.
			memento = EObjectMementoConverter.getEObjectMemento(options, false);
		}
		catch (EmfMementoConversionException exc)
		{
			throw
				new AnalysisServiceConfigException(
					"Error converting the template object to a memento");
		}

		List results = this.iaBinding_.performAnalyses(seedObjectRIDs, memento);

		// now convert back
		List eobjectList = null;
		try
		{
			eobjectList = EObjectMementoConverter.getEObjects(results);
		}
		catch (EmfMementoConversionException exc)
		{
			throw
				new AnalysisServiceConfigException(
					"Error converting the result set from a set of EObjectsMementos to a set of EObjects");
		}
		results = null;

		if (eobjectList == null)
		{
			return null;
		}

		String dumpPath = null;
		try
		{
			AnalysisServicesClientConfiguration config =
				AnalysisServicesClientConfiguration.getInstance();
			dumpPath = config.getAnalysisPathFile("ImpactAnalysis");
		}
		catch (ConfigurationException e)
		{
			logger_.warn(e);
		}

		for (int i = 0; i < eobjectList.size(); i++)
		{
			Object obj = eobjectList.get(i);
			// Each element must be a full AnalysisPath, matching what startAnalysis returns for a
			// single seed.
			if (!(obj instanceof AnalysisPath))
			{
				logger_.error("Encountered unexpected path result: " + obj);
				throw
					new AnalysisServiceOperationException(
						"Result from service performAnalysis not an AnalysisPath object");
			}

			// check if debugging is requested and emit if so.
			if (dumpPath != null)
			{
				AnalysisPath path = (AnalysisPath)obj;
				String dbgStr =
					"performAnalysis(" + (i + 1) + "): " + seedObjectRIDs.get(i) + ", "
						+ AnalysisUtil.getTemplateString(options);
				// As in startAnalysis, each path is printed from its root node, labelled
				// performAnalysis(n) with n counting from one.
				AnalysisPathUtil.printPath(dumpPath, path.getRootNode(), dbgStr);
			}
		}

		// The returned list is the converted list itself, holding AnalysisPath objects in the
		// binding's order.
		return eobjectList;
	}
}
