/*
 * Compiles a repository query into a query that runs against the persistence store. compile clears
 * any previous graph and parses and validates the query. If no status was recorded, an
 * OperationalRepositoryQueryTranslator has the persistence layer build a store query from this
 * query's package, expression and proxy strategy, and that store query is then compiled. Any query
 * or persistence failure marks the query ABORTED and is rethrown as InvalidQueryException.
 * Deserialization restores the transient logger.
 */
package com.melreza.xmeta.repository.operational.impl.query;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.ISerializableQuery;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.QueryStatus;
import com.melreza.xmeta.repository.impl.query.AbstractDefaultRepositoryQuery;

import java.io.IOException;
import java.io.ObjectInputStream;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * <P>Repository query that is translated into a query of the persistence store.</p>
 */
public class OperationalRepositoryQuery extends
		AbstractDefaultRepositoryQuery implements ISerializableQuery
{
	/**
	 * Transient, so it is not serialized; readObject recreates it, because a deserialized instance
	 * would otherwise hold a null logger.
	 */
	private transient Logger logger_ = Logger.getLogger(OperationalRepositoryQuery.class);
	/**
	 * Built anew on each compile that gets past validation; being transient, it is null after
	 * deserialization until compile runs again.
	 */
	private transient OperationalRepositoryQueryTranslator translator_ = null;
	private static final long serialVersionUID = 8039294225340471127L;

	public OperationalRepositoryQuery(IPackageRegistry packageRegistry,
									  IPersistence persistence,
									  EPackage thePackage, String queryExpression)
			throws QueryException
	{
		super(packageRegistry, null, persistence, thePackage, queryExpression);
	}

	public OperationalRepositoryQuery(IPackageRegistry packageRegistry,
									  IPersistence persistence,
									  EPackage thePackage, 
									  String queryExpression,
									  IProxyStrategy strategy)
	throws QueryException
	{
		super(packageRegistry, null, persistence, thePackage, queryExpression, strategy);
	}
	
	/**
	 * Resolve the contents of this object into a query of the persistent
	 * store, delegating the translation to the persistence manager.
	 * @throws InvalidUsageException 
	 * @see com.melreza.xmeta.query.IInternalQuery#compile()
	 */
	public void compile()
	throws InvalidUsageException
	{
		try
		{
			graph_ = null; // cheap disconnect from any previous graph.
			parseAndValidate();
			// A non-null status after parseAndValidate skips translation entirely, and compile
			// then returns without throwing.
			if (status_ == null) // compilable
			{
				translator_ = new OperationalRepositoryQueryTranslator(persistence_);
				// The translator passes this query's package and expression, plus proxyStrategy_,
				// to persistence_.createQuery.
				persistentQuery_ = translator_.translate(this, proxyStrategy_);
				isTranslated_ = true;	// by the logic above, of course it is.
				// The store query is compiled before COMPILED is set, so a failure here leaves the
				// status ABORTED through the catch blocks instead.
				persistentQuery_.compile();
				status_ = QueryStatus.COMPILED;
				updateStatus();
			}
		}
		catch (QueryException qe)
		{
			// The status is set to ABORTED before the exception propagates, so callers that
			// inspect the query afterwards can see it failed.
			status_ = QueryStatus.ABORTED;
			logger_.error(qe);
			throw new InvalidQueryException(qe);
		}
		catch (PersistenceException pe)
		{
			status_ = QueryStatus.ABORTED;
			QueryException qe = new QueryException(
					"Error when compiling query: " + pe.getMessage());
			logger_.error(qe);
			throw new InvalidQueryException(pe);
		}
	}


	private void readObject(
			ObjectInputStream in)
			throws IOException, ClassNotFoundException, QueryException
	{
		// This restores only the non-transient fields, so the logger must be rebuilt by hand.
		in.defaultReadObject();
		logger_ = Logger.getLogger(OperationalRepositoryQuery.class);
	}

}
