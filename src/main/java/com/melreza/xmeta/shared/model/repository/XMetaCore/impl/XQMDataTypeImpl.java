/*
 * Implements the data-type metaclass, exposing a serializable flag, an instance type from
 * DataTypeEnum, an instance class name, a default value and a containing package. Every accessor
 * goes through EMF's reflective eGet or eSet with the matching XMetaCorePackage.Literals constant,
 * and nothing is stored as a field here. XQMEnumImpl extends this class, so enums inherit all of
 * these properties.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.DataTypeEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMDataType
 */
public class XQMDataTypeImpl extends XQMClassifierImpl implements XQMDataType {
  protected XQMDataTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return XMetaCorePackage.Literals.XQM_DATA_TYPE;
  }

  /**
   * From XQMDataType
   */
  public boolean isSerializable() {
    // Unboxing after the cast assumes a non-null Boolean is returned; a null here would raise
    // NullPointerException.
    return ((java.lang.Boolean) eGet(XMetaCorePackage.Literals.XQM_DATA_TYPE__SERIALIZABLE, true))
        .booleanValue();
  }

  public void setSerializable(boolean newSerializable) {
    // The boolean is boxed because eSet accepts only an Object value.
    eSet(XMetaCorePackage.Literals.XQM_DATA_TYPE__SERIALIZABLE, new java.lang.Boolean(
        newSerializable));
    return;
  }

  public DataTypeEnum getInstanceType() {
    // The enum value is returned as stored and cast to DataTypeEnum, so a value of any other type
    // held under this feature would raise ClassCastException.
    return (DataTypeEnum) eGet(XMetaCorePackage.Literals.XQM_DATA_TYPE__INSTANCE_TYPE, true);
  }

  public void setInstanceType(DataTypeEnum newInstanceType) {
    eSet(XMetaCorePackage.Literals.XQM_DATA_TYPE__INSTANCE_TYPE, newInstanceType);
    return;
  }

  public String getInstanceClassName() {
    return (String) eGet(XMetaCorePackage.Literals.XQM_DATA_TYPE__INSTANCE_CLASS_NAME, true);
  }

  public void setInstanceClassName(String newInstanceClassName) {
    eSet(XMetaCorePackage.Literals.XQM_DATA_TYPE__INSTANCE_CLASS_NAME, newInstanceClassName);
    return;
  }

  /**
   * The default value is kept as a String rather than in the data type's own representation, so
   * callers must convert it themselves.
   */
  public String getDefaultValue() {
    return (String) eGet(XMetaCorePackage.Literals.XQM_DATA_TYPE__DEFAULT_VALUE, true);
  }

  public void setDefaultValue(String newDefaultValue) {
    eSet(XMetaCorePackage.Literals.XQM_DATA_TYPE__DEFAULT_VALUE, newDefaultValue);
    return;
  }

  /**
   * This reads the data type's own containing-package feature, which is separate from XQMClass's
   * feature of the same name even though both refer to an XQMPackage.
   */
  public XQMPackage getContainingPackage() {
    return (XQMPackage) eGet(XMetaCorePackage.Literals.XQM_DATA_TYPE__CONTAINING_PACKAGE, true);
  }

  public void setContainingPackage(XQMPackage newContainingPackage) {
    eSet(XMetaCorePackage.Literals.XQM_DATA_TYPE__CONTAINING_PACKAGE, newContainingPackage);
    return;
  }
} // XQMDataTypeImpl
