package com.melreza.xmeta.emf.util;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * The reference updates of one reference of one class: source rid -> target rids.
 */
public class EReferenceUpdateRequestEntry
{
    private final EClass eClass_;
    private final EReference eReference_;
    private final Map<String, List<String>> sourceTargetRids_;

    /**
     * @param eClass the class of the source objects
     * @param eReference the reference updated
     * @param sourceTargetRids source rid -> target rids
     */
    public EReferenceUpdateRequestEntry(EClass eClass, EReference eReference, Map<String, List<String>> sourceTargetRids)
    {
        eClass_ = eClass;
        eReference_ = eReference;
        // The map is stored as given, not copied, so later changes by the caller show through
        // here.
        sourceTargetRids_ = sourceTargetRids;
    }

    public EClass getEClass()
    {
        return eClass_;
    }

    public EReference getEReference()
    {
        return eReference_;
    }

    public Map<String, List<String>> getSourceTargetRids()
    {
        // Returns the same map instance, so callers share it with this entry.
        return sourceTargetRids_;
    }
}
