/*
 * Named element adding multiplicity: ordered, unique, required and many flags plus int lower and
 * upper bounds; this interface does not relate the flags to the bounds.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

public interface XQMTypedElement
        extends XQMNamedElement {

    boolean isOrdered();

    void setOrdered(boolean newOrdered);

    boolean isUnique();

    void setUnique(boolean newUnique);

    boolean isRequired();

    void setRequired(boolean newRequired);

    boolean isMany();

    void setMany(boolean newMany);

    int getLowerBound();

    void setLowerBound(int newLowerBound);

    int getUpperBound();

    void setUpperBound(int newUpperBound);
}
