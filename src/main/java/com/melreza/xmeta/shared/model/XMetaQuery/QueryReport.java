package com.melreza.xmeta.shared.model.XMetaQuery;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Query Report</b></em>'. <!-- end-user-doc
 * -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryReport#getQueryExpression <em>Query Expression</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryReport()
 * @model
 * @generated
 */
public interface QueryReport extends EObject, XMetaRepositoryObject
{
    /**
     * Returns the value of the '<em><b>Query Expression</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Query Expression</em>' attribute.
     * @see #setQueryExpression(String)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryReport_QueryExpression()
     * @model
     * @generated
     */
    String getQueryExpression();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryReport#getQueryExpression
     * <em>Query Expression</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Query Expression</em>' attribute.
     * @see #getQueryExpression()
     * @generated
     */
    void setQueryExpression(String value);

} // QueryReport
