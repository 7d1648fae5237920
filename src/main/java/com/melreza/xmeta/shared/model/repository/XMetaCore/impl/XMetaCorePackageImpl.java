package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.DataTypeEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.DeletionEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCoreFactory;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotations;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttributeValue;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassifier;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMComputedValue;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnumLiteral;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityComponent;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMMappingElement;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMNamedElement;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedAttributeValue;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedIdentity;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMTypedElement;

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
public class XMetaCorePackageImpl extends EPackageImpl implements XMetaCorePackage {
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
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private XMetaCorePackageImpl() {
		super("http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore", XMetaCoreFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * isInited is a flag that is true only if this package has already been initialized.
	 * <!-- end-user-doc -->
	 * @see #init()
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static XMetaCorePackage init() {
		if (isInited) return (XMetaCorePackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore");

		// Obtain or create and register package
		XMetaCorePackageImpl theXMetaCorePackage = (XMetaCorePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore") instanceof XMetaCorePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore") : new XMetaCorePackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMetaBasePackagePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theXMetaCorePackage.createPackageContents();

		// Initialize created meta-data
		theXMetaCorePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theXMetaCorePackage.freeze();

		return theXMetaCorePackage;
	}

	/**
	 * The cached model object for the '<em>Named Element</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMNamedElement()
	 */
	private EClass xqmNamedElementEClass = null;

	/**
	 * The cached model object for the '<em>Package</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMPackage()
	 */
	private EClass xqmPackageEClass = null;

	/**
	 * The cached model object for the '<em>Class</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMClass()
	 */
	private EClass xqmClassEClass = null;

	/**
	 * The cached model object for the '<em>Classifier</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMClassifier()
	 */
	private EClass xqmClassifierEClass = null;

	/**
	 * The cached model object for the '<em>Class Mapping</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMClassMapping()
	 */
	private EClass xqmClassMappingEClass = null;

	/**
	 * The cached model object for the '<em>Mapping Element</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMMappingElement()
	 */
	private EClass xqmMappingElementEClass = null;

	/**
	 * The cached model object for the '<em>Package Mapping</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMPackageMapping()
	 */
	private EClass xqmPackageMappingEClass = null;

	/**
	 * The cached model object for the '<em>Structural Feature Mapping</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMStructuralFeatureMapping()
	 */
	private EClass xqmStructuralFeatureMappingEClass = null;

	/**
	 * The cached model object for the '<em>Structural Feature</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMStructuralFeature()
	 */
	private EClass xqmStructuralFeatureEClass = null;

	/**
	 * The cached model object for the '<em>Typed Element</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMTypedElement()
	 */
	private EClass xqmTypedElementEClass = null;

	/**
	 * The cached model object for the '<em>Annotation</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMAnnotation()
	 */
	private EClass xqmAnnotationEClass = null;

	/**
	 * The cached model object for the '<em>Annotations</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMAnnotations()
	 */
	private EClass xqmAnnotationsEClass = null;

	/**
	 * The cached model object for the '<em>Identity Definition Set</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMIdentityDefinitionSet()
	 */
	private EClass xqmIdentityDefinitionSetEClass = null;

	/**
	 * The cached model object for the '<em>Identity Definition</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMIdentityDefinition()
	 */
	private EClass xqmIdentityDefinitionEClass = null;

	/**
	 * The cached model object for the '<em>Identity Component</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMIdentityComponent()
	 */
	private EClass xqmIdentityComponentEClass = null;

	/**
	 * The cached model object for the '<em>Attribute</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMAttribute()
	 */
	private EClass xqmAttributeEClass = null;

	/**
	 * The cached model object for the '<em>Data Type</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMDataType()
	 */
	private EClass xqmDataTypeEClass = null;

	/**
	 * The cached model object for the '<em>Operation</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMOperation()
	 */
	private EClass xqmOperationEClass = null;

	/**
	 * The cached model object for the '<em>Parameter</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMParameter()
	 */
	private EClass xqmParameterEClass = null;

	/**
	 * The cached model object for the '<em>Reference</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMReference()
	 */
	private EClass xqmReferenceEClass = null;

	/**
	 * The cached model object for the '<em>Enum</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMEnum()
	 */
	private EClass xqmEnumEClass = null;

	/**
	 * The cached model object for the '<em>Enum Literal</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMEnumLiteral()
	 */
	private EClass xqmEnumLiteralEClass = null;

	/**
	 * The cached model object for the '<em>Referenced Identity</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMReferencedIdentity()
	 */
	private EClass xqmReferencedIdentityEClass = null;

	/**
	 * The cached model object for the '<em>Attribute Value</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMAttributeValue()
	 */
	private EClass xqmAttributeValueEClass = null;

	/**
	 * The cached model object for the '<em>Referenced Attribute Value</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMReferencedAttributeValue()
	 */
	private EClass xqmReferencedAttributeValueEClass = null;

	/**
	 * The cached model object for the '<em>Computed Value</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getXQMComputedValue()
	 */
	private EClass xqmComputedValueEClass = null;

	/**
	 * The cached model object for the '<em>Data Type Enum</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getDataTypeEnum()
	 */
	private EEnum dataTypeEnumEEnum = null;

	/**
	 * The cached model object for the '<em>Deletion Enum</em>' model object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getDeletionEnum()
	 */
	private EEnum deletionEnumEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMNamedElement()
	 * @generated
	 */
	public EClass getXQMNamedElement() {
		return xqmNamedElementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMNamedElement_Name()
	 * @generated
	 */
	public EAttribute getXQMNamedElement_Name() {
		return (EAttribute)xqmNamedElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMNamedElement_RegisteredNsURI()
	 * @generated
	 */
	public EAttribute getXQMNamedElement_RegisteredNsURI() {
		return (EAttribute)xqmNamedElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMNamedElement_Description()
	 * @generated
	 */
	public EAttribute getXQMNamedElement_Description() {
		return (EAttribute)xqmNamedElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage()
	 * @generated
	 */
	public EClass getXQMPackage() {
		return xqmPackageEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_NsPrefix()
	 * @generated
	 */
	public EAttribute getXQMPackage_NsPrefix() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_PersistentPackage()
	 * @generated
	 */
	public EAttribute getXQMPackage_PersistentPackage() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_NsURI()
	 * @generated
	 */
	public EAttribute getXQMPackage_NsURI() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_DateRegistered()
	 * @generated
	 */
	public EAttribute getXQMPackage_DateRegistered() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_MajorVersion()
	 * @generated
	 */
	public EAttribute getXQMPackage_MajorVersion() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_MinorVersion()
	 * @generated
	 */
	public EAttribute getXQMPackage_MinorVersion() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_AuthoringToolName()
	 * @generated
	 */
	public EAttribute getXQMPackage_AuthoringToolName() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_AuthoringToolVersion()
	 * @generated
	 */
	public EAttribute getXQMPackage_AuthoringToolVersion() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_BasePackage()
	 * @generated
	 */
	public EAttribute getXQMPackage_BasePackage() {
		return (EAttribute)xqmPackageEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_Classes()
	 * @generated
	 */
	public EReference getXQMPackage_Classes() {
		return (EReference)xqmPackageEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_DataTypes()
	 * @generated
	 */
	public EReference getXQMPackage_DataTypes() {
		return (EReference)xqmPackageEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_SubPackages()
	 * @generated
	 */
	public EReference getXQMPackage_SubPackages() {
		return (EReference)xqmPackageEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_SuperPackage()
	 * @generated
	 */
	public EReference getXQMPackage_SuperPackage() {
		return (EReference)xqmPackageEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackage_DependsOn()
	 * @generated
	 */
	public EReference getXQMPackage_DependsOn() {
		return (EReference)xqmPackageEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass()
	 * @generated
	 */
	public EClass getXQMClass() {
		return xqmClassEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_Abstract()
	 * @generated
	 */
	public EAttribute getXQMClass_Abstract() {
		return (EAttribute)xqmClassEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_Interface()
	 * @generated
	 */
	public EAttribute getXQMClass_Interface() {
		return (EAttribute)xqmClassEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_AllSuperTypes()
	 * @generated
	 */
	public EAttribute getXQMClass_AllSuperTypes() {
		return (EAttribute)xqmClassEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_AllSubTypes()
	 * @generated
	 */
	public EAttribute getXQMClass_AllSubTypes() {
		return (EAttribute)xqmClassEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_ViewMapping()
	 * @generated
	 */
	public EReference getXQMClass_ViewMapping() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_PersistentMapping()
	 * @generated
	 */
	public EReference getXQMClass_PersistentMapping() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_DeclaredIdentityDefinition()
	 * @generated
	 */
	public EReference getXQMClass_DeclaredIdentityDefinition() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_DeclaredAttributes()
	 * @generated
	 */
	public EReference getXQMClass_DeclaredAttributes() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_DeclaredOperations()
	 * @generated
	 */
	public EReference getXQMClass_DeclaredOperations() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_DeclaredReferences()
	 * @generated
	 */
	public EReference getXQMClass_DeclaredReferences() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_AllReferences()
	 * @generated
	 */
	public EReference getXQMClass_AllReferences() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_AllAttributes()
	 * @generated
	 */
	public EReference getXQMClass_AllAttributes() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_DisplaysAttribute()
	 * @generated
	 */
	public EReference getXQMClass_DisplaysAttribute() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_AllOperations()
	 * @generated
	 */
	public EReference getXQMClass_AllOperations() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_IdentityDefinition()
	 * @generated
	 */
	public EReference getXQMClass_IdentityDefinition() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_SuperTypes()
	 * @generated
	 */
	public EReference getXQMClass_SuperTypes() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClass_ContainingPackage()
	 * @generated
	 */
	public EReference getXQMClass_ContainingPackage() {
		return (EReference)xqmClassEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClassifier()
	 * @generated
	 */
	public EClass getXQMClassifier() {
		return xqmClassifierEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClassMapping()
	 * @generated
	 */
	public EClass getXQMClassMapping() {
		return xqmClassMappingEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClassMapping_ContainingPackage()
	 * @generated
	 */
	public EReference getXQMClassMapping_ContainingPackage() {
		return (EReference)xqmClassMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClassMapping_PersistentClasses()
	 * @generated
	 */
	public EReference getXQMClassMapping_PersistentClasses() {
		return (EReference)xqmClassMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClassMapping_FeatureMappings()
	 * @generated
	 */
	public EReference getXQMClassMapping_FeatureMappings() {
		return (EReference)xqmClassMappingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMClassMapping_ViewClass()
	 * @generated
	 */
	public EReference getXQMClassMapping_ViewClass() {
		return (EReference)xqmClassMappingEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMMappingElement()
	 * @generated
	 */
	public EClass getXQMMappingElement() {
		return xqmMappingElementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMMappingElement_Name()
	 * @generated
	 */
	public EAttribute getXQMMappingElement_Name() {
		return (EAttribute)xqmMappingElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMMappingElement_Description()
	 * @generated
	 */
	public EAttribute getXQMMappingElement_Description() {
		return (EAttribute)xqmMappingElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMMappingElement_ID()
	 * @generated
	 */
	public EAttribute getXQMMappingElement_ID() {
		return (EAttribute)xqmMappingElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackageMapping()
	 * @generated
	 */
	public EClass getXQMPackageMapping() {
		return xqmPackageMappingEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackageMapping_MapGroupName()
	 * @generated
	 */
	public EAttribute getXQMPackageMapping_MapGroupName() {
		return (EAttribute)xqmPackageMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackageMapping_ViewPackage()
	 * @generated
	 */
	public EReference getXQMPackageMapping_ViewPackage() {
		return (EReference)xqmPackageMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackageMapping_HubPackages()
	 * @generated
	 */
	public EReference getXQMPackageMapping_HubPackages() {
		return (EReference)xqmPackageMappingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackageMapping_UnmappedPackages()
	 * @generated
	 */
	public EReference getXQMPackageMapping_UnmappedPackages() {
		return (EReference)xqmPackageMappingEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackageMapping_RootHubPackage()
	 * @generated
	 */
	public EReference getXQMPackageMapping_RootHubPackage() {
		return (EReference)xqmPackageMappingEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMPackageMapping_ClassMappings()
	 * @generated
	 */
	public EReference getXQMPackageMapping_ClassMappings() {
		return (EReference)xqmPackageMappingEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeatureMapping()
	 * @generated
	 */
	public EClass getXQMStructuralFeatureMapping() {
		return xqmStructuralFeatureMappingEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeatureMapping_ViewFeature()
	 * @generated
	 */
	public EReference getXQMStructuralFeatureMapping_ViewFeature() {
		return (EReference)xqmStructuralFeatureMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeatureMapping_PersistentFeatures()
	 * @generated
	 */
	public EReference getXQMStructuralFeatureMapping_PersistentFeatures() {
		return (EReference)xqmStructuralFeatureMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeatureMapping_ContainingClass()
	 * @generated
	 */
	public EReference getXQMStructuralFeatureMapping_ContainingClass() {
		return (EReference)xqmStructuralFeatureMappingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature()
	 * @generated
	 */
	public EClass getXQMStructuralFeature() {
		return xqmStructuralFeatureEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_Changeable()
	 * @generated
	 */
	public EAttribute getXQMStructuralFeature_Changeable() {
		return (EAttribute)xqmStructuralFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_DefaultValue()
	 * @generated
	 */
	public EAttribute getXQMStructuralFeature_DefaultValue() {
		return (EAttribute)xqmStructuralFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_Derived()
	 * @generated
	 */
	public EAttribute getXQMStructuralFeature_Derived() {
		return (EAttribute)xqmStructuralFeatureEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_Transient()
	 * @generated
	 */
	public EAttribute getXQMStructuralFeature_Transient() {
		return (EAttribute)xqmStructuralFeatureEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_Unsettable()
	 * @generated
	 */
	public EAttribute getXQMStructuralFeature_Unsettable() {
		return (EAttribute)xqmStructuralFeatureEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_Volatile()
	 * @generated
	 */
	public EAttribute getXQMStructuralFeature_Volatile() {
		return (EAttribute)xqmStructuralFeatureEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_Indexed()
	 * @generated
	 */
	public EAttribute getXQMStructuralFeature_Indexed() {
		return (EAttribute)xqmStructuralFeatureEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_PersistentMapping()
	 * @generated
	 */
	public EReference getXQMStructuralFeature_PersistentMapping() {
		return (EReference)xqmStructuralFeatureEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_Annotations()
	 * @generated
	 */
	public EReference getXQMStructuralFeature_Annotations() {
		return (EReference)xqmStructuralFeatureEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMStructuralFeature_ViewMapping()
	 * @generated
	 */
	public EReference getXQMStructuralFeature_ViewMapping() {
		return (EReference)xqmStructuralFeatureEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMTypedElement()
	 * @generated
	 */
	public EClass getXQMTypedElement() {
		return xqmTypedElementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMTypedElement_Ordered()
	 * @generated
	 */
	public EAttribute getXQMTypedElement_Ordered() {
		return (EAttribute)xqmTypedElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMTypedElement_Unique()
	 * @generated
	 */
	public EAttribute getXQMTypedElement_Unique() {
		return (EAttribute)xqmTypedElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMTypedElement_Required()
	 * @generated
	 */
	public EAttribute getXQMTypedElement_Required() {
		return (EAttribute)xqmTypedElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMTypedElement_Many()
	 * @generated
	 */
	public EAttribute getXQMTypedElement_Many() {
		return (EAttribute)xqmTypedElementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMTypedElement_LowerBound()
	 * @generated
	 */
	public EAttribute getXQMTypedElement_LowerBound() {
		return (EAttribute)xqmTypedElementEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMTypedElement_UpperBound()
	 * @generated
	 */
	public EAttribute getXQMTypedElement_UpperBound() {
		return (EAttribute)xqmTypedElementEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAnnotation()
	 * @generated
	 */
	public EClass getXQMAnnotation() {
		return xqmAnnotationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAnnotation_Name()
	 * @generated
	 */
	public EAttribute getXQMAnnotation_Name() {
		return (EAttribute)xqmAnnotationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAnnotation_Group()
	 * @generated
	 */
	public EAttribute getXQMAnnotation_Group() {
		return (EAttribute)xqmAnnotationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAnnotation_Value()
	 * @generated
	 */
	public EAttribute getXQMAnnotation_Value() {
		return (EAttribute)xqmAnnotationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAnnotation___XQMAnnotations()
	 * @generated
	 */
	public EReference getXQMAnnotation___XQMAnnotations() {
		return (EReference)xqmAnnotationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAnnotations()
	 * @generated
	 */
	public EClass getXQMAnnotations() {
		return xqmAnnotationsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAnnotations_SourceURI()
	 * @generated
	 */
	public EAttribute getXQMAnnotations_SourceURI() {
		return (EAttribute)xqmAnnotationsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAnnotations_Annotations()
	 * @generated
	 */
	public EReference getXQMAnnotations_Annotations() {
		return (EReference)xqmAnnotationsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityDefinitionSet()
	 * @generated
	 */
	public EClass getXQMIdentityDefinitionSet() {
		return xqmIdentityDefinitionSetEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityDefinitionSet_IdentityDefinitions()
	 * @generated
	 */
	public EReference getXQMIdentityDefinitionSet_IdentityDefinitions() {
		return (EReference)xqmIdentityDefinitionSetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityDefinitionSet_ContainingClass()
	 * @generated
	 */
	public EReference getXQMIdentityDefinitionSet_ContainingClass() {
		return (EReference)xqmIdentityDefinitionSetEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityDefinition()
	 * @generated
	 */
	public EClass getXQMIdentityDefinition() {
		return xqmIdentityDefinitionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityDefinition_SelectionValue()
	 * @generated
	 */
	public EAttribute getXQMIdentityDefinition_SelectionValue() {
		return (EAttribute)xqmIdentityDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityDefinition_IdentityComponents()
	 * @generated
	 */
	public EReference getXQMIdentityDefinition_IdentityComponents() {
		return (EReference)xqmIdentityDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityDefinition_SelectionFeature()
	 * @generated
	 */
	public EReference getXQMIdentityDefinition_SelectionFeature() {
		return (EReference)xqmIdentityDefinitionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityDefinition_ContainingSet()
	 * @generated
	 */
	public EReference getXQMIdentityDefinition_ContainingSet() {
		return (EReference)xqmIdentityDefinitionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityComponent()
	 * @generated
	 */
	public EClass getXQMIdentityComponent() {
		return xqmIdentityComponentEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMIdentityComponent_ContainingIdentity()
	 * @generated
	 */
	public EReference getXQMIdentityComponent_ContainingIdentity() {
		return (EReference)xqmIdentityComponentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAttribute()
	 * @generated
	 */
	public EClass getXQMAttribute() {
		return xqmAttributeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAttribute_Displays()
	 * @generated
	 */
	public EAttribute getXQMAttribute_Displays() {
		return (EAttribute)xqmAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAttribute_Length()
	 * @generated
	 */
	public EAttribute getXQMAttribute_Length() {
		return (EAttribute)xqmAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAttribute_AttributeType()
	 * @generated
	 */
	public EReference getXQMAttribute_AttributeType() {
		return (EReference)xqmAttributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAttribute_ContainingClass()
	 * @generated
	 */
	public EReference getXQMAttribute_ContainingClass() {
		return (EReference)xqmAttributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMDataType()
	 * @generated
	 */
	public EClass getXQMDataType() {
		return xqmDataTypeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMDataType_Serializable()
	 * @generated
	 */
	public EAttribute getXQMDataType_Serializable() {
		return (EAttribute)xqmDataTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMDataType_InstanceType()
	 * @generated
	 */
	public EAttribute getXQMDataType_InstanceType() {
		return (EAttribute)xqmDataTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMDataType_InstanceClassName()
	 * @generated
	 */
	public EAttribute getXQMDataType_InstanceClassName() {
		return (EAttribute)xqmDataTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMDataType_DefaultValue()
	 * @generated
	 */
	public EAttribute getXQMDataType_DefaultValue() {
		return (EAttribute)xqmDataTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMDataType_ContainingPackage()
	 * @generated
	 */
	public EReference getXQMDataType_ContainingPackage() {
		return (EReference)xqmDataTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMOperation()
	 * @generated
	 */
	public EClass getXQMOperation() {
		return xqmOperationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMOperation_Parameters()
	 * @generated
	 */
	public EReference getXQMOperation_Parameters() {
		return (EReference)xqmOperationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMOperation_Exceptions()
	 * @generated
	 */
	public EReference getXQMOperation_Exceptions() {
		return (EReference)xqmOperationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMOperation_ReturnType()
	 * @generated
	 */
	public EReference getXQMOperation_ReturnType() {
		return (EReference)xqmOperationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMOperation_ContainingClass()
	 * @generated
	 */
	public EReference getXQMOperation_ContainingClass() {
		return (EReference)xqmOperationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMParameter()
	 * @generated
	 */
	public EClass getXQMParameter() {
		return xqmParameterEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMParameter_ParameterType()
	 * @generated
	 */
	public EReference getXQMParameter_ParameterType() {
		return (EReference)xqmParameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMParameter_ContainingOperation()
	 * @generated
	 */
	public EReference getXQMParameter_ContainingOperation() {
		return (EReference)xqmParameterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference()
	 * @generated
	 */
	public EClass getXQMReference() {
		return xqmReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_Container()
	 * @generated
	 */
	public EAttribute getXQMReference_Container() {
		return (EAttribute)xqmReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_Containment()
	 * @generated
	 */
	public EAttribute getXQMReference_Containment() {
		return (EAttribute)xqmReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_AnnotationDependsOn()
	 * @generated
	 */
	public EAttribute getXQMReference_AnnotationDependsOn() {
		return (EAttribute)xqmReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_AnnotationUsedBy()
	 * @generated
	 */
	public EAttribute getXQMReference_AnnotationUsedBy() {
		return (EAttribute)xqmReferenceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_AnnotationIncludes()
	 * @generated
	 */
	public EAttribute getXQMReference_AnnotationIncludes() {
		return (EAttribute)xqmReferenceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_AnnotationIdentifies()
	 * @generated
	 */
	public EAttribute getXQMReference_AnnotationIdentifies() {
		return (EAttribute)xqmReferenceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_Deletion()
	 * @generated
	 */
	public EAttribute getXQMReference_Deletion() {
		return (EAttribute)xqmReferenceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_Opposite()
	 * @generated
	 */
	public EReference getXQMReference_Opposite() {
		return (EReference)xqmReferenceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_ReferenceType()
	 * @generated
	 */
	public EReference getXQMReference_ReferenceType() {
		return (EReference)xqmReferenceEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReference_ContainingClass()
	 * @generated
	 */
	public EReference getXQMReference_ContainingClass() {
		return (EReference)xqmReferenceEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMEnum()
	 * @generated
	 */
	public EClass getXQMEnum() {
		return xqmEnumEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMEnum_Literals()
	 * @generated
	 */
	public EReference getXQMEnum_Literals() {
		return (EReference)xqmEnumEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMEnumLiteral()
	 * @generated
	 */
	public EClass getXQMEnumLiteral() {
		return xqmEnumLiteralEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMEnumLiteral_Value()
	 * @generated
	 */
	public EAttribute getXQMEnumLiteral_Value() {
		return (EAttribute)xqmEnumLiteralEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMEnumLiteral_ContainingEnum()
	 * @generated
	 */
	public EReference getXQMEnumLiteral_ContainingEnum() {
		return (EReference)xqmEnumLiteralEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReferencedIdentity()
	 * @generated
	 */
	public EClass getXQMReferencedIdentity() {
		return xqmReferencedIdentityEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReferencedIdentity_References()
	 * @generated
	 */
	public EReference getXQMReferencedIdentity_References() {
		return (EReference)xqmReferencedIdentityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReferencedIdentity_Identity()
	 * @generated
	 */
	public EReference getXQMReferencedIdentity_Identity() {
		return (EReference)xqmReferencedIdentityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAttributeValue()
	 * @generated
	 */
	public EClass getXQMAttributeValue() {
		return xqmAttributeValueEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMAttributeValue_Attribute()
	 * @generated
	 */
	public EReference getXQMAttributeValue_Attribute() {
		return (EReference)xqmAttributeValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReferencedAttributeValue()
	 * @generated
	 */
	public EClass getXQMReferencedAttributeValue() {
		return xqmReferencedAttributeValueEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReferencedAttributeValue_Reference()
	 * @generated
	 */
	public EReference getXQMReferencedAttributeValue_Reference() {
		return (EReference)xqmReferencedAttributeValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMReferencedAttributeValue_Attribute()
	 * @generated
	 */
	public EReference getXQMReferencedAttributeValue_Attribute() {
		return (EReference)xqmReferencedAttributeValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXQMComputedValue()
	 * @generated
	 */
	public EClass getXQMComputedValue() {
		return xqmComputedValueEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getDataTypeEnum()
	 * @generated
	 */
	public EEnum getDataTypeEnum() {
		return dataTypeEnumEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getDeletionEnum()
	 * @generated
	 */
	public EEnum getDeletionEnum() {
		return deletionEnumEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage#getXMetaCoreFactory()
	 * @generated
	 */
	public XMetaCoreFactory getXMetaCoreFactory() {
		return (XMetaCoreFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		xqmNamedElementEClass = createEClass(0);
		createEAttribute(xqmNamedElementEClass, 6);
		createEAttribute(xqmNamedElementEClass, 7);
		createEAttribute(xqmNamedElementEClass, 8);

		xqmPackageEClass = createEClass(1);
		createEAttribute(xqmPackageEClass, 9);
		createEAttribute(xqmPackageEClass, 10);
		createEAttribute(xqmPackageEClass, 11);
		createEAttribute(xqmPackageEClass, 12);
		createEAttribute(xqmPackageEClass, 13);
		createEAttribute(xqmPackageEClass, 14);
		createEAttribute(xqmPackageEClass, 15);
		createEAttribute(xqmPackageEClass, 16);
		createEAttribute(xqmPackageEClass, 17);
		createEReference(xqmPackageEClass, 18);
		createEReference(xqmPackageEClass, 19);
		createEReference(xqmPackageEClass, 20);
		createEReference(xqmPackageEClass, 21);
		createEReference(xqmPackageEClass, 22);

		xqmClassEClass = createEClass(2);
		createEAttribute(xqmClassEClass, 9);
		createEAttribute(xqmClassEClass, 10);
		createEAttribute(xqmClassEClass, 11);
		createEAttribute(xqmClassEClass, 12);
		createEReference(xqmClassEClass, 13);
		createEReference(xqmClassEClass, 14);
		createEReference(xqmClassEClass, 15);
		createEReference(xqmClassEClass, 16);
		createEReference(xqmClassEClass, 17);
		createEReference(xqmClassEClass, 18);
		createEReference(xqmClassEClass, 19);
		createEReference(xqmClassEClass, 20);
		createEReference(xqmClassEClass, 21);
		createEReference(xqmClassEClass, 22);
		createEReference(xqmClassEClass, 23);
		createEReference(xqmClassEClass, 24);
		createEReference(xqmClassEClass, 25);

		xqmClassifierEClass = createEClass(3);

		xqmClassMappingEClass = createEClass(4);
		createEReference(xqmClassMappingEClass, 9);
		createEReference(xqmClassMappingEClass, 10);
		createEReference(xqmClassMappingEClass, 11);
		createEReference(xqmClassMappingEClass, 12);

		xqmMappingElementEClass = createEClass(5);
		createEAttribute(xqmMappingElementEClass, 6);
		createEAttribute(xqmMappingElementEClass, 7);
		createEAttribute(xqmMappingElementEClass, 8);

		xqmPackageMappingEClass = createEClass(6);
		createEAttribute(xqmPackageMappingEClass, 9);
		createEReference(xqmPackageMappingEClass, 10);
		createEReference(xqmPackageMappingEClass, 11);
		createEReference(xqmPackageMappingEClass, 12);
		createEReference(xqmPackageMappingEClass, 13);
		createEReference(xqmPackageMappingEClass, 14);

		xqmStructuralFeatureMappingEClass = createEClass(7);
		createEReference(xqmStructuralFeatureMappingEClass, 9);
		createEReference(xqmStructuralFeatureMappingEClass, 10);
		createEReference(xqmStructuralFeatureMappingEClass, 11);

		xqmStructuralFeatureEClass = createEClass(8);
		createEAttribute(xqmStructuralFeatureEClass, 15);
		createEAttribute(xqmStructuralFeatureEClass, 16);
		createEAttribute(xqmStructuralFeatureEClass, 17);
		createEAttribute(xqmStructuralFeatureEClass, 18);
		createEAttribute(xqmStructuralFeatureEClass, 19);
		createEAttribute(xqmStructuralFeatureEClass, 20);
		createEAttribute(xqmStructuralFeatureEClass, 21);
		createEReference(xqmStructuralFeatureEClass, 22);
		createEReference(xqmStructuralFeatureEClass, 23);
		createEReference(xqmStructuralFeatureEClass, 24);

		xqmTypedElementEClass = createEClass(9);
		createEAttribute(xqmTypedElementEClass, 9);
		createEAttribute(xqmTypedElementEClass, 10);
		createEAttribute(xqmTypedElementEClass, 11);
		createEAttribute(xqmTypedElementEClass, 12);
		createEAttribute(xqmTypedElementEClass, 13);
		createEAttribute(xqmTypedElementEClass, 14);

		xqmAnnotationEClass = createEClass(10);
		createEAttribute(xqmAnnotationEClass, 6);
		createEAttribute(xqmAnnotationEClass, 7);
		createEAttribute(xqmAnnotationEClass, 8);
		createEReference(xqmAnnotationEClass, 9);

		xqmAnnotationsEClass = createEClass(11);
		createEAttribute(xqmAnnotationsEClass, 6);
		createEReference(xqmAnnotationsEClass, 7);

		xqmIdentityDefinitionSetEClass = createEClass(12);
		createEReference(xqmIdentityDefinitionSetEClass, 9);
		createEReference(xqmIdentityDefinitionSetEClass, 10);

		xqmIdentityDefinitionEClass = createEClass(13);
		createEAttribute(xqmIdentityDefinitionEClass, 6);
		createEReference(xqmIdentityDefinitionEClass, 7);
		createEReference(xqmIdentityDefinitionEClass, 8);
		createEReference(xqmIdentityDefinitionEClass, 9);

		xqmIdentityComponentEClass = createEClass(14);
		createEReference(xqmIdentityComponentEClass, 6);

		xqmAttributeEClass = createEClass(15);
		createEAttribute(xqmAttributeEClass, 25);
		createEAttribute(xqmAttributeEClass, 26);
		createEReference(xqmAttributeEClass, 27);
		createEReference(xqmAttributeEClass, 28);

		xqmDataTypeEClass = createEClass(16);
		createEAttribute(xqmDataTypeEClass, 9);
		createEAttribute(xqmDataTypeEClass, 10);
		createEAttribute(xqmDataTypeEClass, 11);
		createEAttribute(xqmDataTypeEClass, 12);
		createEReference(xqmDataTypeEClass, 13);

		xqmOperationEClass = createEClass(17);
		createEReference(xqmOperationEClass, 15);
		createEReference(xqmOperationEClass, 16);
		createEReference(xqmOperationEClass, 17);
		createEReference(xqmOperationEClass, 18);

		xqmParameterEClass = createEClass(18);
		createEReference(xqmParameterEClass, 15);
		createEReference(xqmParameterEClass, 16);

		xqmReferenceEClass = createEClass(19);
		createEAttribute(xqmReferenceEClass, 25);
		createEAttribute(xqmReferenceEClass, 26);
		createEAttribute(xqmReferenceEClass, 27);
		createEAttribute(xqmReferenceEClass, 28);
		createEAttribute(xqmReferenceEClass, 29);
		createEAttribute(xqmReferenceEClass, 30);
		createEAttribute(xqmReferenceEClass, 31);
		createEReference(xqmReferenceEClass, 32);
		createEReference(xqmReferenceEClass, 33);
		createEReference(xqmReferenceEClass, 34);

		xqmEnumEClass = createEClass(20);
		createEReference(xqmEnumEClass, 14);

		xqmEnumLiteralEClass = createEClass(21);
		createEAttribute(xqmEnumLiteralEClass, 9);
		createEReference(xqmEnumLiteralEClass, 10);

		xqmReferencedIdentityEClass = createEClass(22);
		createEReference(xqmReferencedIdentityEClass, 7);
		createEReference(xqmReferencedIdentityEClass, 8);

		xqmAttributeValueEClass = createEClass(23);
		createEReference(xqmAttributeValueEClass, 7);

		xqmReferencedAttributeValueEClass = createEClass(24);
		createEReference(xqmReferencedAttributeValueEClass, 7);
		createEReference(xqmReferencedAttributeValueEClass, 8);

		xqmComputedValueEClass = createEClass(25);

		// Create enums
		dataTypeEnumEEnum = createEEnum(26);
		deletionEnumEEnum = createEEnum(27);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("XMetaCore");
		setNsPrefix("XMetaCore");
		setNsURI("http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore");

		// Obtain other dependent packages
		XMetaBasePackagePackage theXMetaBasePackagePackage = (XMetaBasePackagePackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore");

		// Add supertypes to classes
		xqmNamedElementEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xqmPackageEClass.getESuperTypes().add(this.getXQMNamedElement());
		xqmClassEClass.getESuperTypes().add(this.getXQMClassifier());
		xqmClassifierEClass.getESuperTypes().add(this.getXQMNamedElement());
		xqmClassMappingEClass.getESuperTypes().add(this.getXQMMappingElement());
		xqmMappingElementEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xqmPackageMappingEClass.getESuperTypes().add(this.getXQMMappingElement());
		xqmStructuralFeatureMappingEClass.getESuperTypes().add(this.getXQMMappingElement());
		xqmStructuralFeatureEClass.getESuperTypes().add(this.getXQMTypedElement());
		xqmTypedElementEClass.getESuperTypes().add(this.getXQMNamedElement());
		xqmAnnotationEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xqmAnnotationsEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xqmIdentityDefinitionSetEClass.getESuperTypes().add(this.getXQMNamedElement());
		xqmIdentityDefinitionEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xqmIdentityComponentEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xqmAttributeEClass.getESuperTypes().add(this.getXQMStructuralFeature());
		xqmDataTypeEClass.getESuperTypes().add(this.getXQMClassifier());
		xqmOperationEClass.getESuperTypes().add(this.getXQMTypedElement());
		xqmParameterEClass.getESuperTypes().add(this.getXQMTypedElement());
		xqmReferenceEClass.getESuperTypes().add(this.getXQMStructuralFeature());
		xqmEnumEClass.getESuperTypes().add(this.getXQMDataType());
		xqmEnumLiteralEClass.getESuperTypes().add(this.getXQMNamedElement());
		xqmReferencedIdentityEClass.getESuperTypes().add(this.getXQMIdentityComponent());
		xqmAttributeValueEClass.getESuperTypes().add(this.getXQMIdentityComponent());
		xqmReferencedAttributeValueEClass.getESuperTypes().add(this.getXQMIdentityComponent());
		xqmComputedValueEClass.getESuperTypes().add(this.getXQMIdentityComponent());

		// Initialize classes and features; add operations and parameters
		initEClass(xqmNamedElementEClass, XQMNamedElement.class, "XQMNamedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMNamedElement_Name(), ecorePackage.getEString(), "Name", null, 0, 1, XQMNamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMNamedElement_RegisteredNsURI(), ecorePackage.getEString(), "RegisteredNsURI", null, 0, 1, XQMNamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMNamedElement_Description(), theXMetaBasePackagePackage.getXMetaText(), "Description", null, 0, 1, XQMNamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmPackageEClass, XQMPackage.class, "XQMPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMPackage_NsPrefix(), ecorePackage.getEString(), "NsPrefix", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMPackage_PersistentPackage(), ecorePackage.getEBoolean(), "PersistentPackage", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMPackage_NsURI(), ecorePackage.getEString(), "NsURI", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMPackage_DateRegistered(), ecorePackage.getEDate(), "DateRegistered", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMPackage_MajorVersion(), ecorePackage.getEString(), "MajorVersion", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMPackage_MinorVersion(), ecorePackage.getEString(), "MinorVersion", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMPackage_AuthoringToolName(), ecorePackage.getEString(), "AuthoringToolName", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMPackage_AuthoringToolVersion(), ecorePackage.getEString(), "AuthoringToolVersion", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMPackage_BasePackage(), ecorePackage.getEString(), "BasePackage", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackage_Classes(), this.getXQMClass(), this.getXQMClass_ContainingPackage(), "Classes", null, 0, -1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackage_DataTypes(), this.getXQMDataType(), this.getXQMDataType_ContainingPackage(), "DataTypes", null, 0, -1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackage_SubPackages(), this.getXQMPackage(), this.getXQMPackage_SuperPackage(), "SubPackages", null, 0, -1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackage_SuperPackage(), this.getXQMPackage(), this.getXQMPackage_SubPackages(), "SuperPackage", null, 0, 1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackage_DependsOn(), this.getXQMPackage(), null, "DependsOn", null, 0, -1, XQMPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmClassEClass, XQMClass.class, "XQMClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMClass_Abstract(), ecorePackage.getEBoolean(), "Abstract", null, 0, 1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMClass_Interface(), ecorePackage.getEBoolean(), "Interface", null, 0, 1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMClass_AllSuperTypes(), ecorePackage.getEString(), "AllSuperTypes", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMClass_AllSubTypes(), ecorePackage.getEString(), "AllSubTypes", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_ViewMapping(), this.getXQMClassMapping(), this.getXQMClassMapping_ViewClass(), "ViewMapping", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_PersistentMapping(), this.getXQMClassMapping(), this.getXQMClassMapping_PersistentClasses(), "PersistentMapping", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_DeclaredIdentityDefinition(), this.getXQMIdentityDefinitionSet(), this.getXQMIdentityDefinitionSet_ContainingClass(), "DeclaredIdentityDefinition", null, 0, 1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_DeclaredAttributes(), this.getXQMAttribute(), this.getXQMAttribute_ContainingClass(), "DeclaredAttributes", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_DeclaredOperations(), this.getXQMOperation(), this.getXQMOperation_ContainingClass(), "DeclaredOperations", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_DeclaredReferences(), this.getXQMReference(), this.getXQMReference_ContainingClass(), "DeclaredReferences", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_AllReferences(), this.getXQMReference(), null, "AllReferences", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_AllAttributes(), this.getXQMAttribute(), null, "AllAttributes", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_DisplaysAttribute(), this.getXQMAttribute(), null, "DisplaysAttribute", null, 0, 1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_AllOperations(), this.getXQMOperation(), null, "AllOperations", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_IdentityDefinition(), this.getXQMIdentityDefinitionSet(), null, "IdentityDefinition", null, 0, 1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_SuperTypes(), this.getXQMClass(), null, "SuperTypes", null, 0, -1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClass_ContainingPackage(), this.getXQMPackage(), this.getXQMPackage_Classes(), "ContainingPackage", null, 0, 1, XQMClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmClassifierEClass, XQMClassifier.class, "XQMClassifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(xqmClassMappingEClass, XQMClassMapping.class, "XQMClassMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMClassMapping_ContainingPackage(), this.getXQMPackageMapping(), this.getXQMPackageMapping_ClassMappings(), "ContainingPackage", null, 0, 1, XQMClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClassMapping_PersistentClasses(), this.getXQMClass(), this.getXQMClass_PersistentMapping(), "PersistentClasses", null, 0, -1, XQMClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClassMapping_FeatureMappings(), this.getXQMStructuralFeatureMapping(), this.getXQMStructuralFeatureMapping_ContainingClass(), "FeatureMappings", null, 0, -1, XQMClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMClassMapping_ViewClass(), this.getXQMClass(), this.getXQMClass_ViewMapping(), "ViewClass", null, 1, 1, XQMClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmMappingElementEClass, XQMMappingElement.class, "XQMMappingElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMMappingElement_Name(), ecorePackage.getEString(), "Name", null, 0, 1, XQMMappingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMMappingElement_Description(), theXMetaBasePackagePackage.getXMetaText(), "Description", null, 0, 1, XQMMappingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMMappingElement_ID(), ecorePackage.getEString(), "ID", null, 0, 1, XQMMappingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmPackageMappingEClass, XQMPackageMapping.class, "XQMPackageMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMPackageMapping_MapGroupName(), ecorePackage.getEString(), "MapGroupName", null, 0, 1, XQMPackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackageMapping_ViewPackage(), this.getXQMPackage(), null, "ViewPackage", null, 1, 1, XQMPackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackageMapping_HubPackages(), this.getXQMPackage(), null, "HubPackages", null, 0, -1, XQMPackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackageMapping_UnmappedPackages(), this.getXQMPackage(), null, "UnmappedPackages", null, 0, -1, XQMPackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackageMapping_RootHubPackage(), this.getXQMPackage(), null, "RootHubPackage", null, 0, 1, XQMPackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMPackageMapping_ClassMappings(), this.getXQMClassMapping(), this.getXQMClassMapping_ContainingPackage(), "ClassMappings", null, 0, -1, XQMPackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmStructuralFeatureMappingEClass, XQMStructuralFeatureMapping.class, "XQMStructuralFeatureMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMStructuralFeatureMapping_ViewFeature(), this.getXQMStructuralFeature(), this.getXQMStructuralFeature_ViewMapping(), "ViewFeature", null, 1, 1, XQMStructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMStructuralFeatureMapping_PersistentFeatures(), this.getXQMStructuralFeature(), this.getXQMStructuralFeature_PersistentMapping(), "PersistentFeatures", null, 0, -1, XQMStructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMStructuralFeatureMapping_ContainingClass(), this.getXQMClassMapping(), this.getXQMClassMapping_FeatureMappings(), "ContainingClass", null, 0, 1, XQMStructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmStructuralFeatureEClass, XQMStructuralFeature.class, "XQMStructuralFeature", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMStructuralFeature_Changeable(), ecorePackage.getEBoolean(), "Changeable", null, 0, 1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMStructuralFeature_DefaultValue(), ecorePackage.getEString(), "DefaultValue", null, 0, 1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMStructuralFeature_Derived(), ecorePackage.getEBoolean(), "Derived", null, 0, 1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMStructuralFeature_Transient(), ecorePackage.getEBoolean(), "Transient", null, 0, 1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMStructuralFeature_Unsettable(), ecorePackage.getEBoolean(), "Unsettable", null, 0, 1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMStructuralFeature_Volatile(), ecorePackage.getEBoolean(), "Volatile", null, 0, 1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMStructuralFeature_Indexed(), ecorePackage.getEBoolean(), "Indexed", null, 0, 1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMStructuralFeature_PersistentMapping(), this.getXQMStructuralFeatureMapping(), this.getXQMStructuralFeatureMapping_PersistentFeatures(), "PersistentMapping", null, 0, -1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMStructuralFeature_Annotations(), this.getXQMAnnotation(), null, "Annotations", null, 0, -1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMStructuralFeature_ViewMapping(), this.getXQMStructuralFeatureMapping(), this.getXQMStructuralFeatureMapping_ViewFeature(), "ViewMapping", null, 0, -1, XQMStructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmTypedElementEClass, XQMTypedElement.class, "XQMTypedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMTypedElement_Ordered(), ecorePackage.getEBoolean(), "Ordered", null, 0, 1, XQMTypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMTypedElement_Unique(), ecorePackage.getEBoolean(), "Unique", null, 0, 1, XQMTypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMTypedElement_Required(), ecorePackage.getEBoolean(), "Required", null, 0, 1, XQMTypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMTypedElement_Many(), ecorePackage.getEBoolean(), "Many", null, 0, 1, XQMTypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMTypedElement_LowerBound(), ecorePackage.getEInt(), "LowerBound", null, 0, 1, XQMTypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMTypedElement_UpperBound(), ecorePackage.getEInt(), "UpperBound", null, 0, 1, XQMTypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmAnnotationEClass, XQMAnnotation.class, "XQMAnnotation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMAnnotation_Name(), ecorePackage.getEString(), "Name", null, 0, 1, XQMAnnotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMAnnotation_Group(), ecorePackage.getEString(), "Group", null, 0, 1, XQMAnnotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMAnnotation_Value(), ecorePackage.getEString(), "Value", null, 0, 1, XQMAnnotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMAnnotation___XQMAnnotations(), this.getXQMAnnotations(), this.getXQMAnnotations_Annotations(), "__XQMAnnotations", null, 0, 1, XQMAnnotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmAnnotationsEClass, XQMAnnotations.class, "XQMAnnotations", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMAnnotations_SourceURI(), ecorePackage.getEString(), "SourceURI", null, 0, 1, XQMAnnotations.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMAnnotations_Annotations(), this.getXQMAnnotation(), this.getXQMAnnotation___XQMAnnotations(), "Annotations", null, 0, -1, XQMAnnotations.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmIdentityDefinitionSetEClass, XQMIdentityDefinitionSet.class, "XQMIdentityDefinitionSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMIdentityDefinitionSet_IdentityDefinitions(), this.getXQMIdentityDefinition(), this.getXQMIdentityDefinition_ContainingSet(), "IdentityDefinitions", null, 1, -1, XQMIdentityDefinitionSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMIdentityDefinitionSet_ContainingClass(), this.getXQMClass(), this.getXQMClass_DeclaredIdentityDefinition(), "ContainingClass", null, 1, 1, XQMIdentityDefinitionSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmIdentityDefinitionEClass, XQMIdentityDefinition.class, "XQMIdentityDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMIdentityDefinition_SelectionValue(), ecorePackage.getEString(), "SelectionValue", null, 0, 1, XQMIdentityDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMIdentityDefinition_IdentityComponents(), this.getXQMIdentityComponent(), this.getXQMIdentityComponent_ContainingIdentity(), "IdentityComponents", null, 1, -1, XQMIdentityDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMIdentityDefinition_SelectionFeature(), this.getXQMStructuralFeature(), null, "SelectionFeature", null, 0, 1, XQMIdentityDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMIdentityDefinition_ContainingSet(), this.getXQMIdentityDefinitionSet(), this.getXQMIdentityDefinitionSet_IdentityDefinitions(), "ContainingSet", null, 0, 1, XQMIdentityDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmIdentityComponentEClass, XQMIdentityComponent.class, "XQMIdentityComponent", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMIdentityComponent_ContainingIdentity(), this.getXQMIdentityDefinition(), this.getXQMIdentityDefinition_IdentityComponents(), "ContainingIdentity", null, 0, 1, XQMIdentityComponent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmAttributeEClass, XQMAttribute.class, "XQMAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMAttribute_Displays(), ecorePackage.getEBoolean(), "Displays", null, 0, 1, XQMAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMAttribute_Length(), ecorePackage.getEInt(), "Length", null, 0, 1, XQMAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMAttribute_AttributeType(), this.getXQMDataType(), null, "AttributeType", null, 1, 1, XQMAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMAttribute_ContainingClass(), this.getXQMClass(), this.getXQMClass_DeclaredAttributes(), "ContainingClass", null, 0, 1, XQMAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmDataTypeEClass, XQMDataType.class, "XQMDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMDataType_Serializable(), ecorePackage.getEBoolean(), "Serializable", null, 0, 1, XQMDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMDataType_InstanceType(), this.getDataTypeEnum(), "InstanceType", null, 0, 1, XQMDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMDataType_InstanceClassName(), ecorePackage.getEString(), "InstanceClassName", null, 0, 1, XQMDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMDataType_DefaultValue(), ecorePackage.getEString(), "DefaultValue", null, 0, 1, XQMDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMDataType_ContainingPackage(), this.getXQMPackage(), this.getXQMPackage_DataTypes(), "ContainingPackage", null, 0, 1, XQMDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmOperationEClass, XQMOperation.class, "XQMOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMOperation_Parameters(), this.getXQMParameter(), this.getXQMParameter_ContainingOperation(), "Parameters", null, 0, -1, XQMOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMOperation_Exceptions(), this.getXQMDataType(), null, "Exceptions", null, 0, -1, XQMOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMOperation_ReturnType(), this.getXQMClassifier(), null, "ReturnType", null, 1, 1, XQMOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMOperation_ContainingClass(), this.getXQMClass(), this.getXQMClass_DeclaredOperations(), "ContainingClass", null, 0, 1, XQMOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmParameterEClass, XQMParameter.class, "XQMParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMParameter_ParameterType(), this.getXQMClassifier(), null, "ParameterType", null, 1, 1, XQMParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMParameter_ContainingOperation(), this.getXQMOperation(), this.getXQMOperation_Parameters(), "ContainingOperation", null, 0, 1, XQMParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmReferenceEClass, XQMReference.class, "XQMReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMReference_Container(), ecorePackage.getEBoolean(), "Container", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMReference_Containment(), ecorePackage.getEBoolean(), "Containment", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMReference_AnnotationDependsOn(), ecorePackage.getEBoolean(), "AnnotationDependsOn", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMReference_AnnotationUsedBy(), ecorePackage.getEBoolean(), "AnnotationUsedBy", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMReference_AnnotationIncludes(), ecorePackage.getEBoolean(), "AnnotationIncludes", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMReference_AnnotationIdentifies(), ecorePackage.getEBoolean(), "AnnotationIdentifies", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXQMReference_Deletion(), this.getDeletionEnum(), "Deletion", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMReference_Opposite(), this.getXQMReference(), null, "Opposite", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMReference_ReferenceType(), this.getXQMClass(), null, "ReferenceType", null, 1, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMReference_ContainingClass(), this.getXQMClass(), this.getXQMClass_DeclaredReferences(), "ContainingClass", null, 0, 1, XQMReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmEnumEClass, XQMEnum.class, "XQMEnum", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMEnum_Literals(), this.getXQMEnumLiteral(), this.getXQMEnumLiteral_ContainingEnum(), "Literals", null, 0, -1, XQMEnum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmEnumLiteralEClass, XQMEnumLiteral.class, "XQMEnumLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXQMEnumLiteral_Value(), ecorePackage.getEInt(), "Value", null, 0, 1, XQMEnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMEnumLiteral_ContainingEnum(), this.getXQMEnum(), this.getXQMEnum_Literals(), "ContainingEnum", null, 0, 1, XQMEnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmReferencedIdentityEClass, XQMReferencedIdentity.class, "XQMReferencedIdentity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMReferencedIdentity_References(), this.getXQMReference(), null, "References", null, 1, -1, XQMReferencedIdentity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMReferencedIdentity_Identity(), this.getXQMIdentityDefinition(), null, "Identity", null, 0, 1, XQMReferencedIdentity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmAttributeValueEClass, XQMAttributeValue.class, "XQMAttributeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMAttributeValue_Attribute(), this.getXQMAttribute(), null, "Attribute", null, 1, 1, XQMAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmReferencedAttributeValueEClass, XQMReferencedAttributeValue.class, "XQMReferencedAttributeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getXQMReferencedAttributeValue_Reference(), this.getXQMReference(), null, "Reference", null, 1, 1, XQMReferencedAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXQMReferencedAttributeValue_Attribute(), this.getXQMAttribute(), null, "Attribute", null, 1, 1, XQMReferencedAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xqmComputedValueEClass, XQMComputedValue.class, "XQMComputedValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(dataTypeEnumEEnum, DataTypeEnum.class, "DataTypeEnum");
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.BOOLEAN_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.BOOLEAN_OBJECT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.BYTE_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.BYTE_OBJECT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.BYTE_ARRAY_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.CHAR_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.CHAR_OBJECT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.DATE_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.DOUBLE_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.DOUBLE_OBJECT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.ENUM_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.FLOAT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.FLOAT_OBJECT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.INT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.INT_OBJECT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.LONG_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.LONG_OBJECT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.SHORT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.SHORT_OBJECT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.STRING_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.XMETA_TEXT_LITERAL);
		addEEnumLiteral(dataTypeEnumEEnum, DataTypeEnum.CUSTOM_LITERAL);

		initEEnum(deletionEnumEEnum, DeletionEnum.class, "DeletionEnum");
		addEEnumLiteral(deletionEnumEEnum, DeletionEnum.CASCADES_LITERAL);
		addEEnumLiteral(deletionEnumEEnum, DeletionEnum.RESTRICTS_LITERAL);
		addEEnumLiteral(deletionEnumEEnum, DeletionEnum.DISASSOCIATES_LITERAL);

		// Create resource
		createResource("http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore");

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
			 "authoringToolVersion", "8.1.12",
			 "copyright", "Copyright Example Corporation, all rights reserved 2009",
			 "basePackage", "com.melreza.xmeta.shared.model.repository",
			 "majorVersion", "1",
			 "minorVersion", "0",
			 "modelType", "internal",
			 "referencesOrderedDefault", "true",
			 "updateModelAPISource", "true",
			 "system", "true",
			 "required", "true",
			 "xmetaEcoreVersion", "2.0",
			 "ridPart", "e07f3bbc",
			 "mdsdkVersion", "2.5"
		   });	
		addAnnotation
		  (xqmNamedElementEClass, 
		   source, 
		   new String[] {
			 "ridPart", "f1209817",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMNamedElement_Name(), 
		   source, 
		   new String[] {
			 "displays", "true",
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMNamedElement_RegisteredNsURI(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (xqmPackageEClass, 
		   source, 
		   new String[] {
			 "ridPart", "54be4d32",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMPackage_NsPrefix(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMPackage_NsURI(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMPackage_MajorVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMPackage_MinorVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMPackage_AuthoringToolName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMPackage_AuthoringToolVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMPackage_BasePackage(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMPackage_DependsOn(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmClassEClass, 
		   source, 
		   new String[] {
			 "ridPart", "f9880d64",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMClass_AllSuperTypes(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMClass_AllSubTypes(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMClass_AllReferences(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMClass_AllAttributes(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMClass_DisplaysAttribute(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMClass_AllOperations(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMClass_IdentityDefinition(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMClass_SuperTypes(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmClassifierEClass, 
		   source, 
		   new String[] {
			 "ridPart", "9b1449b5",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (xqmClassMappingEClass, 
		   source, 
		   new String[] {
			 "ridPart", "55d98aca",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMClassMapping_PersistentClasses(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmMappingElementEClass, 
		   source, 
		   new String[] {
			 "ridPart", "a4e7ffe2",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMMappingElement_Name(), 
		   source, 
		   new String[] {
			 "displays", "true",
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMMappingElement_ID(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (xqmPackageMappingEClass, 
		   source, 
		   new String[] {
			 "ridPart", "1320873c",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMPackageMapping_MapGroupName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMPackageMapping_ViewPackage(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMPackageMapping_HubPackages(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMPackageMapping_UnmappedPackages(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMPackageMapping_RootHubPackage(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmStructuralFeatureMappingEClass, 
		   source, 
		   new String[] {
			 "ridPart", "6bd677c9",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMStructuralFeatureMapping_PersistentFeatures(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmStructuralFeatureEClass, 
		   source, 
		   new String[] {
			 "ridPart", "25d63145",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMStructuralFeature_DefaultValue(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMStructuralFeature_Annotations(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmTypedElementEClass, 
		   source, 
		   new String[] {
			 "ridPart", "f1978dc6",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (xqmAnnotationEClass, 
		   source, 
		   new String[] {
			 "ridPart", "4f2b1ac3",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMAnnotation_Name(), 
		   source, 
		   new String[] {
			 "displays", "true",
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMAnnotation_Group(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMAnnotation_Value(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (xqmAnnotationsEClass, 
		   source, 
		   new String[] {
			 "ridPart", "96383e10",
			 "displaysAttribute", "SourceURI"
		   });	
		addAnnotation
		  (getXQMAnnotations_SourceURI(), 
		   source, 
		   new String[] {
			 "displays", "true",
			 "length", "255"
		   });	
		addAnnotation
		  (xqmIdentityDefinitionSetEClass, 
		   source, 
		   new String[] {
			 "ridPart", "b4f319dd",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (xqmIdentityDefinitionEClass, 
		   source, 
		   new String[] {
			 "ridPart", "e9008845"
		   });	
		addAnnotation
		  (getXQMIdentityDefinition_SelectionValue(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMIdentityDefinition_SelectionFeature(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmIdentityComponentEClass, 
		   source, 
		   new String[] {
			 "ridPart", "be48a3cb"
		   });	
		addAnnotation
		  (xqmAttributeEClass, 
		   source, 
		   new String[] {
			 "ridPart", "b3be3888",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMAttribute_AttributeType(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmDataTypeEClass, 
		   source, 
		   new String[] {
			 "ridPart", "80ed1298",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMDataType_InstanceClassName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXQMDataType_DefaultValue(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (xqmOperationEClass, 
		   source, 
		   new String[] {
			 "ridPart", "16116353",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMOperation_Exceptions(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMOperation_ReturnType(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmParameterEClass, 
		   source, 
		   new String[] {
			 "ridPart", "27754195",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMParameter_ParameterType(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmReferenceEClass, 
		   source, 
		   new String[] {
			 "ridPart", "7bd1cd37",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (getXQMReference_Opposite(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMReference_ReferenceType(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmEnumEClass, 
		   source, 
		   new String[] {
			 "ridPart", "bdbb0395",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (xqmEnumLiteralEClass, 
		   source, 
		   new String[] {
			 "ridPart", "f193735a",
			 "displaysAttribute", "Name"
		   });	
		addAnnotation
		  (xqmReferencedIdentityEClass, 
		   source, 
		   new String[] {
			 "ridPart", "712a51eb"
		   });	
		addAnnotation
		  (getXQMReferencedIdentity_References(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMReferencedIdentity_Identity(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmAttributeValueEClass, 
		   source, 
		   new String[] {
			 "ridPart", "6f617dc9"
		   });	
		addAnnotation
		  (getXQMAttributeValue_Attribute(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmReferencedAttributeValueEClass, 
		   source, 
		   new String[] {
			 "ridPart", "f59dc3a2"
		   });	
		addAnnotation
		  (getXQMReferencedAttributeValue_Reference(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXQMReferencedAttributeValue_Attribute(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xqmComputedValueEClass, 
		   source, 
		   new String[] {
			 "ridPart", "53cc3a50"
		   });
	}

} //XMetaCorePackageImpl
