/*
 * Declares a factory, extending IBaseFactory, that builds a package registry on top of a given
 * persistent EObject store.
 */
package com.melreza.xmeta.persistence.orm;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.persistence.util.IBaseFactory;

public interface IPackageRegistryFactory extends IBaseFactory {

	IPackageRegistry createPackageRegistry(IPersistentEObjectPersistence persistence) throws PackageRegistryException;
}
