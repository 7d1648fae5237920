package com.melreza.xmeta.persistence.impl.concrete;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.concrete.ConcreteObjectTransformer.IntermediateClassDescription;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.transformer.AbstractEObjectToPersistentEObjectTransformer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Transforms an EObject to a PersistentEObject.  The returned PersistentEObject
 * has all eattributes and references to singular objects filled in.  References
 * to collections are lists of ids.
 */
public class ConcreteEObjectToPersistentEObjectTransformer
    extends AbstractEObjectToPersistentEObjectTransformer
{
    /**
     * One logger is shared by all instances of this transformer.
     */
    private static Logger logger_ =
        Logger.getLogger(ConcreteEObjectToPersistentEObjectTransformer.class);

    /**
     * Sets the EAttribute value on the PersistentEObject.
     *
     * @param toPObject the PersistentEObject which has the EAttribute's value being set.
     * @param eAttribute the EAttribute being translated.
     * @param value the value to set.
     * @throws ObjectTransformerException if something goes wrong
     */
    protected void setAttributeValue(
        PersistentEObject toPObject, EAttribute eAttribute, Object value)
        throws ObjectTransformerException
    {
        // A null value is skipped, so the attribute keeps whatever the persistent object already
        // holds rather than being cleared.
        if (value != null)
        {
            String javaAttrName = NameGenerator.getJavaName(eAttribute);
            com.melreza.xmeta.persistence.impl.concrete
            .ReflectionUtils.setJavaAttribute(toPObject, javaAttrName,
                                                value);
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void setRidForMultiplicityOneReference(
        PersistentEObject toPObject,
        EReference eReference,
        String rid,
        IObjectTransformationContext xformContext)
        throws ObjectTransformerException
    {
        // A single valued reference kept in an intermediate table is stored as one row at index 1
        // instead of a rid field on the object.
        if (ECoreUtils.isIntermediateTable(eReference))
        {
            addRidForIntermediateTable(toPObject, eReference, rid, 1,
                xformContext);
        }
        else
        {
            String javaRefName = NameGenerator.getJavaName(eReference);
            ReflectionUtils.setJavaAttribute(toPObject, javaRefName, rid);
        }
    }


    /**
     * Some of the objects that this EObject refers to may no longer be
     * part of the referencedEObjects list.  Since we're doing an update,
     * we need to locate these related intermediate object instances and
     * delete them.
     *
     * @param eReference
     * @param storedPObject
     * @param pObject
     * @param referencedEObjects
     * @param transformationContext
     * @throws ObjectTransformerException
     */
    protected void handleIntermediateTableReference(EReference eReference,
        PersistentEObject storedPObject, PersistentEObject pObject,
        List referencedEObjects,
        IObjectTransformationContext transformationContext)
        throws ObjectTransformerException
    {
        // Create a throwaway intermediate Object so we can reflect upon
        // the class
        IntermediateClassDescription icd = ConcreteObjectTransformer
                .getIntermediateClassDescription(eReference);

        try
        {
            // The stored object's list of intermediate objects is read by the list name from the
            // description, so it holds the rows already persisted for this reference.
            List storedIntermediateObjects =
                (List)com.melreza.xmeta.persistence.impl.
                concrete.ReflectionUtils.getJavaAttribute(
                    storedPObject, icd.getJavaListName());

            // Two subclasses may share the same intermediate table.
            String intermediateClassName =
                NameGenerator.getFullyQualifiedIntermediateJavaClassName(
                    eReference);

            // When the description's class differs from the one named for this reference, another
            // class owns the table and no rows are deleted here.
            if (!icd.getFqIntermediateClassName().equals(intermediateClassName))
            {
                // Another class steers the contents of the intermediate
                // table, don't try to update it.
                return;
            }

            // Gather the rids for all of the related objects
            HashSet relatedRids = new HashSet();

            for (Iterator it = referencedEObjects.iterator(); it.hasNext();)
            {
                EObject relatedEObject = (EObject)it.next();
                // Rids are gathered into a set so each stored row is checked in constant time and
                // repeated related objects count once.
                String relatedRid = getEObjectId(relatedEObject);
                relatedRids.add(relatedRid);
            }

            // Look for those related objects that are no longer related
            Collection existingRids = new java.util.LinkedList();
            String oppositeRidFieldName =
                ConcreteObjectTransformer.
                    getIntermediateClassRidFieldName(eReference,
                        eReference.getEOpposite());
            for(Iterator it = storedIntermediateObjects.iterator();
                    it.hasNext();)
            {
                Object storedIntermediateObject = it.next();
                // The opposite rid field holds the rid of the related object, which is what is
                // compared against the current related rids.
                Object storedRid =
                    com.melreza.xmeta.persistence.impl.concrete.
                        ReflectionUtils.getJavaAttribute(
                            storedIntermediateObject,
                            oppositeRidFieldName);
                // A stored row whose related rid is still present is kept; any other row is
                // deleted immediately.
                if (relatedRids.contains(storedRid))
                {
                    // This one still exists
                    existingRids.add(storedRid);
                }
                else
                {
                    // We delete this intermediate object.
                    if (logger_.isDebugEnabled())
                    {
                        logger_.debug("The relationship between "
                            + pObject.getRepositoryID() + " and "
                            + storedRid + " has been removed - "
                            + " deleting the intermediate class instance");
                    }
                    // Deletion happens during transformation, so a later failure does not restore
                    // rows already removed here.
                    transformationContext.getPersistentEObjectPersistence()
                        .delete(storedIntermediateObject);
                }
            }

            // Remove the intermediate objects of relationships that still exist
            for (Iterator it = existingRids.iterator(); it.hasNext();)
            {
                String rid = (String) it.next();
                // Relationships that already have stored rows are dropped from the new object's
                // pending intermediate objects so they are not persisted a second time.
                pObject.removeIntermediateObject(rid, eReference.getName());
            }
        }
        catch (PersistentEObjectPersistenceException pe)
        {
            // Persistence failures are rethrown as transformer failures so callers only see
            // ObjectTransformerException.
            throw new ObjectTransformerException(pe);
        }
    }

    /**
     * Invoked when a rid needs to be persisted for an M:N reference.
     */
    protected void addRidForMtoNReference(PersistentEObject toPObject, EReference eReference, String rid, int index, IObjectTransformationContext xformContext) throws ObjectTransformerException
    {

        // Many to many references can only be stored through an intermediate table; any other
        // storage is rejected.
        if (ECoreUtils.isIntermediateTable(eReference))
        {
            addRidForIntermediateTable(toPObject, eReference, rid, index, xformContext);
            return;
        }

        String msg = new StringBuffer()
                  .append("Concrete eobject to pobject transformer encountered M:N reference that is NOT stored in intermediate table! Reference: ")
                  .append(eReference.getName()) 
    	      .append(" on class ")
    	      .append(eReference.getEContainingClass().getName())
                  .toString();
        logger_.error(msg);
    	throw new ObjectTransformerException(msg); 
    }

    /**
     * Invoked when a rid needs to be persisted for a 1:N reference.
     */
    protected void addRidForOneToNReference(PersistentEObject toPObject, EReference eReference, String rid, PersistentEObject refdPObject, int index, IObjectTransformationContext xformContext) throws ObjectTransformerException
    {
        // A one to many reference without an intermediate table keeps its rids as a list attribute
        // on the owning object.
        if (ECoreUtils.isIntermediateTable(eReference))
        {
            addRidForIntermediateTable(toPObject, eReference, rid, index, xformContext);
        }
        else
        {
            String javaRefName = NameGenerator.getJavaName(eReference);
            com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils.addValueToJavaAttributeList(toPObject, javaRefName, rid);
        }
    }

    /**
     * This segment of logic is common between adding rids to an M:N reference and
     * adding rids to a 1:N reference.
     *
     * @param toPObject
     * @param eReference
     * @param rid
     * @param index
     * @param xformContext
     * @throws ObjectTransformerException
     */
    private void addRidForIntermediateTable(PersistentEObject toPObject, EReference eReference, String rid, int index, IObjectTransformationContext xformContext) throws ObjectTransformerException
    {
        // The description is looked up with both the owner's and the related rid, giving an
        // intermediate object for this one pair.
        IntermediateClassDescription icd = ConcreteObjectTransformer.getIntermediateClassDescription(eReference, toPObject._xmeta_repos_object_id, rid, xformContext);

        // set the rid of the "opposite" eobject on the intermediate object
        EReference opposite = eReference.getEOpposite();
        // Both rid fields must be set before the object is added to the list, since the list holds
        // the same object that is later persisted.
        String oppositeRidFieldName = ConcreteObjectTransformer.getIntermediateClassRidFieldName(eReference, opposite);
        com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils.setJavaAttribute(icd.getIntermediateObject(), oppositeRidFieldName, rid);

        // set the rid of this eobject on the intermediate object
        String myRidFieldName = ConcreteObjectTransformer.getIntermediateClassRidFieldName(eReference);
        String myRid = toPObject.getRepositoryID();
        com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils.setJavaAttribute(icd.getIntermediateObject(), myRidFieldName, myRid);

        // record the order of the ids
        if (eReference.isOrdered() && eReference.isMany()) {
            // Only ordered many valued references record order; the rid is appended, so the list
            // order follows the order of the calls.
            String myOrderedFieldName = ConcreteObjectTransformer.getOrderFieldName(eReference);
            com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils.addValueToJavaAttributeList(toPObject, myOrderedFieldName, rid);
        }

        // add the intermediate object to the list of intermediate objects (to be persisted)
        com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils.addValueToJavaAttributeList(toPObject, icd.getJavaListName(), icd.getIntermediateObject());

        // If this intermediate table was manufactured, we may need to store
        // it due to the steering of the intermediate table by a subclass.
        String intermediateClassName =
                NameGenerator.getFullyQualifiedIntermediateJavaClassName(
                    eReference);
        // The object is attached for later lookup by rid and reference name only when this
        // reference's own class owns the table, matching the check used during update.
        if (icd.getFqIntermediateClassName().equals(intermediateClassName)) {

            // Attach the intermediate object to the PersistentEObject
            toPObject.addIntermediateObject(rid, eReference.getName(),
                icd.getIntermediateObject());
        }
    }

    /**
     * Creates a PersistentEObject from the info given the eclass.
     */
    protected PersistentEObject createPersistentObject(EObject eObject)
        throws ObjectTransformerException
    {
        // The persistent class name is derived from the EClass, so a generated class with that
        // exact name must be on the classpath.
        String persistentClassName = NameGenerator
                .getFullyQualifiedJavaName(eObject.eClass());
        Class clazz;
        try
        {
            clazz = Class.forName( persistentClassName );
        }
        catch (ClassNotFoundException e)
        {
            String msg = new StringBuffer()
                .append("Couldn't find persistent class ")
                .append(persistentClassName).toString();
            logger_.error(msg, e);
            throw new ObjectTransformerException(msg, e);
        }

        try
        {
            // A public no argument constructor is required; without one newInstance throws and a
            // transformer exception is raised.
            Object o = clazz.newInstance();
            // A class that loads but does not extend PersistentEObject is rejected rather than
            // failing later on a cast.
            if (!(o instanceof PersistentEObject))
            {
                 String msg = new StringBuffer()
                .append("Persistent class ")
                .append(persistentClassName)
                .append(" is not derived from PersistentEObject")
                .toString();
            logger_.error(msg);
            throw new ObjectTransformerException(msg);
            }

            return (PersistentEObject)o;
        }
        catch (InstantiationException e)
        {
            String msg = new StringBuffer().append(
                "InstantiationException for persistent class ")
                .append(persistentClassName).toString();
            logger_.error(msg, e);
            throw new ObjectTransformerException(msg, e);
        }
        catch (IllegalAccessException e)
        {
            String msg = new StringBuffer().append(
                "IllegalAccessException for persistent class ")
                .append(persistentClassName).toString();
            logger_.error(msg, e);
            throw new ObjectTransformerException(msg, e);
        }
    }
}
