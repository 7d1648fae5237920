package com.melreza.xmeta.model.repository.core.storage;

import com.melreza.xmeta.model.repository.core.storage.impl.StorageFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the
 * model.
 * @see com.melreza.xmeta.model.repository.core.storage.StoragePackage
 */
public interface StorageFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     */
    StorageFactory eINSTANCE = StorageFactoryImpl.init();

    /**
     * Returns a new object of class '<em>StorableTransientEPackage</em>'.
     * @return a new object of class '<em>StorableTransientEPackage</em>'.
     */
    StorableTransientEPackage createStorableTransientEPackage();

    /**
     * Returns a new object of class '<em>StorableSemanticMapping</em>'.
     * @return a new object of class '<em>StorableSemanticMapping</em>'.
     */
    StorableSemanticMapping createStorableSemanticMapping();

    /**
     * Returns the package supported by this factory.
     * @return the package supported by this factory.
     */
    StoragePackage getStoragePackage();

} //StorageFactory
