package com.melreza.xmeta.shared.model.repository.XMetaCore;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import org.eclipse.emf.ecore.EObject;

/**
 * One annotation of a model element: a name and a value, optionally in a group, held by its
 * annotation set.
 */
public interface XQMAnnotation
        extends EObject, XMetaRepositoryObject {

    String getName();

    void setName(String newName);

    String getGroup();

    void setGroup(String newGroup);

    String getValue();

    void setValue(String newValue);

    /**
     * Link to the XQMAnnotations set that holds this annotation, as the type comment says; the
     * double underscore is part of the name.
     */
    XQMAnnotations get__XQMAnnotations();

    void set__XQMAnnotations(XQMAnnotations new__XQMAnnotations);
}
