package com.ibm.xmeta.model.XMetaLinkPointElements.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to
 * invoke the <code>caseXXX</code> method for each class of the model, starting
 * with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage
 * @generated
 */
public class XMetaLinkPointElementsSwitch {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static XMetaLinkPointElementsPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public XMetaLinkPointElementsSwitch() {
		if (modelPackage == null) {
			modelPackage = XMetaLinkPointElementsPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
					(EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			XMetaReferenceToLinkPoint xMetaReferenceToLinkPoint = (XMetaReferenceToLinkPoint) theEObject;
			Object result = caseXMetaReferenceToLinkPoint(xMetaReferenceToLinkPoint);
			if (result == null) {
				result = caseXMetaRepositoryObject(xMetaReferenceToLinkPoint);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 1: {
			XMetaLinkPoint xMetaLinkPoint = (XMetaLinkPoint) theEObject;
			Object result = caseXMetaLinkPoint(xMetaLinkPoint);
			if (result == null) {
				result = caseXMetaRepositoryObject(xMetaLinkPoint);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 2: {
			XMetaReferenceFromLinkPoint xMetaReferenceFromLinkPoint = (XMetaReferenceFromLinkPoint) theEObject;
			Object result = caseXMetaReferenceFromLinkPoint(xMetaReferenceFromLinkPoint);
			if (result == null) {
				result = caseXMetaRepositoryObject(xMetaReferenceFromLinkPoint);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 3: {
			XMetaReferencedIdentity xMetaReferencedIdentity = (XMetaReferencedIdentity) theEObject;
			Object result = caseXMetaReferencedIdentity(xMetaReferencedIdentity);
			if (result == null) {
				result = caseXMetaRepositoryObject(xMetaReferencedIdentity);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 4: {
			XMetaAttributeValue xMetaAttributeValue = (XMetaAttributeValue) theEObject;
			Object result = caseXMetaAttributeValue(xMetaAttributeValue);
			if (result == null) {
				result = caseXMetaRepositoryObject(xMetaAttributeValue);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 5: {
			XMetaClosure xMetaClosure = (XMetaClosure) theEObject;
			Object result = caseXMetaClosure(xMetaClosure);
			if (result == null) {
				result = caseXMetaRepositoryObject(xMetaClosure);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint
	 * <em>Reference To Link Point</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Reference To Link Point</em>'.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint
	 * @generated
	 */
	public Object caseXMetaReferenceToLinkPoint(XMetaReferenceToLinkPoint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint <em>Link
	 * Point</em>}'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Link Point</em>'.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint
	 * @generated
	 */
	public Object caseXMetaLinkPoint(XMetaLinkPoint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint
	 * <em>Reference From Link Point</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Reference From Link Point</em>'.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint
	 * @generated
	 */
	public Object caseXMetaReferenceFromLinkPoint(XMetaReferenceFromLinkPoint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity
	 * <em>Referenced Identity</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Referenced Identity</em>'.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity
	 * @generated
	 */
	public Object caseXMetaReferencedIdentity(XMetaReferencedIdentity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue
	 * <em>Attribute Value</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Attribute Value</em>'.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue
	 * @generated
	 */
	public Object caseXMetaAttributeValue(XMetaAttributeValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure
	 * <em>Closure</em>}'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Closure</em>'.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure
	 * @generated
	 */
	public Object caseXMetaClosure(XMetaClosure object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject
	 * <em>Repository Object</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Repository Object</em>'.
	 * @see com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject
	 * @generated
	 */
	public Object caseXMetaRepositoryObject(XMetaRepositoryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see org.eclipse.emf.ecore.EObject
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
