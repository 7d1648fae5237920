package com.ibm.xmeta.service.importexport;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.ServiceException;

import java.util.List;

import org.eclipse.emf.ecore.EPackage;

/**
 * Helpers for assets exchanged as XMI.
 */
public class AssetUtils
{
    private AssetUtils()
    {
    }

    /**
     * @return the version of the package as "major.minor", from its annotations
     */
    public static String getVersionString(EPackage ePackage)
    {
        // The two annotation values are joined with a dot, so a major version of 2 and a minor
        // version of 1 give "2.1".
        return XMetaAnnotationUtils.getPackageMajorVersion(ePackage) + "." + XMetaAnnotationUtils.getPackageMinorVersion(ePackage);
    }

    /**
     * Reads the objects of an XMI document.
     *
     * @param encoding the character encoding of the document; null: the one the document declares
     * @param xmi the XMI document
     * @return the root objects of the document
     */
    public static List convertXmiToEObjects(String encoding, byte[] xmi) throws ServiceException
    {
        try
        {
            // With an explicit encoding, the bytes are decoded here, so the parser gets text and
            // not the encoding the document declares.
            if (encoding != null)
            {
                return ECoreUtils.convertXmiToEObjects(new String(xmi, encoding));
            }
            // A null encoding passes the raw bytes, so the parser reads the document's own
            // declaration.
            return ECoreUtils.convertXmiToEObjects(xmi);
        }
        catch (EmfUtilityException e)
        {
            throw new ServiceException("Error reading objects from XMI", e);
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            // An unknown encoding name and a parse failure both reach callers as ServiceException.
            throw new ServiceException("Unknown encoding " + encoding, e);
        }
    }
}
