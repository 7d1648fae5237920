/*
 * Shared base for the mapping types, such as package and feature mappings, with a name, a
 * description and a string ID; unlike XQMNamedElement it has no registered namespace URI.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

public interface XQMMappingElement
        extends EObject, XMetaRepositoryObject {

    String getName();

    void setName(String newName);

    String getDescription();

    void setDescription(String newDescription);

    String getID();

    void setID(String newID);
}
