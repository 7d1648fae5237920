package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.mapping.runtime.ITransformContext;
import com.melreza.xmeta.mapping.runtime.ITransformationEngine;
import com.melreza.xmeta.mapping.runtime.MappingRuntimeFactory;
import com.melreza.xmeta.mapping.runtime.MappingRuntimeFactoryException;
import com.melreza.xmeta.mapping.runtime.TransformException;
import com.melreza.xmeta.mapping.runtime.TransformationException;
import com.melreza.xmeta.mapping.runtime.impl.DefaultTransformContext;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.query.QueryException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.EPackage;

/**
 * Plan for performing the transformation from persistent objects to transient objects.
 */
public class PersistentToTransientTransformationPlan implements IObjectQueryPlan {
	/**
	 * Chained query plan
	 */
	IObjectQueryPlan plan_;
	/**
	 * transformationEngine
	 */
	ITransformationEngine transformEng_ = null;
	/**
	 * Variable transientPackage_ contains the transient data model package
	 */
	EPackage transientPackage_ = null;
    
    private PackageMapping packageMapping_ = null;
/**
 * PersistentToTransientTransformationPlan constructor.
 */
public PersistentToTransientTransformationPlan(IObjectQueryPlan plan, IMappingRegistry mappingRegistry, EPackage transientPackage) throws QueryException {
	plan_ = plan;
	try {
		transientPackage_ = transientPackage;
		// The mapping is looked up once here; execute reads its map group on every call.
		packageMapping_ = mappingRegistry.getMapping(transientPackage_);
		transformEng_ = MappingRuntimeFactory.createTransformationEngine(mappingRegistry);
	} catch (MappingRuntimeFactoryException e) {
		// The factory exception is not chained as the cause.
		throw new QueryException("Error when instantiating the object transformation engine");
	}
}
/**
 * Transform the persistent objects to transient objects.
 * @return java.util.Vector holding resulting transient objects
 * @param rids java.util.Vector of rids corresponding to QPersistentObjects 
 * @throws QueryException the transformation fails
 */
public Vector execute(Vector rids) throws PackageNotCompiledException, DataAccessException, QueryException {
	Vector objects = plan_.execute(rids);
	Vector result = new Vector();
	
	/*
	 * Nothing to transform.
	 */
	if (objects.isEmpty()) {
		return result;
	}
	
	ITransformContext context = new DefaultTransformContext();
	
	String mapGroup = packageMapping_.getMapGroupName();
	try {
		context.setSourcePackage(transientPackage_);
		context.setMapGroup(mapGroup);
	} catch (TransformException e) {
		throw new QueryException(e);
	}

	ArrayList targetObjects = new ArrayList();
	
	// The objects are copied into an ArrayList because the context takes them as its target list.
	targetObjects.addAll(objects);
	context.setTargetEObjects(targetObjects);
	try {
		transformEng_.transformTarget(context);
	} catch (TransformationException e) {
		throw new QueryException(e);
	} catch (TransformException e) {
		throw new QueryException(e);
	}
    
	// Each result value is a List and only its first element is kept; the results are taken in
	// the order of the persistent objects, which is the order of the input rids.
	HashMap transfResult = context.getResults();
	Iterator valuesIter = objects.iterator();
	while (valuesIter.hasNext()) {
		result.add(((List)transfResult.get(valuesIter.next())).get(0));
	}
    
    return result;
}
}
