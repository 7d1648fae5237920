package com.melreza.xmeta.emf.persistence.orm.converter;

import com.melreza.xmeta.emf.persistence.util.IDatabaseParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Provides description of one package in DesignTime model which will be persisted.
 * 
 */
public class PackageDescription
{
    private String name_;

    private String nsUri_;

    private String ridPart_;

    private Collection classDescriptions_;

    private Collection intermediateTableDescriptions_;

    /**
     * Holds IDatabaseParameters implementation classes, not instances, so generation is tracked
     * once per database parameter type.
     */
    private Set tableNamesGenerated_ = new HashSet();

    private String oldJavaName_;
    private boolean changed_;
    private Collection oldIndexNames = new ArrayList();

    /**
     * Creates a new PackageDescription object.
     */
    public PackageDescription()
    {
        classDescriptions_ = new LinkedList();
        intermediateTableDescriptions_ = new LinkedList();
    }

    public Collection getClassDescriptions()
    {
        return classDescriptions_;
    }

    public Collection getIntermediateTableDescriptions()
    {
        return intermediateTableDescriptions_;
    }

    public void addIntermediateTableDescription(IntermediateTableDescription itd)
    {
        intermediateTableDescriptions_.add(itd);
    }

    /**
     * Classes are kept in insertion order, since the list is a LinkedList.
     */
    public void addClassDecsription(ClassDescription classDescription)
    {
        classDescriptions_.add(classDescription);
    }

    public String getName()
    {
        return name_;
    }

    public void setName(String string)
    {
        name_ = string;
    }

    /**
     * Returns the nsUri_.
     *
     * @return String
     */
    public String getNsUri()
    {
        return nsUri_;
    }

    /**
     * Returns the ridPart_.
     *
     * @return String
     */
    public String getRidPart()
    {
        return ridPart_;
    }

    /**
     * Sets the nsUri_.
     *
     * @param nsUri_ The nsUri_ to set
     */
    public void setNsUri(String nsUri_)
    {
        this.nsUri_ = nsUri_;
    }

    /**
     * Sets the ridPart_.
     *
     * @param ridPart_ The ridPart_ to set
     */
    public void setRidPart(String ridPart_)
    {
        this.ridPart_ = ridPart_;
    }

    /**
     * Returns the changed_.
     *
     * @return boolean
     */
    public boolean isChanged()
    {
        return changed_;
    }

    /**
     * Sets the changed_.
     *
     * @param changed The changed_ to set
     */
    public void setChanged(boolean changed)
    {
        this.changed_ = changed;
    }

    /**
     * Two different parameter objects of the same class count as the same key here.
     */
    public boolean isTableNamesGenerated(IDatabaseParameters dbParams)
    {
        Class key = dbParams.getClass();
        return tableNamesGenerated_.contains(key);
    }

    public void setTableNamesGenerated(IDatabaseParameters dbParams)
    {
        tableNamesGenerated_.add(dbParams.getClass());
    }
    /**
     * Returns the oldIndexNames.
     * @return Collection
     */
    public Collection getOldIndexNames()
    {
        // The live collection is returned, and the setter stores the caller's collection as given;
        // changes on either side are seen by this package.
        return oldIndexNames;
    }

    /**
     * Sets the oldIndexNames.
     * @param oldIndexNames The oldIndexNames to set
     */
    public void setOldIndexNames(Collection oldIndexNames)
    {
        this.oldIndexNames = oldIndexNames;
    }

    /**
     * Returns the oldJavaName_.
     *
     * @return String
     */
    public String getOldJavaName()
    {
        return oldJavaName_;
    }

    /**
     * Sets the oldJavaName_.
     *
     * @param oldJavaName The oldJavaName_ to set
     */
    public void setOldJavaName(String oldJavaName)
    {
        this.oldJavaName_ = oldJavaName;
    }
}
