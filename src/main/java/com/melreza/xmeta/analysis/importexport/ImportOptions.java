package com.melreza.xmeta.analysis.importexport;

import java.io.Serializable;

/**
 * Options of an import run, handed from the import client to the import service.
 */
public class ImportOptions implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Namespace URI of the package the imported objects are read in.
     */
    private String packageContext_ = null;

    /**
     * The package context stays null until it is set.
     */
    public ImportOptions()
    {
    }

    public ImportOptions(String packageContext)
    {
        packageContext_ = packageContext;
    }

    public String getPackageContext()
    {
        return packageContext_;
    }

    public void setPackageContext(String packageContext)
    {
        packageContext_ = packageContext;
    }

    /**
     * @return the options as text, for tracing
     */
    public String getOptionsString()
    {
        // With no package context this prints "ImportOptions[packageContext=null]".
        return "ImportOptions[packageContext=" + packageContext_ + "]";
    }
}
