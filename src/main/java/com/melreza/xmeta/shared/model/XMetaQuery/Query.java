package com.melreza.xmeta.shared.model.XMetaQuery;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Query</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getQueryExpression <em>Query Expression</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getPackage <em>Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getReport <em>Report</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQuery()
 * @model
 * @generated
 */
public interface Query extends EObject, XMetaRepositoryObject
{
    /**
     * Returns the value of the '<em><b>Query Expression</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Query Expression</em>' attribute.
     * @see #setQueryExpression(String)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQuery_QueryExpression()
     * @model
     * @generated
     */
    String getQueryExpression();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getQueryExpression <em>Query Expression</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Query Expression</em>' attribute.
     * @see #getQueryExpression()
     * @generated
     */
    void setQueryExpression(String value);

    /**
     * Returns the value of the '<em><b>Package</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Package</em>' attribute.
     * @see #setPackage(String)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQuery_Package()
     * @model
     * @generated
     */
    String getPackage();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getPackage <em>Package</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Package</em>' attribute.
     * @see #getPackage()
     * @generated
     */
    void setPackage(String value);

    /**
     * Returns the value of the '<em><b>Report</b></em>' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Report</em>' containment reference.
     * @see #setReport(QueryReport)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQuery_Report()
     * @model containment="true"
     * @generated
     */
    QueryReport getReport();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getReport <em>Report</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Report</em>' containment reference.
     * @see #getReport()
     * @generated
     */
    void setReport(QueryReport value);

} // Query
