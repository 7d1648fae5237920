package com.melreza.xmeta.repository.impl.query;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.ISerializableQuery;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.QueryStatus;
import com.melreza.xmeta.query.impl.AbstractQuery;
import com.melreza.xmeta.query.impl.QueryReport;
import com.melreza.xmeta.query.impl.graph.QueryGraph;
import com.melreza.xmeta.query.optimization.InternalQueryOptimizationOptions;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * AbstractDefaultRepositoryQuery.java
 */
public abstract class AbstractDefaultRepositoryQuery extends AbstractQuery implements ISerializableQuery
{
    private static transient Logger logger_ = Logger.getLogger( AbstractDefaultRepositoryQuery.class);

    /**
     * The persistence query.
     */
    protected IInternalQuery persistentQuery_ = null;



    
    /**
     * @construcor
     */
    public AbstractDefaultRepositoryQuery( IPackageRegistry packageRegistry, IMappingRegistry mappingRegistry,
            IPersistence persistence, EPackage thePackage, String queryExpression) throws QueryException
    {
        packageRegistry_ = packageRegistry;
        mappingRegistry_ = mappingRegistry; 
        persistence_ = persistence;

        package_ = thePackage;
        packageNsURI_ = thePackage.getNsURI();
        queryExpression_ = queryExpression;
        queryReport_ = new QueryReport( queryExpression, packageNsURI_);
    }



    
    /**
     * @construcor
     */
    public AbstractDefaultRepositoryQuery( IPackageRegistry packageRegistry, IMappingRegistry mappingRegistry, 
            IPersistence persistence, EPackage thePackage, String queryExpression, IProxyStrategy proxyStrategy) throws QueryException
    {
        this( packageRegistry, mappingRegistry, persistence, thePackage, queryExpression);
        proxyStrategy_ = proxyStrategy;
    }



    
    /**
     * Compiles the query.
     * @throws com.melreza.xmeta.exception.usage.InvalidQueryException
     * @throws com.melreza.xmeta.exception.usage.InvalidUsageException
     */    
    public abstract void compile() throws InvalidQueryException, InvalidUsageException;



    
    /**
     * Executes the query on the data store.
     * @return com.melreza.xmeta.query.IInternalQueryResult
     * @throws com.melreza.xmeta.exception.data.DataAccessException
     * @throws com.melreza.xmeta.exception.usage.InvalidUsageException
     * @throws com.melreza.xmeta.query.QueryException
     */
    public IInternalQueryResult execute( ) throws DataAccessException, InvalidUsageException, QueryException
    {
        // Only a READY query may run; a query that holds a result, or was never compiled, fails
        // here and the persistent query is never touched.
        if ( status_ != QueryStatus.READY)
        {
            QueryException ex = new QueryException( 
                    "AbstractDefaultRepositoryQuery: Error: Query is not ready for execution.");  //READY                    

            logger_.error( ex);
            throw ex;
        }

        IInternalQueryResult result = persistentQuery_.execute();

        // An empty result leaves the query READY so it can run again at once; any rows move it to
        // HAS_RESULT, and reset() is then needed before the next execute.
        if ( result.getSize() == 0)
            status_ = QueryStatus.READY;    //READY
        else
            status_ = QueryStatus.HAS_RESULT;

        return result;
    }



    
    /**
     * Executes the query on the data store and specifies if locks should be acquired on the retrieved set of EObjects.
     * @param acquireLocks    When true, locks are auomatically acquired on all EObjects in the query results. 
     *                                  Otherwise, no locks are acquired. 
     * @return com.melreza.xmeta.query.IInternalQueryResult  - an iterator of EObjects, direct data values or tuples
     * @throws com.melreza.xmeta.exception.data.DataAccessException
     * @throws com.melreza.xmeta.exception.usage.InvalidUsageException
     * @throws com.melreza.xmeta.query.QueryException
     */
    public IInternalQueryResult execute( boolean acquireLocks) throws DataAccessException, InvalidUsageException, QueryException
    {
        if ( status_ != QueryStatus.READY)
        {
            QueryException ex = new QueryException( 
                    "AbstractDefaultRepositoryQuery: Error: Query is not ready for execution.");  //READY

            logger_.error( ex);
            throw ex;
        }

        IInternalQueryResult result = persistentQuery_.execute( acquireLocks);
        
        // Same status rule as execute(): zero rows keep READY, anything else gives HAS_RESULT and
        // blocks a second run until reset().
        if ( result.getSize() == 0)
            status_ = QueryStatus.READY;    //READY
        else
            status_ = QueryStatus.HAS_RESULT;

        return result;
    }



    
    /**
     * Returns the identifier of the underlying persistent query.
     */
    public InternalQueryHandle getIdentifier()
    {
        // A null status means the query was never set up, so the persistent query may not exist
        // and is not dereferenced.
        if ( status_ == null) 
            return null;
        else
            return persistentQuery_.getIdentifier();
    }



    
    /**
     * Does nothing.
     */
    public void release()
    {
    }



    
    /**
     * Sets the lock acquisition flag here and on the persistent query.
     */
    public void setAcquireLocks( boolean acquireLocks)
    {
        acquireLocks_ = acquireLocks;
        // Each setter writes both the local field and the persistent query so the two stay in
        // step; they all need persistentQuery_ to be set, or they throw NullPointerException.
        persistentQuery_.setAcquireLocks( acquireLocks);
    }



    
    /**
     * Sets the proxy strategy here and on the persistent query.
     */
    public void setProxyStrategy( IProxyStrategy proxyStrategy)
    {
        proxyStrategy_ = proxyStrategy;
        persistentQuery_.setProxyStrategy( proxyStrategy);
    }



    
    /**
     * Sets the for-update option here and on the persistent query.
     */
    public void setForUpdate( ForUpdateOption forUpdate)
    {
        super.setForUpdate( forUpdate);

        persistentQuery_.setForUpdate( forUpdate);
    }



    
    /**
     * Set the query optimization options.
     * @see InternalQueryOptimizationOptions 
     */
    public void setOptimizationOptions( InternalQueryOptimizationOptions optimizationOptions)
    {
        super.setOptimizationOptions( optimizationOptions);

        persistentQuery_.setOptimizationOptions( optimizationOptions);
    }



    
    /**
     * @see com.melreza.xmeta.query.impl.AbstractQuery#setRowEnd( int)
     */
    public void setRowEnd( int rowEnd)
    {
        super.setRowEnd( rowEnd);
        persistentQuery_.setRowEnd( rowEnd);
    }



    
    /**
     * @see com.melreza.xmeta.query.impl.AbstractQuery#setRowStart( int)
     */
    public void setRowStart( int rowStart)
    {
        super.setRowStart( rowStart);
        persistentQuery_.setRowStart( rowStart);
    }



    /**
     *  Unsupported operation.
     */
    public void setExpression( String queryExpr) throws QueryException
    {
        QueryException ex = new QueryException( 
                "AbstractDefaultRepositoryQuery: Internal Error: Invalid operation call: \"setExpression\".");

        logger_.error( ex);
        throw ex;
    }



    /**
     *  Unsupported operation.
     */
    public void setPackage( EPackage thePackage) throws QueryException
    {
        QueryException ex = new QueryException( 
                "AbstractDefaultRepositoryQuery: Internal Error: Invalid operation call: \"setPackage\".");

        logger_.error( ex);
        throw ex;
    }



    /**
     *  Unsupported operation.
     */
    public void setQueryGraph( QueryGraph graph) throws QueryException
    {
        QueryException ex = new QueryException( 
                "AbstractDefaultRepositoryQuery: Internal Error: Invalid operation call: \"setQueryGraph\".");

        logger_.error( ex);
        throw ex;
    }



    /**
     * Resets the query to its initial state.
     *
     * After a query returns result, the status of the query changes to HAS_RESULT
     * instead of READY.  This method will be called before re-using the same query.
     */
    public void reset()
    {
        super.reset();

        // The persistent query is only built by compile(), so reset() on an uncompiled query
        // touches just the local state.
        if ( persistentQuery_ != null)
            persistentQuery_.reset();
    }



    /**
     * Used when deserializing the query.  The IPackageRegistry and EPackage will be replaced.  The query will be recompiled. 
     * @param resources               an array containing the IPackageRegistry, the EPackage and the IPersistence, respectively
     */
    public void synchronize( Object[] resources) throws InvalidUsageException, QueryException
    {
        // The logger is static and transient, and this check makes sure it is present before the
        // error path below uses it.
        if ( logger_ == null)
            logger_ = Logger.getLogger( AbstractDefaultRepositoryQuery.class);

        // The order is fixed: index 0 is the package registry, 1 the package and 2 the
        // persistence. Any other length is rejected before anything is assigned.
        if ( resources.length != 3)
        {
            QueryException ex = new QueryException( 
                    new StringBuffer( "Internal Error: invalid number of resources")
                    .append( "passed to query deserialization. Expected 3, received ")
                    .append( resources.length).toString());

            logger_.error( ex);
            throw ex;
        }

        packageRegistry_ = (IPackageRegistry) resources[0];
        package_ = (EPackage) resources[1];
        persistence_ = (IPersistence) resources[2];

        // compile() changes the status, so the status held before serialization is saved and put
        // back afterwards. A query that had results still reports HAS_RESULT after deserializing.
        QueryStatus statusBeforeSerialization = status_;

        try
        {
            compile(); //recompile query 
        }
        catch ( InvalidQueryException e)
        {
            throw new QueryException("Error when re-compiling query at query synchronization", e);
        }

        status_ = statusBeforeSerialization;

        // Recompiling builds a new persistent query, so bound parameters are bound again before
        // the same resources are passed on to it.
        restoreBoundParameters();

        ((ISerializableQuery) persistentQuery_).synchronize( resources);
    }



    /**
     * @see com.melreza.xmeta.query.impl.AbstractQuery#bind( java.lang.String, java.lang.Object)
     */
    public void bind( String paramName, Object paramValue) throws InvalidUsageException, QueryException
    {
        super.bind( paramName, paramValue);

        // The binding is kept both here and on the persistent query; only the local copy is
        // available to restore after deserialization.
        persistentQuery_.bind( paramName, paramValue);
    }



    /**
     * Returns the resource type of a query result stored in a persistent folder.
     * @param  rid   the resource id of the parameter (persistent) stored in a folder, specified as a string
     */
    public String getTypeOfQueryResultParameter( String rid) throws QueryException, DataAccessException
    {
        String result = null;

        EObject resultObject = null;

        try
        {
            resultObject = persistence_.getByRid( rid);
        }
        catch ( PersistenceException e)
        {
            throw new QueryException(
                    new StringBuffer( "Error when retrieving the type of a persistent query result passed as input: ")
                    .append( e.getMessage()).toString());
        }
        catch ( PackageNotCompiledException e)
        {
            throw new QueryException(
                    new StringBuffer( "Error when retrieving the type of a persistent query result passed as input: ")
                    .append( e.getMessage()).toString(), e);
        }

        // The stored object is expected to have an "EntryType" feature holding a String, and its
        // value is returned as the type.
        EStructuralFeature feat = resultObject.eClass().getEStructuralFeature( "EntryType");

        result  = ( String) resultObject.eGet( feat);

        return result;
    }
}
