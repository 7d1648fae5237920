package com.melreza.xmeta.identity.impl;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.identity.IdentityException;
import com.melreza.xmeta.identity.IdentityProviderConfigurationException;
import com.melreza.xmeta.identity.UndefinedIdentityException;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Holds the identity definitions of packages, keyed by the EClass they apply to.
 * The definitions of a package are read once, on first use, from the identity XMI
 * that an {@link IdentityXmiLookup} supplies.
 */
public class IdentityDefinitionsMap
{
    /**
     * Supplies the identity XMI (a list of IdentityDefinitionSets) of a package.
     */
    public interface IdentityXmiLookup
    {
        /**
         * @param pkgNsUri the namespace URI of the package
         * @return the identity XMI of the package, or null when it has none
         */
        byte[] retrieveIdentities(String pkgNsUri);
    }

    private final IdentityXmiLookup lookup_;

    /** nsURIs of the packages whose identities were read */
    private final Set loadedPackages_ = new HashSet();

    /** key of an EClass -> its IdentityDefinitionSet */
    private final Map definitions_ = new HashMap();

    public IdentityDefinitionsMap(IdentityXmiLookup lookup)
    {
        this.lookup_ = lookup;
    }

    /**
     * @return the IdentityDefinitionSet of the class, or, when searchInherited is true and the
     *         class has none, the first one found up its super types; null when there is none
     */
    public synchronized Object getIdentityDefinitionObject(EClass eClass, boolean searchInherited)
        throws IdentityException
    {
        // The class's own package is loaded first; the packages of super types load as the
        // recursion reaches them.
        loadPackage(eClass.getEPackage().getNsURI());
        Object definition = definitions_.get(key(eClass));
        if (definition == null && searchInherited)
        {
            // Super types are searched depth first in declaration order, and the first definition
            // found ends the search.
            for (Iterator it = eClass.getESuperTypes().iterator(); it.hasNext() && definition == null;)
            {
                definition = getIdentityDefinitionObject((EClass) it.next(), true);
            }
        }
        return definition;
    }

    /**
     * @return the identity definition that applies to the object
     * @throws UndefinedIdentityException when no definition applies to the object
     */
    public IdentityDefinition getIdentityDefinition(EObject eobj) throws IdentityException
    {
        EClass eClass = eobj.eClass();
        Object definition = getIdentityDefinitionObject(eClass, true);
        IdentityDefinition result = null;
        if (definition instanceof IdentityDefinition)
        {
            result = (IdentityDefinition) definition;
        }
        else if (definition instanceof IdentityDefinitionSet)
        {
            // Yields null when no definition in the set matches and none is a default, which leads
            // to the exception below.
            result = IdentityUtil.selectIdentityDefinition(eobj, (IdentityDefinitionSet) definition);
        }
        if (result == null)
        {
            throw new UndefinedIdentityException("No XMetaIdentity definition found for class "
                + eClass.getName() + " in package " + eClass.getEPackage().getNsURI());
        }
        return result;
    }

    private void loadPackage(String nsUri) throws IdentityException
    {
        // The nsURI is marked before the lookup, so this map never retries a package that has no
        // XMI or whose XMI fails to parse.
        if (!loadedPackages_.add(nsUri))
        {
            return;
        }
        byte[] xmi = lookup_.retrieveIdentities(nsUri);
        if (xmi == null)
        {
            return;
        }
        List eObjects;
        try
        {
            eObjects = ECoreUtils.convertXmiToEObjects(xmi);
        }
        catch (EmfUtilityException e)
        {
            throw new IdentityProviderConfigurationException(
                "Unable to read the identity definitions of package " + nsUri, e);
        }
        for (Iterator it = eObjects.iterator(); it.hasNext();)
        {
            Object obj = it.next();
            // Sets without an EClass are dropped; a later set for the same class replaces an
            // earlier one.
            if (obj instanceof IdentityDefinitionSet && ((IdentityDefinitionSet) obj).getEClass() != null)
            {
                definitions_.put(key(((IdentityDefinitionSet) obj).getEClass()), obj);
            }
        }
    }

    /**
     * An unresolved proxy is keyed by its proxy URI, and a resolved class by nsURI, "#//" and
     * name; class Item in package "ns" gives "ns#//Item". A proxy matches a resolved class only
     * when its URI has exactly that form.
     */
    private static String key(EClass eClass)
    {
        if (eClass.eIsProxy())
        {
            return ((InternalEObject) eClass).eProxyURI().toString();
        }
        return eClass.getEPackage().getNsURI() + "#//" + eClass.getName();
    }
}
