/*
 * Creates the objects of the storage model, which has two kinds, one for stored transient packages
 * and one for semantic mappings. The static init returns the factory already registered under the
 * model's namespace URI in EMF's global package registry. If none is registered, or the lookup
 * throws, it builds a new instance instead. create picks the constructor from the classifier ID of
 * the EClass it is given.
 */
package com.melreza.xmeta.model.repository.core.storage.impl;

import com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping;
import com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage;
import com.melreza.xmeta.model.repository.core.storage.StorageFactory;
import com.melreza.xmeta.model.repository.core.storage.StoragePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class StorageFactoryImpl extends EFactoryImpl implements StorageFactory {
    /**
     * Creates the default factory implementation.
     */
    public static StorageFactory init() {
        // A lookup failure is logged but not rethrown, so init always returns a usable factory.
        try {
            StorageFactory theStorageFactory = (StorageFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/melreza/xmeta/model/repository/core/1/Storage.ecore");
            if (theStorageFactory != null) {
                return theStorageFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new StorageFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public StorageFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // The switch compares classifier IDs only. Any ID other than these two throws
        // IllegalArgumentException naming the class.
        switch (eClass.getClassifierID()) {
            case StoragePackage.STORABLE_TRANSIENT_EPACKAGE:
                return createStorableTransientEPackage();
            case StoragePackage.STORABLE_SEMANTIC_MAPPING:
                return createStorableSemanticMapping();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public StorableTransientEPackage createStorableTransientEPackage() {
        // The implementation constructors are protected, so objects of these classes are built
        // through this factory or its package.
        StorableTransientEPackageImpl storableTransientEPackage = new StorableTransientEPackageImpl();
        return storableTransientEPackage;
    }

    public StorableSemanticMapping createStorableSemanticMapping() {
        StorableSemanticMappingImpl storableSemanticMapping = new StorableSemanticMappingImpl();
        return storableSemanticMapping;
    }

    public StoragePackage getStoragePackage() {
        // The cast holds because StoragePackageImpl passes the StorageFactory singleton to its
        // superclass when it is created.
        return (StoragePackage) getEPackage();
    }

    /**
     * @deprecated
     */
    public static StoragePackage getPackage() {
        // Returns the static package singleton rather than the package this instance is attached
        // to.
        return StoragePackage.eINSTANCE;
    }

} //StorageFactoryImpl
