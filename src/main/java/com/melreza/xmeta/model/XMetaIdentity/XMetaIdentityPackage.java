package com.melreza.xmeta.model.XMetaIdentity;

import com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 *    The <b>Package</b> for the model.
 *   It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityFactory
 * @model kind="package"
 * @generated
 */
public interface XMetaIdentityPackage extends EPackage {
    /**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    String eNAME = "XMetaIdentity";

    /**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    String eNS_URI = "http:///com/melreza/xmeta/model/1/XMetaIdentity.ecore";

    /**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    String eNS_PREFIX = "XMetaIdentity";

    /**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    XMetaIdentityPackage eINSTANCE = XMetaIdentityPackageImpl.init();

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityComponentImpl <em>Identity Component</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.IdentityComponentImpl
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getIdentityComponent()
	 * @generated
	 */
    int IDENTITY_COMPONENT = 1;

    /**
	 * The feature id for the '<em><b>Multi Value Selection</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_COMPONENT__MULTI_VALUE_SELECTION = 0;

    /**
	 * The feature id for the '<em><b>Multi Value Sort</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_COMPONENT__MULTI_VALUE_SORT = 1;

    /**
	 * The number of structural features of the '<em>Identity Component</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_COMPONENT_FEATURE_COUNT = 2;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.AttributeValueImpl <em>Attribute Value</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.AttributeValueImpl
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getAttributeValue()
	 * @generated
	 */
    int ATTRIBUTE_VALUE = 0;

    /**
	 * The feature id for the '<em><b>Multi Value Selection</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int ATTRIBUTE_VALUE__MULTI_VALUE_SELECTION = IDENTITY_COMPONENT__MULTI_VALUE_SELECTION;

    /**
	 * The feature id for the '<em><b>Multi Value Sort</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int ATTRIBUTE_VALUE__MULTI_VALUE_SORT = IDENTITY_COMPONENT__MULTI_VALUE_SORT;

    /**
	 * The feature id for the '<em><b>EAttribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int ATTRIBUTE_VALUE__EATTRIBUTE = IDENTITY_COMPONENT_FEATURE_COUNT + 0;

    /**
	 * The number of structural features of the '<em>Attribute Value</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int ATTRIBUTE_VALUE_FEATURE_COUNT = IDENTITY_COMPONENT_FEATURE_COUNT + 1;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionImpl <em>Identity Definition</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionImpl
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getIdentityDefinition()
	 * @generated
	 */
    int IDENTITY_DEFINITION = 2;

    /**
	 * The feature id for the '<em><b>Selection Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_DEFINITION__SELECTION_VALUE = 0;

    /**
	 * The feature id for the '<em><b>Identity Components</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_DEFINITION__IDENTITY_COMPONENTS = 1;

    /**
	 * The feature id for the '<em><b>Selection Feature</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_DEFINITION__SELECTION_FEATURE = 2;

    /**
	 * The number of structural features of the '<em>Identity Definition</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_DEFINITION_FEATURE_COUNT = 3;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.ComputedValueImpl <em>Computed Value</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.ComputedValueImpl
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getComputedValue()
	 * @generated
	 */
    int COMPUTED_VALUE = 3;

    /**
	 * The feature id for the '<em><b>Multi Value Selection</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPUTED_VALUE__MULTI_VALUE_SELECTION = IDENTITY_COMPONENT__MULTI_VALUE_SELECTION;

    /**
	 * The feature id for the '<em><b>Multi Value Sort</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPUTED_VALUE__MULTI_VALUE_SORT = IDENTITY_COMPONENT__MULTI_VALUE_SORT;

    /**
	 * The feature id for the '<em><b>Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPUTED_VALUE__EXPRESSION = IDENTITY_COMPONENT_FEATURE_COUNT + 0;

    /**
	 * The feature id for the '<em><b>Language</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPUTED_VALUE__LANGUAGE = IDENTITY_COMPONENT_FEATURE_COUNT + 1;

    /**
	 * The number of structural features of the '<em>Computed Value</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int COMPUTED_VALUE_FEATURE_COUNT = IDENTITY_COMPONENT_FEATURE_COUNT + 2;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedIdentityImpl <em>Referenced Identity</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedIdentityImpl
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getReferencedIdentity()
	 * @generated
	 */
    int REFERENCED_IDENTITY = 4;

    /**
	 * The feature id for the '<em><b>Multi Value Selection</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_IDENTITY__MULTI_VALUE_SELECTION = IDENTITY_COMPONENT__MULTI_VALUE_SELECTION;

    /**
	 * The feature id for the '<em><b>Multi Value Sort</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_IDENTITY__MULTI_VALUE_SORT = IDENTITY_COMPONENT__MULTI_VALUE_SORT;

    /**
	 * The feature id for the '<em><b>Ref Selection</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_IDENTITY__REF_SELECTION = IDENTITY_COMPONENT_FEATURE_COUNT + 0;

    /**
	 * The feature id for the '<em><b>Identity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_IDENTITY__IDENTITY = IDENTITY_COMPONENT_FEATURE_COUNT + 1;

    /**
	 * The feature id for the '<em><b>EReferences</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_IDENTITY__EREFERENCES = IDENTITY_COMPONENT_FEATURE_COUNT + 2;

    /**
	 * The number of structural features of the '<em>Referenced Identity</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_IDENTITY_FEATURE_COUNT = IDENTITY_COMPONENT_FEATURE_COUNT + 3;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionSetImpl <em>Identity Definition Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionSetImpl
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getIdentityDefinitionSet()
	 * @generated
	 */
    int IDENTITY_DEFINITION_SET = 5;

    /**
	 * The feature id for the '<em><b>Identity Definitions</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS = 0;

    /**
	 * The feature id for the '<em><b>EClass</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_DEFINITION_SET__ECLASS = 1;

    /**
	 * The number of structural features of the '<em>Identity Definition Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int IDENTITY_DEFINITION_SET_FEATURE_COUNT = 2;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedAttributeValueImpl <em>Referenced Attribute Value</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedAttributeValueImpl
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getReferencedAttributeValue()
	 * @generated
	 */
    int REFERENCED_ATTRIBUTE_VALUE = 6;

    /**
	 * The feature id for the '<em><b>Multi Value Selection</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_ATTRIBUTE_VALUE__MULTI_VALUE_SELECTION = IDENTITY_COMPONENT__MULTI_VALUE_SELECTION;

    /**
	 * The feature id for the '<em><b>Multi Value Sort</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_ATTRIBUTE_VALUE__MULTI_VALUE_SORT = IDENTITY_COMPONENT__MULTI_VALUE_SORT;

    /**
	 * The feature id for the '<em><b>EAttribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE = IDENTITY_COMPONENT_FEATURE_COUNT + 0;

    /**
	 * The feature id for the '<em><b>EReference</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_ATTRIBUTE_VALUE__EREFERENCE = IDENTITY_COMPONENT_FEATURE_COUNT + 1;

    /**
	 * The number of structural features of the '<em>Referenced Attribute Value</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    int REFERENCED_ATTRIBUTE_VALUE_FEATURE_COUNT = IDENTITY_COMPONENT_FEATURE_COUNT + 2;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.SelectionOp <em>Selection Op</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.SelectionOp
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getSelectionOp()
	 * @generated
	 */
    int SELECTION_OP = 7;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.SortOp <em>Sort Op</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.SortOp
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getSortOp()
	 * @generated
	 */
    int SORT_OP = 8;

    /**
	 * The meta object id for the '{@link com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage <em>Expression Language</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage
	 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getExpressionLanguage()
	 * @generated
	 */
    int EXPRESSION_LANGUAGE = 9;

    /**
	 * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaIdentity.AttributeValue <em>Attribute Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Attribute Value</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.AttributeValue
	 * @generated
	 */
    EClass getAttributeValue();

    /**
	 * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaIdentity.AttributeValue#getEAttribute <em>EAttribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>EAttribute</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.AttributeValue#getEAttribute()
	 * @see #getAttributeValue()
	 * @generated
	 */
    EReference getAttributeValue_EAttribute();

    /**
	 * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityComponent <em>Identity Component</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Identity Component</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityComponent
	 * @generated
	 */
    EClass getIdentityComponent();

    /**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityComponent#getMultiValueSelection <em>Multi Value Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Multi Value Selection</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityComponent#getMultiValueSelection()
	 * @see #getIdentityComponent()
	 * @generated
	 */
    EAttribute getIdentityComponent_MultiValueSelection();

    /**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityComponent#getMultiValueSort <em>Multi Value Sort</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Multi Value Sort</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityComponent#getMultiValueSort()
	 * @see #getIdentityComponent()
	 * @generated
	 */
    EAttribute getIdentityComponent_MultiValueSort();

    /**
	 * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition <em>Identity Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Identity Definition</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition
	 * @generated
	 */
    EClass getIdentityDefinition();

    /**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getSelectionValue <em>Selection Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selection Value</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getSelectionValue()
	 * @see #getIdentityDefinition()
	 * @generated
	 */
    EAttribute getIdentityDefinition_SelectionValue();

    /**
	 * Returns the meta object for the containment reference list '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getIdentityComponents <em>Identity Components</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Identity Components</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getIdentityComponents()
	 * @see #getIdentityDefinition()
	 * @generated
	 */
    EReference getIdentityDefinition_IdentityComponents();

    /**
	 * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getSelectionFeature <em>Selection Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Selection Feature</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getSelectionFeature()
	 * @see #getIdentityDefinition()
	 * @generated
	 */
    EReference getIdentityDefinition_SelectionFeature();

    /**
	 * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaIdentity.ComputedValue <em>Computed Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Computed Value</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ComputedValue
	 * @generated
	 */
    EClass getComputedValue();

    /**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaIdentity.ComputedValue#getExpression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expression</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ComputedValue#getExpression()
	 * @see #getComputedValue()
	 * @generated
	 */
    EAttribute getComputedValue_Expression();

    /**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaIdentity.ComputedValue#getLanguage <em>Language</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Language</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ComputedValue#getLanguage()
	 * @see #getComputedValue()
	 * @generated
	 */
    EAttribute getComputedValue_Language();

    /**
	 * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity <em>Referenced Identity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Referenced Identity</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity
	 * @generated
	 */
    EClass getReferencedIdentity();

    /**
	 * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getRefSelection <em>Ref Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Ref Selection</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getRefSelection()
	 * @see #getReferencedIdentity()
	 * @generated
	 */
    EAttribute getReferencedIdentity_RefSelection();

    /**
	 * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getIdentity <em>Identity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Identity</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getIdentity()
	 * @see #getReferencedIdentity()
	 * @generated
	 */
    EReference getReferencedIdentity_Identity();

    /**
	 * Returns the meta object for the reference list '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getEReferences <em>EReferences</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>EReferences</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getEReferences()
	 * @see #getReferencedIdentity()
	 * @generated
	 */
    EReference getReferencedIdentity_EReferences();

    /**
	 * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet <em>Identity Definition Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Identity Definition Set</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet
	 * @generated
	 */
    EClass getIdentityDefinitionSet();

    /**
	 * Returns the meta object for the containment reference list '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet#getIdentityDefinitions <em>Identity Definitions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Identity Definitions</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet#getIdentityDefinitions()
	 * @see #getIdentityDefinitionSet()
	 * @generated
	 */
    EReference getIdentityDefinitionSet_IdentityDefinitions();

    /**
	 * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet#getEClass <em>EClass</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>EClass</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet#getEClass()
	 * @see #getIdentityDefinitionSet()
	 * @generated
	 */
    EReference getIdentityDefinitionSet_EClass();

    /**
	 * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue <em>Referenced Attribute Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Referenced Attribute Value</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue
	 * @generated
	 */
    EClass getReferencedAttributeValue();

    /**
	 * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue#getEAttribute <em>EAttribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>EAttribute</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue#getEAttribute()
	 * @see #getReferencedAttributeValue()
	 * @generated
	 */
    EReference getReferencedAttributeValue_EAttribute();

    /**
	 * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue#getEReference <em>EReference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>EReference</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue#getEReference()
	 * @see #getReferencedAttributeValue()
	 * @generated
	 */
    EReference getReferencedAttributeValue_EReference();

    /**
	 * Returns the meta object for enum '{@link com.melreza.xmeta.model.XMetaIdentity.SelectionOp <em>Selection Op</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Selection Op</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.SelectionOp
	 * @generated
	 */
    EEnum getSelectionOp();

    /**
	 * Returns the meta object for enum '{@link com.melreza.xmeta.model.XMetaIdentity.SortOp <em>Sort Op</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Sort Op</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.SortOp
	 * @generated
	 */
    EEnum getSortOp();

    /**
	 * Returns the meta object for enum '{@link com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage <em>Expression Language</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Expression Language</em>'.
	 * @see com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage
	 * @generated
	 */
    EEnum getExpressionLanguage();

    /**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
    XMetaIdentityFactory getXMetaIdentityFactory();

    /**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
    interface Literals {
        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.AttributeValueImpl <em>Attribute Value</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.AttributeValueImpl
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getAttributeValue()
		 * @generated
		 */
        EClass ATTRIBUTE_VALUE = eINSTANCE.getAttributeValue();

        /**
		 * The meta object literal for the '<em><b>EAttribute</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference ATTRIBUTE_VALUE__EATTRIBUTE = eINSTANCE.getAttributeValue_EAttribute();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityComponentImpl <em>Identity Component</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.IdentityComponentImpl
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getIdentityComponent()
		 * @generated
		 */
        EClass IDENTITY_COMPONENT = eINSTANCE.getIdentityComponent();

        /**
		 * The meta object literal for the '<em><b>Multi Value Selection</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EAttribute IDENTITY_COMPONENT__MULTI_VALUE_SELECTION = eINSTANCE.getIdentityComponent_MultiValueSelection();

        /**
		 * The meta object literal for the '<em><b>Multi Value Sort</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EAttribute IDENTITY_COMPONENT__MULTI_VALUE_SORT = eINSTANCE.getIdentityComponent_MultiValueSort();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionImpl <em>Identity Definition</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionImpl
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getIdentityDefinition()
		 * @generated
		 */
        EClass IDENTITY_DEFINITION = eINSTANCE.getIdentityDefinition();

        /**
		 * The meta object literal for the '<em><b>Selection Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EAttribute IDENTITY_DEFINITION__SELECTION_VALUE = eINSTANCE.getIdentityDefinition_SelectionValue();

        /**
		 * The meta object literal for the '<em><b>Identity Components</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference IDENTITY_DEFINITION__IDENTITY_COMPONENTS = eINSTANCE.getIdentityDefinition_IdentityComponents();

        /**
		 * The meta object literal for the '<em><b>Selection Feature</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference IDENTITY_DEFINITION__SELECTION_FEATURE = eINSTANCE.getIdentityDefinition_SelectionFeature();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.ComputedValueImpl <em>Computed Value</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.ComputedValueImpl
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getComputedValue()
		 * @generated
		 */
        EClass COMPUTED_VALUE = eINSTANCE.getComputedValue();

        /**
		 * The meta object literal for the '<em><b>Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EAttribute COMPUTED_VALUE__EXPRESSION = eINSTANCE.getComputedValue_Expression();

        /**
		 * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EAttribute COMPUTED_VALUE__LANGUAGE = eINSTANCE.getComputedValue_Language();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedIdentityImpl <em>Referenced Identity</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedIdentityImpl
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getReferencedIdentity()
		 * @generated
		 */
        EClass REFERENCED_IDENTITY = eINSTANCE.getReferencedIdentity();

        /**
		 * The meta object literal for the '<em><b>Ref Selection</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EAttribute REFERENCED_IDENTITY__REF_SELECTION = eINSTANCE.getReferencedIdentity_RefSelection();

        /**
		 * The meta object literal for the '<em><b>Identity</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference REFERENCED_IDENTITY__IDENTITY = eINSTANCE.getReferencedIdentity_Identity();

        /**
		 * The meta object literal for the '<em><b>EReferences</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference REFERENCED_IDENTITY__EREFERENCES = eINSTANCE.getReferencedIdentity_EReferences();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionSetImpl <em>Identity Definition Set</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionSetImpl
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getIdentityDefinitionSet()
		 * @generated
		 */
        EClass IDENTITY_DEFINITION_SET = eINSTANCE.getIdentityDefinitionSet();

        /**
		 * The meta object literal for the '<em><b>Identity Definitions</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS = eINSTANCE.getIdentityDefinitionSet_IdentityDefinitions();

        /**
		 * The meta object literal for the '<em><b>EClass</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference IDENTITY_DEFINITION_SET__ECLASS = eINSTANCE.getIdentityDefinitionSet_EClass();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedAttributeValueImpl <em>Referenced Attribute Value</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedAttributeValueImpl
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getReferencedAttributeValue()
		 * @generated
		 */
        EClass REFERENCED_ATTRIBUTE_VALUE = eINSTANCE.getReferencedAttributeValue();

        /**
		 * The meta object literal for the '<em><b>EAttribute</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE = eINSTANCE.getReferencedAttributeValue_EAttribute();

        /**
		 * The meta object literal for the '<em><b>EReference</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
        EReference REFERENCED_ATTRIBUTE_VALUE__EREFERENCE = eINSTANCE.getReferencedAttributeValue_EReference();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.SelectionOp <em>Selection Op</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.SelectionOp
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getSelectionOp()
		 * @generated
		 */
        EEnum SELECTION_OP = eINSTANCE.getSelectionOp();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.SortOp <em>Sort Op</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.SortOp
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getSortOp()
		 * @generated
		 */
        EEnum SORT_OP = eINSTANCE.getSortOp();

        /**
		 * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage <em>Expression Language</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage
		 * @see com.melreza.xmeta.model.XMetaIdentity.impl.XMetaIdentityPackageImpl#getExpressionLanguage()
		 * @generated
		 */
        EEnum EXPRESSION_LANGUAGE = eINSTANCE.getExpressionLanguage();

    }

}
