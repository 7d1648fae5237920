/*
 * Declares an engine that is set up once with a mapping registry through initialize, then run in
 * either direction over an ITransformContext.
 */
package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.emf.registry.IMappingRegistry;

public interface ITransformationEngine
{
    
    public void transformSource(ITransformContext tContext)
            throws TransformationException, TransformException;
    
    public void transformTarget(ITransformContext tContext)
            throws TransformationException, TransformException;
    
    public void initialize(IMappingRegistry mappingRegistry)
        throws TransformException;
    
}
