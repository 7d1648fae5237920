/*
 * Builds instances of the mapping model and converts the Context enum to and from text. The static
 * init prefers a factory already registered under the mapping namespace URI and builds its own
 * only when none is found. The generic create, createFromString and convertToString calls dispatch
 * on the classifier ID from XMetaMappingPackage to typed create methods. Each typed create method
 * only instantiates the matching Impl class.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.ClassRoutines;
import com.melreza.xmeta.model.XMetaMapping.Context;
import com.melreza.xmeta.model.XMetaMapping.MPODetail;
import com.melreza.xmeta.model.XMetaMapping.MapGroup;
import com.melreza.xmeta.model.XMetaMapping.MappingExpression;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.SPODetail;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.UnmappedDetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingFactory;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class XMetaMappingFactoryImpl extends EFactoryImpl implements XMetaMappingFactory {
    /**
     * Creates the default factory implementation.
     */
    public static XMetaMappingFactory init() {
        // A factory found in the global registry is returned as is, so every caller shares it; a
        // fresh one is built only when the lookup yields nothing or throws.
        try {
            // If something other than an XMetaMappingFactory is registered under this URI, the
            // cast throws ClassCastException, which the catch below handles.
            XMetaMappingFactory theXMetaMappingFactory = (XMetaMappingFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/melreza/xmeta/model/1/XMetaMapping.ecore");
            if (theXMetaMappingFactory != null) {
                return theXMetaMappingFactory;
            }
        }
        catch (Exception exception) {
            // The exception is logged, not rethrown, so init still returns a usable factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // This instance is not put into the registry here, so a later init call repeats the
        // lookup.
        return new XMetaMappingFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public XMetaMappingFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Classifier IDs are the int constants of XMetaMappingPackage. The abstract MappingElement
        // and ClassMappingDetail have no case, so asking for them ends in the exception below.
        switch (eClass.getClassifierID()) {
            case XMetaMappingPackage.MAP_GROUP:
                return createMapGroup();
            case XMetaMappingPackage.PACKAGE_MAPPING:
                return createPackageMapping();
            case XMetaMappingPackage.CLASS_MAPPING:
                return createClassMapping();
            case XMetaMappingPackage.MPO_DETAIL:
                return createMPODetail();
            case XMetaMappingPackage.SPO_DETAIL:
                return createSPODetail();
            case XMetaMappingPackage.UNMAPPED_DETAIL:
                return createUnmappedDetail();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING:
                return createStructuralFeatureMapping();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL:
                return createStructuralFeatureMappingDetail();
            case XMetaMappingPackage.MAPPING_EXPRESSION:
                return createMappingExpression();
            case XMetaMappingPackage.CLASS_ROUTINES:
                return createClassRoutines();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Context is the only data type this factory handles; any other EDataType is rejected.
        switch (eDataType.getClassifierID()) {
            case XMetaMappingPackage.CONTEXT:
                return createContextFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case XMetaMappingPackage.CONTEXT:
                return convertContextToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public MapGroup createMapGroup() {
        // Every typed create method just calls the no-argument constructor of its Impl class.
        // UnmappedDetailImpl's constructor is protected, so outside its package such objects come
        // from this factory.
        MapGroupImpl mapGroup = new MapGroupImpl();
        return mapGroup;
    }

    public PackageMapping createPackageMapping() {
        PackageMappingImpl packageMapping = new PackageMappingImpl();
        return packageMapping;
    }

    public ClassMapping createClassMapping() {
        ClassMappingImpl classMapping = new ClassMappingImpl();
        return classMapping;
    }

    public MPODetail createMPODetail() {
        MPODetailImpl mPODetail = new MPODetailImpl();
        return mPODetail;
    }

    public SPODetail createSPODetail() {
        SPODetailImpl sPODetail = new SPODetailImpl();
        return sPODetail;
    }

    public UnmappedDetail createUnmappedDetail() {
        UnmappedDetailImpl unmappedDetail = new UnmappedDetailImpl();
        return unmappedDetail;
    }

    public StructuralFeatureMapping createStructuralFeatureMapping() {
        StructuralFeatureMappingImpl structuralFeatureMapping = new StructuralFeatureMappingImpl();
        return structuralFeatureMapping;
    }

    public StructuralFeatureMappingDetail createStructuralFeatureMappingDetail() {
        StructuralFeatureMappingDetailImpl structuralFeatureMappingDetail = new StructuralFeatureMappingDetailImpl();
        return structuralFeatureMappingDetail;
    }

    public MappingExpression createMappingExpression() {
        MappingExpressionImpl mappingExpression = new MappingExpressionImpl();
        return mappingExpression;
    }

    public ClassRoutines createClassRoutines() {
        ClassRoutinesImpl classRoutines = new ClassRoutinesImpl();
        return classRoutines;
    }

    public Context createContextFromString(EDataType eDataType, String initialValue) {
        // A null from Context.get means the text names no literal, and it becomes an
        // IllegalArgumentException carrying the bad value and the data type's name.
        Context result = Context.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertContextToString(EDataType eDataType, Object instanceValue) {
        // Null maps to null. Any other object is not type-checked and yields its own toString.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public XMetaMappingPackage getXMetaMappingPackage() {
        // Returns the package this factory is attached to, cast to the mapping package type; the
        // cast fails if some other package was set.
        return (XMetaMappingPackage) getEPackage();
    }

    /**
     * @deprecated
     */
    public static XMetaMappingPackage getPackage() {
        // Reads the static eINSTANCE rather than the package attached to this factory instance.
        return XMetaMappingPackage.eINSTANCE;
    }

} //XMetaMappingFactoryImpl
