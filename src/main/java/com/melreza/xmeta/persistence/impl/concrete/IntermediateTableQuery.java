/*
 * Queries an intermediate table by loading whole intermediate objects through
 * getObjectsByAttribute, and reads source and target rids from each result by reflection. create
 * builds a query only for references that ECoreUtils.isIntermediateTable accepts. The batch size,
 * intermediate class description and rid field names come from inherited helpers of
 * AbstractIntermediateTableQuery.
 */
package com.melreza.xmeta.persistence.impl.concrete;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.ecore.EReference;

public class IntermediateTableQuery extends AbstractIntermediateTableQuery
{
    public static IntermediateTableQuery create(EReference eRef)
        throws PersistenceException
    {
        // Callers must handle null for references not stored in an intermediate table; no
        // exception is raised.
        if (!ECoreUtils.isIntermediateTable(eRef))
        {
            return null;
        }
        
        int batchSize = getBatchSize();
        ConcreteObjectTransformer.IntermediateClassDescription icd =
            getIntermediateClassDescription(eRef);
        return new IntermediateTableQuery(eRef, icd, batchSize);  
    }
    
    protected IntermediateTableQuery(EReference eRef, ConcreteObjectTransformer.IntermediateClassDescription icd,
            int batchSize)
    {
        super(eRef, icd, batchSize);
    }
    
    protected Collection execute_(IPersistentEObjectPersistence persistence, 
            ForUpdateOption forUpdate, Class intermediateTableClass, 
            Map nameValueMap) throws PersistentEObjectPersistenceException
    {
        // Each result is a full persisted intermediate object matching the name/value pairs, so
        // the rid getters below read fields by reflection.
        return persistence.getObjectsByAttribute(intermediateTableClass, nameValueMap, forUpdate);
    }
    
    public String getSourceRidValue(Object itdObject)
        throws PersistentEObjectPersistenceException
    {
        try
        {
            // Reflection failures are wrapped so callers only see the persistence exception type;
            // a non-String field throws ClassCastException instead.
            return (String)ReflectionUtils.getJavaAttribute(itdObject, getSourceRidFieldName());
        }
        catch (ObjectTransformerException e)
        {
            throw new PersistentEObjectPersistenceException(e);
        }
    }
    
    public String getTargetRidValue(Object itdObject)
        throws PersistentEObjectPersistenceException
    {
        try
        {
            return (String)ReflectionUtils.getJavaAttribute(itdObject, getTargetRidFieldName());
        }
        catch (ObjectTransformerException e)
        {
            throw new PersistentEObjectPersistenceException(e);
        }
    }
}
