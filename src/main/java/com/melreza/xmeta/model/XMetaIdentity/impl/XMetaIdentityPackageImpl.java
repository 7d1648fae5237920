/*
 * Builds and serves the Ecore metamodel for identity definitions: seven classes and three
 * enumerations that describe how an identity string for an EClass is put together from ordered
 * components. Callers get the single instance through init. init looks it up in the global package
 * registry or constructs it, then runs createPackageContents, initializePackageContents and freeze
 * in that order. The first step makes empty classifiers and their features in a fixed order. The
 * second sets names, types, bounds, supertypes and enum literals and attaches annotations. The
 * feature getters find features by position, so they depend on that creation order.
 */
package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.AttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ComputedValue;
import com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage;
import com.melreza.xmeta.model.XMetaIdentity.IdentityComponent;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity;
import com.melreza.xmeta.model.XMetaIdentity.SelectionOp;
import com.melreza.xmeta.model.XMetaIdentity.SortOp;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityFactory;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class XMetaIdentityPackageImpl extends EPackageImpl implements XMetaIdentityPackage {
	/**
	 * These classifier fields stay null until createPackageContents assigns them. Before that, the
	 * classifier getters return null, while the feature getters and initializePackageContents
	 * dereference the fields and fail with a NullPointerException.
	 */
	private EClass attributeValueEClass = null;

	/**
	 * Abstract base of the four component classes; it holds the two attributes for multi-value
	 * selection and sorting that the subclasses inherit.
	 */
	private EClass identityComponentEClass = null;

	private EClass identityDefinitionEClass = null;

	private EClass computedValueEClass = null;

	private EClass referencedIdentityEClass = null;

	private EClass identityDefinitionSetEClass = null;

	private EClass referencedAttributeValueEClass = null;

	/**
	 * The enumerations are created empty in createPackageContents and get their literals only in
	 * initializePackageContents.
	 */
	private EEnum selectionOpEEnum = null;

	private EEnum sortOpEEnum = null;

	private EEnum expressionLanguageEEnum = null;

	/**
	 * Private, so instances come only through init; it hands the namespace URI and the factory's
	 * eINSTANCE to the base package.
	 */
	private XMetaIdentityPackageImpl() {
		super(eNS_URI, XMetaIdentityFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all callers: once it is true, init skips construction and returns
	 * whatever the registry holds under eNS_URI.
	 */
	private static boolean isInited = false;

	public static XMetaIdentityPackage init() {
		// A later call goes through the registry rather than a cached field, so the result is cast
		// back to the package interface.
		if (isInited) return (XMetaIdentityPackage)EPackage.Registry.INSTANCE.getEPackage(XMetaIdentityPackage.eNS_URI);

		// Obtain or create and register package
		XMetaIdentityPackageImpl theXMetaIdentityPackage = (XMetaIdentityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof XMetaIdentityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new XMetaIdentityPackageImpl());

		// Set before the contents are built, so a nested call to init during creation or
		// initialization returns at the guard instead of building the package a second time.
		isInited = true;

		// Create package meta-data objects
		theXMetaIdentityPackage.createPackageContents();

		// Initialize created meta-data
		theXMetaIdentityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theXMetaIdentityPackage.freeze();

		return theXMetaIdentityPackage;
	}

	/**
	 * Classifier getters return the fields directly; feature getters cast an entry of the class's
	 * own local feature list.
	 */
	public EClass getAttributeValue() {
		return attributeValueEClass;
	}

	/**
	 * Position 0 is the only reference created for AttributeValue in createPackageContents;
	 * reordering those create calls would change what each getter returns or make its cast fail.
	 */
	public EReference getAttributeValue_EAttribute() {
		return (EReference)attributeValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIdentityComponent() {
		return identityComponentEClass;
	}

	/**
	 * Indices 0 and 1 follow the order of the two createEAttribute calls for IdentityComponent;
	 * inherited features are not part of a subclass's local list, so subclasses do not shift these
	 * indices.
	 */
	public EAttribute getIdentityComponent_MultiValueSelection() {
		return (EAttribute)identityComponentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIdentityComponent_MultiValueSort() {
		return (EAttribute)identityComponentEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIdentityDefinition() {
		return identityDefinitionEClass;
	}

	/**
	 * For IdentityDefinition the creation order is selectionValue, identityComponents,
	 * selectionFeature, so index 0 is cast to EAttribute and indices 1 and 2 to EReference.
	 */
	public EAttribute getIdentityDefinition_SelectionValue() {
		return (EAttribute)identityDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIdentityDefinition_IdentityComponents() {
		return (EReference)identityDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getIdentityDefinition_SelectionFeature() {
		return (EReference)identityDefinitionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getComputedValue() {
		return computedValueEClass;
	}

	public EAttribute getComputedValue_Expression() {
		return (EAttribute)computedValueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getComputedValue_Language() {
		return (EAttribute)computedValueEClass.getEStructuralFeatures().get(1);
	}

	public EClass getReferencedIdentity() {
		return referencedIdentityEClass;
	}

	/**
	 * ReferencedIdentity follows the same pattern: refSelection at 0, identity at 1, eReferences
	 * at 2.
	 */
	public EAttribute getReferencedIdentity_RefSelection() {
		return (EAttribute)referencedIdentityEClass.getEStructuralFeatures().get(0);
	}

	public EReference getReferencedIdentity_Identity() {
		return (EReference)referencedIdentityEClass.getEStructuralFeatures().get(1);
	}

	public EReference getReferencedIdentity_EReferences() {
		return (EReference)referencedIdentityEClass.getEStructuralFeatures().get(2);
	}

	public EClass getIdentityDefinitionSet() {
		return identityDefinitionSetEClass;
	}

	/**
	 * IdentityDefinitionSet: identityDefinitions at 0, eClass at 1; ReferencedAttributeValue below
	 * uses eAttribute at 0 and eReference at 1.
	 */
	public EReference getIdentityDefinitionSet_IdentityDefinitions() {
		return (EReference)identityDefinitionSetEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIdentityDefinitionSet_EClass() {
		return (EReference)identityDefinitionSetEClass.getEStructuralFeatures().get(1);
	}

	public EClass getReferencedAttributeValue() {
		return referencedAttributeValueEClass;
	}

	public EReference getReferencedAttributeValue_EAttribute() {
		return (EReference)referencedAttributeValueEClass.getEStructuralFeatures().get(0);
	}

	public EReference getReferencedAttributeValue_EReference() {
		return (EReference)referencedAttributeValueEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getSelectionOp() {
		return selectionOpEEnum;
	}

	public EEnum getSortOp() {
		return sortOpEEnum;
	}

	public EEnum getExpressionLanguage() {
		return expressionLanguageEEnum;
	}

	/**
	 * Casts the factory given to the constructor back to its typed interface.
	 */
	public XMetaIdentityFactory getXMetaIdentityFactory() {
		return (XMetaIdentityFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so that a repeated call keeps the classifiers already built
	 * instead of adding duplicates.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		attributeValueEClass = createEClass(ATTRIBUTE_VALUE);
		// Each create call appends a feature to the class just created, so the order of these
		// calls fixes the index each getter uses.
		createEReference(attributeValueEClass, ATTRIBUTE_VALUE__EATTRIBUTE);

		identityComponentEClass = createEClass(IDENTITY_COMPONENT);
		createEAttribute(identityComponentEClass, IDENTITY_COMPONENT__MULTI_VALUE_SELECTION);
		createEAttribute(identityComponentEClass, IDENTITY_COMPONENT__MULTI_VALUE_SORT);

		identityDefinitionEClass = createEClass(IDENTITY_DEFINITION);
		createEAttribute(identityDefinitionEClass, IDENTITY_DEFINITION__SELECTION_VALUE);
		createEReference(identityDefinitionEClass, IDENTITY_DEFINITION__IDENTITY_COMPONENTS);
		createEReference(identityDefinitionEClass, IDENTITY_DEFINITION__SELECTION_FEATURE);

		computedValueEClass = createEClass(COMPUTED_VALUE);
		createEAttribute(computedValueEClass, COMPUTED_VALUE__EXPRESSION);
		createEAttribute(computedValueEClass, COMPUTED_VALUE__LANGUAGE);

		referencedIdentityEClass = createEClass(REFERENCED_IDENTITY);
		createEAttribute(referencedIdentityEClass, REFERENCED_IDENTITY__REF_SELECTION);
		createEReference(referencedIdentityEClass, REFERENCED_IDENTITY__IDENTITY);
		createEReference(referencedIdentityEClass, REFERENCED_IDENTITY__EREFERENCES);

		identityDefinitionSetEClass = createEClass(IDENTITY_DEFINITION_SET);
		createEReference(identityDefinitionSetEClass, IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS);
		createEReference(identityDefinitionSetEClass, IDENTITY_DEFINITION_SET__ECLASS);

		referencedAttributeValueEClass = createEClass(REFERENCED_ATTRIBUTE_VALUE);
		createEReference(referencedAttributeValueEClass, REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE);
		createEReference(referencedAttributeValueEClass, REFERENCED_ATTRIBUTE_VALUE__EREFERENCE);

		// Create enums
		selectionOpEEnum = createEEnum(SELECTION_OP);
		// Enums are created after the classes; their literals and instance classes are set later.
		sortOpEEnum = createEEnum(SORT_OP);
		expressionLanguageEEnum = createEEnum(EXPRESSION_LANGUAGE);
	}

	/**
	 * Guards initializePackageContents. It must run after createPackageContents, because every
	 * getter used below dereferences the classifier fields; init keeps that order.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		attributeValueEClass.getESuperTypes().add(getIdentityComponent());
		// Together with the line above and the two below, this makes each of the four component
		// classes a subtype of IdentityComponent, so each inherits multiValueSelection and
		// multiValueSort.
		computedValueEClass.getESuperTypes().add(getIdentityComponent());
		referencedIdentityEClass.getESuperTypes().add(getIdentityComponent());
		referencedAttributeValueEClass.getESuperTypes().add(getIdentityComponent());

		// Initialize classes and features; add operations and parameters
		initEClass(attributeValueEClass, AttributeValue.class, "AttributeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// AttributeValue needs exactly one Ecore EAttribute (bounds 1..1). The reference does not
		// contain it, so the attribute stays owned by its own class, and proxies to it are
		// resolved on access.
		initEReference(getAttributeValue_EAttribute(), ecorePackage.getEAttribute(), null, "eAttribute", null, 1, 1, AttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT means IdentityComponent cannot be instantiated on its own, only through its
		// subclasses.
		initEClass(identityComponentEClass, IdentityComponent.class, "IdentityComponent", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both component attributes are optional (0..1) and typed by this package's own enums; no
		// default literal is passed.
		initEAttribute(getIdentityComponent_MultiValueSelection(), this.getSelectionOp(), "multiValueSelection", null, 0, 1, IdentityComponent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIdentityComponent_MultiValueSort(), this.getSortOp(), "multiValueSort", null, 0, 1, IdentityComponent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identityDefinitionEClass, IdentityDefinition.class, "IdentityDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIdentityDefinition_SelectionValue(), ecorePackage.getEString(), "selectionValue", null, 0, 1, IdentityDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// One of only two containment references in the package, the other being
		// IdentityDefinitionSet.identityDefinitions. A definition owns one or more components
		// (upper bound -1 means unbounded), kept ordered, with proxy resolution off.
		initEReference(getIdentityDefinition_IdentityComponents(), this.getIdentityComponent(), null, "identityComponents", null, 1, -1, IdentityDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional non-containment reference typed EStructuralFeature, so it can point at either
		// an attribute or a reference.
		initEReference(getIdentityDefinition_SelectionFeature(), ecorePackage.getEStructuralFeature(), null, "selectionFeature", null, 0, 1, IdentityDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(computedValueEClass, ComputedValue.class, "ComputedValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComputedValue_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, ComputedValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The expression text and its language are both optional; language takes a literal of
		// ExpressionLanguage.
		initEAttribute(getComputedValue_Language(), this.getExpressionLanguage(), "language", null, 0, 1, ComputedValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referencedIdentityEClass, ReferencedIdentity.class, "ReferencedIdentity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReferencedIdentity_RefSelection(), this.getSelectionOp(), "refSelection", null, 0, 1, ReferencedIdentity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// identity points to an IdentityDefinition without owning it, so several references can
		// share one definition.
		initEReference(getReferencedIdentity_Identity(), this.getIdentityDefinition(), null, "identity", null, 0, 1, ReferencedIdentity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// eReferences requires at least one EReference and has no upper bound.
		initEReference(getReferencedIdentity_EReferences(), ecorePackage.getEReference(), null, "eReferences", null, 1, -1, ReferencedIdentity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identityDefinitionSetEClass, IdentityDefinitionSet.class, "IdentityDefinitionSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A set owns at least one IdentityDefinition and names exactly one EClass, which it does
		// not contain.
		initEReference(getIdentityDefinitionSet_IdentityDefinitions(), this.getIdentityDefinition(), null, "identityDefinitions", null, 1, -1, IdentityDefinitionSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIdentityDefinitionSet_EClass(), ecorePackage.getEClass(), null, "eClass", null, 1, 1, IdentityDefinitionSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referencedAttributeValueEClass, ReferencedAttributeValue.class, "ReferencedAttributeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both ends of a ReferencedAttributeValue are required: exactly one EAttribute and exactly
		// one EReference.
		initEReference(getReferencedAttributeValue_EAttribute(), ecorePackage.getEAttribute(), null, "eAttribute", null, 1, 1, ReferencedAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReferencedAttributeValue_EReference(), ecorePackage.getEReference(), null, "eReference", null, 1, 1, ReferencedAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(selectionOpEEnum, SelectionOp.class, "SelectionOp");
		// Literals come from the Java enumeration classes and are registered in this order, so the
		// EEnum lists NONE, ALL, FIRST, OR, XOR.
		addEEnumLiteral(selectionOpEEnum, SelectionOp.NONE_LITERAL);
		addEEnumLiteral(selectionOpEEnum, SelectionOp.ALL_LITERAL);
		addEEnumLiteral(selectionOpEEnum, SelectionOp.FIRST_LITERAL);
		addEEnumLiteral(selectionOpEEnum, SelectionOp.OR_LITERAL);
		addEEnumLiteral(selectionOpEEnum, SelectionOp.XOR_LITERAL);

		initEEnum(sortOpEEnum, SortOp.class, "SortOp");
		// SortOp gets three literals in the order NONE, SORTED, UNSORTED.
		addEEnumLiteral(sortOpEEnum, SortOp.NONE_LITERAL);
		addEEnumLiteral(sortOpEEnum, SortOp.SORTED_LITERAL);
		addEEnumLiteral(sortOpEEnum, SortOp.UNSORTED_LITERAL);

		initEEnum(expressionLanguageEEnum, ExpressionLanguage.class, "ExpressionLanguage");
		// ExpressionLanguage gets two literals, JAVA then JYTHON.
		addEEnumLiteral(expressionLanguageEEnum, ExpressionLanguage.JAVA_LITERAL);
		addEEnumLiteral(expressionLanguageEEnum, ExpressionLanguage.JYTHON_LITERAL);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// XMeta
		createXMetaAnnotations();
	}

	/**
	 * Initializes the annotations for <b>XMeta</b>.
	 */
	protected void createXMetaAnnotations() {
		// Every annotation below is filed under this one source key.
		String source = "XMeta";								
		// Details are a flat array of alternating keys and values. This package-level entry holds
		// descriptive metadata and prose rules about the model; nothing in this class checks those
		// rules.
		addAnnotation
		  (this, 
		   source, 
		   new String[] {"authoringTool", "Metadata Architect",
			 "authoringToolVersion", "0.0.0.was-61-20081206-003000-08-0",
			 "copyright", "Copyright Example Vendor, all rights reserved 2008",
			 "basePackage", "com.melreza.xmeta.model",
			 "majorVersion", "1",
			 "minorVersion", "0",
			 "referencesOrderedDefault", "true",
			 "standardEcore", "true",
			 "description", "If eReferences.EReferenceType is a leaf class (i.e. it is a concrete class that does not have subclasses), then identity_ can be determined statically.  If eReference.eReferenceType is a not a leaf class, then identity is determined at runtime, based on the EClass of the EObject that is being processed for identity calculation.\r\r\nMust be a feature of \r\nIdentityDefinitonSet.eClass.\r\r\neAttribute must be a feature of\r\nIdentityDefinitionSet.eClass\r\r\nWhen eReferences cardinality is greater than one, refSelection must be set to determine which EReference to select.  \r\nOR: Use the first non-null reference.  \r\nXOR: Use the one non-null reference.  Throw an exception if multiple references are non-null.\r\r\nselectionFeature must be set if IdentityDefinitionSet contains multiple IdentityDefinitions. selectionFeature must be a feature of IdentityDefinitionSet.eClass\r\r\neAttribute must be a manditory, single valued attribute of\r\neReference.eReferenceType"
		   });			
		// Class-level annotations carry only a description entry.
		addAnnotation
		  (attributeValueEClass, 
		   source, 
		   new String[] {"description", "An attribute value"
		   });			
		// Most references are tagged with intermediateTable set to true; the values are plain
		// strings kept on the annotation for whatever code reads it.
		addAnnotation
		  (getAttributeValue_EAttribute(), 
		   source, 
		   new String[] {"intermediateTable", "true"});
		addAnnotation
		  (identityDefinitionEClass, 
		   source, 
		   new String[] {"description", "Defines the identity for a given EClass.  The identity is comprised of one or more identity component values that are concatenated in the order that they appear in the componentValues association."
		   });			
		// Only the two string attributes, selectionValue here and expression below, get a length
		// entry instead.
		addAnnotation
		  (getIdentityDefinition_SelectionValue(), 
		   source, 
		   new String[] {"length", "255"});
		addAnnotation
		  (getIdentityDefinition_IdentityComponents(), 
		   source, 
		   new String[] {"description", "This association end is ordered to reflect the order in which IdentityComponents are concatenated to generate an identity string.",
			 "intermediateTable", "true"
		   });			
		addAnnotation
		  (getIdentityDefinition_SelectionFeature(), 
		   source, 
		   new String[] {"intermediateTable", "true"});
		addAnnotation
		  (computedValueEClass, 
		   source, 
		   new String[] {"description", "A value is that is computed by executing some expression.  This expression could be a function call."
		   });			
		addAnnotation
		  (getComputedValue_Expression(), 
		   source, 
		   new String[] {"length", "255"});
		addAnnotation
		  (getReferencedIdentity_Identity(), 
		   source, 
		   new String[] {"intermediateTable", "true"});
		addAnnotation
		  (getReferencedIdentity_EReferences(), 
		   source, 
		   new String[] {"intermediateTable", "true"});
		addAnnotation
		  (getIdentityDefinitionSet_IdentityDefinitions(), 
		   source, 
		   new String[] {"intermediateTable", "true"});
		addAnnotation
		  (getIdentityDefinitionSet_EClass(), 
		   source, 
		   new String[] {"intermediateTable", "true"});
		addAnnotation
		  (getReferencedAttributeValue_EAttribute(), 
		   source, 
		   new String[] {"intermediateTable", "true"});
		// These calls reach features through the index-based getters, so they depend on
		// createPackageContents having built each feature at the expected position.
		addAnnotation
		  (getReferencedAttributeValue_EReference(), 
		   source, 
		   new String[] {"intermediateTable", "true"});
	}

} //XMetaIdentityPackageImpl
