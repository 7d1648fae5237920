/*
 * Declares the metamodel contract for the Insight EMF package: its name, namespace URI and prefix,
 * one shared package instance, and integer IDs for thirteen classes numbered 0 to 12 along with
 * the structural features of each. Every class block starts with the same six XMETA features at
 * indices 0 to 5, and its own features follow from 6 upward. The typed accessors return the
 * EClass, EAttribute and EReference objects that InsightPackageImpl.init() builds. The nested
 * Literals interface caches those same objects as constants, so it depends on eINSTANCE being
 * fully initialized first.
 */
package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.view.Insight.impl.InsightPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so callers get the generic EMF package API plus typed lookups for each Insight
 * class and feature. The integer constants must match the order in which the implementation
 * registers classes and features, because each ID names a position in that order.
 */
public interface InsightPackage extends EPackage
{
   /**
    * Package name reported through the EPackage API; it has the same text as eNS_PREFIX but is a
    * separate constant.
    */
   static final String eNAME = "Insight";

   /**
    * EMF identifies this package by its namespace URI, for example as the key in a package
    * registry and as the namespace of serialized documents. If this value changes, documents saved
    * under the old URI no longer resolve to this package.
    */
   static final String eNS_URI = "http:///com/melreza/xmeta/model/view/1/Insight.ecore";

   /**
    * XML namespace prefix used for this package when a resource serializes Insight objects.
    */
   static final String eNS_PREFIX = "Insight";

   /**
    * Built once, when the InsightPackage interface is first initialized, by calling
    * InsightPackageImpl.init(). Every accessor call and every Literals constant reads from this
    * one object, so all of them see the same EClass and feature instances.
    */
   static final InsightPackage eINSTANCE = InsightPackageImpl.init();

   /**
    * Classifier IDs run from 0 (PRIMARY_CATEGORY) to 12 (VALID_VALUE_LIST), one per class in
    * declaration order. Inserting a class in the middle shifts every later ID.
    */
   static final int PRIMARY_CATEGORY = 0;

   /**
    * The XMETA_* IDs from 0 to 5 repeat with the same values and order in every class block below.
    * None of the accessors in this interface returns those six features.
    */
   static final int PRIMARY_CATEGORY__XMETA_REPOS_OBJECT_ID = 0;

   static final int PRIMARY_CATEGORY__XMETA_CREATED_BY_USER = 1;

   static final int PRIMARY_CATEGORY__XMETA_CREATION_TIMESTAMP = 2;

   static final int PRIMARY_CATEGORY__XMETA_MODIFIED_BY_USER = 3;

   static final int PRIMARY_CATEGORY__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int PRIMARY_CATEGORY__XMETA_OPTIMISTIC_LOCK_ID = 5;

   /**
    * Features specific to PrimaryCategory start at index 6, directly after the six shared XMETA
    * entries. Three attributes (name, icon, color) and one reference fill indices 6 to 9.
    */
   static final int PRIMARY_CATEGORY__NAME = 6;

   static final int PRIMARY_CATEGORY__ICON = 7;

   static final int PRIMARY_CATEGORY__COLOR = 8;

   static final int PRIMARY_CATEGORY__USES_BUSINESS_CATEGORY = 9;

   /**
    * Each FEATURE_COUNT equals the highest feature index plus one. Here the last index is 9
    * (USES_BUSINESS_CATEGORY), so the count is 10. Adding a feature means giving it the next index
    * and raising this count to match.
    */
   static final int PRIMARY_CATEGORY_FEATURE_COUNT = 10;

   /**
    * Second classifier, and the one with the most features. Six attributes describe the class it
    * refers to, and five references link it to the descriptor and function classes.
    */
   static final int CLASS_DESCRIPTOR = 1;

   static final int CLASS_DESCRIPTOR__XMETA_REPOS_OBJECT_ID = 0;

   static final int CLASS_DESCRIPTOR__XMETA_CREATED_BY_USER = 1;

   static final int CLASS_DESCRIPTOR__XMETA_CREATION_TIMESTAMP = 2;

   static final int CLASS_DESCRIPTOR__XMETA_MODIFIED_BY_USER = 3;

   static final int CLASS_DESCRIPTOR__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int CLASS_DESCRIPTOR__XMETA_OPTIMISTIC_LOCK_ID = 5;

   /**
    * Indices 6 to 11 are attributes; CLASS_NAME, MODEL_NAME and MODEL_URI sit at 6, 7 and 11.
    */
   static final int CLASS_DESCRIPTOR__CLASS_NAME = 6;

   static final int CLASS_DESCRIPTOR__MODEL_NAME = 7;

   static final int CLASS_DESCRIPTOR__IDENTIFIER_ATTRIBUTE = 8;

   static final int CLASS_DESCRIPTOR__SHORT_DESCRIPTION_ATTRIBUTE = 9;

   static final int CLASS_DESCRIPTOR__LONG_DESCRIPTION_ATTRIBUTE = 10;

   static final int CLASS_DESCRIPTOR__MODEL_URI = 11;

   /**
    * Indices 12 to 16 are references. Their names pair with the OF_CLASS_DESCRIPTOR features of
    * PropDescriptor, ActionDescriptor, CustomAttributeDef and NavigationDescriptor, and with
    * APPLICATION_FUNCTION__USES_CLASS_DESCRIPTOR.
    */
   static final int CLASS_DESCRIPTOR__HAS_PROP_DESCRIPTOR = 12;

   static final int CLASS_DESCRIPTOR__HAS_ACTION_DESCRIPTOR = 13;

   static final int CLASS_DESCRIPTOR__USED_IN_APPLICATION_FUNCTION = 14;

   static final int CLASS_DESCRIPTOR__HAS_CUSTOM_ATTRIBUTE_DEF = 15;

   static final int CLASS_DESCRIPTOR__HAS_NAVIGATION_DESCRIPTOR = 16;

   /**
    * The last index is 16 (HAS_NAVIGATION_DESCRIPTOR), so the count is 17.
    */
   static final int CLASS_DESCRIPTOR_FEATURE_COUNT = 17;

   /**
    * Seven attributes at indices 6 to 12 are followed by a single reference at 13, so
    * PROP_DESCRIPTOR_FEATURE_COUNT is 14.
    */
   static final int PROP_DESCRIPTOR = 2;

   static final int PROP_DESCRIPTOR__XMETA_REPOS_OBJECT_ID = 0;

   static final int PROP_DESCRIPTOR__XMETA_CREATED_BY_USER = 1;

   static final int PROP_DESCRIPTOR__XMETA_CREATION_TIMESTAMP = 2;

   static final int PROP_DESCRIPTOR__XMETA_MODIFIED_BY_USER = 3;

   static final int PROP_DESCRIPTOR__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int PROP_DESCRIPTOR__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int PROP_DESCRIPTOR__NAME = 6;

   static final int PROP_DESCRIPTOR__DISPLAY_NAME = 7;

   static final int PROP_DESCRIPTOR__DESCRIPTION = 8;

   /**
    * IS_ATTRIBUTE (9) sits next to ATTRIBUTE_NAME (10) and VALUE_EXPRESSION (11). These are three
    * separate features, and nothing here links their values.
    */
   static final int PROP_DESCRIPTOR__IS_ATTRIBUTE = 9;

   static final int PROP_DESCRIPTOR__ATTRIBUTE_NAME = 10;

   static final int PROP_DESCRIPTOR__VALUE_EXPRESSION = 11;

   static final int PROP_DESCRIPTOR__VALUE_TYPE = 12;

   /**
    * Last feature of PropDescriptor. Its name matches CLASS_DESCRIPTOR__HAS_PROP_DESCRIPTOR at
    * index 12 of the ClassDescriptor block.
    */
   static final int PROP_DESCRIPTOR__OF_CLASS_DESCRIPTOR = 13;

   static final int PROP_DESCRIPTOR_FEATURE_COUNT = 14;

   /**
    * ActionDescriptor has six attributes (6 to 11) and three references (12 to 14).
    */
   static final int ACTION_DESCRIPTOR = 3;

   static final int ACTION_DESCRIPTOR__XMETA_REPOS_OBJECT_ID = 0;

   static final int ACTION_DESCRIPTOR__XMETA_CREATED_BY_USER = 1;

   static final int ACTION_DESCRIPTOR__XMETA_CREATION_TIMESTAMP = 2;

   static final int ACTION_DESCRIPTOR__XMETA_MODIFIED_BY_USER = 3;

   static final int ACTION_DESCRIPTOR__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int ACTION_DESCRIPTOR__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int ACTION_DESCRIPTOR__NAME = 6;

   static final int ACTION_DESCRIPTOR__DISPLAY_NAME = 7;

   static final int ACTION_DESCRIPTOR__OPERATION = 8;

   static final int ACTION_DESCRIPTOR__PARAMETERS = 9;

   static final int ACTION_DESCRIPTOR__DESCRIPTION = 10;

   static final int ACTION_DESCRIPTOR__INSTANCE_CONSTRAINT_EXPRESSION = 11;

   /**
    * Two separate privilege references, one per role kind, at indices 12 and 13.
    */
   static final int ACTION_DESCRIPTOR__HAS_PRIVILEGE_CONTACT_ROLE = 12;

   static final int ACTION_DESCRIPTOR__HAS_PRIVILEGE_SYSTEM_ROLE = 13;

   static final int ACTION_DESCRIPTOR__OF_CLASS_DESCRIPTOR = 14;

   /**
    * The last index is 14 (OF_CLASS_DESCRIPTOR), so the count is 15.
    */
   static final int ACTION_DESCRIPTOR_FEATURE_COUNT = 15;

   /**
    * The smallest descriptor-linked class: two attributes at 6 and 7 and one reference at 8,
    * giving a count of 9.
    */
   static final int APPLICATION_FUNCTION = 4;

   static final int APPLICATION_FUNCTION__XMETA_REPOS_OBJECT_ID = 0;

   static final int APPLICATION_FUNCTION__XMETA_CREATED_BY_USER = 1;

   static final int APPLICATION_FUNCTION__XMETA_CREATION_TIMESTAMP = 2;

   static final int APPLICATION_FUNCTION__XMETA_MODIFIED_BY_USER = 3;

   static final int APPLICATION_FUNCTION__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int APPLICATION_FUNCTION__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int APPLICATION_FUNCTION__NAME = 6;

   static final int APPLICATION_FUNCTION__DESCRIPTION = 7;

   /**
    * Name counterpart of CLASS_DESCRIPTOR__USED_IN_APPLICATION_FUNCTION, which is index 14 in the
    * ClassDescriptor block.
    */
   static final int APPLICATION_FUNCTION__USES_CLASS_DESCRIPTOR = 8;

   static final int APPLICATION_FUNCTION_FEATURE_COUNT = 9;

   /**
    * CustomAttributeDef has three attributes (6 to 8) and four references (9 to 12), so its count
    * is 13.
    */
   static final int CUSTOM_ATTRIBUTE_DEF = 5;

   static final int CUSTOM_ATTRIBUTE_DEF__XMETA_REPOS_OBJECT_ID = 0;

   static final int CUSTOM_ATTRIBUTE_DEF__XMETA_CREATED_BY_USER = 1;

   static final int CUSTOM_ATTRIBUTE_DEF__XMETA_CREATION_TIMESTAMP = 2;

   static final int CUSTOM_ATTRIBUTE_DEF__XMETA_MODIFIED_BY_USER = 3;

   static final int CUSTOM_ATTRIBUTE_DEF__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int CUSTOM_ATTRIBUTE_DEF__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int CUSTOM_ATTRIBUTE_DEF__NAME = 6;

   static final int CUSTOM_ATTRIBUTE_DEF__DESCRIPTION = 7;

   static final int CUSTOM_ATTRIBUTE_DEF__DATA_TYPE = 8;

   /**
    * Indices 9 to 11 are references to values and value constraints. HAS_VALID_VALUES at 11 points
    * toward the ValidValues family declared further down.
    */
   static final int CUSTOM_ATTRIBUTE_DEF__HAS_CUSTOM_ATTRIBUTE_VAL = 9;

   static final int CUSTOM_ATTRIBUTE_DEF__HAS_DATA_VALUES = 10;

   static final int CUSTOM_ATTRIBUTE_DEF__HAS_VALID_VALUES = 11;

   static final int CUSTOM_ATTRIBUTE_DEF__OF_CLASS_DESCRIPTOR = 12;

   static final int CUSTOM_ATTRIBUTE_DEF_FEATURE_COUNT = 13;

   /**
    * CustomAttributeVal holds one attribute, VALUE at 6, and two references at 7 and 8, giving a
    * count of 9.
    */
   static final int CUSTOM_ATTRIBUTE_VAL = 6;

   static final int CUSTOM_ATTRIBUTE_VAL__XMETA_REPOS_OBJECT_ID = 0;

   static final int CUSTOM_ATTRIBUTE_VAL__XMETA_CREATED_BY_USER = 1;

   static final int CUSTOM_ATTRIBUTE_VAL__XMETA_CREATION_TIMESTAMP = 2;

   static final int CUSTOM_ATTRIBUTE_VAL__XMETA_MODIFIED_BY_USER = 3;

   static final int CUSTOM_ATTRIBUTE_VAL__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int CUSTOM_ATTRIBUTE_VAL__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int CUSTOM_ATTRIBUTE_VAL__VALUE = 6;

   static final int CUSTOM_ATTRIBUTE_VAL__OF_MAIN_OBJECT = 7;

   /**
    * Name counterpart of CUSTOM_ATTRIBUTE_DEF__HAS_CUSTOM_ATTRIBUTE_VAL at index 9 of the
    * definition block.
    */
   static final int CUSTOM_ATTRIBUTE_VAL__OF_CUSTOM_ATTRIBUTE_DEF = 8;

   static final int CUSTOM_ATTRIBUTE_VAL_FEATURE_COUNT = 9;

   /**
    * VALID_VALUES defines IS_NOT, IS_CASE_SENSITIVE and SEQUENCE at indices 6 to 8.
    * VALID_VALUE_RULE, VALID_VALUE_RANGE and VALID_VALUE_LIST repeat these three at the same
    * indices.
    */
   static final int VALID_VALUES = 7;

   static final int VALID_VALUES__XMETA_REPOS_OBJECT_ID = 0;

   static final int VALID_VALUES__XMETA_CREATED_BY_USER = 1;

   static final int VALID_VALUES__XMETA_CREATION_TIMESTAMP = 2;

   static final int VALID_VALUES__XMETA_MODIFIED_BY_USER = 3;

   static final int VALID_VALUES__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int VALID_VALUES__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int VALID_VALUES__IS_NOT = 6;

   static final int VALID_VALUES__IS_CASE_SENSITIVE = 7;

   static final int VALID_VALUES__SEQUENCE = 8;

   /**
    * The last index is 8 (SEQUENCE), so the count is 9.
    */
   static final int VALID_VALUES_FEATURE_COUNT = 9;

   /**
    * NavigationDescriptor has four attributes (6 to 9) and one reference at 10, giving a count of
    * 11.
    */
   static final int NAVIGATION_DESCRIPTOR = 8;

   static final int NAVIGATION_DESCRIPTOR__XMETA_REPOS_OBJECT_ID = 0;

   static final int NAVIGATION_DESCRIPTOR__XMETA_CREATED_BY_USER = 1;

   static final int NAVIGATION_DESCRIPTOR__XMETA_CREATION_TIMESTAMP = 2;

   static final int NAVIGATION_DESCRIPTOR__XMETA_MODIFIED_BY_USER = 3;

   static final int NAVIGATION_DESCRIPTOR__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int NAVIGATION_DESCRIPTOR__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int NAVIGATION_DESCRIPTOR__NAME = 6;

   static final int NAVIGATION_DESCRIPTOR__DISPLAY_NAME = 7;

   static final int NAVIGATION_DESCRIPTOR__DESCRIPTION = 8;

   static final int NAVIGATION_DESCRIPTOR__EXPRESSION = 9;

   static final int NAVIGATION_DESCRIPTOR__OF_CLASS_DESCRIPTOR = 10;

   static final int NAVIGATION_DESCRIPTOR_FEATURE_COUNT = 11;

   /**
    * The only classes below index 9 without a reference are none; ApplicationSetting at ID 9 has
    * attributes only, at indices 6 to 8, so its count is 9.
    */
   static final int APPLICATION_SETTING = 9;

   static final int APPLICATION_SETTING__XMETA_REPOS_OBJECT_ID = 0;

   static final int APPLICATION_SETTING__XMETA_CREATED_BY_USER = 1;

   static final int APPLICATION_SETTING__XMETA_CREATION_TIMESTAMP = 2;

   static final int APPLICATION_SETTING__XMETA_MODIFIED_BY_USER = 3;

   static final int APPLICATION_SETTING__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int APPLICATION_SETTING__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int APPLICATION_SETTING__NAME = 6;

   static final int APPLICATION_SETTING__DESCRIPTION = 7;

   static final int APPLICATION_SETTING__VALUE = 8;

   static final int APPLICATION_SETTING_FEATURE_COUNT = 9;

   /**
    * Indices 6 to 8 copy the VALID_VALUES layout exactly, and the rule's own features start at 9.
    * As a result, code that reads IS_NOT at index 6 works the same on all four ValidValue classes.
    */
   static final int VALID_VALUE_RULE = 10;

   static final int VALID_VALUE_RULE__XMETA_REPOS_OBJECT_ID = 0;

   static final int VALID_VALUE_RULE__XMETA_CREATED_BY_USER = 1;

   static final int VALID_VALUE_RULE__XMETA_CREATION_TIMESTAMP = 2;

   static final int VALID_VALUE_RULE__XMETA_MODIFIED_BY_USER = 3;

   static final int VALID_VALUE_RULE__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int VALID_VALUE_RULE__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int VALID_VALUE_RULE__IS_NOT = 6;

   static final int VALID_VALUE_RULE__IS_CASE_SENSITIVE = 7;

   static final int VALID_VALUE_RULE__SEQUENCE = 8;

   static final int VALID_VALUE_RULE__RULE_CODE = 9;

   static final int VALID_VALUE_RULE__RULE_TYPE = 10;

   /**
    * The last own index is 10 (RULE_TYPE), so the count is 9 + 2 = 11.
    */
   static final int VALID_VALUE_RULE_FEATURE_COUNT = 11;

   /**
    * After the shared 6 to 8, the range adds two inclusivity flags (9, 10) and two bounds (11,
    * 12). The count is 13.
    */
   static final int VALID_VALUE_RANGE = 11;

   static final int VALID_VALUE_RANGE__XMETA_REPOS_OBJECT_ID = 0;

   static final int VALID_VALUE_RANGE__XMETA_CREATED_BY_USER = 1;

   static final int VALID_VALUE_RANGE__XMETA_CREATION_TIMESTAMP = 2;

   static final int VALID_VALUE_RANGE__XMETA_MODIFIED_BY_USER = 3;

   static final int VALID_VALUE_RANGE__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int VALID_VALUE_RANGE__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int VALID_VALUE_RANGE__IS_NOT = 6;

   static final int VALID_VALUE_RANGE__IS_CASE_SENSITIVE = 7;

   static final int VALID_VALUE_RANGE__SEQUENCE = 8;

   static final int VALID_VALUE_RANGE__IS_MAX_INCLUSIVE = 9;

   static final int VALID_VALUE_RANGE__IS_MIN_INCLUSIVE = 10;

   static final int VALID_VALUE_RANGE__MAXIMUM_VALUE = 11;

   static final int VALID_VALUE_RANGE__MINIMUM_VALUE = 12;

   static final int VALID_VALUE_RANGE_FEATURE_COUNT = 13;

   /**
    * After the shared 6 to 8, the list adds one reference at 9, giving a count of 10.
    */
   static final int VALID_VALUE_LIST = 12;

   static final int VALID_VALUE_LIST__XMETA_REPOS_OBJECT_ID = 0;

   static final int VALID_VALUE_LIST__XMETA_CREATED_BY_USER = 1;

   static final int VALID_VALUE_LIST__XMETA_CREATION_TIMESTAMP = 2;

   static final int VALID_VALUE_LIST__XMETA_MODIFIED_BY_USER = 3;

   static final int VALID_VALUE_LIST__XMETA_MODIFICATION_TIMESTAMP = 4;

   static final int VALID_VALUE_LIST__XMETA_OPTIMISTIC_LOCK_ID = 5;

   static final int VALID_VALUE_LIST__IS_NOT = 6;

   static final int VALID_VALUE_LIST__IS_CASE_SENSITIVE = 7;

   static final int VALID_VALUE_LIST__SEQUENCE = 8;

   static final int VALID_VALUE_LIST__CONTAINS_VALID_VALUES = 9;

   static final int VALID_VALUE_LIST_FEATURE_COUNT = 10;

   /**
    * Each accessor returns the metamodel object held by the package implementation, not a value on
    * a model instance. Accessors exist only for features at index 6 and above in each class block.
    */
   EClass getPrimaryCategory();

   EAttribute getPrimaryCategory_Name();

   EAttribute getPrimaryCategory_Icon();

   EAttribute getPrimaryCategory_Color();

   EReference getPrimaryCategory_Uses_BusinessCategory();

   EClass getClassDescriptor();

   EAttribute getClassDescriptor_ClassName();

   EAttribute getClassDescriptor_ModelName();

   EAttribute getClassDescriptor_IdentifierAttribute();

   EAttribute getClassDescriptor_ShortDescriptionAttribute();

   EAttribute getClassDescriptor_LongDescriptionAttribute();

   EAttribute getClassDescriptor_ModelURI();

   EReference getClassDescriptor_Has_PropDescriptor();

   EReference getClassDescriptor_Has_ActionDescriptor();

   EReference getClassDescriptor_UsedIn_ApplicationFunction();

   EReference getClassDescriptor_Has_CustomAttributeDef();

   EReference getClassDescriptor_Has_NavigationDescriptor();

   EClass getPropDescriptor();

   EAttribute getPropDescriptor_Name();

   EAttribute getPropDescriptor_DisplayName();

   EAttribute getPropDescriptor_Description();

   EAttribute getPropDescriptor_IsAttribute();

   EAttribute getPropDescriptor_AttributeName();

   EAttribute getPropDescriptor_ValueExpression();

   EAttribute getPropDescriptor_ValueType();

   EReference getPropDescriptor_Of_ClassDescriptor();

   EClass getActionDescriptor();

   EAttribute getActionDescriptor_Name();

   EAttribute getActionDescriptor_DisplayName();

   EAttribute getActionDescriptor_Operation();

   EAttribute getActionDescriptor_Parameters();

   EAttribute getActionDescriptor_Description();

   EAttribute getActionDescriptor_InstanceConstraintExpression();

   EReference getActionDescriptor_HasPrivilege_ContactRole();

   EReference getActionDescriptor_HasPrivilege_SystemRole();

   EReference getActionDescriptor_Of_ClassDescriptor();

   EClass getApplicationFunction();

   EAttribute getApplicationFunction_Name();

   EAttribute getApplicationFunction_Description();

   EReference getApplicationFunction_Uses_ClassDescriptor();

   EClass getCustomAttributeDef();

   EAttribute getCustomAttributeDef_Name();

   EAttribute getCustomAttributeDef_Description();

   EAttribute getCustomAttributeDef_DataType();

   EReference getCustomAttributeDef_Has_CustomAttributeVal();

   EReference getCustomAttributeDef_Has_DataValues();

   EReference getCustomAttributeDef_Has_ValidValues();

   EReference getCustomAttributeDef_Of_ClassDescriptor();

   EClass getCustomAttributeVal();

   EAttribute getCustomAttributeVal_Value();

   EReference getCustomAttributeVal_Of_MainObject();

   EReference getCustomAttributeVal_Of_CustomAttributeDef();

   /**
    * Only ValidValues has accessors for IS_NOT, IS_CASE_SENSITIVE and SEQUENCE. For rules, ranges
    * and lists, use these three to reach those features.
    */
   EClass getValidValues();

   EAttribute getValidValues_IsNot();

   EAttribute getValidValues_IsCaseSensitive();

   EAttribute getValidValues_Sequence();

   EClass getNavigationDescriptor();

   EAttribute getNavigationDescriptor_Name();

   EAttribute getNavigationDescriptor_DisplayName();

   EAttribute getNavigationDescriptor_Description();

   EAttribute getNavigationDescriptor_Expression();

   EReference getNavigationDescriptor_Of_ClassDescriptor();

   EClass getApplicationSetting();

   EAttribute getApplicationSetting_Name();

   EAttribute getApplicationSetting_Description();

   EAttribute getApplicationSetting_Value();

   /**
    * Returns only the two rule-specific features, at indices 9 and 10. Indices 6 to 8 for this
    * class are reached through the getValidValues_* accessors.
    */
   EClass getValidValueRule();

   EAttribute getValidValueRule_RuleCode();

   EAttribute getValidValueRule_RuleType();

   EClass getValidValueRange();

   EAttribute getValidValueRange_IsMaxInclusive();

   EAttribute getValidValueRange_IsMinInclusive();

   EAttribute getValidValueRange_MaximumValue();

   EAttribute getValidValueRange_MinimumValue();

   /**
    * The list class exposes a single reference accessor, for CONTAINS_VALID_VALUES at index 9.
    */
   EClass getValidValueList();

   EReference getValidValueList_Contains_ValidValues();

   /**
    * Returns the factory that belongs to this package. It is typed as InsightFactory rather than
    * the EFactory that EPackage declares.
    */
   InsightFactory getInsightFactory();

   /**
    * Each constant is computed once, when Literals is first initialized, by calling an accessor on
    * eINSTANCE. Reading eINSTANCE forces InsightPackage to initialize first, so init() has already
    * returned before any literal is set. Inside this interface the simple names refer to these
    * EClass and EAttribute fields, which hide the int IDs of the same name in the outer interface.
    * Outside it, qualify with Literals to get the objects instead of the numbers.
    */
   public interface Literals
   {
      /**
       * Holds the same object that getPrimaryCategory() returns, so comparing it by identity with
       * an object's eClass() is consistent with calling the accessor.
       */
      static final EClass PRIMARY_CATEGORY = eINSTANCE.getPrimaryCategory();

      static final EAttribute PRIMARY_CATEGORY__NAME = eINSTANCE.getPrimaryCategory_Name();

      static final EAttribute PRIMARY_CATEGORY__ICON = eINSTANCE.getPrimaryCategory_Icon();

      static final EAttribute PRIMARY_CATEGORY__COLOR = eINSTANCE.getPrimaryCategory_Color();

      static final EReference PRIMARY_CATEGORY__USES_BUSINESS_CATEGORY = eINSTANCE.getPrimaryCategory_Uses_BusinessCategory();

      static final EClass CLASS_DESCRIPTOR = eINSTANCE.getClassDescriptor();

      static final EAttribute CLASS_DESCRIPTOR__CLASS_NAME = eINSTANCE.getClassDescriptor_ClassName();

      static final EAttribute CLASS_DESCRIPTOR__MODEL_NAME = eINSTANCE.getClassDescriptor_ModelName();

      static final EAttribute CLASS_DESCRIPTOR__IDENTIFIER_ATTRIBUTE = eINSTANCE.getClassDescriptor_IdentifierAttribute();

      static final EAttribute CLASS_DESCRIPTOR__SHORT_DESCRIPTION_ATTRIBUTE = eINSTANCE.getClassDescriptor_ShortDescriptionAttribute();

      static final EAttribute CLASS_DESCRIPTOR__LONG_DESCRIPTION_ATTRIBUTE = eINSTANCE.getClassDescriptor_LongDescriptionAttribute();

      static final EAttribute CLASS_DESCRIPTOR__MODEL_URI = eINSTANCE.getClassDescriptor_ModelURI();

      static final EReference CLASS_DESCRIPTOR__HAS_PROP_DESCRIPTOR = eINSTANCE.getClassDescriptor_Has_PropDescriptor();

      static final EReference CLASS_DESCRIPTOR__HAS_ACTION_DESCRIPTOR = eINSTANCE.getClassDescriptor_Has_ActionDescriptor();

      static final EReference CLASS_DESCRIPTOR__USED_IN_APPLICATION_FUNCTION = eINSTANCE.getClassDescriptor_UsedIn_ApplicationFunction();

      static final EReference CLASS_DESCRIPTOR__HAS_CUSTOM_ATTRIBUTE_DEF = eINSTANCE.getClassDescriptor_Has_CustomAttributeDef();

      static final EReference CLASS_DESCRIPTOR__HAS_NAVIGATION_DESCRIPTOR = eINSTANCE.getClassDescriptor_Has_NavigationDescriptor();

      static final EClass PROP_DESCRIPTOR = eINSTANCE.getPropDescriptor();

      static final EAttribute PROP_DESCRIPTOR__NAME = eINSTANCE.getPropDescriptor_Name();

      static final EAttribute PROP_DESCRIPTOR__DISPLAY_NAME = eINSTANCE.getPropDescriptor_DisplayName();

      static final EAttribute PROP_DESCRIPTOR__DESCRIPTION = eINSTANCE.getPropDescriptor_Description();

      static final EAttribute PROP_DESCRIPTOR__IS_ATTRIBUTE = eINSTANCE.getPropDescriptor_IsAttribute();

      static final EAttribute PROP_DESCRIPTOR__ATTRIBUTE_NAME = eINSTANCE.getPropDescriptor_AttributeName();

      static final EAttribute PROP_DESCRIPTOR__VALUE_EXPRESSION = eINSTANCE.getPropDescriptor_ValueExpression();

      static final EAttribute PROP_DESCRIPTOR__VALUE_TYPE = eINSTANCE.getPropDescriptor_ValueType();

      static final EReference PROP_DESCRIPTOR__OF_CLASS_DESCRIPTOR = eINSTANCE.getPropDescriptor_Of_ClassDescriptor();

      static final EClass ACTION_DESCRIPTOR = eINSTANCE.getActionDescriptor();

      static final EAttribute ACTION_DESCRIPTOR__NAME = eINSTANCE.getActionDescriptor_Name();

      static final EAttribute ACTION_DESCRIPTOR__DISPLAY_NAME = eINSTANCE.getActionDescriptor_DisplayName();

      static final EAttribute ACTION_DESCRIPTOR__OPERATION = eINSTANCE.getActionDescriptor_Operation();

      static final EAttribute ACTION_DESCRIPTOR__PARAMETERS = eINSTANCE.getActionDescriptor_Parameters();

      static final EAttribute ACTION_DESCRIPTOR__DESCRIPTION = eINSTANCE.getActionDescriptor_Description();

      static final EAttribute ACTION_DESCRIPTOR__INSTANCE_CONSTRAINT_EXPRESSION = eINSTANCE.getActionDescriptor_InstanceConstraintExpression();

      static final EReference ACTION_DESCRIPTOR__HAS_PRIVILEGE_CONTACT_ROLE = eINSTANCE.getActionDescriptor_HasPrivilege_ContactRole();

      static final EReference ACTION_DESCRIPTOR__HAS_PRIVILEGE_SYSTEM_ROLE = eINSTANCE.getActionDescriptor_HasPrivilege_SystemRole();

      static final EReference ACTION_DESCRIPTOR__OF_CLASS_DESCRIPTOR = eINSTANCE.getActionDescriptor_Of_ClassDescriptor();

      static final EClass APPLICATION_FUNCTION = eINSTANCE.getApplicationFunction();

      static final EAttribute APPLICATION_FUNCTION__NAME = eINSTANCE.getApplicationFunction_Name();

      static final EAttribute APPLICATION_FUNCTION__DESCRIPTION = eINSTANCE.getApplicationFunction_Description();

      static final EReference APPLICATION_FUNCTION__USES_CLASS_DESCRIPTOR = eINSTANCE.getApplicationFunction_Uses_ClassDescriptor();

      static final EClass CUSTOM_ATTRIBUTE_DEF = eINSTANCE.getCustomAttributeDef();

      static final EAttribute CUSTOM_ATTRIBUTE_DEF__NAME = eINSTANCE.getCustomAttributeDef_Name();

      static final EAttribute CUSTOM_ATTRIBUTE_DEF__DESCRIPTION = eINSTANCE.getCustomAttributeDef_Description();

      static final EAttribute CUSTOM_ATTRIBUTE_DEF__DATA_TYPE = eINSTANCE.getCustomAttributeDef_DataType();

      static final EReference CUSTOM_ATTRIBUTE_DEF__HAS_CUSTOM_ATTRIBUTE_VAL = eINSTANCE.getCustomAttributeDef_Has_CustomAttributeVal();

      static final EReference CUSTOM_ATTRIBUTE_DEF__HAS_DATA_VALUES = eINSTANCE.getCustomAttributeDef_Has_DataValues();

      static final EReference CUSTOM_ATTRIBUTE_DEF__HAS_VALID_VALUES = eINSTANCE.getCustomAttributeDef_Has_ValidValues();

      static final EReference CUSTOM_ATTRIBUTE_DEF__OF_CLASS_DESCRIPTOR = eINSTANCE.getCustomAttributeDef_Of_ClassDescriptor();

      static final EClass CUSTOM_ATTRIBUTE_VAL = eINSTANCE.getCustomAttributeVal();

      static final EAttribute CUSTOM_ATTRIBUTE_VAL__VALUE = eINSTANCE.getCustomAttributeVal_Value();

      static final EReference CUSTOM_ATTRIBUTE_VAL__OF_MAIN_OBJECT = eINSTANCE.getCustomAttributeVal_Of_MainObject();

      static final EReference CUSTOM_ATTRIBUTE_VAL__OF_CUSTOM_ATTRIBUTE_DEF = eINSTANCE.getCustomAttributeVal_Of_CustomAttributeDef();

      /**
       * The three shared ValidValue attributes appear here only once, under VALID_VALUES. The
       * rule, range and list sections that follow have no IS_NOT, IS_CASE_SENSITIVE or SEQUENCE
       * entries.
       */
      static final EClass VALID_VALUES = eINSTANCE.getValidValues();

      static final EAttribute VALID_VALUES__IS_NOT = eINSTANCE.getValidValues_IsNot();

      static final EAttribute VALID_VALUES__IS_CASE_SENSITIVE = eINSTANCE.getValidValues_IsCaseSensitive();

      static final EAttribute VALID_VALUES__SEQUENCE = eINSTANCE.getValidValues_Sequence();

      static final EClass NAVIGATION_DESCRIPTOR = eINSTANCE.getNavigationDescriptor();

      static final EAttribute NAVIGATION_DESCRIPTOR__NAME = eINSTANCE.getNavigationDescriptor_Name();

      static final EAttribute NAVIGATION_DESCRIPTOR__DISPLAY_NAME = eINSTANCE.getNavigationDescriptor_DisplayName();

      static final EAttribute NAVIGATION_DESCRIPTOR__DESCRIPTION = eINSTANCE.getNavigationDescriptor_Description();

      static final EAttribute NAVIGATION_DESCRIPTOR__EXPRESSION = eINSTANCE.getNavigationDescriptor_Expression();

      static final EReference NAVIGATION_DESCRIPTOR__OF_CLASS_DESCRIPTOR = eINSTANCE.getNavigationDescriptor_Of_ClassDescriptor();

      static final EClass APPLICATION_SETTING = eINSTANCE.getApplicationSetting();

      static final EAttribute APPLICATION_SETTING__NAME = eINSTANCE.getApplicationSetting_Name();

      static final EAttribute APPLICATION_SETTING__DESCRIPTION = eINSTANCE.getApplicationSetting_Description();

      static final EAttribute APPLICATION_SETTING__VALUE = eINSTANCE.getApplicationSetting_Value();

      /**
       * Like the accessor, this section lists only RULE_CODE and RULE_TYPE; it has no literals for
       * features 6 to 8.
       */
      static final EClass VALID_VALUE_RULE = eINSTANCE.getValidValueRule();

      static final EAttribute VALID_VALUE_RULE__RULE_CODE = eINSTANCE.getValidValueRule_RuleCode();

      static final EAttribute VALID_VALUE_RULE__RULE_TYPE = eINSTANCE.getValidValueRule_RuleType();

      static final EClass VALID_VALUE_RANGE = eINSTANCE.getValidValueRange();

      static final EAttribute VALID_VALUE_RANGE__IS_MAX_INCLUSIVE = eINSTANCE.getValidValueRange_IsMaxInclusive();

      static final EAttribute VALID_VALUE_RANGE__IS_MIN_INCLUSIVE = eINSTANCE.getValidValueRange_IsMinInclusive();

      static final EAttribute VALID_VALUE_RANGE__MAXIMUM_VALUE = eINSTANCE.getValidValueRange_MaximumValue();

      static final EAttribute VALID_VALUE_RANGE__MINIMUM_VALUE = eINSTANCE.getValidValueRange_MinimumValue();

      static final EClass VALID_VALUE_LIST = eINSTANCE.getValidValueList();

      /**
       * Final literal. Literals has no XMETA_* entries, matching the accessor set above, so it
       * covers exactly the classes and features that have accessors.
       */
      static final EReference VALID_VALUE_LIST__CONTAINS_VALID_VALUES = eINSTANCE.getValidValueList_Contains_ValidValues();

   }

}
