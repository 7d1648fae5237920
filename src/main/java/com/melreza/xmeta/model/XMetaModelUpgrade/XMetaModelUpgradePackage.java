/*
 * Declares the EMF metadata contract for a model of upgrade changes. It holds the package's name,
 * namespace URI and prefix, one shared package instance, integer IDs for every classifier and
 * structural feature, typed accessors that return the EClass, EReference, EAttribute and EEnum
 * objects, and a nested Literals interface that caches those objects as constants. Classifier IDs
 * run from 0 to 23. Each class's feature IDs count from zero across all of its features and end
 * with a FEATURE_COUNT total. Some classes derive their IDs from another class's constants so that
 * shared slots keep the same index, while others write the same numbers out as literals. The int
 * IDs, the accessor methods and the Literals constants all describe the same features, so they
 * must change together when a feature is added, removed or reordered.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade;

import com.melreza.xmeta.model.XMetaModelUpgrade.impl.XMetaModelUpgradePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, the package object is itself the container of the metadata it
 * describes. Every int field here is a constant expression, so the compiler copies its value into
 * calling code, and callers must be recompiled whenever an ID changes.
 */
public interface XMetaModelUpgradePackage extends EPackage {
    /**
     * Short package name; eNS_PREFIX below carries the same text.
     */
    String eNAME = "XMetaModelUpgrade";


    /**
     * Namespace URI by which EMF identifies this package, including in saved documents. Changing
     * it means documents written with the earlier URI no longer match this package.
     */
    String eNS_URI = "http:///com/melreza/xmeta/model/2/XMetaModelUpgrade.ecore";


    String eNS_PREFIX = "XMetaModelUpgrade";


    /**
     * Assigned once, when the JVM first initialises this interface, to whatever the
     * implementation's static init() returns. Reading a non-constant field, including any Literals
     * constant, triggers that step. Reading the inlined int IDs does not.
     */
    XMetaModelUpgradePackage eINSTANCE = XMetaModelUpgradePackageImpl.init();


    /**
     * Classifier IDs: 0 to 21 are EClasses and 22 to 23 are the two EEnums. Each block below gives
     * the classifier ID first, then that class's feature IDs and its feature count.
     */
    int REFERENCE_CHANGE = 0;

    /**
     * A feature ID is the position in the class's full feature list. Here impact is the first
     * feature of a reference change.
     */
    int REFERENCE_CHANGE__IMPACT = 0;

    int REFERENCE_CHANGE__ELEMENT = 1;

    int REFERENCE_CHANGE__PROPERTY_NAME = 2;

    /**
     * New and old values sit at 3 and 4, the same positions ATTRIBUTE_CHANGE reaches by offset
     * from PROPERTY_CHANGE. Here they are written as plain literals rather than derived.
     */
    int REFERENCE_CHANGE__NEW_VALUE = 3;

    int REFERENCE_CHANGE__OLD_VALUE = 4;

    /**
     * The count is one past the highest ID: OLD_VALUE is 4, so the count is 5.
     */
    int REFERENCE_CHANGE_FEATURE_COUNT = 5;


    /**
     * ATTRIBUTE_CHANGE and ANNOTATION_DETAIL_CHANGE refer to the three IDs below by name, so
     * shifting any of them moves those classes' slots too.
     */
    int PROPERTY_CHANGE = 1;

    int PROPERTY_CHANGE__IMPACT = 0;

    int PROPERTY_CHANGE__ELEMENT = 1;

    int PROPERTY_CHANGE__PROPERTY_NAME = 2;

    /**
     * ATTRIBUTE_CHANGE and ANNOTATION_DETAIL_CHANGE number their own extra features from this
     * count of 3.
     */
    int PROPERTY_CHANGE_FEATURE_COUNT = 3;


    /**
     * Element changes have a single feature, impact at 0. ELEMENT_ADDITION and ELEMENT_REMOVAL
     * start their own features at ELEMENT_CHANGE_FEATURE_COUNT, which is 1.
     */
    int ELEMENT_CHANGE = 2;

    int ELEMENT_CHANGE__IMPACT = 0;

    int ELEMENT_CHANGE_FEATURE_COUNT = 1;


    int CHANGE_IMPACT = 3;

    /**
     * Warnings sit at 0, the same slot as UPGRADE_WARNABLE__WARNINGS, but written as a literal
     * rather than a reference to that constant.
     */
    int CHANGE_IMPACT__WARNINGS = 0;

    int CHANGE_IMPACT__APPLICATION_IMPACT = 1;

    int CHANGE_IMPACT__INSTANCE_IMPACT = 2;

    int CHANGE_IMPACT__MAPPING_IMPACT = 3;

    int CHANGE_IMPACT__LEVEL = 4;

    int CHANGE_IMPACT__PACKAGE = 5;

    int CHANGE_IMPACT__CHANGE = 6;

    /**
     * Warnings plus six impact slots (application, instance, mapping, level, package, change) give
     * a count of 7.
     */
    int CHANGE_IMPACT_FEATURE_COUNT = 7;


    /**
     * Upgrade-warnable objects have only the warnings list, so UPGRADE_WARNABLE_FEATURE_COUNT is
     * 1. MODEL_ELEMENT numbers its own features from that offset.
     */
    int UPGRADE_WARNABLE = 4;

    int UPGRADE_WARNABLE__WARNINGS = 0;

    int UPGRADE_WARNABLE_FEATURE_COUNT = 1;


    /**
     * Holds code, message and triggers at 0 to 2 and has no warnings slot of its own.
     */
    int UPGRADE_WARNING = 5;

    int UPGRADE_WARNING__CODE = 0;

    int UPGRADE_WARNING__MESSAGE = 1;

    int UPGRADE_WARNING__TRIGGERS = 2;

    int UPGRADE_WARNING_FEATURE_COUNT = 3;


    /**
     * The first fifteen IDs are literals that equal the MODEL_ELEMENT values, 0 to 14. If
     * MODEL_ELEMENT's layout changes, these must be edited by hand to stay aligned.
     */
    int PACKAGE_ELEMENT = 6;

    int PACKAGE_ELEMENT__WARNINGS = 0;

    int PACKAGE_ELEMENT__OLD_NAME = 1;

    int PACKAGE_ELEMENT__NEW_NAME = 2;

    int PACKAGE_ELEMENT__OLD_NAME_QUALIFIER = 3;

    int PACKAGE_ELEMENT__NEW_NAME_QUALIFIER = 4;

    int PACKAGE_ELEMENT__NEW_VALUE_OF = 5;

    int PACKAGE_ELEMENT__OLD_VALUE_OF = 6;

    int PACKAGE_ELEMENT__PROPERTY_CHANGES = 7;

    int PACKAGE_ELEMENT__ADDED_TO = 8;

    int PACKAGE_ELEMENT__ADDED_ELEMENTS = 9;

    int PACKAGE_ELEMENT__REMOVED_FROM = 10;

    int PACKAGE_ELEMENT__REMOVED_ELEMENTS = 11;

    int PACKAGE_ELEMENT__INHERITORS = 12;

    int PACKAGE_ELEMENT__CHANGED_ELEMENTS = 13;

    int PACKAGE_ELEMENT__CHANGED_IN = 14;

    /**
     * Overall impact is the only package-specific slot, which is why the count is 16, one more
     * than MODEL_ELEMENT's 15.
     */
    int PACKAGE_ELEMENT__OVERALL_IMPACT = 15;

    int PACKAGE_ELEMENT_FEATURE_COUNT = 16;


    /**
     * Worked example: MODEL_ELEMENT__OLD_NAME = UPGRADE_WARNABLE_FEATURE_COUNT + 0 = 1, and
     * MODEL_ELEMENT__CHANGED_IN = 1 + 13 = 14.
     */
    int MODEL_ELEMENT = 7;

    /**
     * Reusing the warnable's constant keeps warnings at the same index, 0, in every class derived
     * from this one.
     */
    int MODEL_ELEMENT__WARNINGS = UPGRADE_WARNABLE__WARNINGS;

    int MODEL_ELEMENT__OLD_NAME = UPGRADE_WARNABLE_FEATURE_COUNT + 0;

    int MODEL_ELEMENT__NEW_NAME = UPGRADE_WARNABLE_FEATURE_COUNT + 1;

    int MODEL_ELEMENT__OLD_NAME_QUALIFIER = UPGRADE_WARNABLE_FEATURE_COUNT + 2;

    int MODEL_ELEMENT__NEW_NAME_QUALIFIER = UPGRADE_WARNABLE_FEATURE_COUNT + 3;

    int MODEL_ELEMENT__NEW_VALUE_OF = UPGRADE_WARNABLE_FEATURE_COUNT + 4;

    int MODEL_ELEMENT__OLD_VALUE_OF = UPGRADE_WARNABLE_FEATURE_COUNT + 5;

    int MODEL_ELEMENT__PROPERTY_CHANGES = UPGRADE_WARNABLE_FEATURE_COUNT + 6;

    int MODEL_ELEMENT__ADDED_TO = UPGRADE_WARNABLE_FEATURE_COUNT + 7;

    int MODEL_ELEMENT__ADDED_ELEMENTS = UPGRADE_WARNABLE_FEATURE_COUNT + 8;

    int MODEL_ELEMENT__REMOVED_FROM = UPGRADE_WARNABLE_FEATURE_COUNT + 9;

    int MODEL_ELEMENT__REMOVED_ELEMENTS = UPGRADE_WARNABLE_FEATURE_COUNT + 10;

    int MODEL_ELEMENT__INHERITORS = UPGRADE_WARNABLE_FEATURE_COUNT + 11;

    int MODEL_ELEMENT__CHANGED_ELEMENTS = UPGRADE_WARNABLE_FEATURE_COUNT + 12;

    int MODEL_ELEMENT__CHANGED_IN = UPGRADE_WARNABLE_FEATURE_COUNT + 13;

    /**
     * 1 + 14 = 15: the warnings list plus the fourteen name, value, property-change, addition,
     * removal, inheritance and change slots.
     */
    int MODEL_ELEMENT_FEATURE_COUNT = UPGRADE_WARNABLE_FEATURE_COUNT + 14;


    /**
     * Impact keeps slot 0. Container, inheritor and element follow at 1, 2 and 3, so the count is
     * 4.
     */
    int ELEMENT_ADDITION = 8;

    int ELEMENT_ADDITION__IMPACT = ELEMENT_CHANGE__IMPACT;

    int ELEMENT_ADDITION__CONTAINER = ELEMENT_CHANGE_FEATURE_COUNT + 0;

    int ELEMENT_ADDITION__INHERITOR = ELEMENT_CHANGE_FEATURE_COUNT + 1;

    int ELEMENT_ADDITION__ELEMENT = ELEMENT_CHANGE_FEATURE_COUNT + 2;

    int ELEMENT_ADDITION_FEATURE_COUNT = ELEMENT_CHANGE_FEATURE_COUNT + 3;


    /**
     * As with PACKAGE_ELEMENT, the first fifteen IDs are literals matching MODEL_ELEMENT's 0 to
     * 14. They must be kept equal by hand.
     */
    int CLASS_ELEMENT = 9;

    int CLASS_ELEMENT__WARNINGS = 0;

    int CLASS_ELEMENT__OLD_NAME = 1;

    int CLASS_ELEMENT__NEW_NAME = 2;

    int CLASS_ELEMENT__OLD_NAME_QUALIFIER = 3;

    int CLASS_ELEMENT__NEW_NAME_QUALIFIER = 4;

    int CLASS_ELEMENT__NEW_VALUE_OF = 5;

    int CLASS_ELEMENT__OLD_VALUE_OF = 6;

    int CLASS_ELEMENT__PROPERTY_CHANGES = 7;

    int CLASS_ELEMENT__ADDED_TO = 8;

    int CLASS_ELEMENT__ADDED_ELEMENTS = 9;

    int CLASS_ELEMENT__REMOVED_FROM = 10;

    int CLASS_ELEMENT__REMOVED_ELEMENTS = 11;

    int CLASS_ELEMENT__INHERITORS = 12;

    int CLASS_ELEMENT__CHANGED_ELEMENTS = 13;

    int CLASS_ELEMENT__CHANGED_IN = 14;

    /**
     * The three inherited-element lists take 15, 16 and 17. Removed comes first here, although
     * Literals and the accessors list changed first.
     */
    int CLASS_ELEMENT__REMOVED_INHERITED_ELEMENTS = 15;

    int CLASS_ELEMENT__CHANGED_INHERITED_ELEMENTS = 16;

    int CLASS_ELEMENT__ADDED_INHERITED_ELEMENTS = 17;

    /**
     * 15 model-element slots plus 3 inherited-element lists gives 18.
     */
    int CLASS_ELEMENT_FEATURE_COUNT = 18;


    /**
     * Adds no features of its own. Every ID is copied from MODEL_ELEMENT, and the count is
     * MODEL_ELEMENT_FEATURE_COUNT + 0 = 15.
     */
    int CLASSIFIER_ELEMENT = 10;

    int CLASSIFIER_ELEMENT__WARNINGS = MODEL_ELEMENT__WARNINGS;

    int CLASSIFIER_ELEMENT__OLD_NAME = MODEL_ELEMENT__OLD_NAME;

    int CLASSIFIER_ELEMENT__NEW_NAME = MODEL_ELEMENT__NEW_NAME;

    int CLASSIFIER_ELEMENT__OLD_NAME_QUALIFIER = MODEL_ELEMENT__OLD_NAME_QUALIFIER;

    int CLASSIFIER_ELEMENT__NEW_NAME_QUALIFIER = MODEL_ELEMENT__NEW_NAME_QUALIFIER;

    int CLASSIFIER_ELEMENT__NEW_VALUE_OF = MODEL_ELEMENT__NEW_VALUE_OF;

    int CLASSIFIER_ELEMENT__OLD_VALUE_OF = MODEL_ELEMENT__OLD_VALUE_OF;

    int CLASSIFIER_ELEMENT__PROPERTY_CHANGES = MODEL_ELEMENT__PROPERTY_CHANGES;

    int CLASSIFIER_ELEMENT__ADDED_TO = MODEL_ELEMENT__ADDED_TO;

    int CLASSIFIER_ELEMENT__ADDED_ELEMENTS = MODEL_ELEMENT__ADDED_ELEMENTS;

    int CLASSIFIER_ELEMENT__REMOVED_FROM = MODEL_ELEMENT__REMOVED_FROM;

    int CLASSIFIER_ELEMENT__REMOVED_ELEMENTS = MODEL_ELEMENT__REMOVED_ELEMENTS;

    int CLASSIFIER_ELEMENT__INHERITORS = MODEL_ELEMENT__INHERITORS;

    int CLASSIFIER_ELEMENT__CHANGED_ELEMENTS = MODEL_ELEMENT__CHANGED_ELEMENTS;

    int CLASSIFIER_ELEMENT__CHANGED_IN = MODEL_ELEMENT__CHANGED_IN;

    int CLASSIFIER_ELEMENT_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 0;


    /**
     * The order differs from ELEMENT_ADDITION: here element is 1, container 2 and inheritor 3,
     * while an addition has container 1, inheritor 2 and element 3. Code that handles both classes
     * cannot use one number for the same-named slot.
     */
    int ELEMENT_REMOVAL = 11;

    int ELEMENT_REMOVAL__IMPACT = ELEMENT_CHANGE__IMPACT;

    int ELEMENT_REMOVAL__ELEMENT = ELEMENT_CHANGE_FEATURE_COUNT + 0;

    int ELEMENT_REMOVAL__CONTAINER = ELEMENT_CHANGE_FEATURE_COUNT + 1;

    int ELEMENT_REMOVAL__INHERITOR = ELEMENT_CHANGE_FEATURE_COUNT + 2;

    /**
     * Same count as an addition, 1 + 3 = 4, even though the slots are ordered differently.
     */
    int ELEMENT_REMOVAL_FEATURE_COUNT = ELEMENT_CHANGE_FEATURE_COUNT + 3;


    /**
     * New value is PROPERTY_CHANGE_FEATURE_COUNT + 0 = 3 and old value is 4, for a count of 5.
     */
    int ATTRIBUTE_CHANGE = 12;

    int ATTRIBUTE_CHANGE__IMPACT = PROPERTY_CHANGE__IMPACT;

    int ATTRIBUTE_CHANGE__ELEMENT = PROPERTY_CHANGE__ELEMENT;

    int ATTRIBUTE_CHANGE__PROPERTY_NAME = PROPERTY_CHANGE__PROPERTY_NAME;

    int ATTRIBUTE_CHANGE__NEW_VALUE = PROPERTY_CHANGE_FEATURE_COUNT + 0;

    int ATTRIBUTE_CHANGE__OLD_VALUE = PROPERTY_CHANGE_FEATURE_COUNT + 1;

    int ATTRIBUTE_CHANGE_FEATURE_COUNT = PROPERTY_CHANGE_FEATURE_COUNT + 2;


    /**
     * Derivation chain: DATA_TYPE_ELEMENT copies CLASSIFIER_ELEMENT, which copies MODEL_ELEMENT,
     * so all three resolve to the same numbers. For example, DATA_TYPE_ELEMENT__INHERITORS = 1 +
     * 11 = 12.
     */
    int DATA_TYPE_ELEMENT = 13;

    int DATA_TYPE_ELEMENT__WARNINGS = CLASSIFIER_ELEMENT__WARNINGS;

    int DATA_TYPE_ELEMENT__OLD_NAME = CLASSIFIER_ELEMENT__OLD_NAME;

    int DATA_TYPE_ELEMENT__NEW_NAME = CLASSIFIER_ELEMENT__NEW_NAME;

    int DATA_TYPE_ELEMENT__OLD_NAME_QUALIFIER = CLASSIFIER_ELEMENT__OLD_NAME_QUALIFIER;

    int DATA_TYPE_ELEMENT__NEW_NAME_QUALIFIER = CLASSIFIER_ELEMENT__NEW_NAME_QUALIFIER;

    int DATA_TYPE_ELEMENT__NEW_VALUE_OF = CLASSIFIER_ELEMENT__NEW_VALUE_OF;

    int DATA_TYPE_ELEMENT__OLD_VALUE_OF = CLASSIFIER_ELEMENT__OLD_VALUE_OF;

    int DATA_TYPE_ELEMENT__PROPERTY_CHANGES = CLASSIFIER_ELEMENT__PROPERTY_CHANGES;

    int DATA_TYPE_ELEMENT__ADDED_TO = CLASSIFIER_ELEMENT__ADDED_TO;

    int DATA_TYPE_ELEMENT__ADDED_ELEMENTS = CLASSIFIER_ELEMENT__ADDED_ELEMENTS;

    int DATA_TYPE_ELEMENT__REMOVED_FROM = CLASSIFIER_ELEMENT__REMOVED_FROM;

    int DATA_TYPE_ELEMENT__REMOVED_ELEMENTS = CLASSIFIER_ELEMENT__REMOVED_ELEMENTS;

    int DATA_TYPE_ELEMENT__INHERITORS = CLASSIFIER_ELEMENT__INHERITORS;

    int DATA_TYPE_ELEMENT__CHANGED_ELEMENTS = CLASSIFIER_ELEMENT__CHANGED_ELEMENTS;

    int DATA_TYPE_ELEMENT__CHANGED_IN = CLASSIFIER_ELEMENT__CHANGED_IN;

    int DATA_TYPE_ELEMENT_FEATURE_COUNT = CLASSIFIER_ELEMENT_FEATURE_COUNT + 0;


    /**
     * Derived one step further, from DATA_TYPE_ELEMENT. It adds nothing, so its count is still 15.
     */
    int ENUM_ELEMENT = 14;

    int ENUM_ELEMENT__WARNINGS = DATA_TYPE_ELEMENT__WARNINGS;

    int ENUM_ELEMENT__OLD_NAME = DATA_TYPE_ELEMENT__OLD_NAME;

    int ENUM_ELEMENT__NEW_NAME = DATA_TYPE_ELEMENT__NEW_NAME;

    int ENUM_ELEMENT__OLD_NAME_QUALIFIER = DATA_TYPE_ELEMENT__OLD_NAME_QUALIFIER;

    int ENUM_ELEMENT__NEW_NAME_QUALIFIER = DATA_TYPE_ELEMENT__NEW_NAME_QUALIFIER;

    int ENUM_ELEMENT__NEW_VALUE_OF = DATA_TYPE_ELEMENT__NEW_VALUE_OF;

    int ENUM_ELEMENT__OLD_VALUE_OF = DATA_TYPE_ELEMENT__OLD_VALUE_OF;

    int ENUM_ELEMENT__PROPERTY_CHANGES = DATA_TYPE_ELEMENT__PROPERTY_CHANGES;

    int ENUM_ELEMENT__ADDED_TO = DATA_TYPE_ELEMENT__ADDED_TO;

    int ENUM_ELEMENT__ADDED_ELEMENTS = DATA_TYPE_ELEMENT__ADDED_ELEMENTS;

    int ENUM_ELEMENT__REMOVED_FROM = DATA_TYPE_ELEMENT__REMOVED_FROM;

    int ENUM_ELEMENT__REMOVED_ELEMENTS = DATA_TYPE_ELEMENT__REMOVED_ELEMENTS;

    int ENUM_ELEMENT__INHERITORS = DATA_TYPE_ELEMENT__INHERITORS;

    int ENUM_ELEMENT__CHANGED_ELEMENTS = DATA_TYPE_ELEMENT__CHANGED_ELEMENTS;

    int ENUM_ELEMENT__CHANGED_IN = DATA_TYPE_ELEMENT__CHANGED_IN;

    int ENUM_ELEMENT_FEATURE_COUNT = DATA_TYPE_ELEMENT_FEATURE_COUNT + 0;


    /**
     * Copies CLASSIFIER_ELEMENT directly and adds no slots, giving a count of 15.
     */
    int ATTRIBUTE_ELEMENT = 15;

    int ATTRIBUTE_ELEMENT__WARNINGS = CLASSIFIER_ELEMENT__WARNINGS;

    int ATTRIBUTE_ELEMENT__OLD_NAME = CLASSIFIER_ELEMENT__OLD_NAME;

    int ATTRIBUTE_ELEMENT__NEW_NAME = CLASSIFIER_ELEMENT__NEW_NAME;

    int ATTRIBUTE_ELEMENT__OLD_NAME_QUALIFIER = CLASSIFIER_ELEMENT__OLD_NAME_QUALIFIER;

    int ATTRIBUTE_ELEMENT__NEW_NAME_QUALIFIER = CLASSIFIER_ELEMENT__NEW_NAME_QUALIFIER;

    int ATTRIBUTE_ELEMENT__NEW_VALUE_OF = CLASSIFIER_ELEMENT__NEW_VALUE_OF;

    int ATTRIBUTE_ELEMENT__OLD_VALUE_OF = CLASSIFIER_ELEMENT__OLD_VALUE_OF;

    int ATTRIBUTE_ELEMENT__PROPERTY_CHANGES = CLASSIFIER_ELEMENT__PROPERTY_CHANGES;

    int ATTRIBUTE_ELEMENT__ADDED_TO = CLASSIFIER_ELEMENT__ADDED_TO;

    int ATTRIBUTE_ELEMENT__ADDED_ELEMENTS = CLASSIFIER_ELEMENT__ADDED_ELEMENTS;

    int ATTRIBUTE_ELEMENT__REMOVED_FROM = CLASSIFIER_ELEMENT__REMOVED_FROM;

    int ATTRIBUTE_ELEMENT__REMOVED_ELEMENTS = CLASSIFIER_ELEMENT__REMOVED_ELEMENTS;

    int ATTRIBUTE_ELEMENT__INHERITORS = CLASSIFIER_ELEMENT__INHERITORS;

    int ATTRIBUTE_ELEMENT__CHANGED_ELEMENTS = CLASSIFIER_ELEMENT__CHANGED_ELEMENTS;

    int ATTRIBUTE_ELEMENT__CHANGED_IN = CLASSIFIER_ELEMENT__CHANGED_IN;

    int ATTRIBUTE_ELEMENT_FEATURE_COUNT = CLASSIFIER_ELEMENT_FEATURE_COUNT + 0;


    /**
     * Among the classes derived from CLASSIFIER_ELEMENT, only this one adds features.
     */
    int REFERENCE_ELEMENT = 16;

    int REFERENCE_ELEMENT__WARNINGS = CLASSIFIER_ELEMENT__WARNINGS;

    int REFERENCE_ELEMENT__OLD_NAME = CLASSIFIER_ELEMENT__OLD_NAME;

    int REFERENCE_ELEMENT__NEW_NAME = CLASSIFIER_ELEMENT__NEW_NAME;

    int REFERENCE_ELEMENT__OLD_NAME_QUALIFIER = CLASSIFIER_ELEMENT__OLD_NAME_QUALIFIER;

    int REFERENCE_ELEMENT__NEW_NAME_QUALIFIER = CLASSIFIER_ELEMENT__NEW_NAME_QUALIFIER;

    int REFERENCE_ELEMENT__NEW_VALUE_OF = CLASSIFIER_ELEMENT__NEW_VALUE_OF;

    int REFERENCE_ELEMENT__OLD_VALUE_OF = CLASSIFIER_ELEMENT__OLD_VALUE_OF;

    int REFERENCE_ELEMENT__PROPERTY_CHANGES = CLASSIFIER_ELEMENT__PROPERTY_CHANGES;

    int REFERENCE_ELEMENT__ADDED_TO = CLASSIFIER_ELEMENT__ADDED_TO;

    int REFERENCE_ELEMENT__ADDED_ELEMENTS = CLASSIFIER_ELEMENT__ADDED_ELEMENTS;

    int REFERENCE_ELEMENT__REMOVED_FROM = CLASSIFIER_ELEMENT__REMOVED_FROM;

    int REFERENCE_ELEMENT__REMOVED_ELEMENTS = CLASSIFIER_ELEMENT__REMOVED_ELEMENTS;

    int REFERENCE_ELEMENT__INHERITORS = CLASSIFIER_ELEMENT__INHERITORS;

    int REFERENCE_ELEMENT__CHANGED_ELEMENTS = CLASSIFIER_ELEMENT__CHANGED_ELEMENTS;

    int REFERENCE_ELEMENT__CHANGED_IN = CLASSIFIER_ELEMENT__CHANGED_IN;

    /**
     * Old and new required flags take 15 + 0 = 15 and 15 + 1 = 16, so the count below is 17.
     */
    int REFERENCE_ELEMENT__OLD_REQUIRED = CLASSIFIER_ELEMENT_FEATURE_COUNT + 0;

    int REFERENCE_ELEMENT__NEW_REQUIRED = CLASSIFIER_ELEMENT_FEATURE_COUNT + 1;

    int REFERENCE_ELEMENT_FEATURE_COUNT = CLASSIFIER_ELEMENT_FEATURE_COUNT + 2;


    /**
     * Takes its IDs straight from MODEL_ELEMENT, not through CLASSIFIER_ELEMENT. The numbers are
     * identical either way: 0 to 14, with a count of 15.
     */
    int ENUM_LITERAL_ELEMENT = 17;

    int ENUM_LITERAL_ELEMENT__WARNINGS = MODEL_ELEMENT__WARNINGS;

    int ENUM_LITERAL_ELEMENT__OLD_NAME = MODEL_ELEMENT__OLD_NAME;

    int ENUM_LITERAL_ELEMENT__NEW_NAME = MODEL_ELEMENT__NEW_NAME;

    int ENUM_LITERAL_ELEMENT__OLD_NAME_QUALIFIER = MODEL_ELEMENT__OLD_NAME_QUALIFIER;

    int ENUM_LITERAL_ELEMENT__NEW_NAME_QUALIFIER = MODEL_ELEMENT__NEW_NAME_QUALIFIER;

    int ENUM_LITERAL_ELEMENT__NEW_VALUE_OF = MODEL_ELEMENT__NEW_VALUE_OF;

    int ENUM_LITERAL_ELEMENT__OLD_VALUE_OF = MODEL_ELEMENT__OLD_VALUE_OF;

    int ENUM_LITERAL_ELEMENT__PROPERTY_CHANGES = MODEL_ELEMENT__PROPERTY_CHANGES;

    int ENUM_LITERAL_ELEMENT__ADDED_TO = MODEL_ELEMENT__ADDED_TO;

    int ENUM_LITERAL_ELEMENT__ADDED_ELEMENTS = MODEL_ELEMENT__ADDED_ELEMENTS;

    int ENUM_LITERAL_ELEMENT__REMOVED_FROM = MODEL_ELEMENT__REMOVED_FROM;

    int ENUM_LITERAL_ELEMENT__REMOVED_ELEMENTS = MODEL_ELEMENT__REMOVED_ELEMENTS;

    int ENUM_LITERAL_ELEMENT__INHERITORS = MODEL_ELEMENT__INHERITORS;

    int ENUM_LITERAL_ELEMENT__CHANGED_ELEMENTS = MODEL_ELEMENT__CHANGED_ELEMENTS;

    int ENUM_LITERAL_ELEMENT__CHANGED_IN = MODEL_ELEMENT__CHANGED_IN;

    int ENUM_LITERAL_ELEMENT_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 0;


    /**
     * Copies CLASSIFIER_ELEMENT and adds no slots, so its count is 15.
     */
    int ANNOTATION_ELEMENT = 18;

    int ANNOTATION_ELEMENT__WARNINGS = CLASSIFIER_ELEMENT__WARNINGS;

    int ANNOTATION_ELEMENT__OLD_NAME = CLASSIFIER_ELEMENT__OLD_NAME;

    int ANNOTATION_ELEMENT__NEW_NAME = CLASSIFIER_ELEMENT__NEW_NAME;

    int ANNOTATION_ELEMENT__OLD_NAME_QUALIFIER = CLASSIFIER_ELEMENT__OLD_NAME_QUALIFIER;

    int ANNOTATION_ELEMENT__NEW_NAME_QUALIFIER = CLASSIFIER_ELEMENT__NEW_NAME_QUALIFIER;

    int ANNOTATION_ELEMENT__NEW_VALUE_OF = CLASSIFIER_ELEMENT__NEW_VALUE_OF;

    int ANNOTATION_ELEMENT__OLD_VALUE_OF = CLASSIFIER_ELEMENT__OLD_VALUE_OF;

    int ANNOTATION_ELEMENT__PROPERTY_CHANGES = CLASSIFIER_ELEMENT__PROPERTY_CHANGES;

    int ANNOTATION_ELEMENT__ADDED_TO = CLASSIFIER_ELEMENT__ADDED_TO;

    int ANNOTATION_ELEMENT__ADDED_ELEMENTS = CLASSIFIER_ELEMENT__ADDED_ELEMENTS;

    int ANNOTATION_ELEMENT__REMOVED_FROM = CLASSIFIER_ELEMENT__REMOVED_FROM;

    int ANNOTATION_ELEMENT__REMOVED_ELEMENTS = CLASSIFIER_ELEMENT__REMOVED_ELEMENTS;

    int ANNOTATION_ELEMENT__INHERITORS = CLASSIFIER_ELEMENT__INHERITORS;

    int ANNOTATION_ELEMENT__CHANGED_ELEMENTS = CLASSIFIER_ELEMENT__CHANGED_ELEMENTS;

    int ANNOTATION_ELEMENT__CHANGED_IN = CLASSIFIER_ELEMENT__CHANGED_IN;

    int ANNOTATION_ELEMENT_FEATURE_COUNT = CLASSIFIER_ELEMENT_FEATURE_COUNT + 0;


    /**
     * Copies CLASSIFIER_ELEMENT and adds no slots, so its count is 15.
     */
    int OPERATION_ELEMENT = 19;

    int OPERATION_ELEMENT__WARNINGS = CLASSIFIER_ELEMENT__WARNINGS;

    int OPERATION_ELEMENT__OLD_NAME = CLASSIFIER_ELEMENT__OLD_NAME;

    int OPERATION_ELEMENT__NEW_NAME = CLASSIFIER_ELEMENT__NEW_NAME;

    int OPERATION_ELEMENT__OLD_NAME_QUALIFIER = CLASSIFIER_ELEMENT__OLD_NAME_QUALIFIER;

    int OPERATION_ELEMENT__NEW_NAME_QUALIFIER = CLASSIFIER_ELEMENT__NEW_NAME_QUALIFIER;

    int OPERATION_ELEMENT__NEW_VALUE_OF = CLASSIFIER_ELEMENT__NEW_VALUE_OF;

    int OPERATION_ELEMENT__OLD_VALUE_OF = CLASSIFIER_ELEMENT__OLD_VALUE_OF;

    int OPERATION_ELEMENT__PROPERTY_CHANGES = CLASSIFIER_ELEMENT__PROPERTY_CHANGES;

    int OPERATION_ELEMENT__ADDED_TO = CLASSIFIER_ELEMENT__ADDED_TO;

    int OPERATION_ELEMENT__ADDED_ELEMENTS = CLASSIFIER_ELEMENT__ADDED_ELEMENTS;

    int OPERATION_ELEMENT__REMOVED_FROM = CLASSIFIER_ELEMENT__REMOVED_FROM;

    int OPERATION_ELEMENT__REMOVED_ELEMENTS = CLASSIFIER_ELEMENT__REMOVED_ELEMENTS;

    int OPERATION_ELEMENT__INHERITORS = CLASSIFIER_ELEMENT__INHERITORS;

    int OPERATION_ELEMENT__CHANGED_ELEMENTS = CLASSIFIER_ELEMENT__CHANGED_ELEMENTS;

    int OPERATION_ELEMENT__CHANGED_IN = CLASSIFIER_ELEMENT__CHANGED_IN;

    int OPERATION_ELEMENT_FEATURE_COUNT = CLASSIFIER_ELEMENT_FEATURE_COUNT + 0;


    /**
     * Like ENUM_LITERAL_ELEMENT, numbered straight from MODEL_ELEMENT with no additions.
     */
    int PARAMETER_ELEMENT = 20;

    int PARAMETER_ELEMENT__WARNINGS = MODEL_ELEMENT__WARNINGS;

    int PARAMETER_ELEMENT__OLD_NAME = MODEL_ELEMENT__OLD_NAME;

    int PARAMETER_ELEMENT__NEW_NAME = MODEL_ELEMENT__NEW_NAME;

    int PARAMETER_ELEMENT__OLD_NAME_QUALIFIER = MODEL_ELEMENT__OLD_NAME_QUALIFIER;

    int PARAMETER_ELEMENT__NEW_NAME_QUALIFIER = MODEL_ELEMENT__NEW_NAME_QUALIFIER;

    int PARAMETER_ELEMENT__NEW_VALUE_OF = MODEL_ELEMENT__NEW_VALUE_OF;

    int PARAMETER_ELEMENT__OLD_VALUE_OF = MODEL_ELEMENT__OLD_VALUE_OF;

    int PARAMETER_ELEMENT__PROPERTY_CHANGES = MODEL_ELEMENT__PROPERTY_CHANGES;

    int PARAMETER_ELEMENT__ADDED_TO = MODEL_ELEMENT__ADDED_TO;

    int PARAMETER_ELEMENT__ADDED_ELEMENTS = MODEL_ELEMENT__ADDED_ELEMENTS;

    int PARAMETER_ELEMENT__REMOVED_FROM = MODEL_ELEMENT__REMOVED_FROM;

    int PARAMETER_ELEMENT__REMOVED_ELEMENTS = MODEL_ELEMENT__REMOVED_ELEMENTS;

    int PARAMETER_ELEMENT__INHERITORS = MODEL_ELEMENT__INHERITORS;

    int PARAMETER_ELEMENT__CHANGED_ELEMENTS = MODEL_ELEMENT__CHANGED_ELEMENTS;

    int PARAMETER_ELEMENT__CHANGED_IN = MODEL_ELEMENT__CHANGED_IN;

    int PARAMETER_ELEMENT_FEATURE_COUNT = MODEL_ELEMENT_FEATURE_COUNT + 0;


    /**
     * Old value comes before new value here, at 3 and 4, which is the reverse of ATTRIBUTE_CHANGE.
     * Two absence flags follow at 5 and 6, so the count is 7.
     */
    int ANNOTATION_DETAIL_CHANGE = 21;

    int ANNOTATION_DETAIL_CHANGE__IMPACT = PROPERTY_CHANGE__IMPACT;

    int ANNOTATION_DETAIL_CHANGE__ELEMENT = PROPERTY_CHANGE__ELEMENT;

    int ANNOTATION_DETAIL_CHANGE__PROPERTY_NAME = PROPERTY_CHANGE__PROPERTY_NAME;

    int ANNOTATION_DETAIL_CHANGE__OLD_VALUE = PROPERTY_CHANGE_FEATURE_COUNT + 0;

    int ANNOTATION_DETAIL_CHANGE__NEW_VALUE = PROPERTY_CHANGE_FEATURE_COUNT + 1;

    int ANNOTATION_DETAIL_CHANGE__NEW_ABSENT = PROPERTY_CHANGE_FEATURE_COUNT + 2;

    int ANNOTATION_DETAIL_CHANGE__OLD_ABSENT = PROPERTY_CHANGE_FEATURE_COUNT + 3;

    int ANNOTATION_DETAIL_CHANGE_FEATURE_COUNT = PROPERTY_CHANGE_FEATURE_COUNT + 4;


    /**
     * The two enums take the last classifier IDs, 22 and 23, and have no feature IDs.
     */
    int IMPACT_CATEGORY = 22;


    int IMPACT_LEVEL = 23;


    /**
     * The accessors return metadata objects held by the package instance. A reference change
     * exposes its new and old values as EReferences, whereas an attribute change exposes them as
     * EAttributes.
     */
    EClass getReferenceChange();

    EReference getReferenceChange_NewValue();

    EReference getReferenceChange_OldValue();

    /**
     * Fourteen accessors cover model-element slots 1 to 14. Their declaration order does not
     * follow the IDs. No warnings accessor is declared for this class; getUpgradeWarnable_Warnings
     * is the only warnings accessor here.
     */
    EClass getModelElement();

    EReference getModelElement_NewValueOf();

    EReference getModelElement_OldValueOf();

    EAttribute getModelElement_OldName();

    EAttribute getModelElement_NewName();

    EAttribute getModelElement_OldNameQualifier();

    EAttribute getModelElement_NewNameQualifier();

    EReference getModelElement_PropertyChanges();

    EReference getModelElement_AddedTo();

    EReference getModelElement_RemovedFrom();

    EReference getModelElement_RemovedElements();

    EReference getModelElement_AddedElements();

    EReference getModelElement_ChangedElements();

    EReference getModelElement_ChangedIn();

    EReference getModelElement_Inheritors();

    /**
     * Only the two value attributes have accessors named for attribute changes. Impact, element
     * and property name are declared only under ElementChange and PropertyChange.
     */
    EClass getAttributeChange();

    EAttribute getAttributeChange_NewValue();

    EAttribute getAttributeChange_OldValue();

    /**
     * getElementChange_Impact, getPropertyChange_Element and getPropertyChange_PropertyName are
     * the only accessors for features with those names. Reference, attribute and annotation-detail
     * changes declare none of their own for them.
     */
    EClass getElementChange();

    EReference getElementChange_Impact();

    /**
     * Six of the seven change-impact slots have accessors. The warnings slot at 0 has none named
     * for this class.
     */
    EClass getChangeImpact();

    EReference getChangeImpact_Change();

    EAttribute getChangeImpact_ApplicationImpact();

    EAttribute getChangeImpact_InstanceImpact();

    EAttribute getChangeImpact_MappingImpact();

    EAttribute getChangeImpact_Level();

    EReference getChangeImpact_Package();

    EClass getPropertyChange();

    EReference getPropertyChange_Element();

    EAttribute getPropertyChange_PropertyName();

    /**
     * Code, message and triggers each have an accessor, matching IDs 0 to 2.
     */
    EClass getUpgradeWarning();

    EAttribute getUpgradeWarning_Code();

    EAttribute getUpgradeWarning_Message();

    EReference getUpgradeWarning_Triggers();

    EClass getUpgradeWarnable();

    EReference getUpgradeWarnable_Warnings();

    /**
     * Only overall impact, ID 15, gets an accessor named for package elements.
     */
    EClass getPackageElement();

    EReference getPackageElement_OverallImpact();

    /**
     * Returns the EClass only. No feature accessors are declared, which matches the IDs, since
     * this class adds nothing to MODEL_ELEMENT.
     */
    EClass getClassifierElement();

    /**
     * The three inherited-element accessors below are listed changed, removed, added, while their
     * IDs run removed 15, changed 16, added 17.
     */
    EClass getClassElement();

    EReference getClassElement_ChangedInheritedElements();

    EReference getClassElement_RemovedInheritedElements();

    EReference getClassElement_AddedInheritedElements();

    /**
     * The data type, enum, attribute, enum literal, annotation, operation and parameter elements
     * likewise return only their EClass, because none of them adds features except the reference
     * element.
     */
    EClass getDataTypeElement();

    EClass getEnumElement();

    EClass getAttributeElement();

    EClass getReferenceElement();

    /**
     * Accessors for REFERENCE_ELEMENT__OLD_REQUIRED (15) and NEW_REQUIRED (16).
     */
    EAttribute getReferenceElement_OldRequired();

    EAttribute getReferenceElement_NewRequired();

    EClass getEnumLiteralElement();

    EClass getAnnotationElement();

    EClass getOperationElement();

    EClass getParameterElement();

    /**
     * Accessors for the three addition slots, declared element, container, inheritor, which is not
     * their ID order of 3, 1, 2.
     */
    EClass getElementAddition();

    EReference getElementAddition_Element();

    EReference getElementAddition_Container();

    EReference getElementAddition_Inheritor();

    /**
     * Removal accessors are declared in the same order as their IDs, 1, 2, 3.
     */
    EClass getElementRemoval();

    EReference getElementRemoval_Element();

    EReference getElementRemoval_Container();

    EReference getElementRemoval_Inheritor();

    /**
     * Four accessors, one for each of IDs 3 to 6 of an annotation detail change.
     */
    EClass getAnnotationDetailChange();

    EAttribute getAnnotationDetailChange_OldValue();

    EAttribute getAnnotationDetailChange_NewValue();

    EAttribute getAnnotationDetailChange_NewAbsent();

    EAttribute getAnnotationDetailChange_OldAbsent();

    /**
     * Returns the two enums with classifier IDs 22 and 23.
     */
    EEnum getImpactCategory();

    EEnum getImpactLevel();

    /**
     * Returns the package's factory, which is the object used to create instances of these
     * classes.
     */
    XMetaModelUpgradeFactory getXMetaModelUpgradeFactory();

    /**
     * Each constant is filled by calling the matching accessor on eINSTANCE when this nested
     * interface is first initialised. The first read of any Literals field therefore makes sure
     * the package's init() has already run, and later reads return the stored object without a
     * call. A feature appears here only if it has an accessor, so there is no literal for
     * MODEL_ELEMENT warnings or for REFERENCE_CHANGE impact.
     */
    interface Literals {
        EClass REFERENCE_CHANGE = eINSTANCE.getReferenceChange();

        /**
         * These are EReference constants, unlike the EAttribute constants for ATTRIBUTE_CHANGE's
         * values further down.
         */
        EReference REFERENCE_CHANGE__NEW_VALUE = eINSTANCE.getReferenceChange_NewValue();

        EReference REFERENCE_CHANGE__OLD_VALUE = eINSTANCE.getReferenceChange_OldValue();

        EClass PROPERTY_CHANGE = eINSTANCE.getPropertyChange();

        EReference PROPERTY_CHANGE__ELEMENT = eINSTANCE.getPropertyChange_Element();

        EAttribute PROPERTY_CHANGE__PROPERTY_NAME = eINSTANCE.getPropertyChange_PropertyName();

        EClass ELEMENT_CHANGE = eINSTANCE.getElementChange();

        EReference ELEMENT_CHANGE__IMPACT = eINSTANCE.getElementChange_Impact();

        /**
         * There is no CHANGE_IMPACT__WARNINGS literal, since no accessor exists for that slot.
         */
        EClass CHANGE_IMPACT = eINSTANCE.getChangeImpact();

        EAttribute CHANGE_IMPACT__APPLICATION_IMPACT = eINSTANCE.getChangeImpact_ApplicationImpact();

        EAttribute CHANGE_IMPACT__INSTANCE_IMPACT = eINSTANCE.getChangeImpact_InstanceImpact();

        EAttribute CHANGE_IMPACT__MAPPING_IMPACT = eINSTANCE.getChangeImpact_MappingImpact();

        EAttribute CHANGE_IMPACT__LEVEL = eINSTANCE.getChangeImpact_Level();

        EReference CHANGE_IMPACT__PACKAGE = eINSTANCE.getChangeImpact_Package();

        EReference CHANGE_IMPACT__CHANGE = eINSTANCE.getChangeImpact_Change();

        EClass UPGRADE_WARNABLE = eINSTANCE.getUpgradeWarnable();

        EReference UPGRADE_WARNABLE__WARNINGS = eINSTANCE.getUpgradeWarnable_Warnings();

        EClass UPGRADE_WARNING = eINSTANCE.getUpgradeWarning();

        EAttribute UPGRADE_WARNING__CODE = eINSTANCE.getUpgradeWarning_Code();

        EAttribute UPGRADE_WARNING__MESSAGE = eINSTANCE.getUpgradeWarning_Message();

        EReference UPGRADE_WARNING__TRIGGERS = eINSTANCE.getUpgradeWarning_Triggers();

        EClass PACKAGE_ELEMENT = eINSTANCE.getPackageElement();

        EReference PACKAGE_ELEMENT__OVERALL_IMPACT = eINSTANCE.getPackageElement_OverallImpact();

        /**
         * Fourteen model-element literals, one for each accessor. The derived element classes
         * below reuse these objects rather than declaring their own.
         */
        EClass MODEL_ELEMENT = eINSTANCE.getModelElement();

        EAttribute MODEL_ELEMENT__OLD_NAME = eINSTANCE.getModelElement_OldName();

        EAttribute MODEL_ELEMENT__NEW_NAME = eINSTANCE.getModelElement_NewName();

        EAttribute MODEL_ELEMENT__OLD_NAME_QUALIFIER = eINSTANCE.getModelElement_OldNameQualifier();

        EAttribute MODEL_ELEMENT__NEW_NAME_QUALIFIER = eINSTANCE.getModelElement_NewNameQualifier();

        EReference MODEL_ELEMENT__NEW_VALUE_OF = eINSTANCE.getModelElement_NewValueOf();

        EReference MODEL_ELEMENT__OLD_VALUE_OF = eINSTANCE.getModelElement_OldValueOf();

        EReference MODEL_ELEMENT__PROPERTY_CHANGES = eINSTANCE.getModelElement_PropertyChanges();

        EReference MODEL_ELEMENT__ADDED_TO = eINSTANCE.getModelElement_AddedTo();

        EReference MODEL_ELEMENT__ADDED_ELEMENTS = eINSTANCE.getModelElement_AddedElements();

        EReference MODEL_ELEMENT__REMOVED_FROM = eINSTANCE.getModelElement_RemovedFrom();

        EReference MODEL_ELEMENT__REMOVED_ELEMENTS = eINSTANCE.getModelElement_RemovedElements();

        EReference MODEL_ELEMENT__INHERITORS = eINSTANCE.getModelElement_Inheritors();

        EReference MODEL_ELEMENT__CHANGED_ELEMENTS = eINSTANCE.getModelElement_ChangedElements();

        EReference MODEL_ELEMENT__CHANGED_IN = eINSTANCE.getModelElement_ChangedIn();

        EClass ELEMENT_ADDITION = eINSTANCE.getElementAddition();

        EReference ELEMENT_ADDITION__CONTAINER = eINSTANCE.getElementAddition_Container();

        EReference ELEMENT_ADDITION__INHERITOR = eINSTANCE.getElementAddition_Inheritor();

        EReference ELEMENT_ADDITION__ELEMENT = eINSTANCE.getElementAddition_Element();

        /**
         * Only the three inherited-element lists appear for class elements. Their shared
         * model-element features are available through the MODEL_ELEMENT literals above.
         */
        EClass CLASS_ELEMENT = eINSTANCE.getClassElement();

        EReference CLASS_ELEMENT__REMOVED_INHERITED_ELEMENTS = eINSTANCE.getClassElement_RemovedInheritedElements();

        EReference CLASS_ELEMENT__CHANGED_INHERITED_ELEMENTS = eINSTANCE.getClassElement_ChangedInheritedElements();

        EReference CLASS_ELEMENT__ADDED_INHERITED_ELEMENTS = eINSTANCE.getClassElement_AddedInheritedElements();

        EClass CLASSIFIER_ELEMENT = eINSTANCE.getClassifierElement();

        EClass ELEMENT_REMOVAL = eINSTANCE.getElementRemoval();

        EReference ELEMENT_REMOVAL__ELEMENT = eINSTANCE.getElementRemoval_Element();

        EReference ELEMENT_REMOVAL__CONTAINER = eINSTANCE.getElementRemoval_Container();

        EReference ELEMENT_REMOVAL__INHERITOR = eINSTANCE.getElementRemoval_Inheritor();

        EClass ATTRIBUTE_CHANGE = eINSTANCE.getAttributeChange();

        EAttribute ATTRIBUTE_CHANGE__NEW_VALUE = eINSTANCE.getAttributeChange_NewValue();

        EAttribute ATTRIBUTE_CHANGE__OLD_VALUE = eINSTANCE.getAttributeChange_OldValue();

        EClass DATA_TYPE_ELEMENT = eINSTANCE.getDataTypeElement();

        EClass ENUM_ELEMENT = eINSTANCE.getEnumElement();

        EClass ATTRIBUTE_ELEMENT = eINSTANCE.getAttributeElement();

        /**
         * The required flags are the only feature literals among the classifier-derived element
         * classes, matching the IDs.
         */
        EClass REFERENCE_ELEMENT = eINSTANCE.getReferenceElement();

        EAttribute REFERENCE_ELEMENT__OLD_REQUIRED = eINSTANCE.getReferenceElement_OldRequired();

        EAttribute REFERENCE_ELEMENT__NEW_REQUIRED = eINSTANCE.getReferenceElement_NewRequired();

        EClass ENUM_LITERAL_ELEMENT = eINSTANCE.getEnumLiteralElement();

        EClass ANNOTATION_ELEMENT = eINSTANCE.getAnnotationElement();

        EClass OPERATION_ELEMENT = eINSTANCE.getOperationElement();

        EClass PARAMETER_ELEMENT = eINSTANCE.getParameterElement();

        /**
         * ANNOTATION_DETAIL_CHANGE's own four attributes follow, in the same old-before-new order
         * as their IDs.
         */
        EClass ANNOTATION_DETAIL_CHANGE = eINSTANCE.getAnnotationDetailChange();

        EAttribute ANNOTATION_DETAIL_CHANGE__OLD_VALUE = eINSTANCE.getAnnotationDetailChange_OldValue();

        EAttribute ANNOTATION_DETAIL_CHANGE__NEW_VALUE = eINSTANCE.getAnnotationDetailChange_NewValue();

        EAttribute ANNOTATION_DETAIL_CHANGE__NEW_ABSENT = eINSTANCE.getAnnotationDetailChange_NewAbsent();

        EAttribute ANNOTATION_DETAIL_CHANGE__OLD_ABSENT = eINSTANCE.getAnnotationDetailChange_OldAbsent();

        /**
         * The enum literals come last and are typed EEnum rather than EClass.
         */
        EEnum IMPACT_CATEGORY = eINSTANCE.getImpactCategory();

        EEnum IMPACT_LEVEL = eINSTANCE.getImpactLevel();

    }

}
