package com.ibm.xmeta.model.XMetaLinkPointElements.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 * @generated
 */
public class XMetaLinkPointElementsAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static XMetaLinkPointElementsPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public XMetaLinkPointElementsAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = XMetaLinkPointElementsPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!--
	 * begin-user-doc --> This implementation returns <code>true</code> if the
	 * object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected XMetaLinkPointElementsSwitch modelSwitch = new XMetaLinkPointElementsSwitch() {
		public Object caseXMetaReferenceToLinkPoint(XMetaReferenceToLinkPoint object) {
			return createXMetaReferenceToLinkPointAdapter();
		}

		public Object caseXMetaLinkPoint(XMetaLinkPoint object) {
			return createXMetaLinkPointAdapter();
		}

		public Object caseXMetaReferenceFromLinkPoint(XMetaReferenceFromLinkPoint object) {
			return createXMetaReferenceFromLinkPointAdapter();
		}

		public Object caseXMetaReferencedIdentity(XMetaReferencedIdentity object) {
			return createXMetaReferencedIdentityAdapter();
		}

		public Object caseXMetaAttributeValue(XMetaAttributeValue object) {
			return createXMetaAttributeValueAdapter();
		}

		public Object caseXMetaClosure(XMetaClosure object) {
			return createXMetaClosureAdapter();
		}

		public Object caseXMetaRepositoryObject(XMetaRepositoryObject object) {
			return createXMetaRepositoryObjectAdapter();
		}

		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint
	 * <em>Reference To Link Point</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint
	 * @generated
	 */
	public Adapter createXMetaReferenceToLinkPointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint <em>Link
	 * Point</em>}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint
	 * @generated
	 */
	public Adapter createXMetaLinkPointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint
	 * <em>Reference From Link Point</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint
	 * @generated
	 */
	public Adapter createXMetaReferenceFromLinkPointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity
	 * <em>Referenced Identity</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity
	 * @generated
	 */
	public Adapter createXMetaReferencedIdentityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue
	 * <em>Attribute Value</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue
	 * @generated
	 */
	public Adapter createXMetaAttributeValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure
	 * <em>Closure</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure
	 * @generated
	 */
	public Adapter createXMetaClosureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject
	 * <em>Repository Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful
	 * to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject
	 * @generated
	 */
	public Adapter createXMetaRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
