/*
 * Defines the XMetaCore EMF package as numeric IDs plus typed meta-object accessors. It declares
 * 28 classifier IDs, 0 to 27, and for each class an ordered run of feature IDs that ends in a
 * FEATURE_COUNT. Every class run starts with the same six IDs, 0 to 5. Many runs repeat another
 * run's IDs as a prefix before adding their own, so a feature keeps one index across the classes
 * that share that prefix. The getters return EClass, EAttribute, EReference and EEnum objects of
 * the singleton eINSTANCE, which comes from XMetaCorePackageImpl.init(), and the nested Literals
 * interface caches those same objects in constants.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XMetaCorePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface XMetaCorePackage extends EPackage {
  /**
   * eNAME, eNS_URI and eNS_PREFIX are compile-time String constants, so reading them neither
   * initializes this interface nor runs the package init; callers get the text copied in at
   * compile time.
   */
  public static final String eNAME = "XMetaCore";
  /**
   * Because this is a constant, classes compiled against it keep the old text after a change until
   * they are recompiled themselves.
   */
  public static final String eNS_URI = "http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore";
  public static final String eNS_PREFIX = "XMetaCore";
  /**
   * Apart from the fields of Literals, eINSTANCE is the only field here that is not a compile-time
   * constant. The first read of it, directly or through any Literals constant, initializes this
   * interface and makes the single call to XMetaCorePackageImpl.init(); every getter below is
   * invoked on the object that call returns.
   */
  public static final XMetaCorePackage eINSTANCE = XMetaCorePackageImpl.init();
  /**
   * Classifier IDs run from 0 to 27 with no gaps, but they are not declared in numeric order.
   * XQM_CLASSIFIER (3) precedes XQM_CLASS (2), XQM_MAPPING_ELEMENT (5) precedes XQM_CLASS_MAPPING
   * (4), and XQM_TYPED_ELEMENT (9) precedes XQM_STRUCTURAL_FEATURE (8), so look an ID up by its
   * name, not by its place in this list.
   */
  public static final int XQM_NAMED_ELEMENT = 0;
  /**
   * IDs 0 to 5 open the feature run of every class in this interface, always with the same six
   * XMETA names. For example, XQM_PACKAGE__XMETA_OPTIMISTIC_LOCK_ID and
   * XQM_REFERENCE__XMETA_OPTIMISTIC_LOCK_ID are both 5. No getter below returns any of these six
   * features.
   */
  public static final int XQM_NAMED_ELEMENT__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_NAMED_ELEMENT__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_NAMED_ELEMENT__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_NAMED_ELEMENT__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_NAMED_ELEMENT__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_NAMED_ELEMENT__XMETA_OPTIMISTIC_LOCK_ID = 5;
  /**
   * NAME, REGISTERED_NS_URI and DESCRIPTION at 6 to 8 form the run that XQM_PACKAGE,
   * XQM_CLASSIFIER, XQM_CLASS, XQM_TYPED_ELEMENT, XQM_DATA_TYPE, XQM_ENUM_LITERAL and others
   * repeat unchanged. getXQMNamedElement_Name and its two sibling getters return these three.
   */
  public static final int XQM_NAMED_ELEMENT__NAME = 6;
  public static final int XQM_NAMED_ELEMENT__REGISTERED_NS_URI = 7;
  public static final int XQM_NAMED_ELEMENT__DESCRIPTION = 8;
  /**
   * A FEATURE_COUNT is one past the last feature ID of its class, here 9 for IDs 0 to 8. It is
   * also the first free index for any run that extends this one, as XQM_PACKAGE__NS_PREFIX = 9
   * shows.
   */
  public static final int XQM_NAMED_ELEMENT_FEATURE_COUNT = 9;
  /**
   * Feature IDs are numbered per class, so 9 means NS_PREFIX for XQM_PACKAGE, ABSTRACT for
   * XQM_CLASS and ORDERED for XQM_TYPED_ELEMENT. A feature ID only has meaning together with the
   * classifier ID it belongs to.
   */
  public static final int XQM_PACKAGE = 1;
  public static final int XQM_PACKAGE__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_PACKAGE__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_PACKAGE__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_PACKAGE__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_PACKAGE__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_PACKAGE__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_PACKAGE__NAME = 6;
  public static final int XQM_PACKAGE__REGISTERED_NS_URI = 7;
  public static final int XQM_PACKAGE__DESCRIPTION = 8;
  /**
   * Package-specific IDs start at 9, straight after the nine IDs shared with XQM_NAMED_ELEMENT,
   * and continue through DEPENDS_ON at 22.
   */
  public static final int XQM_PACKAGE__NS_PREFIX = 9;
  public static final int XQM_PACKAGE__PERSISTENT_PACKAGE = 10;
  public static final int XQM_PACKAGE__NS_URI = 11;
  public static final int XQM_PACKAGE__DATE_REGISTERED = 12;
  public static final int XQM_PACKAGE__MAJOR_VERSION = 13;
  public static final int XQM_PACKAGE__MINOR_VERSION = 14;
  public static final int XQM_PACKAGE__AUTHORING_TOOL_NAME = 15;
  public static final int XQM_PACKAGE__AUTHORING_TOOL_VERSION = 16;
  public static final int XQM_PACKAGE__BASE_PACKAGE = 17;
  /**
   * CLASSES, DATA_TYPES, SUB_PACKAGES, SUPER_PACKAGE and DEPENDS_ON at 18 to 22 have EReference
   * getters, while the nine package features before them have EAttribute getters. The int
   * constants carry no kind, so the getter's return type is where to check whether a feature is an
   * attribute or a reference.
   */
  public static final int XQM_PACKAGE__CLASSES = 18;
  public static final int XQM_PACKAGE__DATA_TYPES = 19;
  public static final int XQM_PACKAGE__SUB_PACKAGES = 20;
  public static final int XQM_PACKAGE__SUPER_PACKAGE = 21;
  public static final int XQM_PACKAGE__DEPENDS_ON = 22;
  /**
   * 23 = 9 shared IDs + 14 package IDs (9 attributes at 9 to 17 and 5 references at 18 to 22).
   */
  public static final int XQM_PACKAGE_FEATURE_COUNT = 23;
  /**
   * XQM_CLASSIFIER has ID 3 yet is declared before XQM_CLASS (2). Its feature run is exactly the
   * nine shared IDs with nothing added.
   */
  public static final int XQM_CLASSIFIER = 3;
  public static final int XQM_CLASSIFIER__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_CLASSIFIER__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_CLASSIFIER__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_CLASSIFIER__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_CLASSIFIER__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_CLASSIFIER__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_CLASSIFIER__NAME = 6;
  public static final int XQM_CLASSIFIER__REGISTERED_NS_URI = 7;
  public static final int XQM_CLASSIFIER__DESCRIPTION = 8;
  /**
   * This is the same count, 9, as XQM_NAMED_ELEMENT_FEATURE_COUNT, because no classifier-specific
   * ID follows DESCRIPTION; getXQMClassifier is therefore the only getter for this class.
   */
  public static final int XQM_CLASSIFIER_FEATURE_COUNT = 9;
  public static final int XQM_CLASS = 2;
  public static final int XQM_CLASS__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_CLASS__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_CLASS__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_CLASS__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_CLASS__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_CLASS__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_CLASS__NAME = 6;
  public static final int XQM_CLASS__REGISTERED_NS_URI = 7;
  public static final int XQM_CLASS__DESCRIPTION = 8;
  /**
   * Class-specific IDs begin at 9, which equals XQM_CLASSIFIER_FEATURE_COUNT, and run to
   * CONTAINING_PACKAGE at 25.
   */
  public static final int XQM_CLASS__ABSTRACT = 9;
  public static final int XQM_CLASS__INTERFACE = 10;
  /**
   * ALL_SUPER_TYPES and ALL_SUB_TYPES are returned as EAttribute by their getters, unlike
   * SUPER_TYPES at 24, whose getter returns EReference.
   */
  public static final int XQM_CLASS__ALL_SUPER_TYPES = 11;
  public static final int XQM_CLASS__ALL_SUB_TYPES = 12;
  /**
   * From VIEW_MAPPING at 13 onward, every XQM_CLASS feature has an EReference getter; ABSTRACT
   * through ALL_SUB_TYPES, at 9 to 12, have EAttribute getters.
   */
  public static final int XQM_CLASS__VIEW_MAPPING = 13;
  public static final int XQM_CLASS__PERSISTENT_MAPPING = 14;
  public static final int XQM_CLASS__DECLARED_IDENTITY_DEFINITION = 15;
  public static final int XQM_CLASS__DECLARED_ATTRIBUTES = 16;
  public static final int XQM_CLASS__DECLARED_OPERATIONS = 17;
  public static final int XQM_CLASS__DECLARED_REFERENCES = 18;
  public static final int XQM_CLASS__ALL_REFERENCES = 19;
  public static final int XQM_CLASS__ALL_ATTRIBUTES = 20;
  public static final int XQM_CLASS__DISPLAYS_ATTRIBUTE = 21;
  public static final int XQM_CLASS__ALL_OPERATIONS = 22;
  public static final int XQM_CLASS__IDENTITY_DEFINITION = 23;
  public static final int XQM_CLASS__SUPER_TYPES = 24;
  public static final int XQM_CLASS__CONTAINING_PACKAGE = 25;
  /**
   * 26 = 9 shared IDs + 4 attributes + 13 references.
   */
  public static final int XQM_CLASS_FEATURE_COUNT = 26;
  /**
   * XQM_MAPPING_ELEMENT (5) is declared before XQM_CLASS_MAPPING (4). After the six shared IDs its
   * run differs from the named-element run: NAME is 6, DESCRIPTION is 7 and ID is 8, with no
   * REGISTERED_NS_URI. So DESCRIPTION is 7 here but 8 in XQM_NAMED_ELEMENT.
   */
  public static final int XQM_MAPPING_ELEMENT = 5;
  public static final int XQM_MAPPING_ELEMENT__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_MAPPING_ELEMENT__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_MAPPING_ELEMENT__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_MAPPING_ELEMENT__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_MAPPING_ELEMENT__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_MAPPING_ELEMENT__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_MAPPING_ELEMENT__NAME = 6;
  public static final int XQM_MAPPING_ELEMENT__DESCRIPTION = 7;
  /**
   * ID sits at index 8 in every mapping run (class, package and structural-feature mapping), and
   * getXQMMappingElement_ID returns it.
   */
  public static final int XQM_MAPPING_ELEMENT__ID = 8;
  /**
   * 9 is the first free index for the three mapping classes that repeat IDs 0 to 8.
   */
  public static final int XQM_MAPPING_ELEMENT_FEATURE_COUNT = 9;
  public static final int XQM_CLASS_MAPPING = 4;
  public static final int XQM_CLASS_MAPPING__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_CLASS_MAPPING__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_CLASS_MAPPING__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_CLASS_MAPPING__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_CLASS_MAPPING__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_CLASS_MAPPING__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_CLASS_MAPPING__NAME = 6;
  public static final int XQM_CLASS_MAPPING__DESCRIPTION = 7;
  public static final int XQM_CLASS_MAPPING__ID = 8;
  /**
   * Class-mapping IDs start at 9, after the mapping-element prefix; all four, CONTAINING_PACKAGE
   * through VIEW_CLASS, have EReference getters.
   */
  public static final int XQM_CLASS_MAPPING__CONTAINING_PACKAGE = 9;
  public static final int XQM_CLASS_MAPPING__PERSISTENT_CLASSES = 10;
  public static final int XQM_CLASS_MAPPING__FEATURE_MAPPINGS = 11;
  public static final int XQM_CLASS_MAPPING__VIEW_CLASS = 12;
  /**
   * 13 = 9 mapping-element IDs + 4 references.
   */
  public static final int XQM_CLASS_MAPPING_FEATURE_COUNT = 13;
  /**
   * XQM_PACKAGE_MAPPING repeats the mapping-element run at 0 to 8. It then adds MAP_GROUP_NAME,
   * the only one of its own IDs with an EAttribute getter, followed by five references.
   */
  public static final int XQM_PACKAGE_MAPPING = 6;
  public static final int XQM_PACKAGE_MAPPING__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_PACKAGE_MAPPING__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_PACKAGE_MAPPING__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_PACKAGE_MAPPING__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_PACKAGE_MAPPING__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_PACKAGE_MAPPING__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_PACKAGE_MAPPING__NAME = 6;
  public static final int XQM_PACKAGE_MAPPING__DESCRIPTION = 7;
  public static final int XQM_PACKAGE_MAPPING__ID = 8;
  public static final int XQM_PACKAGE_MAPPING__MAP_GROUP_NAME = 9;
  public static final int XQM_PACKAGE_MAPPING__VIEW_PACKAGE = 10;
  public static final int XQM_PACKAGE_MAPPING__HUB_PACKAGES = 11;
  public static final int XQM_PACKAGE_MAPPING__UNMAPPED_PACKAGES = 12;
  public static final int XQM_PACKAGE_MAPPING__ROOT_HUB_PACKAGE = 13;
  public static final int XQM_PACKAGE_MAPPING__CLASS_MAPPINGS = 14;
  /**
   * 15 = 9 + 1 attribute + 5 references (VIEW_PACKAGE to CLASS_MAPPINGS at 10 to 14).
   */
  public static final int XQM_PACKAGE_MAPPING_FEATURE_COUNT = 15;
  /**
   * XQM_STRUCTURAL_FEATURE_MAPPING also starts from the mapping-element run, so its DESCRIPTION is
   * 7, whereas XQM_STRUCTURAL_FEATURE has DESCRIPTION at 8.
   */
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING = 7;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__NAME = 6;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__DESCRIPTION = 7;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__ID = 8;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE = 9;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__PERSISTENT_FEATURES = 10;
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING__CONTAINING_CLASS = 11;
  /**
   * 12 = 9 mapping-element IDs + 3 references at 9 to 11.
   */
  public static final int XQM_STRUCTURAL_FEATURE_MAPPING_FEATURE_COUNT = 12;
  /**
   * XQM_TYPED_ELEMENT (9) is declared before XQM_STRUCTURAL_FEATURE (8). It repeats the
   * named-element run at 0 to 8 and adds ORDERED through UPPER_BOUND at 9 to 14.
   * XQM_STRUCTURAL_FEATURE, XQM_OPERATION and XQM_PARAMETER repeat all fifteen of these IDs.
   */
  public static final int XQM_TYPED_ELEMENT = 9;
  public static final int XQM_TYPED_ELEMENT__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_TYPED_ELEMENT__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_TYPED_ELEMENT__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_TYPED_ELEMENT__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_TYPED_ELEMENT__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_TYPED_ELEMENT__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_TYPED_ELEMENT__NAME = 6;
  public static final int XQM_TYPED_ELEMENT__REGISTERED_NS_URI = 7;
  public static final int XQM_TYPED_ELEMENT__DESCRIPTION = 8;
  public static final int XQM_TYPED_ELEMENT__ORDERED = 9;
  public static final int XQM_TYPED_ELEMENT__UNIQUE = 10;
  public static final int XQM_TYPED_ELEMENT__REQUIRED = 11;
  public static final int XQM_TYPED_ELEMENT__MANY = 12;
  /**
   * LOWER_BOUND and UPPER_BOUND are 13 and 14 in every run that repeats this prefix: typed
   * elements, structural features, attributes, references, operations and parameters.
   */
  public static final int XQM_TYPED_ELEMENT__LOWER_BOUND = 13;
  public static final int XQM_TYPED_ELEMENT__UPPER_BOUND = 14;
  /**
   * 15 = 9 named-element IDs + 6 typed-element IDs.
   */
  public static final int XQM_TYPED_ELEMENT_FEATURE_COUNT = 15;
  /**
   * XQM_STRUCTURAL_FEATURE repeats IDs 0 to 14 of XQM_TYPED_ELEMENT and adds ten of its own, from
   * CHANGEABLE at 15 to VIEW_MAPPING at 24.
   */
  public static final int XQM_STRUCTURAL_FEATURE = 8;
  public static final int XQM_STRUCTURAL_FEATURE__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_STRUCTURAL_FEATURE__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_STRUCTURAL_FEATURE__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_STRUCTURAL_FEATURE__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_STRUCTURAL_FEATURE__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_STRUCTURAL_FEATURE__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_STRUCTURAL_FEATURE__NAME = 6;
  public static final int XQM_STRUCTURAL_FEATURE__REGISTERED_NS_URI = 7;
  public static final int XQM_STRUCTURAL_FEATURE__DESCRIPTION = 8;
  public static final int XQM_STRUCTURAL_FEATURE__ORDERED = 9;
  public static final int XQM_STRUCTURAL_FEATURE__UNIQUE = 10;
  public static final int XQM_STRUCTURAL_FEATURE__REQUIRED = 11;
  public static final int XQM_STRUCTURAL_FEATURE__MANY = 12;
  public static final int XQM_STRUCTURAL_FEATURE__LOWER_BOUND = 13;
  public static final int XQM_STRUCTURAL_FEATURE__UPPER_BOUND = 14;
  /**
   * CHANGEABLE to INDEXED, at 15 to 21, have EAttribute getters; PERSISTENT_MAPPING, ANNOTATIONS
   * and VIEW_MAPPING, at 22 to 24, have EReference getters.
   */
  public static final int XQM_STRUCTURAL_FEATURE__CHANGEABLE = 15;
  public static final int XQM_STRUCTURAL_FEATURE__DEFAULT_VALUE = 16;
  public static final int XQM_STRUCTURAL_FEATURE__DERIVED = 17;
  public static final int XQM_STRUCTURAL_FEATURE__TRANSIENT = 18;
  public static final int XQM_STRUCTURAL_FEATURE__UNSETTABLE = 19;
  public static final int XQM_STRUCTURAL_FEATURE__VOLATILE = 20;
  public static final int XQM_STRUCTURAL_FEATURE__INDEXED = 21;
  public static final int XQM_STRUCTURAL_FEATURE__PERSISTENT_MAPPING = 22;
  public static final int XQM_STRUCTURAL_FEATURE__ANNOTATIONS = 23;
  public static final int XQM_STRUCTURAL_FEATURE__VIEW_MAPPING = 24;
  /**
   * 25 = 15 typed-element IDs + 7 attributes + 3 references. XQM_ATTRIBUTE and XQM_REFERENCE both
   * start their own IDs at this value.
   */
  public static final int XQM_STRUCTURAL_FEATURE_FEATURE_COUNT = 25;
  /**
   * XQM_ANNOTATION does not repeat the named-element run. After the six shared IDs it has its own
   * NAME at 6, then GROUP, VALUE and XQM_ANNOTATIONS; only the last has an EReference getter.
   */
  public static final int XQM_ANNOTATION = 10;
  public static final int XQM_ANNOTATION__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_ANNOTATION__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_ANNOTATION__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_ANNOTATION__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_ANNOTATION__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_ANNOTATION__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_ANNOTATION__NAME = 6;
  public static final int XQM_ANNOTATION__GROUP = 7;
  public static final int XQM_ANNOTATION__VALUE = 8;
  /**
   * The feature XQM_ANNOTATION__XQM_ANNOTATIONS (index 9 of this class) is a different constant
   * from the classifier ID XQM_ANNOTATIONS (11); only the XQM_ANNOTATION__ prefix tells them
   * apart.
   */
  public static final int XQM_ANNOTATION__XQM_ANNOTATIONS = 9;
  /**
   * 10 = 6 shared IDs + 4 annotation IDs.
   */
  public static final int XQM_ANNOTATION_FEATURE_COUNT = 10;
  /**
   * XQM_ANNOTATIONS (11) is a separate class from XQM_ANNOTATION (10). After the shared six IDs
   * its run has only SOURCE_URI at 6 and ANNOTATIONS at 7.
   */
  public static final int XQM_ANNOTATIONS = 11;
  public static final int XQM_ANNOTATIONS__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_ANNOTATIONS__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_ANNOTATIONS__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_ANNOTATIONS__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_ANNOTATIONS__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_ANNOTATIONS__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_ANNOTATIONS__SOURCE_URI = 6;
  /**
   * This ANNOTATIONS (7, returned by getXQMAnnotations_Annotations) is distinct from
   * XQM_STRUCTURAL_FEATURE__ANNOTATIONS (23), which has its own getter.
   */
  public static final int XQM_ANNOTATIONS__ANNOTATIONS = 7;
  /**
   * 8 = 6 shared IDs + 2 own IDs.
   */
  public static final int XQM_ANNOTATIONS_FEATURE_COUNT = 8;
  /**
   * The identity-definition set repeats the named-element run at 0 to 8 and adds two references at
   * 9 and 10.
   */
  public static final int XQM_IDENTITY_DEFINITION_SET = 12;
  public static final int XQM_IDENTITY_DEFINITION_SET__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_IDENTITY_DEFINITION_SET__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_IDENTITY_DEFINITION_SET__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_IDENTITY_DEFINITION_SET__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_IDENTITY_DEFINITION_SET__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_IDENTITY_DEFINITION_SET__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_IDENTITY_DEFINITION_SET__NAME = 6;
  public static final int XQM_IDENTITY_DEFINITION_SET__REGISTERED_NS_URI = 7;
  public static final int XQM_IDENTITY_DEFINITION_SET__DESCRIPTION = 8;
  public static final int XQM_IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS = 9;
  public static final int XQM_IDENTITY_DEFINITION_SET__CONTAINING_CLASS = 10;
  /**
   * 11 = 9 + IDENTITY_DEFINITIONS and CONTAINING_CLASS.
   */
  public static final int XQM_IDENTITY_DEFINITION_SET_FEATURE_COUNT = 11;
  /**
   * XQM_IDENTITY_DEFINITION, unlike the set class, has no NAME or DESCRIPTION. Its own IDs start
   * at 6 with SELECTION_VALUE, whose getter returns EAttribute, followed by three references.
   */
  public static final int XQM_IDENTITY_DEFINITION = 13;
  public static final int XQM_IDENTITY_DEFINITION__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_IDENTITY_DEFINITION__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_IDENTITY_DEFINITION__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_IDENTITY_DEFINITION__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_IDENTITY_DEFINITION__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_IDENTITY_DEFINITION__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_IDENTITY_DEFINITION__SELECTION_VALUE = 6;
  public static final int XQM_IDENTITY_DEFINITION__IDENTITY_COMPONENTS = 7;
  public static final int XQM_IDENTITY_DEFINITION__SELECTION_FEATURE = 8;
  public static final int XQM_IDENTITY_DEFINITION__CONTAINING_SET = 9;
  /**
   * 10 = 6 shared IDs + 4 own IDs.
   */
  public static final int XQM_IDENTITY_DEFINITION_FEATURE_COUNT = 10;
  /**
   * XQM_IDENTITY_COMPONENT adds only CONTAINING_IDENTITY at 6. XQM_REFERENCED_IDENTITY,
   * XQM_ATTRIBUTE_VALUE, XQM_REFERENCED_ATTRIBUTE_VALUE and XQM_COMPUTED_VALUE each repeat IDs 0
   * to 6 of this run.
   */
  public static final int XQM_IDENTITY_COMPONENT = 14;
  public static final int XQM_IDENTITY_COMPONENT__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_IDENTITY_COMPONENT__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_IDENTITY_COMPONENT__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_IDENTITY_COMPONENT__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_IDENTITY_COMPONENT__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_IDENTITY_COMPONENT__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_IDENTITY_COMPONENT__CONTAINING_IDENTITY = 6;
  /**
   * 7 is the first free index for the four runs that extend this one.
   */
  public static final int XQM_IDENTITY_COMPONENT_FEATURE_COUNT = 7;
  /**
   * XQM_ATTRIBUTE repeats the structural-feature run, 0 to 24, and adds four IDs of its own from
   * 25.
   */
  public static final int XQM_ATTRIBUTE = 15;
  public static final int XQM_ATTRIBUTE__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_ATTRIBUTE__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_ATTRIBUTE__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_ATTRIBUTE__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_ATTRIBUTE__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_ATTRIBUTE__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_ATTRIBUTE__NAME = 6;
  public static final int XQM_ATTRIBUTE__REGISTERED_NS_URI = 7;
  public static final int XQM_ATTRIBUTE__DESCRIPTION = 8;
  public static final int XQM_ATTRIBUTE__ORDERED = 9;
  public static final int XQM_ATTRIBUTE__UNIQUE = 10;
  public static final int XQM_ATTRIBUTE__REQUIRED = 11;
  public static final int XQM_ATTRIBUTE__MANY = 12;
  public static final int XQM_ATTRIBUTE__LOWER_BOUND = 13;
  public static final int XQM_ATTRIBUTE__UPPER_BOUND = 14;
  public static final int XQM_ATTRIBUTE__CHANGEABLE = 15;
  public static final int XQM_ATTRIBUTE__DEFAULT_VALUE = 16;
  public static final int XQM_ATTRIBUTE__DERIVED = 17;
  public static final int XQM_ATTRIBUTE__TRANSIENT = 18;
  public static final int XQM_ATTRIBUTE__UNSETTABLE = 19;
  public static final int XQM_ATTRIBUTE__VOLATILE = 20;
  public static final int XQM_ATTRIBUTE__INDEXED = 21;
  public static final int XQM_ATTRIBUTE__PERSISTENT_MAPPING = 22;
  public static final int XQM_ATTRIBUTE__ANNOTATIONS = 23;
  public static final int XQM_ATTRIBUTE__VIEW_MAPPING = 24;
  public static final int XQM_ATTRIBUTE__DISPLAYS = 25;
  /**
   * Traced from the runs: 9 named-element IDs (0 to 8), plus 6 typed-element IDs, gives 15; plus
   * 10 structural-feature IDs gives 25. DISPLAYS then takes 25 and LENGTH takes 26.
   */
  public static final int XQM_ATTRIBUTE__LENGTH = 26;
  public static final int XQM_ATTRIBUTE__ATTRIBUTE_TYPE = 27;
  public static final int XQM_ATTRIBUTE__CONTAINING_CLASS = 28;
  /**
   * 29 = 25 structural-feature IDs + DISPLAYS and LENGTH (EAttribute getters) + ATTRIBUTE_TYPE and
   * CONTAINING_CLASS (EReference getters).
   */
  public static final int XQM_ATTRIBUTE_FEATURE_COUNT = 29;
  /**
   * XQM_DATA_TYPE repeats the named-element run and adds five IDs at 9 to 13; XQM_ENUM repeats all
   * fourteen.
   */
  public static final int XQM_DATA_TYPE = 16;
  public static final int XQM_DATA_TYPE__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_DATA_TYPE__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_DATA_TYPE__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_DATA_TYPE__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_DATA_TYPE__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_DATA_TYPE__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_DATA_TYPE__NAME = 6;
  public static final int XQM_DATA_TYPE__REGISTERED_NS_URI = 7;
  public static final int XQM_DATA_TYPE__DESCRIPTION = 8;
  /**
   * SERIALIZABLE to DEFAULT_VALUE, at 9 to 12, have EAttribute getters; CONTAINING_PACKAGE at 13
   * has an EReference getter.
   */
  public static final int XQM_DATA_TYPE__SERIALIZABLE = 9;
  public static final int XQM_DATA_TYPE__INSTANCE_TYPE = 10;
  public static final int XQM_DATA_TYPE__INSTANCE_CLASS_NAME = 11;
  /**
   * DEFAULT_VALUE is 12 here but 16 in XQM_STRUCTURAL_FEATURE. Each has its own getter,
   * getXQMDataType_DefaultValue and getXQMStructuralFeature_DefaultValue.
   */
  public static final int XQM_DATA_TYPE__DEFAULT_VALUE = 12;
  public static final int XQM_DATA_TYPE__CONTAINING_PACKAGE = 13;
  /**
   * 14 = 9 shared IDs + 4 attributes + 1 reference.
   */
  public static final int XQM_DATA_TYPE_FEATURE_COUNT = 14;
  /**
   * XQM_OPERATION repeats the typed-element run, 0 to 14, rather than the structural-feature run,
   * so its own IDs start at 15 instead of 25.
   */
  public static final int XQM_OPERATION = 17;
  public static final int XQM_OPERATION__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_OPERATION__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_OPERATION__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_OPERATION__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_OPERATION__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_OPERATION__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_OPERATION__NAME = 6;
  public static final int XQM_OPERATION__REGISTERED_NS_URI = 7;
  public static final int XQM_OPERATION__DESCRIPTION = 8;
  public static final int XQM_OPERATION__ORDERED = 9;
  public static final int XQM_OPERATION__UNIQUE = 10;
  public static final int XQM_OPERATION__REQUIRED = 11;
  public static final int XQM_OPERATION__MANY = 12;
  public static final int XQM_OPERATION__LOWER_BOUND = 13;
  public static final int XQM_OPERATION__UPPER_BOUND = 14;
  public static final int XQM_OPERATION__PARAMETERS = 15;
  public static final int XQM_OPERATION__EXCEPTIONS = 16;
  public static final int XQM_OPERATION__RETURN_TYPE = 17;
  public static final int XQM_OPERATION__CONTAINING_CLASS = 18;
  /**
   * 19 = 15 typed-element IDs + 4 references (PARAMETERS, EXCEPTIONS, RETURN_TYPE and
   * CONTAINING_CLASS).
   */
  public static final int XQM_OPERATION_FEATURE_COUNT = 19;
  /**
   * XQM_PARAMETER also repeats the typed-element run and adds two references, at 15 and 16.
   */
  public static final int XQM_PARAMETER = 18;
  public static final int XQM_PARAMETER__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_PARAMETER__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_PARAMETER__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_PARAMETER__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_PARAMETER__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_PARAMETER__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_PARAMETER__NAME = 6;
  public static final int XQM_PARAMETER__REGISTERED_NS_URI = 7;
  public static final int XQM_PARAMETER__DESCRIPTION = 8;
  public static final int XQM_PARAMETER__ORDERED = 9;
  public static final int XQM_PARAMETER__UNIQUE = 10;
  public static final int XQM_PARAMETER__REQUIRED = 11;
  public static final int XQM_PARAMETER__MANY = 12;
  public static final int XQM_PARAMETER__LOWER_BOUND = 13;
  public static final int XQM_PARAMETER__UPPER_BOUND = 14;
  public static final int XQM_PARAMETER__PARAMETER_TYPE = 15;
  public static final int XQM_PARAMETER__CONTAINING_OPERATION = 16;
  /**
   * 17 = 15 typed-element IDs + 2 references.
   */
  public static final int XQM_PARAMETER_FEATURE_COUNT = 17;
  /**
   * XQM_REFERENCE repeats the structural-feature run, 0 to 24, just as XQM_ATTRIBUTE does. Indices
   * from 25 upward therefore mean different features in the two classes: 25 is CONTAINER here and
   * DISPLAYS in XQM_ATTRIBUTE.
   */
  public static final int XQM_REFERENCE = 19;
  public static final int XQM_REFERENCE__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_REFERENCE__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_REFERENCE__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_REFERENCE__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_REFERENCE__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_REFERENCE__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_REFERENCE__NAME = 6;
  public static final int XQM_REFERENCE__REGISTERED_NS_URI = 7;
  public static final int XQM_REFERENCE__DESCRIPTION = 8;
  public static final int XQM_REFERENCE__ORDERED = 9;
  public static final int XQM_REFERENCE__UNIQUE = 10;
  public static final int XQM_REFERENCE__REQUIRED = 11;
  public static final int XQM_REFERENCE__MANY = 12;
  public static final int XQM_REFERENCE__LOWER_BOUND = 13;
  public static final int XQM_REFERENCE__UPPER_BOUND = 14;
  public static final int XQM_REFERENCE__CHANGEABLE = 15;
  public static final int XQM_REFERENCE__DEFAULT_VALUE = 16;
  public static final int XQM_REFERENCE__DERIVED = 17;
  public static final int XQM_REFERENCE__TRANSIENT = 18;
  public static final int XQM_REFERENCE__UNSETTABLE = 19;
  public static final int XQM_REFERENCE__VOLATILE = 20;
  public static final int XQM_REFERENCE__INDEXED = 21;
  public static final int XQM_REFERENCE__PERSISTENT_MAPPING = 22;
  public static final int XQM_REFERENCE__ANNOTATIONS = 23;
  public static final int XQM_REFERENCE__VIEW_MAPPING = 24;
  /**
   * CONTAINER to DELETION, at 25 to 31, have EAttribute getters; OPPOSITE, REFERENCE_TYPE and
   * CONTAINING_CLASS, at 32 to 34, have EReference getters.
   */
  public static final int XQM_REFERENCE__CONTAINER = 25;
  public static final int XQM_REFERENCE__CONTAINMENT = 26;
  public static final int XQM_REFERENCE__ANNOTATION_DEPENDS_ON = 27;
  public static final int XQM_REFERENCE__ANNOTATION_USED_BY = 28;
  public static final int XQM_REFERENCE__ANNOTATION_INCLUDES = 29;
  public static final int XQM_REFERENCE__ANNOTATION_IDENTIFIES = 30;
  public static final int XQM_REFERENCE__DELETION = 31;
  public static final int XQM_REFERENCE__OPPOSITE = 32;
  public static final int XQM_REFERENCE__REFERENCE_TYPE = 33;
  public static final int XQM_REFERENCE__CONTAINING_CLASS = 34;
  /**
   * 35 = 25 structural-feature IDs + 7 attributes + 3 references, the largest feature count in
   * this interface.
   */
  public static final int XQM_REFERENCE_FEATURE_COUNT = 35;
  /**
   * XQM_ENUM repeats all fourteen XQM_DATA_TYPE IDs, 0 to 13, and adds only LITERALS at 14.
   */
  public static final int XQM_ENUM = 20;
  public static final int XQM_ENUM__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_ENUM__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_ENUM__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_ENUM__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_ENUM__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_ENUM__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_ENUM__NAME = 6;
  public static final int XQM_ENUM__REGISTERED_NS_URI = 7;
  public static final int XQM_ENUM__DESCRIPTION = 8;
  public static final int XQM_ENUM__SERIALIZABLE = 9;
  public static final int XQM_ENUM__INSTANCE_TYPE = 10;
  public static final int XQM_ENUM__INSTANCE_CLASS_NAME = 11;
  public static final int XQM_ENUM__DEFAULT_VALUE = 12;
  public static final int XQM_ENUM__CONTAINING_PACKAGE = 13;
  public static final int XQM_ENUM__LITERALS = 14;
  /**
   * 15 = 14 data-type IDs + LITERALS.
   */
  public static final int XQM_ENUM_FEATURE_COUNT = 15;
  /**
   * XQM_ENUM_LITERAL repeats the named-element run and adds VALUE, with an EAttribute getter, and
   * CONTAINING_ENUM, with an EReference getter.
   */
  public static final int XQM_ENUM_LITERAL = 21;
  public static final int XQM_ENUM_LITERAL__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_ENUM_LITERAL__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_ENUM_LITERAL__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_ENUM_LITERAL__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_ENUM_LITERAL__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_ENUM_LITERAL__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_ENUM_LITERAL__NAME = 6;
  public static final int XQM_ENUM_LITERAL__REGISTERED_NS_URI = 7;
  public static final int XQM_ENUM_LITERAL__DESCRIPTION = 8;
  public static final int XQM_ENUM_LITERAL__VALUE = 9;
  public static final int XQM_ENUM_LITERAL__CONTAINING_ENUM = 10;
  /**
   * 11 = 9 shared IDs + 2 own IDs.
   */
  public static final int XQM_ENUM_LITERAL_FEATURE_COUNT = 11;
  /**
   * This run repeats the identity-component run, 0 to 6, then adds REFERENCES at 7 and IDENTITY at
   * 8, both with EReference getters.
   */
  public static final int XQM_REFERENCED_IDENTITY = 22;
  public static final int XQM_REFERENCED_IDENTITY__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_REFERENCED_IDENTITY__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_REFERENCED_IDENTITY__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_REFERENCED_IDENTITY__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_REFERENCED_IDENTITY__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_REFERENCED_IDENTITY__XMETA_OPTIMISTIC_LOCK_ID = 5;
  /**
   * CONTAINING_IDENTITY keeps index 6 here, as it does in every run that repeats
   * XQM_IDENTITY_COMPONENT.
   */
  public static final int XQM_REFERENCED_IDENTITY__CONTAINING_IDENTITY = 6;
  public static final int XQM_REFERENCED_IDENTITY__REFERENCES = 7;
  public static final int XQM_REFERENCED_IDENTITY__IDENTITY = 8;
  /**
   * 9 = 7 identity-component IDs + 2 references.
   */
  public static final int XQM_REFERENCED_IDENTITY_FEATURE_COUNT = 9;
  /**
   * This run repeats the identity-component run and adds ATTRIBUTE at 7.
   */
  public static final int XQM_ATTRIBUTE_VALUE = 23;
  public static final int XQM_ATTRIBUTE_VALUE__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_ATTRIBUTE_VALUE__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_ATTRIBUTE_VALUE__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_ATTRIBUTE_VALUE__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_ATTRIBUTE_VALUE__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_ATTRIBUTE_VALUE__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_ATTRIBUTE_VALUE__CONTAINING_IDENTITY = 6;
  /**
   * ATTRIBUTE is 7 here but 8 in XQM_REFERENCED_ATTRIBUTE_VALUE, where REFERENCE takes 7; each
   * class has its own getter for it.
   */
  public static final int XQM_ATTRIBUTE_VALUE__ATTRIBUTE = 7;
  /**
   * 8 = 7 identity-component IDs + ATTRIBUTE.
   */
  public static final int XQM_ATTRIBUTE_VALUE_FEATURE_COUNT = 8;
  /**
   * This run repeats the identity-component run, not the XQM_ATTRIBUTE_VALUE run, so it adds
   * REFERENCE at 7 before ATTRIBUTE at 8.
   */
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE = 24;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__CONTAINING_IDENTITY = 6;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__REFERENCE = 7;
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE__ATTRIBUTE = 8;
  /**
   * 9 = 7 identity-component IDs + 2 references.
   */
  public static final int XQM_REFERENCED_ATTRIBUTE_VALUE_FEATURE_COUNT = 9;
  /**
   * XQM_COMPUTED_VALUE adds no ID to the identity-component run. Its count, 7, equals
   * XQM_IDENTITY_COMPONENT_FEATURE_COUNT, and getXQMComputedValue is its only getter.
   */
  public static final int XQM_COMPUTED_VALUE = 25;
  public static final int XQM_COMPUTED_VALUE__XMETA_REPOS_OBJECT_ID = 0;
  public static final int XQM_COMPUTED_VALUE__XMETA_CREATED_BY_USER = 1;
  public static final int XQM_COMPUTED_VALUE__XMETA_CREATION_TIMESTAMP = 2;
  public static final int XQM_COMPUTED_VALUE__XMETA_MODIFIED_BY_USER = 3;
  public static final int XQM_COMPUTED_VALUE__XMETA_MODIFICATION_TIMESTAMP = 4;
  public static final int XQM_COMPUTED_VALUE__XMETA_OPTIMISTIC_LOCK_ID = 5;
  public static final int XQM_COMPUTED_VALUE__CONTAINING_IDENTITY = 6;
  public static final int XQM_COMPUTED_VALUE_FEATURE_COUNT = 7;
  /**
   * DATA_TYPE_ENUM and DELETION_ENUM, 26 and 27, are the last classifier IDs. They have no feature
   * constants and no FEATURE_COUNT, and their getters return EEnum rather than EClass.
   */
  public static final int DATA_TYPE_ENUM = 26;
  public static final int DELETION_ENUM = 27;

  /**
   * For each class there is an EClass getter, followed by getters named Class_Feature for just the
   * IDs that class adds after the prefix it repeats. Getters are grouped by class, but not in
   * classifier-ID order.
   */
  public EClass getXQMNamedElement();

  /**
   * Returns the attribute for XQM_NAMED_ELEMENT__NAME (6). None of the classes that repeat the
   * named-element run has a NAME getter of its own.
   */
  public EAttribute getXQMNamedElement_Name();

  public EAttribute getXQMNamedElement_RegisteredNsURI();

  public EAttribute getXQMNamedElement_Description();

  /**
   * The XQM_PACKAGE getters cover IDs 9 to 22 in the same order as the constants.
   */
  public EClass getXQMPackage();

  public EAttribute getXQMPackage_NsPrefix();

  public EAttribute getXQMPackage_PersistentPackage();

  public EAttribute getXQMPackage_NsURI();

  public EAttribute getXQMPackage_DateRegistered();

  public EAttribute getXQMPackage_MajorVersion();

  public EAttribute getXQMPackage_MinorVersion();

  public EAttribute getXQMPackage_AuthoringToolName();

  public EAttribute getXQMPackage_AuthoringToolVersion();

  public EAttribute getXQMPackage_BasePackage();

  /**
   * From here on the XQM_PACKAGE getters return EReference, matching the change of kind at ID 18.
   */
  public EReference getXQMPackage_Classes();

  public EReference getXQMPackage_DataTypes();

  public EReference getXQMPackage_SubPackages();

  public EReference getXQMPackage_SuperPackage();

  public EReference getXQMPackage_DependsOn();

  /**
   * The XQM_CLASS getters cover IDs 9 to 25 in constant order; the first four return EAttribute
   * and the other thirteen return EReference.
   */
  public EClass getXQMClass();

  public EAttribute getXQMClass_Abstract();

  public EAttribute getXQMClass_Interface();

  public EAttribute getXQMClass_AllSuperTypes();

  public EAttribute getXQMClass_AllSubTypes();

  public EReference getXQMClass_ViewMapping();

  public EReference getXQMClass_PersistentMapping();

  public EReference getXQMClass_DeclaredIdentityDefinition();

  public EReference getXQMClass_DeclaredAttributes();

  public EReference getXQMClass_DeclaredOperations();

  public EReference getXQMClass_DeclaredReferences();

  public EReference getXQMClass_AllReferences();

  public EReference getXQMClass_AllAttributes();

  /**
   * DisplaysAttribute (XQM_CLASS__DISPLAYS_ATTRIBUTE, 21) is an EReference of XQM_CLASS. It is
   * separate from XQM_ATTRIBUTE__DISPLAYS (25), which belongs to XQM_ATTRIBUTE and has its own
   * EAttribute getter.
   */
  public EReference getXQMClass_DisplaysAttribute();

  public EReference getXQMClass_AllOperations();

  public EReference getXQMClass_IdentityDefinition();

  public EReference getXQMClass_SuperTypes();

  public EReference getXQMClass_ContainingPackage();

  public EClass getXQMClassifier();

  /**
   * The class-mapping getters return references for IDs 9 to 12. The mapping-element getters that
   * follow cover NAME, DESCRIPTION and ID, which this class repeats at 6 to 8.
   */
  public EClass getXQMClassMapping();

  public EReference getXQMClassMapping_ContainingPackage();

  public EReference getXQMClassMapping_PersistentClasses();

  public EReference getXQMClassMapping_FeatureMappings();

  public EReference getXQMClassMapping_ViewClass();

  /**
   * XQM_MAPPING_ELEMENT has its own Name and Description getters, separate from the
   * XQMNamedElement ones, and its run numbers those two features 6 and 7 rather than 6 and 8.
   */
  public EClass getXQMMappingElement();

  public EAttribute getXQMMappingElement_Name();

  public EAttribute getXQMMappingElement_Description();

  public EAttribute getXQMMappingElement_ID();

  /**
   * MapGroupName is the one package-mapping getter that returns EAttribute; the five after it
   * return EReference for IDs 10 to 14.
   */
  public EClass getXQMPackageMapping();

  public EAttribute getXQMPackageMapping_MapGroupName();

  public EReference getXQMPackageMapping_ViewPackage();

  public EReference getXQMPackageMapping_HubPackages();

  public EReference getXQMPackageMapping_UnmappedPackages();

  public EReference getXQMPackageMapping_RootHubPackage();

  public EReference getXQMPackageMapping_ClassMappings();

  /**
   * Three EReference getters for IDs 9 to 11 of XQM_STRUCTURAL_FEATURE_MAPPING.
   */
  public EClass getXQMStructuralFeatureMapping();

  public EReference getXQMStructuralFeatureMapping_ViewFeature();

  public EReference getXQMStructuralFeatureMapping_PersistentFeatures();

  public EReference getXQMStructuralFeatureMapping_ContainingClass();

  /**
   * Getters for IDs 15 to 24 of XQM_STRUCTURAL_FEATURE in constant order. No getter here is named
   * for this class's IDs 0 to 14.
   */
  public EClass getXQMStructuralFeature();

  public EAttribute getXQMStructuralFeature_Changeable();

  public EAttribute getXQMStructuralFeature_DefaultValue();

  public EAttribute getXQMStructuralFeature_Derived();

  public EAttribute getXQMStructuralFeature_Transient();

  public EAttribute getXQMStructuralFeature_Unsettable();

  public EAttribute getXQMStructuralFeature_Volatile();

  public EAttribute getXQMStructuralFeature_Indexed();

  /**
   * From here the structural-feature getters return EReference, matching IDs 22 to 24.
   */
  public EReference getXQMStructuralFeature_PersistentMapping();

  public EReference getXQMStructuralFeature_Annotations();

  public EReference getXQMStructuralFeature_ViewMapping();

  /**
   * Six EAttribute getters for IDs 9 to 14 of XQM_TYPED_ELEMENT, in constant order.
   */
  public EClass getXQMTypedElement();

  public EAttribute getXQMTypedElement_Ordered();

  public EAttribute getXQMTypedElement_Unique();

  public EAttribute getXQMTypedElement_Required();

  public EAttribute getXQMTypedElement_Many();

  public EAttribute getXQMTypedElement_LowerBound();

  public EAttribute getXQMTypedElement_UpperBound();

  /**
   * Getters for IDs 6 to 9 of XQM_ANNOTATION. Its NAME has this dedicated getter rather than
   * sharing getXQMNamedElement_Name.
   */
  public EClass getXQMAnnotation();

  public EAttribute getXQMAnnotation_Name();

  public EAttribute getXQMAnnotation_Group();

  public EAttribute getXQMAnnotation_Value();

  /**
   * The triple underscore is part of the method name, and Literals caches this getter's result as
   * XQM_ANNOTATION__XQM_ANNOTATIONS.
   */
  public EReference getXQMAnnotation___XQMAnnotations();

  /**
   * Getters for XQM_ANNOTATIONS IDs 6 and 7: SOURCE_URI as EAttribute and ANNOTATIONS as
   * EReference.
   */
  public EClass getXQMAnnotations();

  public EAttribute getXQMAnnotations_SourceURI();

  public EReference getXQMAnnotations_Annotations();

  /**
   * Two EReference getters, for IDs 9 and 10 of the identity-definition set.
   */
  public EClass getXQMIdentityDefinitionSet();

  public EReference getXQMIdentityDefinitionSet_IdentityDefinitions();

  public EReference getXQMIdentityDefinitionSet_ContainingClass();

  /**
   * SelectionValue (6) returns EAttribute; IdentityComponents, SelectionFeature and ContainingSet
   * (7 to 9) return EReference.
   */
  public EClass getXQMIdentityDefinition();

  public EAttribute getXQMIdentityDefinition_SelectionValue();

  public EReference getXQMIdentityDefinition_IdentityComponents();

  public EReference getXQMIdentityDefinition_SelectionFeature();

  public EReference getXQMIdentityDefinition_ContainingSet();

  /**
   * Only CONTAINING_IDENTITY (6) has a getter. None of the four classes that repeat this run has
   * its own CONTAINING_IDENTITY getter.
   */
  public EClass getXQMIdentityComponent();

  public EReference getXQMIdentityComponent_ContainingIdentity();

  /**
   * Getters for IDs 25 to 28 of XQM_ATTRIBUTE: two return EAttribute, then two return EReference.
   */
  public EClass getXQMAttribute();

  public EAttribute getXQMAttribute_Displays();

  public EAttribute getXQMAttribute_Length();

  public EReference getXQMAttribute_AttributeType();

  public EReference getXQMAttribute_ContainingClass();

  /**
   * Getters for IDs 9 to 13 of XQM_DATA_TYPE, in constant order.
   */
  public EClass getXQMDataType();

  public EAttribute getXQMDataType_Serializable();

  public EAttribute getXQMDataType_InstanceType();

  public EAttribute getXQMDataType_InstanceClassName();

  public EAttribute getXQMDataType_DefaultValue();

  public EReference getXQMDataType_ContainingPackage();

  /**
   * Four EReference getters for XQM_OPERATION IDs 15 to 18; operations have no getters for
   * structural-feature IDs.
   */
  public EClass getXQMOperation();

  public EReference getXQMOperation_Parameters();

  public EReference getXQMOperation_Exceptions();

  public EReference getXQMOperation_ReturnType();

  public EReference getXQMOperation_ContainingClass();

  /**
   * Two EReference getters for XQM_PARAMETER IDs 15 and 16.
   */
  public EClass getXQMParameter();

  public EReference getXQMParameter_ParameterType();

  public EReference getXQMParameter_ContainingOperation();

  /**
   * Getters for XQM_REFERENCE IDs 25 to 34 in constant order: seven return EAttribute, then three
   * return EReference.
   */
  public EClass getXQMReference();

  public EAttribute getXQMReference_Container();

  public EAttribute getXQMReference_Containment();

  public EAttribute getXQMReference_AnnotationDependsOn();

  public EAttribute getXQMReference_AnnotationUsedBy();

  public EAttribute getXQMReference_AnnotationIncludes();

  public EAttribute getXQMReference_AnnotationIdentifies();

  public EAttribute getXQMReference_Deletion();

  public EReference getXQMReference_Opposite();

  public EReference getXQMReference_ReferenceType();

  public EReference getXQMReference_ContainingClass();

  /**
   * A single EReference getter, for XQM_ENUM__LITERALS (14).
   */
  public EClass getXQMEnum();

  public EReference getXQMEnum_Literals();

  /**
   * VALUE (9) is returned as EAttribute and CONTAINING_ENUM (10) as EReference.
   */
  public EClass getXQMEnumLiteral();

  public EAttribute getXQMEnumLiteral_Value();

  public EReference getXQMEnumLiteral_ContainingEnum();

  /**
   * REFERENCES (7) and IDENTITY (8), both returned as EReference.
   */
  public EClass getXQMReferencedIdentity();

  public EReference getXQMReferencedIdentity_References();

  public EReference getXQMReferencedIdentity_Identity();

  /**
   * The one getter for XQM_ATTRIBUTE_VALUE covers ATTRIBUTE at index 7.
   */
  public EClass getXQMAttributeValue();

  public EReference getXQMAttributeValue_Attribute();

  /**
   * REFERENCE (7) and ATTRIBUTE (8). getXQMReferencedAttributeValue_Attribute is a separate getter
   * from getXQMAttributeValue_Attribute, even though both features are named ATTRIBUTE.
   */
  public EClass getXQMReferencedAttributeValue();

  public EReference getXQMReferencedAttributeValue_Reference();

  public EReference getXQMReferencedAttributeValue_Attribute();

  /**
   * XQM_COMPUTED_VALUE has only this EClass getter.
   */
  public EClass getXQMComputedValue();

  /**
   * These two EEnum getters match classifier IDs 26 and 27, which have no feature IDs.
   */
  public EEnum getDataTypeEnum();

  public EEnum getDeletionEnum();

  /**
   * Typed accessor that returns an XMetaCoreFactory. It is the only member of this interface that
   * returns neither a meta-object nor a constant.
   */
  public XMetaCoreFactory getXMetaCoreFactory();

  /**
   * Literals turns each getter above into a constant. All of them are read from eINSTANCE, in
   * declaration order, when Literals is initialized. The first use of any Literals constant
   * therefore calls every getter listed here and, if the outer interface is not yet initialized,
   * triggers XMetaCorePackageImpl.init() through eINSTANCE.
   */
  public interface Literals {
    /**
     * Each constant holds the object its getter returned at that moment. Literals has no numeric
     * IDs, so feature indices still come from the outer constants.
     */
    public static final EClass XQM_NAMED_ELEMENT = XMetaCorePackage.eINSTANCE.getXQMNamedElement();
    public static final EAttribute XQM_NAMED_ELEMENT__NAME = XMetaCorePackage.eINSTANCE.getXQMNamedElement_Name();
    public static final EAttribute XQM_NAMED_ELEMENT__REGISTERED_NS_URI = XMetaCorePackage.eINSTANCE.getXQMNamedElement_RegisteredNsURI();
    public static final EAttribute XQM_NAMED_ELEMENT__DESCRIPTION = XMetaCorePackage.eINSTANCE.getXQMNamedElement_Description();
    public static final EClass XQM_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMPackage();
    public static final EAttribute XQM_PACKAGE__NS_PREFIX = XMetaCorePackage.eINSTANCE.getXQMPackage_NsPrefix();
    public static final EAttribute XQM_PACKAGE__PERSISTENT_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMPackage_PersistentPackage();
    public static final EAttribute XQM_PACKAGE__NS_URI = XMetaCorePackage.eINSTANCE.getXQMPackage_NsURI();
    public static final EAttribute XQM_PACKAGE__DATE_REGISTERED = XMetaCorePackage.eINSTANCE.getXQMPackage_DateRegistered();
    public static final EAttribute XQM_PACKAGE__MAJOR_VERSION = XMetaCorePackage.eINSTANCE.getXQMPackage_MajorVersion();
    public static final EAttribute XQM_PACKAGE__MINOR_VERSION = XMetaCorePackage.eINSTANCE.getXQMPackage_MinorVersion();
    public static final EAttribute XQM_PACKAGE__AUTHORING_TOOL_NAME = XMetaCorePackage.eINSTANCE.getXQMPackage_AuthoringToolName();
    public static final EAttribute XQM_PACKAGE__AUTHORING_TOOL_VERSION = XMetaCorePackage.eINSTANCE.getXQMPackage_AuthoringToolVersion();
    public static final EAttribute XQM_PACKAGE__BASE_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMPackage_BasePackage();
    public static final EReference XQM_PACKAGE__CLASSES = XMetaCorePackage.eINSTANCE.getXQMPackage_Classes();
    public static final EReference XQM_PACKAGE__DATA_TYPES = XMetaCorePackage.eINSTANCE.getXQMPackage_DataTypes();
    public static final EReference XQM_PACKAGE__SUB_PACKAGES = XMetaCorePackage.eINSTANCE.getXQMPackage_SubPackages();
    public static final EReference XQM_PACKAGE__SUPER_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMPackage_SuperPackage();
    public static final EReference XQM_PACKAGE__DEPENDS_ON = XMetaCorePackage.eINSTANCE.getXQMPackage_DependsOn();
    public static final EClass XQM_CLASS = XMetaCorePackage.eINSTANCE.getXQMClass();
    public static final EAttribute XQM_CLASS__ABSTRACT = XMetaCorePackage.eINSTANCE.getXQMClass_Abstract();
    public static final EAttribute XQM_CLASS__INTERFACE = XMetaCorePackage.eINSTANCE.getXQMClass_Interface();
    public static final EAttribute XQM_CLASS__ALL_SUPER_TYPES = XMetaCorePackage.eINSTANCE.getXQMClass_AllSuperTypes();
    public static final EAttribute XQM_CLASS__ALL_SUB_TYPES = XMetaCorePackage.eINSTANCE.getXQMClass_AllSubTypes();
    public static final EReference XQM_CLASS__VIEW_MAPPING = XMetaCorePackage.eINSTANCE.getXQMClass_ViewMapping();
    public static final EReference XQM_CLASS__PERSISTENT_MAPPING = XMetaCorePackage.eINSTANCE.getXQMClass_PersistentMapping();
    public static final EReference XQM_CLASS__DECLARED_IDENTITY_DEFINITION = XMetaCorePackage.eINSTANCE.getXQMClass_DeclaredIdentityDefinition();
    public static final EReference XQM_CLASS__DECLARED_ATTRIBUTES = XMetaCorePackage.eINSTANCE.getXQMClass_DeclaredAttributes();
    public static final EReference XQM_CLASS__DECLARED_OPERATIONS = XMetaCorePackage.eINSTANCE.getXQMClass_DeclaredOperations();
    public static final EReference XQM_CLASS__DECLARED_REFERENCES = XMetaCorePackage.eINSTANCE.getXQMClass_DeclaredReferences();
    public static final EReference XQM_CLASS__ALL_REFERENCES = XMetaCorePackage.eINSTANCE.getXQMClass_AllReferences();
    public static final EReference XQM_CLASS__ALL_ATTRIBUTES = XMetaCorePackage.eINSTANCE.getXQMClass_AllAttributes();
    public static final EReference XQM_CLASS__DISPLAYS_ATTRIBUTE = XMetaCorePackage.eINSTANCE.getXQMClass_DisplaysAttribute();
    public static final EReference XQM_CLASS__ALL_OPERATIONS = XMetaCorePackage.eINSTANCE.getXQMClass_AllOperations();
    public static final EReference XQM_CLASS__IDENTITY_DEFINITION = XMetaCorePackage.eINSTANCE.getXQMClass_IdentityDefinition();
    public static final EReference XQM_CLASS__SUPER_TYPES = XMetaCorePackage.eINSTANCE.getXQMClass_SuperTypes();
    public static final EReference XQM_CLASS__CONTAINING_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMClass_ContainingPackage();
    /**
     * XQM_CLASSIFIER has only an EClass entry, since it has no feature getter.
     */
    public static final EClass XQM_CLASSIFIER = XMetaCorePackage.eINSTANCE.getXQMClassifier();
    public static final EClass XQM_CLASS_MAPPING = XMetaCorePackage.eINSTANCE.getXQMClassMapping();
    public static final EReference XQM_CLASS_MAPPING__CONTAINING_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMClassMapping_ContainingPackage();
    public static final EReference XQM_CLASS_MAPPING__PERSISTENT_CLASSES = XMetaCorePackage.eINSTANCE.getXQMClassMapping_PersistentClasses();
    public static final EReference XQM_CLASS_MAPPING__FEATURE_MAPPINGS = XMetaCorePackage.eINSTANCE.getXQMClassMapping_FeatureMappings();
    public static final EReference XQM_CLASS_MAPPING__VIEW_CLASS = XMetaCorePackage.eINSTANCE.getXQMClassMapping_ViewClass();
    public static final EClass XQM_MAPPING_ELEMENT = XMetaCorePackage.eINSTANCE.getXQMMappingElement();
    public static final EAttribute XQM_MAPPING_ELEMENT__NAME = XMetaCorePackage.eINSTANCE.getXQMMappingElement_Name();
    public static final EAttribute XQM_MAPPING_ELEMENT__DESCRIPTION = XMetaCorePackage.eINSTANCE.getXQMMappingElement_Description();
    public static final EAttribute XQM_MAPPING_ELEMENT__ID = XMetaCorePackage.eINSTANCE.getXQMMappingElement_ID();
    public static final EClass XQM_PACKAGE_MAPPING = XMetaCorePackage.eINSTANCE.getXQMPackageMapping();
    public static final EAttribute XQM_PACKAGE_MAPPING__MAP_GROUP_NAME = XMetaCorePackage.eINSTANCE.getXQMPackageMapping_MapGroupName();
    public static final EReference XQM_PACKAGE_MAPPING__VIEW_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMPackageMapping_ViewPackage();
    public static final EReference XQM_PACKAGE_MAPPING__HUB_PACKAGES = XMetaCorePackage.eINSTANCE.getXQMPackageMapping_HubPackages();
    public static final EReference XQM_PACKAGE_MAPPING__UNMAPPED_PACKAGES = XMetaCorePackage.eINSTANCE.getXQMPackageMapping_UnmappedPackages();
    public static final EReference XQM_PACKAGE_MAPPING__ROOT_HUB_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMPackageMapping_RootHubPackage();
    public static final EReference XQM_PACKAGE_MAPPING__CLASS_MAPPINGS = XMetaCorePackage.eINSTANCE.getXQMPackageMapping_ClassMappings();
    public static final EClass XQM_STRUCTURAL_FEATURE_MAPPING = XMetaCorePackage.eINSTANCE.getXQMStructuralFeatureMapping();
    public static final EReference XQM_STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE = XMetaCorePackage.eINSTANCE.getXQMStructuralFeatureMapping_ViewFeature();
    public static final EReference XQM_STRUCTURAL_FEATURE_MAPPING__PERSISTENT_FEATURES = XMetaCorePackage.eINSTANCE.getXQMStructuralFeatureMapping_PersistentFeatures();
    public static final EReference XQM_STRUCTURAL_FEATURE_MAPPING__CONTAINING_CLASS = XMetaCorePackage.eINSTANCE.getXQMStructuralFeatureMapping_ContainingClass();
    public static final EClass XQM_STRUCTURAL_FEATURE = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature();
    public static final EAttribute XQM_STRUCTURAL_FEATURE__CHANGEABLE = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_Changeable();
    public static final EAttribute XQM_STRUCTURAL_FEATURE__DEFAULT_VALUE = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_DefaultValue();
    public static final EAttribute XQM_STRUCTURAL_FEATURE__DERIVED = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_Derived();
    public static final EAttribute XQM_STRUCTURAL_FEATURE__TRANSIENT = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_Transient();
    public static final EAttribute XQM_STRUCTURAL_FEATURE__UNSETTABLE = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_Unsettable();
    public static final EAttribute XQM_STRUCTURAL_FEATURE__VOLATILE = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_Volatile();
    public static final EAttribute XQM_STRUCTURAL_FEATURE__INDEXED = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_Indexed();
    public static final EReference XQM_STRUCTURAL_FEATURE__PERSISTENT_MAPPING = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_PersistentMapping();
    public static final EReference XQM_STRUCTURAL_FEATURE__ANNOTATIONS = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_Annotations();
    public static final EReference XQM_STRUCTURAL_FEATURE__VIEW_MAPPING = XMetaCorePackage.eINSTANCE.getXQMStructuralFeature_ViewMapping();
    public static final EClass XQM_TYPED_ELEMENT = XMetaCorePackage.eINSTANCE.getXQMTypedElement();
    public static final EAttribute XQM_TYPED_ELEMENT__ORDERED = XMetaCorePackage.eINSTANCE.getXQMTypedElement_Ordered();
    public static final EAttribute XQM_TYPED_ELEMENT__UNIQUE = XMetaCorePackage.eINSTANCE.getXQMTypedElement_Unique();
    public static final EAttribute XQM_TYPED_ELEMENT__REQUIRED = XMetaCorePackage.eINSTANCE.getXQMTypedElement_Required();
    public static final EAttribute XQM_TYPED_ELEMENT__MANY = XMetaCorePackage.eINSTANCE.getXQMTypedElement_Many();
    public static final EAttribute XQM_TYPED_ELEMENT__LOWER_BOUND = XMetaCorePackage.eINSTANCE.getXQMTypedElement_LowerBound();
    public static final EAttribute XQM_TYPED_ELEMENT__UPPER_BOUND = XMetaCorePackage.eINSTANCE.getXQMTypedElement_UpperBound();
    public static final EClass XQM_ANNOTATION = XMetaCorePackage.eINSTANCE.getXQMAnnotation();
    public static final EAttribute XQM_ANNOTATION__NAME = XMetaCorePackage.eINSTANCE.getXQMAnnotation_Name();
    public static final EAttribute XQM_ANNOTATION__GROUP = XMetaCorePackage.eINSTANCE.getXQMAnnotation_Group();
    public static final EAttribute XQM_ANNOTATION__VALUE = XMetaCorePackage.eINSTANCE.getXQMAnnotation_Value();
    /**
     * Filled from the triple-underscore getter; both refer to index 9 of XQM_ANNOTATION.
     */
    public static final EReference XQM_ANNOTATION__XQM_ANNOTATIONS = XMetaCorePackage.eINSTANCE.getXQMAnnotation___XQMAnnotations();
    public static final EClass XQM_ANNOTATIONS = XMetaCorePackage.eINSTANCE.getXQMAnnotations();
    public static final EAttribute XQM_ANNOTATIONS__SOURCE_URI = XMetaCorePackage.eINSTANCE.getXQMAnnotations_SourceURI();
    public static final EReference XQM_ANNOTATIONS__ANNOTATIONS = XMetaCorePackage.eINSTANCE.getXQMAnnotations_Annotations();
    public static final EClass XQM_IDENTITY_DEFINITION_SET = XMetaCorePackage.eINSTANCE.getXQMIdentityDefinitionSet();
    public static final EReference XQM_IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS = XMetaCorePackage.eINSTANCE.getXQMIdentityDefinitionSet_IdentityDefinitions();
    public static final EReference XQM_IDENTITY_DEFINITION_SET__CONTAINING_CLASS = XMetaCorePackage.eINSTANCE.getXQMIdentityDefinitionSet_ContainingClass();
    public static final EClass XQM_IDENTITY_DEFINITION = XMetaCorePackage.eINSTANCE.getXQMIdentityDefinition();
    public static final EAttribute XQM_IDENTITY_DEFINITION__SELECTION_VALUE = XMetaCorePackage.eINSTANCE.getXQMIdentityDefinition_SelectionValue();
    public static final EReference XQM_IDENTITY_DEFINITION__IDENTITY_COMPONENTS = XMetaCorePackage.eINSTANCE.getXQMIdentityDefinition_IdentityComponents();
    public static final EReference XQM_IDENTITY_DEFINITION__SELECTION_FEATURE = XMetaCorePackage.eINSTANCE.getXQMIdentityDefinition_SelectionFeature();
    public static final EReference XQM_IDENTITY_DEFINITION__CONTAINING_SET = XMetaCorePackage.eINSTANCE.getXQMIdentityDefinition_ContainingSet();
    public static final EClass XQM_IDENTITY_COMPONENT = XMetaCorePackage.eINSTANCE.getXQMIdentityComponent();
    public static final EReference XQM_IDENTITY_COMPONENT__CONTAINING_IDENTITY = XMetaCorePackage.eINSTANCE.getXQMIdentityComponent_ContainingIdentity();
    public static final EClass XQM_ATTRIBUTE = XMetaCorePackage.eINSTANCE.getXQMAttribute();
    public static final EAttribute XQM_ATTRIBUTE__DISPLAYS = XMetaCorePackage.eINSTANCE.getXQMAttribute_Displays();
    public static final EAttribute XQM_ATTRIBUTE__LENGTH = XMetaCorePackage.eINSTANCE.getXQMAttribute_Length();
    public static final EReference XQM_ATTRIBUTE__ATTRIBUTE_TYPE = XMetaCorePackage.eINSTANCE.getXQMAttribute_AttributeType();
    public static final EReference XQM_ATTRIBUTE__CONTAINING_CLASS = XMetaCorePackage.eINSTANCE.getXQMAttribute_ContainingClass();
    public static final EClass XQM_DATA_TYPE = XMetaCorePackage.eINSTANCE.getXQMDataType();
    public static final EAttribute XQM_DATA_TYPE__SERIALIZABLE = XMetaCorePackage.eINSTANCE.getXQMDataType_Serializable();
    public static final EAttribute XQM_DATA_TYPE__INSTANCE_TYPE = XMetaCorePackage.eINSTANCE.getXQMDataType_InstanceType();
    public static final EAttribute XQM_DATA_TYPE__INSTANCE_CLASS_NAME = XMetaCorePackage.eINSTANCE.getXQMDataType_InstanceClassName();
    public static final EAttribute XQM_DATA_TYPE__DEFAULT_VALUE = XMetaCorePackage.eINSTANCE.getXQMDataType_DefaultValue();
    public static final EReference XQM_DATA_TYPE__CONTAINING_PACKAGE = XMetaCorePackage.eINSTANCE.getXQMDataType_ContainingPackage();
    public static final EClass XQM_OPERATION = XMetaCorePackage.eINSTANCE.getXQMOperation();
    public static final EReference XQM_OPERATION__PARAMETERS = XMetaCorePackage.eINSTANCE.getXQMOperation_Parameters();
    public static final EReference XQM_OPERATION__EXCEPTIONS = XMetaCorePackage.eINSTANCE.getXQMOperation_Exceptions();
    public static final EReference XQM_OPERATION__RETURN_TYPE = XMetaCorePackage.eINSTANCE.getXQMOperation_ReturnType();
    public static final EReference XQM_OPERATION__CONTAINING_CLASS = XMetaCorePackage.eINSTANCE.getXQMOperation_ContainingClass();
    public static final EClass XQM_PARAMETER = XMetaCorePackage.eINSTANCE.getXQMParameter();
    public static final EReference XQM_PARAMETER__PARAMETER_TYPE = XMetaCorePackage.eINSTANCE.getXQMParameter_ParameterType();
    public static final EReference XQM_PARAMETER__CONTAINING_OPERATION = XMetaCorePackage.eINSTANCE.getXQMParameter_ContainingOperation();
    public static final EClass XQM_REFERENCE = XMetaCorePackage.eINSTANCE.getXQMReference();
    public static final EAttribute XQM_REFERENCE__CONTAINER = XMetaCorePackage.eINSTANCE.getXQMReference_Container();
    public static final EAttribute XQM_REFERENCE__CONTAINMENT = XMetaCorePackage.eINSTANCE.getXQMReference_Containment();
    public static final EAttribute XQM_REFERENCE__ANNOTATION_DEPENDS_ON = XMetaCorePackage.eINSTANCE.getXQMReference_AnnotationDependsOn();
    public static final EAttribute XQM_REFERENCE__ANNOTATION_USED_BY = XMetaCorePackage.eINSTANCE.getXQMReference_AnnotationUsedBy();
    public static final EAttribute XQM_REFERENCE__ANNOTATION_INCLUDES = XMetaCorePackage.eINSTANCE.getXQMReference_AnnotationIncludes();
    public static final EAttribute XQM_REFERENCE__ANNOTATION_IDENTIFIES = XMetaCorePackage.eINSTANCE.getXQMReference_AnnotationIdentifies();
    public static final EAttribute XQM_REFERENCE__DELETION = XMetaCorePackage.eINSTANCE.getXQMReference_Deletion();
    public static final EReference XQM_REFERENCE__OPPOSITE = XMetaCorePackage.eINSTANCE.getXQMReference_Opposite();
    public static final EReference XQM_REFERENCE__REFERENCE_TYPE = XMetaCorePackage.eINSTANCE.getXQMReference_ReferenceType();
    public static final EReference XQM_REFERENCE__CONTAINING_CLASS = XMetaCorePackage.eINSTANCE.getXQMReference_ContainingClass();
    public static final EClass XQM_ENUM = XMetaCorePackage.eINSTANCE.getXQMEnum();
    public static final EReference XQM_ENUM__LITERALS = XMetaCorePackage.eINSTANCE.getXQMEnum_Literals();
    public static final EClass XQM_ENUM_LITERAL = XMetaCorePackage.eINSTANCE.getXQMEnumLiteral();
    public static final EAttribute XQM_ENUM_LITERAL__VALUE = XMetaCorePackage.eINSTANCE.getXQMEnumLiteral_Value();
    public static final EReference XQM_ENUM_LITERAL__CONTAINING_ENUM = XMetaCorePackage.eINSTANCE.getXQMEnumLiteral_ContainingEnum();
    public static final EClass XQM_REFERENCED_IDENTITY = XMetaCorePackage.eINSTANCE.getXQMReferencedIdentity();
    public static final EReference XQM_REFERENCED_IDENTITY__REFERENCES = XMetaCorePackage.eINSTANCE.getXQMReferencedIdentity_References();
    public static final EReference XQM_REFERENCED_IDENTITY__IDENTITY = XMetaCorePackage.eINSTANCE.getXQMReferencedIdentity_Identity();
    public static final EClass XQM_ATTRIBUTE_VALUE = XMetaCorePackage.eINSTANCE.getXQMAttributeValue();
    public static final EReference XQM_ATTRIBUTE_VALUE__ATTRIBUTE = XMetaCorePackage.eINSTANCE.getXQMAttributeValue_Attribute();
    public static final EClass XQM_REFERENCED_ATTRIBUTE_VALUE = XMetaCorePackage.eINSTANCE.getXQMReferencedAttributeValue();
    public static final EReference XQM_REFERENCED_ATTRIBUTE_VALUE__REFERENCE = XMetaCorePackage.eINSTANCE.getXQMReferencedAttributeValue_Reference();
    public static final EReference XQM_REFERENCED_ATTRIBUTE_VALUE__ATTRIBUTE = XMetaCorePackage.eINSTANCE.getXQMReferencedAttributeValue_Attribute();
    /**
     * XQM_COMPUTED_VALUE, like XQM_CLASSIFIER, appears here only as an EClass with no feature
     * entries.
     */
    public static final EClass XQM_COMPUTED_VALUE = XMetaCorePackage.eINSTANCE.getXQMComputedValue();
    /**
     * The two EEnum entries come from getDataTypeEnum and getDeletionEnum, the only getters that
     * return EEnum.
     */
    public static final EEnum DATA_TYPE_ENUM = XMetaCorePackage.eINSTANCE.getDataTypeEnum();
    public static final EEnum DELETION_ENUM = XMetaCorePackage.eINSTANCE.getDeletionEnum();
  }

}
