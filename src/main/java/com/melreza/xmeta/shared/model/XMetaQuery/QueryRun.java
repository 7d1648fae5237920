package com.melreza.xmeta.shared.model.XMetaQuery;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import java.util.Date;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Query Run</b></em>'. <!-- end-user-doc
 * -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getTimeStarted <em>Time Started</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getErrors <em>Errors</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getWarnings <em>Warnings</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getTimeFinished <em>Time Finished</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getQuery <em>Query</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getRunParameter <em>Run Parameter</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getResult <em>Result</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryRun()
 * @model
 * @generated
 */
public interface QueryRun extends EObject, XMetaRepositoryObject
{
    /**
     * Returns the value of the '<em><b>Time Started</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Time Started</em>' attribute.
     * @see #setTimeStarted(Date)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryRun_TimeStarted()
     * @model
     * @generated
     */
    Date getTimeStarted();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getTimeStarted <em>Time Started</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Time Started</em>' attribute.
     * @see #getTimeStarted()
     * @generated
     */
    void setTimeStarted(Date value);

    /**
     * Returns the value of the '<em><b>Errors</b></em>' attribute list. The list contents are of type
     * {@link java.lang.String}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Errors</em>' attribute list.
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryRun_Errors()
     * @model type="java.lang.String"
     * @generated
     */
    EList getErrors();

    /**
     * Returns the value of the '<em><b>Warnings</b></em>' attribute list. The list contents are of type
     * {@link java.lang.String}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Warnings</em>' attribute list.
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryRun_Warnings()
     * @model type="java.lang.String"
     * @generated
     */
    EList getWarnings();

    /**
     * Returns the value of the '<em><b>Time Finished</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Time Finished</em>' attribute.
     * @see #setTimeFinished(Date)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryRun_TimeFinished()
     * @model
     * @generated
     */
    Date getTimeFinished();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getTimeFinished <em>Time Finished</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Time Finished</em>' attribute.
     * @see #getTimeFinished()
     * @generated
     */
    void setTimeFinished(Date value);

    /**
     * Returns the value of the '<em><b>Query</b></em>' reference. It is bidirectional and its opposite is
     * '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getRun <em>Run</em>}'. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * @return the value of the '<em>Query</em>' reference.
     * @see #setQuery(CompiledQuery)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryRun_Query()
     * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getRun
     * @model opposite="run"
     * @generated
     */
    CompiledQuery getQuery();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getQuery <em>Query</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Query</em>' reference.
     * @see #getQuery()
     * @generated
     */
    void setQuery(CompiledQuery value);

    /**
     * Returns the value of the '<em><b>Run Parameter</b></em>' containment reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the value of the '<em>Run Parameter</em>' containment reference.
     * @see #setRunParameter(QueryParameter)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryRun_RunParameter()
     * @model containment="true"
     * @generated
     */
    QueryParameter getRunParameter();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getRunParameter <em>Run Parameter</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Run Parameter</em>' containment reference.
     * @see #getRunParameter()
     * @generated
     */
    void setRunParameter(QueryParameter value);

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference. It is bidirectional and its opposite
     * is '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getQuery <em>Query</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Result</em>' containment reference.
     * @see #setResult(QueryResult)
     * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryRun_Result()
     * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getQuery
     * @model opposite="query" containment="true"
     * @generated
     */
    QueryResult getResult();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getResult <em>Result</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Result</em>' containment reference.
     * @see #getResult()
     * @generated
     */
    void setResult(QueryResult value);

} // QueryRun
