package com.melreza.xmeta.shared.model.XMetaQuery;

import com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage
 * @generated
 */
public interface XMetaQueryFactory extends EFactory
{
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    XMetaQueryFactory eINSTANCE = XMetaQueryFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Query</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Query</em>'.
     * @generated
     */
    Query createQuery();

    /**
     * Returns a new object of class '<em>Query Report</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Query Report</em>'.
     * @generated
     */
    QueryReport createQueryReport();

    /**
     * Returns a new object of class '<em>Query Result</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Query Result</em>'.
     * @generated
     */
    QueryResult createQueryResult();

    /**
     * Returns a new object of class '<em>Query Run</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Query Run</em>'.
     * @generated
     */
    QueryRun createQueryRun();

    /**
     * Returns a new object of class '<em>Compiled Query</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Compiled Query</em>'.
     * @generated
     */
    CompiledQuery createCompiledQuery();

    /**
     * Returns a new object of class '<em>Query Parameter</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Query Parameter</em>'.
     * @generated
     */
    QueryParameter createQueryParameter();

    /**
     * Returns a new object of class '<em>Run Report</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Run Report</em>'.
     * @generated
     */
    RunReport createRunReport();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    XMetaQueryPackage getXMetaQueryPackage();

} // XMetaQueryFactory
