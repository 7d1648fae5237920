package com.ibm.xmeta.crud.delete;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Finds the objects that hold a reference whose delete-on-inverse rule is CASCADE and that
 * points into a delete closure; those objects are deleted with the closure.
 */
public interface IInverseCascadeObjectFinder
{
    /**
     * @param deleteClosure the objects to delete
     * @return the objects outside the closure that reference it through an inverse cascade reference
     */
    Set<EObject> findObjectsWithInverseCascadeReferencesTo(Collection<EObject> deleteClosure)
        throws DeleteRuleProviderException;
}
