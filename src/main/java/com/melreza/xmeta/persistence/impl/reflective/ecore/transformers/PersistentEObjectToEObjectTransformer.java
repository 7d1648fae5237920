package com.melreza.xmeta.persistence.impl.reflective.ecore.transformers;

import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEAttributeValue;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEReferenceListElement;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEReferenceValue;
import com.melreza.xmeta.persistence.impl.reflective.ecore.ReflectivePersistentEObject;
import com.melreza.xmeta.persistence.transformer.AbstractPersistentEObjectToEObjectTransformer;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;

/**
 * This is the ecore-implementation of the pluggable transformer from PersistentObjects to EObjects.
 *
 */
public class PersistentEObjectToEObjectTransformer
    extends
    AbstractPersistentEObjectToEObjectTransformer
{
    /**
     *
     * @param eAttribute the attribute whose value will be extracted from the
     *      given persistent object.
     * @param fromPObject the persistent object that corresponds to the specified
     *      <code>EObject</code>.
     * @return the corresponding Java value for this PersistentEObject attribute
     *      of the specified <code>EObject</code>.
     * @exception ObjectTransformerException if the value cannot
     *      be extracted for any reason.
     */
    protected Object getAttributeValue (EAttribute      eAttribute,
        PersistentEObject fromPObject)
        throws ObjectTransformerException
    {
        // Get the attribute name:
        String eAttributeName = eAttribute.getName();

        // We can cast to:
        ReflectivePersistentEObject rpObject = (ReflectivePersistentEObject) fromPObject;
        PersistentEAttributeValue   pAttributeValue;
        Object                      value;

        Collection attributes = rpObject.getAttributes();

        // Matching uses only the attribute name, so the first stored attribute with that name is
        // used, whatever its package or class.
        for (Iterator it = attributes.iterator(); it.hasNext();) {
            pAttributeValue = (PersistentEAttributeValue) it.next();
            if (pAttributeValue.getAttributeName().equals(eAttributeName)) {
                value = EAttributeTransformer.persistentEAttributeToEAttributeValue(
                    eAttribute.getEType(),
                    pAttributeValue);
                if (logger_.isDebugEnabled()) {
                    logger_.debug("Transformed attribute: " + eAttributeName + " to value: " + value);
                }
                return value;
            }
        }

        // A missing attribute is an error, unlike a missing reference, which yields null or an
        // empty collection.
        String message = "Failed to find attribute: " + eAttributeName;
        throw new ObjectTransformerException(message);
    }

    /**
     * Gets a <code>Collection</code> of RIDs identifying the <code>PersistentObjects</code>
     * referenced by the given <code>EReference</code> for the <code>PersistentObject</code> representation
     * of the dependent <code>EObject</code>.  The given <code>EReference</code> is of multiplicity N to M
     * (where N >= 0, M >= 1).
     *
     * @param eReference the <code>EReference</code> to transform.
     * @param fromPObject the <code>PersistentObject</code> representation of the
     *      dependent EMF object.
     * @return a <code>Collection</code> of RIDs identifying the <code>PersistentObjects</code>
     *      that represent the <code>EObjects</code> referenced by the given <code>EReference</code>.
     * @exception ObjectTransformerException if the transformation of this <code>EReference</code>
     *      cannot be completed for any reason.
     */
    protected Collection getRidsForMtoNReference (EReference    eReference,
        PersistentEObject   fromPObject)
        throws ObjectTransformerException
    {
        return getRidsForMultiplicityManyReference(eReference, fromPObject);
    }

    /**
     * Gets the RID of the <code>PersistentObject</code> referenced by the given
     * <code>EReference</code> for the <code>PersistentObject</code> representation
     * of the dependent <code>EObject</code>.  The given <code>EReference</code> is of multiplicity
     * one to one.
     *
     * @param eReference the <code>EReference</code> to transform.
     * @param fromPObject the <code>PersistentObject</code> representation of the containing dependent
     *      <code>EObject</code>.
     * @return the RID identifying the <code>PersistentObject</code>
     *      representation of the <code>EObject</code> referenced by the given <code>EReference</code>,
     *      or <code>null</code> if no such reference is found.
     * @exception ObjectTransformerException if the RID cannot be obtained for any reason.
     */
    protected String getRidForMultiplicityOneReference (EReference  eReference,
        PersistentEObject fromPObject)
        throws ObjectTransformerException
    {
        // We can cast to:
        ReflectivePersistentEObject rpObject = (ReflectivePersistentEObject) fromPObject;
        PersistentEReferenceValue   pReferenceValue;

        Collection references = rpObject.getReferences();
        String eReferenceName = eReference.getName();
        // Matching uses the reference name only, not the database ID used when storing. Same-named
        // references from different packages would collide, and the first one found wins.
        for (Iterator it = references.iterator(); it.hasNext();) {
            pReferenceValue = (PersistentEReferenceValue) it.next();

            if (pReferenceValue.getReferenceName().equals(eReferenceName)) {
                // Get the referenced object's repository ID:
                String refdRid = pReferenceValue.getReferenceObjectRepositoryID();
                if (logger_.isDebugEnabled()) {
                    logger_.debug("Found RID: " + refdRid + " for reference: " + eReferenceName);
                }
                return refdRid;
            }
        }
        // This logs without checking isDebugEnabled, so the message string is built on every miss.
        logger_.debug("Failed to find multiplicity-one reference: " + eReferenceName);
        // Null means no reference was stored for this name; callers must treat it as "unset".
        return null;
    }

    /**
     * Gets a <code>Collection</code> of RIDs identifying the <code>PersistentObjects</code>
     * referenced by the given <code>EReference</code> for the <code>PersistentObject</code> representation
     * of the dependent <code>EObject</code>.  The given <code>EReference</code> is of multiplicity N to M
     * (where N >= 1, M >= 0).
     *
     * @param eReference the <code>EReference</code> to transform.
     * @param fromPObject the <code>PersistentObject</code> representation of the
     *      dependent EMF object.
     * @return a <code>Collection</code> of RIDs identifying the <code>PersistentObjects</code>
     *      that represent the <code>EObjects</code> referenced by the given <code>EReference</code>.
     * @exception ObjectTransformerException if the transformation of this <code>EReference</code>
     *      cannot be completed for any reason.
     */
    protected Collection getRidsForOneToNReference (EReference  eReference,
        PersistentEObject fromPObject)
        throws ObjectTransformerException
    {
        return getRidsForMultiplicityManyReference(eReference, fromPObject);
    }

    private Collection getRidsForMultiplicityManyReference (EReference  eReference,
        PersistentEObject fromPObject)
        throws ObjectTransformerException
    {
        Collection referenceList;
        // A new list is built on every call, so callers may change the result without touching the
        // persistent object.
        referenceList = new LinkedList();

        // Cast to get access to internals:
        ReflectivePersistentEObject rpObject = (ReflectivePersistentEObject) fromPObject;
        // This is where we store collection relations:
        PersistentEReferenceValue pReferenceValue;

        Collection references = rpObject.getReferences();
        String eReferenceName = eReference.getName();
        for (Iterator it = references.iterator(); it.hasNext();) {
            pReferenceValue = (PersistentEReferenceValue) it.next();

            if (pReferenceValue.getReferenceName().equals(eReferenceName)) {
                // RIDs are returned in the stored list's iteration order; stored list indexes are
                // not consulted.
                for (Iterator referenceValueIt = pReferenceValue.getReferenceList().iterator(); referenceValueIt.hasNext();) {
                    PersistentEReferenceListElement elmt = (PersistentEReferenceListElement) referenceValueIt.next();
                    String refdRid = elmt.getReferenceObjectRepositoryID();
                    if (logger_.isDebugEnabled()) {
                        logger_.debug("Found RID: " + refdRid + " for reference: " + eReferenceName);
                    }
                    referenceList.add(refdRid);
                }

                // Only the first reference with a matching name is read; later ones with the same
                // name are ignored.
                return referenceList;
            }
        }

        logger_.debug("Failed to find multiplicity-many reference: " + eReferenceName);
        // A missing reference yields an empty list rather than null or an exception.
        return referenceList;
    }

    /**
     * Logger for this class.
     */
    private static Logger logger_ = Logger.getLogger(
        PersistentEObjectToEObjectTransformer.class);

}
