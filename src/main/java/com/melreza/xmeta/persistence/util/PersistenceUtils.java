/*
 * Static helpers for the persistence layer, covering four jobs. The first decides whether the
 * repository ID that a reference points at should be written. The second enforces the XMeta length
 * annotation on EString attribute values. The third finds the references without an opposite that
 * point at an EClass or any of its supertypes, using an XMQL query whose per-class results are
 * cached in two static maps shared by all callers. The fourth walks SQL and OJB exception chains
 * and rethrows recognised failures as the matching DataAccessException subtypes; unrecognised ones
 * are left for the caller.
 */
package com.melreza.xmeta.persistence.util;

import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.DataLengthConstraintViolationException;
import com.melreza.xmeta.exception.data.DatabaseDeadlockException;
import com.melreza.xmeta.exception.data.InsufficientDatabaseStorageException;
import com.melreza.xmeta.exception.data.UniqueConstraintViolationException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.ITransformCache;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.proxy.impl.ControlledDepthProxyStrategy;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.KeyConstraintViolatedException;
import org.apache.ojb.broker.OptimisticLockException;
import org.apache.ojb.broker.PersistenceBrokerException;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This is a static utility class used to house methods that will be
 * reused across the package.
 * 
 */

public class PersistenceUtils {

    /**
     * One logger shared by every static method; the silent flag only suppresses some of its error
     * calls, not all of them.
     */
    private static Logger logger_ = Logger.getLogger(PersistenceUtils.class);

    /**
     * Cache from EClass to the Collection of EReferences found for it by the non-containment
     * query. It is filled lazily by getUnidirectionalReferences, never cleared here, and every get
     * or put locks on the map itself because it is a plain HashMap shared across threads.
     */
    private static Map uniDirectionalNonContainmentRefsMap_ = new HashMap();
    
    /**
     * Same kind of cache as the map above, but filled by the query that also keeps containment
     * references, so the two result sets never mix.
     */
    private static Map uniDirectionalRefsMap_ = new HashMap();
    
    /**
     * Each row holds the reference name, the containing class name and that class's package URI,
     * in that order; the loop in getUnidirectionalReferences reads columns 0, 1 and 2 by position.
     * The :nsuri and :eclassname parameters are bound per class before each run.
     */
    private static final String unidirectionalNonContainmentRefsXMQL_ =
        "select x.Name, y.Name, y.RegisteredNsURI from x in XQMReference, y in x->ContainingClass " +
        "where x->ReferenceType.RegisteredNsURI = :nsuri and x->ReferenceType.Name = :eclassname and x.Containment = false ";
    
    /**
     * Identical to the query above except that it lacks the Containment = false filter, so
     * containment references are returned too.
     */
    private static final String unidirectionalRefsXMQL_ =
        "select x.Name, y.Name, y.RegisteredNsURI from x in XQMReference, y in x->ContainingClass " +
        "where x->ReferenceType.RegisteredNsURI = :nsuri and x->ReferenceType.Name = :eclassname ";    

    //discover if the target of an ereference should be actually be persisted. Otherwise we would database reference not found.
    public static boolean shouldReferenceBeStored(String rid, Collection repositoryIDs,
            ITransformCache xformCache)  throws DataAccessException{
   
        // Three tiers decide the answer: an empty rid gives false, a rid among the IDs being
        // stored in the same operation gives true, and a rid the transform cache reports as in the
        // database gives true. Anything else gives false. The in-memory collection is checked
        // before the cache so the cache lookup is skipped whenever possible.
        if ( rid == null || rid.equals("") )
        {
            // Null or empty rids are not stored
            logger_.debug("NOT Storing reference because RID is null");
            return false;
        }
        
        if (repositoryIDs.contains(rid)) {
            if ( logger_.isDebugEnabled() )
            {
                logger_.debug( "Storing reference to " + rid + " because the object is " +
                               "being stored" );
            }
            return true;
        }
        
        // A PersistenceException from the cache is logged and swallowed, so the method falls
        // through to false instead of failing the whole store.
        try 
        {
            if (xformCache.isInDatabase(rid)) {
                if ( logger_.isDebugEnabled() )
                {
                    logger_.debug( "Storing reference to " + rid + " because the object is " +
                                   "in the database" );
                }
                return true;
            }
        } catch (PersistenceException e) {
            // if we can't determine if the object is in the DB, then assume that it isn't.
            logger_.warn("Exception while trying to determine if object is in database. Assuming that object is not in the database.");
        }
        
        logger_.warn("NOT Storing reference to " + rid + " because the object is " +
                     "not being stored and is not in the database" );
        return false;
    }

    /**
     * Checks a value only when it is non-null, its attribute carries an "XMeta" annotation and its
     * type is named EString. A String is checked directly and a Collection element by element; any
     * other value type raises InvalidEAttributeException. The displays name and value are only
     * passed on into the length exception.
     */
    public static void checkForAnnotations(String rid, EAttribute eAttribute,
            Object value, String displaysAttrName, Object displaysAttrValue) throws InvalidEAttributeException, DataAccessException {
        if (null == value) {
            if ( logger_.isDebugEnabled() )
            {
                logger_.debug("checkForAnnotations on " + eAttribute.getName() + ": - value is null");
            }
            return;
        }
        EAnnotation annotation = eAttribute.getEAnnotation("XMeta");
        if (null == annotation) {
            if ( logger_.isDebugEnabled() )
            {
                logger_.debug("checkForAnnotations on " + eAttribute.getName() + ": - annotation not found");
            }
            return;
        }
        
        // The type is compared by its name, so only an attribute whose EType is named exactly
        // "EString" is validated; all others return silently.
        if (!eAttribute.getEType().getName().equals("EString")) {
            if ( logger_.isDebugEnabled() )
            {
                logger_.debug("checkForAnnotations on " + eAttribute.getName() + ": - attribute is not of type EString");
            }
            return; // only EString attributes are checked
        }
        if (value instanceof String) {
            checkStringAnnotations(rid, eAttribute, value, displaysAttrName, displaysAttrValue);
        } else if (value instanceof Collection) {
            if ( logger_.isDebugEnabled() )
            {
                logger_.debug("checkForAnnotations on " + eAttribute.getName() + ": - value is collection. Checking each value.");
            }
            // Elements are checked in iteration order, and the first failure stops the loop. A
            // non-String element raises InvalidEAttributeException, and an over-long string raises
            // DataLengthConstraintViolationException, so later elements are never examined.
            for (Iterator it = ((Collection) value).iterator(); it
                    .hasNext();) {
                Object elmtVal = it.next();
                if (!(elmtVal instanceof String)) {
                    String msg = "Unexpected valueClass"
                            + value.getClass().getName()
                            + " for EAttribute=" + eAttribute.getName()
                            + " of a type=EString";
                    logger_.error(msg);
                    throw new InvalidEAttributeException(msg);
                }
                checkStringAnnotations(rid, eAttribute,
                        elmtVal, displaysAttrName, displaysAttrValue);
            }
        } else {
            String msg = "Unexpected valueClass"
                    + value.getClass().getName()
                    + " for EAttribute=" + eAttribute.getName()
                    + " of a type=EString";
            logger_.error(msg);
            throw new InvalidEAttributeException(msg);
        }
    }

    /**
     * Compares the String's character count with the maximum read by
     * XMetaAnnotationUtils.getLength, where -1 means no limit. With an annotated length of 10, an
     * 11-character value throws with valueLength 11 and maximum 10, while a 10-character value
     * passes because the comparison is strictly greater-than.
     */
    private static void checkStringAnnotations(String rid,
            EAttribute eAttribute, Object value, String displaysAttrName,
            Object displaysAttrValue) throws DataAccessException {
        
        // currently only checking the length annotation
        int maximumLength = XMetaAnnotationUtils.getLength(eAttribute);
        if (-1 == maximumLength) return; // attribute has no maximum length
        int valueLength = ((String)value).length();
        if ( logger_.isDebugEnabled() )
        {
            logger_.debug("checkStringAnnotations on " + eAttribute.getName() + ": " +
                          "valueLength = " + valueLength + "; lengthAsInt = " + maximumLength );
        }
        
        if (valueLength > maximumLength) {
            String msg = "valueLength="
                    + valueLength + " for EAttribute=" + eAttribute.getName()
                    + " exceeds annotatedLength=" + maximumLength ;
            logger_.error(msg);
            String attrName = eAttribute.getName();
            throw new DataLengthConstraintViolationException(rid,
                    attrName, valueLength, maximumLength, value, displaysAttrName,
                    displaysAttrValue);
        }
    }
    
    /**
     * Entry point for references that exclude containment; it shares the algorithm with the method
     * below and differs only in its cache map and query text.
     */
    public static Collection getUnidirectionalNonContainmentEReferences(EClass targetEClass, IPersistence persistence)
        throws PersistenceException, DataAccessException, QueryException {
        return getUnidirectionalReferences(targetEClass, persistence, uniDirectionalNonContainmentRefsMap_, unidirectionalNonContainmentRefsXMQL_);
    }
    
    /**
     * Entry point for references that include containment ones, backed by its own cache map and
     * the unfiltered query.
     */
    public static Collection getUnidirectionalEReferences(EClass targetEClass, IPersistence persistence)
        throws PersistenceException, DataAccessException, QueryException {
        return getUnidirectionalReferences(targetEClass, persistence, uniDirectionalRefsMap_, unidirectionalRefsXMQL_);
    }
    
    /**
     * Gathers references without an opposite whose type is targetEClass or one of its supertypes.
     * Classes already cached contribute their stored lists, and the rest are queried one by one
     * with a single compiled query. Each new list is stored under its own class, so a later call
     * for a subclass reuses the superclass entry. A fresh Vector is returned, and cached
     * collections are added by content.
     */
    private static Collection getUnidirectionalReferences(EClass targetEClass, IPersistence persistence, Map referenceMap, String referenceXMQL)
        throws PersistenceException, DataAccessException, QueryException {

        Vector result = new Vector();
        Vector targetEClasses = new Vector();
        
        //look for references to this class
        Object value = null;
        // The lock covers only this lookup, not the query that may follow, so the database work
        // runs without holding the map.
        synchronized (referenceMap) {
            value = referenceMap.get(targetEClass);
        }
        
        // A class whose query found nothing is cached as an empty Vector, which is non-null, so it
        // counts as a hit and is not queried again.
        if (value != null)
            result.addAll((Collection)value);
        else
            targetEClasses.add(targetEClass);
        
        //look for references to superclasses of this class
        Iterator superClassIter = targetEClass.getEAllSuperTypes().iterator();
        while (superClassIter.hasNext()) {
            EClass superClass = (EClass)superClassIter.next();
            synchronized (referenceMap) {
                value = referenceMap.get(superClass);
            }
            if (value != null)
                result.addAll((Collection)value);
            else
                targetEClasses.add(superClass);
        }
        
        // Return the cached results if every class was found in the cache
        if (targetEClasses.size() == 0)
            return result;
        
        // The query is built against XMetaCorePackage with a ControlledDepthProxyStrategy of depth
        // 2 and is created only when at least one class missed the cache.
        IInternalQuery unidirectionalRefsQuery =
		persistence.createQuery( XMetaCorePackage.eINSTANCE, referenceXMQL, new ControlledDepthProxyStrategy(2) );
        
        // We only have to pre-compile the query once
        try {
            // Compiled once before the loop and reused for each class; compile failures are
            // rewrapped as QueryException.
            unidirectionalRefsQuery.compile();
        } catch (InvalidQueryException e) {
            throw new QueryException(e);
        } catch (InvalidUsageException e) {
            throw new QueryException(e);
        }
        
        //find unidirectional references for possibly more than one class
        Iterator eclassIterator = targetEClasses.iterator();
        while (eclassIterator.hasNext()) {
        
            Vector eRefs = new Vector();
            EClass eClass = (EClass) eclassIterator.next();
            eRefs.clear();
            Iterator iterator = null;
        
            // The query is reset before each rebinding so the parameter values and results of the
            // previous class do not carry over into this run.
            unidirectionalRefsQuery.reset();
            try {
                // The package nsURI and class name are the only two parameters that both query
                // strings declare.
                unidirectionalRefsQuery.bind("nsuri", eClass.getEPackage().getNsURI());
                unidirectionalRefsQuery.bind("eclassname", eClass.getName());
            } catch (QueryNotCompiledException e) {
                throw new QueryException(e);
            } catch (InvalidParameterException e) {
                throw new QueryException(e);
            } catch (QueryException e) {
                throw new QueryException(e);
            } catch (InvalidUsageException e) {
                throw new QueryException(e);
            }
            try {
                IInternalQueryResult queryResult = unidirectionalRefsQuery.execute();
                iterator = queryResult.getAll().iterator();
            } catch (QueryNotCompiledException e) {
                throw new QueryException(e);
            } catch (QueryException e) {
                throw new QueryException(e);
            } catch (InvalidUsageException e) {
                throw new PersistenceException(e);
            }                

            while (iterator.hasNext()) {
                // Each row is an Object[] of three Strings in the select order: reference name,
                // containing class name, package URI.
                Object[] array = (Object[])iterator.next();
                String refName = (String)array[0];
                String className = (String)array[1];
                String pkgUri = (String)array[2];
                
                if ( logger_.isDebugEnabled() )
                {
                    logger_.debug("Query for references to " + eClass.getName() + " returned: " 
                                  + pkgUri + "/" + className + "." + refName );
                }                
                
                // Resolves the row to a live EReference through the global package registry, so
                // the package of the containing class must be registered in this JVM or a
                // PersistenceException ends the whole call.
                EReference eRef = PersistenceUtils.getReference(pkgUri, className, refName);
                
                
                //remove bi-directional references
                if (eRef.getEOpposite() == null)
                {
                    eRefs.add(eRef);
                }
            }
            
            //update the results
            result.addAll(eRefs);
            
            //update the class -> eRefs mapping
            synchronized (referenceMap) {
                // The list is cached under the queried class itself rather than under
                // targetEClass, which is what lets other subclasses of the same supertype reuse
                // it.
                referenceMap.put(eClass, eRefs);
            }
        }
        
        return result;
    }

    /**
     * Looks up the package in EPackage.Registry.INSTANCE, then the classifier, then the feature.
     * Each missing or wrongly typed step is logged and thrown as a PersistenceException carrying a
     * message specific to that step.
     */
    private static EReference getReference(String pkgUri, String className, String refName) throws PersistenceException {
        
        EPackage pkg = EPackage.Registry.INSTANCE.getEPackage(pkgUri);
        
        if (pkg == null) {
            String msg = "Query for unidirectional reference returned null";
            logger_.error(msg);
            throw new PersistenceException(msg);
        }
        
        EClassifier eclassifier = pkg.getEClassifier(className);
        if (!(eclassifier instanceof EClass)) {
            String msg = "Couldn't find classifier '"+className+"' in package: "+pkgUri;
            logger_.error(msg);
            throw new PersistenceException(msg);
        }
        
        EClass clazz = (EClass)eclassifier;
        
        EStructuralFeature feature = clazz.getEStructuralFeature(refName);
        if (!(feature instanceof EReference)) {
            String msg = "XQMReference name '" + refName + "' returned by query is not an EReference. "
                         + feature;
            logger_.error(msg);
            throw new PersistenceException(msg);
        }
        
        return (EReference) feature;
    }
    
    /**
     * Convenience overload that keeps error logging on by passing silent as false.
     */
    public static void checkForKnownExceptions(Throwable e, Object pObject, IPersistentEObjectPersistence persistence) throws DataAccessException {
        checkForKnownExceptions(e, pObject, persistence, false);
    }
    
    /**
     * Walks the cause chain starting at e. The first SQLException, PersistenceBrokerException or
     * DataAccessException whose handler recognises it throws and ends the walk; links the handlers
     * do not recognise are passed over. If nothing is thrown, the method returns normally and the
     * caller keeps its original exception.
     */
    public static void checkForKnownExceptions(Throwable e, Object pObject, IPersistentEObjectPersistence persistence, boolean silent) throws DataAccessException {
        // The thrown Exception may wrap the Exception we want. Keep looking...
        Throwable cause = e;
        while (cause != null) {
            
            if (cause instanceof SQLException) {
                handleSqlException((SQLException) cause, pObject, silent);
            } else if (cause instanceof PersistenceBrokerException) {
                handleOjbException((PersistenceBrokerException) cause, pObject, persistence, silent);
            }
            else if(cause instanceof DataAccessException) {
            	handleDataAccessException((DataAccessException)cause);
            }
            cause = cause.getCause();
        }
    }
    
    /**
     * Looks only for deadlocks, and only along the cause chain; unlike handleSqlException it does
     * not follow getNextException. It returns normally when no link matches.
     */
    public static void checkForDatabaseDeadlockException(Throwable e)
    	throws DatabaseDeadlockException
    {
        Throwable cause = e;
        while (cause != null) {
            if (cause instanceof SQLException) {
            	if (sqlExceptionImpliesDatabaseDeadlockException((SQLException)cause))
            	{
                	logger_.error("Deadlock has caused transaction rollback", cause);
                    throw new DatabaseDeadlockException((SQLException)cause);
            	}
            }
            cause = cause.getCause();
        }
    }

    /**
     * Rethrows the very instance found in the chain, so an application exception already wrapped
     * by a library exception reaches the caller unchanged.
     */
    private static void handleDataAccessException(DataAccessException e)
    	throws DataAccessException
    {
		throw e;
	}

	/**
	 * A KeyConstraintViolatedException becomes a UniqueConstraintViolationException, and an
	 * OptimisticLockException becomes the application's OptimisticLockException. Any other
	 * PersistenceBrokerException returns without throwing, so checkForKnownExceptions goes on to
	 * its cause.
	 */
	private static void handleOjbException(
            PersistenceBrokerException e, Object object, IPersistentEObjectPersistence persistence, boolean silent)
        throws DataAccessException
    {
        if (e instanceof KeyConstraintViolatedException) {
            
            // logging is skipped when silent is set
            if (!silent) logger_.error("Unique constraint violation on object " + object, e);
            
            throwUniqueConstraintViolation(object, e);
            
        } else if (e instanceof OptimisticLockException) {
            
            // OJB throws an OptimisticLockException that may wrap the OptimisticLockException that we want
            OptimisticLockException ojbOptimisticLockException = (OptimisticLockException) e;
            // The rid and nsURI come from OJB's source object, while modifiedBy comes from a
            // database read keyed on the object passed in.
            PersistentEObject pObject = (PersistentEObject) ojbOptimisticLockException.getSourceObject();
            String rid = pObject.getRepositoryID();
            String nsURI = pObject.getClassPackageNsUri();
            // This database read happens before the branch, so it runs even when the wrapped
            // exception is rethrown and its result goes unused.
            String modifiedBy = getModifiedByUserFromDatabase(object, persistence);
            
            // If OJB's exception wraps the application's own OptimisticLockException, that one is
            // rethrown with its original details; otherwise a new one is built from rid, nsURI and
            // modifiedBy.
            if (e.getCause() instanceof com.melreza.xmeta.exception.data.OptimisticLockException) {
                if (!silent) logger_.error("Optimistic lock conflict on object " + object, e);
                
                throw (com.melreza.xmeta.exception.data.OptimisticLockException) e.getCause();
            } else {
                if (!silent) logger_.error("Optimistic lock conflict on object " + object, e);
               
                throw new com.melreza.xmeta.exception.data.OptimisticLockException(rid, nsURI, modifiedBy, e);
            }

        } 
    }

	/**
	 * Retrieves the modifiedByUser property from the corresponding object in the database
	 * for the given PersistentEObject
	 * @param object which must be a PersistentEObject
	 * @return String the modifiedByUser or "UNKNOWN_USER" if it could not be retrieved
	 */
	public static String getModifiedByUserFromDatabase(Object object, IPersistentEObjectPersistence persistence) {
		// "UNKNOWN_USER" is kept when the object is not a PersistentEObject or getByRid throws;
		// the lookup passes false as its third argument.
		String user = "UNKNOWN_USER";

		if (object instanceof PersistentEObject) {
			PersistentEObject pObject = (PersistentEObject) object;
			PersistentEObject fromDb = null;
			try {
				fromDb = persistence.getByRid(pObject.getRepositoryID(), pObject.getClass(), false);
				user = getModifiedByUserFromPObject(fromDb);
			} catch (PersistentEObjectPersistenceException e) {
				logger_.warn(e);
			}
		}
		return user;
	}

	/**
	 * Reads MODIFIED_BY_USER by reflection. A String value is returned as is and a null value
	 * returns null. "UNKNOWN_USER" is returned when pObject is null, the value is some other type,
	 * or the reflection call throws.
	 */
	private static String getModifiedByUserFromPObject(PersistentEObject pObject) {
		String user = "UNKNOWN_USER";
		try {
			if (pObject != null) {
				Object val = ReflectionUtils.getJavaAttribute(
										pObject,
										XMetaBaseAttributes.MODIFIED_BY_USER);
				if (val instanceof String) {
					user = (String) val;
				} else if (val == null) {
					user = null;
				}
			}
		} catch (ObjectTransformerException e) {
			logger_.warn(e);
		}
		return user;
	}

    /**
     * Always ends by throwing; the rid, package URI and class name each fall back to a placeholder
     * or toString when the object is not a PersistentEObject.
     */
    private static void throwUniqueConstraintViolation(Object object, Throwable t)
        throws UniqueConstraintViolationException {
        
        String rid = getRidFromObject(object);
        String packageUri = getPackageUriFromObject(object);
        String className = getClassFromObject(object);
        
        throw new UniqueConstraintViolationException(rid, className, packageUri, t);
    }
    
    /**
     * The initial placeholder is always overwritten: a PersistentEObject supplies its class name,
     * anything else its toString, and null gives "<NULL-OBJECT>".
     */
    private static String getClassFromObject(Object object) {
        String className = "UNKOWN_CLASS";
        
        if (object instanceof PersistentEObject) {
            className = ((PersistentEObject)object).getClassName();
        } else {
            className = (object == null ? "<NULL-OBJECT>" : object.toString());
        }
        
        return className;
    }
    
    /**
     * Same pattern as getClassFromObject, but reads the package nsURI of a PersistentEObject.
     */
    private static String getPackageUriFromObject(Object object) {
        String pkgUri = "UNKOWN_PACKAGE";
        
        if (object instanceof PersistentEObject) {
            pkgUri = ((PersistentEObject)object).getClassPackageNsUri();
        } else {
            pkgUri = (object == null ? "<NULL-OBJECT>" : object.toString());
        }
        
        return pkgUri;
    }
    
    /**
     * Returns true for SQLSTATE 40001 or 57033. For 40506 it returns true only with error code
     * -1476 and a message containing "SQLERRMC: -911". It also returns true for a message
     * containing "Oracle" with error code 60. A null SQLSTATE returns false before any message
     * test, so the Oracle branch is reached only when a state is present.
     */
    private static boolean sqlExceptionImpliesDatabaseDeadlockException(SQLException sqlException)
    {
		String sqlState = sqlException.getSQLState();
		
    	if (sqlState == null)
    	{
    		return false;
    	}
    	
		if (sqlState.equals( "40001" ) || sqlState.equals( "57033" )) {
			// sql states to throw deadlock exception on
			return true;
		} else if (sqlState.equals( "40506" ) 
				&& (sqlException.getErrorCode() == -1476) 
				&& (sqlException.getMessage().indexOf("SQLERRMC: -911") != -1)) {
			// sql state, error code and message token to throw deadlock exception on
			return true;
		} else if (sqlException.getMessage().indexOf("Oracle") != -1 
				&& sqlException.getErrorCode() == 60) {
			// Oracle error code to throw deadlock exception on
			return true;
		}

		return false;
    }
    
    /**
     * Follows the getNextException chain rather than the cause chain and skips entries with a null
     * SQLSTATE. For each entry the deadlock test runs first, so it wins over the other codes.
     * Next, 23502, 23505 or 23000 become a unique-constraint violation, and 57011 becomes
     * InsufficientDatabaseStorageException. If no entry matches, the method returns normally and
     * checkForKnownExceptions moves on to the cause.
     */
    private static void handleSqlException(SQLException e, Object object, boolean silent)
        throws DataAccessException {
        SQLException sqlException = e;
        
        while (sqlException != null) {
            String sqlState = sqlException.getSQLState();
            
            if (sqlState != null) {
            	
            	if (sqlExceptionImpliesDatabaseDeadlockException(sqlException))
            	{
                	logger_.error("Deadlock has caused transaction rollback", sqlException);
                    throw new DatabaseDeadlockException(sqlException);
            	}           	
            	
                if( sqlState.equals( "23502" ) || sqlState.equals( "23505" ) || sqlState.equals( "23000" )) {
                    // Not null constraint violation and Unique constraint violation SQLState
                    if (!silent) logger_.error("Unique constraint violation.", sqlException);
                    
                    throwUniqueConstraintViolation(object, sqlException);
                    
                } else if ( sqlState.equals( "57011" )) {
                    
                    logger_.error("Insufficient database storage", sqlException);
                    
                    throw new InsufficientDatabaseStorageException(sqlException);
                     
                } else {
                    // Unrecognised states are only logged, and this happens even when silent is
                    // set, before the next chained SQLException is examined.
                    logger_.error(sqlException.getMessage() + " SQLSTATE: " +
                                  sqlException.getSQLState() + " Error code: " +
                                  sqlException.getErrorCode());
                }
            }
            sqlException = sqlException.getNextException();
        }
    }
    
    /**
     * Unlike the class and package helpers, a String argument is accepted directly as the rid;
     * other non-PersistentEObject values fall back to toString, and null to "<NULL-OBJECT>".
     */
    private static String getRidFromObject(Object object) {
        String rid = "UNKNOWN_RID";
        
        if (object instanceof PersistentEObject) {
            rid = ((PersistentEObject)object).getRepositoryID();
        } else if (object instanceof String) {
            rid = (String)object;
        } else {
            rid = (object == null ? "<NULL-OBJECT>" : object.toString());
        }
        
        return rid;
    }
}
