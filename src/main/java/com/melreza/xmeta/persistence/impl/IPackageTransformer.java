/*
 * Declares conversion of an EMF EPackage to a PersistentEPackage and back, with both directions
 * reporting failure as PersistenceManagerException.
 */
package com.melreza.xmeta.persistence.impl;

import com.melreza.xmeta.persistence.PersistenceManagerException;

import org.eclipse.emf.ecore.EPackage;

public interface IPackageTransformer
{
	public PersistentEPackage ecoreToPerisistentEcore(EPackage ePackage)
			throws PersistenceManagerException;

	public EPackage persistentEcoreToEcore(PersistentEPackage persistentEPackage)
			throws PersistenceManagerException;

}
