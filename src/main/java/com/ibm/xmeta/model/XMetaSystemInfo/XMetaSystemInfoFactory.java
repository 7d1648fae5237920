package com.ibm.xmeta.model.XMetaSystemInfo;

import com.ibm.xmeta.model.XMetaSystemInfo.impl.XMetaSystemInfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.xmeta.model.XMetaSystemInfo.XMetaSystemInfoPackage
 * @generated
 */
public interface XMetaSystemInfoFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    XMetaSystemInfoFactory eINSTANCE = XMetaSystemInfoFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Service Handle</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Service Handle</em>'.
     * @generated
     */
    ServiceHandle createServiceHandle();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    XMetaSystemInfoPackage getXMetaSystemInfoPackage();

} //XMetaSystemInfoFactory
