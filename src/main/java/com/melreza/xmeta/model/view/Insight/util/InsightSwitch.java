package com.melreza.xmeta.model.view.Insight.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.melreza.xmeta.model.view.Insight.ActionDescriptor;
import com.melreza.xmeta.model.view.Insight.ApplicationFunction;
import com.melreza.xmeta.model.view.Insight.ApplicationSetting;
import com.melreza.xmeta.model.view.Insight.ClassDescriptor;
import com.melreza.xmeta.model.view.Insight.CustomAttributeDef;
import com.melreza.xmeta.model.view.Insight.CustomAttributeVal;
import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.NavigationDescriptor;
import com.melreza.xmeta.model.view.Insight.PrimaryCategory;
import com.melreza.xmeta.model.view.Insight.PropDescriptor;
import com.melreza.xmeta.model.view.Insight.ValidValueList;
import com.melreza.xmeta.model.view.Insight.ValidValueRange;
import com.melreza.xmeta.model.view.Insight.ValidValueRule;
import com.melreza.xmeta.model.view.Insight.ValidValues;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.melreza.xmeta.model.view.Insight.InsightPackage
 * @generated
 */
public class InsightSwitch {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static InsightPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InsightSwitch() {
		if (modelPackage == null) {
			modelPackage = InsightPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * The cases are the classifier IDs of the Insight package's classes.
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				PrimaryCategory primaryCategory = (PrimaryCategory)theEObject;
				Object result = casePrimaryCategory(primaryCategory);
				if (result == null) result = caseXMetaRepositoryObject(primaryCategory);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				ClassDescriptor classDescriptor = (ClassDescriptor)theEObject;
				Object result = caseClassDescriptor(classDescriptor);
				if (result == null) result = caseXMetaRepositoryObject(classDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				PropDescriptor propDescriptor = (PropDescriptor)theEObject;
				Object result = casePropDescriptor(propDescriptor);
				if (result == null) result = caseXMetaRepositoryObject(propDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ActionDescriptor actionDescriptor = (ActionDescriptor)theEObject;
				Object result = caseActionDescriptor(actionDescriptor);
				if (result == null) result = caseXMetaRepositoryObject(actionDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				ApplicationFunction applicationFunction = (ApplicationFunction)theEObject;
				Object result = caseApplicationFunction(applicationFunction);
				if (result == null) result = caseXMetaRepositoryObject(applicationFunction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				CustomAttributeDef customAttributeDef = (CustomAttributeDef)theEObject;
				Object result = caseCustomAttributeDef(customAttributeDef);
				if (result == null) result = caseXMetaRepositoryObject(customAttributeDef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				CustomAttributeVal customAttributeVal = (CustomAttributeVal)theEObject;
				Object result = caseCustomAttributeVal(customAttributeVal);
				if (result == null) result = caseXMetaRepositoryObject(customAttributeVal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ValidValues validValues = (ValidValues)theEObject;
				Object result = caseValidValues(validValues);
				if (result == null) result = caseXMetaRepositoryObject(validValues);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				NavigationDescriptor navigationDescriptor = (NavigationDescriptor)theEObject;
				Object result = caseNavigationDescriptor(navigationDescriptor);
				if (result == null) result = caseXMetaRepositoryObject(navigationDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				ApplicationSetting applicationSetting = (ApplicationSetting)theEObject;
				Object result = caseApplicationSetting(applicationSetting);
				if (result == null) result = caseXMetaRepositoryObject(applicationSetting);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				ValidValueRule validValueRule = (ValidValueRule)theEObject;
				Object result = caseValidValueRule(validValueRule);
				if (result == null) result = caseValidValues(validValueRule);
				if (result == null) result = caseXMetaRepositoryObject(validValueRule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ValidValueRange validValueRange = (ValidValueRange)theEObject;
				Object result = caseValidValueRange(validValueRange);
				if (result == null) result = caseValidValues(validValueRange);
				if (result == null) result = caseXMetaRepositoryObject(validValueRange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				ValidValueList validValueList = (ValidValueList)theEObject;
				Object result = caseValidValueList(validValueList);
				if (result == null) result = caseValidValues(validValueList);
				if (result == null) result = caseXMetaRepositoryObject(validValueList);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primary Category</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primary Category</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object casePrimaryCategory(PrimaryCategory object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Class Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Class Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseClassDescriptor(ClassDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Prop Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Prop Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object casePropDescriptor(PropDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseActionDescriptor(ActionDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Application Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Application Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseApplicationFunction(ApplicationFunction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Attribute Def</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Attribute Def</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseCustomAttributeDef(CustomAttributeDef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Attribute Val</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Attribute Val</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseCustomAttributeVal(CustomAttributeVal object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Valid Values</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Valid Values</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseValidValues(ValidValues object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Navigation Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Navigation Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseNavigationDescriptor(NavigationDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Application Setting</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Application Setting</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseApplicationSetting(ApplicationSetting object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Valid Value Rule</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Valid Value Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseValidValueRule(ValidValueRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Valid Value Range</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Valid Value Range</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseValidValueRange(ValidValueRange object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Valid Value List</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Valid Value List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseValidValueList(ValidValueList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XMeta Repository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XMeta Repository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseXMetaRepositoryObject(XMetaRepositoryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
