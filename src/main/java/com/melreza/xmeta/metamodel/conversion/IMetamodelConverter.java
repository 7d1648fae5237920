package com.melreza.xmeta.metamodel.conversion;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 * Interface for converter making copy of metamodel in query-friendly data form with original 
 * EMF metamodel and EObjects attached
 *
 */
public interface IMetamodelConverter
{
    /**
     * Convert EPackage received from persistent store 
     * 
     * @param ePackage EPackage to convert
     * @param storageView Connection to original EMF metamodel and EObjects persistent store
     * @return Collection of objects converted from ePackage structure
     * @throws MetamodelViolationException 
     * @throws DataAccessException 
     */
    public Collection convertPersistentPackageFromEcore(EPackage ePackage, IEObjectStorageView storageView)
    throws MetamodelViolationException, DataAccessException;

    
    /**
     * Convert EPackage received from transient store 
     * 
     * @param ePackage EPackage to convert
     * @param packageMapping Root package mapping for the package
     * @param storageView Connection to original EMF metamodel and EObjects persistent store
     * @return Collection of objects converted from ePackage structure
     * @throws MetamodelViolationException 
     * @throws DataAccessException 
     */
    public Collection convertTransientPackageFromEcore(EPackage ePackage, PackageMapping packageMapping,
                                                       IEObjectStorageView storageView)
    throws MetamodelViolationException, DataAccessException;

    
    /**
     * 
     * @param pkg XQMPackage to be removed from the model
     * @param storageView Connection to EObjects persistent storage
     * @return Collection of objects that must be updated in the store to reflect removal of pkg from 
     * the model
     * @throws MetamodelViolationException 
     */
    public Collection getUpdateObjectsForRemove(XQMPackage pkg, IEObjectStorageView storageView)
    throws MetamodelViolationException;
}
