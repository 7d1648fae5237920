package com.melreza.xmeta.metamodel.util;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class XQMetamodelEcoreUtil {

    /**
     * Return the {@link EReference} corresponding to the specified
     * {@link XQMReference}. If we are unable to look up the 
     * <code>EReference</code>, this method will return <code>null</code>
     */
    public static EReference getEReference(XQMReference xqmReference) {
        EReference result = null;
        // Resolves the containing class first, so a reference whose class is not registered yields
        // null rather than an exception.
        EClass eclass = getEClass(xqmReference.getContainingClass());
        if (eclass != null) {
            EStructuralFeature feature = eclass.getEStructuralFeature(xqmReference.getName());
            // The name may instead match an attribute; anything that is not an EReference is
            // treated as not found.
            if (feature instanceof EReference) {
                result = (EReference) feature;
            }
        }
        return result;
    }

    /**
     * Return the registered {@link EClass} corresponding to the specified
     * {@link XQMClass}, or <code>null</code> if it cannot be looked up.
     */
    public static EClass getEClass(XQMClass xqmClass) {
        EClass result = null;
        // The lookup goes through the registered namespace URI, so the class is found only if its
        // package is in the global EMF package registry.
        EPackage epackage = getEPackage(xqmClass.getRegisteredNsURI());
        if (epackage != null) {
            EClassifier eclassifier = epackage.getEClassifier(xqmClass.getName());
            // A classifier with this name may be a data type or an enum; only an EClass is
            // returned.
            if (eclassifier instanceof EClass) {
                result = (EClass) eclassifier;
            }
        }
        return result;
    }

    /**
     * Return the {@link EPackage} registered under the specified namespace URI.
     */
    public static EPackage getEPackage(String nsURI) {
        // Returns whatever the global registry holds for this URI, which is null when nothing is
        // registered under it.
        return EPackage.Registry.INSTANCE.getEPackage(nsURI);
    }

}
