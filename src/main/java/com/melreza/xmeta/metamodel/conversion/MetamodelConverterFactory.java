package com.melreza.xmeta.metamodel.conversion;

import com.melreza.xmeta.metamodel.conversion.impl.DefaultMetamodelConverter;

/**
 * Class to create instances of clasess implementing {@link IMetamodelConverter interface}
 *
 */
public class MetamodelConverterFactory
{
    /**
     * Constructor made private to prevent instantiation
     */
    private MetamodelConverterFactory()
    {
    }

    
    /**
     * Create a metamodel converter
     * 
     * @return IMetamodelConverter instance to be used for query-friendly metamodel view 
     * creation/update
     * @throws MetamodelConfigurationException 
     */
    public static IMetamodelConverter createConverter()
    throws MetamodelConfigurationException
    {
        // A new converter is built on every call; DefaultMetamodelConverter keeps no instance
        // state, so callers may share or discard it freely.
        return new DefaultMetamodelConverter();
    }
}
