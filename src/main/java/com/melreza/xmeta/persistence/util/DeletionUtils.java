package com.melreza.xmeta.persistence.util;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.exception.data.ConstraintViolationException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.melreza.xmeta.exception.data.DeleteViolatesRestrictRuleException;
import com.melreza.xmeta.exception.data.OptimisticLockException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.DeletionContext;
import com.melreza.xmeta.persistence.GetByRidRequest;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.concrete.ConcreteObjectTransformer;
import com.melreza.xmeta.persistence.impl.concrete.IntermediateTableQuery;
import com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.impl.RootOnlyProxyStrategy;
import com.melreza.xmeta.query.QueryException;
import com.ibm.xmeta.crud.delete.DeleteRule;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Helpers that prepare an object for deletion by detaching every reference to and from it,
 * enforcing restrict and lower-bound rules, and recording which referencing objects must be
 * updated.
 */
public class DeletionUtils {

  private static Logger logger_ = Logger.getLogger(DeletionUtils.class);

  /**
   * Order matters: incoming unidirectional references are found first, then many-valued fields are
   * nulled, then each outgoing reference is handled. Intermediate-table queries queued here run
   * later in disconnectIntermediateTableRefs.
   */
  public static void disconnectAllReferences(DeletionContext context)
      throws PackageNotCompiledException, DataAccessException,
      PersistenceException {
    EObject deletionCandidate = context.getEObjectToDelete();

    // find and disconnect unidirectional containment references
    disconnectUnidirectionalContainmentReference(context);

    // find and disconnect unidirectional non-containment references
    findUnidirectionalNonContainmentReferences(context);

    // Reused buffer for list-valued references so the loop iterates a copy while
    // disconnectReference removes from the live EList.
    ArrayList referencingObjects = new ArrayList();
    nullOutMultiplicityManyAttributes(deletionCandidate, context
        .getPObjectToDelete());

    // get all outgoing references (including intermediate tables)
    // and factor them into our context as required
    Iterator refIt = deletionCandidate.eClass().getEAllReferences().iterator();
    while (refIt.hasNext()) {
      EReference eReference = (EReference) refIt.next();

      // add any intermediate tables to the delete list
      if (ECoreUtils.isIntermediateTable(eReference)) {
        deleteIntermediateTableObjects(context, eReference);
      } else if (eReference.isMany()) {
        String fieldName = NameGenerator.getJavaName(eReference);
        setFieldToNull(context.getPObjectToDelete(), fieldName);
      }

      // if reference is navigate-only, we need to add this
      // to our intermediate table query table so the correct
      // intermediate table records get taken care of.
      if (ECoreUtils.isNavigateOnly(eReference)) {
        // Navigate-only references are resolved through the opposite end's intermediate table, so
        // no in-memory disconnect happens for them.
        addIntermediateTableQuery(context, eReference.getEOpposite());
        continue;
      }

      Object referenceValue = deletionCandidate.eGet(eReference);
      if (referenceValue == null)
        continue;
      // Without an opposite end the referencing side holds no back-pointer to clear here.
      if (eReference.getEOpposite() == null)
        continue;

      if (referenceValue instanceof EObject) {
        EObject referencingObject = (EObject) referenceValue;
        disconnectReference(context, referencingObject, eReference
            .getEOpposite());
      } else if (referenceValue instanceof List) {
        // Copying before iteration avoids a ConcurrentModificationException, since each disconnect
        // removes the candidate from the opposite list.
        referencingObjects.clear();
        referencingObjects.ensureCapacity(((List) referenceValue).size());
        referencingObjects.addAll((List) referenceValue);
        disconnectReference(context, referencingObjects, eReference
            .getEOpposite());
      }
    }
  }

  /**
   * Queues a query-by-example template that matches every intermediate row whose rid field equals
   * the candidate's rid, so those rows are deleted together with it.
   */
  private static void deleteIntermediateTableObjects(DeletionContext context,
      EReference eReference) throws PersistenceException {
    try {
      EObject deletionCandidate = context.getEObjectToDelete();

      ConcreteObjectTransformer.IntermediateClassDescription icd = ConcreteObjectTransformer
          .getIntermediateClassDescription(eReference);

      // we initialize the intermediate table object and add it
      // to the delete list only if its class is the intermediate
      // class generated for this reference
      String intermediateClassName = NameGenerator
          .getFullyQualifiedIntermediateJavaClassName(eReference);
      // Only the class generated for this exact reference is queued; a description shared with
      // another reference is skipped.
      if (icd.getFqIntermediateClassName().equals(intermediateClassName)) {
        Object intermediateTableObjectTemplate = icd.getIntermediateObject();
        // set up query by example lookup on this intermediate
        // object based on the rid of the object being deleted.
        String myRidFieldName = ConcreteObjectTransformer
            .getIntermediateClassRidFieldName(eReference);
        String myRid = ECoreUtils.getEObjectId(deletionCandidate);
        ReflectionUtils.setJavaAttribute(intermediateTableObjectTemplate,
            myRidFieldName, myRid);

        // going to put the object directly onto the delete list
        // since our delete depends on deleting the intermediate table
        // records.
        context.addObjectToDelete(intermediateTableObjectTemplate);
      }

      // set myOrderedField to null if there is one
      if (eReference.isOrdered() && eReference.getUpperBound() != 1) {
        String myOrderedFieldName = ConcreteObjectTransformer
            .getOrderFieldName(eReference);
        setFieldToNull(context.getPObjectToDelete(), myOrderedFieldName);
      }
    } catch (ObjectTransformerException e) {
      throw new PersistenceException(e);
    } catch (IdAttributeNotFoundException e) {
      throw new PersistenceException(e);
    }
  }

  /**
   * Many-valued attributes live in separate storage, so the persistent object's fields for them
   * are cleared before delete.
   */
  private static void nullOutMultiplicityManyAttributes(
      EObject deletionCandidate, PersistentEObject pObjectToDelete)
      throws PersistenceException {
    // walk all attributes of the object being deleted
    Iterator attrIt = deletionCandidate.eClass().getEAllAttributes().iterator();
    while (attrIt.hasNext()) {
      EAttribute eAttribute = (EAttribute) attrIt.next();

      // if the multiplicity many, null out the object's field
      if (eAttribute.isMany()) {
        String fieldName = NameGenerator.getJavaName(eAttribute);
        setFieldToNull(pObjectToDelete, fieldName);
      }

    }
  }

  /**
   * Set the named field on the given (persistent version of the EObject being
   * deleted) object to null.
   * 
   * @param object
   * @param fieldName
   * @throws PersistenceException
   */
  private static void setFieldToNull(Object object, String fieldName)
      throws PersistenceException {
    try {
      ReflectionUtils.setJavaAttribute(object, fieldName, null);
    } catch (ObjectTransformerException e) {
      throw new PersistenceException(e);
    }
  }
  
  /** Delete the stored intermediate objects list and then clear it. */
  public static void deleteIntermediateTableObjectsOld(DeletionContext context,
      EReference eReference) throws PersistenceException,
      ConstraintViolationException {
    List storedIntermediateObjects = null;
    try {
      ConcreteObjectTransformer.IntermediateClassDescription icd = ConcreteObjectTransformer.getIntermediateClassDescription(eReference);

      // initialize the intermediate objects list
      storedIntermediateObjects = (List) ReflectionUtils.getJavaAttribute(
          context.getPObjectToDelete(), icd.getJavaListName());

      // now, ask persistence to delete the list. 
      context.getPersistentEObjectPersistence().delete(storedIntermediateObjects);
    } catch (ObjectTransformerException e) {
      throw new PersistenceException(e);
    } catch (OptimisticLockException e) {
      throw new PersistenceException(e);
    } catch (PersistentEObjectPersistenceException e) {
      throw new PersistenceException(e);
    }

    // the delete doesn't empty the list, so clear it here.
    storedIntermediateObjects.clear();
  }
  
  public static void disconnectUnidirectionalContainmentReference(
      DeletionContext context) throws ConstraintViolationException,
      PersistenceException {
    // A root object has no container and needs no containment disconnect.
    if (context.getEObjectToDelete().eContainer() != null) {
      EReference containingRef = context.getEObjectToDelete()
          .eContainmentFeature();
      // Bidirectional containment is handled from the outgoing side in disconnectAllReferences, so
      // only the one-way case is handled here.
      if (containingRef.getEOpposite() == null) {
        // this is a unidirectional containment reference ...
        // disconnect it.
        disconnectReference(context, context.getEObjectToDelete().eContainer(),
            containingRef);
      }
    }
  }

  /**
   * Incoming references without an opposite cannot be reached from the candidate in memory, so
   * they are queued as intermediate-table queries keyed by reference.
   */
  public static void findUnidirectionalNonContainmentReferences(
      DeletionContext context) throws PackageNotCompiledException,
      DataAccessException, PersistenceException {

    EObject deletionCandidate = context.getEObjectToDelete();
    Collection eRefs = null;
    try {
      eRefs = PersistenceUtils.getUnidirectionalNonContainmentEReferences(
          deletionCandidate.eClass(), context.getPersistence());
    } catch (QueryException e) {
      throw new PersistenceException(e);
    }

    Iterator refIter = eRefs.iterator();
    while (refIter.hasNext()) {
      EReference eRef = (EReference) refIter.next();

      // if this ref is weak, we can skip it -- no integrity required here.
      if (ECoreUtils.isWeakReference(eRef))
        continue;

      // a reference without an intermediate table has no query to run (IntermediateTableQuery.create
      // gives null for it)
      if (!ECoreUtils.isIntermediateTable(eRef))
        continue;

      addIntermediateTableQuery(context, eRef);
    }
  }

  /**
   * One query per reference accumulates target rids, so deleting several objects through one
   * context yields one query per reference.
   */
  private static void addIntermediateTableQuery(DeletionContext context,
      EReference eRef) throws PersistenceException {
    EObject deletionCandidate = context.getEObjectToDelete();
    IntermediateTableQuery itdQuery = (IntermediateTableQuery) context
        .getIntermediateTableQueryMap().get(eRef);
    try {
      if (itdQuery == null) {
        itdQuery = IntermediateTableQuery.create(eRef);
        // does not have a query on it yet --> add one
        context.getIntermediateTableQueryMap().put(eRef, itdQuery);
      }
      itdQuery.addTargetRid(ECoreUtils.getEObjectId(deletionCandidate));
    } catch (IdAttributeNotFoundException e) {
      throw new PersistenceException(e);
    }
  }

  /**
   * Runs the queued queries and disconnects every referencing row owner that is not itself being
   * deleted. It leaves the context's current deletion candidate set to the last object processed.
   */
  public static void disconnectIntermediateTableRefs(DeletionContext context)
      throws PackageNotCompiledException, DataAccessException,
      PersistenceException {
    Iterator it = context.getIntermediateTableQueryMap().entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      EReference eRef = (EReference) entry.getKey();
      IntermediateTableQuery itdQuery = (IntermediateTableQuery) entry
          .getValue();

      Collection itdObjects;
      try {
        itdObjects = itdQuery.execute(context.getPersistentEObjectPersistence(), ForUpdateOption.NONE);
      } catch (PersistentEObjectPersistenceException e) {
        throw new PersistenceException(e);
      }

      if (itdObjects.size() == 0)
        continue;

      Iterator itdIter = itdObjects.iterator();
      while (itdIter.hasNext()) {
        Object itdObject = itdIter.next();

        // source rid value of this intermediate table object is the
        // source object that we need to disconnect
        String referencingRid;
        try {
          referencingRid = itdQuery.getSourceRidValue(itdObject);

          // skip referencing objects that are being deleted themselves
          if (context.getRidToDeletedEObjectMap().containsKey(referencingRid))
            continue;

        } catch (PersistentEObjectPersistenceException e) {
          throw new PersistenceException(e);
        }

        // to disconnect this reference, we need to load
        // the referencing object, and do a disconnectReference
        // on the referenced object.
        GetByRidRequest request = null;
        request = new GetByRidRequest();
        request.addRid(referencingRid);
        request.setProxyStrategy(new RootOnlyProxyStrategy());
        request.setForUpdate(true);

        InternalQueryByRidOptions options = new InternalQueryByRidOptions();
        options.setForUpdate(ForUpdateOption.ALL);
        options.setProxyStrategy(ProxyStrategies.ROOT_ONLY);

        // Loaded for update with only the root resolved, so the later modification can be written
        // without pulling the whole graph.
        Object obj = context.getPersistence().getByRid(referencingRid, options);

        if (obj == null)
          continue;
        // getByRid can report a failure as a returned Throwable. Known exceptions are rethrown by
        // checkForKnownExceptions; anything else is wrapped with the rid and reference name.
        if (obj instanceof Throwable) {
          PersistenceUtils.checkForKnownExceptions((Throwable) obj, null,
              context.getPersistentEObjectPersistence());
          // Not a known exception ... add contextual information
          // and rethrow.
          throw new PersistenceException("Error while loading referencing object"
              + " with RID " + referencingRid
              + " while trying to disconnect reference "
              + eRef.getContainerClass().getName() + "." + eRef.getName(),
              (Throwable) obj);
        }
        EObject referencingObject = (EObject) obj;

        if (referencingObject == null)
          continue;

        // now, for the object to delete, use the other
        // rid stored on the intermediate table object to retrieve
        // the object being deleted from our local hashmap.

        Object deletionCandidateRid;
        try {
          deletionCandidateRid = itdQuery.getTargetRidValue(itdObject);
        } catch (PersistentEObjectPersistenceException e) {
          throw new PersistenceException(e);
        }

        EObject deletionCandidate = (EObject) context.getRidToDeletedEObjectMap().get(deletionCandidateRid);

        // reset the delete candidate on the context
        context.setEObjectToDelete(deletionCandidate);
        disconnectReference(context, referencingObject, eRef);
      }
    }
  }

  /**
   * In this case, we disconnect this reference from the referencing objects
   * listed in the List.
   * 
   * @param context
   * @param referencingObjects
   * @param eReference
   * @throws ConstraintViolationException
   * @throws PersistenceException
   */
  public static void disconnectReference(DeletionContext context,
      List referencingObjects, EReference eReference)
      throws ConstraintViolationException, PersistenceException {
    Iterator it = referencingObjects.iterator();
    while (it.hasNext()) {
      EObject referencingObject = (EObject) it.next();
      disconnectReference(context, referencingObject, eReference);
    }
  }

  /**
   * Disconnect references in this case means we set the appropriate reference
   * field in the referencing object to null (or remove the object being
   * deleted from a multiplicity-many reference). If that object is already in
   * the deletion list, there's no need to do anything. A proxy holding a
   * navigate-only reference is left unmodified.
   * 
   * @param context
   * @param referencingObject
   * @param eReference
   * @throws ConstraintViolationException
   * @throws PersistenceException
   * 
   */
  public static void disconnectReference(DeletionContext context,
      EObject referencingObject, EReference eReference)
      throws ConstraintViolationException, PersistenceException {
    // Short-circuits when the referencing object is itself being deleted, so no rules are checked
    // and nothing is marked modified.
    EObject deletionCandidate = context.getEObjectToDelete();
    // check to see if referencing object is already in delete list
    // no need to do extra work in this case
    String referencingObjectRid = null;
    try {
      referencingObjectRid = ECoreUtils.getEObjectId(referencingObject);
    } catch (IdAttributeNotFoundException e) {
      throw new PersistenceException(e);
    }

    if (context.getRidToDeletedEObjectMap().containsKey(referencingObjectRid))
      return;

    // check the restrict delete rule on this reference
    checkRestrictDeleteRule(context, deletionCandidate, referencingObject,
        eReference);

    // TODO: enforce all other constraints (datatypes) here.

    // check lower bound (upper bound already satisfied since this object is
    // being deleted)
    checkLowerBoundConstaint(context, deletionCandidate, referencingObject,
        eReference);

    boolean modifyReferencingObject = true;

    // a proxy holding a navigate-only reference is not modified;
    // its intermediate table record is handled separately.
    if (ECoreUtils.isNavigateOnly(eReference)
        && ECoreUtils.isProxy(referencingObject)) {
      modifyReferencingObject = false;
    }
    // Many-valued references drop only the candidate; single-valued ones are set to null.
    if (modifyReferencingObject) {
      if (eReference.isMany()) {
        ((EList) referencingObject.eGet(eReference)).remove(deletionCandidate);
      } else {
        referencingObject.eSet(eReference, null);
      }
    }

    // add referencing object to the original list that can get passed to the
    // ETC for checks
    context.getEObjectsModified().add(referencingObject);

    boolean needsUpdate = true;

    // navigate-only and weak references don't require the referencing
    // object to be updated.
    if (ECoreUtils.isNavigateOnly(eReference)) {
      needsUpdate = false;
    } else if (ECoreUtils.isWeakReference(eReference)) {
      needsUpdate = false;
    }

    // we add this to the objectsToUpdate list so reference
    // integrity gets enforced.
    if (needsUpdate) {
      context.getEObjectsToUpdate().add(referencingObject);
    }
  }

  /**
   * Check to see if there is a restrict rule on the delete candidate that will
   * prevent disconnecting all references.
   * 
   * @param context
   * @param deletionCandidate
   * @param referencingObject
   * @param eReference
   * @throws ConstraintViolationException
   * @throws PersistenceException
   */
  private static void checkRestrictDeleteRule(DeletionContext context,
      EObject deletionCandidate, EObject referencingObject,
      EReference eReference) throws ConstraintViolationException,
      PersistenceException {

    // With delete rules disabled, RESTRICT is never enforced.
    if (!context.isDeleteRulesEnabled())
      return;

    // If it's enabled, throw an exception.
    try {
      DeleteRule rule = context.getDeleteRuleProvider().getDeleteRule(
          eReference);
      if (rule == DeleteRule.RESTRICT) {
        throw new DeleteViolatesRestrictRuleException(
            deletionCandidate.eClass().getName(),
            getRidStringForErrorMessage(deletionCandidate),
            referencingObject.eClass().getName(), eReference.getName(),
            getRidStringForErrorMessage(referencingObject));
      }
    } catch (DeleteRuleProviderException e) {
      throw new PersistenceException(e);
    }

  }

  /**
   * Throws DeleteViolatesLowerBoundException when the referencing object would keep fewer targets
   * than the lower bound. Example: lower bound 2, list of 3 with 2 of its members being deleted
   * leaves 1, so it fails.
   */
  private static void checkLowerBoundConstaint(DeletionContext context,
      EObject deletionCandidate, EObject referencingObject,
      EReference eReference) throws PersistenceException,
      ConstraintViolationException {
    // if lower bound is zero, no need to validate it.
    // if upper bound is 1, then lower bound is also 1, so
    // deleting this object will violate the constraint
    if (eReference.getLowerBound() == 0)
      return;
    // A nonzero lower bound with upper bound 1 means the only target is required, so any deletion
    // violates it.
    if (eReference.getUpperBound() == 1) {
      throwLowerBoundConstraintViolationOnDeletion(deletionCandidate,
          referencingObject, eReference);
    }

    // otherwise, the eref has a non-zero lower bound and is multiplicity-many
    Object refValue = referencingObject.eGet(eReference);
    if (!(refValue instanceof List)) {
      throw new PersistenceException(
          "Encountered non-List value for multiplicity-many EReference "
              + eReference.getName() + " EClass:"
              + referencingObject.eClass() + " EPackage:"
              + referencingObject.eClass().getEPackage().getName() + " rid:"
              + getRidStringForErrorMessage(referencingObject));
    }

    // List with multiplicity of many referenced by eReference
    // from referencingObject.
    List list = (List) refValue;
    // Quick check for this candidate alone: lower bound 3 with 3 entries leaves 2 and fails before
    // counting.
    if ((list.size() - 1) < eReference.getLowerBound()) {
      // removing this object alone already drops below the lower bound
      throwLowerBoundConstraintViolationOnDeletion(deletionCandidate,
          referencingObject, eReference);
    }

    // count how many of the referenced objects will be deleted
    int numDeletionCandidates = 0;
    Iterator it = list.iterator();
    while (it.hasNext()) {
      EObject referencedObject = (EObject) it.next();
      String rid = null;
      try {
        rid = ECoreUtils.getEObjectId(referencedObject);
      } catch (IdAttributeNotFoundException e) {
        throw new PersistenceException(e);
      }
      // Counts every list member in the deletion set, including the current candidate, so removals
      // by several deletions in one context are judged together.
      if (context.getRidToDeletedEObjectMap().containsKey(rid)) {
        numDeletionCandidates++;
      }
    }
    // do the bounds checking and throw exception appropriately
    if ((list.size() - numDeletionCandidates) < eReference.getLowerBound()) {
      throwLowerBoundConstraintViolationOnDeletion(deletionCandidate,
          referencingObject, eReference);
    }
  }

  private static void throwLowerBoundConstraintViolationOnDeletion(
      EObject deletedObject, EObject referencingObject,
      EStructuralFeature eReference) throws ConstraintViolationException {

    String msg = "Deletion of "
        + deletedObject.eClass().getEPackage().getNsURI() + ":"
        + deletedObject.eClass().getName() + ":"
        + getRidStringForErrorMessage(deletedObject)
        + " would violate lower bound constraint on EReference:"
        + eReference.getName() + " EClass:"
        + referencingObject.eClass().getName() + " Referencing rid:"
        + getRidStringForErrorMessage(referencingObject);
    logger_.error(msg);
    throw new DeleteViolatesLowerBoundException(
        getRidStringForErrorMessage(deletedObject),
        getRidStringForErrorMessage(referencingObject), eReference.getName());
  }

  /**
   * Find java class of persistent class instances for the given EObject.
   * 
   * @param eObject
   * @return
   * @throws PersistenceException
   */
  public static Class getPersistentClass(EObject eObject)
      throws PersistenceException {
    String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eObject
        .eClass());
    try {
      return Class.forName(persistentClassName);
    } catch (ClassNotFoundException e) {
      String msg = "Couldn't find persistent class " + persistentClassName;
      throw new PersistenceException(msg, e);
    }
  }

  /**
   * Error messages fall back to "<unknown>" so reporting never fails on a missing id attribute.
   */
  private static String getRidStringForErrorMessage(EObject eObject) {
    String rid = null;
    try {
      rid = ECoreUtils.getEObjectId(eObject);
    } catch (IdAttributeNotFoundException e) {
      rid = "<unknown>";
    }
    return rid;
  }
}
