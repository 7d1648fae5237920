package com.melreza.xmeta.model.repository.core.storage.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage;
import com.melreza.xmeta.model.repository.core.storage.StoragePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Storable Transient EPackage</b></em>'.
 * <p>
 * Its features are read and written through the reflective eGet/eSet calls, so their values live
 * wherever the inherited store keeps them rather than in fields of this class.
 */
public class StorableTransientEPackageImpl
    extends XMetaRepositoryObjectImpl
    implements StorableTransientEPackage
{
    protected StorableTransientEPackageImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return StoragePackage.Literals.STORABLE_TRANSIENT_EPACKAGE;
    }

    public String getNsUri()
    {
        // The value comes from the reflective store and is cast to String, so that store must hold
        // a String for this feature.
        return (String) eGet( StoragePackage.Literals.STORABLE_TRANSIENT_EPACKAGE__NS_URI, true );
    }

    public void setNsUri( String newNsUri )
    {
        // Writing through eSet leaves storage and notification to the inherited implementation,
        // not to a field here.
        eSet( StoragePackage.Literals.STORABLE_TRANSIENT_EPACKAGE__NS_URI, newNsUri );
    }

    public String getXmiEncodedText()
    {
        return (String) eGet( StoragePackage.Literals.STORABLE_TRANSIENT_EPACKAGE__XMI_ENCODED_TEXT, true );
    }

    public void setXmiEncodedText( String newXmiEncodedText )
    {
        eSet( StoragePackage.Literals.STORABLE_TRANSIENT_EPACKAGE__XMI_ENCODED_TEXT, newXmiEncodedText );
    }
}
