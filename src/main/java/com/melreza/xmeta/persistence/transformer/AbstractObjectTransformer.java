/*
 * Converts between EMF EObjects and PersistentEObjects by handing each direction to one of two
 * transformers that a subclass supplies. Before every conversion, this instance's single
 * rid-to-PersistentEObject map is set on the transformation context, so the same map object is
 * used across calls until initialize clears it. Conversions from a PersistentEObject push that
 * object onto the context before transforming it and pop it in a finally block, so the context's
 * object stack stays balanced even when the transform throws. The batch conversion lets the
 * transformer see the whole collection before any single object is converted.
 */
package com.melreza.xmeta.persistence.transformer;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.impl.IObjectTransformer;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract base class for IObjectTransformer implementations.
 */
public abstract class AbstractObjectTransformer implements IObjectTransformer
{
	/**
	 * The same map object is set on the context on every call and lives as long as this
	 * transformer; only initialize empties it.
	 */
	private Map ridToPObject_ = new HashMap();

	private AbstractPersistentEObjectToEObjectTransformer pObjectToEObjectXform_;
	private AbstractEObjectToPersistentEObjectTransformer eObjectToPObjectXform_;


	/**
	 * Subclasses pick the two direction-specific transformers; this class only sequences the calls
	 * around them.
	 */
	protected AbstractObjectTransformer(AbstractPersistentEObjectToEObjectTransformer pObjectToEObjectXform, AbstractEObjectToPersistentEObjectTransformer eObjectToPObjectXform)
	{
		pObjectToEObjectXform_ = pObjectToEObjectXform;
		eObjectToPObjectXform_ = eObjectToPObjectXform;
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.impl.IObjectTransformer#eObjectToPersistentEObject(org.eclipse.emf.ecore.EObject, com.melreza.xmeta.persistence.IObjectTransformationContext)
	 */
	public PersistentEObject eObjectToPersistentEObject(EObject eObject, IObjectTransformationContext transformationContext) throws DataAccessException, ObjectTransformerException, PackageNotCompiledException
	{
		// Set before transforming so that the transformer works with this instance's map rather
		// than whatever map the context held before.
		transformationContext.setRidToPObject(ridToPObject_);

		return(eObjectToPObjectXform_.transform(eObject, transformationContext));
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.impl.IObjectTransformer#eObjectsToPersistentEObjects(java.util.Collection, com.melreza.xmeta.persistence.IObjectTransformationContext)
	 */
	public Collection eObjectsToPersistentEObjects(Collection eObjectsToStore, IObjectTransformationContext transformationContext) throws ObjectTransformerException, DataAccessException, PackageNotCompiledException
	{
		transformationContext.setRidToPObject(ridToPObject_);

		// prepareToTransform receives the whole collection before any single object is
		// transformed. The results follow the collection's iteration order, one per input object.
		eObjectToPObjectXform_.prepareToTransform(eObjectsToStore, transformationContext);

		Collection pObjectsToStore = new ArrayList(eObjectsToStore.size());

		for(Iterator it = eObjectsToStore.iterator(); it.hasNext();)
		{
			EObject e = (EObject)it.next();
			PersistentEObject pObject = eObjectToPObjectXform_.transform(e, transformationContext);

			pObjectsToStore.add(pObject);
		}

		return(pObjectsToStore);
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.impl.IObjectTransformer#persistentEObjectToEObject(com.melreza.xmeta.persistence.impl.PersistentEObject, com.melreza.xmeta.persistence.IObjectTransformationContext)
	 */
	public EObject persistentEObjectToEObject(PersistentEObject pObject, IObjectTransformationContext transformationContext) throws DataAccessException, ObjectTransformerException, PackageNotCompiledException
	{
		try
		{
			// The object is pushed before the map is set and popped in finally, so the context's
			// object stack is restored even if the transform throws.
			transformationContext.pushObject(pObject);
			transformationContext.setRidToPObject(ridToPObject_);

			return(pObjectToEObjectXform_.transform(pObject, transformationContext));
		}
		finally
		{
			transformationContext.popObject();
		}
	}


	/* (non-javadoc)
	 * @see com.melreza.xmeta.persistence.impl.IObjectTransformer#persistentEObjectToEObject(com.melreza.xmeta.persistence.impl.PersistentEObject, com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl, com.melreza.xmeta.persistence.IObjectTransformationContext)
	 */
	public void persistentEObjectToEObject(PersistentEObject pObject, XMetaEStoreEObjectImpl estoreEObject, IObjectTransformationContext transformationContext) throws DataAccessException, ObjectTransformerException, PackageNotCompiledException
	{
		// Same push, set and pop order as the method above, but the transformer fills the supplied
		// estoreEObject and nothing is returned.
		try
		{
			transformationContext.pushObject(pObject);
			transformationContext.setRidToPObject(ridToPObject_);

			pObjectToEObjectXform_.transform(pObject, estoreEObject, transformationContext);
		}
		finally
		{
			transformationContext.popObject();
		}
	}


	/**
	 * Drops every entry from earlier conversions but keeps the same map object, so a context that
	 * still holds it sees it empty.
	 */
	public void initialize()
	{
		ridToPObject_.clear();
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.impl.IObjectTransformer#getReferencedRids(com.melreza.xmeta.persistence.impl.PersistentEObject, java.util.List)
	 */
	public Collection getReferencedRids(PersistentEObject fromPObject, List references) throws ObjectTransformerException
	{
		// Both collections are created fresh on each call; only the set of rids is returned, so
		// duplicate rids collapse and whatever the transformer puts in referenceToRid is
		// discarded.
		Set allRids = new HashSet();
		Map referenceToRid = new HashMap();

		pObjectToEObjectXform_.getReferencedRids(fromPObject, references, allRids, referenceToRid);

		return(allRids);
	}
}
