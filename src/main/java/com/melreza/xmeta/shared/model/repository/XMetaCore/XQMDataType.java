/*
 * Contract for a data type classifier: a serializable flag, a DataTypeEnum instance kind, an
 * instance class name, a default value held as a String, and a link to an XQMPackage.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

public interface XQMDataType
        extends XQMClassifier {

    boolean isSerializable();

    void setSerializable(boolean newSerializable);

    DataTypeEnum getInstanceType();

    void setInstanceType(DataTypeEnum newInstanceType);

    String getInstanceClassName();

    void setInstanceClassName(String newInstanceClassName);

    String getDefaultValue();

    void setDefaultValue(String newDefaultValue);

    XQMPackage getContainingPackage();

    void setContainingPackage(XQMPackage newContainingPackage);
}
