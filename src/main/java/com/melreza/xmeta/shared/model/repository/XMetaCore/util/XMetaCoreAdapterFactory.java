package com.melreza.xmeta.shared.model.repository.XMetaCore.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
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
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityComponent;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMMappingElement;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMNamedElement;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedAttributeValue;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedIdentity;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMTypedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage
 */
public class XMetaCoreAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     */
    protected static XMetaCorePackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public XMetaCoreAdapterFactory() {
        // The package is cached statically on first construction, and every later instance shares
        // it. The check-then-set is not synchronized, but every writer assigns the same eINSTANCE.
        if (modelPackage == null) {
            modelPackage = XMetaCorePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc --> This implementation returns <code>true</code> if
     * the object is either the model's package or is an instance object of the
     * model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object) {
        // Identity comparison: only the exact package singleton counts, not an equal or copied
        // package.
        if (object == modelPackage) {
            return true;
        }
        // An instance qualifies only if its EClass belongs directly to this package. Objects whose
        // class is in another package return false, even if that class extends one from here.
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        // Non-EObject values, including null, are never handled by this factory.
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected XMetaCoreSwitch modelSwitch = new XMetaCoreSwitch() {
        // Each case returns whatever its create method gives back. Under EMF's generated switch, a
        // null result makes doSwitch try the next supertype case, ending in defaultCase.
        // Overriding one create method therefore also covers subclasses whose own create method
        // still returns null.
        public Object caseXQMNamedElement(XQMNamedElement object) {
            return createXQMNamedElementAdapter();
        }

        public Object caseXQMPackage(XQMPackage object) {
            return createXQMPackageAdapter();
        }

        public Object caseXQMClass(XQMClass object) {
            return createXQMClassAdapter();
        }

        public Object caseXQMClassifier(XQMClassifier object) {
            return createXQMClassifierAdapter();
        }

        public Object caseXQMClassMapping(XQMClassMapping object) {
            return createXQMClassMappingAdapter();
        }

        public Object caseXQMMappingElement(XQMMappingElement object) {
            return createXQMMappingElementAdapter();
        }

        public Object caseXQMPackageMapping(XQMPackageMapping object) {
            return createXQMPackageMappingAdapter();
        }

        public Object caseXQMStructuralFeatureMapping(
                XQMStructuralFeatureMapping object) {
            return createXQMStructuralFeatureMappingAdapter();
        }

        public Object caseXQMStructuralFeature(XQMStructuralFeature object) {
            return createXQMStructuralFeatureAdapter();
        }

        public Object caseXQMTypedElement(XQMTypedElement object) {
            return createXQMTypedElementAdapter();
        }

        public Object caseXQMAnnotation(XQMAnnotation object) {
            return createXQMAnnotationAdapter();
        }

        public Object caseXQMAnnotations(XQMAnnotations object) {
            return createXQMAnnotationsAdapter();
        }

        public Object caseXQMIdentityDefinitionSet(
                XQMIdentityDefinitionSet object) {
            return createXQMIdentityDefinitionSetAdapter();
        }

        public Object caseXQMIdentityDefinition(XQMIdentityDefinition object) {
            return createXQMIdentityDefinitionAdapter();
        }

        public Object caseXQMIdentityComponent(XQMIdentityComponent object) {
            return createXQMIdentityComponentAdapter();
        }

        public Object caseXQMAttribute(XQMAttribute object) {
            return createXQMAttributeAdapter();
        }

        public Object caseXQMDataType(XQMDataType object) {
            return createXQMDataTypeAdapter();
        }

        public Object caseXQMOperation(XQMOperation object) {
            return createXQMOperationAdapter();
        }

        public Object caseXQMParameter(XQMParameter object) {
            return createXQMParameterAdapter();
        }

        public Object caseXQMReference(XQMReference object) {
            return createXQMReferenceAdapter();
        }

        public Object caseXQMEnum(XQMEnum object) {
            return createXQMEnumAdapter();
        }

        public Object caseXQMEnumLiteral(XQMEnumLiteral object) {
            return createXQMEnumLiteralAdapter();
        }

        public Object caseXQMReferencedIdentity(XQMReferencedIdentity object) {
            return createXQMReferencedIdentityAdapter();
        }

        public Object caseXQMAttributeValue(XQMAttributeValue object) {
            return createXQMAttributeValueAdapter();
        }

        public Object caseXQMReferencedAttributeValue(
                XQMReferencedAttributeValue object) {
            return createXQMReferencedAttributeValueAdapter();
        }

        public Object caseXQMComputedValue(XQMComputedValue object) {
            return createXQMComputedValueAdapter();
        }

        // Reached for model objects through their XMetaRepositoryObject supertype when the more
        // specific cases return null.
        public Object caseXMetaRepositoryObject(XMetaRepositoryObject object) {
            return createXMetaRepositoryObjectAdapter();
        }

        // The last fallback. With createEObjectAdapter returning null, the whole switch yields
        // null unless a subclass overrides some create method.
        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code> by running it through
     * the model switch.
     * 
     * @param target
     *            the object to adapt. Can be either a meta-model element or an
     *            instance object.
     * @return the adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target) {
        // The cast assumes the target is an EObject; any other Notifier throws ClassCastException.
        // A null result means no adapter is created for the target.
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMNamedElement <em>XQM Named Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMNamedElement
     */
    public Adapter createXQMNamedElementAdapter() {
        // Returns null on purpose so the switch falls through to supertype cases. Subclasses
        // override only the types they want to adapt.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage <em>XQM Package</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage
     */
    public Adapter createXQMPackageAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass <em>XQM Class</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass
     */
    public Adapter createXQMClassAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassifier <em>XQM Classifier</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassifier
     */
    public Adapter createXQMClassifierAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping <em>XQM Class Mapping</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping
     */
    public Adapter createXQMClassMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMMappingElement <em>XQM Mapping Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMMappingElement
     */
    public Adapter createXQMMappingElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping <em>XQM Package Mapping</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping
     */
    public Adapter createXQMPackageMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping <em>XQM Structural Feature Mapping</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping
     */
    public Adapter createXQMStructuralFeatureMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature <em>XQM Structural Feature</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature
     */
    public Adapter createXQMStructuralFeatureAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMTypedElement <em>XQM Typed Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMTypedElement
     */
    public Adapter createXQMTypedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotation <em>XQM Annotation</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotation
     */
    public Adapter createXQMAnnotationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotations <em>XQM Annotations</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotations
     */
    public Adapter createXQMAnnotationsAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet <em>XQM Identity Definition Set</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet
     */
    public Adapter createXQMIdentityDefinitionSetAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition <em>XQM Identity Definition</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition
     */
    public Adapter createXQMIdentityDefinitionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityComponent <em>XQM Identity Component</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityComponent
     */
    public Adapter createXQMIdentityComponentAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute <em>XQM Attribute</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute
     */
    public Adapter createXQMAttributeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType <em>XQM Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType
     */
    public Adapter createXQMDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation <em>XQM Operation</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation
     */
    public Adapter createXQMOperationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter <em>XQM Parameter</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter
     */
    public Adapter createXQMParameterAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference <em>XQM Reference</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference
     */
    public Adapter createXQMReferenceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnum <em>XQM Enum</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnum
     */
    public Adapter createXQMEnumAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnumLiteral <em>XQM Enum Literal</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnumLiteral
     */
    public Adapter createXQMEnumLiteralAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedIdentity <em>XQM Referenced Identity</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedIdentity
     */
    public Adapter createXQMReferencedIdentityAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttributeValue <em>XQM Attribute Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttributeValue
     */
    public Adapter createXQMAttributeValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedAttributeValue <em>XQM Referenced Attribute Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedAttributeValue
     */
    public Adapter createXQMReferencedAttributeValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMComputedValue <em>XQM Computed Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMComputedValue
     */
    public Adapter createXQMComputedValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject <em>XMeta Repository Object</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when its methods are implemented but don't do
     * anything.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject
     */
    public Adapter createXMetaRepositoryObjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This
     * default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // Returning null here means unmatched objects get no adapter at all.
        return null;
    }

} //XMetaCoreAdapterFactory
