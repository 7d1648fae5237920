package com.melreza.xmeta.identity;

import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;

import org.eclipse.emf.ecore.EObject;

/**
 * The IdentityComposer interface declares the methods that should be added to any facility that wants to be
 * registered at run time as an identity composer. An identity composer based on a model object's identity definition
 */
public interface IIdentityComposer
{
    /**
     * Annotation source value for identity definition annotations.
     */
    public static final String IDENTITY_ANNOTATION_SOURCE = "XMetaIdentityDefinition";

    /**
     * Compute the identity string that uniquely identifies the specified model object. The method expects that the identity
     * definition on the eClass of element and all its inherited eClasses (if any) will be used to compose the identity.
     * 
     * @param element
     *            the model object for which to compute the identity
     * @return fully computed identity defined for the model object
     * @exception UndefinedIdentityException
     *                - if there is no identity defined on the model element
     */
    public String composeIdentity(EObject element) throws UndefinedIdentityException, IdentityXorException,
                    InvalidIdentityDefinitionException, IdentityComposerException;

    /**
     * Compute the identity string that uniquely identifies the specified model object. The method expects that the identity
     * definition on the eClass of element and all its inherited eClasses (if any) will be used to compose the identity.
     * 
     * @param element
     *            the model object for which to compute the identity
     * @param idDef
     *            the definition that must be used to compose the identity
     * @return fully computed identity defined for the model object
     * @exception UndefinedIdentityException
     *                - if there is no identity defined on the model element
     */
    public String composeIdentity(EObject element, IdentityDefinition idDef) throws UndefinedIdentityException,
                    IdentityXorException, InvalidIdentityDefinitionException, IdentityComposerException;
}
