/*
 * Declares conversion between EMF EObject instances and PersistentEObject records in both
 * directions, for one object or a collection. Each call takes an IObjectTransformationContext,
 * which the caller can pass along from call to call. Failures are reported as
 * ObjectTransformerException, DataAccessException or PackageNotCompiledException.
 */
package com.melreza.xmeta.persistence.impl;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IObjectTransformationContext;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface IObjectTransformer
{
	public void initialize();

	public PersistentEObject eObjectToPersistentEObject(EObject eObject,
			IObjectTransformationContext processedObjects)
					throws ObjectTransformerException, DataAccessException, PackageNotCompiledException;

	public Collection eObjectsToPersistentEObjects(Collection eObjects,
			IObjectTransformationContext processedObjects)
			throws ObjectTransformerException, DataAccessException, PackageNotCompiledException;

	public EObject persistentEObjectToEObject(PersistentEObject persistentEObject,
			IObjectTransformationContext processedObjects) throws ObjectTransformerException,
					DataAccessException, PackageNotCompiledException;

	/**
	 * Unlike the overload above, this one writes into an XMetaEStoreEObjectImpl that the caller
	 * supplies and returns nothing.
	 */
	public void persistentEObjectToEObject(PersistentEObject persistentObject,
			XMetaEStoreEObjectImpl eObject, IObjectTransformationContext processedObjects)
					throws ObjectTransformerException, DataAccessException, PackageNotCompiledException;

	/**
	 * Declares only ObjectTransformerException, unlike the conversion methods; the raw List and
	 * returned Collection carry no element type.
	 */
	public Collection getReferencedRids(PersistentEObject persistentEObject, List refs) throws ObjectTransformerException;

}
