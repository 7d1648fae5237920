package com.melreza.xmeta.model.repository.core.storage.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping;
import com.melreza.xmeta.model.repository.core.storage.StoragePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Storable Semantic Mapping</b></em>'.
 * <p>
 * Its features are read and written through the reflective eGet/eSet calls, so their values live
 * wherever the inherited store keeps them rather than in fields of this class.
 */
public class StorableSemanticMappingImpl
    extends XMetaRepositoryObjectImpl
    implements StorableSemanticMapping
{
    protected StorableSemanticMappingImpl()
    {
        super();
    }

    /**
     * The class literal ties this object to the Storage package, so calling it first initialises
     * that package.
     */
    protected EClass eStaticClass()
    {
        return StoragePackage.Literals.STORABLE_SEMANTIC_MAPPING;
    }

    public String getViewEPackageNsUri()
    {
        // The value comes from the reflective store and is cast to String, so that store must hold
        // a String for this feature.
        return (String) eGet( StoragePackage.Literals.STORABLE_SEMANTIC_MAPPING__VIEW_EPACKAGE_NS_URI, true );
    }

    public void setViewEPackageNsUri( String newViewEPackageNsUri )
    {
        // Writing through eSet leaves storage and any change notification to the inherited
        // reflective implementation.
        eSet( StoragePackage.Literals.STORABLE_SEMANTIC_MAPPING__VIEW_EPACKAGE_NS_URI, newViewEPackageNsUri );
    }

    public String getXmiEncodedText()
    {
        return (String) eGet( StoragePackage.Literals.STORABLE_SEMANTIC_MAPPING__XMI_ENCODED_TEXT, true );
    }

    public void setXmiEncodedText( String newXmiEncodedText )
    {
        eSet( StoragePackage.Literals.STORABLE_SEMANTIC_MAPPING__XMI_ENCODED_TEXT, newXmiEncodedText );
    }

    public String getJythonTransformText()
    {
        return (String) eGet( StoragePackage.Literals.STORABLE_SEMANTIC_MAPPING__JYTHON_TRANSFORM_TEXT, true );
    }

    public void setJythonTransformText( String newJythonTransformText )
    {
        eSet( StoragePackage.Literals.STORABLE_SEMANTIC_MAPPING__JYTHON_TRANSFORM_TEXT, newJythonTransformText );
    }
}
