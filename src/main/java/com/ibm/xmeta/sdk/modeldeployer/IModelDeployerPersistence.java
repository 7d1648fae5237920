package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;

import java.util.Collection;
import java.util.Map;

/**
 * 
 * This interface provides access the persistence manager needed to get a connection to the xmeta database.
 * 
 * Note: This is not part of public model registry API. It is used by the model registry implementation
 * classes at run-time.
 * 
 */
public interface IModelDeployerPersistence
{
    /**
     * Starts the database transaction.
     * @throws ModelDeployerDataAccessException on database error.
     */
    public void beginTransaction() throws ModelDeployerDataAccessException;

    /**
     * Commits the database transaction.
     * @throws ModelDeployerDataAccessException on database error.
     */
    public void commitTransaction() throws ModelDeployerDataAccessException;

    /**
     * Determine if current operation occuring is in a transaction block.
     * @return true if it is inside a transaction block, false otherwise.
     */
    public boolean isInTransaction();
    
    /**
     * Aborts the database transaction. Reverting everything back to the
     * last commit.
     * @throws ModelDeployerDataAccessException on database error.
     */
    public void abortTransaction() throws ModelDeployerDataAccessException;

    /**
     * Executes a single SQL statement
     * @param sqlStatement A String representing a valid SQL statement.
     * @param ignoreErrors set to <code>true</code> if errors found should be ignored.
     * @throws ModelDeployerDataAccessException on SQL error.
     * @throws ModelDeployerInvalidUsageException on invalid SQL statement.
     */
    public void executeStatement(String sqlStatement, boolean ignoreErrors)
            throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException;
    
    /**
     * Executes a drop statement
     * @param sqlDropScript script containing drop statement
     * @param ignoreErrors set to <code>true</code> if errors found should be ignored.
     * @param dropCustomTables set to <code>true</code> if custom tables should be dropped, <code>false</code> otherwise
     * @throws ModelDeployerDataAccessException on SQL error.
     * @throws ModelDeployerInvalidUsageException on invalid SQL statement.
     */
    public void executeDropScript(String sqlDropScript, boolean ignoreErrors, boolean dropCustomTables)
            throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException;
    

    /**
     * Retrieve a collection of persistent objects based on the object's properties.
     * @param objectExample EObject object that has the properties set.
     * @return a collection of persistent objects.
     * @throws ModelDeployerDataAccessException on database error.
     */
    public Collection getPersistentObjects(Object objectExample)
        throws ModelDeployerDataAccessException;

    /**
     * Updates the collection of persistent objects.
     * @param objects a collection of persistent objects (EObjects sub classes).
     * @throws ModelDeployerDataAccessException on database error.
     * @throws ModelDeployerInvalidUsageException on foreign key or PK error.
     */
    public void updatePersistentObjects(Collection objects)
            throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException;

    /**
     * Removes a collection of persistent objects.
     * @param objects a collection of persistent objects (EObjects sub classes).
     * @throws ModelDeployerDataAccessException on database error.
     */
    public void removePersistentObjects(Collection objects)
        throws ModelDeployerDataAccessException;

    /**
     * Removes all persistent objects from the data store that have all the
     * attributes and corresponding attribute values as supplied.  For example,
     * to remove all ModelDeployment objects that have a source nsURI 
     * of 'MyTestModel' with and  PID  > 230 attributes, then:
     * 
     * attrValuePairs would be ("sourceNsURI" , "MyTestModel") ("PID",  230)
     * 
     * NOTE: Note that this will only let you delete based on equality and
     * not inequality. So, to remove based on Pid > 253, then supply
     * the value 254.
     * 
     * @param clazz  object instances to be removed, e.g. - SourceArtifact.class
     * @param attrValuePairs map of attributes (String) to values (Object)
     * @throws ModelDeployerDataAccessException
     */
    public void removeObjectsByAttributes(Class clazz, Map attrValuePairs)
            throws ModelDeployerDataAccessException;

    /**
     * Adds a collection of persistent objects.
     * @param objects a collection of persistent objects (EObjects sub classes).
     * @throws ModelDeployerDataAccessException on database error.
     */
    public void addPersistentObjects(Collection objects)
        throws ModelDeployerDataAccessException;

    /**
     * Get a collection of objects with matching attributes
     * @param clazz  object instances to be searched, e.g. - SourceArtifact.class
     * @param attrValuePairs map of attributes (String) to values (Object)
     * @return Collection of persistent objects 
     * @throws ModelDeployerDataAccessException
     */
    public Collection getObjectsByAttributes(Class clazz, Map attrValuePairs)
            throws ModelDeployerDataAccessException;
    
    
    /**
     * Returns reference to an instance of IPersistentEObjectPersistence that
     * can be used to interact with the datastore.
     * @return IPersistentEObjectPersistence instance.
     */
    public IPersistentEObjectPersistence getPersistentEObjectPersistence();

    
    /**
     * Returns reference to an instance of IPersistenceManager that
     * can be used to interact with the datastore.
     * @return IPersistenceManager instance.
     */
    public IPersistenceManager getPersistenceManager();

    /**
     * Returns the indexes on tableNames
     * @param tableNames names of the tables
     * @return map whose key is a table name and whose value is the indexes of that table.
     * @throws ModelDeployerInvalidUsageException on database error.
     * @throws ModelDeployerDataAccessException 
     */
    public Map getTablesIndexes(Collection tableNames) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException;
    
    /**
     * Notify the persistence brokerage of the release of its connection and itself.
     * @throws ModelDeployerDataAccessException
     */
    public void releaseBroker() throws ModelDeployerDataAccessException;
}
