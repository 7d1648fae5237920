package com.melreza.xmeta.shared.model.XMetaQuery;

import com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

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
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryFactory
 * @generated
 */
public interface XMetaQueryPackage extends EPackage 
{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "XMetaQuery";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///com/melreza/xmeta/shared/model/1/XMetaQuery.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "XMetaQuery";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	XMetaQueryPackage eINSTANCE = XMetaQueryPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryImpl <em>Query</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryImpl
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQuery()
	 * @generated
	 */
	int QUERY = 0;

	/**
	 * The feature id for the '<em><b>XMeta Repos Object Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY__XMETA_REPOS_OBJECT_ID = 0;

	/**
	 * The feature id for the '<em><b>XMeta Created By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY__XMETA_CREATED_BY_USER = 1;

	/**
	 * The feature id for the '<em><b>XMeta Creation Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY__XMETA_CREATION_TIMESTAMP = 2;

	/**
	 * The feature id for the '<em><b>XMeta Modified By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY__XMETA_MODIFIED_BY_USER = 3;

	/**
	 * The feature id for the '<em><b>XMeta Modification Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY__XMETA_MODIFICATION_TIMESTAMP = 4;

	/**
	 * The feature id for the '<em><b>XMeta Optimistic Lock Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY__XMETA_OPTIMISTIC_LOCK_ID = 5;

	/**
	 * The feature id for the '<em><b>Query Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY__QUERY_EXPRESSION = 6;

	/**
	 * The feature id for the '<em><b>Package</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY__PACKAGE = 7;

	/**
	 * The feature id for the '<em><b>Report</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY__REPORT = 8;

	/**
	 * The number of structural features of the '<em>Query</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryReportImpl <em>Query Report</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryReportImpl
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryReport()
	 * @generated
	 */
	int QUERY_REPORT = 1;

	/**
	 * The feature id for the '<em><b>XMeta Repos Object Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_REPORT__XMETA_REPOS_OBJECT_ID = QUERY__XMETA_REPOS_OBJECT_ID;

	/**
	 * The feature id for the '<em><b>XMeta Created By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_REPORT__XMETA_CREATED_BY_USER = QUERY__XMETA_CREATED_BY_USER;

	/**
	 * The feature id for the '<em><b>XMeta Creation Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_REPORT__XMETA_CREATION_TIMESTAMP = QUERY__XMETA_CREATION_TIMESTAMP;

	/**
	 * The feature id for the '<em><b>XMeta Modified By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_REPORT__XMETA_MODIFIED_BY_USER = QUERY__XMETA_MODIFIED_BY_USER;

	/**
	 * The feature id for the '<em><b>XMeta Modification Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_REPORT__XMETA_MODIFICATION_TIMESTAMP = QUERY__XMETA_MODIFICATION_TIMESTAMP;

	/**
	 * The feature id for the '<em><b>XMeta Optimistic Lock Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_REPORT__XMETA_OPTIMISTIC_LOCK_ID = QUERY__XMETA_OPTIMISTIC_LOCK_ID;

	/**
	 * The feature id for the '<em><b>Query Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_REPORT__QUERY_EXPRESSION = QUERY__QUERY_EXPRESSION;

	/**
	 * The number of structural features of the '<em>Query Report</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_REPORT_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryResultImpl <em>Query Result</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryResultImpl
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryResult()
	 * @generated
	 */
	int QUERY_RESULT = 2;

	/**
	 * The feature id for the '<em><b>XMeta Repos Object Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RESULT__XMETA_REPOS_OBJECT_ID = 0;

	/**
	 * The feature id for the '<em><b>XMeta Created By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RESULT__XMETA_CREATED_BY_USER = 1;

	/**
	 * The feature id for the '<em><b>XMeta Creation Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RESULT__XMETA_CREATION_TIMESTAMP = 2;

	/**
	 * The feature id for the '<em><b>XMeta Modified By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RESULT__XMETA_MODIFIED_BY_USER = 3;

	/**
	 * The feature id for the '<em><b>XMeta Modification Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RESULT__XMETA_MODIFICATION_TIMESTAMP = 4;

	/**
	 * The feature id for the '<em><b>XMeta Optimistic Lock Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RESULT__XMETA_OPTIMISTIC_LOCK_ID = 5;

	/**
	 * The feature id for the '<em><b>Entry Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_RESULT__ENTRY_TYPE = 6;

	/**
	 * The feature id for the '<em><b>Entry</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_RESULT__ENTRY = 7;

	/**
	 * The feature id for the '<em><b>Query</b></em>' reference list.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RESULT__QUERY = 8;

	/**
	 * The number of structural features of the '<em>Query Result</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RESULT_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryRunImpl <em>Query Run</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryRunImpl
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun()
	 * @generated
	 */
	int QUERY_RUN = 3;

	/**
	 * The feature id for the '<em><b>XMeta Repos Object Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__XMETA_REPOS_OBJECT_ID = 0;

	/**
	 * The feature id for the '<em><b>XMeta Created By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__XMETA_CREATED_BY_USER = 1;

	/**
	 * The feature id for the '<em><b>XMeta Creation Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__XMETA_CREATION_TIMESTAMP = 2;

	/**
	 * The feature id for the '<em><b>XMeta Modified By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__XMETA_MODIFIED_BY_USER = 3;

	/**
	 * The feature id for the '<em><b>XMeta Modification Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__XMETA_MODIFICATION_TIMESTAMP = 4;

	/**
	 * The feature id for the '<em><b>XMeta Optimistic Lock Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__XMETA_OPTIMISTIC_LOCK_ID = 5;

	/**
	 * The feature id for the '<em><b>Time Started</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_RUN__TIME_STARTED = 6;

	/**
	 * The feature id for the '<em><b>Errors</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_RUN__ERRORS = 7;

	/**
	 * The feature id for the '<em><b>Warnings</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_RUN__WARNINGS = 8;

	/**
	 * The feature id for the '<em><b>Time Finished</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_RUN__TIME_FINISHED = 9;

	/**
	 * The feature id for the '<em><b>Query</b></em>' reference list.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__QUERY = 10;

	/**
	 * The feature id for the '<em><b>Run Parameter</b></em>' reference list.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__RUN_PARAMETER = 11;

	/**
	 * The feature id for the '<em><b>Result</b></em>' reference list.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN__RESULT = 12;

	/**
	 * The number of structural features of the '<em>Query Run</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_RUN_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.CompiledQueryImpl <em>Compiled Query</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.CompiledQueryImpl
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery()
	 * @generated
	 */
	int COMPILED_QUERY = 4;

	/**
	 * The feature id for the '<em><b>XMeta Repos Object Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPILED_QUERY__XMETA_REPOS_OBJECT_ID = QUERY__XMETA_REPOS_OBJECT_ID;

	/**
	 * The feature id for the '<em><b>XMeta Created By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPILED_QUERY__XMETA_CREATED_BY_USER = QUERY__XMETA_CREATED_BY_USER;

	/**
	 * The feature id for the '<em><b>XMeta Creation Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPILED_QUERY__XMETA_CREATION_TIMESTAMP = QUERY__XMETA_CREATION_TIMESTAMP;

	/**
	 * The feature id for the '<em><b>XMeta Modified By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPILED_QUERY__XMETA_MODIFIED_BY_USER = QUERY__XMETA_MODIFIED_BY_USER;

	/**
	 * The feature id for the '<em><b>XMeta Modification Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPILED_QUERY__XMETA_MODIFICATION_TIMESTAMP = QUERY__XMETA_MODIFICATION_TIMESTAMP;

	/**
	 * The feature id for the '<em><b>XMeta Optimistic Lock Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPILED_QUERY__XMETA_OPTIMISTIC_LOCK_ID = QUERY__XMETA_OPTIMISTIC_LOCK_ID;

	/**
	 * The feature id for the '<em><b>Query Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__QUERY_EXPRESSION = QUERY__QUERY_EXPRESSION;

	/**
	 * The feature id for the '<em><b>Package</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__PACKAGE = QUERY__PACKAGE;

	/**
	 * The feature id for the '<em><b>Report</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__REPORT = QUERY__REPORT;

	/**
	 * The feature id for the '<em><b>Time To Compile</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__TIME_TO_COMPILE = QUERY_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Errors</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__ERRORS = QUERY_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Warnings</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__WARNINGS = QUERY_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Result Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__RESULT_TYPE = QUERY_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Is Report</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__IS_REPORT = QUERY_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Source Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__SOURCE_CLASS = QUERY_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__STATUS = QUERY_FEATURE_COUNT + 6;

	/**
	 * The feature id for the '<em><b>Bound Parameter</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__BOUND_PARAMETER = QUERY_FEATURE_COUNT + 7;

	/**
	 * The feature id for the '<em><b>Run</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY__RUN = QUERY_FEATURE_COUNT + 8;

	/**
	 * The number of structural features of the '<em>Compiled Query</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPILED_QUERY_FEATURE_COUNT = QUERY_FEATURE_COUNT + 9;

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryParameterImpl <em>Query Parameter</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryParameterImpl
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryParameter()
	 * @generated
	 */
	int QUERY_PARAMETER = 5;

	/**
	 * The feature id for the '<em><b>XMeta Repos Object Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_PARAMETER__XMETA_REPOS_OBJECT_ID = 0;

	/**
	 * The feature id for the '<em><b>XMeta Created By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_PARAMETER__XMETA_CREATED_BY_USER = 1;

	/**
	 * The feature id for the '<em><b>XMeta Creation Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_PARAMETER__XMETA_CREATION_TIMESTAMP = 2;

	/**
	 * The feature id for the '<em><b>XMeta Modified By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_PARAMETER__XMETA_MODIFIED_BY_USER = 3;

	/**
	 * The feature id for the '<em><b>XMeta Modification Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_PARAMETER__XMETA_MODIFICATION_TIMESTAMP = 4;

	/**
	 * The feature id for the '<em><b>XMeta Optimistic Lock Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_PARAMETER__XMETA_OPTIMISTIC_LOCK_ID = 5;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_PARAMETER__VALUE = 6;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_PARAMETER__NAME = 7;

	/**
	 * The feature id for the '<em><b>Parameter Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_PARAMETER__PARAMETER_TYPE = 8;

	/**
	 * The feature id for the '<em><b>Query</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int QUERY_PARAMETER__QUERY = 9;

	/**
	 * The number of structural features of the '<em>Query Parameter</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int QUERY_PARAMETER_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.RunReportImpl <em>Run Report</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.RunReportImpl
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getRunReport()
	 * @generated
	 */
	int RUN_REPORT = 6;

	/**
	 * The feature id for the '<em><b>XMeta Repos Object Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int RUN_REPORT__XMETA_REPOS_OBJECT_ID = 0;

	/**
	 * The feature id for the '<em><b>XMeta Created By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int RUN_REPORT__XMETA_CREATED_BY_USER = 1;

	/**
	 * The feature id for the '<em><b>XMeta Creation Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int RUN_REPORT__XMETA_CREATION_TIMESTAMP = 2;

	/**
	 * The feature id for the '<em><b>XMeta Modified By User</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int RUN_REPORT__XMETA_MODIFIED_BY_USER = 3;

	/**
	 * The feature id for the '<em><b>XMeta Modification Timestamp</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int RUN_REPORT__XMETA_MODIFICATION_TIMESTAMP = 4;

	/**
	 * The feature id for the '<em><b>XMeta Optimistic Lock Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int RUN_REPORT__XMETA_OPTIMISTIC_LOCK_ID = 5;

	/**
	 * The number of structural features of the '<em>Run Report</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int RUN_REPORT_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus <em>Query Status</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryStatus()
	 * @generated
	 */
	int QUERY_STATUS = 7;

	/**
	 * The meta object id for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.ParameterType <em>Parameter Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.ParameterType
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getParameterType()
	 * @generated
	 */
	int PARAMETER_TYPE = 8;


	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.XMetaQuery.Query <em>Query</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Query</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.Query
	 * @generated
	 */
	EClass getQuery();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getQueryExpression <em>Query Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Query Expression</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.Query#getQueryExpression()
	 * @see #getQuery()
	 * @generated
	 */
	EAttribute getQuery_QueryExpression();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getPackage <em>Package</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Package</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.Query#getPackage()
	 * @see #getQuery()
	 * @generated
	 */
	EAttribute getQuery_Package();

	/**
	 * Returns the meta object for the reference '{@link com.melreza.xmeta.shared.model.XMetaQuery.Query#getReport <em>Report</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Report</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.Query#getReport()
	 * @see #getQuery()
	 * @generated
	 */
	EReference getQuery_Report();

	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryReport <em>Query Report</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Query Report</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryReport
	 * @generated
	 */
	EClass getQueryReport();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryReport#getQueryExpression <em>Query Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Query Expression</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryReport#getQueryExpression()
	 * @see #getQueryReport()
	 * @generated
	 */
	EAttribute getQueryReport_QueryExpression();

	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult <em>Query Result</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Query Result</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryResult
	 * @generated
	 */
	EClass getQueryResult();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getEntryType <em>Entry Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Entry Type</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getEntryType()
	 * @see #getQueryResult()
	 * @generated
	 */
	EAttribute getQueryResult_EntryType();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getEntry <em>Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Entry</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getEntry()
	 * @see #getQueryResult()
	 * @generated
	 */
	EAttribute getQueryResult_Entry();

	/**
	 * Returns the meta object for the reference list '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getQuery <em>Query</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Query</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryResult#getQuery()
	 * @see #getQueryResult()
	 * @generated
	 */
	EReference getQueryResult_Query();

	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun <em>Query Run</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Query Run</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun
	 * @generated
	 */
	EClass getQueryRun();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getTimeStarted <em>Time Started</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Time Started</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getTimeStarted()
	 * @see #getQueryRun()
	 * @generated
	 */
	EAttribute getQueryRun_TimeStarted();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getErrors <em>Errors</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Errors</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getErrors()
	 * @see #getQueryRun()
	 * @generated
	 */
	EAttribute getQueryRun_Errors();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getWarnings <em>Warnings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Warnings</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getWarnings()
	 * @see #getQueryRun()
	 * @generated
	 */
	EAttribute getQueryRun_Warnings();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getTimeFinished <em>Time Finished</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Time Finished</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getTimeFinished()
	 * @see #getQueryRun()
	 * @generated
	 */
	EAttribute getQueryRun_TimeFinished();

	/**
	 * Returns the meta object for the reference list '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getQuery <em>Query</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Query</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getQuery()
	 * @see #getQueryRun()
	 * @generated
	 */
	EReference getQueryRun_Query();

	/**
	 * Returns the meta object for the reference list '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getRunParameter <em>Run Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Run Parameter</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getRunParameter()
	 * @see #getQueryRun()
	 * @generated
	 */
	EReference getQueryRun_RunParameter();

	/**
	 * Returns the meta object for the reference list '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getResult <em>Result</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Result</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryRun#getResult()
	 * @see #getQueryRun()
	 * @generated
	 */
	EReference getQueryRun_Result();

	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery <em>Compiled Query</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Compiled Query</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery
	 * @generated
	 */
	EClass getCompiledQuery();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getTimeToCompile <em>Time To Compile</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Time To Compile</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getTimeToCompile()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EAttribute getCompiledQuery_TimeToCompile();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getErrors <em>Errors</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Errors</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getErrors()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EAttribute getCompiledQuery_Errors();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getWarnings <em>Warnings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Warnings</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getWarnings()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EAttribute getCompiledQuery_Warnings();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getResultType <em>Result Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Result Type</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getResultType()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EAttribute getCompiledQuery_ResultType();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getIsReport <em>Is Report</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Report</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getIsReport()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EAttribute getCompiledQuery_IsReport();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getSourceClass <em>Source Class</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Source Class</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getSourceClass()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EAttribute getCompiledQuery_SourceClass();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getStatus()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EAttribute getCompiledQuery_Status();

	/**
	 * Returns the meta object for the reference list '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getBoundParameter <em>Bound Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Bound Parameter</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getBoundParameter()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EReference getCompiledQuery_BoundParameter();

	/**
	 * Returns the meta object for the reference list '{@link com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getRun <em>Run</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Run</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery#getRun()
	 * @see #getCompiledQuery()
	 * @generated
	 */
	EReference getCompiledQuery_Run();

	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter <em>Query Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Query Parameter</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter
	 * @generated
	 */
	EClass getQueryParameter();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getValue()
	 * @see #getQueryParameter()
	 * @generated
	 */
	EAttribute getQueryParameter_Value();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getName()
	 * @see #getQueryParameter()
	 * @generated
	 */
	EAttribute getQueryParameter_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getParameterType <em>Parameter Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Parameter Type</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getParameterType()
	 * @see #getQueryParameter()
	 * @generated
	 */
	EAttribute getQueryParameter_ParameterType();

	/**
	 * Returns the meta object for the reference '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getQuery <em>Query</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Query</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter#getQuery()
	 * @see #getQueryParameter()
	 * @generated
	 */
	EReference getQueryParameter_Query();

	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.XMetaQuery.RunReport <em>Run Report</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Run Report</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.RunReport
	 * @generated
	 */
	EClass getRunReport();

	/**
	 * Returns the meta object for enum '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus <em>Query Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Query Status</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus
	 * @generated
	 */
    EEnum getQueryStatus();

	/**
	 * Returns the meta object for enum '{@link com.melreza.xmeta.shared.model.XMetaQuery.ParameterType <em>Parameter Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Parameter Type</em>'.
	 * @see com.melreza.xmeta.shared.model.XMetaQuery.ParameterType
	 * @generated
	 */
    EEnum getParameterType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
    XMetaQueryFactory getXMetaQueryFactory();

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
	interface Literals 
	{
		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryImpl <em>Query</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryImpl
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQuery()
		 * @generated
		 */
        EClass QUERY = eINSTANCE.getQuery();

		/**
		 * The meta object literal for the '<em><b>Query Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY__QUERY_EXPRESSION = eINSTANCE.getQuery_QueryExpression();

		/**
		 * The meta object literal for the '<em><b>Package</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY__PACKAGE = eINSTANCE.getQuery_Package();

		/**
		 * The meta object literal for the '<em><b>Report</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference QUERY__REPORT = eINSTANCE.getQuery_Report();

		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryReportImpl <em>Query Report</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryReportImpl
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryReport()
		 * @generated
		 */
        EClass QUERY_REPORT = eINSTANCE.getQueryReport();

		/**
		 * The meta object literal for the '<em><b>Query Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_REPORT__QUERY_EXPRESSION = eINSTANCE.getQueryReport_QueryExpression();

		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryResultImpl <em>Query Result</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryResultImpl
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryResult()
		 * @generated
		 */
        EClass QUERY_RESULT = eINSTANCE.getQueryResult();

		/**
		 * The meta object literal for the '<em><b>Entry Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_RESULT__ENTRY_TYPE = eINSTANCE.getQueryResult_EntryType();

		/**
		 * The meta object literal for the '<em><b>Entry</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_RESULT__ENTRY = eINSTANCE.getQueryResult_Entry();

		/**
		 * The meta object literal for the '<em><b>Query</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
        EReference QUERY_RESULT__QUERY = eINSTANCE.getQueryResult_Query();

		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryRunImpl <em>Query Run</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryRunImpl
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun()
		 * @generated
		 */
        EClass QUERY_RUN = eINSTANCE.getQueryRun();

		/**
		 * The meta object literal for the '<em><b>Time Started</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_RUN__TIME_STARTED = eINSTANCE.getQueryRun_TimeStarted();

		/**
		 * The meta object literal for the '<em><b>Errors</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_RUN__ERRORS = eINSTANCE.getQueryRun_Errors();

		/**
		 * The meta object literal for the '<em><b>Warnings</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_RUN__WARNINGS = eINSTANCE.getQueryRun_Warnings();

		/**
		 * The meta object literal for the '<em><b>Time Finished</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_RUN__TIME_FINISHED = eINSTANCE.getQueryRun_TimeFinished();

		/**
		 * The meta object literal for the '<em><b>Query</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
        EReference QUERY_RUN__QUERY = eINSTANCE.getQueryRun_Query();

		/**
		 * The meta object literal for the '<em><b>Run Parameter</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
        EReference QUERY_RUN__RUN_PARAMETER = eINSTANCE.getQueryRun_RunParameter();

		/**
		 * The meta object literal for the '<em><b>Result</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
        EReference QUERY_RUN__RESULT = eINSTANCE.getQueryRun_Result();

		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.CompiledQueryImpl <em>Compiled Query</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.CompiledQueryImpl
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery()
		 * @generated
		 */
        EClass COMPILED_QUERY = eINSTANCE.getCompiledQuery();

		/**
		 * The meta object literal for the '<em><b>Time To Compile</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPILED_QUERY__TIME_TO_COMPILE = eINSTANCE.getCompiledQuery_TimeToCompile();

		/**
		 * The meta object literal for the '<em><b>Errors</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPILED_QUERY__ERRORS = eINSTANCE.getCompiledQuery_Errors();

		/**
		 * The meta object literal for the '<em><b>Warnings</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPILED_QUERY__WARNINGS = eINSTANCE.getCompiledQuery_Warnings();

		/**
		 * The meta object literal for the '<em><b>Result Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPILED_QUERY__RESULT_TYPE = eINSTANCE.getCompiledQuery_ResultType();

		/**
		 * The meta object literal for the '<em><b>Is Report</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPILED_QUERY__IS_REPORT = eINSTANCE.getCompiledQuery_IsReport();

		/**
		 * The meta object literal for the '<em><b>Source Class</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPILED_QUERY__SOURCE_CLASS = eINSTANCE.getCompiledQuery_SourceClass();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPILED_QUERY__STATUS = eINSTANCE.getCompiledQuery_Status();

		/**
		 * The meta object literal for the '<em><b>Bound Parameter</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COMPILED_QUERY__BOUND_PARAMETER = eINSTANCE.getCompiledQuery_BoundParameter();

		/**
		 * The meta object literal for the '<em><b>Run</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COMPILED_QUERY__RUN = eINSTANCE.getCompiledQuery_Run();

		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryParameterImpl <em>Query Parameter</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.QueryParameterImpl
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryParameter()
		 * @generated
		 */
        EClass QUERY_PARAMETER = eINSTANCE.getQueryParameter();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_PARAMETER__VALUE = eINSTANCE.getQueryParameter_Value();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_PARAMETER__NAME = eINSTANCE.getQueryParameter_Name();

		/**
		 * The meta object literal for the '<em><b>Parameter Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute QUERY_PARAMETER__PARAMETER_TYPE = eINSTANCE.getQueryParameter_ParameterType();

		/**
		 * The meta object literal for the '<em><b>Query</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference QUERY_PARAMETER__QUERY = eINSTANCE.getQueryParameter_Query();

		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.RunReportImpl <em>Run Report</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.RunReportImpl
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getRunReport()
		 * @generated
		 */
        EClass RUN_REPORT = eINSTANCE.getRunReport();

		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus <em>Query Status</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryStatus()
		 * @generated
		 */
        EEnum QUERY_STATUS = eINSTANCE.getQueryStatus();

		/**
		 * The meta object literal for the '{@link com.melreza.xmeta.shared.model.XMetaQuery.ParameterType <em>Parameter Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.ParameterType
		 * @see com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getParameterType()
		 * @generated
		 */
        EEnum PARAMETER_TYPE = eINSTANCE.getParameterType();

	}

} //XMetaQueryPackage
