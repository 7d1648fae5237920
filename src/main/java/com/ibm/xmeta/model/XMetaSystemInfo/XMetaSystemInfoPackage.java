package com.ibm.xmeta.model.XMetaSystemInfo;

import com.ibm.xmeta.model.XMetaSystemInfo.impl.XMetaSystemInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * <pre>
 *  The Service Handles model
 * </pre>
 * <!-- end-model-doc -->
 * @see com.ibm.xmeta.model.XMetaSystemInfo.XMetaSystemInfoFactory
 * @model kind="package"
 * @generated
 */
public interface XMetaSystemInfoPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "XMetaSystemInfo";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http:///com/ibm/xmeta/model/1/XMetaSystemInfo.ecore";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "XMetaSystemInfo";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    XMetaSystemInfoPackage eINSTANCE = XMetaSystemInfoPackageImpl.init();

    /**
     * The meta object id for the '{@link com.ibm.xmeta.model.XMetaSystemInfo.impl.ServiceHandleImpl <em>Service Handle</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.xmeta.model.XMetaSystemInfo.impl.ServiceHandleImpl
     * @see com.ibm.xmeta.model.XMetaSystemInfo.impl.XMetaSystemInfoPackageImpl#getServiceHandle()
     * @generated
     */
    int SERVICE_HANDLE = 0;

    /**
     * The feature id for the '<em><b>Xmeta Repos Object Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__XMETA_REPOS_OBJECT_ID = 0;

    /**
     * The feature id for the '<em><b>Xmeta Created By User</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__XMETA_CREATED_BY_USER = 1;

    /**
     * The feature id for the '<em><b>Xmeta Creation Timestamp</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__XMETA_CREATION_TIMESTAMP = 2;

    /**
     * The feature id for the '<em><b>Xmeta Modified By User</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__XMETA_MODIFIED_BY_USER = 3;

    /**
     * The feature id for the '<em><b>Xmeta Modification Timestamp</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__XMETA_MODIFICATION_TIMESTAMP = 4;

    /**
     * The feature id for the '<em><b>Xmeta Optimistic Lock Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    /**
     * The feature id for the '<em><b>Serialized Data</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__SERIALIZED_DATA = 6;

    /**
     * The feature id for the '<em><b>Session Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__SESSION_ID = 7;

    /**
     * The feature id for the '<em><b>Service Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__SERVICE_TYPE = 8;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE__IDENTIFIER = 9;

    /**
     * The number of structural features of the '<em>Service Handle</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int SERVICE_HANDLE_FEATURE_COUNT = 10;


    /**
     * Returns the meta object for class '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle <em>Service Handle</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Service Handle</em>'.
     * @see com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle
     * @generated
     */
    EClass getServiceHandle();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getSerializedData <em>Serialized Data</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Serialized Data</em>'.
     * @see com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getSerializedData()
     * @see #getServiceHandle()
     * @generated
     */
    EAttribute getServiceHandle_SerializedData();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getSessionId <em>Session Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Session Id</em>'.
     * @see com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getSessionId()
     * @see #getServiceHandle()
     * @generated
     */
    EAttribute getServiceHandle_SessionId();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getServiceType <em>Service Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Service Type</em>'.
     * @see com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getServiceType()
     * @see #getServiceHandle()
     * @generated
     */
    EAttribute getServiceHandle_ServiceType();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getIdentifier <em>Identifier</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Identifier</em>'.
     * @see com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle#getIdentifier()
     * @see #getServiceHandle()
     * @generated
     */
    EAttribute getServiceHandle_Identifier();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    XMetaSystemInfoFactory getXMetaSystemInfoFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.ibm.xmeta.model.XMetaSystemInfo.impl.ServiceHandleImpl <em>Service Handle</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.ibm.xmeta.model.XMetaSystemInfo.impl.ServiceHandleImpl
         * @see com.ibm.xmeta.model.XMetaSystemInfo.impl.XMetaSystemInfoPackageImpl#getServiceHandle()
         * @generated
         */
        EClass SERVICE_HANDLE = eINSTANCE.getServiceHandle();

        /**
         * The meta object literal for the '<em><b>Serialized Data</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute SERVICE_HANDLE__SERIALIZED_DATA = eINSTANCE.getServiceHandle_SerializedData();

        /**
         * The meta object literal for the '<em><b>Session Id</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute SERVICE_HANDLE__SESSION_ID = eINSTANCE.getServiceHandle_SessionId();

        /**
         * The meta object literal for the '<em><b>Service Type</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute SERVICE_HANDLE__SERVICE_TYPE = eINSTANCE.getServiceHandle_ServiceType();

        /**
         * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute SERVICE_HANDLE__IDENTIFIER = eINSTANCE.getServiceHandle_Identifier();

    }

} //XMetaSystemInfoPackage
