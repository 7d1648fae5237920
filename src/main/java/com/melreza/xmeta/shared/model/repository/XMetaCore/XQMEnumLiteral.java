/*
 * Named element that carries an int value and a link to an XQMEnum.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

public interface XQMEnumLiteral
        extends XQMNamedElement {

    int getValue();

    void setValue(int newValue);

    XQMEnum getContainingEnum();

    void setContainingEnum(XQMEnum newContainingEnum);
}
