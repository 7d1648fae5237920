/*
 * Builds and holds the Ecore meta-model for queries: seven classes (Query, QueryReport,
 * QueryResult, QueryRun, CompiledQuery, QueryParameter, RunReport) and two enums, with their
 * attributes, references, supertypes and annotations. The static init method makes the instance,
 * runs createPackageContents to create bare classifiers and features, then
 * initializePackageContents to name, type and link them, and finally freezes the package. The
 * getters hand out those objects. Feature getters find a feature by its position in the owning
 * class's own feature list, so they depend on the call order in createPackageContents. The
 * namespace URI string appears in the constructor, in init and twice in initializePackageContents,
 * and must be identical everywhere.
 */
package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery;
import com.melreza.xmeta.shared.model.XMetaQuery.ParameterType;
import com.melreza.xmeta.shared.model.XMetaQuery.Query;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryReport;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryResult;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryRun;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus;
import com.melreza.xmeta.shared.model.XMetaQuery.RunReport;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryFactory;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQuery <em>Query</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQuery_QueryExpression <em>Query Expression</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQuery_Package <em>Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQuery_Report <em>Report</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryReport <em>Query Report</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryReport_QueryExpression <em>Query Expression</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryResult <em>Query Result</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryResult_EntryType <em>Entry Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryResult_Entry <em>Entry</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryResult_Query <em>Query</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun <em>Query Run</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun_TimeStarted <em>Time Started</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun_Errors <em>Errors</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun_Warnings <em>Warnings</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun_TimeFinished <em>Time Finished</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun_Query <em>Query</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun_RunParameter <em>Run Parameter</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryRun_Result <em>Result</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery <em>Compiled Query</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_TimeToCompile <em>Time To Compile</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_Errors <em>Errors</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_Warnings <em>Warnings</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_ResultType <em>Result Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_IsReport <em>Is Report</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_SourceClass <em>Source Class</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_Status <em>Status</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_BoundParameter <em>Bound Parameter</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getCompiledQuery_Run <em>Run</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryParameter <em>Query Parameter</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryParameter_Value <em>Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryParameter_Name <em>Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryParameter_ParameterType <em>Parameter Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryParameter_Query <em>Query</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getRunReport <em>Run Report</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getQueryStatus <em>Query Status</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaQuery.impl.XMetaQueryPackageImpl#getParameterType <em>Parameter Type</em>}</li>
 * </ul>
 * </p>
 */
public class XMetaQueryPackageImpl extends EPackageImpl implements XMetaQueryPackage
{
  /**
   * Each classifier field stays null until createPackageContents fills it. Before that, the class
   * getter returns null and every feature getter throws a NullPointerException.
   */
  private EClass queryEClass = null;

  private EClass queryReportEClass = null;

  private EClass queryResultEClass = null;

  private EClass queryRunEClass = null;

  private EClass compiledQueryEClass = null;

  private EClass queryParameterEClass = null;

  private EClass runReportEClass = null;

  /**
   * Enum classifiers are created with the classes but get their literals only in
   * initializePackageContents.
   */
  private EEnum queryStatusEEnum = null;

  private EEnum parameterTypeEEnum = null;

  /**
   * Use {@link #init()} to obtain the package.
   */
  private XMetaQueryPackageImpl()
  {
    // Passes the namespace URI and the factory singleton to EPackageImpl. The constructor is
    // private, so instances are made only inside init.
    super("http:///com/melreza/xmeta/shared/model/1/XMetaQuery.ecore", XMetaQueryFactory.eINSTANCE);
  }

  /**
   * Static and shared by all calls to init. Once true, init stops building and returns whatever
   * the registry holds under the namespace URI.
   */
  private static boolean isInited = false;

  /**
   * Creates and initializes the package, or returns the registered one
   * once it has been initialized.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static XMetaQueryPackage init()
  {
    // Fast path for every call after the first. The result comes from the global EPackage registry
    // looked up by namespace URI, so it depends on the package being registered under exactly that
    // string.
    if (isInited) return (XMetaQueryPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/1/XMetaQuery.ecore");

    // Obtain or create package
    XMetaQueryPackageImpl theXMetaQueryPackage = (XMetaQueryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/1/XMetaQuery.ecore") instanceof XMetaQueryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/1/XMetaQuery.ecore") : new XMetaQueryPackageImpl());

    // The flag is set before the contents are built. A nested call to init, made while the base
    // package below is loaded, then takes the fast path instead of building a second instance. The
    // base package is loaded first because initializePackageContents fetches it from the registry
    // by URI and reads its XMetaRepositoryObject class.
    isInited = true;

    // Initialize simple dependencies
    XMetaBasePackagePackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theXMetaQueryPackage.createPackageContents();

    // Initialize created meta-data
    theXMetaQueryPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theXMetaQueryPackage.freeze();

    // By this point the package has been created, initialized and frozen, so callers receive
    // finished meta-data meant to be read, not altered.
    return theXMetaQueryPackage;
  }

  /**
   * Returns the Query class object; it is null if createPackageContents has not run.
   */
  public EClass getQuery()
  {
    return queryEClass;
  }

  /**
   * Feature getters index getEStructuralFeatures(), which lists only the class's own features in
   * creation order, never inherited ones. Index 0 here is the first feature created for
   * queryEClass, the attribute with feature ID 6. Reordering the create calls silently changes
   * what each getter returns, and a cast fails if an attribute and a reference swap places.
   */
  public EAttribute getQuery_QueryExpression()
  {
    return (EAttribute)queryEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getQuery_Package()
  {
    return (EAttribute)queryEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Index 2 is the third feature created for Query, made by createEReference with ID 8, so the
   * cast to EReference holds.
   */
  public EReference getQuery_Report()
  {
    return (EReference)queryEClass.getEStructuralFeatures().get(2);
  }

  public EClass getQueryReport()
  {
    return queryReportEClass;
  }

  public EAttribute getQueryReport_QueryExpression()
  {
    // QueryReport has a single own feature, so index 0 is its only valid position.
    return (EAttribute)queryReportEClass.getEStructuralFeatures().get(0);
  }

  public EClass getQueryResult()
  {
    return queryResultEClass;
  }

  public EAttribute getQueryResult_EntryType()
  {
    // QueryResult's own features are two attributes at indices 0 and 1 (IDs 6 and 7), followed by
    // its reference at index 2 (ID 8).
    return (EAttribute)queryResultEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getQueryResult_Entry()
  {
    return (EAttribute)queryResultEClass.getEStructuralFeatures().get(1);
  }

  public EReference getQueryResult_Query()
  {
    return (EReference)queryResultEClass.getEStructuralFeatures().get(2);
  }

  public EClass getQueryRun()
  {
    return queryRunEClass;
  }

  /**
   * QueryRun has seven own features: four attributes at indices 0 to 3 (IDs 6 to 9), then three
   * references at 4 to 6 (IDs 10 to 12).
   */
  public EAttribute getQueryRun_TimeStarted()
  {
    return (EAttribute)queryRunEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getQueryRun_Errors()
  {
    return (EAttribute)queryRunEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getQueryRun_Warnings()
  {
    return (EAttribute)queryRunEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getQueryRun_TimeFinished()
  {
    return (EAttribute)queryRunEClass.getEStructuralFeatures().get(3);
  }

  public EReference getQueryRun_Query()
  {
    return (EReference)queryRunEClass.getEStructuralFeatures().get(4);
  }

  public EReference getQueryRun_RunParameter()
  {
    return (EReference)queryRunEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Index 6 maps to ID 12, the last feature created for QueryRun. It is the opposite end of
   * QueryResult's query reference.
   */
  public EReference getQueryRun_Result()
  {
    return (EReference)queryRunEClass.getEStructuralFeatures().get(6);
  }

  public EClass getCompiledQuery()
  {
    return compiledQueryEClass;
  }

  /**
   * Although CompiledQuery inherits Query's features, its own list still starts at index 0.
   * TimeToCompile sits there with feature ID 9, because Query's three own features use IDs 6 to 8.
   */
  public EAttribute getCompiledQuery_TimeToCompile()
  {
    return (EAttribute)compiledQueryEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCompiledQuery_Errors()
  {
    return (EAttribute)compiledQueryEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getCompiledQuery_Warnings()
  {
    return (EAttribute)compiledQueryEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getCompiledQuery_ResultType()
  {
    return (EAttribute)compiledQueryEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getCompiledQuery_IsReport()
  {
    return (EAttribute)compiledQueryEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getCompiledQuery_SourceClass()
  {
    return (EAttribute)compiledQueryEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getCompiledQuery_Status()
  {
    return (EAttribute)compiledQueryEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Indices 7 and 8 are the two references created after CompiledQuery's seven attributes, with
   * IDs 16 and 17.
   */
  public EReference getCompiledQuery_BoundParameter()
  {
    return (EReference)compiledQueryEClass.getEStructuralFeatures().get(7);
  }

  public EReference getCompiledQuery_Run()
  {
    return (EReference)compiledQueryEClass.getEStructuralFeatures().get(8);
  }

  public EClass getQueryParameter()
  {
    return queryParameterEClass;
  }

  /**
   * QueryParameter has three attributes at indices 0 to 2, then the back reference to its owning
   * CompiledQuery at 3.
   */
  public EAttribute getQueryParameter_Value()
  {
    return (EAttribute)queryParameterEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getQueryParameter_Name()
  {
    return (EAttribute)queryParameterEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getQueryParameter_ParameterType()
  {
    return (EAttribute)queryParameterEClass.getEStructuralFeatures().get(2);
  }

  public EReference getQueryParameter_Query()
  {
    // Index 3 maps to ID 9, the last QueryParameter feature. It is the container end of
    // CompiledQuery's boundParameter list.
    return (EReference)queryParameterEClass.getEStructuralFeatures().get(3);
  }

  public EClass getRunReport()
  {
    return runReportEClass;
  }

  /**
   * Both enum getters return the fields set in createPackageContents. Initialization uses them as
   * attribute types.
   */
  public EEnum getQueryStatus()
  {
    return queryStatusEEnum;
  }

  public EEnum getParameterType()
  {
    return parameterTypeEEnum;
  }

  /**
   * The cast is valid because the constructor passes XMetaQueryFactory.eINSTANCE as the factory
   * that getEFactoryInstance returns.
   */
  public XMetaQueryFactory getXMetaQueryFactory()
  {
    return (XMetaQueryFactory)getEFactoryInstance();
  }

  /**
   * Per-instance guard, separate from the static isInited flag used by init.
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects of the package; only the first call has an effect.
   */
  public void createPackageContents()
  {
    // The flag is set before any work, so a repeated call returns at once and no classifier or
    // feature is ever created twice.
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    queryEClass = createEClass(0);
    // Classifier IDs run 0 to 6 for the classes and 7 to 8 for the enums, in call order. Each
    // create call appends the feature to the class's own list, so the call order fixes the indices
    // the getters use. In every class, attributes are created before references.
    createEAttribute(queryEClass, 6);
    createEAttribute(queryEClass, 7);
    createEReference(queryEClass, 8);

    queryReportEClass = createEClass(1);
    // QueryReport's single attribute takes ID 6, like the first feature of the other classes that
    // extend the base repository object.
    createEAttribute(queryReportEClass, 6);

    queryResultEClass = createEClass(2);
    createEAttribute(queryResultEClass, 6);
    createEAttribute(queryResultEClass, 7);
    createEReference(queryResultEClass, 8);

    queryRunEClass = createEClass(3);
    createEAttribute(queryRunEClass, 6);
    createEAttribute(queryRunEClass, 7);
    createEAttribute(queryRunEClass, 8);
    createEAttribute(queryRunEClass, 9);
    createEReference(queryRunEClass, 10);
    createEReference(queryRunEClass, 11);
    createEReference(queryRunEClass, 12);

    // CompiledQuery's feature IDs start at 9, after Query's 6 to 8, because
    // initializePackageContents gives it Query as supertype. Classes whose supertype comes from
    // the base package start at 6.
    compiledQueryEClass = createEClass(4);
    createEAttribute(compiledQueryEClass, 9);
    createEAttribute(compiledQueryEClass, 10);
    createEAttribute(compiledQueryEClass, 11);
    createEAttribute(compiledQueryEClass, 12);
    createEAttribute(compiledQueryEClass, 13);
    createEAttribute(compiledQueryEClass, 14);
    createEAttribute(compiledQueryEClass, 15);
    createEReference(compiledQueryEClass, 16);
    createEReference(compiledQueryEClass, 17);

    // Four features: three attributes with IDs 6 to 8, then the container reference with ID 9.
    queryParameterEClass = createEClass(5);
    createEAttribute(queryParameterEClass, 6);
    createEAttribute(queryParameterEClass, 7);
    createEAttribute(queryParameterEClass, 8);
    createEReference(queryParameterEClass, 9);

    // RunReport gets no features of its own; it only inherits through its supertype.
    runReportEClass = createEClass(6);

    // Create enums
    queryStatusEEnum = createEEnum(7);
    // Enum IDs continue after the last class ID, 6, so the two enums take 7 and 8.
    parameterTypeEEnum = createEEnum(8);
  }

  /**
   * Guard that keeps initializePackageContents to a single effective run per instance.
   */
  private boolean isInitialized = false;

  /**
   * Completes the initialization of the package and its meta-model objects;
   * only the first call has an effect.
   */
  public void initializePackageContents()
  {
    // This must run after createPackageContents. The code below reads the classifier fields and
    // calls feature getters that index the created lists, which throw on a null class.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("XMetaQuery");
    // Name and prefix are both "XMetaQuery". The URI set next must equal the one given to the
    // constructor and looked up in init.
    setNsPrefix("XMetaQuery");
    setNsURI("http:///com/melreza/xmeta/shared/model/1/XMetaQuery.ecore");

    // Obtain other dependent packages
    XMetaBasePackagePackage theXMetaBasePackagePackage = (XMetaBasePackagePackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore");

    // Add supertypes to classes
    queryEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
    // Every class except CompiledQuery gets XMetaRepositoryObject from the base package as
    // supertype. The base package is fetched from the registry, where init has loaded it
    // beforehand.
    queryReportEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
    queryResultEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
    queryRunEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
    // CompiledQuery extends Query instead. It therefore inherits QueryExpression, Package and
    // report, and reaches the repository object supertype through Query.
    compiledQueryEClass.getESuperTypes().add(this.getQuery());
    queryParameterEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
    runReportEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());

    // Initialize classes and features
    initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Arguments are: feature, type, name, default value (null), lower bound, upper bound, owning
    // Java interface, then flags. Query's two string attributes are optional single values (0..1).
    initEAttribute(getQuery_QueryExpression(), ecorePackage.getEString(), "QueryExpression", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getQuery_Package(), ecorePackage.getEString(), "Package", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // One-way reference with no opposite, not a containment, and proxies resolved. A Query can
    // point at a QueryReport without owning it.
    initEReference(getQuery_Report(), this.getQueryReport(), null, "report", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Each initEClass ties the class object to its generated Java interface. The class is neither
    // abstract nor an interface, so the factory can create instances of it.
    initEClass(queryReportEClass, QueryReport.class, "QueryReport", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getQueryReport_QueryExpression(), ecorePackage.getEString(), "QueryExpression", null, 0, 1, QueryReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(queryResultEClass, QueryResult.class, "QueryResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getQueryResult_EntryType(), ecorePackage.getEString(), "EntryType", null, 0, 1, QueryResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Upper bound -1 means unbounded, so Entry is a list of strings. The model declares it unique,
    // so no string may appear twice in it.
    initEAttribute(getQueryResult_Entry(), ecorePackage.getEString(), "Entry", null, 0, -1, QueryResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Forms a bidirectional pair with QueryRun.result: setting one end updates the other. Both
    // ends are 1..1, so each QueryResult and its QueryRun must reference each other, and neither
    // contains the other.
    initEReference(getQueryResult_Query(), this.getQueryRun(), this.getQueryRun_Result(), "query", null, 1, 1, QueryResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(queryRunEClass, QueryRun.class, "QueryRun", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // EDate attributes hold java.util.Date values; start and finish are both optional.
    initEAttribute(getQueryRun_TimeStarted(), ecorePackage.getEDate(), "TimeStarted", null, 0, 1, QueryRun.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // QueryRun keeps Errors and Warnings as unbounded, unique string lists, while CompiledQuery
    // keeps each as a single optional string.
    initEAttribute(getQueryRun_Errors(), ecorePackage.getEString(), "Errors", null, 0, -1, QueryRun.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getQueryRun_Warnings(), ecorePackage.getEString(), "Warnings", null, 0, -1, QueryRun.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getQueryRun_TimeFinished(), ecorePackage.getEDate(), "TimeFinished", null, 0, 1, QueryRun.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Opposite of CompiledQuery.run. Both ends are 0..1, so a run and a compiled query are linked
    // one-to-one or not at all.
    initEReference(getQueryRun_Query(), this.getCompiledQuery(), this.getCompiledQuery_Run(), "query", null, 0, 1, QueryRun.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // One-way and not a containment, allowing at most one parameter per run. A parameter
    // referenced here stays in the boundParameter list that contains it.
    initEReference(getQueryRun_RunParameter(), this.getQueryParameter(), null, "runParameter", null, 0, 1, QueryRun.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This is the reverse declaration of the pair set up for QueryResult.query, and it uses the
    // same 1..1 bounds.
    initEReference(getQueryRun_Result(), this.getQueryResult(), this.getQueryResult_Query(), "result", null, 1, 1, QueryRun.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(compiledQueryEClass, CompiledQuery.class, "CompiledQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // ELong is the primitive long type, so an unset TimeToCompile reads as 0.
    initEAttribute(getCompiledQuery_TimeToCompile(), ecorePackage.getELong(), "TimeToCompile", null, 0, 1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCompiledQuery_Errors(), ecorePackage.getEString(), "Errors", null, 0, 1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCompiledQuery_Warnings(), ecorePackage.getEString(), "Warnings", null, 0, 1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Lower bound 1 with upper bound -1 means at least one ResultType string is required. An empty
    // list breaks the declared multiplicity when the model is validated.
    initEAttribute(getCompiledQuery_ResultType(), ecorePackage.getEString(), "ResultType", null, 1, -1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // EBoolean is primitive, so IsReport reads false until it is set.
    initEAttribute(getCompiledQuery_IsReport(), ecorePackage.getEBoolean(), "IsReport", null, 0, 1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCompiledQuery_SourceClass(), ecorePackage.getEString(), "SourceClass", null, 0, 1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by this package's QueryStatus enum, which must already exist; createPackageContents
    // has made it.
    initEAttribute(getCompiledQuery_Status(), this.getQueryStatus(), "Status", null, 0, 1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This is the only containment reference in the package. A CompiledQuery owns its parameters,
    // and adding a parameter to another CompiledQuery's list moves it out of this one. Proxy
    // resolution is off, as it is on the opposite end.
    initEReference(getCompiledQuery_BoundParameter(), this.getQueryParameter(), this.getQueryParameter_Query(), "boundParameter", null, 0, -1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Opposite of QueryRun.query, completing the one-to-one link between a compiled query and its
    // run.
    initEReference(getCompiledQuery_Run(), this.getQueryRun(), this.getQueryRun_Query(), "run", null, 0, 1, CompiledQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(queryParameterEClass, QueryParameter.class, "QueryParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // QueryParameter stores its value as a string. ParameterType, an enum, records which type that
    // value represents.
    initEAttribute(getQueryParameter_Value(), ecorePackage.getEString(), "Value", null, 0, 1, QueryParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getQueryParameter_Name(), ecorePackage.getEString(), "Name", null, 0, 1, QueryParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by the ParameterType enum, whose literals are added further down in this method.
    initEAttribute(getQueryParameter_ParameterType(), this.getParameterType(), "ParameterType", null, 0, 1, QueryParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Container end of boundParameter. Lower bound 1 means every parameter must belong to some
    // CompiledQuery.
    initEReference(getQueryParameter_Query(), this.getCompiledQuery(), this.getCompiledQuery_BoundParameter(), "query", null, 1, 1, QueryParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // RunReport is registered with its interface but declares no features.
    initEClass(runReportEClass, RunReport.class, "RunReport", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // Initialize enums and add enum literals
    initEEnum(queryStatusEEnum, QueryStatus.class, "QueryStatus");
    // The order of these calls sets the literals' order within the QueryStatus enum.
    addEEnumLiteral(queryStatusEEnum, QueryStatus.COMPILED_LITERAL);
    addEEnumLiteral(queryStatusEEnum, QueryStatus.READY_LITERAL);
    addEEnumLiteral(queryStatusEEnum, QueryStatus.RUNNING_LITERAL);
    addEEnumLiteral(queryStatusEEnum, QueryStatus.HAS_RESULT_LITERAL);
    addEEnumLiteral(queryStatusEEnum, QueryStatus.ABORTED_LITERAL);

    // Twelve ParameterType literals are added, and their order in the enum follows this sequence.
    initEEnum(parameterTypeEEnum, ParameterType.class, "ParameterType");
    addEEnumLiteral(parameterTypeEEnum, ParameterType.STRING_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.INTEGER_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.DOUBLE_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.BOOLEAN_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.LONG_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.SHORT_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.FLOAT_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.CHAR_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.BYTE_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.DATE_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.TIME_LITERAL);
    addEEnumLiteral(parameterTypeEEnum, ParameterType.TIMESTAMP_LITERAL);

    // Create resource
    createResource("http:///com/melreza/xmeta/shared/model/1/XMetaQuery.ecore");

    // Create annotations
    // XMeta
    createXMetaAnnotations();
  }

  /**
   * Initializes the annotations for <b>XMeta</b>.
   */
  protected void createXMetaAnnotations()
  {
    // Every annotation uses the "XMeta" source. addAnnotation reads each String[] as alternating
    // key/value detail pairs, so each array needs an even length. Annotations are attached through
    // the feature getters, so this method must run after createPackageContents.
    String source = "XMeta";		
    // Package-level details. This code only stores them as annotation entries and never reads them
    // back.
    addAnnotation
      (this, 
       source, 
       new String[] 
       {
       "authoringTool", "Metadata Architect",
       "authoringToolVersion", "2.5.0.20090608-000000-14",
       "copyright", "Copyright Example Vendor, all rights reserved 2009",
       "basePackage", "com.melreza.xmeta.shared.model",
       "majorVersion", "1",
       "minorVersion", "0",
       "modelType", "internal",
       "referencesOrderedDefault", "true",
       "required", "true",
       "xmetaEcoreVersion", "2.0",
       "ridPart", "3030104b",
       "mdsdkVersion", "2.5"
       });		
    // Each class receives one detail, ridPart, stored as given and not interpreted here.
    addAnnotation
      (queryEClass, 
       source, 
       new String[] 
       {
       "ridPart", "4ac28a8"
       });		
    // Every string-typed attribute in the package gets a length of 255. Date, long, boolean and
    // enum attributes get none.
    addAnnotation
      (getQuery_QueryExpression(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (getQuery_Package(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    // intermediateTable is set only on the two one-way single references, Query.report and
    // QueryRun.runParameter. Bidirectional and containment references carry no annotation.
    addAnnotation
      (getQuery_Report(), 
       source, 
       new String[] 
       {
       "intermediateTable", "true"
       });		
    addAnnotation
      (queryReportEClass, 
       source, 
       new String[] 
       {
       "ridPart", "15b64bfc"
       });		
    addAnnotation
      (getQueryReport_QueryExpression(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (queryResultEClass, 
       source, 
       new String[] 
       {
       "ridPart", "15b7bee5"
       });		
    addAnnotation
      (getQueryResult_EntryType(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (getQueryResult_Entry(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (queryRunEClass, 
       source, 
       new String[] 
       {
       "ridPart", "be5078c3"
       });		
    addAnnotation
      (getQueryRun_Errors(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (getQueryRun_Warnings(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (getQueryRun_RunParameter(), 
       source, 
       new String[] 
       {
       "intermediateTable", "true"
       });		
    addAnnotation
      (compiledQueryEClass, 
       source, 
       new String[] 
       {
       "ridPart", "39099e97"
       });		
    // CompiledQuery's single-valued Errors and Warnings get the same length detail as QueryRun's
    // list-valued ones.
    addAnnotation
      (getCompiledQuery_Errors(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (getCompiledQuery_Warnings(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (getCompiledQuery_ResultType(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (getCompiledQuery_SourceClass(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (queryParameterEClass, 
       source, 
       new String[] 
       {
       "ridPart", "32a3e7e1"
       });		
    addAnnotation
      (getQueryParameter_Value(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    addAnnotation
      (getQueryParameter_Name(), 
       source, 
       new String[] 
       {
       "length", "255"
       });		
    // RunReport has no features, so its class-level ridPart is the only annotation it gets.
    addAnnotation
      (runReportEClass, 
       source, 
       new String[] 
       {
       "ridPart", "4473c77f"
       });
  }

} //XMetaQueryPackageImpl
