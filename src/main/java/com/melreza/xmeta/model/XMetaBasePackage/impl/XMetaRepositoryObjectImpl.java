/*
 * Holds the repository bookkeeping that the folder and reference classes inherit: an object id,
 * who created and last modified the object and when, and an optimistic lock number. Each pair of
 * accessors reads or writes one feature of the repository object class by calling the inherited
 * reflective eGet and eSet, so no state is kept here. Subclasses override eStaticClass and reuse
 * these accessors unchanged.
 */
package com.melreza.xmeta.model.XMetaBasePackage.impl;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import java.util.Date;

import org.eclipse.emf.ecore.EClass;

public class XMetaRepositoryObjectImpl
    extends XMetaEStoreEObjectImpl
    implements XMetaRepositoryObject
{
    /**
     * Protected, so only subclasses and classes in this package can create instances directly.
     */
    protected XMetaRepositoryObjectImpl()
    {
        // intentionally empty
    }

    protected EClass eStaticClass()
    {
        return XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT;
    }

    /**
     * Every getter here casts eGet's result to the feature's Java type; the true flag only matters
     * for references and has no effect on these attributes.
     */
    public String get_xmeta_repos_object_id()
    {
        return (String) eGet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_REPOS_OBJECT_ID, true );
    }

    public void set_xmeta_repos_object_id( String new_xmeta_repos_object_id )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_REPOS_OBJECT_ID,
            new_xmeta_repos_object_id );
    }

    public String get_xmeta_created_by_user()
    {
        return (String) eGet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_CREATED_BY_USER, true );
    }

    public void set_xmeta_created_by_user( String new_xmeta_created_by_user )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_CREATED_BY_USER,
            new_xmeta_created_by_user );
    }

    public Date get_xmeta_creation_timestamp()
    {
        return (Date) eGet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_CREATION_TIMESTAMP, true );
    }

    public void set_xmeta_creation_timestamp( Date new_xmeta_creation_timestamp )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_CREATION_TIMESTAMP,
            new_xmeta_creation_timestamp );
    }

    public String get_xmeta_modified_by_user()
    {
        return (String) eGet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_MODIFIED_BY_USER, true );
    }

    public void set_xmeta_modified_by_user( String new_xmeta_modified_by_user )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_MODIFIED_BY_USER,
            new_xmeta_modified_by_user );
    }

    public Date get_xmeta_modification_timestamp()
    {
        return (Date) eGet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_MODIFICATION_TIMESTAMP,
            true );
    }

    public void set_xmeta_modification_timestamp( Date new_xmeta_modification_timestamp )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_MODIFICATION_TIMESTAMP,
            new_xmeta_modification_timestamp );
    }

    /**
     * Typed as Integer rather than int, so unlike the folder's dynamic flag a missing value comes
     * back as null instead of failing on unboxing.
     */
    public Integer get_xmeta_optimistic_lock_id()
    {
        return (Integer) eGet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_OPTIMISTIC_LOCK_ID,
            true );
    }

    /**
     * The value is stored as given; nothing here increments or compares it, so callers run the
     * locking checks themselves.
     */
    public void set_xmeta_optimistic_lock_id( Integer new_xmeta_optimistic_lock_id )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_REPOSITORY_OBJECT__XMETA_OPTIMISTIC_LOCK_ID,
            new_xmeta_optimistic_lock_id );
    }
}
