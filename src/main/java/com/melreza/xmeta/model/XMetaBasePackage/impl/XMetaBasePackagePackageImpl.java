/*
 * Builds the runtime Ecore metadata for the three model classes and the XMetaText data type, and
 * serves it through getters. init() is the one entry point: it reuses or creates the package
 * object, then runs createPackageContents, initializePackageContents and freeze in that order.
 * createPackageContents makes the classes and their features in a fixed order. Each getter reads a
 * feature back by its position in that order, so the two must change together.
 * initializePackageContents then sets names, types, bounds and supertypes, and attaches the XMeta
 * annotations last.
 */
package com.melreza.xmeta.model.XMetaBasePackage.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackageFactory;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaFolder;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaReference;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class XMetaBasePackagePackageImpl
		extends EPackageImpl
		implements XMetaBasePackagePackage{
	/**
	 * Null until createPackageContents runs; the getters that read features from these fields
	 * assume it has already run.
	 */
	private EClass xMetaRepositoryObjectEClass = null;

	private EClass xMetaFolderEClass = null;

	private EClass xMetaReferenceEClass = null;

	private EDataType xMetaTextEDataType = null;

	private XMetaBasePackagePackageImpl()
	{
		// Reads the factory singleton during construction, so the factory interface is loaded and
		// initialized before this package object exists.
		super(eNS_URI, XMetaBasePackageFactory.eINSTANCE);
	}

	/**
	 * Static flag, so it is shared by every call to init() in the class loader.
	 */
	private static boolean isInited = false;

	public static XMetaBasePackagePackage init()
	{
		// On any later call, returns whatever the global registry holds for eNS_URI, without
		// rebuilding anything.
		if (isInited) return (XMetaBasePackagePackage)EPackage.Registry.INSTANCE.getEPackage(XMetaBasePackagePackage.eNS_URI);

		// Reuses a registered object only if it is of this class; any other registered package, or
		// none, leads to a new instance.
		XMetaBasePackagePackageImpl theXMetaBasePackagePackage = (XMetaBasePackagePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(XMetaBasePackagePackage.eNS_URI) instanceof XMetaBasePackagePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(XMetaBasePackagePackage.eNS_URI) : new XMetaBasePackagePackageImpl());

		// Set before the contents are built, so a nested init() call made while building returns
		// through the registry branch instead of starting a second build.
		isInited = true;

		// Must run before initializePackageContents, which reads the classes and features created
		// here.
		theXMetaBasePackagePackage.createPackageContents();

		theXMetaBasePackagePackage.initializePackageContents();

		// Marks the finished package as frozen once all its contents are in place.
		theXMetaBasePackagePackage.freeze();

		return theXMetaBasePackagePackage;
	}

	public EClass getXMetaRepositoryObject()
	{
		return xMetaRepositoryObjectEClass;
	}

	public EAttribute getXMetaRepositoryObject__xmeta_repos_object_id()
	{
		// getEStructuralFeatures holds only the class's own features; this class has no
		// supertypes, so local index 0 matches feature ID 0.
		return (EAttribute)xMetaRepositoryObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXMetaRepositoryObject__xmeta_created_by_user()
	{
		return (EAttribute)xMetaRepositoryObjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXMetaRepositoryObject__xmeta_creation_timestamp()
	{
		return (EAttribute)xMetaRepositoryObjectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXMetaRepositoryObject__xmeta_modified_by_user()
	{
		return (EAttribute)xMetaRepositoryObjectEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXMetaRepositoryObject__xmeta_modification_timestamp()
	{
		return (EAttribute)xMetaRepositoryObjectEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXMetaRepositoryObject__xmeta_optimistic_lock_id()
	{
		return (EAttribute)xMetaRepositoryObjectEClass.getEStructuralFeatures().get(5);
	}

	public EClass getXMetaFolder()
	{
		return xMetaFolderEClass;
	}

	public EAttribute getXMetaFolder_ContentExpression()
	{
		// Local index, not feature ID: XMETA_FOLDER__CONTENT_EXPRESSION is 6, and 6 minus the 6
		// inherited features gives index 0.
		return (EAttribute)xMetaFolderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXMetaFolder_Description()
	{
		return (EAttribute)xMetaFolderEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXMetaFolder_Dynamic()
	{
		return (EAttribute)xMetaFolderEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXMetaFolder_Name()
	{
		// XMETA_FOLDER__NAME is 9; 9 minus 6 gives index 3, the fourth createEAttribute call for
		// the folder.
		return (EAttribute)xMetaFolderEClass.getEStructuralFeatures().get(3);
	}

	public EReference getXMetaFolder_XmetaObjects()
	{
		// Index 4 is the only reference the folder creates, added after its four attributes, so
		// the cast to EReference holds.
		return (EReference)xMetaFolderEClass.getEStructuralFeatures().get(4);
	}

	public EClass getXMetaReference()
	{
		return xMetaReferenceEClass;
	}

	public EAttribute getXMetaReference_Name()
	{
		return (EAttribute)xMetaReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getXMetaReference_ReferencedObject()
	{
		// Index 1 is the reference created after the name attribute.
		return (EReference)xMetaReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EDataType getXMetaText()
	{
		return xMetaTextEDataType;
	}

	public XMetaBasePackageFactory getXMetaBasePackageFactory()
	{
		// Returns the factory that the constructor passed in, cast to the package's own factory
		// type.
		return (XMetaBasePackageFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so repeated calls add no duplicate classes or features.
	 */
	private boolean isCreated = false;

	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// The order of the create calls below fixes each feature's position in its class's list,
		// and the indexed getters depend on that order.
		xMetaRepositoryObjectEClass = createEClass(XMETA_REPOSITORY_OBJECT);
		createEAttribute(xMetaRepositoryObjectEClass, XMETA_REPOSITORY_OBJECT__XMETA_REPOS_OBJECT_ID);
		createEAttribute(xMetaRepositoryObjectEClass, XMETA_REPOSITORY_OBJECT__XMETA_CREATED_BY_USER);
		createEAttribute(xMetaRepositoryObjectEClass, XMETA_REPOSITORY_OBJECT__XMETA_CREATION_TIMESTAMP);
		createEAttribute(xMetaRepositoryObjectEClass, XMETA_REPOSITORY_OBJECT__XMETA_MODIFIED_BY_USER);
		createEAttribute(xMetaRepositoryObjectEClass, XMETA_REPOSITORY_OBJECT__XMETA_MODIFICATION_TIMESTAMP);
		createEAttribute(xMetaRepositoryObjectEClass, XMETA_REPOSITORY_OBJECT__XMETA_OPTIMISTIC_LOCK_ID);
		xMetaFolderEClass = createEClass(XMETA_FOLDER);
		createEAttribute(xMetaFolderEClass, XMETA_FOLDER__CONTENT_EXPRESSION);
		createEAttribute(xMetaFolderEClass, XMETA_FOLDER__DESCRIPTION);
		createEAttribute(xMetaFolderEClass, XMETA_FOLDER__DYNAMIC);
		createEAttribute(xMetaFolderEClass, XMETA_FOLDER__NAME);
		createEReference(xMetaFolderEClass, XMETA_FOLDER__XMETA_OBJECTS);
		xMetaReferenceEClass = createEClass(XMETA_REFERENCE);
		createEAttribute(xMetaReferenceEClass, XMETA_REFERENCE__NAME);
		createEReference(xMetaReferenceEClass, XMETA_REFERENCE__REFERENCED_OBJECT);
		// The data type is created last with classifier ID 3.
		xMetaTextEDataType = createEDataType(XMETA_TEXT);
	}

	private boolean isInitialized = false;

	/**
	 * Needs the fields filled by createPackageContents; the guard makes a second call do nothing.
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// These supertypes give the folder and the reference the six inherited base features,
		// which is why their own feature IDs start at 6.
		xMetaFolderEClass.getESuperTypes().add(getXMetaRepositoryObject());
		xMetaReferenceEClass.getESuperTypes().add(getXMetaRepositoryObject());
		// Binds the Ecore class to the generated XMetaRepositoryObject interface as a concrete,
		// non-interface class.
		initEClass(xMetaRepositoryObjectEClass, XMetaRepositoryObject.class, "XMetaRepositoryObject", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 to 1 with a null default make each base attribute optional and single-valued.
		initEAttribute(getXMetaRepositoryObject__xmeta_repos_object_id(), ecorePackage.getEString(), "_xmeta_repos_object_id", null, 0, 1,
			XMetaRepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getXMetaRepositoryObject__xmeta_created_by_user(), ecorePackage.getEString(), "_xmeta_created_by_user", null, 0, 1,
			XMetaRepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getXMetaRepositoryObject__xmeta_creation_timestamp(), ecorePackage.getEDate(), "_xmeta_creation_timestamp", null, 0, 1,
			XMetaRepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getXMetaRepositoryObject__xmeta_modified_by_user(), ecorePackage.getEString(), "_xmeta_modified_by_user", null, 0, 1,
			XMetaRepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getXMetaRepositoryObject__xmeta_modification_timestamp(), ecorePackage.getEDate(), "_xmeta_modification_timestamp", null,
			0, 1, XMetaRepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// EIntegerObject maps to Integer, which lets the lock id be null, matching the interface's
		// Integer getter.
		initEAttribute(getXMetaRepositoryObject__xmeta_optimistic_lock_id(), ecorePackage.getEIntegerObject(), "_xmeta_optimistic_lock_id", null,
			0, 1, XMetaRepositoryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);

		initEClass(xMetaFolderEClass, XMetaFolder.class, "XMetaFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed with the package's own XMetaText data type, which maps to String.
		initEAttribute(getXMetaFolder_ContentExpression(), getXMetaText(), "contentExpression", null, 0, 1, XMetaFolder.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaFolder_Description(), ecorePackage.getEString(), "description", null, 0, 1, XMetaFolder.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EBoolean is a primitive boolean, so the flag always has a value.
		initEAttribute(getXMetaFolder_Dynamic(), ecorePackage.getEBoolean(), "dynamic", null, 0, 1, XMetaFolder.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaFolder_Name(), ecorePackage.getEString(), "name", null, 0, 1, XMetaFolder.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded; being composite, the folder contains its objects, and
		// the list neither resolves proxies nor keeps order.
		initEReference(getXMetaFolder_XmetaObjects(), getXMetaRepositoryObject(), null, "xmetaObjects", null, 0, -1, XMetaFolder.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(xMetaReferenceEClass, XMetaReference.class, "XMetaReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXMetaReference_Name(), ecorePackage.getEString(), "name", null, 0, 1, XMetaReference.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 marks the target as required; this is a plain cross reference, not
		// containment, and it resolves proxies.
		initEReference(getXMetaReference_ReferencedObject(), getXMetaRepositoryObject(), null, "referencedObject", null, 1, 1,
			XMetaReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, !IS_ORDERED);

		// XMetaText maps to String and can be serialized.
		initEDataType(xMetaTextEDataType, String.class, "XMetaText", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Attaches the package to a resource with its namespace URI.
		createResource(eNS_URI);

		// Runs last because the annotations target classes and features that must already be
		// initialized.
		createXMetaAnnotations();
	}

	protected void createXMetaAnnotations()
	{
		// Every annotation below uses this source; each String array alternates keys and values.
		String source = "XMeta";			
		addAnnotation
		  (this, 
		   source, 
		   new String[] 
		   {
			 "authoringTool", "Metadata Architect",
			 "authoringToolVersion", "2.5.0.20090608-000000-14",
			 "copyright", "Copyright Example Vendor, all rights reserved 2009",
			 "basePackage", "com.melreza.xmeta.model",
			 "majorVersion", "3",
			 "minorVersion", "0",
			 "modelType", "internal",
			 "required", "true",
			 "xmetaEcoreVersion", "2.0",	
			 "ridPart", "67ceb178",
			 "mdsdkVersion", "2.5"
		   });			
		addAnnotation
		  (xMetaRepositoryObjectEClass, 
		   source, 
		   new String[] 
		   {
			 "description", "The super type of all objects stored in our repository.",	
			 "ridPart", "81f93c6"
		   });			
		// Attaches a length of 64 and a description to the object id attribute.
		addAnnotation
		  (getXMetaRepositoryObject__xmeta_repos_object_id(), 
		   source, 
		   new String[] 
		   {
			 "length", "64",
			 "description", "Contains the PM RID for this instance. For transient instances, it is the PID of the MPO or UPO."
		   });			
		addAnnotation
		  (getXMetaRepositoryObject__xmeta_created_by_user(), 
		   source, 
		   new String[] 
		   {
			 "length", "64",
			 "description", "The user who created this instance."
		   });			
		addAnnotation
		  (getXMetaRepositoryObject__xmeta_creation_timestamp(), 
		   source, 
		   new String[] 
		   {
			 "description", "The time at which this instance was created."
		   });			
		addAnnotation
		  (getXMetaRepositoryObject__xmeta_modified_by_user(), 
		   source, 
		   new String[] 
		   {
			 "length", "64",
			 "description", "The user who last updated this instance."
		   });			
		addAnnotation
		  (getXMetaRepositoryObject__xmeta_modification_timestamp(), 
		   source, 
		   new String[] 
		   {
			 "description", "The time at which this instance was last updated."
		   });			
		// Flags this attribute with optimisticLockId set to true.
		addAnnotation
		  (getXMetaRepositoryObject__xmeta_optimistic_lock_id(), 
		   source, 
		   new String[] 
		   {
			 "optimisticLockId", "true",
			 "description", "The id which determines which version of this object you have. Used to detect when somebody else has updated since you retrieved it from the repository."
		   });			
		addAnnotation
		  (xMetaFolderEClass, 
		   source, 
		   new String[] 
		   {
			 "ridPart", "c2bb154b",
			 "displaysAttribute", "name"
		   });			
		addAnnotation
		  (getXMetaFolder_Description(), 
		   source, 
		   new String[] 
		   {
			 "length", "255"
		   });			
		addAnnotation
		  (getXMetaFolder_Dynamic(), 
		   source, 
		   new String[] 
		   {
			 "description", "Indicates that the contents of the Folder is computed dynamically using the expression specified by contentExpression."
		   });			
		addAnnotation
		  (getXMetaFolder_Name(), 
		   source, 
		   new String[] 
		   {
			 "displays", "true",
			 "length", "255"
		   });			
		// Sets includes and intermediateTable to true on the folder's contained objects.
		addAnnotation
		  (getXMetaFolder_XmetaObjects(), 
		   source, 
		   new String[] 
		   {
			 "includes", "true",
			 "intermediateTable", "true"
		   });			
		addAnnotation
		  (xMetaReferenceEClass, 
		   source, 
		   new String[] 
		   {
			 "ridPart", "b27ebd4e",
			 "displaysAttribute", "name"
		   });			
		addAnnotation
		  (getXMetaReference_Name(), 
		   source, 
		   new String[] 
		   {
			 "displays", "true",
			 "length", "255"
		   });			
		// Sets dependsOn, includes and intermediateTable to true on the reference's target.
		addAnnotation
		  (getXMetaReference_ReferencedObject(), 
		   source, 
		   new String[] 
		   {
			 "dependsOn", "true",
			 "includes", "true",
			 "intermediateTable", "true"
		   });
	}

} //XMetaBasePackagePackageImpl
