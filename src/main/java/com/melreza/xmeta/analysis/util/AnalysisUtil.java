/*
 * Builds a trace string from a template's set attributes, strips from a closure of objects the
 * references that lead outside it, and serializes objects to XMI bytes through a temporary
 * resource. The methods are static and share no state. clearExternalReferences changes the objects
 * it is given. convertEObjectsToXmiBytes moves the objects into its own resource to write them,
 * then optionally puts each one back where it was.
 */
package com.melreza.xmeta.analysis.util;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.ServiceException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Helpers shared by the analysis service clients.
 */
public class AnalysisUtil
{
    private AnalysisUtil()
    {
    }

    /**
     * @return the class of the template (analysis options) and the values of its attributes that
     *         are set, for tracing
     */
    public static String getTemplateString(EObject template)
    {
        // A null template gives the text "null" rather than failing.
        if (template == null)
        {
            return "null";
        }
        StringBuffer sbuf = new StringBuffer(template.eClass().getName()).append('[');
        boolean first = true;
        // getEAllAttributes includes inherited attributes; with a set to 1, b unset and c set to
        // "x", the result is "Cls[a=1, c=x]".
        for (Iterator it = template.eClass().getEAllAttributes().iterator(); it.hasNext();)
        {
            EAttribute attribute = (EAttribute) it.next();
            // Attributes left at their defaults are skipped, so only explicitly set values appear.
            if (!template.eIsSet(attribute))
            {
                continue;
            }
            // The flag puts the separator only between entries, never before the first.
            if (!first)
            {
                sbuf.append(", ");
            }
            sbuf.append(attribute.getName()).append('=').append(template.eGet(attribute));
            first = false;
        }
        return sbuf.append(']').toString();
    }

    /**
     * Removes from the objects of the closure their references to objects outside it, so that
     * only the closure is sent. Containment and derived references are left alone.
     */
    public static void clearExternalReferences(List closure)
    {
        // Membership is by object identity, so only the very instances in the closure count as
        // inside it.
        Map inClosure = new IdentityHashMap();
        for (Iterator it = closure.iterator(); it.hasNext();)
        {
            Object o = it.next();
            inClosure.put(o, o);
        }
        for (Iterator it = closure.iterator(); it.hasNext();)
        {
            EObject eObject = (EObject) it.next();
            for (Iterator refs = eObject.eClass().getEAllReferences().iterator(); refs.hasNext();)
            {
                EReference ref = (EReference) refs.next();
                // Containment and container references are skipped because clearing them would
                // move objects in or out of the containment tree; derived and unchangeable ones
                // cannot be set; unset ones hold nothing to remove.
                if (ref.isContainment() || ref.isContainer() || ref.isDerived() || !ref.isChangeable()
                        || !eObject.eIsSet(ref))
                {
                    continue;
                }
                if (ref.isMany())
                {
                    // Passing false keeps proxies unresolved, so the check sees the stored values
                    // without loading anything.
                    List values = (List) eObject.eGet(ref, false);
                    // Iterating over a copy lets values.remove change the live list without
                    // breaking the iteration.
                    for (Iterator v = new ArrayList(values).iterator(); v.hasNext();)
                    {
                        Object target = v.next();
                        if (!inClosure.containsKey(target))
                        {
                            values.remove(target);
                        }
                    }
                }
                else if (!inClosure.containsKey(eObject.eGet(ref, false)))
                {
                    // A single-valued reference whose target lies outside the closure is unset on
                    // the object.
                    eObject.eUnset(ref);
                }
            }
        }
    }

    /**
     * Serializes the objects to XMI in the given encoding.
     *
     * @param eObjects the objects, each written as a root of the XMI document
     * @param restoreResources whether the objects go back to the containers or resources they
     *        were in (otherwise they stay in the resource they were written from)
     * @param encoding the character encoding of the document, e.g. "UTF-8"
     * @return the XMI document
     */
    public static byte[] convertEObjectsToXmiBytes(List eObjects, boolean restoreResources, String encoding)
        throws ServiceException
    {
        // The EMF runtime must be initialized before the resource set is created.
        ECoreUtils.initializeEMFRuntime();

        Resource resource = new ResourceSetImpl().createResource(URI.createURI("file:/./temp.xmi"));
        // Both maps are filled before addAll, because adding an object to a resource's contents
        // detaches it from its container and resource.
        Map previousResources = new HashMap();
        Map previousContainers = new HashMap();
        for (Iterator it = eObjects.iterator(); it.hasNext();)
        {
            EObject eObject = (EObject) it.next();
            previousResources.put(eObject, eObject.eResource());
            if (eObject.eContainer() != null)
            {
                EReference feature = eObject.eContainmentFeature();
                // The whole containment list is copied so the object can go back at its old index.
                // For example, with [a, x, b] where x is written, the list is [a, b] during the
                // save and [a, x, b] again after the restore.
                List before = feature.isMany()
                        ? new ArrayList((List) eObject.eContainer().eGet(feature)) : null;
                previousContainers.put(eObject, new Object[] {eObject.eContainer(), feature, before});
            }
        }
        // Each object becomes a root of the temporary resource, so each is written as a root of
        // the document.
        resource.getContents().addAll(eObjects);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            resource.save(out, Collections.singletonMap(XMLResource.OPTION_ENCODING, encoding));
        }
        catch (IOException e)
        {
            // The finally block still runs when the save fails, so objects are put back even then.
            throw new ServiceException("Error converting objects to XMI", e);
        }
        finally
        {
            // Without restoring, the objects stay in the temporary resource.
            if (restoreResources)
            {
                for (Iterator it = previousResources.entrySet().iterator(); it.hasNext();)
                {
                    Map.Entry entry = (Map.Entry) it.next();
                    EObject eObject = (EObject) entry.getKey();
                    Object[] container = (Object[]) previousContainers.get(eObject);
                    if (container != null && eObject.eContainer() == null)
                    {
                        EObject owner = (EObject) container[0];
                        EReference feature = (EReference) container[1];
                        if (feature.isMany())
                        {
                            // setEList rearranges the live list to equal the saved copy, which
                            // puts the object back in its old position.
                            ECollections.setEList((EList) owner.eGet(feature), (List) container[2]);
                        }
                        else
                        {
                            owner.eSet(feature, eObject);
                        }
                    }
                    else if (container == null && entry.getValue() != null)
                    {
                        ((Resource) entry.getValue()).getContents().add(eObject);
                    }
                    else
                    {
                        // This branch is reached when the object had neither a container nor a
                        // resource, or when it was in a container and is contained again already.
                        // It takes the object out of the temporary resource.
                        resource.getContents().remove(eObject);
                    }
                }
            }
        }
        return out.toByteArray();
    }
}
