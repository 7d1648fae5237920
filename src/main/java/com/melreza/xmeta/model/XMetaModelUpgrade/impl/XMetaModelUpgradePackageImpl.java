package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassifierElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.DataTypeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.EnumElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.EnumLiteralElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactCategory;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.OperationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ParameterElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarnable;
import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradeFactory;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class XMetaModelUpgradePackageImpl extends EPackageImpl implements XMetaModelUpgradePackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private XMetaModelUpgradePackageImpl() {
		super("http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore", XMetaModelUpgradeFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * A flag indicating if the package has been initialized.
	 * <!-- end-user-doc -->
	 * @see #init
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, or returns the registered package if it has already been
	 * initialized.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static XMetaModelUpgradePackage init() {
		if (isInited) return (XMetaModelUpgradePackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore");

		// Obtain or create and register package
		XMetaModelUpgradePackageImpl theXMetaModelUpgradePackage = (XMetaModelUpgradePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore") instanceof XMetaModelUpgradePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore") : new XMetaModelUpgradePackageImpl());

		isInited = true;

		// Create package meta-data objects
		theXMetaModelUpgradePackage.createPackageContents();

		// Initialize created meta-data
		theXMetaModelUpgradePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theXMetaModelUpgradePackage.freeze();

		return theXMetaModelUpgradePackage;
	}

	private EClass referenceChangeEClass = null;

	private EClass modelElementEClass = null;

	private EClass attributeChangeEClass = null;

	private EClass elementChangeEClass = null;

	private EClass changeImpactEClass = null;

	private EClass propertyChangeEClass = null;

	private EClass upgradeWarningEClass = null;

	private EClass upgradeWarnableEClass = null;

	private EClass packageElementEClass = null;

	private EClass classifierElementEClass = null;

	private EClass classElementEClass = null;

	private EClass dataTypeElementEClass = null;

	private EClass enumElementEClass = null;

	private EClass attributeElementEClass = null;

	private EClass referenceElementEClass = null;

	private EClass enumLiteralElementEClass = null;

	private EClass annotationElementEClass = null;

	private EClass operationElementEClass = null;

	private EClass parameterElementEClass = null;

	private EClass elementAdditionEClass = null;

	private EClass elementRemovalEClass = null;

	private EClass annotationDetailChangeEClass = null;

	private EEnum impactCategoryEEnum = null;

	private EEnum impactLevelEEnum = null;

	public EClass getReferenceChange() {
		return referenceChangeEClass;
	}

	public EReference getReferenceChange_NewValue() {
		return (EReference)referenceChangeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getReferenceChange_OldValue() {
		return (EReference)referenceChangeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getModelElement() {
		return modelElementEClass;
	}

	public EReference getModelElement_NewValueOf() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(4);
	}

	public EReference getModelElement_OldValueOf() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getModelElement_OldName() {
		return (EAttribute)modelElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getModelElement_NewName() {
		return (EAttribute)modelElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getModelElement_OldNameQualifier() {
		return (EAttribute)modelElementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getModelElement_NewNameQualifier() {
		return (EAttribute)modelElementEClass.getEStructuralFeatures().get(3);
	}

	public EReference getModelElement_PropertyChanges() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(6);
	}

	public EReference getModelElement_AddedTo() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(7);
	}

	public EReference getModelElement_RemovedFrom() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(9);
	}

	public EReference getModelElement_RemovedElements() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(10);
	}

	public EReference getModelElement_AddedElements() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(8);
	}

	public EReference getModelElement_ChangedElements() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(12);
	}

	public EReference getModelElement_ChangedIn() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(13);
	}

	public EReference getModelElement_Inheritors() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(11);
	}

	public EClass getAttributeChange() {
		return attributeChangeEClass;
	}

	public EAttribute getAttributeChange_NewValue() {
		return (EAttribute)attributeChangeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttributeChange_OldValue() {
		return (EAttribute)attributeChangeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getElementChange() {
		return elementChangeEClass;
	}

	public EReference getElementChange_Impact() {
		return (EReference)elementChangeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeImpact() {
		return changeImpactEClass;
	}

	public EReference getChangeImpact_Change() {
		return (EReference)changeImpactEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getChangeImpact_ApplicationImpact() {
		return (EAttribute)changeImpactEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getChangeImpact_InstanceImpact() {
		return (EAttribute)changeImpactEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getChangeImpact_MappingImpact() {
		return (EAttribute)changeImpactEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getChangeImpact_Level() {
		return (EAttribute)changeImpactEClass.getEStructuralFeatures().get(3);
	}

	public EReference getChangeImpact_Package() {
		return (EReference)changeImpactEClass.getEStructuralFeatures().get(4);
	}

	public EClass getPropertyChange() {
		return propertyChangeEClass;
	}

	public EReference getPropertyChange_Element() {
		return (EReference)propertyChangeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPropertyChange_PropertyName() {
		return (EAttribute)propertyChangeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getUpgradeWarning() {
		return upgradeWarningEClass;
	}

	public EAttribute getUpgradeWarning_Code() {
		return (EAttribute)upgradeWarningEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getUpgradeWarning_Message() {
		return (EAttribute)upgradeWarningEClass.getEStructuralFeatures().get(1);
	}

	public EReference getUpgradeWarning_Triggers() {
		return (EReference)upgradeWarningEClass.getEStructuralFeatures().get(2);
	}

	public EClass getUpgradeWarnable() {
		return upgradeWarnableEClass;
	}

	public EReference getUpgradeWarnable_Warnings() {
		return (EReference)upgradeWarnableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPackageElement() {
		return packageElementEClass;
	}

	public EReference getPackageElement_OverallImpact() {
		return (EReference)packageElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getClassifierElement() {
		return classifierElementEClass;
	}

	public EClass getClassElement() {
		return classElementEClass;
	}

	public EReference getClassElement_ChangedInheritedElements() {
		return (EReference)classElementEClass.getEStructuralFeatures().get(1);
	}

	public EReference getClassElement_RemovedInheritedElements() {
		return (EReference)classElementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getClassElement_AddedInheritedElements() {
		return (EReference)classElementEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDataTypeElement() {
		return dataTypeElementEClass;
	}

	public EClass getEnumElement() {
		return enumElementEClass;
	}

	public EClass getAttributeElement() {
		return attributeElementEClass;
	}

	public EClass getReferenceElement() {
		return referenceElementEClass;
	}

	public EAttribute getReferenceElement_OldRequired() {
		return (EAttribute)referenceElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReferenceElement_NewRequired() {
		return (EAttribute)referenceElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getEnumLiteralElement() {
		return enumLiteralElementEClass;
	}

	public EClass getAnnotationElement() {
		return annotationElementEClass;
	}

	public EClass getOperationElement() {
		return operationElementEClass;
	}

	public EClass getParameterElement() {
		return parameterElementEClass;
	}

	public EClass getElementAddition() {
		return elementAdditionEClass;
	}

	public EReference getElementAddition_Element() {
		return (EReference)elementAdditionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getElementAddition_Container() {
		return (EReference)elementAdditionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getElementAddition_Inheritor() {
		return (EReference)elementAdditionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getElementRemoval() {
		return elementRemovalEClass;
	}

	public EReference getElementRemoval_Element() {
		return (EReference)elementRemovalEClass.getEStructuralFeatures().get(0);
	}

	public EReference getElementRemoval_Container() {
		return (EReference)elementRemovalEClass.getEStructuralFeatures().get(1);
	}

	public EReference getElementRemoval_Inheritor() {
		return (EReference)elementRemovalEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAnnotationDetailChange() {
		return annotationDetailChangeEClass;
	}

	public EAttribute getAnnotationDetailChange_OldValue() {
		return (EAttribute)annotationDetailChangeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAnnotationDetailChange_NewValue() {
		return (EAttribute)annotationDetailChangeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAnnotationDetailChange_NewAbsent() {
		return (EAttribute)annotationDetailChangeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAnnotationDetailChange_OldAbsent() {
		return (EAttribute)annotationDetailChangeEClass.getEStructuralFeatures().get(3);
	}

	public EEnum getImpactCategory() {
		return impactCategoryEEnum;
	}

	public EEnum getImpactLevel() {
		return impactLevelEEnum;
	}

	public XMetaModelUpgradeFactory getXMetaModelUpgradeFactory() {
		return (XMetaModelUpgradeFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * A flag indicating if the package contents have been created.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * <!-- begin-user-doc -->
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		referenceChangeEClass = createEClass(0);
		createEReference(referenceChangeEClass, 3);
		createEReference(referenceChangeEClass, 4);

		propertyChangeEClass = createEClass(1);
		createEReference(propertyChangeEClass, 1);
		createEAttribute(propertyChangeEClass, 2);

		elementChangeEClass = createEClass(2);
		createEReference(elementChangeEClass, 0);

		changeImpactEClass = createEClass(3);
		createEAttribute(changeImpactEClass, 1);
		createEAttribute(changeImpactEClass, 2);
		createEAttribute(changeImpactEClass, 3);
		createEAttribute(changeImpactEClass, 4);
		createEReference(changeImpactEClass, 5);
		createEReference(changeImpactEClass, 6);

		upgradeWarnableEClass = createEClass(4);
		createEReference(upgradeWarnableEClass, 0);

		upgradeWarningEClass = createEClass(5);
		createEAttribute(upgradeWarningEClass, 0);
		createEAttribute(upgradeWarningEClass, 1);
		createEReference(upgradeWarningEClass, 2);

		packageElementEClass = createEClass(6);
		createEReference(packageElementEClass, 15);

		modelElementEClass = createEClass(7);
		createEAttribute(modelElementEClass, 1);
		createEAttribute(modelElementEClass, 2);
		createEAttribute(modelElementEClass, 3);
		createEAttribute(modelElementEClass, 4);
		createEReference(modelElementEClass, 5);
		createEReference(modelElementEClass, 6);
		createEReference(modelElementEClass, 7);
		createEReference(modelElementEClass, 8);
		createEReference(modelElementEClass, 9);
		createEReference(modelElementEClass, 10);
		createEReference(modelElementEClass, 11);
		createEReference(modelElementEClass, 12);
		createEReference(modelElementEClass, 13);
		createEReference(modelElementEClass, 14);

		elementAdditionEClass = createEClass(8);
		createEReference(elementAdditionEClass, 1);
		createEReference(elementAdditionEClass, 2);
		createEReference(elementAdditionEClass, 3);

		classElementEClass = createEClass(9);
		createEReference(classElementEClass, 15);
		createEReference(classElementEClass, 16);
		createEReference(classElementEClass, 17);

		classifierElementEClass = createEClass(10);

		elementRemovalEClass = createEClass(11);
		createEReference(elementRemovalEClass, 1);
		createEReference(elementRemovalEClass, 2);
		createEReference(elementRemovalEClass, 3);

		attributeChangeEClass = createEClass(12);
		createEAttribute(attributeChangeEClass, 3);
		createEAttribute(attributeChangeEClass, 4);

		dataTypeElementEClass = createEClass(13);

		enumElementEClass = createEClass(14);

		attributeElementEClass = createEClass(15);

		referenceElementEClass = createEClass(16);
		createEAttribute(referenceElementEClass, 15);
		createEAttribute(referenceElementEClass, 16);

		enumLiteralElementEClass = createEClass(17);

		annotationElementEClass = createEClass(18);

		operationElementEClass = createEClass(19);

		parameterElementEClass = createEClass(20);

		annotationDetailChangeEClass = createEClass(21);
		createEAttribute(annotationDetailChangeEClass, 3);
		createEAttribute(annotationDetailChangeEClass, 4);
		createEAttribute(annotationDetailChangeEClass, 5);
		createEAttribute(annotationDetailChangeEClass, 6);

		// Create enums
		impactCategoryEEnum = createEEnum(22);
		impactLevelEEnum = createEEnum(23);
	}

	/**
	 * <!-- begin-user-doc -->
	 * A flag indicating if the package contents have been initialized.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc -->
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("XMetaModelUpgrade");
		setNsPrefix("XMetaModelUpgrade");
		setNsURI("http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore");

		// Add supertypes to classes
		referenceChangeEClass.getESuperTypes().add(this.getPropertyChange());
		propertyChangeEClass.getESuperTypes().add(this.getElementChange());
		changeImpactEClass.getESuperTypes().add(this.getUpgradeWarnable());
		packageElementEClass.getESuperTypes().add(this.getModelElement());
		modelElementEClass.getESuperTypes().add(this.getUpgradeWarnable());
		elementAdditionEClass.getESuperTypes().add(this.getElementChange());
		classElementEClass.getESuperTypes().add(this.getClassifierElement());
		classifierElementEClass.getESuperTypes().add(this.getModelElement());
		elementRemovalEClass.getESuperTypes().add(this.getElementChange());
		attributeChangeEClass.getESuperTypes().add(this.getPropertyChange());
		dataTypeElementEClass.getESuperTypes().add(this.getClassifierElement());
		enumElementEClass.getESuperTypes().add(this.getDataTypeElement());
		attributeElementEClass.getESuperTypes().add(this.getModelElement());
		referenceElementEClass.getESuperTypes().add(this.getModelElement());
		enumLiteralElementEClass.getESuperTypes().add(this.getModelElement());
		annotationElementEClass.getESuperTypes().add(this.getModelElement());
		operationElementEClass.getESuperTypes().add(this.getModelElement());
		parameterElementEClass.getESuperTypes().add(this.getModelElement());
		annotationDetailChangeEClass.getESuperTypes().add(this.getPropertyChange());

		// Initialize classes and features; add operations and parameters
		initEClass(referenceChangeEClass, ReferenceChange.class, "ReferenceChange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReferenceChange_NewValue(), this.getModelElement(), this.getModelElement_NewValueOf(), "NewValue", null, 0, -1, ReferenceChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getReferenceChange_OldValue(), this.getModelElement(), this.getModelElement_OldValueOf(), "OldValue", null, 0, -1, ReferenceChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(propertyChangeEClass, PropertyChange.class, "PropertyChange", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPropertyChange_Element(), this.getModelElement(), this.getModelElement_PropertyChanges(), "Element", null, 1, 1, PropertyChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getPropertyChange_PropertyName(), ecorePackage.getEString(), "PropertyName", null, 0, 1, PropertyChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementChangeEClass, ElementChange.class, "ElementChange", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementChange_Impact(), this.getChangeImpact(), this.getChangeImpact_Change(), "Impact", null, 0, 1, ElementChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(changeImpactEClass, ChangeImpact.class, "ChangeImpact", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getChangeImpact_ApplicationImpact(), this.getImpactCategory(), "ApplicationImpact", null, 0, 1, ChangeImpact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getChangeImpact_InstanceImpact(), this.getImpactCategory(), "InstanceImpact", null, 0, 1, ChangeImpact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getChangeImpact_MappingImpact(), this.getImpactCategory(), "MappingImpact", null, 0, 1, ChangeImpact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getChangeImpact_Level(), this.getImpactLevel(), "Level", null, 0, 1, ChangeImpact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangeImpact_Package(), this.getPackageElement(), this.getPackageElement_OverallImpact(), "Package", null, 0, 1, ChangeImpact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getChangeImpact_Change(), this.getElementChange(), this.getElementChange_Impact(), "Change", null, 0, 1, ChangeImpact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(upgradeWarnableEClass, UpgradeWarnable.class, "UpgradeWarnable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getUpgradeWarnable_Warnings(), this.getUpgradeWarning(), this.getUpgradeWarning_Triggers(), "Warnings", null, 0, -1, UpgradeWarnable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(upgradeWarningEClass, UpgradeWarning.class, "UpgradeWarning", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUpgradeWarning_Code(), ecorePackage.getEString(), "Code", null, 0, 1, UpgradeWarning.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUpgradeWarning_Message(), ecorePackage.getEString(), "Message", null, 0, 1, UpgradeWarning.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUpgradeWarning_Triggers(), this.getUpgradeWarnable(), this.getUpgradeWarnable_Warnings(), "Triggers", null, 1, -1, UpgradeWarning.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(packageElementEClass, PackageElement.class, "PackageElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPackageElement_OverallImpact(), this.getChangeImpact(), this.getChangeImpact_Package(), "OverallImpact", null, 0, 1, PackageElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(modelElementEClass, ModelElement.class, "ModelElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getModelElement_OldName(), ecorePackage.getEString(), "OldName", null, 0, 1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModelElement_NewName(), ecorePackage.getEString(), "NewName", null, 0, 1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModelElement_OldNameQualifier(), ecorePackage.getEString(), "OldNameQualifier", null, 0, 1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModelElement_NewNameQualifier(), ecorePackage.getEString(), "NewNameQualifier", null, 0, 1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getModelElement_NewValueOf(), this.getReferenceChange(), this.getReferenceChange_NewValue(), "NewValueOf", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_OldValueOf(), this.getReferenceChange(), this.getReferenceChange_OldValue(), "OldValueOf", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_PropertyChanges(), this.getPropertyChange(), this.getPropertyChange_Element(), "PropertyChanges", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_AddedTo(), this.getElementAddition(), this.getElementAddition_Element(), "AddedTo", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_AddedElements(), this.getElementAddition(), this.getElementAddition_Container(), "AddedElements", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_RemovedFrom(), this.getElementRemoval(), this.getElementRemoval_Element(), "RemovedFrom", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_RemovedElements(), this.getElementRemoval(), this.getElementRemoval_Container(), "RemovedElements", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_Inheritors(), this.getClassElement(), this.getClassElement_ChangedInheritedElements(), "Inheritors", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_ChangedElements(), this.getModelElement(), this.getModelElement_ChangedIn(), "ChangedElements", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getModelElement_ChangedIn(), this.getModelElement(), this.getModelElement_ChangedElements(), "ChangedIn", null, 0, 1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		addEOperation(modelElementEClass, ecorePackage.getEBoolean(), "isChanged", 0, 1);
		addEOperation(modelElementEClass, ecorePackage.getEString(), "getOldQualifiedName", 0, 1);
		addEOperation(modelElementEClass, ecorePackage.getEString(), "getNewQualifiedName", 0, 1);

		initEClass(elementAdditionEClass, ElementAddition.class, "ElementAddition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementAddition_Container(), this.getModelElement(), this.getModelElement_AddedElements(), "Container", null, 1, 1, ElementAddition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getElementAddition_Inheritor(), this.getClassElement(), this.getClassElement_AddedInheritedElements(), "Inheritor", null, 1, 1, ElementAddition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getElementAddition_Element(), this.getModelElement(), this.getModelElement_AddedTo(), "Element", null, 1, 1, ElementAddition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		addEOperation(elementAdditionEClass, ecorePackage.getEBoolean(), "isInherited", 0, 1);

		initEClass(classElementEClass, ClassElement.class, "ClassElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getClassElement_RemovedInheritedElements(), this.getElementRemoval(), this.getElementRemoval_Inheritor(), "RemovedInheritedElements", null, 0, -1, ClassElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getClassElement_ChangedInheritedElements(), this.getModelElement(), this.getModelElement_Inheritors(), "ChangedInheritedElements", null, 0, -1, ClassElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getClassElement_AddedInheritedElements(), this.getElementAddition(), this.getElementAddition_Inheritor(), "AddedInheritedElements", null, 0, -1, ClassElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		addEOperation(classElementEClass, ecorePackage.getEBoolean(), "isChangedInSuperClass", 0, 1);

		initEClass(classifierElementEClass, ClassifierElement.class, "ClassifierElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(elementRemovalEClass, ElementRemoval.class, "ElementRemoval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementRemoval_Element(), this.getModelElement(), this.getModelElement_RemovedFrom(), "Element", null, 1, 1, ElementRemoval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getElementRemoval_Container(), this.getModelElement(), this.getModelElement_RemovedElements(), "Container", null, 1, 1, ElementRemoval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getElementRemoval_Inheritor(), this.getClassElement(), this.getClassElement_RemovedInheritedElements(), "Inheritor", null, 1, 1, ElementRemoval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		addEOperation(elementRemovalEClass, ecorePackage.getEBoolean(), "isInherited", 0, 1);

		initEClass(attributeChangeEClass, AttributeChange.class, "AttributeChange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttributeChange_NewValue(), ecorePackage.getEString(), "NewValue", null, 0, 1, AttributeChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeChange_OldValue(), ecorePackage.getEString(), "OldValue", null, 0, 1, AttributeChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataTypeElementEClass, DataTypeElement.class, "DataTypeElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(enumElementEClass, EnumElement.class, "EnumElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(attributeElementEClass, AttributeElement.class, "AttributeElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(referenceElementEClass, ReferenceElement.class, "ReferenceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReferenceElement_OldRequired(), ecorePackage.getEBoolean(), "oldRequired", null, 0, 1, ReferenceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReferenceElement_NewRequired(), ecorePackage.getEBoolean(), "newRequired", null, 0, 1, ReferenceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enumLiteralElementEClass, EnumLiteralElement.class, "EnumLiteralElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(annotationElementEClass, AnnotationElement.class, "AnnotationElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(operationElementEClass, OperationElement.class, "OperationElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(parameterElementEClass, ParameterElement.class, "ParameterElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(annotationDetailChangeEClass, AnnotationDetailChange.class, "AnnotationDetailChange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnnotationDetailChange_OldValue(), ecorePackage.getEString(), "OldValue", null, 0, 1, AnnotationDetailChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnnotationDetailChange_NewValue(), ecorePackage.getEString(), "NewValue", null, 0, 1, AnnotationDetailChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnnotationDetailChange_NewAbsent(), ecorePackage.getEBoolean(), "NewAbsent", null, 0, 1, AnnotationDetailChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnnotationDetailChange_OldAbsent(), ecorePackage.getEBoolean(), "OldAbsent", null, 0, 1, AnnotationDetailChange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(impactCategoryEEnum, ImpactCategory.class, "ImpactCategory");
		addEEnumLiteral(impactCategoryEEnum, ImpactCategory.UNCATEGORIZED_LITERAL);
		addEEnumLiteral(impactCategoryEEnum, ImpactCategory.TRANSPARENT_LITERAL);
		addEEnumLiteral(impactCategoryEEnum, ImpactCategory.AUTOMATABLE_LITERAL);
		addEEnumLiteral(impactCategoryEEnum, ImpactCategory.MANUAL_SYNTACTIC_LITERAL);
		addEEnumLiteral(impactCategoryEEnum, ImpactCategory.MANUAL_SEMANTIC_LITERAL);
		addEEnumLiteral(impactCategoryEEnum, ImpactCategory.INCOMPATIBLE_LITERAL);

		initEEnum(impactLevelEEnum, ImpactLevel.class, "ImpactLevel");
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_0_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_1_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_2_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_3_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_4_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_5_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_6_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_7_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.LEVEL_8_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.UNKNOWN_LITERAL);
		addEEnumLiteral(impactLevelEEnum, ImpactLevel.REDEPLOY_LITERAL);

		// Create resource
		createResource("http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore");

		// Create annotations
		// XMeta
		createXMetaAnnotations();
	}

	/**
	 * Initializes the annotations for <b>XMeta</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createXMetaAnnotations() {
		String source = "XMeta";		
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			   "authoringTool", "Metadata Architect",
			   "authoringToolVersion", "0.0.0.was-61-20081206-003000-08-0",
			   "copyright", "Copyright Example Vendor, all rights reserved 2008",
			   "basePackage", "com.melreza.xmeta.model",
			   "majorVersion", "2",
			   "updateModelAPISource", "true",
			   "standardEcore", "true"
		   });	
		addAnnotation
		  (getReferenceChange_NewValue(), 
		   source, 
		   new String[] {
			   "intermediateTable", "true"
		   });	
		addAnnotation
		  (getReferenceChange_OldValue(), 
		   source, 
		   new String[] {
			   "intermediateTable", "true"
		   });	
		addAnnotation
		  (getPropertyChange_PropertyName(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getUpgradeWarning_Code(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getUpgradeWarning_Message(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getUpgradeWarning_Triggers(), 
		   source, 
		   new String[] {
			   "intermediateTable", "true"
		   });	
		addAnnotation
		  (getModelElement_OldName(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getModelElement_NewName(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getModelElement_OldNameQualifier(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getModelElement_NewNameQualifier(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getClassElement_ChangedInheritedElements(), 
		   source, 
		   new String[] {
			   "intermediateTable", "true"
		   });	
		addAnnotation
		  (getAttributeChange_NewValue(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getAttributeChange_OldValue(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getAnnotationDetailChange_OldValue(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });	
		addAnnotation
		  (getAnnotationDetailChange_NewValue(), 
		   source, 
		   new String[] {
			   "length", "255"
		   });
	}

} //XMetaModelUpgradePackageImpl
