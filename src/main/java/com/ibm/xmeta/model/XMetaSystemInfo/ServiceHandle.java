package com.ibm.xmeta.model.XMetaSystemInfo;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

public interface ServiceHandle extends EObject, XMetaRepositoryObject {
    /**
     * Returns the value of the '<em><b>Serialized Data</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Serialized Data</em>' attribute.
     * @see #setSerializedData(byte[])
     * @generated
     */
    byte[] getSerializedData();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getSerializedData <em>Serialized Data</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Serialized Data</em>' attribute.
     * @see #getSerializedData()
     * @generated
     */
    void setSerializedData(byte[] value);

    /**
     * Returns the value of the '<em><b>Session Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Session Id</em>' attribute.
     * @see #setSessionId(String)
     * @generated
     */
    String getSessionId();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getSessionId <em>Session Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Session Id</em>' attribute.
     * @see #getSessionId()
     * @generated
     */
    void setSessionId(String value);

    /**
     * Returns the value of the '<em><b>Service Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Service Type</em>' attribute.
     * @see #setServiceType(String)
     * @generated
     */
    String getServiceType();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getServiceType <em>Service Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Service Type</em>' attribute.
     * @see #getServiceType()
     * @generated
     */
    void setServiceType(String value);

    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     * @generated
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getIdentifier <em>Identifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     * @generated
     */
    void setIdentifier(String value);

} // ServiceHandle
