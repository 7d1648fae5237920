/*
 * Queries an intermediate table like IntermediateTableQuery, but fetches only the source and
 * target rid fields through getAttributesByAttribute instead of whole objects. Each result row is
 * therefore an Object[], and the rid getters read it by position.
 */
package com.melreza.xmeta.persistence.impl.concrete;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EReference;

public class IntermediateTableReportQuery extends AbstractIntermediateTableQuery
{
    /**
     * Order matters here: index 0 is the source rid field and index 1 the target, matching the
     * positions read by the getters below.
     */
    private final List attributesToFetch_ = new ArrayList(2);
    
    public static IntermediateTableReportQuery createReportQuery(EReference eRef)
        throws PersistenceException
    {
        if (!ECoreUtils.isIntermediateTable(eRef))
        {
            return null;
        }
        
        int batchSize = getBatchSize();
        ConcreteObjectTransformer.IntermediateClassDescription icd =
            getIntermediateClassDescription(eRef);
        return new IntermediateTableReportQuery(eRef, icd, batchSize);  
    }
    
    /**
     * Private, so instances are only built by createReportQuery, which returns null for references
     * that are not stored in an intermediate table.
     */
    private IntermediateTableReportQuery(EReference eRef, ConcreteObjectTransformer.IntermediateClassDescription icd,
            int batchSize)
    {
        super(eRef, icd, batchSize);
        // This runs after super, because the rid field names come from the superclass state set up
        // in that call.
        attributesToFetch_.add(getSourceRidFieldName());
        attributesToFetch_.add(getTargetRidFieldName());
    }

    protected Collection execute_(IPersistentEObjectPersistence persistence, 
            ForUpdateOption forUpdate, Class intermediateTableClass, 
            Map nameValueMap) throws PersistentEObjectPersistenceException
    {
        return persistence.getAttributesByAttribute(intermediateTableClass, 
            attributesToFetch_, nameValueMap, forUpdate);
    }
    
    public String getSourceRidValue(Object itdObject)
    {
        // Assumes each row is an Object[] laid out as attributesToFetch_; any other row shape
        // throws ClassCastException.
        return (String)((Object[])itdObject)[0];
    }
    
    public String getTargetRidValue(Object itdObject)
    {
        return (String)((Object[])itdObject)[1];
    }
}
