package com.ibm.xmeta.model.XMetaSystemInfo.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle;
import com.ibm.xmeta.model.XMetaSystemInfo.XMetaSystemInfoPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Service Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.model.XMetaSystemInfo.impl.ServiceHandleImpl#getSerializedData <em>Serialized Data</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaSystemInfo.impl.ServiceHandleImpl#getSessionId <em>Session Id</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaSystemInfo.impl.ServiceHandleImpl#getServiceType <em>Service Type</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaSystemInfo.impl.ServiceHandleImpl#getIdentifier <em>Identifier</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ServiceHandleImpl extends XMetaRepositoryObjectImpl implements ServiceHandle {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ServiceHandleImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return XMetaSystemInfoPackage.Literals.SERVICE_HANDLE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public byte[] getSerializedData() {
        return (byte[]) eGet(XMetaSystemInfoPackage.Literals.SERVICE_HANDLE__SERIALIZED_DATA, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setSerializedData(byte[] newSerializedData) {
        eSet(XMetaSystemInfoPackage.Literals.SERVICE_HANDLE__SERIALIZED_DATA, newSerializedData);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getSessionId() {
        return (String) eGet(XMetaSystemInfoPackage.Literals.SERVICE_HANDLE__SESSION_ID, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setSessionId(String newSessionId) {
        eSet(XMetaSystemInfoPackage.Literals.SERVICE_HANDLE__SESSION_ID, newSessionId);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getServiceType() {
        return (String) eGet(XMetaSystemInfoPackage.Literals.SERVICE_HANDLE__SERVICE_TYPE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setServiceType(String newServiceType) {
        eSet(XMetaSystemInfoPackage.Literals.SERVICE_HANDLE__SERVICE_TYPE, newServiceType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getIdentifier() {
        return (String) eGet(XMetaSystemInfoPackage.Literals.SERVICE_HANDLE__IDENTIFIER, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setIdentifier(String newIdentifier) {
        eSet(XMetaSystemInfoPackage.Literals.SERVICE_HANDLE__IDENTIFIER, newIdentifier);
    }

} // ServiceHandleImpl
