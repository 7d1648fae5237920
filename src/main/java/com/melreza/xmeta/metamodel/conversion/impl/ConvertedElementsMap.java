package com.melreza.xmeta.metamodel.conversion.impl;

import com.melreza.xmeta.metamodel.conversion.MetamodelViolationException;
import com.melreza.xmeta.model.XMetaIdentity.IdentityComponent;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityComponent;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EReference;

/**
 * Class holding maps relating created XQuery-friendly metamodel elements to EMF metamodel elements 
 *
 */
public class ConvertedElementsMap
{
    /**
     * One map is built per converted top package and is not shared, so entries from one conversion
     * never leak into another.
     */
    private String registeredNsURI_;
    private XQMPackage topPackage_;
    /**
     * All maps are keyed by object identity of the EMF or mapping element unless its class
     * overrides equals, so a put and a later get must use the same instance.
     */
    private Map mapPackages_;
    private Map mapClasses_;
    private Map mapAttributes_;
    private Map mapReferences_;
    private Map mapDatatypes_;
    private Map mapOperations_;
    private Map mapParameters_;
    private Map mapIdentityDefinitionObjects_;
    private Map mapIdentityDefinitions_;
    private Map mapIdentityComponents_;
    private Map mapClassMappings_;
    private Map mapFeatureMappings_;
    /**
     * Kept as a List, not a Set, so the same element added twice is returned twice to the caller.
     */
    private List externalElements_;
    
    
    /**
     * Constructor
     * @param registeredNsURI Top package NS URI
     */
    protected ConvertedElementsMap(String registeredNsURI)
    {
        registeredNsURI_ = registeredNsURI;
        mapPackages_ = new HashMap();
        mapClasses_ = new HashMap();
        mapAttributes_ = new HashMap();
        mapReferences_ = new HashMap();
        mapDatatypes_ = new HashMap();
        mapOperations_ = new HashMap();
        mapParameters_ = new HashMap();
        mapIdentityDefinitionObjects_ = new HashMap();
        mapIdentityDefinitions_ = new HashMap();
        mapIdentityComponents_ = new HashMap();
        mapClassMappings_ = new HashMap();
        mapFeatureMappings_ = new HashMap();
        externalElements_ = new ArrayList();
    }

    
    /**
     * Getter for top package URI
     * @return String top package URI
     */
    protected String getRegisteredNsURI()
    {
        return registeredNsURI_;
    }
    
    
    /**
     * Setter for top package
     * @param topPackage XQMPackage
     */
    protected void setTopPackage(XQMPackage topPackage)
    {
        topPackage_ = topPackage;
    }
    
    
    /**
     * Getter for top package
     * @return XQMPackage
     */
    protected XQMPackage getTopPackage()
    {
        return topPackage_;
    }
    
    
    /**
     * Add EPackage to XQMPackage mapping
     * @param ePackage EPackage
     * @param xqmPackage XQMPackage corresponding to ePackage
     */
    protected void putPackage(EPackage ePackage, XQMPackage xqmPackage)
    {
        mapPackages_.put(ePackage, xqmPackage);
    }
    
    
    /**
     * Get XQMPackage corresponding to EPackage
     * @param ePackage EPackage
     * @return XQMPackage corresponding to ePackage, null if there's none
     */
    protected XQMPackage getPackage(EPackage ePackage)
    {
        return (XQMPackage)mapPackages_.get(ePackage);
    }
    
    
    /**
     * Add EClass to XQMClass mapping
     * @param eClass EClass
     * @param xqmClass XQMClass corresponding to eClass
     */
    protected void putClass(EClass eClass, XQMClass xqmClass)
    {
        mapClasses_.put(eClass, xqmClass);
    }

    
    /**
     * Get XQMClass corresponding to EClass
     * @param eClass EClass
     * @return XQMClass corresponding to eClass, null if there's none
     */
    protected XQMClass getClass(EClass eClass)
    {
        return (XQMClass)mapClasses_.get(eClass);
    }

    
    /**
     * Add EAttribute to XQMAttribute mapping
     * @param eAttribute EAttribute
     * @param xqmAttribute XQMAttribute corresponding to eAttribute
     * @throws MetamodelViolationException 
     */
    protected void putAttribute(EAttribute eAttribute, XQMAttribute xqmAttribute)
    throws MetamodelViolationException
    {
        EAttribute key = eAttribute;
        // Proxies are replaced by their resolved target before keying, so a proxy and the real
        // EAttribute find the same entry; an unresolvable proxy throws MetamodelViolationException
        // and nothing is stored.
        if (key.eIsProxy())
        {
            key = DefaultMetamodelConverter.resolveProxyEAttribute(key);
        }
        
        mapAttributes_.put(key, xqmAttribute);
    }

    
    /**
     * Get XQMAttribute corresponding to EAttribute
     * @param eAttribute EAttribute
     * @return XQMAttribute corresponding to eAttribute, null if there's none
     * @throws MetamodelViolationException 
     */
    protected XQMAttribute getAttribute(EAttribute eAttribute)
    throws MetamodelViolationException
    {
        // Must resolve exactly as putAttribute does, otherwise a lookup through a proxy would miss
        // an entry stored under the resolved attribute.
        EAttribute key = eAttribute;
        if (key.eIsProxy())
        {
            key = DefaultMetamodelConverter.resolveProxyEAttribute(key);
        }
        
        return (XQMAttribute)mapAttributes_.get(key);
    }

    
    /**
     * Add EReference to XQMReference mapping
     * @param eReference EReference
     * @param xqmReference XQMReference corresponding to eReference
     * @throws MetamodelViolationException 
     */
    protected void putReference(EReference eReference, XQMReference xqmReference)
    throws MetamodelViolationException
    {
        // Same proxy rule as for attributes: the resolved EReference is the key, and resolution
        // failure throws before the map is touched.
        EReference key = eReference;
        if (key.eIsProxy())
        {
            key = DefaultMetamodelConverter.resolveProxyEReference(key);
        }
        
        mapReferences_.put(key, xqmReference);
    }

    
    /**
     * Get XQMReference corresponding to EReference
     * @param eReference EReference
     * @return XQMReference corresponding to eReference, null if there's none
     * @throws MetamodelViolationException  
     */
    protected XQMReference getReference(EReference eReference)
    throws MetamodelViolationException
    {
        // Must mirror putReference's resolution so proxy and resolved references hit the same
        // entry.
        EReference key = eReference;
        if (key.eIsProxy())
        {
            key = DefaultMetamodelConverter.resolveProxyEReference(key);
        }
        
        return (XQMReference)mapReferences_.get(key);
    }

    
    /**
     * Add EDatatype to XQMDatatype mapping
     * @param eDatatype EDatatype
     * @param xqmDatatype XQMDatatype corresponding to eDatatype
     */
    protected void putDataType(EDataType eDatatype, XQMDataType xqmDatatype)
    {
        // Unlike attributes and references, data types are keyed as given, so a proxy EDataType
        // and its target are separate keys.
        mapDatatypes_.put(eDatatype, xqmDatatype);
    }

    
    /**
     * Get XQMDatatype corresponding to EDatatype
     * @param eDatatype EDataType
     * @return XQMDataType corresponding to eDatatype, null if there's none
     */
    protected XQMDataType getDataType(EDataType eDatatype)
    {
        return (XQMDataType)mapDatatypes_.get(eDatatype);
    }

    
    /**
     * Add EOperation to XQMOperation mapping
     * @param eOp EOperation
     * @param xqmOp XQMOperation corresponding to eOp
     */
    protected void putOperation(EOperation eOp, XQMOperation xqmOp)
    {
        mapOperations_.put(eOp, xqmOp);
    }

    
    /**
     * Get XQMOperation corresponding to EOperation
     * @param eOp EOperation
     * @return XQMOperation corresponding to eOp, null if there's none
     */
    protected XQMOperation getOperation(EOperation eOp)
    {
        return (XQMOperation)mapOperations_.get(eOp);
    }

    
    /**
     * Add EParameter to XQMParameter mapping
     * @param param EParameter
     * @param xqmParam XQMParameter corresponding to param
     */
    protected void putParameter(EParameter param, XQMParameter xqmParam)
    {
        mapParameters_.put(param, xqmParam);
    }

    
    /**
     * Get XQMParameter corresponding to EParameter
     * @param param EParameter
     * @return XQMParameter corresponding to param, null if there's none
     */
    protected XQMParameter getParameter(EParameter param)
    {
        return (XQMParameter)mapParameters_.get(param);
    }

    
    /**
     * Add identity defintion object to XQMIdentityDefinitionSet mapping
     * @param identityObject Identity definition object
     * @param xqmDefinitionSet XQMIdentityDefinitionSet corresponding to identityObject
     */
    protected void putIdentityDefinitionObject(Object identityObject, XQMIdentityDefinitionSet xqmDefinitionSet)
    {
        // The key is an arbitrary Object, so any type with a matching equals works; a put with an
        // existing key silently replaces the earlier set.
        mapIdentityDefinitionObjects_.put(identityObject, xqmDefinitionSet);
    }

    
    /**
     * Get XQMIdentityDefinitionSet corresponding to an identity definition object
     * @param identityObject Identity definition object
     * @return XQMIdentityDefinitionSet corresponding to identityObject, null if there's none
     */
    protected XQMIdentityDefinitionSet getIdentityDefinitionObject(Object identityObject)
    {
        return (XQMIdentityDefinitionSet)mapIdentityDefinitionObjects_.get(identityObject);
    }

    
    /**
     * Add identity definition to XQMIdentityDefinition mapping
     * @param identityDefn Identity definition
     * @param xqmDefinition XQMIdentityDefinition corresponding to identityDefn
     */
    protected void putIdentityDefinition(IdentityDefinition identityDefn, XQMIdentityDefinition xqmDefinition)
    {
        mapIdentityDefinitions_.put(identityDefn, xqmDefinition);
    }

    
    /**
     * Get XQMIdentityDefinition corresponding to identity definition
     * @param identityDefn Identity definition
     * @return XQMIdentityDefinition corresponding to identityDefn, null if there's none
     */
    protected XQMIdentityDefinition getIdentityDefinition(IdentityDefinition identityDefn)
    {
        return (XQMIdentityDefinition)mapIdentityDefinitions_.get(identityDefn);
    }

    
    /**
     * Add identity component to XQMIdentityComponent mapping
     * @param identityComponent Identity component
     * @param xqmComponent XQMIdentityComponent corresponding to identityComponent
     */
    protected void putIdentityComponent(IdentityComponent identityComponent, XQMIdentityComponent xqmComponent)
    {
        mapIdentityComponents_.put(identityComponent, xqmComponent);
    }

    
    /**
     * Get XQMIdentityComponent corresponding to identity component
     * @param identityComponent Identity component
     * @return XQMIdentityComponent corresponding to identityComponent, null if there's none
     */
    protected XQMIdentityComponent getIdentityComponent(IdentityComponent identityComponent)
    {
        return (XQMIdentityComponent)mapIdentityComponents_.get(identityComponent);
    }

    
    /**
     * Add class mapping to XQMClassMapping mapping
     * @param classMapping ClassMapping
     * @param xqmMapping XQMClassMapping corresponding to classMapping
     */
    protected void putClassMapping(ClassMapping classMapping, XQMClassMapping xqmMapping)
    {
        mapClassMappings_.put(classMapping, xqmMapping);
    }

    
    /**
     * Get XQMClassMapping corresponding to class mapping
     * @param classMapping ClassMapping
     * @return XQMClassMapping corresponding to classMapping, null if there's none
     */
    protected XQMClassMapping getClassMapping(ClassMapping classMapping)
    {
        return (XQMClassMapping)mapClassMappings_.get(classMapping);
    }

    
    /**
     * Add feature mapping to XQMStructuralFeatureMapping mapping
     * @param featureMapping StructuralFeatureMapping
     * @param xqmMapping XQMStructuralFeatureMapping corresponding to featureMapping
     */
    protected void putFeatureMapping(StructuralFeatureMapping featureMapping,
                                     XQMStructuralFeatureMapping xqmMapping)
    {
        mapFeatureMappings_.put(featureMapping, xqmMapping);
    }

    
    /**
     * Get XQMStructuralFeatureMapping corresponding to feature mapping
     * @param featureMapping StructuralFeatureMapping
     * @return XQMStructuralFeatureMapping corresponding to featureMapping, null if there's none
     */
    protected XQMStructuralFeatureMapping getFeatureMapping(StructuralFeatureMapping featureMapping)
    {
        return (XQMStructuralFeatureMapping)mapFeatureMappings_.get(featureMapping);
    }

    
    /**
     * Add element referenced by a package as an external (from different packages)
     * @param obj Referenced object
     */
    protected void addExternalElement(EObject obj)
    {
        // No duplicate check is made here; callers that add the same element twice produce a
        // duplicate in the result collection.
        externalElements_.add(obj);
    }

    
    /**
     * Get list of elements referenced by a package and considered external (from different packages)
     * @return List of referenced EObjects
     */
    protected List getExternalElements()
    {
        // The live list is returned, not a copy, so changes made by the caller show up in this
        // map.
        return externalElements_;
    }
}
