/*
 * Models a named link from one repository object to another, reading and writing both features
 * reflectively through eGet and eSet, as the folder class does.
 */
package com.melreza.xmeta.model.XMetaBasePackage.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaReference;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EClass;

public class XMetaReferenceImpl
    extends XMetaRepositoryObjectImpl
    implements XMetaReference
{
    protected XMetaReferenceImpl()
    {
        // intentionally empty
    }
    
    /**
     * Identifies this instance's EClass to EMF.
     */
    protected EClass eStaticClass()
    {
        return XMetaBasePackagePackage.Literals.XMETA_REFERENCE;
    }

    public String getName()
    {
        return (String) eGet( XMetaBasePackagePackage.Literals.XMETA_REFERENCE__NAME, true );
    }

    public void setName( String newName )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_REFERENCE__NAME, newName );
    }

    /**
     * Passing true asks EMF to resolve the target if it is still a proxy, so this call may load
     * the referenced object before returning it.
     */
    public XMetaRepositoryObject getReferencedObject()
    {
        return (XMetaRepositoryObject) eGet( XMetaBasePackagePackage.Literals.XMETA_REFERENCE__REFERENCED_OBJECT, true );
    }

    public void setReferencedObject( XMetaRepositoryObject newReferencedObject )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_REFERENCE__REFERENCED_OBJECT, newReferencedObject );
    }
}
