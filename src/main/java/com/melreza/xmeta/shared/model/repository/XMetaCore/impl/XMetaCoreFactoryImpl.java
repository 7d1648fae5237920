/*
 * Builds XMetaCore model objects and converts its two enum data types to and from text for EMF.
 * init() returns the factory already registered for the package's namespace URI, or a new one. EMF
 * then calls create(EClass), whose switch on the classifier ID picks a create method that returns
 * a new implementation object. createFromString and convertToString dispatch the same way for data
 * types, sending IDs 26 and 27 to the DataTypeEnum and DeletionEnum handlers. Each case number has
 * to match the classifier ID that XMetaCorePackage assigns.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.DataTypeEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.DeletionEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCoreFactory;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotations;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttributeValue;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassifier;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMComputedValue;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnumLiteral;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedAttributeValue;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedIdentity;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Extends EMF's EFactoryImpl, so the create and string-conversion hooks overridden below are the
 * ones EMF's reflective factory calls reach.
 */
public class XMetaCoreFactoryImpl
        extends EFactoryImpl
        implements XMetaCoreFactory {

    /**
     * Looks up the global EPackage registry by the namespace URI, and callers reuse a registered
     * factory when one exists. A null result, or any exception from the lookup or from the cast to
     * XMetaCoreFactory, falls through to a new XMetaCoreFactoryImpl.
     */
    public static XMetaCoreFactory init() {

        try {

            XMetaCoreFactory theXMetaCoreFactory = (XMetaCoreFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore");

            if (theXMetaCoreFactory != null) {

                return theXMetaCoreFactory;
            }
        } catch (Exception exception) {
        }

        return new XMetaCoreFactoryImpl();
    }

    /**
     * Maps a metaclass to a new instance by classifier ID. For example, an EClass whose
     * getClassifierID() is 20 goes to createXQMEnum and yields a new XQMEnumImpl. IDs without a
     * case, among them 0, 5, 8, 9, 14 and anything above 25, reach the default and raise
     * IllegalArgumentException quoting the class name.
     */
    public EObject create(EClass eClass) {

        switch (eClass.getClassifierID()) {

            case 1:

                return createXQMPackage();

            case 2:

                return createXQMClass();

            case 3:

                return createXQMClassifier();

            case 4:

                return createXQMClassMapping();

            case 6:

                return createXQMPackageMapping();

            case 7:

                return createXQMStructuralFeatureMapping();

            case 10:

                return createXQMAnnotation();

            case 11:

                return createXQMAnnotations();

            case 12:

                return createXQMIdentityDefinitionSet();

            case 13:

                return createXQMIdentityDefinition();

            case 15:

                return createXQMAttribute();

            case 16:

                return createXQMDataType();

            case 17:

                return createXQMOperation();

            case 18:

                return createXQMParameter();

            case 19:

                return createXQMReference();

            case 20:

                return createXQMEnum();

            case 21:

                return createXQMEnumLiteral();

            case 22:

                return createXQMReferencedIdentity();

            case 23:

                return createXQMAttributeValue();

            case 24:

                return createXQMReferencedAttributeValue();

            case 25:

                return createXQMComputedValue();

            default:

                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Handles only data type IDs 26 and 27, so ID 27 with a string routes to
     * createDeletionEnumFromString. The default throws instead of deferring to EFactoryImpl's own
     * conversion, so any other EDataType fails here.
     */
    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {

        switch (eDataType.getClassifierID()) {

            case 26:

                return createDataTypeEnumFromString(eDataType, initialValue);

            case 27:

                return createDeletionEnumFromString(eDataType, initialValue);

            default:

                throw new IllegalArgumentException("The datatype '" +
                        eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Reverse of createFromString: IDs 26 and 27 go to the enum converters, and any other ID
     * throws IllegalArgumentException.
     */
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {

        switch (eDataType.getClassifierID()) {

            case 26:

                return convertDataTypeEnumToString(eDataType, instanceValue);

            case 27:

                return convertDeletionEnumToString(eDataType, instanceValue);

            default:

                throw new IllegalArgumentException("The datatype '" +
                        eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each call returns a distinct new object, and like the other create methods here it does no
     * setup beyond construction.
     */
    public XQMPackage createXQMPackage() {

        XQMPackageImpl xqmPackage = new XQMPackageImpl();

        return xqmPackage;
    }

    public XQMClass createXQMClass() {

        XQMClassImpl xqmClass = new XQMClassImpl();

        return xqmClass;
    }

    public XQMClassifier createXQMClassifier() {

        XQMClassifierImpl xqmClassifier = new XQMClassifierImpl();

        return xqmClassifier;
    }

    public XQMClassMapping createXQMClassMapping() {

        XQMClassMappingImpl xqmClassMapping = new XQMClassMappingImpl();

        return xqmClassMapping;
    }

    public XQMPackageMapping createXQMPackageMapping() {

        XQMPackageMappingImpl xqmPackageMapping = new XQMPackageMappingImpl();

        return xqmPackageMapping;
    }

    public XQMStructuralFeatureMapping createXQMStructuralFeatureMapping() {

        XQMStructuralFeatureMappingImpl xqmStructuralFeatureMapping = new XQMStructuralFeatureMappingImpl();

        return xqmStructuralFeatureMapping;
    }

    /**
     * XQMAnnotationImpl's constructor is protected, so code outside this package gets instances
     * through this method or through create(EClass) with classifier ID 10.
     */
    public XQMAnnotation createXQMAnnotation() {

        XQMAnnotationImpl xqmAnnotation = new XQMAnnotationImpl();

        return xqmAnnotation;
    }

    /**
     * Also reachable through create(EClass) with classifier ID 11; the Impl constructor is
     * protected, so outside this package this is the way in.
     */
    public XQMAnnotations createXQMAnnotations() {

        XQMAnnotationsImpl xqmAnnotations = new XQMAnnotationsImpl();

        return xqmAnnotations;
    }

    public XQMIdentityDefinitionSet createXQMIdentityDefinitionSet() {

        XQMIdentityDefinitionSetImpl xqmIdentityDefinitionSet = new XQMIdentityDefinitionSetImpl();

        return xqmIdentityDefinitionSet;
    }

    public XQMIdentityDefinition createXQMIdentityDefinition() {

        XQMIdentityDefinitionImpl xqmIdentityDefinition = new XQMIdentityDefinitionImpl();

        return xqmIdentityDefinition;
    }

    public XQMAttribute createXQMAttribute() {

        XQMAttributeImpl xqmAttribute = new XQMAttributeImpl();

        return xqmAttribute;
    }

    public XQMDataType createXQMDataType() {

        XQMDataTypeImpl xqmDataType = new XQMDataTypeImpl();

        return xqmDataType;
    }

    public XQMOperation createXQMOperation() {

        XQMOperationImpl xqmOperation = new XQMOperationImpl();

        return xqmOperation;
    }

    public XQMParameter createXQMParameter() {

        XQMParameterImpl xqmParameter = new XQMParameterImpl();

        return xqmParameter;
    }

    public XQMReference createXQMReference() {

        XQMReferenceImpl xqmReference = new XQMReferenceImpl();

        return xqmReference;
    }

    public XQMEnum createXQMEnum() {

        XQMEnumImpl xqmEnum = new XQMEnumImpl();

        return xqmEnum;
    }

    public XQMEnumLiteral createXQMEnumLiteral() {

        XQMEnumLiteralImpl xqmEnumLiteral = new XQMEnumLiteralImpl();

        return xqmEnumLiteral;
    }

    public XQMReferencedIdentity createXQMReferencedIdentity() {

        XQMReferencedIdentityImpl xqmReferencedIdentity = new XQMReferencedIdentityImpl();

        return xqmReferencedIdentity;
    }

    public XQMAttributeValue createXQMAttributeValue() {

        XQMAttributeValueImpl xqmAttributeValue = new XQMAttributeValueImpl();

        return xqmAttributeValue;
    }

    public XQMReferencedAttributeValue createXQMReferencedAttributeValue() {

        XQMReferencedAttributeValueImpl xqmReferencedAttributeValue = new XQMReferencedAttributeValueImpl();

        return xqmReferencedAttributeValue;
    }

    public XQMComputedValue createXQMComputedValue() {

        XQMComputedValueImpl xqmComputedValue = new XQMComputedValueImpl();

        return xqmComputedValue;
    }

    /**
     * Resolves text through DataTypeEnum.get. Text it cannot resolve comes back as null and
     * becomes an IllegalArgumentException quoting both the text and the datatype name, so a bad
     * value never reaches the model as null.
     */
    public DataTypeEnum createDataTypeEnumFromString(EDataType eDataType, String initialValue) {

        DataTypeEnum result = DataTypeEnum.get(initialValue);

        if (result == null) {

            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" +
                    eDataType.getName() + "'");
        }

        return result;
    }

    /**
     * A null value converts to null rather than the text "null", and any other value is written
     * with its toString.
     */
    public String convertDataTypeEnumToString(EDataType eDataType, Object instanceValue) {

        return (instanceValue == null) ? null : instanceValue.toString();
    }

    /**
     * Applies the same rule as createDataTypeEnumFromString to DeletionEnum and is reached from
     * createFromString with data type ID 27.
     */
    public DeletionEnum createDeletionEnumFromString(EDataType eDataType, String initialValue) {

        DeletionEnum result = DeletionEnum.get(initialValue);

        if (result == null) {

            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" +
                    eDataType.getName() + "'");
        }

        return result;
    }

    /**
     * Same null-preserving toString conversion as convertDataTypeEnumToString, used for data type
     * ID 27.
     */
    public String convertDeletionEnumToString(EDataType eDataType, Object instanceValue) {

        return (instanceValue == null) ? null : instanceValue.toString();
    }

    /**
     * Casts the package EFactoryImpl holds for this factory, so it relies on that package being an
     * XMetaCorePackage.
     */
    public XMetaCorePackage getXMetaCorePackage() {

        return (XMetaCorePackage) getEPackage();
    }

    /**
     * Static route to the package singleton XMetaCorePackage.eINSTANCE, usable without a factory
     * instance.
     */
    public static XMetaCorePackage getPackage() {

        return XMetaCorePackage.eINSTANCE;
    }
}
