package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.exception.usage.AlreadyInTransactionException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.NotInTransactionException;
import com.melreza.xmeta.ojb.broker.accesslayer.sql.XmetaSqlGeneratorDefaultImpl;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.orm.IObjectPersistence;
import com.melreza.xmeta.persistence.orm.ObjectStorageException;
import com.melreza.xmeta.util.config.ConfigurationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.OptimisticLockException;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.PersistenceBrokerException;
import org.apache.ojb.broker.TransactionAbortedException;
import org.apache.ojb.broker.TransactionInProgressException;
import org.apache.ojb.broker.TransactionNotInProgressException;
import org.apache.ojb.broker.accesslayer.OJBIterator;
import org.apache.ojb.broker.metadata.MetadataManager;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;
import org.apache.ojb.broker.util.ObjectModificationDefaultImpl;

/**
 * This is the objects that manages the interface to the ojb implementation
 * of object persistence.
 */
public class OjbObjectPersistence implements IObjectPersistence
{
    private static Logger logger_ = Logger.getLogger(OjbObjectPersistence.class);

	private IOjbPersistenceBrokerFactory brokerFactory_ = null;
	private OjbPersistentEObjectPersistenceConfiguration brokerConfig_ = null;
    private IOjbOptimisticLockExceptionHandler optimisticLockExceptionHandler_;
    private int ojbBatchSize_ = 1000;
    private static boolean loggedOjbBatchSize_ = false;
    private static Boolean ISORACLE_ = null;
    
    //Only needed for non-standard constructure
    private String userName_;
    private String password_;

    /**
     * Constructor using explicit credentials for the brokers.
     */
    public OjbObjectPersistence(OjbPersistentEObjectPersistenceConfiguration brokerConfig,
            IOjbPersistenceBrokerFactory brokerFactory,
    		String userName, String password)
    {
    	this(brokerConfig, brokerFactory);
    	userName_ = userName;
    	password_ = password;
    }
	
    /**
     * Constructor.
     */
	public OjbObjectPersistence(OjbPersistentEObjectPersistenceConfiguration brokerConfig,
            IOjbPersistenceBrokerFactory brokerFactory)
	{
        // The batch size setting is optional. When it is missing, the field keeps its default of
        // 1000.
        try
        {
            ojbBatchSize_ = brokerConfig.getOjbBatchSize();
            // loggedOjbBatchSize_ is static, so the batch size is logged at most once per class
            // load, whichever constructor path logs first.
            if (logger_.isDebugEnabled() && ! loggedOjbBatchSize_)
            {
                loggedOjbBatchSize_ = true;
                String msg = "OjbObjectPersistence.ojbBatchSize=" + ojbBatchSize_;
                logger_.debug(msg);
            }
        }
        catch (ConfigurationException e)
        {
            if (logger_.isInfoEnabled() && ! loggedOjbBatchSize_)
            {
                loggedOjbBatchSize_ = true;
                String msg = "Optional property OjbObjectPersistence.ojbBatchSize not found."
                    + " Using default value: " + ojbBatchSize_;
                logger_.info(msg);
            }
        }

		brokerConfig_ = brokerConfig;
		brokerFactory_ = brokerFactory;
	}
	
	/**
	 * Create a persistence broker, using the credentials if they were given.
	 */
	public PersistenceBroker getBroker() throws ObjectStorageException
	{
		try
		{
	        PersistenceBroker broker = null;

	        // Credentials are used only when a user name was given. A password without a user name
	        // is ignored.
	        if (userName_ == null)
	            broker = brokerFactory_.createBroker(brokerConfig_);
	        else
	        	broker = brokerFactory_.createBroker(brokerConfig_, userName_, password_);
			
	        return broker;
		}
		catch (OjbPersistenceBrokerFactoryException e)
		{
			throw new ObjectStorageException(e);
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new ObjectStorageException(e);
		}
	}

	public void releaseBroker(PersistenceBroker broker)
	{
		brokerFactory_.releaseBroker(broker);
	}

	public void initialize() throws ObjectStorageException
	{
    }

    /**
     * Terminate access to the ObjectPersistence store, terminate any connections
     */
	public void release() throws ObjectStorageException
	{
        brokerFactory_.releaseFactory();
    }
	
    /**
	 * clears ojb cache
	 */
	public void flushCache() throws ObjectStorageException
	{
		// Every method gets its own broker and releases it in finally. Any state the broker keeps
		// between calls, such as a transaction, depends on the factory handing back the same
		// broker.
		PersistenceBroker broker = getBroker();
		try
		{
			broker.clearCache();
		}
		finally
		{
			releaseBroker(broker);
		}
	}

    /**
     *  Add the given object to the persistence store 
     */
    public void add(Object object) throws ObjectStorageException 
	{
    	// A single object goes through the same batched collection path as a list.
    	add(Collections.singleton(object));
    }
	
    /**
     *  Add the given collection of objects to the persistence store 
     */
    public void add(Collection objects) throws ObjectStorageException 
	{
    	store(objects, ObjectModificationDefaultImpl.INSERT);
	}


	private String showObjectDetails(Object object)
	{
		if( object instanceof PersistentEObject )
		{
			PersistentEObject pObject = (PersistentEObject)object;
			return "RID="+pObject.getRepositoryID()+" "
			+"class="+pObject.getClassName();			
		}
		else
			return object.toString();
	}
    /**
     * Update the given object in the persistence store 
     */
    public void update(Object object) throws ObjectStorageException 
	{
    	update(Collections.singleton(object));
    }
    
    /**
     * Update the given collection of objects in the persistence store 
     */
    public void update(Collection objects) throws ObjectStorageException 
	{
        store(objects, ObjectModificationDefaultImpl.UPDATE);        
	}

	/**  Delete the given object from the persistence store 
     */
    public void delete(Object object) throws ObjectStorageException 
	{
		if( logger_.isDebugEnabled() )
			logger_.debug("deleting object "+object);
		
		PersistenceBroker broker = getBroker();

		try
		{			
				broker.delete(object);
				// Flushes the delete right away if the broker happens to be in batch mode.
				// Otherwise executeBatch does nothing.
				executeBatch(broker);
		}
		catch (PersistenceBrokerException e)
		{
			logger_.debug("PersistenceBrokerException during delete", e);
            throw new ObjectStorageException(object, "Error deleting object " + object, e);
		}
		finally
		{
			releaseBroker(broker);
		}
    }

    /**  Delete all objects of class 
     */
    public void deleteAll(Class clazz) throws ObjectStorageException 
	{
		if( logger_.isDebugEnabled() )
			logger_.debug("deleting ALL objects of class "+clazz.getName());
		
		PersistenceBroker broker = getBroker();
		// object holds the last object handed to delete, so a failure reports that object, or null
		// if the query itself failed.
		Object object=null;
		try
		{			
			
			// An empty Criteria matches every row of the class. Every object is loaded and deleted
			// one by one, so cascading delete rules of the mapping apply.
			Query q = QueryFactory.newQuery(clazz, new Criteria());			
			Collection c = broker.getCollectionByQuery(q);
			Iterator it = c.iterator();
	        while(it.hasNext())
	        {
	            object = it.next();
	            broker.delete(object);
	        }	
			executeBatch(broker);
		}
		catch (Throwable e)
		{
			logger_.debug("PersistenceBrokerException during delete", e);
            throw new ObjectStorageException(object, "Error deleting object " + object, e);
		}
		finally
		{
			releaseBroker(broker);
		}
    }

	/**
	 * Delete objects using the given objects as templates 
	 * @param templates
	 * @throws ObjectStorageException
	 */
	public void deleteByExample(Collection templates) throws ObjectStorageException
	{
		if( logger_.isDebugEnabled() )
			logger_.debug("deleting objects by example "+templates);

		
		// Templates are grouped by class and deleted through the shared batched path.
		delete(templates, true);
	}


    /**
     * Delete the specified objects from the storage media
     * @param objects
     * @throws ObjectStorageException
     */
    public void delete(Collection objects) throws ObjectStorageException
    {
        if (logger_.isDebugEnabled())
            logger_.debug("deleting objects " + objects);
        
        delete(objects, false);
    }

    /**
     * Delete the specified objects from the storage media
     * @param objects
     * @param deleteByExample true == delete by example
     * @throws ObjectStorageException
     */
    private void delete(Collection objects, boolean deleteByExample) throws ObjectStorageException
    {
    	int batchSize = 0;

    	// Groups the objects by class the same way store does, so deletes of one class are issued
    	// together.
    	HashMap objectsByClass = mapObjectsByClass(objects);



    	PersistenceBroker broker = null;
    	boolean origBatchMode = false;

        try 
        {	
        	broker = getBroker();
            
            // Batch mode is forced on for the whole delete and the original mode is kept for the
            // finally block.
            origBatchMode = getBatchMode(broker);
            if (!origBatchMode)
                broker.serviceConnectionManager().setBatchMode(true);
            
        	Iterator it = objectsByClass.values().iterator();
        	while (it.hasNext())
            {
            	List objectList = (List)it.next();
	        	Iterator it2 = objectList.iterator();
	            while (it2.hasNext())
	            {
	                // In example mode each object is a template, and one call may delete any
	                // number of rows. Otherwise exactly that object is deleted.
	                if (deleteByExample)
	                {
	                	// Create an OJB query by example
	                	Query q = QueryFactory.newQueryByExample(it2.next());
	                	broker.deleteByQuery(q);
	                }
	                else
	                {
	                	broker.delete(it2.next());
	                }

                    batchSize++;
                    // Flushes every ojbBatchSize_ deletes. Unlike store, this counter runs across
                    // classes, so one flush may cover objects of several classes.
                    if (batchSize == ojbBatchSize_)
                    {
                        executeBatch(broker);
                        batchSize = 0;
                    }
	            }
            }
	            
            // Flushes the remainder. With a batch size of 1000 and 1500 objects, the last 500 are
            // flushed here.
            if (batchSize > 0)
            {
                executeBatch(broker);
            }
        }
        catch (PersistenceBrokerException e)
        {
            String message1 = "PersistenceBrokerException during delete: ";
            String message2 = "Error deleting objects.";
            if (deleteByExample)
            {
                message1 = "PersistenceBrokerException during deleteByExample: ";
                message2 = "Error deleting objects by example.";
            }
            logger_.debug(message1 + objects, e);
            throw new ObjectStorageException(message2, e);
        }
        finally
        {
            // broker stays null only if getBroker failed, and then there is no batch mode to
            // restore and nothing to release.
            if (broker != null)
            {
                broker.serviceConnectionManager().setBatchMode(origBatchMode);
			    releaseBroker(broker);
            }
        }
    }

	/**
	 * Group the given objects by their class.
	 * @param objects
	 * @return map from class to the list of its objects
	 */
	private HashMap mapObjectsByClass(Collection objects)
	{
		HashMap templatesByClass = new HashMap();
		Iterator it = objects.iterator();
		while (it.hasNext())
		{
			Object object = it.next();
			// The key is the runtime class, so subclasses get their own list even when they share
			// a mapped table.
			List objectList = (List)templatesByClass.get(object.getClass());
			if (objectList == null)
			{
				objectList = new ArrayList();
				templatesByClass.put(object.getClass(), objectList);
			}
			objectList.add(object);
		}
		return templatesByClass;
	}

	/**
	 * Delete object using the given object as a template.
	 * @param template
	 * @throws ObjectStorageException
	 */
	public void deleteByExample(Object template) throws ObjectStorageException
	{
		if( logger_.isDebugEnabled() )
			logger_.debug("deleting objects by example "+template);
		
		PersistenceBroker broker = getBroker();

		try
		{			
			// Create an OJB query by example
			Query q = QueryFactory.newQueryByExample(template);
			// A delete by query runs right away. The executeBatch after it only matters when batch
			// mode was already on.
			broker.deleteByQuery(q);
			executeBatch(broker);
		}
		catch (PersistenceBrokerException e)
		{
			logger_.debug("PersistenceBrokerException during deleteByExample", e);
            throw new ObjectStorageException("Error deleting objects by example " + template, e);
		}
		finally
		{
			releaseBroker(broker);
		}
	}

    /**
	 * Get objects by using the given object as a template 
	 * @param template
	 * @return the matching objects
	 * @throws ObjectStorageException
	 */
	public Collection getObjects(Object template) throws ObjectStorageException
	{
		if( logger_.isDebugEnabled() )
			logger_.debug("getObjects by template: "+template);		

		PersistenceBroker broker = getBroker();

		try
		{			
			// Create an OJB query by example
			Query q = QueryFactory.newQueryByExample(template);
			Collection results = broker.getCollectionByQuery(q);
			// Flushes any statements that are pending on a broker already in batch mode before the
			// results are returned.
			executeBatch(broker);
			return results;
		}
		catch (Throwable e)
		{
			logger_.error("Can't get objects by template.", e );
            throw new ObjectStorageException("Can't get objects by template.", e);
		}
		finally
		{
			releaseBroker(broker);
		}
	}

	/**
	 * Get the collection of object of the given class name from the persistence store 
	 * that have the named attributes with matching values
	 *  
	 * @param clazz the Class 
	 * @param nameValueMap the HashMap of attribute names and values from the name-value table
	 * @return Collection the collection of objects matching attributes from the persistence 
	 * store 
	 * @throws ObjectStorageException ObjectStoreAccessException
	 */
	public Collection getObjectsByAttribute(Class clazz, Map nameValueMap) throws ObjectStorageException
	{		
        return getObjectsByAttribute(clazz, nameValueMap, false);
	}
	
    /**
     * Get the collection of objects of the given class name from the persistence store 
     * that have the named attributes with matching values
     *  
     * @param clazz the Class 
     * @param nameValueMap the HashMap of attribute names and values from the name-value table
     * @param lockRows true == acquire row lock for queried rows
     * @return Collection the collection of objects matching attributes from the persistence 
     * store 
     * @throws ObjectStorageException ObjectStoreAccessException
     */
    public Collection getObjectsByAttribute(Class clazz, Map nameValueMap, boolean lockRows) throws ObjectStorageException
    {       
        Query q = getQueryByAttribute(clazz, nameValueMap, EqualsComparisonOperator.INSTANCE);
        // The lock flag is registered for this query object before it runs and is removed again in
        // finally, whether or not the query succeeds.
        if (lockRows)
        {
            XmetaSqlGeneratorDefaultImpl.lockRowsForQuery(q);
        }
        try
        {
            return getCollectionByQuery(q);
        }
        finally
        {
            if (lockRows)
            {
                XmetaSqlGeneratorDefaultImpl.releaseQuery(q);
            }
        }

	}

    /**
     * Delete the objects with named attributes with the given values
     * 
     * @param clazz the Class 
     * @param nameValueMap the Map of attribute names and values
     * 
     * @throws ObjectStorageException ObjectStoreAccessException
     */
    public void deleteObjectsByAttribute(Class clazz, Map nameValueMap) throws ObjectStorageException
    {       
        Query q = getQueryByAttribute(clazz, nameValueMap, EqualsComparisonOperator.INSTANCE);
        deleteByQuery(q);
    }

    /**
     * Delete the objects with named attributes that have values "like" the given values for attribute
     * 
     * @param clazz the Class 
     * @param nameValueMap the Map of attribute names and values
     * 
     * @throws ObjectStorageException ObjectStoreAccessException
     */
    public void deleteObjectsLikeAttribute(Class clazz, Map nameValueMap) throws ObjectStorageException
    {       
        Query q = getQueryByAttribute(clazz, nameValueMap, LikeComparisonOperator.INSTANCE);
        deleteByQuery(q);
    }

	/**
	 * Fetch the given attributes of the matching objects; rows are locked only for ForUpdateOption.ALL.
	 */
	public Collection getAttributesByAttribute(Class clazz, List attributesToFetch, Map nameValueMap,
            ForUpdateOption forUpdate) throws ObjectStorageException
    {       
        // Only ForUpdateOption.ALL locks rows. Any other option, including null, reads without
        // locks.
        return getAttributesByAttribute(clazz, attributesToFetch, nameValueMap, ForUpdateOption.ALL.equals(forUpdate));
    }

    /**
     * Fetch the given attributes of the matching objects, optionally locking the rows.
     */
    public Collection getAttributesByAttribute(Class clazz, List attributesToFetch, Map nameValueMap,
            boolean lockRows) throws ObjectStorageException
    {       
        Criteria crit = getQueryCriteria(clazz, nameValueMap, EqualsComparisonOperator.INSTANCE);
        ReportQueryByCriteria q = QueryFactory.newReportQuery(clazz, crit);
        // The attribute names must all be Strings, or toArray throws ArrayStoreException.
        String[] attributes = (String[]) attributesToFetch.toArray(new String[0]);
        q.setAttributes(attributes);
        if (lockRows)
        {
            XmetaSqlGeneratorDefaultImpl.lockRowsForQuery(q);
        }
        try
        {
            return executeReportQuery(q);
        }
        finally
        {
            if (lockRows)
            {
                XmetaSqlGeneratorDefaultImpl.releaseQuery(q);
            }
        }
    }

    /**
     * Execute the named attribute query and return a collection of ReportQueryRows.
     * 
     * @param q the ReportQueryByCriteria
     * @return Collection of ReportQueryRows
     * @throws ObjectStorageException ObjectStoreAccessException
     */
    private Collection executeReportQuery(ReportQueryByCriteria q) throws ObjectStorageException
    {
        PersistenceBroker broker = getBroker();
        try
        {
            try
            {
                // The report iterator is drained into a list before the broker is released, so
                // callers never hold a live cursor.
                Iterator it = getReportQueryIterator(broker, q);
                Collection ret = new LinkedList();
                while (it.hasNext())
                {
                    ret.add(it.next());
                }
                return ret;
            }
            catch (PersistenceBrokerException e)
            {
                logger_.debug("PersistenceBrokerException during getObjectsByAttribute", e);
                throw new ObjectStorageException("Error querying objects", e);
            }
        }
        finally
        {
            releaseBroker(broker);
        }
    }

    /**
	 * Check whether the persistence store has objects of the given class
	 * that have the named attributes with matching values
	 *  
	 * @param clazz the Class 
	 * @param nameValueMap the HashMap of attribute names and values from the name-value table
	 * @return 1 if at least one matching object exists, otherwise 0
	 * @throws ObjectStorageException ObjectStoreAccessException
	 */
	public int countObjectsByAttribute(Class clazz, Map nameValueMap) throws ObjectStorageException
	{		
        return countObjectsByAttribute(clazz, nameValueMap, false);
	}

    /**
     * Check whether the persistence store has objects of the given class
     * that have the named attributes with matching values
     *  
     * @param clazz the Class 
     * @param nameValueMap the HashMap of attribute names and values from the name-value table
     * @param doForUpdate true == acquire row lock for queried rows
     * @return 1 if at least one matching object exists, otherwise 0
     * @throws ObjectStorageException ObjectStoreAccessException
     */
    public int countObjectsByAttribute(Class clazz, Map nameValueMap, boolean doForUpdate) throws ObjectStorageException
    {       
        int result = 0;
        PersistenceBroker broker = getBroker();
        try
        {
            result = getObjectsCountByAttribute(broker, clazz, nameValueMap, doForUpdate);
        }
        catch (PersistenceBrokerException e)
        {
            logger_.debug("PersistenceBrokerException during countObjectsByAttribute", e);
            throw new ObjectStorageException("Error querying objects", e);
        }
        finally
        {
            releaseBroker(broker);
        }
        return result;
    }
	
    /**
     * Queries only the repository object id column and checks for a first row. The result is 1 or
     * 0, never a real count.
     */
    private int getObjectsCountByAttribute(PersistenceBroker broker, Class clazz, Map nameValueMap, boolean doForUpdate) throws ObjectStorageException
    {       
        Query q = getRidQueryByAttribute(clazz, nameValueMap);
        if (doForUpdate)
        {
            XmetaSqlGeneratorDefaultImpl.lockRowsForQuery(q);
        }
        Iterator iter = null;
        try
        {
            iter = getReportQueryIterator(broker, q);
            // Only checks whether at least one matching row exists
            return iter.hasNext() ? 1 : 0;
        }
        finally
        {
            if (doForUpdate)
            {
                XmetaSqlGeneratorDefaultImpl.releaseQuery(q);
            }
            // The iterator is not read to the end, so its database resources are released
            // explicitly to free the cursor.
            if ((iter != null) && (iter instanceof OJBIterator))
            {
                ((OJBIterator)iter).releaseDbResources();
            }
        }
    }

    private Query getQueryByAttribute(Class clazz, Map nameValueMap, IComparisonOperator comparisonOperator)
    {
        Criteria crit = getQueryCriteria(clazz, nameValueMap, comparisonOperator);
        return QueryFactory.newQuery(clazz, crit);
    }

    private Query getRidQueryByAttribute(Class clazz, Map nameValueMap)
    {
        Criteria crit = getQueryCriteria(clazz, nameValueMap, EqualsComparisonOperator.INSTANCE);
        ReportQueryByCriteria q = QueryFactory.newReportQuery(clazz, crit);
        // Only the id column is selected, which keeps the existence check light.
        q.setAttributes(new String[]{"_xmeta_repos_object_id"});
        return q;
    }

    /**
     * An empty map adds no conditions, so the criteria match every object of the class.
     */
    private Criteria getQueryCriteria(Class clazz, Map nameValueMap, IComparisonOperator comparisonOperator)
    {
        // Create the OJB Query and Criteria objects
        Criteria crit = new Criteria();
        
        // All entries are combined with AND. Each entry adds one condition.
        Iterator nameValuesIt = nameValueMap.entrySet().iterator();
        while (nameValuesIt.hasNext())
        {
            Map.Entry entry = (Map.Entry)nameValuesIt.next();
            String attributeName = (String)entry.getKey();
            Object value = entry.getValue();
            comparisonOperator.addToQueryCriteria(crit, attributeName, value);
        }
        return crit;
    }

    /**
     * Begin the transaction on the object persistence store it an error occurs throw a InvalidStateException.
	 */
	public void beginTransaction() throws ObjectStorageException, InvalidStateException
	{
		if( logger_.isDebugEnabled() )
			logger_.debug("beginTransaction");
		
		PersistenceBroker broker = getBroker();

		// Transaction exceptions from OJB are turned into the usage exceptions of this API. Other
		// broker failures propagate unchanged.
		try
		{
			broker.beginTransaction();
		}
		catch (TransactionInProgressException e)
		{
			logger_.error("Failed to begin Transaction", e);
			throw new AlreadyInTransactionException();
		}
		catch (TransactionAbortedException e) {
			logger_.error("Failed to begin Transaction", e);
			throw new com.melreza.xmeta.exception.usage.TransactionAbortedException();
		} finally {
			releaseBroker(broker);
		}
	}

    /**
     * Commit the transaction on the object persistence store it an error occurs throw a InvalidStateException.
     */
    public void commitTransaction() throws ObjectStorageException, InvalidStateException
    {
		if( logger_.isDebugEnabled() )
			logger_.debug("commitTransaction ...");
		
		PersistenceBroker broker = getBroker();
		try {
			broker.commitTransaction();
		} catch (TransactionNotInProgressException e) {
			logger_.error("Failed to commit Transaction", e);
			throw new NotInTransactionException();
		} catch (TransactionAbortedException e) {
			logger_.error("Failed to commit Transaction", e);
			throw new com.melreza.xmeta.exception.usage.TransactionAbortedException();
		} finally {
			releaseBroker(broker);
		}
    }

    /**
     * Abort the transaction on the object persistence store
     */
    public void abortTransaction() throws ObjectStorageException, InvalidStateException
    {
		if( logger_.isDebugEnabled() )
			logger_.debug("abortTransaction");

        PersistenceBroker broker = getBroker();
		try
		{
			broker.abortTransaction();
		}
		catch(TransactionNotInProgressException e)
		{
			logger_.error("Failed to abort Transaction", e);
			throw new NotInTransactionException();
		}
        finally
        {
        	releaseBroker(broker);
        }
    }

    /**
     * Determine whether the storage media is currently in a transaction
     */
    public boolean isInTransaction() throws ObjectStorageException
    {
		if( logger_.isDebugEnabled() )
			logger_.debug("isInTransaction");

        PersistenceBroker broker = getBroker();
		try
		{
			// The answer applies to the broker that was handed out for this call.
			return broker.isInTransaction();
		}
		catch( TransactionNotInProgressException e)
		{
			logger_.error(e);
			throw new ObjectStorageException("Failed to acces Transaction");
		}
		finally
		{
			releaseBroker(broker);
		}
    }


	/**
	 * Wrapper for persistence broker's execute batch
	 * 
	 * @param broker
	 * @throws ObjectStorageException
	 */
	public void executeBatch(PersistenceBroker broker) throws ObjectStorageException
	{
        // Does nothing when the broker is not in batch mode, because statements were then already
        // executed when issued.
        if (getBatchMode(broker))
        {
			try
			{
				broker.serviceConnectionManager().executeBatch();
			} 
		    catch ( Throwable e)
		    {
	            logger_.debug("Throwable during executeBatch", e);
		        throw new ObjectStorageException("Can't executeBatch.", e);
		    }
        }
	}

	/**
	 * Wrapper for persistence broker's getBatchMode()
	 * 
	 * @param broker
	 * @return boolean
	 * @throws ObjectStorageException
	 */
	private boolean getBatchMode(PersistenceBroker broker) throws ObjectStorageException
	{
		boolean mode = false;
		try
		{
			// Any failure while reading the mode, including a runtime one, is wrapped as
			// ObjectStorageException.
			mode = broker.serviceConnectionManager().isBatchMode();
		} 
		catch ( Throwable e)
		{
            logger_.debug("Throwable during getBatchMode", e);
			throw new ObjectStorageException("Can't get batchMode value.", e);
		}
		return mode;
	}

	/**
	 * @return the broker factory
	 */
	public IOjbPersistenceBrokerFactory getBrokerFactory()
	{
		return brokerFactory_;
	}

	/**
	 * @param brokerFactory
	 */
	public void setBrokerFactory(IOjbPersistenceBrokerFactory brokerFactory)
	{
		// Replaces the factory used for all later broker calls. Brokers already created stay with
		// the old factory.
		this.brokerFactory_ = brokerFactory;
	}

    /**
	 * Store the specified collection of objects to the media
     * @param objects
     * @param objectModification
     * @throws ObjectStorageException
     */
    private void store(Collection objects, ObjectModificationDefaultImpl objectModification)
        throws ObjectStorageException
    {
        if (logger_.isDebugEnabled()) 
        {
            logger_.debug("adding collection of PersistentEObjects, size=" + objects.size());
    	}

        // Objects are grouped by class so statements for one class are issued together. The order
        // of the classes follows HashMap iteration and is not the order of the input.
        HashMap objectsByClass = mapObjectsByClass(objects);
        
        PersistenceBroker broker = getBroker();

        // The original batch mode is read before anything is changed so the finally block can
        // restore exactly that value.
        boolean origBatchMode = getBatchMode(broker);
        if (!origBatchMode)
        {
            //For inserts, batch mode allows one round-trip to store all updates.
            if (objectModification.needsInsert())
                broker.serviceConnectionManager().setBatchMode(true);
        }

        Object pObject = null;
        try
        {
        	int batchSize = 0;
            Iterator it = objectsByClass.values().iterator();
            while (it.hasNext())
            {
                List objectList = (List)it.next();
                Iterator it2 = objectList.iterator();
                while (it2.hasNext())
                {
                    pObject = it2.next();
                	try
					{
						broker.store(pObject, objectModification);
	                    batchSize++;
	                    // Statements are flushed every ojbBatchSize_ stores. With the default of
	                    // 1000, storing 2500 objects of one class flushes after the 1000th and
	                    // 2000th, and the remaining 500 are flushed after the inner loop.
	                    if (batchSize == ojbBatchSize_)
	                    {
	                        executeBatch(broker);
	                        batchSize = 0;
	                    }
					}
                	catch (OptimisticLockException e)
                	{
                		if (optimisticLockExceptionHandler_ != null)
                		{
                			optimisticLockExceptionHandler_
                			.handleOptimisticLockException(e, broker, pObject, objectModification);
                		}
                		else
                		{
                			throw e;
                		}
                	}
                }

                // Flushes whatever is left for this class before moving to the next class, so a
                // batch never mixes objects of two classes and the counter starts at zero for each
                // class.
                if (batchSize > 0)
                {
                    executeBatch(broker);
                    batchSize = 0;
                }
            }
        }
        catch (PersistenceBrokerException e)
        {
            logger_.debug("PersistenceBrokerException during store", e);
            throw new ObjectStorageException(pObject, e);
        }
        catch (Throwable e)
        {
            logger_.debug("Throwable during store", e);
            throw new ObjectStorageException(pObject, e);
        }
        finally
        {
            // The broker's batch mode is put back to what it was on entry before the broker is
            // released, so a pooled broker never leaves this method with batch mode switched on by
            // it. A broker that was already in batch mode stays in batch mode.
            broker.serviceConnectionManager().setBatchMode(origBatchMode);
			releaseBroker(broker);
        }
    }

    public void setOptimisticLockExceptionHandler(IOjbOptimisticLockExceptionHandler handler)
    {
    	optimisticLockExceptionHandler_ = handler;
    }
    
    /**
     * Get database collection for given query.
     * @param q
     * @return Collection
     * @throws ObjectStorageException
     */
    private Collection getCollectionByQuery(Query q) throws ObjectStorageException
    {
        PersistenceBroker broker = getBroker();
        try
        {
            return broker.getCollectionByQuery(q);
        }
        catch (PersistenceBrokerException e)
        {
            logger_.debug("PersistenceBrokerException during getObjectsByAttribute", e);
            throw new ObjectStorageException("Error querying objects", e);
        }
        finally
        {
            releaseBroker(broker);
        }
    }

    private void deleteByQuery(Query q) throws ObjectStorageException
    {
        PersistenceBroker broker = getBroker();
        try
        {
            // Runs the delete right away on the broker from this call. Nothing is flushed
            // afterwards, so if that broker is in batch mode the statement may still be pending
            // when it is released.
            broker.deleteByQuery(q);
        }
        catch (PersistenceBrokerException e)
        {
            logger_.debug("PersistenceBrokerException during getObjectsByAttribute", e);
            throw new ObjectStorageException("Error querying objects", e);
        }
        finally
        {
            releaseBroker(broker);
        }
    }

    private Iterator getReportQueryIterator(PersistenceBroker broker, Query q) throws ObjectStorageException
    {
        try
        {
            return broker.getReportQueryIteratorByQuery(q);
        }
        catch (PersistenceBrokerException e)
        {
            logger_.debug("PersistenceBrokerException during getObjectsByAttribute", e);
            throw new ObjectStorageException("Error querying objects", e);
        }
    }

    private boolean isOracle(PersistenceBroker broker) throws ObjectStorageException
    {
        // The result is cached in a static field after the first call, so every later instance
        // gets the answer of the first broker asked.
        if (ISORACLE_ == null)
        {
	    	MetadataManager metadataManager = MetadataManager.getInstance();
			String databasePlatform = metadataManager.connectionRepository().getDescriptor(broker.getPBKey()).getDbms();
			// Any platform name that contains "oracle", in any letter case, counts as Oracle.
			ISORACLE_ = databasePlatform.toLowerCase().indexOf("oracle") != -1;
        }
        return ISORACLE_.booleanValue();
    }

    private interface IComparisonOperator
    {
        public void addToQueryCriteria(Criteria criteria, String attributeName, Object value);
    }

    private static class EqualsComparisonOperator implements IComparisonOperator
    {
        /**
         * The operators hold no state, so one shared instance serves every query.
         */
        public static final EqualsComparisonOperator INSTANCE = new EqualsComparisonOperator();
        public void addToQueryCriteria(Criteria criteria, String attributeName, Object value)
        {
            // If the value is a collection use the "in" criteria call otherwise use
            //     the standard equals criteria
            if (value instanceof Collection)
            {
                criteria.addIn(attributeName, (Collection)value);
            }
            else
            {
                criteria.addEqualTo(attributeName, value);
            }
        }
    }

    private static class LikeComparisonOperator implements IComparisonOperator
    {
        public static final LikeComparisonOperator INSTANCE = new LikeComparisonOperator();
        public void addToQueryCriteria(Criteria criteria, String attributeName, Object value)
        {
            // The value is used as the LIKE pattern as given. No wildcards are added here.
            criteria.addLike(attributeName, value);
        }
    }
}
