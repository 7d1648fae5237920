package com.melreza.xmeta.shared.model.XMetaQuery;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Query Result</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getEntryType <em>Entry Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getEntry <em>Entry</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getQuery <em>Query</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryResult()
 * @model
 * @generated
 */
public interface QueryResult extends EObject, XMetaRepositoryObject
{
    /**
     * Returns the value of the '<em><b>Entry Type</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Entry Type</em>' attribute.
     * @see #setEntryType(String)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryResult_EntryType()
     * @model
     * @generated
     */
    String getEntryType();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getEntryType <em>Entry Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Entry Type</em>' attribute.
     * @see #getEntryType()
     * @generated
     */
    void setEntryType(String value);

    /**
     * Returns the value of the '<em><b>Entry</b></em>' containment reference list. The list contents are of type
     * {@link com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject}. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the value of the '<em>Entry</em>' containment reference list.
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryResult_Entry()
     * @model type="com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject" containment="true"
     * @generated
     */
    EList getEntry();

    /**
     * Returns the value of the '<em><b>Query</b></em>' container reference. It is bidirectional and its opposite is
     * '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getResult <em>Result</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Query</em>' container reference.
     * @see #setQuery(QueryRun)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryResult_Query()
     * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getResult
     * @model opposite="result" transient="false" volatile="true"
     * @generated
     */
    QueryRun getQuery();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getQuery <em>Query</em>}' container reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Query</em>' container reference.
     * @see #getQuery()
     * @generated
     */
    void setQuery(QueryRun value);

} // QueryResult
