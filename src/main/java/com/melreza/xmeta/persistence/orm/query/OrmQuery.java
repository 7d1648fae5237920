package com.melreza.xmeta.persistence.orm.query;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.QueryStatus;
import com.melreza.xmeta.query.impl.AbstractQuery;
import com.melreza.xmeta.query.impl.DefaultQueryResult;
import com.melreza.xmeta.query.impl.QueryReport;
import com.melreza.xmeta.query.impl.analyzer.IXmqlOptimizationAnalyzer;
import com.melreza.xmeta.query.impl.analyzer.RidLiteralBasedViewReplacement;
import com.melreza.xmeta.query.impl.engine.DataConversionPlan;
import com.melreza.xmeta.query.impl.engine.GetRidsPlan;
import com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan;
import com.melreza.xmeta.query.impl.engine.LoadObjectPlan;
import com.melreza.xmeta.query.impl.graph.QueryGraph;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * A top level superclass of all supported object-relational queries.
 * This class provides for handling logic common to all queries.
 */
public abstract class OrmQuery extends AbstractQuery
{
	private static transient Logger logger_ = Logger.getLogger(OrmQuery.class);

	/**
	 * Transient: after deserialization it is not restored by readObject.
	 */
	protected transient PersistenceBrokerWrapper brokerWrapper_ = null;
 
	protected IRetrievalQueryPlan retrievalQueryPlan_ = null;
	
	/**
	 * A set of analyzers that perform optimizations of the source 
	 * XMQL query: transforming and enriching the query graph to
	 * make it easier to map to the target SQL.
	 */
	protected Vector xmqlAnalyzers_ = null;

	/**
	 * A set of analyzers that perform optimizations of the
	 * target SQL query.
	 */
	protected Vector sqlAnalyzers_ = null;
	
	/**
	 * Creates a query on a registered package.
	 * @param packageRegistry
	 * @param package_
	 * @param queryExpression
	 * @param persistenceBroker
	 * @throws QueryException
	 */
	public OrmQuery(IPackageRegistry packageRegistry,
									EPackage package_, 
									String queryExpression, PersistenceBrokerWrapper persistenceBroker)
		throws QueryException
	{
    // Both checks run before any field is set, so a failed construction leaves no partially
    // registered query.
    if( packageRegistry == null || package_ == null)
    {
			QueryException ex = new QueryException("Invalid null package argument passed to query creation");
      logger_.error(ex);
			throw ex;
    }
    if(!packageRegistry.isPackageRegistered(package_))
		{
			QueryException ex = 
        new QueryException("Attempt to create a query on an unregistered package:"
          +package_.getNsURI());
      logger_.error(ex);
			throw ex;
		}
    packageRegistry_ = packageRegistry;
    this.package_ = package_;
    brokerWrapper_ = persistenceBroker;
    
    // package_ is already known to be non-null here, so the URI is always taken.
    if( package_ != null ) packageNsURI_ = package_.getNsURI();
     
    queryExpression_ = queryExpression;
    
    queryReport_ = new QueryReport(queryExpression, packageNsURI_);
    
    xmqlAnalyzers_ = new Vector();
    // The view replacement analyzer is the only XMQL analyzer registered by default; the SQL
    // analyzer list starts empty.
    xmqlAnalyzers_.add(new RidLiteralBasedViewReplacement(package_, packageRegistry_));
    
    sqlAnalyzers_ = new Vector();
	}

	public IInternalQueryResult execute()
		throws 
			InvalidUsageException, DataAccessException, QueryException
	{

		Collection col = getResultCollection();

    return new DefaultQueryResult(col, this);
	}
  
	
	/**
	 * Runs the compiled retrieval plan and returns its result
	 * collection. It is used by both execute() methods.
	 * @return Vector
	 */
	protected Vector getResultCollection()
		throws 
			InvalidUsageException, DataAccessException, QueryException
	{
    Vector ojbResult = null;
		long start = 0;
		long end = 0;

    // Executing before compile, or after a compile that skipped translation because of unbound
    // parameters, fails here.
    if( retrievalQueryPlan_ == null ) throw new QueryNotCompiledException();

		start = System.currentTimeMillis();
    // The row window rowStart_ to rowEnd_ is passed straight to the plan.
    ojbResult = retrievalQueryPlan_.execute(rowStart_, rowEnd_);
    end = System.currentTimeMillis();

		logger_.debug("Time to run query ["+getExpression()+"]: "+(end-start)+" milliseconds");
  
    // An empty result leaves the query READY rather than HAS_RESULT.
    if(ojbResult.size()==0)
      status_ = QueryStatus.READY;
    else
      status_ = QueryStatus.HAS_RESULT;

    return ojbResult;
	}

	
  public IInternalQueryResult execute(boolean acquireLocks)
		throws InvalidUsageException, DataAccessException, QueryException
	{
    // With lazy retrieval the collection holds rids, which is what the locking call expects.
    Vector rids = getResultCollection();
    if( acquireLocks)
    {
      try
      {
        // Locks are taken after the query has run, so the result is read before the objects are
        // locked.
        persistence_.lockObjectsByRid(rids);
      }
      catch(PersistenceException pe)
      {
        QueryException ex = new QueryException("Error when locking result objects for query: "
          +queryExpression_, pe);
        logger_.error(ex);
        throw ex;
      }
      catch(PackageNotCompiledException pnce)
      {
        QueryException ex = new QueryException("Error when locking result objects for query: "
          +queryExpression_, pnce);
        logger_.error(ex);
        throw ex;
      }
    }
    return new DefaultQueryResult(rids, this);
	}

	
	/**
	 * Performs all setup tasks before the query can be executed to retrieve result.
	 * @throws InvalidUsageException
	 */
	public void compile()
		throws InvalidUsageException
	{
		long start = 0;
		long end = 0;

		start = System.currentTimeMillis();
		try
		{
      // Clearing the graph first keeps a failed parse from leaving an earlier graph in place.
      graph_ = null;
      retrievalQueryPlan_ = null;
			parseAndValidate();

      // Do not analyze query graph and generate the optimized
      // and translated query, if it has some parameters that have not been bound.
      if(! graph_.hasUnboundParameter() )
      {
        // With unbound parameters no plan is built, so execute() fails with
        // QueryNotCompiledException until a recompilation.
        analyzeAndTranslateQuery();
      }

			status_ = QueryStatus.COMPILED;
			updateStatus();
		}
		catch(QueryException qex)
		{
      logger_.error(qex);
			// A failed compile leaves the status null and rethrows as InvalidQueryException.
			status_ = null;
			throw new InvalidQueryException(qex.getMessage(), qex);
		}
		end = System.currentTimeMillis();
		logger_.debug("Time to compile query ["+getExpression()+"]: "+(end-start)+" milliseconds");
    logger_.debug("Generated query: "+getTranslatedQueryExpression());
		
	}

  /**
   * Returns the translated query expression, or null if the
   * query has not been translated.
   *
   * @return String -
   */
  public String getTranslatedQueryExpression()
  {
    String result = null;
    if( retrievalQueryPlan_ != null) result =  retrievalQueryPlan_.getTranslatedQueryString();
    return result;
  }


  public QueryGraph getQueryGraph()
  {
    return graph_;
  }

  /**
   * Restores the serialized fields; the transient resources are
   * supplied afterwards through synchronize().
   *
   * @param in
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void  readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException, QueryException
  {
    in.defaultReadObject();
  }


	/**
	 * Synchronizes the state of the query after deserialization.
	 * @param resources the package registry, the package and the persistence, in that order
	 * @throws QueryException
	 * @throws InvalidUsageException
	 */
	public void synchronize(Object[] resources)
            throws QueryException, InvalidUsageException
    {
        // Exactly three resources are required, in the order registry, package, persistence.
        if( resources.length != 3)
        {
            QueryException ex = new QueryException("Internal Error: invalid number of resourcespassed to query deserialization. "+
            "Expected 3, received "+resources.length);
            logger_.error(ex);
			throw ex;
        }

        packageRegistry_ = (IPackageRegistry)resources[0];

		package_ = (EPackage)resources[1];

		persistence_ = (IPersistence)resources[2];

		// reset the resources so that they are aware of the query they belong to

		resetResources();

		// compile() sets COMPILED, so the status from before serialization is saved and restored
		// afterwards.
		QueryStatus statusBeforeSerialization = status_;

		try
		{
			compile();
		}
		catch(InvalidQueryException ex)
		{
			throw new QueryException("Error when re-compiling query at query synchronization", ex);
		}

		status_ = statusBeforeSerialization;

		// Bound parameter values are restored only after the recompile has succeeded.
		restoreBoundParameters();

    }

	/**
	 * This query resets all resources that require knowledge of the "host"
	 * persistence-dependent query: e.g., the name of saved query. This method
	 * will be called in the synchronization step inside the synchronize()
	 * method. During execution of the method implementation the resetResources()
	 * method should set the query in all associated resources.
	 */
	protected abstract void resetResources()
		throws QueryException;

  /**
   * Returns the entry type of a persistent query result passed as a
   * query parameter.
	 * @param rid
	 * @throws QueryException
   * @return String An entry type of the query result to which the specified rid
   * refers.
   */
  public String getTypeOfQueryResultParameter(String rid)
  throws QueryException, DataAccessException
  {
    
    String result = null;

    EObject resultObject = null;
    try
    {
      resultObject = persistence_.getByRid(rid);
    }
    catch(PersistenceException pe)
    {
      logger_.error(pe);
      throw new QueryException("Error when retrieving the type of a persistent query result passed as input: "+pe.getMessage());
    }
    catch(PackageNotCompiledException pnce)
    {
      logger_.error(pnce);
      throw new QueryException("Error when retrieving the type of a persistent query result passed as input: "+pnce);
    }

    // The stored object is expected to have an EntryType feature holding a String; a missing
    // object or feature makes this fail.
    result = (String)resultObject.eGet(resultObject.eClass().getEStructuralFeature("EntryType"));

    return result;
  }

  
  

  public  void release()
      throws QueryException
  {
    // Safe to call before compile; with no plan there is nothing to release.
    if(retrievalQueryPlan_ !=null ) retrievalQueryPlan_.release();    
  }

  /**
   * Runs the source analyzers, translates the query and builds
   * the retrieval query plan.
   *
   * @throws QueryException
   */
  public void analyzeAndTranslateQuery()
    throws QueryException, PackageNotCompiledException
  {
    // Order matters: the source analyzers rewrite the graph before translation, and the SQL
    // analyzers run on the plan that translation produced.
    analyzeSource();
    translateQuery();
    
    // Apply query optimization to the target query plan.
    retrievalQueryPlan_.optimize(sqlAnalyzers_);

    // Lazy retrieval fetches rids first and loads the objects separately.
    if( graph_.isLazyResultRetrieval() )
    {
      // The optimized plan is wrapped, so any optimization has to happen before this wrapping.
      retrievalQueryPlan_ = new GetRidsPlan(retrievalQueryPlan_);
    
      objectQueryPlan_ = new LoadObjectPlan(getPersistence(), getTransformationContext());
    }
    else
    {
      // Eager retrieval converts rows directly to the graph's result type, and no object plan is
      // set.
      retrievalQueryPlan_ = new DataConversionPlan( retrievalQueryPlan_, graph_.getType());
    }
  }

  protected void analyzeSource()
    throws QueryException
  {
    // Each analyzer receives the graph returned by the previous one, so list order is application
    // order.
    Iterator it = xmqlAnalyzers_.iterator();
    while( it.hasNext())
    {
      IXmqlOptimizationAnalyzer analyzer = (IXmqlOptimizationAnalyzer)it.next();
      analyzer.setOptimizationSpecification(optimizationOptions_);
      graph_ = analyzer.analyze(graph_);
    }
  }

  /**
   * The method translates the source query graph into OR-mapped query execution plan.
   */
  protected abstract void translateQuery()
      throws QueryException, PackageNotCompiledException;

}
