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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage
 */
public class XMetaModelUpgradeSwitch {
    /**
     * The cached model package
     */
    protected static XMetaModelUpgradePackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public XMetaModelUpgradeSwitch() {
        // Shared static cache of the package singleton, used by doSwitch to recognise classes that
        // belong directly to this model.
        if (modelPackage == null) {
            modelPackage = XMetaModelUpgradePackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    public Object doSwitch(EObject theEObject) {
        // Dispatch starts from the object's own EClass; a null object fails here with a
        // NullPointerException.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // Only classes owned directly by this package are dispatched by classifier ID; the
        // identity check means classes with the same IDs from another package never hit the
        // numbered cases.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            // For a class from another package, the switch climbs its supertypes until it reaches
            // a class of this package.
            List eSuperTypes = theEClass.getESuperTypes();
            // Only the first supertype is followed, so a foreign class whose model ancestor is a
            // later supertype ends in defaultCase. A class with no supertypes goes straight to
            // defaultCase.
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * The cases are the classifier IDs of the model's classes.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // The numbered cases must match the classifier IDs of the package; if the IDs are
        // renumbered, objects are cast to the wrong interface and a ClassCastException follows.
        switch (classifierID) {
            // Each case tries the most specific class first and then its supertypes in order,
            // stopping at the first non-null result; e.g. a ReferenceChange tries ReferenceChange,
            // PropertyChange, ElementChange, then the default.
            case 0: {
                ReferenceChange referenceChange = (ReferenceChange)theEObject;
                Object result = caseReferenceChange(referenceChange);
                // Each step runs only while the result is still null, so a non-null answer from a
                // more specific case hides all supertype cases.
                if (result == null) result = casePropertyChange(referenceChange);
                if (result == null) result = caseElementChange(referenceChange);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                PropertyChange propertyChange = (PropertyChange)theEObject;
                Object result = casePropertyChange(propertyChange);
                if (result == null) result = caseElementChange(propertyChange);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                ElementChange elementChange = (ElementChange)theEObject;
                Object result = caseElementChange(elementChange);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ChangeImpact falls back to UpgradeWarnable, not to ElementChange, so change-impact
            // objects are not handled by the ElementChange case.
            case 3: {
                ChangeImpact changeImpact = (ChangeImpact)theEObject;
                Object result = caseChangeImpact(changeImpact);
                if (result == null) result = caseUpgradeWarnable(changeImpact);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                UpgradeWarnable upgradeWarnable = (UpgradeWarnable)theEObject;
                Object result = caseUpgradeWarnable(upgradeWarnable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // UpgradeWarning has no model supertype here; only its own case and the default apply.
            case 5: {
                UpgradeWarning upgradeWarning = (UpgradeWarning)theEObject;
                Object result = caseUpgradeWarning(upgradeWarning);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                PackageElement packageElement = (PackageElement)theEObject;
                Object result = casePackageElement(packageElement);
                if (result == null) result = caseModelElement(packageElement);
                if (result == null) result = caseUpgradeWarnable(packageElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                ModelElement modelElement = (ModelElement)theEObject;
                Object result = caseModelElement(modelElement);
                if (result == null) result = caseUpgradeWarnable(modelElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                ElementAddition elementAddition = (ElementAddition)theEObject;
                Object result = caseElementAddition(elementAddition);
                if (result == null) result = caseElementChange(elementAddition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Longest chain for classes: ClassElement, ClassifierElement, ModelElement,
            // UpgradeWarnable, then default.
            case 9: {
                ClassElement classElement = (ClassElement)theEObject;
                Object result = caseClassElement(classElement);
                if (result == null) result = caseClassifierElement(classElement);
                if (result == null) result = caseModelElement(classElement);
                if (result == null) result = caseUpgradeWarnable(classElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                ClassifierElement classifierElement = (ClassifierElement)theEObject;
                Object result = caseClassifierElement(classifierElement);
                if (result == null) result = caseModelElement(classifierElement);
                if (result == null) result = caseUpgradeWarnable(classifierElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                ElementRemoval elementRemoval = (ElementRemoval)theEObject;
                Object result = caseElementRemoval(elementRemoval);
                if (result == null) result = caseElementChange(elementRemoval);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                AttributeChange attributeChange = (AttributeChange)theEObject;
                Object result = caseAttributeChange(attributeChange);
                if (result == null) result = casePropertyChange(attributeChange);
                if (result == null) result = caseElementChange(attributeChange);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                DataTypeElement dataTypeElement = (DataTypeElement)theEObject;
                Object result = caseDataTypeElement(dataTypeElement);
                if (result == null) result = caseClassifierElement(dataTypeElement);
                if (result == null) result = caseModelElement(dataTypeElement);
                if (result == null) result = caseUpgradeWarnable(dataTypeElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // EnumElement passes through DataTypeElement before ClassifierElement, so a
            // DataTypeElement handler also receives enums unless caseEnumElement answers first.
            case 14: {
                EnumElement enumElement = (EnumElement)theEObject;
                Object result = caseEnumElement(enumElement);
                if (result == null) result = caseDataTypeElement(enumElement);
                if (result == null) result = caseClassifierElement(enumElement);
                if (result == null) result = caseModelElement(enumElement);
                if (result == null) result = caseUpgradeWarnable(enumElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                AttributeElement attributeElement = (AttributeElement)theEObject;
                Object result = caseAttributeElement(attributeElement);
                if (result == null) result = caseModelElement(attributeElement);
                if (result == null) result = caseUpgradeWarnable(attributeElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 16: {
                ReferenceElement referenceElement = (ReferenceElement)theEObject;
                Object result = caseReferenceElement(referenceElement);
                if (result == null) result = caseModelElement(referenceElement);
                if (result == null) result = caseUpgradeWarnable(referenceElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17: {
                EnumLiteralElement enumLiteralElement = (EnumLiteralElement)theEObject;
                Object result = caseEnumLiteralElement(enumLiteralElement);
                if (result == null) result = caseModelElement(enumLiteralElement);
                if (result == null) result = caseUpgradeWarnable(enumLiteralElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 18: {
                AnnotationElement annotationElement = (AnnotationElement)theEObject;
                Object result = caseAnnotationElement(annotationElement);
                if (result == null) result = caseModelElement(annotationElement);
                if (result == null) result = caseUpgradeWarnable(annotationElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 19: {
                OperationElement operationElement = (OperationElement)theEObject;
                Object result = caseOperationElement(operationElement);
                if (result == null) result = caseModelElement(operationElement);
                if (result == null) result = caseUpgradeWarnable(operationElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 20: {
                ParameterElement parameterElement = (ParameterElement)theEObject;
                Object result = caseParameterElement(parameterElement);
                if (result == null) result = caseModelElement(parameterElement);
                if (result == null) result = caseUpgradeWarnable(parameterElement);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // AnnotationDetailChange follows the same path as the other property changes:
            // PropertyChange, then ElementChange.
            case 21: {
                AnnotationDetailChange annotationDetailChange = (AnnotationDetailChange)theEObject;
                Object result = caseAnnotationDetailChange(annotationDetailChange);
                if (result == null) result = casePropertyChange(annotationDetailChange);
                if (result == null) result = caseElementChange(annotationDetailChange);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // IDs with no case here, such as data types of the package or IDs beyond 21, go
            // straight to defaultCase without any model-specific case.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Reference Change</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Reference Change</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseReferenceChange(ReferenceChange object) {
        // Returning null continues the chain; subclasses override the cases they handle and return
        // non-null to stop it.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Property Change</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Property Change</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePropertyChange(PropertyChange object) {
        // Reached for PropertyChange, ReferenceChange, AttributeChange and AnnotationDetailChange
        // objects whenever their own case returns null.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element Change</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element Change</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseElementChange(ElementChange object) {
        // Common fallback for every change kind, including additions and removals.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Change Impact</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Change Impact</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseChangeImpact(ChangeImpact object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Upgrade Warnable</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Upgrade Warnable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseUpgradeWarnable(UpgradeWarnable object) {
        // Reached for ChangeImpact and for every element type when their more specific cases
        // return null.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Upgrade Warning</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Upgrade Warning</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseUpgradeWarning(UpgradeWarning object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Package Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Package Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePackageElement(PackageElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Model Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Model Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseModelElement(ModelElement object) {
        // Reached for every element type, including packages, classes, data types, attributes,
        // references, literals, annotations, operations and parameters.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element Addition</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element Addition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseElementAddition(ElementAddition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Class Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Class Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseClassElement(ClassElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Classifier Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Classifier Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseClassifierElement(ClassifierElement object) {
        // Also tried for ClassElement, DataTypeElement and EnumElement objects.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element Removal</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element Removal</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseElementRemoval(ElementRemoval object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attribute Change</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attribute Change</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAttributeChange(AttributeChange object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Type Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Type Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseDataTypeElement(DataTypeElement object) {
        // Also tried for EnumElement objects after caseEnumElement.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Enum Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Enum Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseEnumElement(EnumElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attribute Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attribute Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAttributeElement(AttributeElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Reference Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Reference Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseReferenceElement(ReferenceElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Enum Literal Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Enum Literal Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseEnumLiteralElement(EnumLiteralElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Annotation Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Annotation Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAnnotationElement(AnnotationElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Operation Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Operation Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseOperationElement(OperationElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Parameter Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Parameter Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseParameterElement(ParameterElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Annotation Detail Change</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Annotation Detail Change</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAnnotationDetailChange(AnnotationDetailChange object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object defaultCase(EObject object) {
        // Last step of every path; its result, null included, is what doSwitch returns when no
        // earlier case answered.
        return null;
    }

}
