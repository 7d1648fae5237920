package com.ibm.xmeta.model.XMetaAssetInterchange.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaStubObject;

import org.eclipse.emf.ecore.EClass;

public class XMetaStubObjectImpl extends XMetaRepositoryObjectImpl implements XMetaStubObject {

    /**
     * <!-- begin-user-doc --> An implementation of the model object '<em><b>Stub Object</b></em>'. <!--
     * end-user-doc --> <p> The following features are implemented:
     * <ul>
     * <li>
     * {@link com.ibm.xmeta.model.XMetaAssetInterchange.impl.XMetaStubObjectImpl#getObjectRid <em>Object Rid</em>}</li>
     * <li>{@link com.ibm.xmeta.model.XMetaAssetInterchange.impl.XMetaStubObjectImpl#getObjectOptimisticLockId <em>Object
     * Optimistic Lock Id</em>}</li>
     * </ul>
     * </p>
     * </p>
     * 
     * @generated
     */
    protected XMetaStubObjectImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return XMetaAssetInterchangePackage.Literals.XMETA_STUB_OBJECT;
    }

    /**
     * Returns the value of the '<em><b>Object Rid</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc --> <!-- begin-model-doc --> The object rid to identify the stubbed object.
     * <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Object Rid</em>' attribute.
     * @see #setObjectRid(String)
     * @see com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage#getXMetaStubObject_ObjectRid()
     * @model unique="true"
     * @generated
     */
    public String getObjectRid() {
        return (String) eGet(XMetaAssetInterchangePackage.Literals.XMETA_STUB_OBJECT__OBJECT_RID, true);
    }

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAssetInterchange.XMetaStubObject#getObjectRid
     * <em>Object Rid</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param newObjectRid the new value of the '<em>Object Rid</em>' attribute.
     * @see #getObjectRid()
     * @generated
     */
    public void setObjectRid(String newObjectRid) {
        eSet(XMetaAssetInterchangePackage.Literals.XMETA_STUB_OBJECT__OBJECT_RID, newObjectRid);
    }

    /**
     * Returns the value of the '<em><b>Object Optimistic Lock Id</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> Optimistic lock id of the
     * stubbed object. <!-- end-model-doc -->
     * 
     * @return the value of the '<em>Object Optimistic Lock Id</em>' attribute.
     * @see #setObjectOptimisticLockId(Integer)
     * @see com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage#getXMetaStubObject_ObjectOptimisticLockId()
     * @generated
     */
    public Integer getObjectOptimisticLockId() {
        return (Integer) eGet(XMetaAssetInterchangePackage.Literals.XMETA_STUB_OBJECT__OBJECT_OPTIMISTIC_LOCK_ID, true);
    }

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAssetInterchange.XMetaStubObject#getObjectOptimisticLockId
     * <em>Object Optimistic Lock Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param newObjectOptimisticLockId the new value of the '<em>Object Optimistic Lock Id</em>' attribute.
     * @see #getObjectOptimisticLockId()
     * @generated
     */
    public void setObjectOptimisticLockId(Integer newObjectOptimisticLockId) {
        eSet(XMetaAssetInterchangePackage.Literals.XMETA_STUB_OBJECT__OBJECT_OPTIMISTIC_LOCK_ID,
                newObjectOptimisticLockId);
    }

} //XMetaStubObjectImpl
