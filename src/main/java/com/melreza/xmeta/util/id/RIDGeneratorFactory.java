package com.melreza.xmeta.util.id;

import com.melreza.xmeta.util.id.impl.DefaultRIDGenerator;
import com.melreza.xmeta.util.id.impl.DefaultRIDResolver;

/** 
 * Factory class to create RID generators
 *
 */
public class RIDGeneratorFactory 
{
    /**
     * Create a new IRIDGenerator
     * @return the new generator
     */
    public static IRIDGenerator createRIDGenerator()
    {
        // A new generator on every call; no instance is shared.
        return new DefaultRIDGenerator();        
    }

    /**
     * Create a new IRIDResolver
     * @return the new resolver
     */
    public static IRIDResolver createRIDResolver(IRIDResolver.IEClassLookup classLookup)
    {
        // The lookup is set before returning, since getEClassFromRid calls it without a null
        // check.
        IRIDResolver ret = new DefaultRIDResolver();
        ret.setEClassLookup(classLookup);
        return ret;        
    }
}
