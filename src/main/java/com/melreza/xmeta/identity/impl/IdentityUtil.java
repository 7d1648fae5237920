/*
 * Finds, reads and edits identity definitions that are stored as the contents of an Ecore
 * annotation with source "XMetaIdentityDefinition" on an EClass or one of its supertypes. Lookup
 * runs from findIdentityDefAnnotation to getIdentityDefinitionObject, which takes the first
 * content object, and then to an getIdentityDefinition overload. That overload either uses a lone
 * IdentityDefinition or picks one out of an IdentityDefinitionSet: by instance values for an
 * EObject, or the first entry for an EClass. createIdentityDefinitionAnnotation installs a set
 * holding one empty definition, and the add methods append components to the definition that the
 * EClass overload returns, matching names against the class's attributes and references, inherited
 * ones included. getIdentityComponentsDetail turns components into string-keyed maps, and
 * isValidIdentityDefinition checks them for unresolved features; all state lives in the EMF model
 * objects.
 */
package com.melreza.xmeta.identity.impl;

import com.melreza.xmeta.identity.InvalidIdentityDefinitionException;
import com.melreza.xmeta.identity.UndefinedIdentityException;
import com.melreza.xmeta.model.XMetaIdentity.AttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.IdentityComponent;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity;
import com.melreza.xmeta.model.XMetaIdentity.SelectionOp;
import com.melreza.xmeta.model.XMetaIdentity.SortOp;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

public class IdentityUtil {
    private static Logger logger_ = Logger.getLogger(IdentityUtil.class);

    /**
     * Keys of the maps built by getIdentityComponentsDetail; IDENTITY_COMPONENT_TYPE holds one of
     * the three type names declared below, and the other keys appear only for the component kinds
     * that use them.
     */
    public static String IDENTITY_COMPONENT_TYPE = "componentType";
    public static String ATTRIBUTE_NAME = "attributeName";
    public static String REFERENCE_NAME = "referenceName";
    public static String REFERENCE_NAMES = "referenceNames";
    public static String MULTI_VALUE_SELECTION = "multiValueSelection";
    public static String MULTI_VALUE_SORT = "multiValueSort";
    public static String REFERANCE_SELECTION = "referenceSelection";

    /**
     * Values stored under IDENTITY_COMPONENT_TYPE, one per component kind handled by
     * getIdentityComponentsDetail.
     */
    public static String ATTRIBUTE_VALUE_IDENTIRY = "AttributeValue";
    public static String REFERENCED_ATTRIBUTE_VALUE_IDENTITY = "ReferencedAttributeValue";
    public static String REFERENCEED_IDENTITY = "ReferencedIdentity";

    public static final String IDENTITY_OBJECT_FILE_EXTENSION = "xmetaidentity";

    /**
     * Search for an identity definition object under an EClass. If searchInherited is
     * true, all super types will be recursively searched as well. The first identity
     * definition annotation object found will be returned.
     *
     * @param eClass
     * @param searchInherited
     * @return
     */
    public static EAnnotation findIdentityDefAnnotation(EClass eClass, boolean searchInherited) {
        // An annotation on the class itself wins over any supertype's, and the source string must
        // match exactly.
        EAnnotation identityDefinitionAnnotation = eClass.getEAnnotation("XMetaIdentityDefinition");
        if (identityDefinitionAnnotation == null && searchInherited && eClass.getESuperTypes() != null) {
            // Supertypes are searched depth-first in declared order: for C extends A, B, an
            // annotation on an ancestor of A is found before one placed directly on B.
            Iterator it = eClass.getESuperTypes().iterator();
            while (it.hasNext()) {
                EClass parentClass = (EClass) it.next();
                identityDefinitionAnnotation = findIdentityDefAnnotation(parentClass, searchInherited);
                // Stops at the first hit, so at most one annotation is ever returned even when
                // several ancestors carry one.
                if(identityDefinitionAnnotation != null) break;
            }
        }
        return identityDefinitionAnnotation;
    }

    /**
     * Same depth-first order as findIdentityDefAnnotation with inheritance on, but returns the
     * class that holds the annotation, or null when neither the class nor any ancestor has one.
     */
    public static EClass findEClassContainingIdentityDefAnnotation(EClass eClass) {
        //first check if one exists in itself
        EAnnotation annot = eClass.getEAnnotation("XMetaIdentityDefinition");
        if(annot != null) return eClass;         //if it does exist then return the EClass

        //otherwise look into the Super Types
        List superTypes = eClass.getESuperTypes();
        // A class with no supertypes falls through to null.
        if(superTypes != null && superTypes.size() > 0) {
            Iterator it = superTypes.iterator();
            while(it.hasNext()) {
                EClass parentClass = (EClass) it.next();
                EClass resultClass = findEClassContainingIdentityDefAnnotation(parentClass);
                if(resultClass != null) return resultClass;
            }
        }

        return null;
    }

    /**
     * Search for an identity definition object under an EClass. If searchInherited is
     * true, all super types will be recursively searched. The first identity
     * definition annotation object found will have its content object returned.
     *
     * @param eClass
     * @param searchInherited
     * @return
     */
    public static Object getIdentityDefinitionObject(EClass eClass, boolean searchInherited) {
        EAnnotation annotation = findIdentityDefAnnotation(eClass, searchInherited);
        if (annotation == null)
            return null;
        // A found annotation with no content objects is treated the same as no annotation at all.
        List contents = annotation.getContents();
        if (contents == null)
            return null;
        int size = contents.size();
        if (size == 0) {
            return null;
        } else if (size > 1) {
            logger_.warn(size + " XMetaIdentity definition objects were found for " + eClass.getName());
        }
        return contents.get(0);
    }

    /**
     * Select an appropriate IdentityDefinition in an IdentityDefinitionSet for the given
     * object instance. This method will first check if there is only one identity
     * definition in the set and return it. If there is more than one, the method will
     * first look for an instance where selectionFeature is set, and its selectionValue
     * matches a value in the object instance.  If no such identity definition is found,
     * the last one with selectionFeature not set will be returned.  Otherwise
     * null will be returned.
     *
     * @param idSet
     * @return
     */
    public static IdentityDefinition selectIdentityDefinition(EObject eobj, IdentityDefinitionSet idSet) {
        List defns = idSet.getIdentityDefinitions();
        // A lone definition is returned without checking its selection feature against eobj, while
        // an empty list skips the loop and yields null.
        if (defns.size() == 1) {
            return (IdentityDefinition) defns.get(0);
        }
        IdentityDefinition defaultDefn = null;
        IdentityDefinition effectiveDefn = null;
        for (Iterator iter = defns.iterator(); iter.hasNext();) {
            IdentityDefinition idDef = (IdentityDefinition) iter.next();
            EStructuralFeature selectionFeature = idDef.getSelectionFeature();
            // Definitions without a selection feature are defaults; each one replaces the
            // previous, so the last wins and every extra one logs a warning.
            if (selectionFeature == null) {
                if (defaultDefn != null) {
                    logger_.warn("Multiple identity definitions found " +
                            "without a set selectionFeature for class " +
                            eobj.eClass().getName());
                }
                defaultDefn = idDef;
                continue;
            }
            String selectionValue = idDef.getSelectionValue();
            Object featureValue = eobj.eGet(selectionFeature);
            // A null selectionValue matches any non-null feature value; otherwise the value's
            // toString is compared, so an Integer 3 matches the selection value "3". A null
            // feature value never matches.
            if (featureValue != null &&
                    (selectionValue == null || selectionValue.equals(featureValue.toString()))) {
                effectiveDefn = idDef;
                // The first matching definition in list order wins, and it takes precedence over a
                // default even when the default comes earlier in the list.
                break;
            }
        }
        return (effectiveDefn == null) ? defaultDefn : effectiveDefn;
    }

    /**
     * Return the identity definition object acting
     * upon a given object instance.
     */
    public static IdentityDefinition getIdentityDefinition(EObject eobj) throws UndefinedIdentityException, InvalidIdentityDefinitionException {
        EClass eclazz = eobj.eClass();
        Object idDefnObj = getIdentityDefinitionObject(eclazz, true);
        // Unlike the EClass overload, which returns null, this one throws when no definition
        // exists on the class or any ancestor.
        if (idDefnObj == null) {
            throw new UndefinedIdentityException(
                    "No XMetaIdentity definition instance found for class " + eclazz.getName() +
                    " in package " + eclazz.getEPackage().getNsURI());
        }

        IdentityDefinition result = null;
        if (idDefnObj instanceof IdentityDefinition) {
            result = (IdentityDefinition) idDefnObj;
        } else if (idDefnObj instanceof IdentityDefinitionSet) {
            IdentityDefinition identityDef = selectIdentityDefinition(eobj, (IdentityDefinitionSet) idDefnObj);
            // Null here means no selection matched and the set has no default definition.
            if (identityDef == null) {
                throw new UndefinedIdentityException(
                        "Unique XMetaIdentity definition not found for object of class "
                                + eclazz.getName() + " in package " + eclazz.getEPackage().getNsURI());
            }
            result = identityDef;
        } else {
            // Any content object that is neither a definition nor a set is rejected rather than
            // ignored.
            throw new UndefinedIdentityException(
                    "Class " + eclazz.getName() + " contains an unexpected definition object of type " +
                    idDefnObj.getClass().getName());
        }

        // Checked on every path, so a set made by createIdentityDefinitionAnnotation fails here
        // until at least one component has been added.
        if (result.getIdentityComponents().size() == 0) {
            throw new InvalidIdentityDefinitionException(
                    "XMetaIdentity definition contains no IdentityComponents for class " +
                    eclazz.getName() + " in package " + eclazz.getEPackage().getNsURI());
        }

        return result;
    }

    /**
     * The cast means only an EClass can be passed; any other ENamedElement raises
     * ClassCastException. Call it once per class, since lookups read only the first annotation
     * with this source.
     */
    public static void createIdentityDefinitionAnnotation(ENamedElement eNamedElement) {
        EAnnotation eAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
        eAnnotation.setSource("XMetaIdentityDefinition");
        IdentityDefinition identityDef = XMetaIdentityFactory.eINSTANCE.createIdentityDefinition();
        IdentityDefinitionSet identityDefSet = XMetaIdentityFactory.eINSTANCE.createIdentityDefinitionSet();
        identityDefSet.setEClass((EClass)eNamedElement);
        // This single empty definition becomes the target that the add methods below append
        // components to.
        identityDefSet.getIdentityDefinitions().add(identityDef);
        eAnnotation.getContents().add(identityDefSet);
        eNamedElement.getEAnnotations().add(eAnnotation);
    }

    /**
     * Return the identity definition object acting upon a given eclass.
     */
    public static IdentityDefinition getIdentityDefinition(EClass eClass) {
        // There is no instance to select with, so for a set the first definition is taken whatever
        // its selection feature; an unexpected content type gives null instead of an exception.
        Object idDefnObj = getIdentityDefinitionObject(eClass, true);
        IdentityDefinition result = null;
        if (idDefnObj != null) {
            if (idDefnObj instanceof IdentityDefinition) {
                result = (IdentityDefinition) idDefnObj;
            } else if (idDefnObj instanceof IdentityDefinitionSet) {
                // A set with an empty definition list makes get(0) throw
                // IndexOutOfBoundsException.
                IdentityDefinition identityDef = (IdentityDefinition) ((IdentityDefinitionSet) idDefnObj).getIdentityDefinitions().get(0);
                result = identityDef;
            }
        }
        return result;
    }

    /**
     * Given an IdentityDefinition, return the EAttributes of its AttributeValue components.
     * It does not follow EReferences to extract EAttributes from ReferencedAttributeValues
     * that may be present in the IdentityDefinition.
     */
    public static EAttribute[] getIdentityAttributes(IdentityDefinition defn) {
        List attrs = new ArrayList();
        // Components keep their definition order, and an AttributeValue whose EAttribute is unset
        // contributes a null array element.
        for (Iterator it = defn.getIdentityComponents().iterator(); it.hasNext();) {
            Object comp = it.next();
            if (comp instanceof AttributeValue) {
                EAttribute attr = ((AttributeValue) comp).getEAttribute();
                attrs.add(attr);
            }
        }
        return (EAttribute[]) attrs.toArray(new EAttribute[attrs.size()]);
    }

    /**
     * Returns one map per component in definition order, or an empty list when the class has no
     * definition. Selection and sort are stored as decimal strings of their enum values, and
     * unresolved features map their name keys to null.
     */
    public static List getIdentityComponentsDetail(EClass eClass) {
        IdentityDefinition idDefnObj = getIdentityDefinition(eClass);
        List list = new ArrayList();
        if (idDefnObj != null) {
            EList components = idDefnObj.getIdentityComponents();
            for (Iterator it = components.iterator(); it.hasNext();) {
                IdentityComponent idComponent = (IdentityComponent) it.next();
                HashMap map = new HashMap();
                map.put(MULTI_VALUE_SELECTION, Integer.toString(idComponent.getMultiValueSelection().getValue()));
                map.put(MULTI_VALUE_SORT, Integer.toString(idComponent.getMultiValueSort().getValue()));
                // For example, an AttributeValue on attribute "name" gives componentType
                // "AttributeValue", attributeName "name", plus the two selection and sort strings.
                if (idComponent instanceof AttributeValue) {
                    map.put(IDENTITY_COMPONENT_TYPE, ATTRIBUTE_VALUE_IDENTIRY);
                    EAttribute attribute = ((AttributeValue) idComponent).getEAttribute();
                    map.put(ATTRIBUTE_NAME, (attribute == null) ? null : attribute.getName());
                }
                else if (idComponent instanceof ReferencedAttributeValue) {
                    map.put(IDENTITY_COMPONENT_TYPE, REFERENCED_ATTRIBUTE_VALUE_IDENTITY);
                    EReference reference = ((ReferencedAttributeValue) idComponent).getEReference();
                    EAttribute refAttribute = ((ReferencedAttributeValue) idComponent).getEAttribute();
                    map.put(REFERENCE_NAME, (reference == null) ? null : reference.getName());
                    map.put(ATTRIBUTE_NAME, (refAttribute == null) ? null : refAttribute.getName());
                }
                else if (idComponent instanceof ReferencedIdentity) {
                    map.put(IDENTITY_COMPONENT_TYPE, REFERENCEED_IDENTITY);
                    Iterator itr = ((ReferencedIdentity) idComponent).getEReferences().iterator();
                    // The array length follows the reference list, and it is stored as a String[],
                    // so callers must not assume every map value is a String.
                    String[] refNames = new String[((ReferencedIdentity) idComponent).getEReferences().size()];
                    int i=0;
                    while (itr.hasNext()) {
                        EReference eReference = (EReference) itr.next();
                        refNames[i] = eReference.getName();
                        i++;
                    }
                    map.put(REFERENCE_NAMES, refNames);
                    // Only this kind records a reference selection, again as the decimal string of
                    // its enum value.
                    map.put(REFERANCE_SELECTION, Integer.toString(((ReferencedIdentity) idComponent).getRefSelection().getValue()));
                }
                list.add(map);
            }
        }
        return list;
    }


    public static void addAttributedIdentityComponent(
            EClass eClass, String attributeName, int selectionValue, int valueSort) {
        // Does nothing when the class has no definition; the component is appended to the EClass
        // overload's choice, which is the first entry of a set.
        IdentityDefinition idDefnObj = getIdentityDefinition(eClass);
        if (idDefnObj != null) {
            AttributeValue av = XMetaIdentityFactory.eINSTANCE.createAttributeValue();
            // Inherited attributes are included, and the first attribute with an equal name is
            // taken.
            for (Iterator it = eClass.getEAllAttributes().iterator(); it.hasNext();) {
                EAttribute attrib = (EAttribute) it.next();
                if (attrib.getName().equals(attributeName)) {
                    av.setEAttribute(attrib);
                    break;
                }
            }
            // A missing attribute is only logged: the component is still added with a null
            // EAttribute, which getIdentityComponentsDetail lists as a null attribute name.
            if (av.getEAttribute() == null) {
                logger_.error("Unable to find XMetaIdentity attribute " + attributeName +
                        " for class " + eClass.getName());
            }
            av.setMultiValueSelection(SelectionOp.get(selectionValue));
            av.setMultiValueSort(SortOp.get(valueSort));
            // Appended at the end of the list, so the new component comes last in identity order.
            idDefnObj.getIdentityComponents().add(av);
        }
    }


    public static void addReferencedIdentityComponent(
            EClass eClass, String[] referenceNames, int selectionValue, int valueSort, int refSelectionValue) {
        // Does nothing when the class has no definition, as with the other add methods.
        IdentityDefinition idDefnObj = getIdentityDefinition(eClass);
        if (idDefnObj != null) {
            ReferencedIdentity referencedID = XMetaIdentityFactory.eINSTANCE.createReferencedIdentity();

            referencedID.setMultiValueSelection(SelectionOp.get(selectionValue));
            referencedID.setMultiValueSort(SortOp.get(valueSort));
            // If this lookup throws NumberFormatException, selection value 1 is used for the
            // reference selection instead.
            try {
                referencedID.setRefSelection(SelectionOp.get(refSelectionValue));
            }
            catch (NumberFormatException e) {
                referencedID.setRefSelection(SelectionOp.get(1));
            }
            // A null name array still adds the component, but with no references.
            if (referenceNames != null) {
                List allReferences = eClass.getEAllReferences();
                for (int i = 0; i < referenceNames.length; i++) {
                    // A fresh iterator for each name keeps the references in the order of
                    // referenceNames, each bound to the first reference with an equal name,
                    // inherited ones included.
                    Iterator it = allReferences.iterator();
                    String refName = referenceNames[i];
                    boolean found = false;
                    while (it.hasNext()) {
                        EReference reference = (EReference) it.next();
                        if (reference.getName().equals(refName)) {
                            referencedID.getEReferences().add(reference);
                            found = true;
                            break;
                        }
                    }
                    // An unknown name is logged and skipped while the rest are still resolved; for
                    // example, names {"a","x","b"} with no "x" yield references [a, b].
                    if (!found) {
                        logger_.error("Unable to find all reference " + refName +
                                " in referenced XMetaIdentity in class " + eClass.getName());
                    }
                }
            }
            idDefnObj.getIdentityComponents().add(referencedID);
        }
    }


    public static void addRefAttribValueIdentityComponent(
            EClass eClass, String attributeName, String refName, int selectionValue, int valueSort) {
        // Does nothing when the class has no definition.
        IdentityDefinition idDefnObj = getIdentityDefinition(eClass);
        if (idDefnObj != null) {
            ReferencedAttributeValue referencedAttributeValue = XMetaIdentityFactory.eINSTANCE.createReferencedAttributeValue();
            for (Iterator refs = eClass.getEAllReferences().iterator(); refs.hasNext();) {
                EReference ref = (EReference) refs.next();
                if (ref.getName().equals(refName)) {
                    referencedAttributeValue.setEReference(ref);
                    // The attribute is looked up on the reference's target type, inherited
                    // attributes included, and not on eClass itself.
                    EClass targetType = ref.getEReferenceType();
                    for (Iterator attrs = targetType.getEAllAttributes().iterator(); attrs.hasNext();) {
                        EAttribute attr = (EAttribute) attrs.next();
                        if (attr.getName().equals(attributeName)) {
                            referencedAttributeValue.setEAttribute(attr);
                            break;
                        }
                    }
                    // only the first reference with a matching name is considered
                    break;
                }
            }

            // The two checks are independent: when the reference is missing the attribute was
            // never searched, so both errors are logged.
            if (referencedAttributeValue.getEReference() == null) {
                logger_.error("Unable to find reference " + refName +
                        " in referenced attribute XMetaIdentity for class " + eClass.getName());
            }
            if (referencedAttributeValue.getEAttribute() == null) {
                logger_.error("Unable to find referenced attribute " + attributeName +
                        " in referenced attribute XMetaIdentity " +
                        "for class " + eClass.getName());
            }

            referencedAttributeValue.setMultiValueSelection(SelectionOp.get(selectionValue));
            referencedAttributeValue.setMultiValueSort(SortOp.get(valueSort));
            // Added even when the reference or attribute is unresolved, which
            // isValidIdentityDefinition later reports as invalid.
            idDefnObj.getIdentityComponents().add(referencedAttributeValue);
        }
    }

    /**
     * Each component type is checked only for missing features or null names; a component of another type is always
     * accepted.
     */
    public static boolean isValidIdentityDefinition(IdentityDefinition identityDefinition) {
        boolean isValid = true;
        EList components = identityDefinition.getIdentityComponents();
        // Checking goes on after the first failure; the result only says whether any component
        // failed, and a definition with no components counts as valid here.
        for (Iterator it = components.iterator(); it.hasNext();) {
            IdentityComponent idComponent = (IdentityComponent) it.next();
            if (idComponent instanceof AttributeValue) {
                EAttribute attribute = ((AttributeValue) idComponent).getEAttribute();
                String name = (attribute == null) ? null : attribute.getName();
                if (name == null) {
                    isValid = false;
                }
                continue;
            }

            if (idComponent instanceof ReferencedAttributeValue) {
                EAttribute refAttribute = ((ReferencedAttributeValue) idComponent).getEAttribute();
                EReference reference = ((ReferencedAttributeValue) idComponent).getEReference();
                String attrName = (refAttribute == null) ? null : refAttribute.getName();
                String refName = (reference == null) ? null : reference.getName();
                if (attrName == null || refName == null) {
                    isValid = false;
                }
                continue;
            }

            // A ReferencedIdentity with an empty reference list passes, because only the names of
            // listed references are checked.
            if (idComponent instanceof ReferencedIdentity) {
                List refList = ((ReferencedIdentity) idComponent).getEReferences();
                for (Iterator iter = refList.iterator(); iter.hasNext(); ) {
                    EReference eRef = (EReference) iter.next();
                    if (eRef.getName() == null) {
                        isValid = false;
                        break;
                    }
                }
            }
        }
        return isValid;
    }
}
