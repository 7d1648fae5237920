/*
 * Publishes the names of the built-in repository object attributes, read from the base package's
 * metadata so they follow the model. It also gathers every attribute name of that class, plus the
 * locking-root name, into one read-only set built once when the class loads.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

/**
 * Provides access to the built-in attributes for XMeta Repository Objects.
 * 
 */
public class XMetaBaseAttributes {
    public static final String REPOSITORY_ID = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id().getName();
    public static final String CREATED_BY_USER = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user().getName();
    public static final String MODIFIED_BY_USER = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modified_by_user().getName();
    public static final String CREATED_TIMESTAMP = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp().getName();
    public static final String MODIFIED_TIMESTAMP = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp().getName();
    public static final String OPTIMISTIC_LOCK_ID = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_optimistic_lock_id().getName();
    /**
     * A fixed name rather than one read from the model, so it is added to the set by hand below.
     */
    public static final String LOCKING_ROOT = "_xmeta_lockingRoot";
    /**
     * Unlike LOCKING_ROOT, this name is not added to the attribute name set.
     */
    public static final String CONTAINER_RID = "containerRepositoryID_";
    public static final Set XMETA_REPOSITORY_OBJECT_ATTRIBUTE_NAMES;
    
    static {
        Set allAttribs = new HashSet();
        EClass eclass = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject();
        // Includes inherited attributes, so the set covers the whole supertype chain of the
        // repository object class.
        for (Iterator iter = eclass.getEAllAttributes().iterator(); iter.hasNext();) {
          EAttribute attr = (EAttribute)iter.next();
          allAttribs.add(attr.getName());
        }
        allAttribs.add(LOCKING_ROOT);
        // Wrapped as unmodifiable because it is a shared public constant.
        XMETA_REPOSITORY_OBJECT_ATTRIBUTE_NAMES = Collections.unmodifiableSet(allAttribs);
    }
    
}
