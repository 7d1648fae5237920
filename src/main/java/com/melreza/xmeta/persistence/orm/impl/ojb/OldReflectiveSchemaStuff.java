/*
 * Deletes and stores the attribute and reference rows behind a reflective persistent object
 * through a caller-supplied OJB PersistenceBroker. Deletion removes the object's list elements and
 * value rows, whose database_id starts with its repository ID and a dot, then removes reference
 * rows elsewhere whose reference_object_repository_id equals that ID. Storing walks a collection
 * of attribute or reference values, stores each one with the given modification mode, then stores
 * its list elements. OJB optimistic lock failures become the repository's own
 * OptimisticLockException, and no transaction is opened or committed here.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.exception.data.OptimisticLockException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEAttributeListElement;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEAttributeValue;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEReferenceListElement;
import com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEReferenceValue;
import com.melreza.xmeta.persistence.impl.reflective.ecore.ReflectivePersistentEObject;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.util.ObjectModificationDefaultImpl;

public class OldReflectiveSchemaStuff
{
   /**
    * Used by deleteReferencesToObject to record query or delete failures, which are logged there
    * rather than passed to the caller.
    */
   Logger logger_ = Logger.getLogger(OldReflectiveSchemaStuff.class);
   public void unregisterPackage(String packageURI)
         throws PersistentEObjectPersistenceException
   {
   }

   private void deleteAttributesAndReferences(PersistentEObject pPersistentEObject)
   {
   }

   /**
    * Only a ReflectivePersistentEObject has these rows, so any other PersistentEObject passes
    * through untouched. The object's own attributes go first, then its own references, then
    * references from other rows that target it.
    */
   private void deleteAttributesAndReferences(PersistentEObject pPersistentEObject,
         PersistenceBroker broker)
   {
      if (pPersistentEObject instanceof ReflectivePersistentEObject)
      {
         ReflectivePersistentEObject rpeObject =
               (ReflectivePersistentEObject)pPersistentEObject;
         this.deleteAttributes(rpeObject, broker);
         this.deleteReferences(rpeObject, broker);
         this.deleteReferencesToObject(rpeObject, broker);
      }

   }

   /**
    * Fetches every matching single-valued reference and every reference list element, then deletes
    * them one at a time. Each query has its own try block, so a failure in the first is logged and
    * the second still runs.
    */
   private void deleteReferencesToObject(ReflectivePersistentEObject rpeObject,
         PersistenceBroker broker)
   {
      Criteria crit = new Criteria();
      // Uses exact equality on reference_object_repository_id, unlike the prefix match on
      // database_id in deleteByDatabaseID.
      crit.addEqualTo("reference_object_repository_id", rpeObject.getRepositoryID());
      Query q = QueryFactory.newQuery(PersistentEReferenceValue.class, crit);
      try
      {
         Collection c = broker.getCollectionByQuery(q);
         Iterator it = c.iterator();
         while (it.hasNext())
         {
            PersistentEReferenceValue ref = (PersistentEReferenceValue)it.next();
            broker.delete(ref);
         }
      }
      catch (Throwable e)
      {
         logger_.error(e);
      }
      // Needs a fresh Criteria, because adding to the first one would put a second condition into
      // it.
      crit = new Criteria();
      crit.addEqualTo("reference_object_repository_id", rpeObject.getRepositoryID());
      q = QueryFactory.newQuery(PersistentEReferenceListElement.class, crit);
      try
      {
         Collection c = broker.getCollectionByQuery(q);
         Iterator it = c.iterator();
         while (it.hasNext())
         {
            PersistentEReferenceListElement ref =
                  (PersistentEReferenceListElement)it.next();
            broker.delete(ref);
         }
      }
      catch (Throwable e)
      {
         logger_.error(e);
      }
   }

   /**
    * Each value is stored before its attribute list, so a value row is written ahead of its
    * elements. The first lock conflict stops the loop, and values already handed to the broker
    * stay with whatever transaction the broker is in.
    */
   private void storeAttributes(Collection pCollection, PersistenceBroker broker,
         ObjectModificationDefaultImpl mode)
         throws com.melreza.xmeta.exception.data.OptimisticLockException
   {
      Iterator iter = pCollection.iterator();
      while (iter.hasNext())
      {
         PersistentEAttributeValue attr =
               (PersistentEAttributeValue)iter.next();
         try
         {
            // The mode object is passed to OJB unchanged; a version conflict surfaces here as
            // OJB's OptimisticLockException.
            broker.store(attr, mode);
         }
         catch (org.apache.ojb.broker.OptimisticLockException e)
         {
            throw new com.melreza.xmeta.exception.data.OptimisticLockException(
                  "rid", "nsURI", "modifiedby", e);
         }
         Collection list = attr.getAttributeList();
         // A null list means there are no elements to store, and an empty list stores nothing.
         if (null != list)
         {
            this.storeListElements(list, broker, mode);
         }
      }
   }

   /**
    * Mirrors storeAttributes for PersistentEReferenceValue objects and their reference lists, with
    * the same ordering and the same lock handling.
    */
   private void storeReferences(Collection pCollection, PersistenceBroker broker,
         ObjectModificationDefaultImpl mode)
         throws com.melreza.xmeta.exception.data.OptimisticLockException
   {
      Iterator iter = pCollection.iterator();
      while (iter.hasNext())
      {
         PersistentEReferenceValue ref =
               (PersistentEReferenceValue)iter.next();

         try
         {
            broker.store(ref, mode);
         }
         catch (org.apache.ojb.broker.OptimisticLockException e)
         {
            throw new com.melreza.xmeta.exception.data.OptimisticLockException(
                  "rid", "nsURI", "modifiedby", e);
         }

         Collection list = ref.getReferenceList();
         if (null != list)
            this.storeListElements(list, broker, mode);
      }
   }

   private void storeListElements(Collection pCollection, PersistenceBroker broker,
         ObjectModificationDefaultImpl mode)
         throws com.melreza.xmeta.exception.data.OptimisticLockException
   {

      // One try block covers the whole loop, so the first conflicting element aborts the rest.
      // Elements are passed as plain Objects with the caller's mode.
      Iterator it = pCollection.iterator();
      try
      {
         while (it.hasNext())
         {
            broker.store(it.next(), mode);
         }
      }
      catch (org.apache.ojb.broker.OptimisticLockException e)
      {
         throw new com.melreza.xmeta.exception.data.OptimisticLockException(
               "rid", "nsURI", "modifiedby", e);
      }
   }

   /**
    * List elements are removed before value rows. For repository ID 42, both deletes match
    * database_id LIKE '42.%'.
    */
   private void deleteAttributes(ReflectivePersistentEObject pObject,
         PersistenceBroker broker)
   {
      this.deleteAttributeListElements(pObject, broker);
      String rid = pObject.getRepositoryID();
      this.deleteByDatabaseID(PersistentEAttributeValue.class, rid, broker);
   }

   private void deleteAttributeListElements(ReflectivePersistentEObject pObject,
         PersistenceBroker broker)
   {
      String rid = pObject.getRepositoryID();
      this.deleteByDatabaseID(PersistentEAttributeListElement.class, rid, broker);
   }

   private void deleteReferences(ReflectivePersistentEObject pObject,
         PersistenceBroker broker)
   {
      this.deleteReferenceListElements(pObject, broker);
      String rid = pObject.getRepositoryID();
      this.deleteByDatabaseID(PersistentEReferenceValue.class, rid, broker);
   }

   private void deleteReferenceListElements(ReflectivePersistentEObject pObject,
         PersistenceBroker broker)
   {
      String rid = pObject.getRepositoryID();
      this.deleteByDatabaseID(PersistentEReferenceListElement.class, rid, broker);
   }

   /**
    * Builds the pattern as the ID followed by ".%". For rid "A1" that gives "A1.%", which matches
    * "A1.name" and "A1.x.y" but not "A1" or "A10.name". StringBuffer turns a null rid into
    * "null.%".
    */
   private void deleteByDatabaseID(Class pClass, Object rid,
         PersistenceBroker broker)
   {

      Criteria crit = new Criteria();
      crit.addLike("database_id", new StringBuffer().append(rid).append(".%").toString());
      Query q = QueryFactory.newQuery(pClass, crit);
      // Deletes with a single query instead of fetching and deleting each row, as
      // deleteReferencesToObject does.
      broker.deleteByQuery(q);
   }


}
