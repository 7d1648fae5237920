/*
 * Named element grouping identity definitions in a raw EList, with a link to an XQMClass.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

public interface XQMIdentityDefinitionSet
        extends XQMNamedElement {

    EList getIdentityDefinitions();

    XQMClass getContainingClass();

    void setContainingClass(XQMClass newContainingClass);
}
