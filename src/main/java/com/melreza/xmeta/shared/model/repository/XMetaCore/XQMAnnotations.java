package com.melreza.xmeta.shared.model.repository.XMetaCore;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Set of annotations of a model element that share one source URI.
 */
public interface XQMAnnotations
        extends EObject, XMetaRepositoryObject {

    String getSourceURI();

    void setSourceURI(String newSourceURI);

    /**
     * Raw EList with no element type, so each element must be cast when read; per the type comment
     * the elements are annotations.
     */
    EList getAnnotations();
}
