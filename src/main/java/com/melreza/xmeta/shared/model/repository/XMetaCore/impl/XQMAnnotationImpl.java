/*
 * Implements an annotation object with name, group and value strings plus a link to an
 * XQMAnnotations object. It declares no fields. Every getter and setter goes through the
 * reflective eGet/eSet inherited from XMetaRepositoryObjectImpl, keyed by the XMetaCorePackage
 * feature literal, so storage and change handling are whatever that base class provides.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAnnotations;

import org.eclipse.emf.ecore.EClass;

public class XQMAnnotationImpl
        extends XMetaRepositoryObjectImpl
        implements XQMAnnotation {

    /**
     * Protected, so instances come from code in this package, such as
     * XMetaCoreFactoryImpl.createXQMAnnotation, or from subclasses.
     */
    protected XQMAnnotationImpl() {
    }

    /**
     * Names the metaclass the reflective eGet/eSet calls resolve features against, so it must stay
     * XQM_ANNOTATION for the literals below to belong to it.
     */
    @Override
    protected EClass eStaticClass() {

        return XMetaCorePackage.Literals.XQM_ANNOTATION;
    }

    public String getName() {

        // Passing true resolves a proxy value before it is returned, and the cast assumes the
        // feature holds a String.
        return (String) eGet(XMetaCorePackage.Literals.XQM_ANNOTATION__NAME, true);
    }

    public void setName(String newName) {

        eSet(XMetaCorePackage.Literals.XQM_ANNOTATION__NAME, newName);
    }

    public String getGroup() {

        return (String) eGet(XMetaCorePackage.Literals.XQM_ANNOTATION__GROUP, true);
    }

    public void setGroup(String newGroup) {

        eSet(XMetaCorePackage.Literals.XQM_ANNOTATION__GROUP, newGroup);
    }

    public String getValue() {

        return (String) eGet(XMetaCorePackage.Literals.XQM_ANNOTATION__VALUE, true);
    }

    public void setValue(String newValue) {

        eSet(XMetaCorePackage.Literals.XQM_ANNOTATION__VALUE, newValue);
    }

    /**
     * With the resolve flag true, an unresolved proxy XQMAnnotations is resolved and returned in
     * place of the proxy itself.
     */
    public XQMAnnotations get__XQMAnnotations() {

        return (XQMAnnotations) eGet(XMetaCorePackage.Literals.XQM_ANNOTATION__XQM_ANNOTATIONS, true);
    }

    public void set__XQMAnnotations(XQMAnnotations new__XQMAnnotations) {

        eSet(XMetaCorePackage.Literals.XQM_ANNOTATION__XQM_ANNOTATIONS, new__XQMAnnotations);
    }
}
