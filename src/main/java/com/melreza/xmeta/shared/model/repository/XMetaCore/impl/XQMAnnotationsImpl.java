/*
 * Implements an annotations object holding a source URI string and a raw EList of annotations.
 * Both features are read and written through the reflective eGet/eSet of
 * XMetaRepositoryObjectImpl, not through fields.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotations;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class XQMAnnotationsImpl
        extends XMetaRepositoryObjectImpl
        implements XQMAnnotations {

    protected XQMAnnotationsImpl() {
    }

    /**
     * Names XQM_ANNOTATIONS as the metaclass the reflective calls resolve features against.
     */
    @Override
    protected EClass eStaticClass() {

        return XMetaCorePackage.Literals.XQM_ANNOTATIONS;
    }

    public String getSourceURI() {

        return (String) eGet(XMetaCorePackage.Literals.XQM_ANNOTATIONS__SOURCE_URI, true);
    }

    public void setSourceURI(String newSourceURI) {

        eSet(XMetaCorePackage.Literals.XQM_ANNOTATIONS__SOURCE_URI, newSourceURI);
    }

    /**
     * This class declares no setter for the list, so changes go through the returned EList.
     */
    public EList getAnnotations() {

        return (EList) eGet(XMetaCorePackage.Literals.XQM_ANNOTATIONS__ANNOTATIONS, true);
    }
}
