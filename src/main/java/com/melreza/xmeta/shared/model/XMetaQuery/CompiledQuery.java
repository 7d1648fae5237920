package com.melreza.xmeta.shared.model.XMetaQuery;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Compiled Query</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getTimeToCompile <em>Time To Compile</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getErrors <em>Errors</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getWarnings <em>Warnings</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getResultType <em>Result Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#isIsReport <em>Is Report</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getSourceClass <em>Source Class</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getStatus <em>Status</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getBoundParameter <em>Bound Parameter</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getRun <em>Run</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery()
 * @model
 * @generated
 */
public interface CompiledQuery extends Query {
	/**
	 * Returns the value of the '<em><b>Time To Compile</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Time To Compile</em>' attribute.
	 * @see #setTimeToCompile(long)
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_TimeToCompile()
	 * @model
	 * @generated
	 */
	long getTimeToCompile();

	/**
	 * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getTimeToCompile
	 * <em>Time To Compile</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Time To Compile</em>' attribute.
	 * @see #getTimeToCompile()
	 * @generated
	 */
	void setTimeToCompile(long value);

	/**
	 * Returns the value of the '<em><b>Errors</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Errors</em>' attribute.
	 * @see #setErrors(String)
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_Errors()
	 * @model
	 * @generated
	 */
	String getErrors();

	/**
	 * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getErrors
	 * <em>Errors</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Errors</em>' attribute.
	 * @see #getErrors()
	 * @generated
	 */
	void setErrors(String value);

	/**
	 * Returns the value of the '<em><b>Warnings</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Warnings</em>' attribute.
	 * @see #setWarnings(String)
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_Warnings()
	 * @model
	 * @generated
	 */
	String getWarnings();

	/**
	 * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getWarnings
	 * <em>Warnings</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Warnings</em>' attribute.
	 * @see #getWarnings()
	 * @generated
	 */
	void setWarnings(String value);

	/**
	 * Returns the value of the '<em><b>Result Type</b></em>' attribute list. The list contents are of type
	 * {@link java.lang.String}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Result Type</em>' attribute list.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_ResultType()
	 * @model type="java.lang.String"
	 * @generated
	 */
	EList getResultType();

	/**
	 * Returns the value of the '<em><b>Is Report</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Is Report</em>' attribute.
	 * @see #setIsReport(boolean)
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_IsReport()
	 * @model
	 * @generated
	 */
	boolean isIsReport();

	/**
	 * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#isIsReport
	 * <em>Is Report</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Is Report</em>' attribute.
	 * @see #isIsReport()
	 * @generated
	 */
	void setIsReport(boolean value);

	/**
	 * Returns the value of the '<em><b>Source Class</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Source Class</em>' attribute.
	 * @see #setSourceClass(String)
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_SourceClass()
	 * @model
	 * @generated
	 */
	String getSourceClass();

	/**
	 * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getSourceClass
	 * <em>Source Class</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Source Class</em>' attribute.
	 * @see #getSourceClass()
	 * @generated
	 */
	void setSourceClass(String value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * The literals are from the enumeration {@link com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Status</em>' attribute.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus
	 * @see #setStatus(QueryStatus)
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_Status()
	 * @model
	 * @generated
	 */
	QueryStatus getStatus();

	/**
	 * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Status</em>' attribute.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus
	 * @see #getStatus()
	 * @generated
	 */
	void setStatus(QueryStatus value);

	/**
	 * Returns the value of the '<em><b>Bound Parameter</b></em>' containment reference list. The list contents are of
	 * type {@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Bound Parameter</em>' containment reference list.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_BoundParameter()
	 * @model type="com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter" containment="true"
	 * @generated
	 */
	EList getBoundParameter();

	/**
	 * Returns the value of the '<em><b>Run</b></em>' reference. It is bidirectional and its opposite is
	 * '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getQuery <em>Query</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Run</em>' reference.
	 * @see #setRun(QueryRun)
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getCompiledQuery_Run()
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getQuery
	 * @model opposite="query"
	 * @generated
	 */
	QueryRun getRun();

	/**
	 * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getRun <em>Run</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Run</em>' reference.
	 * @see #getRun()
	 * @generated
	 */
	void setRun(QueryRun value);

}
