package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Internal options and request type for a load request.
 */
public class InternalLoadRequest implements Serializable
{
    private static final long serialVersionUID = -2328293935678557764L;
    private String packageContext_;
    /**
     * Starts empty. addObjectToLoad adds without any check, so duplicates and null rids are kept.
     */
    private List objectsToLoad_ = new ArrayList();
    /**
     * Starts as a fresh options object with the base query defaults. setInternalOptions replaces
     * it entirely.
     */
    private InternalQueryByRidOptions internalOptions_ = new InternalQueryByRidOptions();

    /**
     * Constructs a new <code>InternalLoadRequest</code>.
     * 
     * @param packageContext the package context to use to resolve the URIs
     */
    public InternalLoadRequest(String packageContext)
    {
        packageContext_ = packageContext;
    }

    /**
     * Constructs a new <code>InternalLoadRequest</code>.

     * @param packageContext the package context to use to resolve the URIs
     * @param objsToLoad rid list of root objects to load.  Must be a list of Strings.
     */
    public InternalLoadRequest(String packageContext, List objsToLoad)
    {
        packageContext_ = packageContext;
        addObjectsToLoad(objsToLoad);
    }

    /**
     * Constructs a new <code>InternalLoadRequest</code>.

     * @param packageContext the package context to use to resolve the URIs
     * @param objToLoad rid of root objects to load.  
     */
    public InternalLoadRequest(String packageContext, String objToLoad)
    {
        packageContext_ = packageContext;
        addObjectToLoad(objToLoad);
    }

    /**
     * Returns the package context.
     * 
     * @return String the package context
     */
    public String getPackageContext()
    {
        return packageContext_;
    }

    /**
     * Returns the root object rids to load.
     * 
     * @return rid root object rids to load
     */
    public List getObjectsToLoad()
    {
        // Returns the list itself, so a caller's changes alter this request.
        return objectsToLoad_;
    }

    /**
     * Adds a root object rid to load.
     * 
     * @param rid rid of root object to load
     */
    public void addObjectToLoad(String rid)
    {
        objectsToLoad_.add(rid);
    }

    /**
     * Adds a list of root objects rids to load.
     * 
     * @param objectsToLoad list of root object rids to load.  Must be a list of Strings
     */
    public void addObjectsToLoad(List objectsToLoad)
    {
        // Checks every element before adding any, so one non-String leaves this request unchanged.
        // A null element fails the instanceof test and is rejected. A null list throws
        // NullPointerException.
        for (Iterator iterator = objectsToLoad.iterator(); iterator.hasNext();)
        {
            if (! (iterator.next() instanceof String))
            {
                throw new IllegalArgumentException("objectsToLoad must be a list of Strings");
            }
        }
        objectsToLoad_.addAll(objectsToLoad);
    }

    /**
     * Set load request options.
     * 
     * @param internalOptions the request options
     */
    public void setInternalOptions(InternalQueryByRidOptions internalOptions)
    {
        internalOptions_ = internalOptions;
    }

    /**
     * Return the request options.
     * 
     * @return InternalQueryByRidOptions the request options
     */
    public InternalQueryByRidOptions getInternalOptions()
    {
        return internalOptions_;
    }

}
