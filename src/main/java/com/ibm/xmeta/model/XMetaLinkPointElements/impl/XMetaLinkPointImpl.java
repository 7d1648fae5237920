package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XMeta Link Point</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointImpl#getObjectRid <em>Object Rid</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointImpl#getClassName <em>Class Name</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointImpl#getPackageNsUri <em>Package Ns Uri</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointImpl#getReferencesFromLinkPoint <em>References From Link Point</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointImpl#getReferencedIdentities <em>Referenced Identities</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointImpl#getIdentityAttributeValues <em>Identity Attribute Values</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointImpl#getReferencesToLinkPoint <em>References To Link Point</em>}</li>
 * </ul>
 *
 * @generated
 */
public class XMetaLinkPointImpl extends XMetaRepositoryObjectImpl implements XMetaLinkPoint {
	protected XMetaLinkPointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Identifies the object for which the Link Point was created.
	 * <!-- end-model-doc -->
	 * @generated NOT
	 */
	public String getObjectRid() {
		return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__OBJECT_RID, true);
	}

	public void setObjectRid(String newObjectRid) {
		eSet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__OBJECT_RID, newObjectRid);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * The name of the metamodel class corresponding to the object.
	 * <!-- end-model-doc -->
	 * @generated NOT
	 */
	public String getClassName() {
		return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__CLASS_NAME, true);
	}

	public void setClassName(String newClassName) {
		eSet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__CLASS_NAME, newClassName);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * NsUri of the EPackage corresponding to the object.
	 * <!-- end-model-doc -->
	 * @generated NOT
	 */
	public String getPackageNsUri() {
		return (String)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__PACKAGE_NS_URI, true);
	}

	public void setPackageNsUri(String newPackageNsUri) {
		eSet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__PACKAGE_NS_URI, newPackageNsUri);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Links from the Link Point to its referenced Link Points - collection of Reference From Link Point.
	 * <!-- end-model-doc -->
	 * @generated NOT
	 */
	public EList getReferencesFromLinkPoint() {
		return (EList)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__REFERENCES_FROM_LINK_POINT, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Referenced identity objects of the Link Point - collection of Referenced Identity.
	 * <!-- end-model-doc -->
	 * @generated NOT
	 */
	public EList getReferencedIdentities() {
		return (EList)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__REFERENCED_IDENTITIES, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Identity attribute values of the Link Point - collection of Attribute Value.
	 * <!-- end-model-doc -->
	 * @generated NOT
	 */
	public EList getIdentityAttributeValues() {
		return (EList)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__IDENTITY_ATTRIBUTE_VALUES, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Inverted links to the Link Point - collection of Reference To Link Point.
	 * <!-- end-model-doc -->
	 * @generated NOT
	 */
	public EList getReferencesToLinkPoint() {
		return (EList)eGet(XMetaLinkPointElementsPackage.Literals.XMETA_LINK_POINT__REFERENCES_TO_LINK_POINT, true);
	}

} //XMetaLinkPointImpl
