package com.melreza.xmeta.model.XMetaModelUpgrade.util;

import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassifierElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.DataTypeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.EnumElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.EnumLiteralElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.OperationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ParameterElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarnable;
import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage
 */
public class XMetaModelUpgradeAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     */
    protected static XMetaModelUpgradePackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public XMetaModelUpgradeAdapterFactory() {
        // The package is looked up once and kept in a static field, so every factory instance
        // shares the same package object for the identity checks in isFactoryForType.
        if (modelPackage == null) {
            modelPackage = XMetaModelUpgradePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * @return whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object) {
        // Identity comparison is used, not equals: the package singleton itself counts as a type
        // this factory serves.
        if (object == modelPackage) {
            return true;
        }
        // Any other model object qualifies only when its EClass belongs to this exact package
        // instance; objects from other packages, including subclasses defined elsewhere, return
        // false here.
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Non-EObject values such as strings or Java classes never match, so callers asking for an
        // adapter keyed by such a type get none from this factory.
        return false;
    }

    /**
     * The switch the delegates to the <code>createXXX</code> methods.
     */
    protected XMetaModelUpgradeSwitch modelSwitch = new XMetaModelUpgradeSwitch() {
        // Each case returns whatever the matching create method returns; a null return lets the
        // switch fall through to the supertype's case, so overriding only a supertype's create
        // method covers all its subtypes.
        public Object caseReferenceChange(ReferenceChange object) {
            return createReferenceChangeAdapter();
        }

        public Object casePropertyChange(PropertyChange object) {
            return createPropertyChangeAdapter();
        }

        public Object caseElementChange(ElementChange object) {
            return createElementChangeAdapter();
        }

        public Object caseChangeImpact(ChangeImpact object) {
            return createChangeImpactAdapter();
        }

        public Object caseUpgradeWarnable(UpgradeWarnable object) {
            return createUpgradeWarnableAdapter();
        }

        public Object caseUpgradeWarning(UpgradeWarning object) {
            return createUpgradeWarningAdapter();
        }

        public Object casePackageElement(PackageElement object) {
            return createPackageElementAdapter();
        }

        public Object caseModelElement(ModelElement object) {
            return createModelElementAdapter();
        }

        public Object caseElementAddition(ElementAddition object) {
            return createElementAdditionAdapter();
        }

        public Object caseClassElement(ClassElement object) {
            return createClassElementAdapter();
        }

        public Object caseClassifierElement(ClassifierElement object) {
            return createClassifierElementAdapter();
        }

        public Object caseElementRemoval(ElementRemoval object) {
            return createElementRemovalAdapter();
        }

        public Object caseAttributeChange(AttributeChange object) {
            return createAttributeChangeAdapter();
        }

        public Object caseDataTypeElement(DataTypeElement object) {
            return createDataTypeElementAdapter();
        }

        public Object caseEnumElement(EnumElement object) {
            return createEnumElementAdapter();
        }

        public Object caseAttributeElement(AttributeElement object) {
            return createAttributeElementAdapter();
        }

        public Object caseReferenceElement(ReferenceElement object) {
            return createReferenceElementAdapter();
        }

        public Object caseEnumLiteralElement(EnumLiteralElement object) {
            return createEnumLiteralElementAdapter();
        }

        public Object caseAnnotationElement(AnnotationElement object) {
            return createAnnotationElementAdapter();
        }

        public Object caseOperationElement(OperationElement object) {
            return createOperationElementAdapter();
        }

        public Object caseParameterElement(ParameterElement object) {
            return createParameterElementAdapter();
        }

        public Object caseAnnotationDetailChange(AnnotationDetailChange object) {
            return createAnnotationDetailChangeAdapter();
        }

        // Reached when no model-specific case produced a non-null adapter, or when the object's
        // class is outside this package's hierarchy.
        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target) {
        // The cast assumes the target is an EObject; a plain Notifier that is not an EObject fails
        // here with a ClassCastException. The result may be null when every create method in the
        // chain returns null, meaning no adapter is attached.
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange <em>Reference Change</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange
     */
    public Adapter createReferenceChangeAdapter() {
        // Returning null hands the decision to the next case in the chain, so a ReferenceChange
        // falls through to the PropertyChange and then the ElementChange adapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange <em>Property Change</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange
     */
    public Adapter createPropertyChangeAdapter() {
        // Null here defers to createElementChangeAdapter for PropertyChange and for its subtypes
        // that also reach this step.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementChange <em>Element Change</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ElementChange
     */
    public Adapter createElementChangeAdapter() {
        // ElementChange is the last model-specific step for all change kinds; null here leads
        // straight to createEObjectAdapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact <em>Change Impact</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact
     */
    public Adapter createChangeImpactAdapter() {
        // Null defers to createUpgradeWarnableAdapter, the next step for a ChangeImpact.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarnable <em>Upgrade Warnable</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarnable
     */
    public Adapter createUpgradeWarnableAdapter() {
        // UpgradeWarnable is the last model-specific step for ChangeImpact and for every element
        // type; overriding this one method reaches all of them unless a more specific method
        // returns non-null first.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning <em>Upgrade Warning</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning
     */
    public Adapter createUpgradeWarningAdapter() {
        // UpgradeWarning has no model supertype in the switch, so null here goes directly to the
        // EObject default.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement <em>Package Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement
     */
    public Adapter createPackageElementAdapter() {
        // Null defers to createModelElementAdapter and then createUpgradeWarnableAdapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement <em>Model Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement
     */
    public Adapter createModelElementAdapter() {
        // Shared fallback for every element type; null defers to createUpgradeWarnableAdapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition <em>Element Addition</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition
     */
    public Adapter createElementAdditionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement <em>Class Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement
     */
    public Adapter createClassElementAdapter() {
        // Null defers along Classifier, Model, then UpgradeWarnable element steps.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ClassifierElement <em>Classifier Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ClassifierElement
     */
    public Adapter createClassifierElementAdapter() {
        // Reached both for ClassifierElement itself and as a fallback for ClassElement,
        // DataTypeElement and EnumElement.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval <em>Element Removal</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval
     */
    public Adapter createElementRemovalAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange <em>Attribute Change</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange
     */
    public Adapter createAttributeChangeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.DataTypeElement <em>Data Type Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.DataTypeElement
     */
    public Adapter createDataTypeElementAdapter() {
        // Also the first fallback for EnumElement, so an override here affects enums unless
        // createEnumElementAdapter returns non-null.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.EnumElement <em>Enum Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.EnumElement
     */
    public Adapter createEnumElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AttributeElement <em>Attribute Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.AttributeElement
     */
    public Adapter createAttributeElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement <em>Reference Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement
     */
    public Adapter createReferenceElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.EnumLiteralElement <em>Enum Literal Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.EnumLiteralElement
     */
    public Adapter createEnumLiteralElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationElement <em>Annotation Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationElement
     */
    public Adapter createAnnotationElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.OperationElement <em>Operation Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.OperationElement
     */
    public Adapter createOperationElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ParameterElement <em>Parameter Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.ParameterElement
     */
    public Adapter createParameterElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange <em>Annotation Detail Change</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange
     */
    public Adapter createAnnotationDetailChangeAdapter() {
        // Null defers to the PropertyChange and then ElementChange adapters.
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // Final step of every chain; returning null means the object gets no adapter from this
        // factory.
        return null;
    }

}
