package com.melreza.xmeta.mapping.runtime.impl;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.mapping.runtime.ICoordinatorContext;
import com.melreza.xmeta.mapping.runtime.ITransformContext;
import com.melreza.xmeta.mapping.runtime.ITransformCoordinator;
import com.melreza.xmeta.mapping.runtime.ITransformationEngine;
import com.melreza.xmeta.mapping.runtime.ITransformationFactory;
import com.melreza.xmeta.mapping.runtime.MappingRuntimeConfiguration;
import com.melreza.xmeta.mapping.runtime.TransformException;
import com.melreza.xmeta.mapping.runtime.TransformationException;
import com.melreza.xmeta.mapping.runtime.TransformerLanguage;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.eclipse.emf.ecore.EPackage;

/**
 * Implementation of a transformation engine for transforming data between "source" and "target" versions of
 * domain model objects.
 * 
 * Supports primary and alternate transformation languages, which are passed on to the transformation
 * factory that creates the transform coordinator.
 * 
 * @see com.melreza.xmeta.mapping.runtime.ITransformationEngine
 * @see com.melreza.xmeta.mapping.runtime.ITransformContext
 */
public class DefaultTransformationEngine implements ITransformationEngine {
	/**
	 * Stays null until initialize() is called; transformSource and transformTarget pass it on
	 * unchecked, so call initialize() first.
	 */
	IMappingRegistry mappingRegistry_ = null;
	/**
	 * Set only when a non-null IConfiguration is given to the constructor; otherwise it stays
	 * null.
	 */
	MappingRuntimeConfiguration config_ = null;
	TransformerLanguage primaryTransformerLanguage_ = null;
	TransformerLanguage alternateTransformerLanguage_ = null; 

	
/**
 * Creates an engine using java for both transformation languages.
 */
public DefaultTransformationEngine() {
	super();
	primaryTransformerLanguage_ = TransformerLanguage.JAVA;
	alternateTransformerLanguage_ = TransformerLanguage.JAVA;
}




	/**
	 * Creates a DefaultTransformationEngine.
	 * 
	 * @param config IConfiguration object containing configuration/properties information,
	 *   from which the primary and alternate transformer languages are read.
	 * 
	 */
	public DefaultTransformationEngine(IConfiguration config) throws TransformException {
		// Sets both languages to JAVA first, so a null config leaves the java defaults in place.
		this();
		if (config != null) {
			config_ = new MappingRuntimeConfiguration(config);
			try {
				// Configuration read failures are rethrown as TransformException carrying only the
				// original exception's toString(), not the cause.
				primaryTransformerLanguage_  = config_.getPrimaryTransformerLanguage();
				alternateTransformerLanguage_ = config_.getAlternateTransformerLanguage();
			}
			catch(EntryValueFormatException evfe) {
				throw new TransformException(evfe.toString());
			}
			catch(ConfigurationException ce) {
				throw new TransformException(ce.toString());
			}

		}
	
	}




	/**
	 * 
	 * @param mappingRegistry IMappingRegistry object
	 */
	public void initialize(IMappingRegistry mappingRegistry) throws TransformException {
		if (mappingRegistry == null) throw new TransformException("Invalid mapping registry!");
		mappingRegistry_  = mappingRegistry;
	
	}




	/**
	 * Invokes any source transformers within the mapping identified in the transform context
	 *   (pointing at a source root). 
	 * 
	 * @param sourceContext The transformation context which identifies the root object(s) of the
	 * 				source object tree and the mapping associated with the source root(s).
	 * @exception TransformationException for errors occurring during the transformation process.
	 * @exception TransformException for errors occurring during the initialization of the
	 *  	transformer(s) or from errors occuring while looking up the transformer(s) to be executed.
	 */
	public void transformSource(ITransformContext sourceContext) throws TransformationException, TransformException {
		// A new factory and coordinator are built on every call; nothing is cached between
		// transforms. A missing coordinator is reported as a TransformException.
		ITransformCoordinator coordinator = lookupTransformCoordinator(sourceContext.getSourcePackage(), sourceContext.getMapGroup());
		// create the coordinate context
		ICoordinatorContext crdContext = new DefaultCoordinatorContext();
		crdContext.initialize(sourceContext, mappingRegistry_);
		
		// Invoke the coordinator
		coordinator.transformSource(crdContext);
		
	}




	/**
	 * Invokes any target transformers within the mapping identified in the transform context
	 *   (pointing at a target root). 
	 * 
	 * @param targetContext The transformation context which identifies the root object(s) of the
	 * 				target object tree and the mapping associated with the target root(s).
	 * @exception TransformationException for errors occurring during the transformation process.
	 * @exception TransformException for errors occurring during the initialization of the
	 *  	transformer(s) or from errors occuring while looking up the transformer(s) to be executed.
	 */
	public void transformTarget(ITransformContext targetContext) throws TransformationException, TransformException {
		// The target transform also looks up the coordinator by the context's source package, the
		// same key used by transformSource.
		ITransformCoordinator coordinator = lookupTransformCoordinator(targetContext.getSourcePackage(), targetContext.getMapGroup());
		// create the coordinate context
		ICoordinatorContext crdContext = new DefaultCoordinatorContext();
		crdContext.initialize(targetContext, mappingRegistry_);
		
		// Invoke the coordinator
		coordinator.transformTarget(crdContext);
	}




	/**
	 * 
	 * @param sourcePackage EPackage for the source model.
	 * @param mapGroup String name of the mapping group.
	 * 
	 * @return ITransformCoordinator creates and returns a TransformCoordinator object
	 * 		that is able to process (transformSource and/or transformTarget) the transform
	 * 		of the identified source package and mapgroup.
	 */
	protected ITransformCoordinator lookupTransformCoordinator(EPackage sourcePackage, String mapGroup) throws TransformException {
		ITransformCoordinator transformCoordinator = null;
		// The factory receives the engine's current languages at each lookup, so setter changes
		// take effect on the next transform.
		ITransformationFactory transformationFactory_  = new DefaultTransformationFactory(mappingRegistry_);
		// Set the primary and alternate transformation languages
		transformationFactory_.setPrimaryTransformerLanguage(primaryTransformerLanguage_);
		transformationFactory_.setAlternateTransformerLanguage(alternateTransformerLanguage_);

		transformCoordinator = transformationFactory_.createTransformCoordinator(sourcePackage, mapGroup);
		if (transformCoordinator == null) throw new TransformException("No transform coordinator available for primary transformer language " + primaryTransformerLanguage_);
		return transformCoordinator;
	}




	public TransformerLanguage getAlternateTransformerLanguage() {
		return alternateTransformerLanguage_;
	}

	public TransformerLanguage getPrimaryTransformerLanguage() {
		return primaryTransformerLanguage_;
	}

	/**
	 * 
	 * @param language com.melreza.xmeta.mapping.runtime.TransformerLanguage
	 */
	public void setPrimaryTransformerLanguage(TransformerLanguage language) {
		// No null check; a null primary language makes the factory's equals() call throw
		// NullPointerException at the next lookup.
		primaryTransformerLanguage_ = language;
	}




	public void setAlternateTransformerLanguage(TransformerLanguage language) {
		alternateTransformerLanguage_ = language;
	}
}
