/*
 * Gives a folder object typed access to its content expression, description, dynamic flag, name
 * and list of contained objects, on top of the repository bookkeeping it inherits. Every accessor
 * goes through the reflective eGet and eSet with a feature literal from the package, so the class
 * keeps no fields of its own.
 */
package com.melreza.xmeta.model.XMetaBasePackage.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaFolder;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class XMetaFolderImpl
    extends XMetaRepositoryObjectImpl
    implements XMetaFolder
{
    protected XMetaFolderImpl()
    {
        // intentionally empty
    }

    /**
     * Reports the EClass that the feature literals used below belong to.
     */
    protected EClass eStaticClass()
    {
        return XMetaBasePackagePackage.Literals.XMETA_FOLDER;
    }

    public String getContentExpression()
    {
        return (String) eGet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__CONTENT_EXPRESSION, true );
    }

    public void setContentExpression( String newContentExpression )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__CONTENT_EXPRESSION, newContentExpression );
    }

    public String getDescription()
    {
        return (String) eGet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__DESCRIPTION, true );
    }

    public void setDescription( String newDescription )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__DESCRIPTION, newDescription );
    }

    public boolean isDynamic()
    {
        // The stored value is unboxed, so this relies on eGet returning a non-null Boolean; a null
        // would throw NullPointerException.
        return ( (Boolean) eGet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__DYNAMIC, true ) ).booleanValue();
    }

    public void setDynamic( boolean newDynamic )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__DYNAMIC, new Boolean( newDynamic ) );
    }

    public String getName()
    {
        return (String) eGet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__NAME, true );
    }

    public void setName( String newName )
    {
        eSet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__NAME, newName );
    }

    /**
     * There is no setter; for a many-valued feature eGet returns the list itself, so callers add
     * and remove entries on the returned list.
     */
    public EList getXmetaObjects()
    {
        return (EList) eGet( XMetaBasePackagePackage.Literals.XMETA_FOLDER__XMETA_OBJECTS, true );
    }
}
