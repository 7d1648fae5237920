package com.ibm.xmeta.model.XMetaAssetInterchange.impl;

import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetDetails;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangeFactory;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaStubObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class XMetaAssetInterchangeFactoryImpl extends EFactoryImpl implements XMetaAssetInterchangeFactory {
    /**
     * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static XMetaAssetInterchangeFactory init() {
        try {
            XMetaAssetInterchangeFactory theXMetaAssetInterchangeFactory = (XMetaAssetInterchangeFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http:///com/ibm/xmeta/model/3/XMetaAssetInterchange.ecore");
            if (theXMetaAssetInterchangeFactory != null) {
                return theXMetaAssetInterchangeFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new XMetaAssetInterchangeFactoryImpl();
    }

    /**
     * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public XMetaAssetInterchangeFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case 0:
                return createXMetaAssetDetails();
            case 1:
                return createXMetaStubObject();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc --> The default implementation method. <!-- end-user-doc -->
     * 
     * @generated
     */
    public XMetaAssetDetails createXMetaAssetDetails() {
        XMetaAssetDetailsImpl xMetaAssetDetails = new XMetaAssetDetailsImpl();
        return xMetaAssetDetails;
    }

    /**
     * <!-- begin-user-doc --> The default implementation method. <!-- end-user-doc -->
     * 
     * @generated
     */
    public XMetaStubObject createXMetaStubObject() {
        XMetaStubObjectImpl xMetaStubObject = new XMetaStubObjectImpl();
        return xMetaStubObject;
    }

    public XMetaAssetInterchangePackage getXMetaAssetInterchangePackage() {
        return (XMetaAssetInterchangePackage) getEPackage();
    }

    public static XMetaAssetInterchangePackage getPackage() {
        return XMetaAssetInterchangePackage.eINSTANCE;
    }

} //XMetaAssetInterchangeFactoryImpl
