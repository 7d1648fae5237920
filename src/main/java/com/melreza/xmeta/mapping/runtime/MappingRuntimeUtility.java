package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.usage.ModelComplianceException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Static helpers for locating generated transformer classes by naming convention.
 */
public class MappingRuntimeUtility
{
    
    public static ITransformCoordinator createTransformCoordinatorJava(EPackage sourcePackage, String mapGroup)
        throws TransformException
    {
        // sourcePackage must not be null; its name and namespace URI decide which class is loaded.
        return createTransformCoordinatorJava( sourcePackage.getName(), sourcePackage.getNsURI(), mapGroup );
    }
    
    public static ITransformCoordinator createTransformCoordinatorJava(String sourcePackageName, String sourcePackageNsURI, String mapGroup)
        throws TransformException
    {
        ITransformCoordinator transformCoordinator = null;
        String packageNameEncoded = getTransformerEncodedPackageName(sourcePackageName, sourcePackageNsURI);
        packageNameEncoded = packageNameEncoded + "_" + mapGroup;
        // Example: package "foo", URI hash "1a2b", map group "g" gives
        // com.melreza.xmeta.mapping.transformers.foo_1a2b_g.foo_TransformCoordinator.
        String coordinatorName = "com.melreza.xmeta.mapping.transformers." + packageNameEncoded + "." + sourcePackageName + "_TransformCoordinator";
        
        Class tcClass = null;
        try 
        {
            tcClass = Class.forName(coordinatorName);
        }
        catch (ClassNotFoundException exc)
        {
            throw new TransformException("Error loading Class object corresponding to "+coordinatorName, exc);
        }
        catch (java.lang.LinkageError exc)
        {
            throw new TransformException("Error: "+exc.getMessage() + " loading Class object corresponding to "+coordinatorName, exc);
        }
        
        try {
        // The generated coordinator must have a public no-argument constructor.
        transformCoordinator = (ITransformCoordinator) tcClass.newInstance();
        }
        catch (java.lang.InstantiationException exc)
        {
            throw new TransformException("Error creating an instance of the class "+coordinatorName, exc);
        }
        catch (java.lang.IllegalAccessException exc)
        {
            throw new TransformException("Error creating an instance of the class "+coordinatorName, exc);
        }
        return transformCoordinator;
    }
    
    public static String getHashCodeForPackage(final String ePackageNsURI)
    {
        // Hex of String.hashCode, e.g. a URI hashing to 255 gives "ff"; negative hashes give eight
        // hex digits, and a null URI throws NullPointerException.
        return Integer.toHexString(ePackageNsURI.hashCode());
    }
    
    /**
     * convenience routine for getting the package identifier that is used in the encoding of transformation code classes
     * 
     * @param ePackage
     * @return
     * @throws TransformException
     */
    public static String getTransformerEncodedPackageName(EPackage ePackage)
        throws TransformException
    {
        String ePackageName = ePackage.getName();
        String encodedPackageName = null;
        try
        {
            // This variant takes its suffix from the package annotation instead of the URI hash,
            // so it can differ from the String-based overload.
            encodedPackageName = ePackageName + "_" + XMetaAnnotationUtils.getCodeForPackage( ePackage );
        } catch (ModelComplianceException e)
        {
            throw new TransformException(e);
        }
        return encodedPackageName;
    }
    
    /**
     * convenience routine for getting the package identifier built from the package name
     * and the hex hash code of the package namespace URI
     * 
     * @param ePackageName
     * @param ePackageNsURI
     * @return
     */
    public static String getTransformerEncodedPackageName(String ePackageName, String ePackageNsURI)
    {
        return ePackageName + "_" + getHashCodeForPackage( ePackageNsURI );
    }

    /**
     * For a given EObject, give the underlying XMETA-ESTORE implementation.
     * null if there isn't one.
     * @param eObject
     * @return the store or null
     */
    public static XMetaEStoreImpl getXMetaEStore(EObject eObject) {
	    XMetaEStoreImpl xmetaStore = null;
	    // Returns null unless the object is an XMeta EStore object that is also backed by an
	    // XMetaEStoreImpl.
	    if (eObject instanceof XMetaEStoreEObjectImpl) {
	        InternalEObject.EStore eStore = ((XMetaEStoreEObjectImpl)eObject).eStore();
	        if (eStore instanceof XMetaEStoreImpl) {
	            xmetaStore = (XMetaEStoreImpl) eStore;
	        }
	    }
	    return xmetaStore;
    }
    
}
