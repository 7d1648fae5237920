package com.melreza.xmeta.shared.model.repository.XMetaCore.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The Switch for the model's inheritance hierarchy.  It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the
 * model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is returned, which is the result of the switch. The <code>caseXXX</code> methods
 * in this class return <code>null</code> while the subclasses override them to return whatever is appropriate. <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 */
public class XMetaCoreSwitch
{

  /**
   * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static XMetaCorePackage modelPackage;

  /**
   * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public XMetaCoreSwitch()
  {
    // The package is cached in a static field shared by every instance and every subclass. The
    // null check makes only the first construction set it, and later instances reuse that value.
    if (modelPackage == null) { modelPackage = XMetaCorePackage.eINSTANCE; }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  public Object doSwitch(EObject theEObject)
  {
    // A null object throws NullPointerException here; no caseXXX method is ever given null by this
    // switch.
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  protected Object doSwitch(EClass theEClass, EObject theEObject)
  {
    // Only classes owned by this switch's package are dispatched by ID. A subclass defined in
    // another package is handled by walking to its first supertype until a class of this package
    // is reached, so a foreign subtype of, say, XQMClass still lands in case 2.
    if (theEClass.eContainer() == modelPackage) { return doSwitch(theEClass.getClassifierID(), theEObject); }
    else {
      // The list is raw, so each element is cast to EClass on use.
      List eSuperTypes = theEClass.getESuperTypes();
      // Only the first supertype is followed. A foreign class whose extra supertypes come from
      // this package but whose first does not will never reach its XMetaCore cases, and a class
      // with no supertypes falls straight to defaultCase.
      return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  protected Object doSwitch(int classifierID, EObject theEObject)
  {
    // Each case number must equal the classifier ID of the matching type in XMetaCorePackage; if
    // the package renumbers its classifiers, these cases dispatch to the wrong caseXXX method and
    // the cast beneath throws ClassCastException.
    switch (classifierID) {
      case 0:
      {
        // Each case casts before calling any handler. An object whose EClass reports this ID but
        // whose Java type does not match throws ClassCastException and reaches no handler.
        XQMNamedElement xqmNamedElement = (XQMNamedElement) theEObject;
        Object result = caseXQMNamedElement(xqmNamedElement);
        // The chain stops at the first non-null result, so a handler that returns null means "not
        // handled here" and can never itself be the answer. Example: for an XQMClass, if
        // caseXQMClass returns null and caseXQMClassifier returns "x", then caseXQMNamedElement
        // and the later handlers are skipped and "x" is returned.
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmNamedElement);
        }
        if (result == null) {
          // defaultCase is reached only after every more specific handler has returned null. Its
          // result is returned as is, even when null.
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 1:
      {
        XQMPackage xqmPackage = (XQMPackage) theEObject;
        Object result = caseXQMPackage(xqmPackage);
        if (result == null) {
          result = caseXQMNamedElement(xqmPackage);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmPackage);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 2:
      {
        XQMClass xqmClass = (XQMClass) theEObject;
        // The order here runs from the most specific type to the most general: class, then
        // classifier, then named element, then repository object. Reordering these calls changes
        // which override wins when several return non-null.
        Object result = caseXQMClass(xqmClass);
        if (result == null) {
          result = caseXQMClassifier(xqmClass);
        }
        if (result == null) {
          result = caseXQMNamedElement(xqmClass);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmClass);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 3:
      {
        XQMClassifier xqmClassifier = (XQMClassifier) theEObject;
        Object result = caseXQMClassifier(xqmClassifier);
        if (result == null) {
          result = caseXQMNamedElement(xqmClassifier);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmClassifier);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 4:
      {
        XQMClassMapping xqmClassMapping = (XQMClassMapping) theEObject;
        // Mapping types do not pass through caseXQMNamedElement; they reach
        // caseXMetaRepositoryObject only by way of caseXQMMappingElement.
        Object result = caseXQMClassMapping(xqmClassMapping);
        if (result == null) {
          result = caseXQMMappingElement(xqmClassMapping);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmClassMapping);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 5:
      {
        XQMMappingElement xqmMappingElement = (XQMMappingElement) theEObject;
        Object result = caseXQMMappingElement(xqmMappingElement);
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmMappingElement);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 6:
      {
        XQMPackageMapping xqmPackageMapping = (XQMPackageMapping) theEObject;
        Object result = caseXQMPackageMapping(xqmPackageMapping);
        if (result == null) {
          result = caseXQMMappingElement(xqmPackageMapping);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmPackageMapping);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 7:
      {
        XQMStructuralFeatureMapping xqmStructuralFeatureMapping = (XQMStructuralFeatureMapping) theEObject;
        Object result = caseXQMStructuralFeatureMapping(xqmStructuralFeatureMapping);
        if (result == null) {
          result = caseXQMMappingElement(xqmStructuralFeatureMapping);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmStructuralFeatureMapping);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 8:
      {
        XQMStructuralFeature xqmStructuralFeature = (XQMStructuralFeature) theEObject;
        // A structural feature is tried as a typed element before it is tried as a named element,
        // so a typed-element override takes precedence over a named-element override.
        Object result = caseXQMStructuralFeature(xqmStructuralFeature);
        if (result == null) {
          result = caseXQMTypedElement(xqmStructuralFeature);
        }
        if (result == null) {
          result = caseXQMNamedElement(xqmStructuralFeature);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmStructuralFeature);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 9:
      {
        XQMTypedElement xqmTypedElement = (XQMTypedElement) theEObject;
        Object result = caseXQMTypedElement(xqmTypedElement);
        if (result == null) {
          result = caseXQMNamedElement(xqmTypedElement);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmTypedElement);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 10:
      {
        // Annotation, Annotations, IdentityDefinition and IdentityComponent go straight to
        // caseXMetaRepositoryObject. A caseXQMNamedElement override never sees them.
        XQMAnnotation xqmAnnotation = (XQMAnnotation) theEObject;
        Object result = caseXQMAnnotation(xqmAnnotation);
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmAnnotation);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 11:
      {
        XQMAnnotations xqmAnnotations = (XQMAnnotations) theEObject;
        Object result = caseXQMAnnotations(xqmAnnotations);
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmAnnotations);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 12:
      {
        // An identity definition set is tried as a named element, while a plain identity
        // definition (case 13) is not.
        XQMIdentityDefinitionSet xqmIdentityDefinitionSet = (XQMIdentityDefinitionSet) theEObject;
        Object result = caseXQMIdentityDefinitionSet(xqmIdentityDefinitionSet);
        if (result == null) {
          result = caseXQMNamedElement(xqmIdentityDefinitionSet);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmIdentityDefinitionSet);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 13:
      {
        XQMIdentityDefinition xqmIdentityDefinition = (XQMIdentityDefinition) theEObject;
        Object result = caseXQMIdentityDefinition(xqmIdentityDefinition);
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmIdentityDefinition);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 14:
      {
        XQMIdentityComponent xqmIdentityComponent = (XQMIdentityComponent) theEObject;
        Object result = caseXQMIdentityComponent(xqmIdentityComponent);
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmIdentityComponent);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 15:
      {
        XQMAttribute xqmAttribute = (XQMAttribute) theEObject;
        // An attribute has the longest chain of the structural features: attribute, structural
        // feature, typed element, named element, repository object, then default.
        Object result = caseXQMAttribute(xqmAttribute);
        if (result == null) {
          result = caseXQMStructuralFeature(xqmAttribute);
        }
        if (result == null) {
          result = caseXQMTypedElement(xqmAttribute);
        }
        if (result == null) {
          result = caseXQMNamedElement(xqmAttribute);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmAttribute);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 16:
      {
        XQMDataType xqmDataType = (XQMDataType) theEObject;
        Object result = caseXQMDataType(xqmDataType);
        if (result == null) {
          result = caseXQMClassifier(xqmDataType);
        }
        if (result == null) {
          result = caseXQMNamedElement(xqmDataType);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmDataType);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 17:
      {
        XQMOperation xqmOperation = (XQMOperation) theEObject;
        Object result = caseXQMOperation(xqmOperation);
        if (result == null) {
          result = caseXQMTypedElement(xqmOperation);
        }
        if (result == null) {
          result = caseXQMNamedElement(xqmOperation);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmOperation);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 18:
      {
        XQMParameter xqmParameter = (XQMParameter) theEObject;
        Object result = caseXQMParameter(xqmParameter);
        if (result == null) {
          result = caseXQMTypedElement(xqmParameter);
        }
        if (result == null) {
          result = caseXQMNamedElement(xqmParameter);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmParameter);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 19:
      {
        XQMReference xqmReference = (XQMReference) theEObject;
        // A reference follows the same chain as an attribute, with only its first step differing.
        Object result = caseXQMReference(xqmReference);
        if (result == null) {
          result = caseXQMStructuralFeature(xqmReference);
        }
        if (result == null) {
          result = caseXQMTypedElement(xqmReference);
        }
        if (result == null) {
          result = caseXQMNamedElement(xqmReference);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmReference);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 20:
      {
        XQMEnum xqmEnum = (XQMEnum) theEObject;
        // An enum is tried as a data type, then as a classifier, so an enum is handled by
        // caseXQMDataType unless caseXQMEnum returns non-null first.
        Object result = caseXQMEnum(xqmEnum);
        if (result == null) {
          result = caseXQMDataType(xqmEnum);
        }
        if (result == null) {
          result = caseXQMClassifier(xqmEnum);
        }
        if (result == null) {
          result = caseXQMNamedElement(xqmEnum);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmEnum);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 21:
      {
        XQMEnumLiteral xqmEnumLiteral = (XQMEnumLiteral) theEObject;
        Object result = caseXQMEnumLiteral(xqmEnumLiteral);
        if (result == null) {
          result = caseXQMNamedElement(xqmEnumLiteral);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmEnumLiteral);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 22:
      {
        XQMReferencedIdentity xqmReferencedIdentity = (XQMReferencedIdentity) theEObject;
        // Referenced identities, attribute values, referenced attribute values and computed values
        // share one chain: their own case, then caseXQMIdentityComponent, then
        // caseXMetaRepositoryObject.
        Object result = caseXQMReferencedIdentity(xqmReferencedIdentity);
        if (result == null) {
          result = caseXQMIdentityComponent(xqmReferencedIdentity);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmReferencedIdentity);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 23:
      {
        XQMAttributeValue xqmAttributeValue = (XQMAttributeValue) theEObject;
        Object result = caseXQMAttributeValue(xqmAttributeValue);
        if (result == null) {
          result = caseXQMIdentityComponent(xqmAttributeValue);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmAttributeValue);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 24:
      {
        XQMReferencedAttributeValue xqmReferencedAttributeValue = (XQMReferencedAttributeValue) theEObject;
        Object result = caseXQMReferencedAttributeValue(xqmReferencedAttributeValue);
        if (result == null) {
          result = caseXQMIdentityComponent(xqmReferencedAttributeValue);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmReferencedAttributeValue);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 25:
      {
        XQMComputedValue xqmComputedValue = (XQMComputedValue) theEObject;
        Object result = caseXQMComputedValue(xqmComputedValue);
        if (result == null) {
          result = caseXQMIdentityComponent(xqmComputedValue);
        }
        if (result == null) {
          result = caseXMetaRepositoryObject(xqmComputedValue);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      default:
      // An ID from this package that has no case here gets only defaultCase, with no type-specific
      // handler tried.
      return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Named Element</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMNamedElement(XQMNamedElement object)
  {
    // This base version returns null so that dispatch falls through to the next more general type.
    // A subclass overrides it to return non-null and stop the chain there.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Package</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Package</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMPackage(XQMPackage object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Class</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Class</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMClass(XQMClass object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Classifier</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Classifier</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMClassifier(XQMClassifier object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Class Mapping</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Class Mapping</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMClassMapping(XQMClassMapping object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Mapping Element</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Mapping Element</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMMappingElement(XQMMappingElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Package Mapping</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Package Mapping</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMPackageMapping(XQMPackageMapping object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Structural Feature Mapping</em>'. This implementation returns null; returning a non-null result will terminate the
   * switch. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Structural Feature Mapping</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMStructuralFeatureMapping(XQMStructuralFeatureMapping object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Structural Feature</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Structural Feature</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMStructuralFeature(XQMStructuralFeature object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Typed Element</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Typed Element</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMTypedElement(XQMTypedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Annotation</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Annotation</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMAnnotation(XQMAnnotation object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Annotations</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Annotations</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMAnnotations(XQMAnnotations object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Identity Definition Set</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Identity Definition Set</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMIdentityDefinitionSet(XQMIdentityDefinitionSet object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Identity Definition</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Identity Definition</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMIdentityDefinition(XQMIdentityDefinition object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Identity Component</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Identity Component</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMIdentityComponent(XQMIdentityComponent object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Attribute</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMAttribute(XQMAttribute object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Data Type</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Data Type</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMDataType(XQMDataType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Operation</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Operation</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMOperation(XQMOperation object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Parameter</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Parameter</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMParameter(XQMParameter object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Reference</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Reference</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMReference(XQMReference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Enum</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Enum</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMEnum(XQMEnum object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Enum Literal</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Enum Literal</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMEnumLiteral(XQMEnumLiteral object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Referenced Identity</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Referenced Identity</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMReferencedIdentity(XQMReferencedIdentity object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Attribute Value</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Attribute Value</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMAttributeValue(XQMAttributeValue object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Referenced Attribute Value</em>'. This implementation returns null; returning a non-null result will terminate the switch.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Referenced Attribute Value</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMReferencedAttributeValue(XQMReferencedAttributeValue object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Computed Value</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Computed Value</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXQMComputedValue(XQMComputedValue object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>XMeta Repository Object</em>'. This implementation returns null; returning a non-null result will terminate the switch. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>XMeta Repository Object</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public Object caseXMetaRepositoryObject(XMetaRepositoryObject object)
  {
    // This is the last type-specific step for every class of this package. A non-null result here
    // handles any model object that no more specific override claimed.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This implementation returns null; returning a non-null result will terminate the switch, but this is the last
   * case anyway. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public Object defaultCase(EObject object)
  {
    // This is also reached directly for any foreign class whose first-supertype chain never enters
    // this package. The null returned here is what doSwitch gives back when no handler applies.
    return null;
  }

} // XMetaCoreSwitch
