/*
 * Root contract for named model elements, both EObject and repository object, with a name, a
 * registered namespace URI and a description, each as a String getter/setter pair.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

public interface XQMNamedElement
        extends EObject, XMetaRepositoryObject {

    String getName();

    void setName(String newName);

    String getRegisteredNsURI();

    void setRegisteredNsURI(String newRegisteredNsURI);

    String getDescription();

    void setDescription(String newDescription);
}
