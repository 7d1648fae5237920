/*
 * Declares a factory that builds a coordinator for a source package and map group, with primary
 * and alternate transformer languages set through separate setters. Creation failures surface as
 * TransformException.
 */
package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.emf.registry.IMappingRegistry;

import org.eclipse.emf.ecore.EPackage;

/**
 * <B>ITransformationFactory</B> creates transform coordinators for a source
 * package and map group.
 */
public interface ITransformationFactory
{
    
    IMappingRegistry mappingRegistry_ = null;
    
    TransformerLanguage primaryTransformerLanguage_ = null;
    TransformerLanguage alternateTransformerLanguage_ = null;
    
    public ITransformCoordinator createTransformCoordinator(EPackage sourcePackage, String mapGroup)
        throws TransformException;
    
    public void setPrimaryTransformerLanguage(TransformerLanguage language);
    
    public void setAlternateTransformerLanguage(TransformerLanguage language);
    
}
