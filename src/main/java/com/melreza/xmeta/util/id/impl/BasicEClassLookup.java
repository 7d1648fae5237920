/*
 * Maps a RID class code such as "pkg.class" to the EClass whose package and class codes, joined by
 * RIDUtils, match it, searching every registered and hidden package of the given registry. Hits go
 * into a static map that all instances share, guarded by synchronizing on that map, so a code
 * found through one registry is then returned for any other. Misses are not cached and trigger a
 * full search on each call.
 */
package com.melreza.xmeta.util.id.impl;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.RIDException;
import com.melreza.xmeta.util.id.RIDUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * Generates instances of EClass given a component of a RID
 * 
 * 
 */
public class BasicEClassLookup
	implements IRIDResolver.IEClassLookup
{
	/**
	 * The logger for this class
	 */
	private static final Logger logger_ = Logger.getLogger(BasicEClassLookup.class);
	
	private IPackageRegistry registry_;

	/**
	 * Static, so it is shared across instances whatever their registry; it grows by one entry per
	 * distinct code found and is never cleared here.
	 */
	private static Map classCodeToEClass_ = new HashMap();
		
	/**
	 * Construct the lookup.
	 */
	public BasicEClassLookup(IPackageRegistry registry)
	{
		registry_ = registry;
		if(registry == null) {
			logger_.error("Null package registry in constructor");
		}
	}

	/**
	 * @see IRIDResolver.IEClassLookup#getEClassForCode(java.lang.String)
	 */
    public EClass getEClassForCode(String classCode)
    {
        if (classCode == null) {
        	logger_.error("Null class code");
        	return null;
        }
        
        // Take the cache for a spin
        synchronized(classCodeToEClass_) {
        	// The lock is released before the search, so two threads missing the same code may
        	// both search and both put the same entry.
        	EClass eclass = (EClass)classCodeToEClass_.get(classCode);
        	if(eclass != null) {
        		return eclass;
        	}
        }
    
        // Dont have it in cache, so have to search for it    
        Collection allPackages = new ArrayList();
        // Either collection may be null, in which case it is skipped rather than copied.
        Collection packages = registry_.getAllPackages();
        if(packages != null) {
            allPackages.addAll(packages);
        }
        packages = registry_.getAllHiddenPackages();
        if(packages != null) {
            allPackages.addAll(packages);
        }
    
        // Search both the registered and the hidden packages
        for (Iterator it = allPackages.iterator(); it.hasNext();)
        {
            EPackage epkg = (EPackage) it.next();
            if(epkg == null) {
                logger_.error("Encountered null EPackage in package registry");
                continue;
            }
        	for (Iterator it2 = epkg.getEClassifiers().iterator(); it2.hasNext();)
        	{
        		EClassifier classifier = (EClassifier) it2.next();
        		if (classifier instanceof EClass)
        		{
        			EClass eclass = (EClass) classifier;

        			String code = "";
                    try {
                        code = RIDUtils.getIdentifierCodeForClass(eclass);
                    } catch(RIDException e) {
                        // Classes without a RID code are skipped
                    }
        			// The first match in package order wins, so if two classes share a code, the
        			// one from the earlier package is returned and cached.
        			if (classCode.equals(code))
        			{        			
                        // Found it - cache it.
                        synchronized(classCodeToEClass_) {
                        	classCodeToEClass_.put(classCode, eclass);
                        }
                        return eclass;
        			}
        		}
        	}
        }
        return null;
        
    }
}
