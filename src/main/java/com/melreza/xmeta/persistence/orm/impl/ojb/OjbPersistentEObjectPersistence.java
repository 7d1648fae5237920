/*
 * Stores, loads, deletes and queries persistent EObjects through Apache OJB, and manages the
 * package registries and object-relational mapping that queries depend on. Nearly every data and
 * transaction call is passed to an OjbObjectPersistence, and its ObjectStorageException is
 * rethrown as PersistentEObjectPersistenceException. Call order matters: the constructor reads its
 * settings and creates the local registry. setPersistenceBrokerFactory creates that object
 * persistence, setORMapping and setIInternalQueryFactory supply the mapping and query factory, and
 * initialize and createQuery need them. When the object persistence is created, this instance
 * becomes its optimistic-lock handler, so lock failures come back through
 * handleOptimisticLockException. Long lists of repository ids, and attribute maps whose single key
 * holds a list, are processed in batches.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.exception.data.ObjectNotFoundException;
import com.melreza.xmeta.exception.data.OptimisticLockException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.PersistentEPackage;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.ObjectStorageException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.mapping.ORMappingException;
import com.melreza.xmeta.persistence.orm.query.IInternalQueryFactory;
import com.melreza.xmeta.persistence.orm.query.QueryTranslatorOptions;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.util.config.ConfigurationException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.KeyConstraintViolatedException;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.PersistenceBrokerException;
import org.apache.ojb.broker.util.ObjectModification;
import org.apache.ojb.broker.util.ObjectModificationDefaultImpl;
import org.eclipse.emf.ecore.EPackage;

/**
 * Implementation-specific derivate of {@link com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence}
 * that is backed by Apache OJB.
 * 
 */
public class OjbPersistentEObjectPersistence
	implements IPersistentEObjectPersistence, IOjbOptimisticLockExceptionHandler
{
	/**
	 * Static, so one logger is shared by every instance of this class.
	 */
	private static Logger logger_ = Logger.getLogger(OjbPersistentEObjectPersistence.class);
	/**
	 * Stays null until one of the setPersistenceBrokerFactory overloads runs; every data,
	 * transaction and broker method dereferences it.
	 */
	private OjbObjectPersistence objectPersistence_;

	/**
	 * Set together with brokerConfig_ and used to build broker wrappers, return brokers, answer
	 * isManaged and shut down in release.
	 */
	private IOjbPersistenceBrokerFactory brokerFactory_ = null;
    private OjbPersistentEObjectPersistenceConfiguration brokerConfig_ = null;
	/**
	 * Optional; when null, initialize and release skip its init and terminate, but it is still
	 * handed to orMapping_ and to the query factory as is.
	 */
	private IPackageRegistry bootstrapRegistry_ = null;
    /**
     * Created in the constructor, so registry methods work before a broker factory is set.
     */
    private OjbPersistentEObjectPersistenceRegistry localRegistry_ = null;
    /**
     * Package-private; the registry built in createLocalRegistry receives this configuration.
     */
    OjbPersistentEObjectPersistenceConfiguration configuration_;
    protected IInternalQueryFactory queryFactory_;
    /**
     * Null until setORMapping is called; initialize dereferences it.
     */
    protected IORMapping orMapping_ = null;
    /**
     * Chunk size for getObjectsByRid; the 1000 default survives only when the configuration lookup
     * fails. A configured zero makes getObjectsByRid return an empty list without querying.
     */
    private int maxRidsPerQuery_ = 1000;
	/**
	 * Attribute names used as keys in the single-entry attribute maps built below.
	 */
	private static final String RID_ATTRIBUTE = XMetaBaseAttributes.REPOSITORY_ID;
	private static final String LOCKID_ATTRIBUTE = XMetaBaseAttributes.OPTIMISTIC_LOCK_ID;

	/**
	 * OJB bug-1301 workaround flag that controls whether workaround transformations should be
	 * applied during query translation.
	 */
	private boolean bug1301WorkaroundEnabled_ = false;
	
	/**
	 * Initialize OjbPersistentEObjectPersistence.
	 * 
	 * @param configuration the persistence configuration.
	 * @throws PersistentEObjectPersistenceException
	 */
	public OjbPersistentEObjectPersistence(OjbPersistentEObjectPersistenceConfiguration configuration) throws PersistentEObjectPersistenceException {
	    // A failed lookup is logged as a warning with its stack trace, the default stays in place,
	    // and construction continues.
	    try {
	        maxRidsPerQuery_ = configuration.getMaxRidsPerQuery();
	    }
	    catch (ConfigurationException e) {
	        String msg = "Can't get maxRidsPerQuery property value. Using default value: " +
	        	maxRidsPerQuery_;
	        logger_.warn(msg, e);
	    }

        try {
            // Same fallback as above, but logged at info level without the exception, so the flag
            // quietly stays false.
            bug1301WorkaroundEnabled_ = configuration.getBug1301WorkaroundEnabled();
    	}
        catch (ConfigurationException e) {
            String msg = "Can't get bug1301WorkaroundEnabled property value. Using default value: " +
			bug1301WorkaroundEnabled_;
	        logger_.info(msg);
    	}

	    
	    if (logger_.isDebugEnabled()) {
			logger_.debug("maxRidsPerQuery=" + maxRidsPerQuery_);
		}

	    // Must be assigned before createLocalRegistry, which passes configuration_ to the new
	    // registry.
	    configuration_ = configuration;
		try {
            // The Ojb-specific exception from createLocalRegistry is wrapped once more here, so
            // callers only see PersistentEObjectPersistenceException.
            createLocalRegistry();
        }
        catch (OjbPersistentEObjectPersistenceException e)
        {
            logger_.error(e);
            throw new PersistentEObjectPersistenceException(null, "Can't create package registry", e);
        }
	}

	public PersistenceBroker getBroker()
		throws PersistentEObjectPersistenceException {
		try {
			// The broker comes from the object persistence, but releaseBroker hands it straight
			// back to brokerFactory_ without going through objectPersistence_.
			return objectPersistence_.getBroker();
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(e.getObject(), e);
        }
	}
	
	public void releaseBroker(PersistenceBroker broker) {
		brokerFactory_.releaseBroker(broker);
	}

	public void executeBatch(PersistenceBroker broker)
		throws PersistentEObjectPersistenceException {
		try {
			// A failure is wrapped with a null object, so the exception does not point to any
			// single entity.
			objectPersistence_.executeBatch(broker);
	    }
	    catch (ObjectStorageException e) {
	        throw new PersistentEObjectPersistenceException(null, "Can't executeBatch.", e);
	    }
	}
	
	public PersistenceBrokerWrapper getBrokerWrapper() {
		// A fresh wrapper is built on every call from the factory and its configuration only; any
		// credentials given to the object persistence are not passed to it.
		return new PersistenceBrokerWrapper(brokerConfig_, brokerFactory_);
	}
	

	/**
	 * Set the broker factory that will be used to execute OJB persistence methods.
	 * 
	 * @param factory broker factory for persistence db.
	 * @param brokerFactoryConfiguration a configuration for the broker factory.
	 */
	public void setPersistenceBrokerFactory(IOjbPersistenceBrokerFactory factory, OjbPersistentEObjectPersistenceConfiguration brokerFactoryConfiguration) {
		// Either overload replaces objectPersistence_ with a new instance; registering this as its
		// lock handler is what routes OJB optimistic lock failures to
		// handleOptimisticLockException.
		brokerFactory_ = factory;
        brokerConfig_ = brokerFactoryConfiguration;
        objectPersistence_ = new OjbObjectPersistence(brokerConfig_, brokerFactory_);
        objectPersistence_.setOptimisticLockExceptionHandler(this);
	}

	/**
	 * Set the broker factory together with the credentials used by the object persistence.
	 * 
	 * @param factory broker factory for persistence db.
	 * @param brokerFactoryConfiguration a configuration for the broker factory.
	 * @param userName the user name.
	 * @param password the user password.
	 */
	public void setPersistenceBrokerFactory(IOjbPersistenceBrokerFactory factory, 
			                                OjbPersistentEObjectPersistenceConfiguration brokerFactoryConfiguration,
			                                String userName,
			                                String password) {
		brokerFactory_ = factory;
        brokerConfig_ = brokerFactoryConfiguration;
        // The user name and password go only to the object persistence.
        objectPersistence_ = new OjbObjectPersistence(brokerConfig_, brokerFactory_, userName, password);
        objectPersistence_.setOptimisticLockExceptionHandler(this);
	}
	
	public IOjbPersistenceBrokerFactory getPersistenceBrokerFactory() {
		return brokerFactory_;
	}
    
	public void registerPackage(PersistentEPackage newPackage) throws PersistentEObjectPersistenceException {
        // Package operations go to the local registry, which holds a back reference to this
        // instance set in createLocalRegistry.
        localRegistry_.registerPackage(newPackage);
    }

    public void unregisterPackage(String packageURI) throws PersistentEObjectPersistenceException {
        localRegistry_.unregisterPackage(packageURI);
    }

    public void synchronizePackages() throws PersistentEObjectPersistenceException {
        localRegistry_.synchronize();
    }

    public Collection getAllPackages() throws PersistentEObjectPersistenceException {
        return localRegistry_.getAllPackages();
    }

	public void setBootstrapRegistry(IPackageRegistry packageRegistry) {
	    // Must be set before initialize and createQuery for them to use it.
	    bootstrapRegistry_ = packageRegistry;
	}

	public void initialize() throws PersistentEObjectPersistenceException {
		logger_.debug("Initializing persistence ...");
        
        if (logger_.isDebugEnabled()) {
            // getOjbVersion returns a fixed string, so this debug line does not query OJB.
            logger_.debug("OjbVersion=" + getOjbVersion());
        }

        // The local registry is initialised first; its failures already have this method's
        // exception type, so they propagate without wrapping.
        localRegistry_.initialize();
        
        try {
	        // Both registry failure types are turned into the same message, and the OR mapping is
	        // then never initialised.
	        if (bootstrapRegistry_ != null) {
	            bootstrapRegistry_.initialize();
	        }
        }
        catch (RegistryException e) {
            logger_.error(e);
            throw new PersistentEObjectPersistenceException(null, "Can't initialize package registry", e);
        }
        catch (PackageDependencyException e) {
            logger_.error(e);
            throw new PersistentEObjectPersistenceException(null, "Can't initialize package registry", e);
        }

        try {
            // Runs after the bootstrap registry is initialised because the mapping is built from
            // it; a null bootstrap registry is passed through as is.
            orMapping_.initializeFromPackageRegistry(bootstrapRegistry_);
        }
        catch (ORMappingException e) {
            logger_.error(e);
            throw new PersistentEObjectPersistenceException(null, "Can't initialize Object-Relational Mapping", e);
        }
    }

	public void release() throws PersistentEObjectPersistenceException {
		logger_.info("Releasing persistence ...");
        
        try {
            // A failure here is only logged, so the registry is still terminated and the factory
            // still released.
            objectPersistence_.release();
        }
        catch (ObjectStorageException e) {
            logger_.error("Couldn't release object persistence", e);
        }
        
        if (logger_.isDebugEnabled()) {
            logger_.debug("Terminating package registry ...");
        }
        try {
	        if (bootstrapRegistry_ != null) {
	            // A termination failure throws, and releaseFactory below is then skipped.
	            bootstrapRegistry_.terminate();
	        }
        }
        catch (RegistryException e) {
            logger_.error(e);
            throw new PersistentEObjectPersistenceException(null, "Terminating package registry", e);
        }
        
		brokerFactory_.releaseFactory();
	}

    
	/**
	 * Retrieves an Object from repository form value of repositoryID
	 * 
	 * @param id the repositoryID of the Object
	 * @param persistentClass
	 * @param lockRows 
	 * @return a PersistentEObject or null
	 * @throws PersistentEObjectPersistenceException
	 */
	public PersistentEObject getByRid(Object id, Class persistentClass, boolean lockRows) throws PersistentEObjectPersistenceException {
        if (logger_.isDebugEnabled()) {
            logger_.debug("getByRid RID=" + id + " of " + persistentClass.toString());
        }

	    // Null and empty ids are rejected with an exception here, whereas existsInRepository
	    // simply returns false for them.
	    if (null == id)
	    {
	        throw new PersistentEObjectPersistenceException(null,
	                getClass().getName() + ": Error: " +
	                "Can't get object by ID. Object ID is null.");
	    }
	    
		// The emptiness test uses toString, so any id object whose string form is empty is
		// rejected too.
		if (id.toString().equals("")) {
			throw new PersistentEObjectPersistenceException(null,
	                getClass().getName() + ": Error: " +
					"Can't get object by ID. Object ID is empty-string.");
		}
		// One query on the repository id; if several rows match, the first element from the
		// collection's iterator is returned.
		Map map = Collections.singletonMap(RID_ATTRIBUTE, id);
		Collection c;
        try {
            c = objectPersistence_.getObjectsByAttribute(persistentClass, map, lockRows);
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(e.getObject(), e);
        }
		PersistentEObject ret = null;
		
        // No match returns null instead of throwing, so callers must check the result.
        if (c.isEmpty()) {
			if (logger_.isDebugEnabled()) {
				logger_.debug("Can't find object with ID " + id);
			}
		}
		else {
			ret = (PersistentEObject)c.iterator().next();
		}

        return ret;
	}

	/**
	 * Retrieves a List of PersistentEObjects from a list of repositoryID values
	 * 
	 * @param rids a list of repositoryID for the objects.
	 * @param persistentClass
	 * @param forUpdate the lock option for the object results.
	 * @return a list of PersistentEObjects
	 * @throws PersistentEObjectPersistenceException
	 */
	public List getObjectsByRid(List rids, Class persistentClass, ForUpdateOption forUpdate) throws PersistentEObjectPersistenceException {
        // Only ForUpdateOption.ALL locks rows; any other option, including null, reads without
        // locking.
        return getObjectsByRid(rids, persistentClass, ForUpdateOption.ALL.equals(forUpdate));
	}
	
	/**
	 * Retrieves a List of PersistentEObjects from a list of repositoryID values
	 * 
	 * @param rids a list of repositoryID for the objects.
	 * @param persistentClass
	 * @param lockRows operation with locking rows or not.
	 * @return a list of PersistentEObjects
	 * @throws PersistentEObjectPersistenceException
	 */
	public List getObjectsByRid(List rids, Class persistentClass, boolean lockRows) throws PersistentEObjectPersistenceException {
        if (logger_.isDebugEnabled()) {
            logger_.debug("getCollectionByRid RID=" + rids);
        }

		// Results are appended chunk by chunk, so they follow chunk order, and within a chunk the
		// order returned by the store.
		List results = new LinkedList();

		// Example with 2500 rids and a limit of 1000: chunks are [0,1000), [1000,2000) and
		// [2000,2500); the next request, 3000 to 3000, is clamped by getSubList to an empty list
		// at 2500, which ends the loop after three queries.
		int nMaxRidsAtOnce = maxRidsPerQuery_;
		int fromIndex = 0;
		int toIndex = fromIndex + nMaxRidsAtOnce;
		
		try {
		    List currentRids = getSubList(rids, fromIndex, toIndex);
			while (!currentRids.isEmpty()) {
				// The whole chunk is passed as the rid value, the same one String key to List
				// shape that isBatchable looks for.
				Map map = Collections.singletonMap(RID_ATTRIBUTE, currentRids);
				Collection c = objectPersistence_.getObjectsByAttribute(persistentClass, map, lockRows);
	            results.addAll(c);

				fromIndex += nMaxRidsAtOnce;
				toIndex += nMaxRidsAtOnce;
			    currentRids = getSubList(rids, fromIndex, toIndex);
			};
		}
		catch (Throwable e)
		{
		    // Every failure, including runtime errors, is caught; rows from earlier chunks are
		    // discarded and one generic exception is thrown.
		    logger_.error(e);
	        throw new PersistentEObjectPersistenceException(null,
                getClass().getName() + ": Error: " +
                "Can't get object by ID.", e);
		}

        return results;
	}

    /**
     * Clamps both indexes to the list size so requests past the end yield an empty list instead of
     * an IndexOutOfBoundsException; the result is a List.subList view backed by the caller's list.
     */
    private List getSubList(List list, int fromIndex, int toIndex)
    {
        // First step: toIndex is cut to the size, e.g. 3000 becomes 2500.
        if (toIndex > list.size())
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("toIndex (" + toIndex
                    + ") > size (" + list.size()
                    + "), reducing toIndex to " + list.size());
            }
            toIndex = list.size();
        }

        // Second step: fromIndex is pulled down to the clamped toIndex, e.g. 3000 becomes 2500,
        // giving an empty view.
        if (fromIndex > toIndex)
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("fromIndex (" + fromIndex
                    + ") > toIndex (" + toIndex
                    + "), reducing fromIndex to " + toIndex);
            }
            fromIndex = toIndex;
        }
        if (logger_.isDebugEnabled())
        {
            logger_.debug("getting subList from " + fromIndex
                + " to " + toIndex);
        }
        return list.subList(fromIndex, toIndex);
    }

	/**
	 * Adds an Object to the repository.
	 * 
	 * @param pObject Object to add.
	 */
	public void add(PersistentEObject pObject) throws PersistentEObjectPersistenceException {
		// Wrapping the object in a one-element list sends single and bulk adds through the same
		// collection path.
		Collection c = Collections.singletonList(pObject);
		add(c);
	}

	/**
	 * Adds a collection of Objects to the repository.
	 * 
	 * @param pObjects Collection of objects to add.
	 */
	public void add(Collection pObjects) throws PersistentEObjectPersistenceException {
        try {
			objectPersistence_.add(pObjects);
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(e.getObject(), e);
        }
	}

	/**
	 * Updates an Object in the repository.
	 * 
	 * @param pObject Object to update.
	 */
	public void update(PersistentEObject pObject) throws PersistentEObjectPersistenceException {
        try {
			// Unlike the collection overload, the failure is reported against pObject itself
			// rather than the exception's object.
			objectPersistence_.update(pObject);
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(pObject, e);
        }
	}

	/**
	 * Updates a collection of Objects in the repository.
	 * 
	 * @param pObjects Collection of objects to update.
	 */
	public void update(Collection pObjects) throws PersistentEObjectPersistenceException {
        try {
			objectPersistence_.update(pObjects);
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(e.getObject(), e);
        }
	}

	/**
	 * Deletes an Object from the repository.
	 * 
	 * @param pObject Object to delete.
	 *
	 * @throws OptimisticLockException if the lock value attribute is not present
	 *             or does not match the value of the prior read.
	 */
    public void delete(PersistentEObject pObject) throws OptimisticLockException,
            PersistentEObjectPersistenceException
    {
        // A null object, or one without a repository id, is ignored without error.
        if (pObject == null)
            return;
        
        if (logger_.isDebugEnabled())
            logger_.debug("deleting PersistentEObject " + showObjectDetails(pObject));
        try
        {
            String rid = pObject.getRepositoryID();
            if(rid == null) return;
        	
        	// Uses the two-argument lookup, which takes no row-lock flag.
        	Map map = Collections.singletonMap(RID_ATTRIBUTE, rid);
            // The object is looked up by rid, and the caller's copy, with its lock id, is what gets
            // deleted. If nothing is found, the call logs and returns without an exception.
            Collection c = objectPersistence_.getObjectsByAttribute(pObject.getClass(), map);
            if (c.isEmpty()) {
    			logger_.info("Could not load object with rid " + rid + " so the object will not be deleted");
                return;
            }
            Object o = c.iterator().next();
            // Even with a non-empty result, a null first element also skips the delete.
            if(o !=null){
                objectPersistence_.delete(pObject);
            }else{
                logger_.info("Could not load object with rid " + rid + " so the object will not be deleted");
            }
            
        }
        catch (ObjectStorageException e)
        {
            // Logged only at debug level before the wrapped exception is thrown.
            logger_.debug(e);
            throw new PersistentEObjectPersistenceException(pObject,
                "Error deleting EObject " + showObjectDetails(pObject), e);
        }
    }

	/**
	 * Deletes a collection of Objects from the repository.
	 * 
	 * @param pObjects Collection of objects to delete.
	 *
	 * @throws OptimisticLockException if the lock value attribute is not present
	 *             or does not match the value of the prior read for at least one
	 *             of the objects in the collection.
	 */
	public void delete(Collection pObjects) throws OptimisticLockException, PersistentEObjectPersistenceException {
        if (logger_.isDebugEnabled())
            logger_.debug("deleting collection of PersistentEObjects, size=" + pObjects.size());

        try {
	        // Unlike the single-object delete, no existence check is made; the whole collection
	        // goes straight to the object persistence.
	        objectPersistence_.delete(pObjects);
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(e.getObject(), e);
        }
	}

	/**
	 * Deletes objects from the repository that match the specified templates.
	 * 
	 * @param templatesToDelete templates of the objects to delete.
	 * @throws PersistentEObjectPersistenceException 
	 */
	public void deleteByExample(Collection templatesToDelete) throws PersistentEObjectPersistenceException {
	    Object o = null;
		// With tempDebug false, the whole template collection goes to one deleteByExample call;
		// the else branch would instead delete template by template and remember the current one
		// in o.
		boolean tempDebug = false;
		
        try {
			if (!tempDebug) {
					objectPersistence_.deleteByExample(templatesToDelete);
			}
			else {
	            Iterator it = templatesToDelete.iterator();
	            while (it.hasNext()) {
	                o = it.next();
	    			objectPersistence_.deleteByExample(o);
	            }
	        }
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(e.getObject(), e);
        }
	}

	
	/** Create a IInternalQuery handler for use in querying this
	 *  persistence storage.
	 *
	 *  @param thePackage Namespace of query.
	 *  @param queryExpr Query expression string.
	 *
	 *  @throws PersistentEObjectPersistenceException for any condition related to
	 *          creation or use of the query object.
	 */
	public IInternalQuery createQuery(EPackage thePackage, String queryExpr) throws PersistentEObjectPersistenceException {
		IInternalQuery result = null;
		
		if (logger_.isDebugEnabled()) {
			logger_.debug("createQuery " + queryExpr);
		}
		// Each query gets its own options carrying the workaround flag read at construction.
		QueryTranslatorOptions translatorOptions = new QueryTranslatorOptions(bug1301WorkaroundEnabled_);
        
        try {
            // queryFactory_, bootstrapRegistry_ and orMapping_ must have been set; each query also
            // receives its own broker wrapper from getBrokerWrapper.
            IInternalQuery query =
            	queryFactory_.createIInternalQuery(
            	bootstrapRegistry_,
                translatorOptions,
            	thePackage,
                queryExpr,
                orMapping_,
                getBrokerWrapper());

            result = query;
        }
        catch (QueryException e) {
            logger_.error(e);
            throw new PersistentEObjectPersistenceException(null,
                        "Exception creating query:" + e.getMessage(), e);
        }
        catch (PersistenceBrokerException e)
		{
            logger_.error(e);
            throw new PersistentEObjectPersistenceException(null,
                        "Error when executing query:" + e.getMessage(), e);
        }
        
		return result;
	}
    
	public void beginTransaction()
	throws PersistentEObjectPersistenceException, InvalidStateException {
		try {
			// Transaction calls only wrap ObjectStorageException; InvalidStateException passes
			// through to the caller unchanged.
			objectPersistence_.beginTransaction();
		}
		catch (ObjectStorageException e) {
			throw new PersistentEObjectPersistenceException(null, e);
		}
	}

	public void commitTransaction()
	throws PersistentEObjectPersistenceException, InvalidStateException {
		try {
			objectPersistence_.commitTransaction();
		}
		catch (ObjectStorageException e) {
			throw new PersistentEObjectPersistenceException(null, e);
		}
	}

	public void abortTransaction()
	throws PersistentEObjectPersistenceException, InvalidStateException {
		try {
			objectPersistence_.abortTransaction();
		}
		catch (ObjectStorageException e) {
			throw new PersistentEObjectPersistenceException(null, e);
		}
	}

	public boolean isInTransaction()
	throws PersistentEObjectPersistenceException {
		try {
			return objectPersistence_.isInTransaction();
		}
		catch (ObjectStorageException e) {
			throw new PersistentEObjectPersistenceException(null, e);
		}
	}
	
	public boolean isManaged() throws PersistentEObjectPersistenceException {
		// Answered by the broker factory directly, not by the object persistence.
		return brokerFactory_.isManaged();
	}
    
    private void createLocalRegistry() throws OjbPersistentEObjectPersistenceException
    {
        try
        {
            // The registry is given this instance so it can use this persistence; any failure
            // becomes the Ojb-specific exception that the constructor rewraps.
            localRegistry_ = new OjbPersistentEObjectPersistenceRegistry(configuration_);
            localRegistry_.setPersistence(this);
        }
        catch (PersistentEObjectPersistenceException e)
        {
            logger_.error(e);
            throw new OjbPersistentEObjectPersistenceException("Can't create local package registry sub-component", e);
        }
        
        if (logger_.isDebugEnabled()) {
			logger_.debug("packageRegistryImpl=" + localRegistry_.getClass().getName());
		}
    }
	
	private String showObjectDetails(PersistentEObject pObject)
	{
		// Used to build delete log lines and error messages.
		return "RID=" + pObject.getRepositoryID()
			   + " " +
			   "class=" + pObject.getClassName();
	}

	private String getOjbVersion()
	{
		return "1.0.4";
	}

	public boolean existsInRepository(String rid, Class persistentClass)
		throws PersistentEObjectPersistenceException {
        if (logger_.isDebugEnabled()) {
            logger_.debug("existsInRepository RID=" + rid);
        }

	    // Null and empty ids return false here, with no query, instead of throwing as getByRid
	    // does.
	    if (null == rid)
	    {
	        return false;
	    }
		if (rid.toString().equals("")) {
			return false;
		}

		Map map = Collections.singletonMap(RID_ATTRIBUTE, rid);
		try {
			// Counts rows rather than loading them; any positive count means the id exists for
			// that class.
			return objectPersistence_.countObjectsByAttribute(persistentClass, map, true) > 0;
		}
		catch (ObjectStorageException e) {
			// The id string is used as the exception's object.
			throw new PersistentEObjectPersistenceException(rid, e);
		}
	}

	public Collection getObjects(Object template) throws PersistentEObjectPersistenceException {
		try {
            return objectPersistence_.getObjects(template);
    	}
    	catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(template, e);
    	}
	}

	public void add(Object object) throws PersistentEObjectPersistenceException {
		// Routed into add(Collection) so the same batch path is used.
		Collection c = Collections.singletonList(object);
		add(c);
	}

	/**
	 * Overload choice is static: a PersistentEObject typed as Object lands here and is deleted
	 * without the existence check done by delete(PersistentEObject).
	 */
	public void delete(Object object) throws PersistentEObjectPersistenceException {
        try {
			objectPersistence_.delete(object);
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(object, e);
        }
	}

	public void deleteAll(Class clazz) throws PersistentEObjectPersistenceException {
        try {
			// Failures are wrapped with a null object because no single entity is involved.
			objectPersistence_.deleteAll(clazz);
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(null, e);
        }
	}

	public void flushCache() throws PersistentEObjectPersistenceException {
		try {
			objectPersistence_.flushCache();
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(null, e);
        }
	}

	/**
	 * Called back by the object persistence. The method never returns normally: for an UPDATE of a
	 * PersistentEObject whose repository id no longer has a row, it throws a new OJB lock
	 * exception wrapping ObjectNotFoundException, with the object as its source, so callers can
	 * tell a deleted row from a stale lock id. In every other case the original exception is
	 * rethrown.
	 */
	public void handleOptimisticLockException(
		org.apache.ojb.broker.OptimisticLockException ojbOptimisticLockEx,
		PersistenceBroker broker,
		Object object,
		ObjectModification objectModification)
		throws KeyConstraintViolatedException, org.apache.ojb.broker.OptimisticLockException, PersistentEObjectPersistenceException {

        boolean propagateLockException = true;

        // The modification is compared by identity with the UPDATE constant; inserts, deletes and
        // non-PersistentEObject objects skip the row check.
        if (object instanceof PersistentEObject &&
            objectModification == ObjectModificationDefaultImpl.UPDATE)
        {
            PersistentEObject pObject = (PersistentEObject) object;
			Map map = Collections.singletonMap(RID_ATTRIBUTE, pObject.getRepositoryID());
			try {
				// A count of zero means the row was deleted rather than updated by someone else.
				if (objectPersistence_.countObjectsByAttribute(pObject.getClass(), map) == 0) {
					org.apache.ojb.broker.OptimisticLockException oe =
	                    new org.apache.ojb.broker.OptimisticLockException(
						new ObjectNotFoundException(
						pObject.getRepositoryID(),
						pObject.getClassPackageNsUri()));
					oe.setSourceObject(pObject);
					throw oe;
				}
	    	}
	    	catch (ObjectStorageException e) {
	            // If the existence check itself fails, that failure replaces the lock exception.
	            throw new PersistentEObjectPersistenceException(pObject, e);
	    	}
        }

        if (propagateLockException)
            throw ojbOptimisticLockEx;
	}

	public boolean existsInRepositoryWithLockId(String rid, Object lockId, Class persistentClass)
		throws PersistentEObjectPersistenceException {
        if (logger_.isDebugEnabled()) {
            logger_.debug("existsInRepositoryWithLockId RID=" + rid + " LOCKID=" + lockId);
        }

	    // A missing id or lock id returns false without a query, so only rows matching both values
	    // count.
	    if (null == rid || null == lockId)
	    {
	        return false;
	    }
		if (rid.toString().equals("")) {
			return false;
		}

		// Two entries are needed, so a HashMap replaces the singleton maps used elsewhere;
		// example: rid "A" with lock id 3 matches only a row holding both values.
		Map map = new HashMap();
		map.put(RID_ATTRIBUTE, rid);
		map.put(LOCKID_ATTRIBUTE, lockId);
		try {
			return objectPersistence_.countObjectsByAttribute(persistentClass, map, true) > 0;
	    }
	    catch (ObjectStorageException e) {
	        throw new PersistentEObjectPersistenceException(null, e);
	    }
	}
	
	/**
	 * Deletes the matching objects. A single attribute whose value is a list is
	 * processed in batches; any other map goes straight to the object persistence.
	 */
	public void deleteObjectsByAttribute(Class clazz, Map attrValueMap) throws PersistentEObjectPersistenceException {
		try {
            // Maps that isBatchable rejects, such as two entries or a single non-list value, are
            // deleted in one call.
            if (! isBatchable(attrValueMap)) {
                objectPersistence_.deleteObjectsByAttribute(clazz, attrValueMap);
            }
            else {
                // The callback wraps objectPersistence_, and OjbBatchUtils.doBatch drives it over
                // the list value.
                IOjbBatchCallback deleteByAttributeCallback = new DeleteByAttributeOjbCallback(objectPersistence_);
                OjbBatchUtils.doBatch(clazz, attrValueMap, deleteByAttributeCallback);
            }
        }
        catch (ObjectStorageException e) {
            throw new PersistentEObjectPersistenceException(null, e);
        }
	}

	public void deleteObjectsLikeAttribute(Class clazz, Map attrValueMap) throws PersistentEObjectPersistenceException {
		try {
			objectPersistence_.deleteObjectsLikeAttribute(clazz, attrValueMap);
		}
		catch (ObjectStorageException e) {
			throw new PersistentEObjectPersistenceException(null, e);
		}
	}

    /**
     * Fetches the matching objects, in batches when a single attribute maps to a list.
     */
    public Collection getObjectsByAttribute(Class clazz, Map attrValueMap,
    	ForUpdateOption forUpdate)
    		throws PersistentEObjectPersistenceException
    {
    	try
    	{
    		// The non-batch path turns the option into a lock flag that is true only for
    		// ForUpdateOption.ALL; the batch path passes the option itself to the callback.
    		if (! isBatchable(attrValueMap))
    		{
    			return objectPersistence_.getObjectsByAttribute(clazz,
    				attrValueMap, ForUpdateOption.ALL.equals(forUpdate));
    		}
    		else
    		{
    			GetObjectsByAttributeOjbCallback getObjectsCallback =
    				new GetObjectsByAttributeOjbCallback(forUpdate, objectPersistence_);
    			OjbBatchUtils.doBatch(clazz, attrValueMap, getObjectsCallback);
    			// Results gathered by the callback across all batches are returned together.
    			return getObjectsCallback.getResults();
    		}
    	}
    	catch (ObjectStorageException e)
    	{
    		throw new PersistentEObjectPersistenceException(null, e);
    	}
    }

    // True when the map holds exactly one String key whose value is a List.
    private boolean isBatchable(Map attrValueMap) {
        // Examples: {rid to [a, b]} is batchable; {rid to a}, an empty map, or any two-entry map
        // is not.
        Set entries = attrValueMap.entrySet();
        if (entries.size() == 1) {
            Map.Entry entry = (Map.Entry) entries.iterator().next();
            if (entry.getKey() instanceof String && entry.getValue() instanceof List) {
                return true;
            }
        }
        return false;
    }
	
	public Collection getAttributesByAttribute(Class clazz, List attributesToFetch, Map attrValueMap, ForUpdateOption forUpdate)
        throws PersistentEObjectPersistenceException
    {
		try {
			// Here the non-batch path passes the ForUpdateOption unchanged, unlike
			// getObjectsByAttribute, which turns it into a boolean.
			if (! isBatchable(attrValueMap)) {
				return objectPersistence_.getAttributesByAttribute(clazz, attributesToFetch, attrValueMap,
                                                                   forUpdate);
			}
			else {
				GetAttributesByAttributeOjbCallback getAttributesCallback =
					new GetAttributesByAttributeOjbCallback(attributesToFetch, forUpdate, objectPersistence_);
				OjbBatchUtils.doBatch(clazz, attrValueMap, getAttributesCallback);
				// The callback collects the fetched attributes from every batch and returns them
				// together.
				return getAttributesCallback.getResults();
			}
		} catch (ObjectStorageException e) {
			throw new PersistentEObjectPersistenceException(null, e);
		}
	}

	public void setIInternalQueryFactory(IInternalQueryFactory queryFactory_)
	{
		// The parameter shares the field's name, so this is needed to assign the field.
		this.queryFactory_ = queryFactory_;
	}
	
	public void setORMapping(IORMapping orMapping)  {
		// Must be called before initialize and createQuery, both of which use the mapping.
		orMapping_ = orMapping;
	}

	public IORMapping getORMapping() {
		return orMapping_;
	}

}
