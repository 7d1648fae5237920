/*
 * Builds the EMF metamodel for two classes, Annotation and AnnotationSet, and hands it out as a
 * single package instance. init() returns the registered package if it has already run; otherwise
 * it reuses a registered instance of this class or constructs one, loads the base package, then
 * calls createPackageContents before initializePackageContents and finally freeze().
 * createPackageContents allocates the classes and features by numeric id.
 * initializePackageContents then names and types them, using the getters, which fetch features by
 * list position. Those positions must stay in the same order as the creation calls.
 */
package com.ibm.xmeta.model.XMetaAnnotation.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationFactory;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class XMetaAnnotationPackageImpl extends EPackageImpl implements XMetaAnnotationPackage
{
  /**
   * Both stay null until createPackageContents runs, so any getter called earlier throws
   * NullPointerException.
   */
  private EClass annotationEClass = null;
  private EClass annotationSetEClass = null;
  
  /**
   * Private so only init() builds the package; it passes the namespace URI and the factory
   * singleton to EPackageImpl.
   */
  private XMetaAnnotationPackageImpl()
  {
    super("http:///com/ibm/xmeta/model/1/XMetaAnnotation.ecore", XMetaAnnotationFactory.eINSTANCE);
  }
  
  /**
   * Static, so it guards the whole class rather than one instance.
   */
  private static boolean isInited = false;
  
  
  public static XMetaAnnotationPackage init()
  {
    if (isInited) return (XMetaAnnotationPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/xmeta/model/1/XMetaAnnotation.ecore");

    // A registered object is reused only when it is this implementation class; anything else,
    // including null, leads to a new instance.
    XMetaAnnotationPackageImpl theXMetaAnnotationPackage = (XMetaAnnotationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/xmeta/model/1/XMetaAnnotation.ecore") instanceof XMetaAnnotationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/xmeta/model/1/XMetaAnnotation.ecore") : new XMetaAnnotationPackageImpl());

    // Set before the dependent package loads, so a re-entrant init() during that load takes the
    // early return instead of building a second copy.
    isInited = true;

    // Calling eClass() on the base package's eINSTANCE forces that package to initialize first,
    // because value is typed by its XMetaText.
    XMetaBasePackagePackage.eINSTANCE.eClass();
    // Creation must come before initialization because the init calls read features by index from
    // lists that creation fills.
    theXMetaAnnotationPackage.createPackageContents();
    theXMetaAnnotationPackage.initializePackageContents();
    theXMetaAnnotationPackage.freeze();

    return theXMetaAnnotationPackage;
  }

  public EClass getAnnotation()
  {
    return annotationEClass;
  }

  /**
   * Indexes follow createPackageContents: name 0, value 1, annotationSet 2, modelElement 3.
   */
  public EAttribute getAnnotation_Name()
  {
    return (EAttribute)annotationEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAnnotation_Value()
  {
    return (EAttribute)annotationEClass.getEStructuralFeatures().get(1);
  }

  public EReference getAnnotation_AnnotationSet()
  {
    return (EReference)annotationEClass.getEStructuralFeatures().get(2);
  }

  public EReference getAnnotation_ModelElement()
  {
    return (EReference)annotationEClass.getEStructuralFeatures().get(3);
  }

  public EClass getAnnotationSet()
  {
    return annotationSetEClass;
  }

  /**
   * AnnotationSet positions: name 0, majorVersion 1, minorVersion 2, xmetaEcoreVersion 3, package
   * 4, annotations 5.
   */
  public EAttribute getAnnotationSet_Name()
  {
    return (EAttribute)annotationSetEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAnnotationSet_MajorVersion()
  {
    return (EAttribute)annotationSetEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getAnnotationSet_MinorVersion()
  {
    return (EAttribute)annotationSetEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getAnnotationSet_XmetaEcoreVersion()
  {
    return (EAttribute)annotationSetEClass.getEStructuralFeatures().get(3);
  }

  public EReference getAnnotationSet_Package()
  {
    return (EReference)annotationSetEClass.getEStructuralFeatures().get(4);
  }

  public EReference getAnnotationSet_Annotations()
  {
    return (EReference)annotationSetEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Casts the factory that the constructor passed to EPackageImpl.
   */
  public XMetaAnnotationFactory getXMetaAnnotationFactory()
  {
    return (XMetaAnnotationFactory)getEFactoryInstance();
  }

  /**
   * Makes a second call a no-op, so features are not created twice.
   */
  private boolean isCreated = false;

  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Class ids are 0 and 1, and each class numbers its features from 0 with attributes before
    // references, matching the getter indexes.
    annotationEClass = createEClass(0);
    createEAttribute(annotationEClass, 0);
    createEAttribute(annotationEClass, 1);
    createEReference(annotationEClass, 2);
    createEReference(annotationEClass, 3);

    annotationSetEClass = createEClass(1);
    createEAttribute(annotationSetEClass, 0);
    createEAttribute(annotationSetEClass, 1);
    createEAttribute(annotationSetEClass, 2);
    createEAttribute(annotationSetEClass, 3);
    createEReference(annotationSetEClass, 4);
    createEReference(annotationSetEClass, 5);
  }

  private boolean isInitialized = false;

  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    setName("XMetaAnnotation"); 
    setNsPrefix("XMetaAnnotation"); 
    setNsURI("http:///com/ibm/xmeta/model/1/XMetaAnnotation.ecore"); 

    // Found by URI in the global registry; the cast yields null if the base package has not
    // registered itself, and the XMetaText lookup below would then fail.
    XMetaBasePackagePackage theXMetaBasePackagePackage = (XMetaBasePackagePackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore"); 

    // The three flags mean not abstract, not an interface, generated.
    initEClass
      (annotationEClass,
       Annotation.class, 
       "Annotation", 
       false, 
       false, 
       true);

    // In order the flags are transient, volatile, changeable, unsettable, ID, unique, derived and
    // ordered, so this is an optional 0..1 changeable String.
    initEAttribute
      (getAnnotation_Name(),
       ecorePackage.getEString(),
       "name",
       null,
       0,
       1,
       Annotation.class,
       false,
       false,
       true,
       false,
       false,
       true,
       false,
       true);

    initEAttribute
      (getAnnotation_Value(),
       theXMetaBasePackagePackage.getXMetaText(),
       "value",
       null,
       0,
       1,
       Annotation.class,
       false,
       false,
       true,
       false,
       false,
       true,
       false,
       true);

    // Required 1..1 and declared as the opposite of AnnotationSet.annotations, so setting either
    // end updates the other; not containment and no proxy resolution.
    initEReference
      (getAnnotation_AnnotationSet(),
       getAnnotationSet(),
       getAnnotationSet_Annotations(),
       "annotationSet",
       null,
       1,
       1,
       Annotation.class,
       false,
       false,
       true,
       false,
       false,
       false,
       true,
       false,
       true);

    // Required 1..1 link to any Ecore model element, with no opposite, resolving proxies and not
    // containing its target.
    initEReference
      (getAnnotation_ModelElement(),
       ecorePackage.getEModelElement(),
       null,
       "modelElement",
       null,
       1,
       1,
       Annotation.class,
       false,
       false,
       true,
       false,
       true,
       false,
       true,
       false,
       true);

    initEClass
      (annotationSetEClass,
       AnnotationSet.class, 
       "AnnotationSet", 
       false, 
       false, 
       true);

    // The four AnnotationSet attributes, including both versions, are optional 0..1 Strings with
    // the same flags as Annotation.name.
    initEAttribute
      (getAnnotationSet_Name(),
       ecorePackage.getEString(),
       "name",
       null,
       0,
       1,
       AnnotationSet.class,
       false,
       false,
       true,
       false,
       false,
       true,
       false,
       true);

    initEAttribute
      (getAnnotationSet_MajorVersion(),
       ecorePackage.getEString(),
       "majorVersion",
       null,
       0,
       1,
       AnnotationSet.class,
       false,
       false,
       true,
       false,
       false,
       true,
       false,
       true);

    initEAttribute
      (getAnnotationSet_MinorVersion(),
       ecorePackage.getEString(),
       "minorVersion",
       null,
       0,
       1,
       AnnotationSet.class,
       false,
       false,
       true,
       false,
       false,
       true,
       false,
       true);

    initEAttribute
      (getAnnotationSet_XmetaEcoreVersion(),
       ecorePackage.getEString(),
       "xmetaEcoreVersion",
       null,
       0,
       1,
       AnnotationSet.class,
       false,
       false,
       true,
       false,
       false,
       true,
       false,
       true);

    // Required 1..1 link to an Ecore package, with no opposite, non-containment and resolving
    // proxies.
    initEReference
      (getAnnotationSet_Package(),
       ecorePackage.getEPackage(),
       null,
       "package",
       null,
       1,
       1,
       AnnotationSet.class,
       false,
       false,
       true,
       false,
       true,
       false,
       true,
       false,
       true);

    // Upper bound -1 means unbounded; containment is true, so a set owns its annotations and
    // annotationSet on each Annotation is the container side.
    initEReference
      (getAnnotationSet_Annotations(),
       getAnnotation(),
       getAnnotation_AnnotationSet(),
       "annotations",
       null,
       0,
       -1,
       AnnotationSet.class,
       false,
       false,
       true,
       true,
       false,
       false,
       true,
       false,
       true);

    // Puts the package into a resource at its namespace URI so other models can refer to it.
    createResource("http:///com/ibm/xmeta/model/1/XMetaAnnotation.ecore");
    // Runs last so the annotated features already have names and types.
    createXMetaAnnotations();
  }

  /**
   * Attaches EAnnotations under source "XMeta". Each detail array alternates key and value, so {
   * "length", "255" } is one entry with key length and value 255.
   */
  protected void createXMetaAnnotations()
  {
    String source = "XMeta"; 
    // Package-level details include majorVersion 1, minorVersion 1, referencesOrderedDefault true
    // and standardEcore true.
    addAnnotation
      (this, 
       source, 
       new String[] 
       {
        "authoringTool", "Metadata Architect",
        "authoringToolVersion", "8.1.12",
        "copyright", "Copyright Acme Ltd, all rights reserved 2008",
        "basePackage", "com.ibm.xmeta.model",
        "majorVersion", "1",
        "minorVersion", "1",
        "referencesOrderedDefault", "true",
        "standardEcore", "true"
       });		
    // Every String attribute gets length 255; value, typed as XMetaText, gets none.
    addAnnotation
      (getAnnotation_Name(), 
       source, 
       new String[] 
       {
        "length", "255"
       });		
    // intermediateTable is set only on the two references into Ecore, modelElement and package.
    addAnnotation
      (getAnnotation_ModelElement(), 
       source, 
       new String[] 
       {
        "intermediateTable", "true"
       });		
    addAnnotation
      (getAnnotationSet_Name(), 
       source, 
       new String[] 
       {
        "description", "The category is like the usage of this set. Basically it describes the product functionality that these annotations control. The category may be broad or narrow.",
        "length", "255"
       });		
    addAnnotation
      (getAnnotationSet_MajorVersion(), 
       source, 
       new String[] 
       {
        "length", "255"
       });		
    addAnnotation
      (getAnnotationSet_MinorVersion(), 
       source, 
       new String[] 
       {
        "length", "255"
       });		
    addAnnotation
      (getAnnotationSet_XmetaEcoreVersion(), 
       source, 
       new String[] 
       {
        "length", "255"
       });		
    addAnnotation
      (getAnnotationSet_Package(), 
       source, 
       new String[] 
       {
        "intermediateTable", "true"
       });												
  }
}
