/*
 * Fills in the attribute and reference values of a reflective persistent object from an EMF
 * object, within a transformation driven by the abstract base transformer. The preparation step
 * throws for any non-empty input and the object-creation hook throws for every input, so objects
 * are not built here. Attributes go through EAttributeTransformer and are added to the object.
 * References become PersistentEReferenceValue entries keyed by a dotted database ID built from the
 * object and the feature. The ID is used to find an existing entry, so that single-valued
 * references are stored once and multi-valued ones collect their RIDs in one ordered list.
 */
package com.melreza.xmeta.persistence.impl.reflective.ecore.transformers;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEAttributeValue;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEReferenceListElement;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEReferenceValue;
import com.melreza.xmeta.persistence.impl.reflective.ecore.ReflectivePersistentEObject;
import com.melreza.xmeta.persistence.transformer.AbstractEObjectToPersistentEObjectTransformer;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Implements transformer for event transformation of EObjects to PersistentObjects.
 *
 */
public class EObjectToPersistentEObjectTransformer
    extends
    AbstractEObjectToPersistentEObjectTransformer
{
    /**
     * Prepares the objects specified for transformation.
     *
     * @param eObjectsToStore the ecore objects to marshall
     * @param transformationContext the transformer context to use
     * @throws ObjectTransformerException if an issue arises while
     *      examining the ecore objects
     * @throws PackageNotCompiledException if the ecore objects contain ECore metadata
     *      that is unsupported by the reflective layer.
     */
    public void prepareToTransform (
        Collection                  eObjectsToStore,
        IObjectTransformationContext    transformationContext)
        throws ObjectTransformerException,
        PackageNotCompiledException
    {
        Iterator eObjectsIt;
        EObject eObject;

        // An empty collection returns normally; otherwise only the first object's package nsURI
        // goes into the exception, whatever packages the other objects belong to.
        eObjectsIt = eObjectsToStore.iterator();
        if (eObjectsIt.hasNext()) {
            eObject = (EObject) eObjectsIt.next();
            EPackage ePackage = eObject.eClass().getEPackage();
            throw new PackageNotCompiledException(ePackage.getNsURI());
        }
    }

    protected PersistentEObject createPersistentObject (EObject eObject)
        throws ObjectTransformerException
    {
        // The checked PackageNotCompiledException is wrapped because this hook may only throw
        // ObjectTransformerException.
        throw new ObjectTransformerException(
                new PackageNotCompiledException(eObject.eClass().getEPackage().getNsURI()));
    }

    protected void setAttributeValue (PersistentEObject toPObject,
        EAttribute  eAttribute,
        Object      eAttributeValue)
        throws DataAccessException,
        ObjectTransformerException
    {
        PersistentEAttributeValue pAttribute;
        // The ID joins with dots the repository ID, the name of the package reached through
        // eAttribute.eContainer().eClass(), the class name and the attribute name, e.g. repository
        // "R1", class "Person", attribute "name" gives "R1.<package>.Person.name".
        String database_ID;

        // Transform the EAttribute back to the PersistentEAttributeValue:
        // This is done by transforming the Java Object value to the
        // appropriate PersistentEObject.

        database_ID = toPObject.getRepositoryID() + "." + eAttribute.eContainer().eClass().getEPackage().getName() + "." + toPObject.getClassName() + "." + eAttribute.getName();
        pAttribute = null;
        pAttribute =
            EAttributeTransformer.eAttributeToPersistentEAttribute (
                toPObject.getRepositoryID(),
                eAttribute,
                eAttributeValue,
                database_ID,
                null,
                null);

        // The guard keeps the string concatenation from running when debug logging is off.
        if (logger_.isDebugEnabled()) {
            logger_.debug("transformed attribute: " + eAttribute.getName() +
                " to: " + pAttribute);
        }

        ((ReflectivePersistentEObject) toPObject).addAttribute (pAttribute);
    }

    /**
     * The transformation context is not consulted; the value is built only from the object, the
     * reference and the RID.
     */
    protected void setRidForMultiplicityOneReference (PersistentEObject toPObject,
        EReference             eReference,
        String                  rid,
        IObjectTransformationContext transformationContext)
        throws ObjectTransformerException
    {
        // get the database id
        String databaseID = getDatabaseId(toPObject, eReference);

        // get the PersistentReference
        PersistentEReferenceValue pReference = getPersistentReference(toPObject, databaseID);

        // A second call for the same reference on the same object maps to the same database ID and
        // is rejected, so each single-valued reference is stored at most once per object.
        if(pReference != null) {
            throw new ObjectTransformerException("Encountered multiplicity-one reference twice!!!");
        }

        // Database ID and RID are set before the value is added, so a later lookup by database ID
        // on this object finds it.
        pReference = createPersistentEReferenceValue(eReference);
        pReference.setDatabaseID(databaseID);

        if (logger_.isDebugEnabled()) {
            logger_.debug("eReferenceToPersistentEReference: setting RID value to: " + rid);
        }

        pReference.setReferenceObjectRepositoryID(rid);

        if (logger_.isDebugEnabled()) {
            logger_.debug ("transformed reference: " +
                eReference.getName() + " to: " + pReference);
        }

        ((ReflectivePersistentEObject) toPObject).addReference (pReference);

    }

    /**
     * The index and context arguments are ignored; the stored list position comes from the order
     * of calls instead.
     */
    protected void addRidForMtoNReference (PersistentEObject toPObject,
        EReference             eReference,
        String                  rid,
        int                     index,
        IObjectTransformationContext transformationContext)
        throws ObjectTransformerException
    {
        addRidForMultiplicityManyReference(toPObject, eReference, rid);
    }

    /**
     * Same as the many-to-many case: the referenced object, index and context are ignored and the
     * RID is appended in call order.
     */
    protected void addRidForOneToNReference (PersistentEObject toPObject,
        EReference             eReference,
        String                  rid,
        PersistentEObject       refdPObject,
        int                     index,
        IObjectTransformationContext transformationContext)
        throws ObjectTransformerException
    {
        addRidForMultiplicityManyReference(toPObject, eReference, rid);
    }

    /**
     * Scans every stored reference without stopping early, so if several share the database ID the
     * last one wins; returns null when none match.
     */
    private PersistentEReferenceValue getPersistentReference(PersistentEObject toPObject, String databaseID) {
        // get the list of persistent refs
        PersistentEReferenceValue pReference = null;

        Collection pRefs = ((ReflectivePersistentEObject) toPObject).getReferences();
        for(Iterator refsIt = pRefs.iterator(); refsIt.hasNext(); ) {
            PersistentEReferenceValue ref = (PersistentEReferenceValue)refsIt.next();
            // Every reference added by this class has its database ID set before it is added, so
            // for those the comparison has a non-null receiver.
            if(ref.getDatabaseID().equals(databaseID)) {
                pReference = ref;
            }
        }

        return pReference;
    }

    /**
     * Unlike the attribute ID, this uses the nsURI rather than the name of the package reached
     * through the container's eClass(), giving "repositoryID.nsURI.className.referenceName".
     */
    private String getDatabaseId (PersistentEObject pObject, EReference eReference) {
        return pObject.getRepositoryID() + "." +
                eReference.eContainer().eClass().getEPackage().getNsURI()
                + "." + pObject.getClassName() + "." + eReference.getName();
    }

    private void addRidForMultiplicityManyReference(PersistentEObject toPObject,
                                                    EReference eReference, String rid)
    {
        // get the database id
        String databaseID = getDatabaseId(toPObject, eReference);

        // get the PersistentReference
        PersistentEReferenceValue pReference =
            getPersistentReference(toPObject, databaseID);

        // The first RID for a reference creates the value with an empty list and attaches it to
        // the object; later RIDs reuse that value, so the object holds one entry per reference.
        if (pReference == null)
        {
            pReference = createPersistentEReferenceValue(eReference);
            pReference.setDatabaseID(databaseID);
            pReference.setReferenceList(new LinkedList<>());
            ((ReflectivePersistentEObject) toPObject).addReference(pReference);
        }

        if (logger_.isDebugEnabled())
        {
            logger_.debug
                ("eReferenceToPersistentEReference: adding RID " + rid);
        }

        PersistentEReferenceListElement elmt = new PersistentEReferenceListElement();
        // The index is the list size before adding, so RIDs are numbered 0, 1, 2 in call order;
        // e.g. the third RID added for a reference gets index 2.
        elmt.setListIndex(pReference.getReferenceList().size());
        elmt.setReferenceObjectRepositoryID(rid);
        elmt.setDatabaseID(databaseID);
        // Each element copies the package nsURI from its parent value, which
        // createPersistentEReferenceValue set from the class declaring the reference.
        elmt.setReferenceClassPackageNsUri(pReference.getReferenceClassPackageNsUri());

        pReference.getReferenceList().add(elmt);

        if (logger_.isDebugEnabled())
        {
            logger_.debug("transformed reference: " + eReference.getName() +
                          " to: " + elmt);
        }
    }

    /**
     * Describes the class that declares the reference, not the referenced type: name, package name
     * and nsURI of the owning EClass, plus the reference name and feature ID.
     */
    private static PersistentEReferenceValue createPersistentEReferenceValue(
        EReference eReference)
    {
        PersistentEReferenceValue ret = new PersistentEReferenceValue();

        // The reference's container must be its owning EClass; any other container fails this cast
        // with a ClassCastException.
        EClass refClass = (EClass)eReference.eContainer();
        String refClassName = refClass.getName();
        String refClassPackageName = refClass.getEPackage().getName();
        String refClassPackageNsUri = refClass.getEPackage().getNsURI();
        int featureID = eReference.getFeatureID();

        ret.setReferenceClassName(refClassName);
        ret.setReferenceClassPackageName(refClassPackageName);
        ret.setReferenceClassPackageNsUri(refClassPackageNsUri);
        ret.setReferenceName(eReference.getName());
        ret.setFeatureID(featureID);

        return ret;
    }

    /**
     * Logger for this class.
     */
    private static Logger logger_ = Logger.getLogger(
        EObjectToPersistentEObjectTransformer.class);
}
