/*
 * Describes the database view built for one class. It holds the class names, table and view names,
 * package name, nsUri and ridPart, ordered column names, the views it depends on, and an optional
 * supertype view. Fields start null or empty and are filled through setters. getColumns and
 * getDependencyTypes return the live lists, so changes made through them alter this object.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import java.util.ArrayList;
import java.util.List;

public class ViewDescriptionPC
{
    /**
     * Column names are kept in insertion order, and duplicates are not filtered.
     */
    private List columns = new ArrayList();
    private String classLongName = null;
    private String classShortName = null;
    private String tableName = null;
    private String viewName = null;
    /**
     * Holds the descriptions added by addDependencyType, with no duplicate check.
     */
    private List dependencyTypes = new ArrayList();
    private String packageName = null;
    private String packageNsUri = null;
    private String packageRidPart = null;
    /**
     * Kept apart from dependencyTypes. Setting a supertype does not add a dependency, so
     * hasDependencies ignores it.
     */
    private ViewDescriptionPC superType = null;

    public ViewDescriptionPC()
    {

    }

    public void setClassShortName(String className)
    {
        classShortName = className;
    }

    public String getClassShortName()
    {
        return classShortName;
    }

    public void setClassLongName(String className)
    {
        classLongName = className;
    }

    public String getClassLongName()
    {
        return classLongName;
    }

    public String getPackageNsUri()
    {
        return packageNsUri;
    }

    public void setPackageNsUri(String packageNsUri)
    {
        this.packageNsUri = packageNsUri;
    }

    public String getPackageRidPart()
    {
        return packageRidPart;
    }

    public void setPackageRidPart(String packageRidPart)
    {
        this.packageRidPart = packageRidPart;
    }

    /**
     * Returns the packageName.
     * 
     * @return String
     */
    public String getPackageName()
    {
        return packageName;
    }

    /**
     * Sets the packageName.
     * 
     * @param packageName
     *            The packageName to set
     */
    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public void setTableName(String tableName)
    {
        this.tableName = tableName;
    }

    public List getColumns()
    {
        return columns;
    }

    public void addColumn(String columnName)
    {
        this.columns.add(columnName);
    }

    public List getDependencyTypes()
    {
        return dependencyTypes;
    }

    public void addDependencyType(ViewDescriptionPC vd)
    {
        dependencyTypes.add(vd);
    }

    public String getTableName()
    {
        return tableName;
    }

    /**
     * Returns the viewName.
     * @return String
     */
    public String getViewName()
    {
        return viewName;
    }

    /**
     * Sets the viewName.
     * @param viewName The viewName to set
     */
    public void setViewName(String viewName)
    {
        this.viewName = viewName;
    }

    public boolean hasDependencies()
    {
        boolean hasD = false;
        // True as soon as at least one dependency has been added.
        if (dependencyTypes.size() > 0)
        {
            hasD = true;
        }
        return hasD;
    }

    /**
     * Sets the superType.
     * @param vd The superType to set
     */
    public void setSuperType(ViewDescriptionPC vd)
    {
        this.superType = vd;
    }
    public ViewDescriptionPC getSuperType()
    {
        return this.superType;
    }}
