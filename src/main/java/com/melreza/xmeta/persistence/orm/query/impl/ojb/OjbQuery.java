/*
 * Builds an OJB-backed query on top of OrmQuery, keeping one extra flag for the translator.
 * translateQuery turns the inherited graph_ into a retrieval plan through
 * PersistentToOjbQueryTranslator, using brokerWrapper_ and forUpdate_, and releases any earlier
 * plan first. resetResources refreshes brokerWrapper_ from the current persistence, and release
 * frees whatever plan is current.
 */
package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistence;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.query.OrmQuery;
import com.melreza.xmeta.query.ISerializableQuery;
import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EPackage;

public class OjbQuery extends OrmQuery implements ISerializableQuery
{

	private static final long serialVersionUID = -7315827430404008882L;
	
	// Optional feature of the query translation
	private boolean bug1301WorkaroundEnabled_;
	
	/**
	 * Creates a Query from a query string and an EPackage
	 * 
	 * @param pkgRegistry
	 * @param bug1301WorkaroundEnabled
	 * @param thePackage
	 * @param queryExpr
	 * @param wrapper
	 * @throws QueryException
	 */
	public OjbQuery(IPackageRegistry pkgRegistry,  boolean bug1301WorkaroundEnabled, 
            EPackage thePackage, String queryExpr, PersistenceBrokerWrapper wrapper) 
			throws QueryException {
		super(pkgRegistry, thePackage, queryExpr, wrapper);
		bug1301WorkaroundEnabled_ = bug1301WorkaroundEnabled; 
	}

	
	// Populate the retrievalQueryPlan_ member
	protected void translateQuery() throws PackageNotCompiledException, QueryException
	{
		// A new translator is created on each call, so it always sees the current brokerWrapper_
		// and forUpdate_ values.
		PersistentToOjbQueryTranslator translator_ = PersistentToOjbQueryTranslator.createTranslator(graph_, brokerWrapper_, bug1301WorkaroundEnabled_, forUpdate_);
        
	    // The old plan is released before it is replaced, so a retranslation does not leave its
	    // resources held.
	    if (retrievalQueryPlan_ != null)
	    {
	    	retrievalQueryPlan_.release();
	    } 
		retrievalQueryPlan_ = translator_.translate(graph_);
		// Set only after translate returns; if translate throws, the flag is not set by this call.
		isTranslated_ = true;
	}

	protected void resetResources() throws QueryException
	{
		// persistence_ must be a BasicPersistence, or this cast throws ClassCastException.
		IPersistentEObjectPersistence lowLevelPersistence = ((BasicPersistence)persistence_).getPersistence();
		// When the low-level persistence is not OJB-based, brokerWrapper_ is left unchanged.
		if ( lowLevelPersistence instanceof OjbPersistentEObjectPersistence)
		{
			brokerWrapper_ = ((OjbPersistentEObjectPersistence)lowLevelPersistence).getBrokerWrapper();
		}
	
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.IQuery#release()
	 */
	public void release() throws QueryException
	{
		if (retrievalQueryPlan_ != null)
		{
			retrievalQueryPlan_.release();
		}
		
	}

}
