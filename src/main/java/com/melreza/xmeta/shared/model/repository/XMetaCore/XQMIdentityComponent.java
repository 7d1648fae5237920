/*
 * Base contract for identity parts, both an EObject and a repository object, whose one declared
 * feature is a link to an XQMIdentityDefinition.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

public interface XQMIdentityComponent
        extends EObject, XMetaRepositoryObject {

    XQMIdentityDefinition getContainingIdentity();

    void setContainingIdentity(XQMIdentityDefinition newContainingIdentity);
}
