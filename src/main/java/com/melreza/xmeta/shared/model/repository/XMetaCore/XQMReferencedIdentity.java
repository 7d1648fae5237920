/*
 * Identity component that points at another identity definition through a raw EList of references.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

public interface XQMReferencedIdentity
        extends XQMIdentityComponent {

    EList getReferences();

    XQMIdentityDefinition getIdentity();

    void setIdentity(XQMIdentityDefinition newIdentity);
}
