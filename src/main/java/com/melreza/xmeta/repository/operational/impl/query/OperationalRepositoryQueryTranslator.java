package com.melreza.xmeta.repository.operational.impl.query;

import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.QueryException;

/**
 * <p>Implementation of a Translator for the Operational Source.</p>
 * 
 */
public class OperationalRepositoryQueryTranslator
{
	/**
	 * Set once by the constructor. translate uses it without a check.
	 */
	private IPersistence persistence_ = null;

	/**
	 * constructor (internal).
	 **/
	public OperationalRepositoryQueryTranslator(IPersistence persistence)
	{
		persistence_ = persistence;
	}

	/**
	 * 
	 * @param query asking for translation
	 * @param proxyStrategy proxy strategy for the created query
	 * @return ready-to-compile IInternalQuery for the persistence store
	 * @throws QueryException
	 * @throws PersistenceException
	 */
	public IInternalQuery translate(IInternalQuery query, IProxyStrategy proxyStrategy)
	throws QueryException, PersistenceException
	{
		// Only the package and expression of the incoming query are passed on. The returned query
		// is not compiled here; the caller compiles it.
		return persistence_.createQuery(query.getPackage(),
																query.getExpression(),
																proxyStrategy);
	}

}
