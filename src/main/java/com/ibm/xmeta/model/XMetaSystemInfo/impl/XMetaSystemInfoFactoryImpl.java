package com.ibm.xmeta.model.XMetaSystemInfo.impl;

import com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle;
import com.ibm.xmeta.model.XMetaSystemInfo.XMetaSystemInfoFactory;
import com.ibm.xmeta.model.XMetaSystemInfo.XMetaSystemInfoPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class XMetaSystemInfoFactoryImpl extends EFactoryImpl implements XMetaSystemInfoFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static XMetaSystemInfoFactory init() {
        try {
            XMetaSystemInfoFactory theXMetaSystemInfoFactory = (XMetaSystemInfoFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/xmeta/model/1/XMetaSystemInfo.ecore");
            if (theXMetaSystemInfoFactory != null) {
                return theXMetaSystemInfoFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new XMetaSystemInfoFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XMetaSystemInfoFactoryImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case XMetaSystemInfoPackage.SERVICE_HANDLE:
                return createServiceHandle();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ServiceHandle createServiceHandle() {
        ServiceHandleImpl serviceHandle = new ServiceHandleImpl();
        return serviceHandle;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XMetaSystemInfoPackage getXMetaSystemInfoPackage() {
        return (XMetaSystemInfoPackage) getEPackage();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static XMetaSystemInfoPackage getPackage() {
        return XMetaSystemInfoPackage.eINSTANCE;
    }

} //XMetaSystemInfoFactoryImpl
