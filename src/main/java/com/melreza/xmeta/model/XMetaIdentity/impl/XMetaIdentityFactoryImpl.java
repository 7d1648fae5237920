/*
 * Creates the objects and enum values of the identity model. init first asks the global package
 * registry for a factory registered under the model's namespace URI, and builds a new one only
 * when none is found or the lookup throws. create maps a metaclass's classifier ID to the matching
 * implementation constructor. createFromString and convertToString turn the three enum data types,
 * SelectionOp, SortOp and ExpressionLanguage, to and from text for serialization. Any ID that
 * matches no class or data type listed here ends in IllegalArgumentException.
 */
package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.AttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ComputedValue;
import com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity;
import com.melreza.xmeta.model.XMetaIdentity.SelectionOp;
import com.melreza.xmeta.model.XMetaIdentity.SortOp;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityFactory;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class XMetaIdentityFactoryImpl extends EFactoryImpl implements XMetaIdentityFactory {
    /**
     * Creates the default factory implementation.
     */
    public static XMetaIdentityFactory init() {
        // A factory already registered for this namespace is reused, so code that calls init
        // shares one instance with models loaded through the registry.
        try {
            XMetaIdentityFactory theXMetaIdentityFactory = (XMetaIdentityFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/melreza/xmeta/model/1/XMetaIdentity.ecore");
            if (theXMetaIdentityFactory != null) {
                return theXMetaIdentityFactory;
            }
        }
        catch (Exception exception) {
            // A failure during the lookup is logged and not thrown, so init still returns a usable
            // factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when the registry returned null or threw. The new factory is not registered
        // here.
        return new XMetaIdentityFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public XMetaIdentityFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Dispatch is on the classifier ID, so the EClass must come from this model's package; a
        // class from another package whose ID happens to match would get the wrong object.
        switch (eClass.getClassifierID()) {
            case XMetaIdentityPackage.ATTRIBUTE_VALUE:
                return createAttributeValue();
            case XMetaIdentityPackage.IDENTITY_DEFINITION:
                return createIdentityDefinition();
            case XMetaIdentityPackage.COMPUTED_VALUE:
                return createComputedValue();
            case XMetaIdentityPackage.REFERENCED_IDENTITY:
                return createReferencedIdentity();
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET:
                return createIdentityDefinitionSet();
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE:
                return createReferencedAttributeValue();
            default:
                // Abstract classes, and any other class not listed above, cannot be created here.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Only the three enum data types have a string form here; any other data type falls to the
        // exception below.
        switch (eDataType.getClassifierID()) {
            case XMetaIdentityPackage.SELECTION_OP:
                return createSelectionOpFromString(eDataType, initialValue);
            case XMetaIdentityPackage.SORT_OP:
                return createSortOpFromString(eDataType, initialValue);
            case XMetaIdentityPackage.EXPRESSION_LANGUAGE:
                return createExpressionLanguageFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case XMetaIdentityPackage.SELECTION_OP:
                return convertSelectionOpToString(eDataType, instanceValue);
            case XMetaIdentityPackage.SORT_OP:
                return convertSortOpToString(eDataType, instanceValue);
            case XMetaIdentityPackage.EXPRESSION_LANGUAGE:
                return convertExpressionLanguageToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public AttributeValue createAttributeValue() {
        // Each create method returns a fresh object with default field values and no container.
        AttributeValueImpl attributeValue = new AttributeValueImpl();
        return attributeValue;
    }

    public IdentityDefinition createIdentityDefinition() {
        IdentityDefinitionImpl identityDefinition = new IdentityDefinitionImpl();
        return identityDefinition;
    }

    public ComputedValue createComputedValue() {
        ComputedValueImpl computedValue = new ComputedValueImpl();
        return computedValue;
    }

    public ReferencedIdentity createReferencedIdentity() {
        ReferencedIdentityImpl referencedIdentity = new ReferencedIdentityImpl();
        return referencedIdentity;
    }

    public IdentityDefinitionSet createIdentityDefinitionSet() {
        IdentityDefinitionSetImpl identityDefinitionSet = new IdentityDefinitionSetImpl();
        return identityDefinitionSet;
    }

    public ReferencedAttributeValue createReferencedAttributeValue() {
        ReferencedAttributeValueImpl referencedAttributeValue = new ReferencedAttributeValueImpl();
        return referencedAttributeValue;
    }

    public SelectionOp createSelectionOpFromString(EDataType eDataType, String initialValue) {
        // The enum's get lookup returns null for text it does not recognise, which is turned into
        // an exception naming both the value and the data type.
        SelectionOp result = SelectionOp.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertSelectionOpToString(EDataType eDataType, Object instanceValue) {
        // Null converts to null. Any other value is written as its toString text, which
        // createSelectionOpFromString must be able to read back for round trips to work.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public SortOp createSortOpFromString(EDataType eDataType, String initialValue) {
        // Same rule as for SelectionOp: unrecognised text, including null, raises
        // IllegalArgumentException whenever get returns null.
        SortOp result = SortOp.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertSortOpToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ExpressionLanguage createExpressionLanguageFromString(EDataType eDataType, String initialValue) {
        // Text that get does not recognise is rejected in the same way as for the other two enums.
        ExpressionLanguage result = ExpressionLanguage.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertExpressionLanguageToString(EDataType eDataType, Object instanceValue) {
        // Writes a null value as null and any other value as its toString text.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public XMetaIdentityPackage getXMetaIdentityPackage() {
        // Returns the package this factory is attached to, cast to the model's package interface.
        // The cast fails if the factory belongs to some other package.
        return (XMetaIdentityPackage) getEPackage();
    }

    /**
     * @deprecated
     */
    public static XMetaIdentityPackage getPackage() {
        // Returns the package singleton without going through a factory instance, so it works
        // before any factory has been created.
        return XMetaIdentityPackage.eINSTANCE;
    }

} //XMetaIdentityFactoryImpl
