/*
 * Separates EMF objects from the link-point model package from all other objects, and wraps the
 * link-point ones in a DefaultLinkPointDataWrapper, either from a mixed collection or from
 * serialized bytes. Both filters rely on isLinkPointElement, so they split a collection into
 * complementary parts, except that null elements end up only on the non-link-point side.
 */
package com.ibm.xmeta.client.linkpoint;

import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.client.linkpoint.impl.DefaultLinkPointDataWrapper;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

public class LinkPointUtils
{

    private static final XMetaLinkPointElementsPackage LINKPOINTS_PKG = XMetaLinkPointElementsPackage.eINSTANCE;

    private LinkPointUtils()
    {
    }

    public static boolean isLinkPointElement(EObject eobject)
    {
        if (eobject == null)
            return false;
        else
            return eobject.eClass().getEPackage() == LINKPOINTS_PKG;
    }

    public static Collection getNonLinkPointData(Collection eobjects)
    {
        Collection result = new ArrayList();
        if (eobjects != null)
        {
            EObject eobj;
            for (Iterator it = eobjects.iterator(); it.hasNext();)
            {
                eobj = (EObject)it.next();
                // A null element is not a link-point element, so nulls are copied into the result.
                if (!isLinkPointElement(eobj))
                    result.add(eobj);
            }
        }
        return result;
    }

    public static ILinkPointData getLinkPointData(Collection eobjects)
        throws InvalidUsageException
    {
        Collection linkPointObjs = new ArrayList();
        if (eobjects != null)
        {
            EObject eobj;
            for (Iterator it = eobjects.iterator(); it.hasNext();)
            {
                eobj = (EObject)it.next();
                if (isLinkPointElement(eobj))
                    linkPointObjs.add(eobj);
            }

        }
        // Returns null rather than an empty wrapper when nothing qualifies, which also covers a
        // null or empty input.
        if (linkPointObjs.size() == 0)
            return null;
        else
            return new DefaultLinkPointDataWrapper(linkPointObjs);
    }

    public static ILinkPointData deserialize(byte serialized[])
        throws InvalidUsageException
    {
        DefaultLinkPointDataWrapper wrapper = new DefaultLinkPointDataWrapper();
        // A null array leaves the wrapper empty, so it reports zero link points.
        wrapper.initializeFromSerialized(serialized);
        return wrapper;
    }

}
