package com.melreza.xmeta.emf.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Utility class used for creating proxies for ECore metadata.
 */
public class EcoreProxyFactory 
{
    /**
     * Creates an EPackage proxy for the given namespace URI.
     * 
     * @param nsURI A package namespace URI.
     * @return An EPackage proxy.
     */
    public static EPackage createEPackageProxy(String nsURI)
    {
        EPackage ePkg = EcoreFactory.eINSTANCE.createEPackage();
        // The "#/" fragment addresses the package root within the resource at nsURI. The result is
        // an unresolved proxy and must be resolved before real use.
        URI ePackageURI = URI.createURI(nsURI + "#/");
        ((InternalEObject)ePkg).eSetProxyURI(ePackageURI);
        return ePkg;
    }

    /**
     * Creates an EClass proxy for the given EPackage namespace 
     * URI and class name.
     * 
     * @param nsURI A package namespace URI.
     * @param eClassName A class name.
     * @return An EClass proxy.
     */
    public static EClass createEClassProxy(String nsURI, String eClassName)
    {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        // The "#//Name" fragment resolves to a top-level classifier of the package, e.g. ns +
        // "#//Customer".
        URI eClassURI = URI.createURI(nsURI + "#//" + eClassName);
        ((InternalEObject)eClass).eSetProxyURI(eClassURI);

        return eClass;
    }

    /**
     * Creates an EClass proxy for the given EClass's package 
     * namespace URI and class name.
     * 
     * @param eClass An EClass.
     * @return An EClass proxy.
     */
    public static EClass createEClassProxy(EClass eClass)
    {
        return createEClassProxy(eClass.getEPackage().getNsURI(), eClass.getName());
    }

    /**
     * Creates an EEnum proxy for the given EPackage namespace 
     * URI and enum name.
     * 
     * @param nsURI A package namespace URI.
     * @param eEnumName An enum name.
     * @return An EEnum proxy.
     */
    public static EEnum createEEnumProxy(String nsURI, String eEnumName)
    {
        EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
        // The fragment is built the same way as for EClass proxies, so resolution finds the enum
        // only if a classifier of that name exists and is an EEnum.
        URI eEnumURI = URI.createURI(nsURI + "#//" + eEnumName);
        ((InternalEObject)eEnum).eSetProxyURI(eEnumURI);

        return eEnum;
    }

    /**
     * Creates an EReference proxy for the given EPackage namespace 
     * URI, class name and reference name.
     * 
     * @param nsURI A package namespace URI.
     * @param eClassName A class name.
     * @param eReferenceName A reference name.
     * @return An EReference proxy.
     */
    public static EReference createEReferenceProxy(String nsURI, 
                                                   String eClassName, 
                                                   String eReferenceName)
    {
        EReference eReference = 
            EcoreFactory.eINSTANCE.createEReference();
        // "#//Class/feature" resolves to a feature inside a classifier, e.g. ns +
        // "#//Customer/orders".
        URI eReferenceURI = URI.createURI(nsURI + "#//" + 
                                          eClassName + "/" +
                                          eReferenceName);
        ((InternalEObject)eReference).eSetProxyURI(eReferenceURI);

        return eReference;
    }
    
    /**
     * Creates an EReference proxy for the given EReference.
     * 
     * @param eReference An EReference.
     * @return An EReference proxy.
     */
    public static EReference createEReferenceProxy(EReference eReference)
    {
        EClass eClass = eReference.getEContainingClass();
        EPackage ePkg = eClass.getEPackage();
        return createEReferenceProxy(ePkg.getNsURI(), 
                                     eClass.getName(), 
                                     eReference.getName());
    }

    /**
     * Creates an EAttribute proxy for the given EPackage namespace 
     * URI, class name and attribute name.
     * 
     * @param nsURI A package namespace URI.
     * @param eClassName A class name.
     * @param eAttributeName An attribute name.
     * @return An EAttribute proxy.
     */
    public static EAttribute createEAttributeProxy(String nsURI, 
                                                   String eClassName, 
                                                   String eAttributeName)
    {
        EAttribute eAttribute = EcoreFactory.eINSTANCE.createEAttribute();
        URI eAttributeURI = URI.createURI(nsURI + "#//" + 
                                          eClassName + "/" +
                                          eAttributeName);
        ((InternalEObject)eAttribute).eSetProxyURI(eAttributeURI);

        return eAttribute;
    }
    
    /**
     * Creates an EAttribute proxy for the given EAttribute.
     * 
     * @param eAttribute An EAttribute.
     * @return An EAttribute proxy.
     */
    public static EAttribute createEAttributeProxy(EAttribute eAttribute)
    {
        EClass eClass = eAttribute.getEContainingClass();
        EPackage ePkg = eClass.getEPackage();
        return createEAttributeProxy(ePkg.getNsURI(), 
                                     eClass.getName(), 
                                     eAttribute.getName());
    }

    /**
     * Creates an EStructuralFeature proxy for the given EPackage 
     * namespace URI, class name and structural feature.
     * 
     * @param nsURI A package namespace URI.
     * @param eClassName A class name.
     * @param eFeature A structural feature.
     * @return An EStructuralFeature proxy.
     */
    public static EStructuralFeature createEStructuralFeatureProxy(
        String nsURI, String eClassName, EStructuralFeature eFeature)
    {
        EStructuralFeature eStructuralFeatureProxy = null;
        // A feature that is neither attribute nor reference yields null.
        if (eFeature instanceof EAttribute)
            eStructuralFeatureProxy = 
                createEAttributeProxy(nsURI, eClassName, eFeature.getName());
        else if (eFeature instanceof EReference)
            eStructuralFeatureProxy = 
                createEReferenceProxy(nsURI, eClassName, eFeature.getName());

        return eStructuralFeatureProxy;
    }

    /**
     * Creates an EStructuralFeature proxy for the given EStructuralFeature.
     * 
     * @param eFeature An EStructuralFeature.
     * @return An EStructuralFeature proxy.
     */
    public static EStructuralFeature createEStructuralFeatureProxy(
        EStructuralFeature eFeature)
    {
        // The feature must be contained in a class that sits in a package; the package's namespace
        // URI becomes the proxy's base.
        EClass eClass = eFeature.getEContainingClass();
        EPackage ePkg = eClass.getEPackage();
        return createEStructuralFeatureProxy(ePkg.getNsURI(), 
                                             eClass.getName(), 
                                             eFeature);
    }

    /**
     * Creates an EDataType proxy for the given EPackage namespace 
     * URI and data type name.
     * 
     * @param nsURI A package namespace URI.
     * @param eDataTypeName A data type name.
     * @return An EDataType proxy.
     */
    public static EDataType createEDataTypeProxy(String nsURI, 
                                                 String eDataTypeName)
    {
        EDataType eDataType = EcoreFactory.eINSTANCE.createEDataType();
        URI eDataTypeURI = 
            URI.createURI(nsURI + "#//" + eDataTypeName);
        ((InternalEObject)eDataType).eSetProxyURI(eDataTypeURI);

        return eDataType;
    }
}
