/*
 * Structural feature describing a reference to an XQMClass: containment and container flags, four
 * annotation flags, a DeletionEnum deletion rule, an optional opposite reference, and a link to an
 * XQMClass.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

public interface XQMReference
        extends XQMStructuralFeature {

    boolean isContainer();

    void setContainer(boolean newContainer);

    boolean isContainment();

    void setContainment(boolean newContainment);

    boolean isAnnotationDependsOn();

    void setAnnotationDependsOn(boolean newAnnotationDependsOn);

    boolean isAnnotationUsedBy();

    void setAnnotationUsedBy(boolean newAnnotationUsedBy);

    boolean isAnnotationIncludes();

    void setAnnotationIncludes(boolean newAnnotationIncludes);

    boolean isAnnotationIdentifies();

    void setAnnotationIdentifies(boolean newAnnotationIdentifies);

    /**
     * The DeletionEnum value has a text form that
     * XMetaCoreFactoryImpl.createDeletionEnumFromString parses and convertDeletionEnumToString
     * writes.
     */
    DeletionEnum getDeletion();

    void setDeletion(DeletionEnum newDeletion);

    XQMReference getOpposite();

    void setOpposite(XQMReference newOpposite);

    XQMClass getReferenceType();

    void setReferenceType(XQMClass newReferenceType);

    XQMClass getContainingClass();

    void setContainingClass(XQMClass newContainingClass);
}
