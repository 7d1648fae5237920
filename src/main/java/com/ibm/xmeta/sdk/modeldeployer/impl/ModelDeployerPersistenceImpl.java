package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.persistence.orm.IndexDiscoveryTool;
import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.OptimisticLockException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceAdminException;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistenceAdmin;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.query.QueryException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.exception.ModelDeployerSqlException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistration;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.accesslayer.ConnectionManagerIF;
import org.apache.ojb.broker.accesslayer.LookupException;
import org.eclipse.emf.ecore.EPackage;

/**
 * The impl for IModelDeployerPersistence interface.
 * <p>
 * Used to deploy and register models and to run SQL statements against the repository.
 * It can be built on an existing IPersistence and IPersistentEObjectPersistence
 * passed in the constructor.
 * </p>
 * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence
 * @see IModelRegistration
 */
public class ModelDeployerPersistenceImpl
    extends AbstractModelPersistence
    implements IModelDeployerPersistence, IModelRegistration
{

    private boolean transactionStarted_;

    /**
     * Constructor for no user name and password.
     *
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    public ModelDeployerPersistenceImpl()
        throws ModelDeployerInvalidUsageException,
            ModelDeployerDataAccessException
    {
       super();
       // Both credentials null; init picks the connection settings from that.
       this.init((String)null, (String)null);
    }

    /**
     * Constructor for using usr and passoword.
     *
     * @param userName
     * @param password
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    public ModelDeployerPersistenceImpl(String userName, String password)
        throws ModelDeployerInvalidUsageException,
            ModelDeployerDataAccessException
    {
       super();
       this.init(userName, password);
    }

    /**
    *
    * @param persistence
    * @param peoPersistence
    * @throws ModelDeployerInvalidUsageException
    * @throws ModelDeployerDataAccessException
    */
    public ModelDeployerPersistenceImpl(IPersistence persistence,
        IPersistentEObjectPersistence peoPersistence)
        throws ModelDeployerInvalidUsageException,
            ModelDeployerDataAccessException
    {
        super();
         // Reuses the passed persistence objects instead of opening new ones from credentials.
         this.init(persistence, peoPersistence);
    }

    /**
    *
    * @param templateObj
    * @return
    * @throws ModelDeployerDataAccessException
    */
    public Collection getPersistentObjects(Object templateObj)
        throws ModelDeployerDataAccessException
    {

        try
        {
            return this.eObjectPersistence_.getObjects(templateObj);
        } catch (PersistentEObjectPersistenceException e)
        {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    /**
     *
     * @param clazz
     * @param attributes
     * @return
     * @throws ModelDeployerDataAccessException
     */
    public Collection getObjectsByAttributes(Class clazz, Map attributes) throws ModelDeployerDataAccessException
    {
        try
        {
            return eObjectPersistence_.getObjectsByAttribute(clazz, attributes, ForUpdateOption.NONE);
        }
        catch (PersistentEObjectPersistenceException e)
        {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    /**
     * Inserts the objects of the collection into
     * the repository.
     *
     * @param persistentObjects
     * @throws ModelDeployerDataAccessException
     */
    public void addPersistentObjects(Collection persistentObjects)
        throws ModelDeployerDataAccessException
    {
        try
        {
            this.eObjectPersistence_.add(persistentObjects);
        } catch (PersistentEObjectPersistenceException e)
        {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    /**
     *
     * @param persistentObjects
     * @throws ModelDeployerDataAccessException
     */
    public void updatePersistentObjects(Collection persistentObjects)
        throws ModelDeployerDataAccessException
    {
        try {
            this.eObjectPersistence_.update(persistentObjects);
        } catch (PersistentEObjectPersistenceException e) {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    /**
     * Removes the objects from the repository.
     *
     * @param persistentObjects
     * @throws ModelDeployerDataAccessException
     */
    public void removePersistentObjects(Collection persistentObjects)
        throws ModelDeployerDataAccessException
    {
        try {
            this.eObjectPersistence_.delete(persistentObjects);
        } catch (PersistentEObjectPersistenceException e) {
            throw new ModelDeployerDataAccessException(e);
        } catch (OptimisticLockException e) {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    public void removeObjectsByAttributes(Class clazz, Map attributes) throws ModelDeployerDataAccessException
    {
        try
        {
            eObjectPersistence_.deleteObjectsByAttribute(clazz, attributes);
        }
        catch (PersistentEObjectPersistenceException e)
        {
            throw new ModelDeployerDataAccessException(e);
        }

    }

    /**
     * Begins a transaction.
     */
    public void beginTransaction() throws ModelDeployerDataAccessException
    {
        try
        {
            // Starting is skipped when a transaction is already open. The flag is then left false,
            // so commitTransaction and abortTransaction do nothing and the outer owner keeps
            // control of that transaction.
            if(!this.eObjectPersistence_.isInTransaction()){
                this.eObjectPersistence_.beginTransaction();
                transactionStarted_ = true;
            }

        } catch (InvalidStateException e)
        {
            throw new ModelDeployerDataAccessException(e);
        }
        catch (PersistentEObjectPersistenceException e)
        {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    /**
     * IModelRegistration interface
     * @throws ModelDeployerDataAccessException
     */
    public void beginModelRegistrationTransaction()
        throws ModelDeployerDataAccessException
    {
        try {
            // Unlike beginTransaction, this starts on persistence_ without checking for an open
            // transaction and without setting transactionStarted_.
            persistence_.beginTransaction();
        } catch (InvalidStateException e) {
            throw new ModelDeployerDataAccessException(e);
        } catch (PersistenceException e) {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    /**
     * Commits a transaction
     *
     * @throws ModelDeployerDataAccessException
     */
    public void commitTransaction()
        throws ModelDeployerDataAccessException
    {
        try {

            // Commits only a transaction this instance began in beginTransaction; if none was
            // begun here, the call does nothing.
            if(this.transactionStarted_){
                this.eObjectPersistence_.commitTransaction();
                // The flag is cleared only after a successful commit; if the commit throws, it
                // stays true, so abortTransaction can still roll back.
                this.transactionStarted_ = false;
            }
        } catch (InvalidStateException e) {
            throw new ModelDeployerDataAccessException(e);
        } catch (PersistentEObjectPersistenceException e) {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    /**
     * Reports only whether this instance began the current transaction, not whether
     * eObjectPersistence_ is in one.
     */
    public boolean isInTransaction(){
    	return this.transactionStarted_;
    }

    /**
     * IModelRegistration interface
     * @throws ModelDeployerDataAccessException
     */
    public void commitModelRegistrationTransaction()
        throws ModelDeployerDataAccessException
    {
        try {
            persistence_.commitTransaction();
            // do not need to set flag on this one, since it is not started by this class
       } catch (InvalidStateException e) {
            throw new ModelDeployerDataAccessException(e);
        } catch (PersistenceException e) {
            throw new ModelDeployerDataAccessException(e);
        }
    }
    /**
     * Aborts the transaction.
     *
     * @throws ModelDeployerDataAccessException
     */
    public void abortTransaction() throws ModelDeployerDataAccessException
    {
        try
        {
            if(this.transactionStarted_){
                this.eObjectPersistence_.abortTransaction();
                this.transactionStarted_ = false;
            }
        }
        catch (InvalidStateException e)
        {
            throw new ModelDeployerDataAccessException(e);
        } catch (PersistentEObjectPersistenceException e) {
            throw new ModelDeployerDataAccessException(e);
        }

    }

    /**
     * IModelRegistration interface
     * @throws ModelDeployerDataAccessException
     */
    public void abortModelRegistrationTransaction()
        throws ModelDeployerDataAccessException
    {
        try {
            if(persistence_.isInTransaction()){
                persistence_.abortTransaction();
            }
       } catch (InvalidStateException e) {
            throw new ModelDeployerDataAccessException(e);
        } catch (PersistenceException e) {
            throw new ModelDeployerDataAccessException(e);
        }
    }

    /**
     * Executes a SQL Statement contained in the String.
     *
     * @param sql
     * @param separateStatements
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public void executeStatement(String sql, boolean separateStatements)
        throws ModelDeployerDataAccessException,
        ModelDeployerInvalidUsageException
    {
      	executeStatement(sql, separateStatements, false);
    }

    /**
     * Executes a DROP SQL Statement contained in the String.
     * Set the ignoreErrors to true if you want to ignore the errors from dropping a missing
     * table
     *
     * @param sql
     * @param separateStatements
     * @param ignoreErrors
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public void executeDropScript(String sql, boolean separateStatements,
    		boolean ignoreErrors)
    	    throws ModelDeployerDataAccessException,
    	            ModelDeployerInvalidUsageException
    	{
    		executeStatement(sql, separateStatements, ignoreErrors);
    }

    /**
     *
     * @param sql
     * @param separateStatements
     * @param ignoreErrors
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    private void executeStatement(String sql, boolean separateStatements, boolean ignoreErrors)
        throws ModelDeployerDataAccessException,
        ModelDeployerInvalidUsageException
    {
    	PersistenceBrokerWrapper brokerWrapper = null;

        // An empty or whitespace-only script returns before a broker or connection is taken, so
        // nothing has to be released. A null sql throws NullPointerException here.
        if(sql.trim().length() == 0){
            return;
        }
        Statement stat = null;
        Connection conn = null;
        boolean brokerInTransaction = false;

        try {
        	DatabaseType dbType = ModelDeployerUtil.getDbType();

        	brokerWrapper = this.getPersistenceBrokerWrapper();
        	brokerInTransaction = brokerWrapper.getBroker().isInTransaction();
        	conn = getConnection(brokerWrapper);

        	stat = conn.createStatement();

	    	if(separateStatements){
	    		// Splitting on every ';' also splits inside string literals or comments that
	    		// contain one; an input ending in ';' gives no trailing empty element, because
	    		// String.split drops trailing empty strings.
	    		String[] statements = sql.split(";");

	    		// All pieces share one Statement and run in order; the first failure that is not
	    		// ignored stops the loop, so earlier pieces stay applied unless the connection is
	    		// inside a broker transaction.
	    		for(int i=0; i<statements.length; i++){
	    			if(statements[i].trim().length() > 0){
	    				executeUpdate(stat, statements[i], dbType, ignoreErrors);
	    			}
	    		}
	        }else{
	    		executeUpdate(stat, sql, dbType, ignoreErrors);
	        }

	    }catch (SQLException e){
	    	throw new ModelDeployerDataAccessException(e);
	    }catch (QueryException e){
	    	throw new ModelDeployerInvalidUsageException(e);
	    }finally{
	    	// The broker is released before the statement and connection are closed. A close
	    	// failure here throws from the finally block and replaces any exception already in
	    	// flight.
	    	if ( brokerWrapper != null )
	        {
	        	brokerWrapper.releaseBroker();
	        }

	    	if(stat != null){
	    		try{
	    			stat.close();
	    		}catch(SQLException e){
	    			throw new ModelDeployerDataAccessException(e);
	    		}
	    	}

	    	if(conn != null && !brokerInTransaction){
	    		try{
	    			conn.close();
	    		}catch(SQLException e){
	    			throw new ModelDeployerDataAccessException(e);
	    		}
	    	}
	    }
    }

    private void executeUpdate(Statement stmt, String sql, DatabaseType dbType, boolean ignoreErrors)
    	throws ModelDeployerSqlException
    {
  	  	try{
	    	stmt.executeUpdate(sql);
	    }catch(SQLException e){
	    	// With ignoreErrors set, only the error the database reports for dropping a missing
	    	// table is swallowed; any other SQL error is still thrown, wrapped with the failing
	    	// statement text.
	    	if(ignoreErrors){
	    		// When SQL states are configured, the match is on SQLState alone and the vendor
	    		// error code is never looked at. A null SQLState from the driver never matches, so
	    		// the error is thrown.
	    		if(dbType.getDatabaseParameters().getDropMissingTableSqlState()!= null)
	    		{
		      	  	List list = Arrays.asList(dbType.getDatabaseParameters().getDropMissingTableSqlState());
		      	  	if(!list.contains(e.getSQLState())){
		      	  		throw new ModelDeployerSqlException(sql, e);
		      	  	}
	    		}
	    		else
	    		{
	    			// no SQL states configured, compare the vendor error code instead
	    			if(e.getErrorCode() != dbType.getDatabaseParameters().getDropMissingTableSQLCode())
	    			{
	    				throw new ModelDeployerSqlException(sql, e);
	    			}
	    		}
	    	}
	    	else{
	    		throw new ModelDeployerSqlException(sql, e);
	    	}
	    }
    }

    /**
     * Registers a model in the passed in XMI.
     */
    public void registerModel(String ecoreContent)
        throws ModelDeployerDataAccessException,
            ModelDeployerInvalidUsageException
    {
    	try  {
            // The XMI is parsed into an EPackage before anything is registered, so unparsable
            // content never reaches admin_. The resulting RegistryException is reported as invalid
            // usage, not as a data access error.
            EPackage myPackage = AbstractPackageRegistry.convertXMIToEPackage(ecoreContent);
            this.admin_.registerPackage(myPackage);
    	}
     	catch (DataAccessException e)  {
     		throw new ModelDeployerDataAccessException(e);
     	} catch (InvalidUsageException e) {
    		throw new ModelDeployerInvalidUsageException(e);
    	}
    	catch (PersistenceAdminException e) {
    		throw new ModelDeployerDataAccessException(e);
    	}
    	catch (RegistryException e)  {
    		throw new ModelDeployerInvalidUsageException(e);
    	}
    }

    /**
     * Unregisters the model.  This is an
     * alias for unregisterModel(String nsURI, boolean removeEObjects) with removeEObjects=true
     * MelrezaExceptions are translated to the deployer equivalent exceptions.
     */
    public void unregisterModel(String nsURI)
        throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
    	// Defaults to removing the model's EObjects as well as unregistering the package.
    	this.unregisterModel(nsURI, true);
    }

    /**
     * Unregisters the model, removing its EObjects if removeEObjects is true.
     * MelrezaExceptions are translated to the deployer equivalent exceptions.
     */
 	public void unregisterModel(String nsURI, boolean removeEObjects)
        throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
     	try  {
    		this.admin_.unregisterPackage(nsURI, removeEObjects);
    	}
     	catch (DataAccessException e) {
     		throw new ModelDeployerDataAccessException(e);
     	}
    	catch (InvalidUsageException e) {
    		throw new ModelDeployerInvalidUsageException(e);
    	}
    	catch (PersistenceAdminException e) {
    		throw new ModelDeployerDataAccessException(e);
    	}
    }

    /**
     * Returns a Collection of EPackages that have been
     * registered in the system.
     *
     * <p>
     * This isn't a list of currently deployed models.  It is
     * a list of EMF models which have been registered in the
     * system and includes models which are not part of the meta data
     * model deployer.
     * </p>
     *
     * @return Collection  (org.eclipse.emf.ecore.EPackage objects)
     */
    public Collection getAllPackages() throws ModelDeployerDataAccessException
    {
     	try {
    		return this.admin_.getAllPackages();
    	} catch (PersistenceAdminException e) {
    		throw new ModelDeployerDataAccessException(e);
    	}
    }

    /**
     * Returns a Collection of <strong>HIDDEN</strong> EPackages that have been
     * registered in the system.
     *
     * <p>
     * This isn't a list of currently deployed models.  It is
     * a list of EMF models which have been registered in the
     * system and includes models which are not part of the meta data
     * model deployer.
     * </p>
     *
     * @return Collection  (org.eclipse.emf.ecore.EPackage objects)
     */
    public Collection getAllHiddenPackages() throws ModelDeployerDataAccessException
    {
        // The cast assumes admin_ is a BasicPersistenceAdmin; any other admin type throws
        // ClassCastException.
        return ((BasicPersistenceAdmin)this.admin_).getRegistry().getHiddenPersistentPackages();
    }

    /**
     * Release the persistence broker.  Once it has been released,
     * you cannot do anything with it unless you re-initialize.
     *
     * @throws ModelDeployerDataAccessException
     */
    public void releaseBroker()
        throws ModelDeployerDataAccessException
    {
        try {

            // Each part is released only when present, in the order persistence, eObject
            // persistence, factory. An exception from one release skips the releases after it.
            if (this.persistence_ != null){
                this.persistence_.release();
            }

            if (eObjectPersistence_ != null){
                this.eObjectPersistence_.release();
            }


            if ( this.ojbPersBrokerFactory_ != null){
                this.ojbPersBrokerFactory_.releaseFactory();
            }

        } catch (PersistenceException e) {
            throw new ModelDeployerDataAccessException(e);
        } catch (PersistentEObjectPersistenceException e) {
        	throw new ModelDeployerDataAccessException(e);
		}
    }

	private Connection getConnection(PersistenceBrokerWrapper brokerWrapper) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
    	Connection conn;

    	try {
    	    PersistenceBroker broker = brokerWrapper.getBroker();
    	    ConnectionManagerIF connManager = broker.serviceConnectionManager();
	    	conn = connManager.getConnection();

	    	// Autocommit is forced on only outside a broker transaction, so each statement commits
	    	// by itself; inside a transaction the connection is left as the broker set it, and the
	    	// statements commit or roll back with that transaction.
	    	if(!broker.isInTransaction()){
	    		conn.setAutoCommit(true);
	    	}
	    	return conn;

		} catch (LookupException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} catch (SQLException e) {
			throw new ModelDeployerDataAccessException(e);
		} catch (QueryException e) {
			throw new ModelDeployerInvalidUsageException(e);
		}
   }

    /**
     *
     * @param tablesNames
     * @return
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
   public Map getTablesIndexes(Collection tablesNames)
   	throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
   {
		PersistenceBrokerWrapper brokerWrapper = null;
		Connection conn = null;
 		try {
			brokerWrapper =
	            this.getPersistenceBrokerWrapper();
            PersistenceBroker broker = brokerWrapper.getBroker();
            ConnectionManagerIF connManager = broker.serviceConnectionManager();
				conn = connManager.getConnection();
			if(!broker.isInTransaction()){
		    		conn.setAutoCommit(true);
		    }

			IndexDiscoveryTool indexTool = new IndexDiscoveryTool();
			// The tool takes the database type as its string form.
			String dbType = ModelDeployerUtil.getDbType().toString();
			Map tableIndexMap = new HashMap();
			Iterator iter = tablesNames.iterator();
			// Each table is queried on its own, so the map holds one entry per distinct name; a
			// name repeated in the collection keeps the result of its last query. A non-String
			// element throws ClassCastException.
			while(iter.hasNext()){
				String tableName = (String)iter.next();
				List indexesList = indexTool.getIndexes(conn, dbType, Collections.singletonList(tableName));
				tableIndexMap.put(tableName, indexesList);
			}
			return tableIndexMap;
		} catch (LookupException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} catch (SQLException e) {
			throw new ModelDeployerDataAccessException(e);
		} catch (QueryException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} finally {
			// Released and closed as in executeStatement.
			if (brokerWrapper != null) {
				brokerWrapper.releaseBroker();
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					throw new ModelDeployerDataAccessException(e);
				}
			}
		}
   }

    /**
     * Returns the persistence manager used by this instance.
     *
     * @return
     */
    public IPersistenceManager getPersistenceManager(){
        return this.persistenceManager_;
    }
    public IPersistentEObjectPersistence getPersistentEObjectPersistence(){
        return eObjectPersistence_;

    }
 public static void main(String[] args)
 {
     try {
         ModelDeployerPersistenceImpl impl = new ModelDeployerPersistenceImpl();
         // Drops one table and ignores only the missing-table error, as a quick manual run; the
         // instance is never released afterwards.
         impl.executeStatement("DROP TABLE TEST_13A;",true, true);
     }
     catch (Exception e)
     {
        e.printStackTrace();
     }
 }
}
