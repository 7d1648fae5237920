package com.melreza.xmeta.persistence.transformer;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreState;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaAttributeAnnotation;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.ObjectNotFoundException;
import com.melreza.xmeta.exception.data.ReferencedObjectNotFoundException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.util.InvalidEAttributeException;
import com.melreza.xmeta.persistence.util.PersistenceUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Base class for transforming EObjects to PersistentEObjects. Most differences for the different subclasses are handled in the abstract
 * methods of this abstract class
 *
 */
public abstract class AbstractEObjectToPersistentEObjectTransformer
{
   /**
    * Shared by all subclasses; each message is built only when debug is on, because the strings
    * include whole objects.
    */
   private static Logger logger_ = Logger.getLogger(AbstractEObjectToPersistentEObjectTransformer.class);

   /**
    * @param eObject The EObject to be transformed
    * @param transformationContext The context object for this transformation
    * @return PersistentEObject The transformed PersistentEObject
    * @throws DataAccessException if there is an error accessing the repository
    * @throws ObjectTransformerException if any runtime transformer error occurs
    */
   public PersistentEObject transform(final EObject eObject, final IObjectTransformationContext transformationContext) throws DataAccessException, ObjectTransformerException
   {
      if (logger_.isDebugEnabled())
      {
         logger_.debug("Transforming object from " + eObject);
      }
      // Order matters: the object must exist and be cached by rid before attributes and references
      // are written, because reference handling looks objects up by rid.
      PersistentEObject pObject = createPersistentObject(eObject, transformationContext);
      xformAttributes(eObject, pObject);
      xformReferences(eObject, pObject, transformationContext);

      if (logger_.isDebugEnabled())
      {
         logger_.debug("Transformed object from " + eObject + " to " + pObject);
      }
      return pObject;
   }

   /**
    * Subclasses must implement this to create the type of PersistentEObjectImpl subclass required
    * @param eObject The EObject to be transformed
    * @return PersistentEObject Instance of a PersistentEObject of the correct type
    * @throws ObjectTransformerException if there is an unexpected error creating a PersistentEObject
    */
   protected abstract PersistentEObject createPersistentObject(final EObject eObject) throws ObjectTransformerException;

   /**
    * Subclasses must implement this to set Attributes on the type of PersistentEObjectImpl subclass
    * @param pObject PersistentEObject to update
    * @param eAttribute the EAttribute to set a value on
    * @param val The Object to set the Attribute value to
    * @throws ObjectTransformerException thrown if the Attribute value can't be set on the PersistentEObject
    * @throws DataAccessException if there is an error accessing the repository
    */
   protected abstract void setAttributeValue(final PersistentEObject pObject, final EAttribute eAttribute,
         final Object val) throws ObjectTransformerException, DataAccessException;

   /**
    * Subclasses must implement: Sets the Data Object referenced by the reference to point to the rid of the referenced EObject
    * @param pObject PersistentEObject to update
    * @param eReference the reference to store the rid in
    * @param rid the rid that the reference should now point to
    * @param transformationContext context of this transformation
    * @throws ObjectTransformerException the referenced object doesn't exist or another error occurred
    */
   protected abstract void setRidForMultiplicityOneReference(final PersistentEObject pObject,
         final EReference eReference, final String rid,
         final IObjectTransformationContext transformationContext) throws ObjectTransformerException;

   /**
    * Subclasses must implement: Creates or modifies the Data Object linking the referenced EObject to the native Persistent object.
    * @param pObject The persistent object the reference will be set on
    * @param eReference The reference being stored
    * @param rid The RID of the referenced object
    * @param position The position of the reference in the list of references (starts from 1)
    * @param transformationContext context of this transformation
    * @throws ObjectTransformerException if the referenced object doesn't exist or another exception occurs
    */
   protected abstract void addRidForMtoNReference(final PersistentEObject pObject,
         final EReference eReference, final String rid, final int position,
         final IObjectTransformationContext transformationContext) throws ObjectTransformerException;

   /**
    * Subclasses must implement: This is how a 1->N reference is actually stored. Link the referringPObject to the
    * referencedPObject.
    * @param referringPObject The persistent object the reference lives on
    * @param eReference The reference being stored
    * @param referencedRid The RID of the referenced object
    * @param referencedPObject The referenced persistent object
    * @param position The position of the reference in the list of references (starts from 1)
    * @param transformationContext context of this transformation
    * @throws ObjectTransformerException if the referenced object doesn't exist or another problem occurs
    */
   protected abstract void addRidForOneToNReference(final PersistentEObject referringPObject,
         final EReference eReference, final String referencedRid,
         final PersistentEObject referencedPObject, final int position,
         final IObjectTransformationContext transformationContext) throws ObjectTransformerException;

   /**
    * Copies every changeable, non-transient attribute. The object's rid is read once up front
    * because the annotation check needs it for each attribute.
    */
   private void xformAttributes(final EObject fromEObject, final PersistentEObject toPObject)
         throws ObjectTransformerException, DataAccessException
   {
      // Determine the displays attribute and its value, used when checking the annotations of each attribute.
      String displaysAttrName = null;
      Object displaysAttrValue = null;
      EAttribute displaysAttribute = XMetaAttributeAnnotation.getDisplaysEAttribute(fromEObject.eClass());
      if (displaysAttribute != null)
      {
         displaysAttrName = displaysAttribute.getName();
         displaysAttrValue = XMetaAttributeAnnotation.getDisplaysValue(fromEObject);
      }

      String rid;
      try
      {
         // An EClass without an id attribute cannot be stored, so this aborts the transform.
         rid = ECoreUtils.getEObjectId(fromEObject);
      }
      catch (IdAttributeNotFoundException e)
      {
         throw new ObjectTransformerException(e);
      }

      List attributes = fromEObject.eClass().getEAllAttributes();
      Iterator it = attributes.iterator();
      while (it.hasNext())
      {
         EAttribute eAttribute = (EAttribute) it.next();
         if (!eAttribute.isChangeable())
         {
            // Don't set unchangeable Attributes.
            if (logger_.isDebugEnabled())
            {
               logger_.debug("Skipping unchangeable attribute " + eAttribute.getName());
            }
            continue;
         }

         if (eAttribute.isTransient())
         {
            // This attribute is transient and does not need to be saved
            if (logger_.isDebugEnabled())
            {
               logger_.debug("skipping transient attribute: " + eAttribute.getName());
            }
            continue;
         }

         if (logger_.isDebugEnabled())
         {
            logger_.debug("transforming attribute: " + eAttribute.getName());
         }

         // For many-valued attributes, eGet returns the whole list, and the translators below
         // convert it element by element.
         Object val = fromEObject.eGet(eAttribute);
         try
         {
            // Annotation rules are checked against the raw value before any type translation,
            // together with this object's rid and its displays attribute, if the class has one.
            PersistenceUtils.checkForAnnotations(rid, eAttribute, val, displaysAttrName, displaysAttrValue);
         }
         catch (InvalidEAttributeException e)
         {
            throw new ObjectTransformerException(e);
         }

         // Type translation happens here because setAttributeValue receives the persisted form:
         // enums become Integer and chars become Short. Single-valued bytes become Short, while
         // many-valued byte lists are passed through unchanged.
         if (eAttribute.getEType() instanceof EEnum)
         {
            // Translate enumerations to an Integer value
            val = translateEnumValue(val, eAttribute);
         }
         else if (eAttribute.getEType().getName().equals("EChar")
               || eAttribute.getEType().getName().equals("ECharacterObject"))
         {
            // Translate char values to a Short value
            val = translateCharValue(val, eAttribute);
         }
         else if ((eAttribute.getEType().getName().equals("EByte")
                     || eAttribute.getEType().getName().equals("EByteObject"))
                  && (eAttribute.getUpperBound() == 1))
         {
            // Translate Byte values to a Short value
            val = translateByteValueToShort(val, eAttribute);

         }

         setAttributeValue(toPObject, eAttribute, val);
      }
   }

   /**
    * Transforms references from an EObject to a PersistentEObject
    * @throws ObjectTransformerException if any runtime transformer error occurs
    */
   private void xformReferences(final EObject fromEObject, final PersistentEObject toPObject,
         final IObjectTransformationContext transformationContext)
         throws DataAccessException, ObjectTransformerException
   {
      // Captured once before the loop so every reference on this object sees the same new/existing
      // flag.
      final boolean existingObject = !toPObject.isNewObject();

      List references = fromEObject.eClass().getEAllReferences();
      Iterator it = references.iterator();
      while (it.hasNext())
      {
         final EReference eReference = (EReference) it.next();
         if (!eReference.isChangeable())
         {
            // Don't set unchangeable references.
            if (logger_.isDebugEnabled())
            {
               logger_.debug("Skipping unchangeable referenced object " + eReference.getName());
            }
            continue;
         }

         if (eReference.isTransient())
         {
            // This reference is transient and does not need to be saved
            if (logger_.isDebugEnabled())
            {
               logger_.debug("skipping transient referenced object: " + eReference.getName());
            }
            continue;
         }

         if (XMetaAnnotationUtils.isReferenceNavigateOnly(eReference))
         {
            /*
             * this reference is specifically marked as navigate-only, so do not persist or check
             * its existence
             */
            if (logger_.isDebugEnabled())
            {
               logger_.debug("Reference " + eReference.getName() + " is annotated as navigateOnly and is not being stored");
            }
            continue;
         }

         // Computed before the null check, although it only affects non-null values.
         final boolean checkExistence = isCheckExistenceOfReferencedObject(eReference, transformationContext);

         final Object val = fromEObject.eGet(eReference);
         // A null value writes nothing for this reference.
         if (val != null)
         {
            if (eReference.getUpperBound() == 1)
            {
               // Reference has a multiplicity of one
               if (val instanceof EObject == false)
               {
                  String msg = "Multiplicity-one reference value is not an EObject for object: "
                        + fromEObject + ". Class: " + fromEObject.eClass().getName() + " Reference: "
                        + eReference.getName() + " Value is: " + val;
                  logger_.error(msg);

                  throw new ObjectTransformerException(msg);
               }
               // A single-valued value that is not an EObject fails above rather than being
               // ignored.
               handleMultiplicityOneReference(eReference, toPObject, (EObject) val, transformationContext,
                     checkExistence);
            }
            else
            {
               // Reference has a multiplicity of many
               if (val instanceof List == false)
               {
                  String msg = "Multiplicity-many reference value is not a List for object: "
                        + fromEObject + ". Class: " + fromEObject.eClass().getName() + " Reference: "
                        + eReference.getName() + " Value is: " + val;
                  logger_.error(msg);

                  throw new ObjectTransformerException(msg);
               }

               // Many-valued references are split by storage layout: M-to-N links go through a
               // linking data object, while 1-to-N links are written against the referenced
               // persistent object.
               if (AbstractPersistentEObjectToEObjectTransformer.isMtoN(eReference))
               {
                  handleMtoNReference(eReference, toPObject, (List) val, transformationContext, checkExistence);
               }
               else
               {
                  handleOneToNReference(eReference, toPObject, (List) val, transformationContext, checkExistence);
               }

            }
         }
         else if (logger_.isDebugEnabled())
         {
            // Referenced value is null, just log and continue
            logger_.debug("Reference value is NULL for object: " + fromEObject + ". Class: "
                  + fromEObject.eClass().getName() + " Reference: " + eReference.getName());
         }

         /*
          * if it's an intermediate table and we're saving over
          * an existing object, call the overridable method to handle
          */
         if (ECoreUtils.isIntermediateTable(eReference) && existingObject)
         {
            PersistentEObject storedPObject = null;
            String rid = toPObject.getRepositoryID();
            // The stored copy must have been preloaded by prepareToTransform. If it was not, the
            // save is refused, because the current stored links cannot be compared.
            storedPObject = transformationContext.getPreLoadedObject(rid);
            if (storedPObject == null)
            {
               throw new ObjectNotFoundException(toPObject.getRepositoryID(), toPObject.getClassPackageNsUri());
            }

            List refdObjects = null;
            if (val instanceof EObject)
            {
               // A single referenced object is wrapped in a one-element list, so the hook always
               // receives a list.
               refdObjects = new LinkedList();
               refdObjects.add(val);
            }
            else if (val instanceof List)
            {
               refdObjects = (List) val;
            }
            else
            {
               // val is null
               refdObjects = Collections.EMPTY_LIST;
            }

            handleIntermediateTableReference(eReference, storedPObject, toPObject, refdObjects, transformationContext);
         }
      }
   }

   /**
    * @param eReference
    * @param transformationContext
    * @return true if the EReference represents a referenced object which should be checked
    */
   private boolean isCheckExistenceOfReferencedObject(final EReference eReference,
         final IObjectTransformationContext transformationContext)
   {
      // Weak references are never checked. Otherwise every reference is checked if the context
      // asks for it. Failing that, only non-containment references are checked, and only when they
      // have no opposite or their opposite is navigate-only.
      boolean checkExistence = false;
      if (!ECoreUtils.isWeakReference(eReference))
      {
         if (transformationContext.checkExistenceOfReferencedObjects())
         {
            checkExistence = true;
         }
         else
         {
            if (!eReference.isContainment())
            {
               if (eReference.getEOpposite() == null)
               {
                  checkExistence = true;
               }
               else if (ECoreUtils.isNavigateOnly(eReference.getEOpposite()))
               {
                  checkExistence = true;
               }
            }
         }
      }
      return checkExistence;
   }

   private void handleMultiplicityOneReference(final EReference eReference, final PersistentEObject toPObject,
         final EObject refdEObject, final IObjectTransformationContext transformationContext,
         final boolean checkExistence) throws DataAccessException, ObjectTransformerException
   {
      String rid = getEObjectId(refdEObject);
      String nsURI = getEObjectNsURI(refdEObject);
      // A referenced object with no rid is logged and the reference is left unset; no exception is
      // thrown.
      if (rid == null)
      {
         logger_.warn("Object with null RID encountered from object: " + toPObject.getRepositoryID() + " of class " + toPObject.getClassName() + " through reference " + eReference.getName());
      }
      else
      {
         // When checking is on, the target rid must be among the rids being stored or already in
         // the transform cache. Otherwise the save fails rather than writing a dangling link.
         if (checkExistence && !PersistenceUtils.shouldReferenceBeStored(rid,
                  transformationContext.getRidsToStore(), transformationContext.getXformCache()))
         {
            throw new ReferencedObjectNotFoundException(rid, nsURI);
         }

         setRidForMultiplicityOneReference(toPObject, eReference, rid, transformationContext);
      }
   }

   private void handleMtoNReference(final EReference eReference, final PersistentEObject toPObject, final List list,
         final IObjectTransformationContext transformationContext,
         final boolean checkExistence) throws ObjectTransformerException, DataAccessException
   {
      int index = 0;
      Iterator refdIt = list.iterator();
      while (refdIt.hasNext())
      {
         // Positions start at 1 and count every list element, including ones later skipped for a
         // null rid. With [a, null-rid b, c], c is stored at position 3.
         index++;
         Object o = refdIt.next();
         if (o instanceof EObject == false)
         {
            String msg = "Encounted non-EObject during transformation of multiplicity-many reference "
                  + eReference.getName() + " on class " + toPObject.getClassName() + ". Value was: " + o;
            logger_.error(msg);
            throw new ObjectTransformerException(msg);
         }
         EObject oppositeEObject = (EObject) o;
         String rid = getEObjectId(oppositeEObject);
         String nsURI = getEObjectNsURI(oppositeEObject);
         // Null-rid targets are skipped with a warning. A non-EObject element, by contrast, aborts
         // the whole transform.
         if (rid == null)
         {
            logger_.warn("Encountered object with NULL rid while transforming reference "
                  + eReference.getName() + " on class " + toPObject.getClassName() + ". Referenced object was: "
                  + oppositeEObject);
            continue;
         }

         if (checkExistence && !PersistenceUtils.shouldReferenceBeStored(rid,
               transformationContext.getRidsToStore(), transformationContext.getXformCache()))
         {
            throw new ReferencedObjectNotFoundException(rid, nsURI);
         }

         addRidForMtoNReference(toPObject, eReference, rid, index, transformationContext);
      }

   }

   /**
    * Called when saving over an existing object if the reference value is in an intermediate table.
    *
    * @param eReference the reference to the list of objects
    * @param storedPObject the preloaded persistent object as currently stored
    * @param updatedPObject the persistent object holding the updated values
    * @param list the referenced objects (empty if the reference value is null)
    * @param transformationContext context of this transformation
    * @throws ObjectTransformerException
    */
   protected void handleIntermediateTableReference(final EReference eReference,
         final PersistentEObject storedPObject, final PersistentEObject updatedPObject, final List list,
         final IObjectTransformationContext transformationContext)
         throws ObjectTransformerException
   {
      // do nothing by default; subclasses may override.
   }

   private void handleOneToNReference(final EReference eReference, final PersistentEObject toPObject, final List list,
         final IObjectTransformationContext transformationContext,
         final boolean checkExistence) throws DataAccessException, ObjectTransformerException
   {
      Iterator refdIt = list.iterator();
      int index = 0;
      while (refdIt.hasNext())
      {
         // Same 1-based numbering as the M-to-N case. Skipped null-rid entries still use up a
         // position.
         index++;
         Object o = refdIt.next();
         if (o instanceof EObject == false)
         {
            String msg = "Encounted non-EObject during transformation of multiplicity-many reference "
                  + eReference.getName() + " on class " + toPObject.getClassName() + ". Value was: " + o;
            logger_.error(msg);
            throw new ObjectTransformerException(msg);
         }

         EObject referencedEObject = (EObject) o;
         String rid = getEObjectId(referencedEObject);
         String nsURI = getEObjectNsURI(referencedEObject);

         // Put the XMeta EStore (if any) into INFLATING state while looking up the persistent object.
         XMetaEStoreImpl eObjectStore = getXmetaEStore(referencedEObject);
         XMetaEStoreState eObjectState = null;
         if (eObjectStore != null)
         {
            // setState returns the previous state, which is held so it can be put back after the
            // lookup.
            eObjectState = eObjectStore.setState(XMetaEStoreState.INFLATING);
         }

         // Reuses the PersistentEObject already cached for this rid in the context, or creates and
         // caches a new one. The same referenced instance is therefore shared with any later
         // transform of that object.
         PersistentEObject refdPObject = getPObjectForEObject(referencedEObject, transformationContext);
         if (eObjectStore != null)
         {
            // Restores whatever state the store had before the lookup. It is skipped if
            // getPObjectForEObject throws, so on an exception the store stays in INFLATING.
            eObjectStore.setState(eObjectState);
         }

         // The null-rid check comes after the lookup, so a referenced object without a rid may
         // still have been created and cached under a null key before it is skipped with a
         // warning.
         if (rid == null)
         {
            logger_.warn("Encountered object with NULL rid while transforming reference "
                  + eReference.getName() + " on class " + toPObject.getClassName() + ". Referenced object was: "
                  + referencedEObject);
            continue;
         }

         if (checkExistence && !PersistenceUtils.shouldReferenceBeStored(rid,
               transformationContext.getRidsToStore(), transformationContext.getXformCache()))
         {
            throw new ReferencedObjectNotFoundException(rid, nsURI);
         }

         addRidForOneToNReference(toPObject, eReference, rid, refdPObject, index, transformationContext);
      }

   }

   /**
    * Unlike createPersistentObject, this looks up the id twice when it misses the cache. The
    * result is the same object either way.
    */
   private PersistentEObject getPObjectForEObject(final EObject eObject,
         final IObjectTransformationContext transformationContext)
         throws ObjectTransformerException
   {
      String rid = getEObjectId(eObject);
      Map ridToPObject = transformationContext.getRidToPObject();
      Object o = ridToPObject.get(rid);
      if (o != null)
      {
         return (PersistentEObject) o;
      }
      else
      {
         // Goes through the caching overload, so the new object is registered in ridToPObject and
         // later lookups for the same rid return it.
         return createPersistentObject(eObject, transformationContext);
      }
   }

   protected static String getEObjectId(final EObject eObject) throws ObjectTransformerException
   {
      try
      {
         return ECoreUtils.getEObjectId(eObject);
      }
      catch (IdAttributeNotFoundException e)
      {
         throw new ObjectTransformerException("IdAttributeNotFoundException for object of class "
               + eObject.eClass().getName(), e);
      }
   }

   protected static String getEObjectNsURI(final EObject eObject)
   {
      return ECoreUtils.getPackageUri(eObject);
   }

   private Short translateByteValueToShort(final Object val, final EAttribute eAttribute) throws ObjectTransformerException
   {
      Short s = null;
      if (val instanceof Byte)
      {
         // Translate Byte values to a Short value
         final Byte b = (Byte) val;

         // Widening keeps the sign, so byte -1 becomes short -1.
         short shortVal = b.shortValue();
         s = new Short(shortVal);
      }
      else if (val != null)
      {
         String msg = "Attribute of type EByte has a value (in EObject) that is not a Byte! EAttribute: "
               + eAttribute.getName() + " for EClass " + eAttribute.getEContainingClass().getName()
               + " has value " + val;
         logger_.error(msg);
         throw new ObjectTransformerException(msg);
      }

      return s;
   }

   private Object translateCharValue(final Object val, final EAttribute eAttribute) throws ObjectTransformerException
   {
      Object newVal = null;
      if (val instanceof Character)
      {
         // Translate char values to a Short
         final Character c = (Character) val;
         final char charVal = c.charValue();

         final short shortVal = (short) charVal;
         newVal = new Short(shortVal);
      }
      else if (val instanceof Collection)
      {
         newVal = new LinkedList();
         Collection c = (Collection) val;
         Iterator cit = c.iterator();
         while (cit.hasNext())
         {
            // Null elements are kept as nulls so list positions line up. Any non-Character element
            // throws ClassCastException.
            final Character thisVal = (Character) cit.next();
            if (thisVal == null)
            {
               ((Collection) newVal).add(null);
            }
            else
            {
               final char charVal = thisVal.charValue();

               final short shortVal = (short) charVal;
               final Short sVal = new Short(shortVal);
               ((Collection) newVal).add(sVal);
            }
         }
      }
      else if (val != null)
      {
         String msg = "Attribute of type EChar has a value (in EObject) that is neither a Character nor a Collection! EAttribute: "
               + eAttribute.getName() + " for EClass " + eAttribute.getEContainingClass().getName()
               + " has value " + val;
         logger_.error(msg);
         throw new ObjectTransformerException(msg);
      }

      return newVal;
   }

   private static Object translateEnumValue(final Object val, final EAttribute eAttribute) throws ObjectTransformerException
   {
      Object newVal = null;
      if (val instanceof Enumerator)
      {
         // Convert Enumerations into integers
         final Enumerator e = (Enumerator) val;
         // The enum literal's integer value is stored, not its name, so renumbering the literals
         // changes the meaning of stored data.
         newVal = new Integer(e.getValue());
      }
      else if (val instanceof Collection)
      {
         newVal = new LinkedList();
         Collection c = (Collection) val;
         Iterator cit = c.iterator();
         while (cit.hasNext())
         {
            // Unlike the char case, null elements are not tolerated here and would throw
            // NullPointerException.
            final Enumerator thisVal = (Enumerator) cit.next();
            ((Collection) newVal).add(new Integer(thisVal.getValue()));
         }
      }
      else
      {
         String msg = "Attribute of type EEnum has a value (in EObject) that is neither an Enumerator nor a Collection! EAttribute: "
               + eAttribute.getName() + " for EClass " + eAttribute.getEContainingClass().getName()
               + " has value " + val;
         logger_.error(msg);
         throw new ObjectTransformerException(msg);
      }

      return newVal;
   }

   private PersistentEObject createPersistentObject(final EObject eObject,
         final IObjectTransformationContext transformationContext) throws ObjectTransformerException
   {
      String rid = getEObjectId(eObject);
      Map ridToPObject = transformationContext.getRidToPObject();
      // Objects are cached per transformation context, keyed by rid. A hit skips every setup step
      // below, including the new-object flag and the container rid.
      Object o = ridToPObject.get(rid);
      if (o != null)
      {
         if (logger_.isDebugEnabled())
         {
            logger_.debug("Found object " + o + " in cache " + " for eObject " + eObject);
         }
         return (PersistentEObject) o;
      }
      PersistentEObject ret = createPersistentObject(eObject);
      ret.setRepositoryID(rid);

      Collection newRids = transformationContext.getNewRids();
      // getNewRids may be null here, and then no object is marked new. determineObjectsToPreLoad
      // treats a null collection the same way.
      if (newRids != null && newRids.contains(rid))
      {
         ret.setNewObject(true);
      }

      final EObject container = eObject.eContainer();
      if (container != null)
      {
         // Only the container's rid is recorded. An object without a container keeps whatever
         // default container id the subclass gave it.
         ret.setContainerRepositoryID(getEObjectId(container));
      }

      ret.setClassName(eObject.eClass().getName());
      ret.setClassPackageNsUri(eObject.eClass().getEPackage().getNsURI());

      // Caching the object before returning means a second transform of the same rid reuses this
      // instance and only refills its attributes and references.
      ridToPObject.put(rid, ret);

      if (logger_.isDebugEnabled())
      {
         logger_.debug("Created object " + ret + " for eObject " + eObject);
      }
      return ret;
   }

   /**
    * Retrieves the XmetaEStore if there is one associated with this EObject.
    *
    * @param eObject
    * @return The xmetaEStore if one exists otherwise null.
    */
   private XMetaEStoreImpl getXmetaEStore(final EObject eObject)
   {
      // Returns null for plain EObjects or for objects backed by any other store, and callers then
      // skip the state switch.
      XMetaEStoreImpl xmetaStore = null;
      if (eObject instanceof XMetaEStoreEObjectImpl)
      {
         InternalEObject.EStore eStore = ((XMetaEStoreEObjectImpl) eObject).eStore();
         if (eStore instanceof XMetaEStoreImpl)
         {
            xmetaStore = (XMetaEStoreImpl) eStore;
         }
      }
      return xmetaStore;
   }

   /**
    * Prepare this transformer for use on a series of EObjects
    *
    * @param eObjectsToStore The EObjects that will be transformed
    * @param transformationContext The context object
    * @throws ObjectTransformerException If there is an error determining which EClasses should be preloaded
    * @throws PackageNotCompiledException If any problem occurs preloading the objects
    */
   public void prepareToTransform(final Collection eObjectsToStore,
         final IObjectTransformationContext transformationContext)
         throws ObjectTransformerException, PackageNotCompiledException
   {
      preLoadPObjects(eObjectsToStore, transformationContext);
   }

   /**
    * Preloads the stored PersistentEObjects of the EClasses that need preloading into the transformation context.
    *
    * @param eObjectsToStore
    * @param transformationContext
    * @throws ObjectTransformerException if an exception occurs retrieving the persistent object
    */
   private void preLoadPObjects(final Collection eObjectsToStore,
         final IObjectTransformationContext transformationContext) throws ObjectTransformerException
   {
      // Must run first: it fills the context's per-class rid sets that the loop below reads.
      determineObjectsToPreLoad(eObjectsToStore, transformationContext);

      try
      {
         final Collection eClassesToPreLoad = transformationContext.getEClassesToPreload();
         Iterator it = eClassesToPreLoad.iterator();
         while (it.hasNext())
         {
            EClass eClass = (EClass) it.next();
            Collection rids = transformationContext.getPreLoadRids(eClass);
            Class persistentClass = getPersistentClass(eClass);
            List ridsList = new LinkedList(rids);

            IPersistentEObjectPersistence pObjectPers = transformationContext.getPersistentEObjectPersistence();
            // Loads all preload rids of one class in a single query. Only results that are
            // PersistentEObjects are kept for getPreLoadedObject.
            List pObjects = pObjectPers.getObjectsByRid(ridsList, persistentClass, true);
            Iterator it2 = pObjects.iterator();
            while (it2.hasNext())
            {
               Object o = it2.next();
               if (o instanceof PersistentEObject)
               {
                  PersistentEObject pObj = (PersistentEObject) o;
                  transformationContext.putPreLoadedObject(pObj);
               }
            }
         }

      }
      catch (PersistentEObjectPersistenceException e)
      {
         throw new ObjectTransformerException(e);
      }
   }

   /**
    * Retrieves the corresponding Class for the given EClass.
    *
    * @param eClass The EClass to get the corresponding Class for.
    * @return The corresponding Class.
    * @throws ObjectTransformerException thrown if the corresponding Class is not found.
    */
   private Class getPersistentClass(final EClass eClass) throws ObjectTransformerException
   {
      Class clazz;
      // The persistent Java class is found purely from the generated name, so the generated class
      // must be on this class loader's path.
      String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eClass);
      try
      {
         clazz = Class.forName(persistentClassName);
      }
      catch (ClassNotFoundException e)
      {
         String msg = "Couldn't find persistent class " + persistentClassName;
         logger_.error(msg, e);
         throw new ObjectTransformerException(msg, e);
      }
      return clazz;
   }

   /**
    * Iterates over the eObjectsToStore and determines which EClasses should be preloaded
    *
    * @param eObjectsToStore Collection of EObjects that will be transformed
    * @param transformationContext the transformationContext for this transformation
    * @throws ObjectTransformerException if there is an error getting the RID
    */
   private void determineObjectsToPreLoad(final Collection eObjectsToStore,
         final IObjectTransformationContext transformationContext) throws ObjectTransformerException
   {
      final Collection newRids = transformationContext.getNewRids();

      try
      {
         Iterator it = eObjectsToStore.iterator();
         while (it.hasNext())
         {
            EObject eObject = (EObject) it.next();
            String rid = ECoreUtils.getEObjectId(eObject);

            // New objects have nothing stored yet, so only existing objects of classes with
            // intermediate-table references are preloaded.
            if ((newRids == null || !newRids.contains(rid)) && classNeedsPreload(eObject.eClass(), transformationContext))
            {
               /*
                * If this is not a new rid and the EClass needs preload, add it to the context list of objects to
                * preload
                */
               transformationContext.addPreloadEObject(eObject);
            }
         }
      }
      catch (IdAttributeNotFoundException e)
      {
         throw new ObjectTransformerException(e);
      }
   }

   private boolean classNeedsPreload(final EClass eClass, final IObjectTransformationContext transformationContext)
   {
      IObjectTransformationContext.PreLoadStatus status = transformationContext.getPreLoadStatus(eClass);

      // The per-class answer is cached in the context, so the reference scan runs once per EClass
      // per context.
      if (status == null)
      {
         // This class's status isn't known -- check whether any of its references uses an intermediate table
         status = IObjectTransformationContext.PreLoadStatus.DOES_NOT_NEED_PRELOAD;  // default to no
         // Any single intermediate-table reference, including inherited ones, makes the class need
         // preloading.
         Iterator it = eClass.getEAllReferences().iterator();
         EReference eRef;
         while (it.hasNext())
         {
            eRef = (EReference) it.next();
            if (ECoreUtils.isIntermediateTable(eRef))
            {
               status = IObjectTransformationContext.PreLoadStatus.NEEDS_PRELOAD;
               break;
            }
         }
         transformationContext.putPreLoadStatus(eClass, status);
      }

      return status.needsPreload();
   }

}
