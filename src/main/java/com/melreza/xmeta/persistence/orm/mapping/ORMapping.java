/*
 * Keeps one shared IORMapping for the whole process.
 */
package com.melreza.xmeta.persistence.orm.mapping;

public abstract class ORMapping implements IORMapping
{
    private static IORMapping orMapping;
    
    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore the
     * factory they pass.
     */
    public static synchronized IORMapping getORMapping(IORMappingFactory factory)
    {
        if (orMapping == null)
        {
            orMapping = factory.createIORMapping();
        }
        
        return orMapping;
    }
}
