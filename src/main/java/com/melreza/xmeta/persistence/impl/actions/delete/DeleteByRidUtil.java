package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.concrete.ConcretePersistentEObjectToEObjectTransformer;
import com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils;

import java.util.Collection;
import java.util.LinkedList;

import org.eclipse.emf.ecore.EReference;

/**
 * Reads reference values of a PersistentEObject as collections of rids.
 */
public class DeleteByRidUtil {

    /**
     * Get a collection of rids from <code>pObject</code> for the reference <code>ref</code>.
     * 
     * @param pObject The {@link PersistentEObject} to get reference values from.
     * @param ref The reference to get rids for.
     * @return A {@link Collection} of {@link String}.
     * 
     * @throws DeleteException If there is a problem.
     */
    public static Collection getRidCollection(PersistentEObject pObject, EReference ref)
        throws DeleteException {
        // Intermediate-table references keep their rids in a separate table, so they are read
        // through the transformer rather than from a field.
        if (ECoreUtils.isIntermediateTable(ref)) {
            try {
                return ConcretePersistentEObjectToEObjectTransformer.getRidsFromIntermediateTable(pObject, ref);
            } catch (ObjectTransformerException e) {
                throw new DeleteException(e);
            }
        } else {
            try {
                return codeCopiedFromConcreteTransformer(pObject, ref);
            } catch (ObjectTransformerException e) {
                throw new DeleteException(e);
            }
        }

    }

    /**
     * Reads the reference field by reflection, using the Java name NameGenerator builds for the
     * reference.
     */
    private static Collection codeCopiedFromConcreteTransformer(PersistentEObject fromPObject, EReference eReference) throws
            ObjectTransformerException {
        String javaRefName = NameGenerator.getJavaName(eReference);
        Object val = ReflectionUtils.getJavaAttribute(fromPObject, javaRefName);
        Collection ret;
        if (val instanceof Collection) {
            ret = (Collection) val;
        }
        else {
            // Any non-Collection value, null included, yields an empty list, so callers never see
            // null.
            ret = new LinkedList();
            // ignore null values
        }
        return ret;
    }        
}
