package com.melreza.xmeta.shared.model.repository.XMetaCore;

import com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XMetaCoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the
 * model.
 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage
 */
public interface XMetaCoreFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     */
    XMetaCoreFactory eINSTANCE = XMetaCoreFactoryImpl.init();

    /**
     * Returns a new object of class '<em>XQMPackage</em>'.
     * @return a new object of class '<em>XQMPackage</em>'.
     */
    XQMPackage createXQMPackage();

    /**
     * Returns a new object of class '<em>XQMClass</em>'.
     * @return a new object of class '<em>XQMClass</em>'.
     */
    XQMClass createXQMClass();

    /**
     * Returns a new object of class '<em>XQMClassifier</em>'.
     * @return a new object of class '<em>XQMClassifier</em>'.
     */
    XQMClassifier createXQMClassifier();

    /**
     * Returns a new object of class '<em>XQMClassMapping</em>'.
     * @return a new object of class '<em>XQMClassMapping</em>'.
     */
    XQMClassMapping createXQMClassMapping();

    /**
     * Returns a new object of class '<em>XQMPackageMapping</em>'.
     * @return a new object of class '<em>XQMPackageMapping</em>'.
     */
    XQMPackageMapping createXQMPackageMapping();

    /**
     * Returns a new object of class '<em>XQMStructuralFeatureMapping</em>'.
     * @return a new object of class '<em>XQMStructuralFeatureMapping</em>'.
     */
    XQMStructuralFeatureMapping createXQMStructuralFeatureMapping();

    /**
     * Returns a new object of class '<em>XQMAnnotation</em>'.
     * @return a new object of class '<em>XQMAnnotation</em>'.
     */
    XQMAnnotation createXQMAnnotation();

    /**
     * Returns a new object of class '<em>XQMAnnotations</em>'.
     * @return a new object of class '<em>XQMAnnotations</em>'.
     */
    XQMAnnotations createXQMAnnotations();

    /**
     * Returns a new object of class '<em>XQMIdentityDefinitionSet</em>'.
     * @return a new object of class '<em>XQMIdentityDefinitionSet</em>'.
     */
    XQMIdentityDefinitionSet createXQMIdentityDefinitionSet();

    /**
     * Returns a new object of class '<em>XQMIdentityDefinition</em>'.
     * @return a new object of class '<em>XQMIdentityDefinition</em>'.
     */
    XQMIdentityDefinition createXQMIdentityDefinition();

    /**
     * Returns a new object of class '<em>XQMAttribute</em>'.
     * @return a new object of class '<em>XQMAttribute</em>'.
     */
    XQMAttribute createXQMAttribute();

    /**
     * Returns a new object of class '<em>XQMDataType</em>'.
     * @return a new object of class '<em>XQMDataType</em>'.
     */
    XQMDataType createXQMDataType();

    /**
     * Returns a new object of class '<em>XQMOperation</em>'.
     * @return a new object of class '<em>XQMOperation</em>'.
     */
    XQMOperation createXQMOperation();

    /**
     * Returns a new object of class '<em>XQMParameter</em>'.
     * @return a new object of class '<em>XQMParameter</em>'.
     */
    XQMParameter createXQMParameter();

    /**
     * Returns a new object of class '<em>XQMReference</em>'.
     * @return a new object of class '<em>XQMReference</em>'.
     */
    XQMReference createXQMReference();

    /**
     * Returns a new object of class '<em>XQMEnum</em>'.
     * @return a new object of class '<em>XQMEnum</em>'.
     */
    XQMEnum createXQMEnum();

    /**
     * Returns a new object of class '<em>XQMEnumLiteral</em>'.
     * @return a new object of class '<em>XQMEnumLiteral</em>'.
     */
    XQMEnumLiteral createXQMEnumLiteral();

    /**
     * Returns a new object of class '<em>XQMReferencedIdentity</em>'.
     * @return a new object of class '<em>XQMReferencedIdentity</em>'.
     */
    XQMReferencedIdentity createXQMReferencedIdentity();

    /**
     * Returns a new object of class '<em>XQMAttributeValue</em>'.
     * @return a new object of class '<em>XQMAttributeValue</em>'.
     */
    XQMAttributeValue createXQMAttributeValue();

    /**
     * Returns a new object of class '<em>XQMReferencedAttributeValue</em>'.
     * @return a new object of class '<em>XQMReferencedAttributeValue</em>'.
     */
    XQMReferencedAttributeValue createXQMReferencedAttributeValue();

    /**
     * Returns a new object of class '<em>XQMComputedValue</em>'.
     * @return a new object of class '<em>XQMComputedValue</em>'.
     */
    XQMComputedValue createXQMComputedValue();

    /**
     * Returns the package supported by this factory.
     * @return the package supported by this factory.
     */
    XMetaCorePackage getXMetaCorePackage();

} //XMetaCoreFactory
