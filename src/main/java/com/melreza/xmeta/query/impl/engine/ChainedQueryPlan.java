/*
 * Base for plans that wrap another retrieval plan in plan_ and forward removeAddedColumns,
 * getTranslatedQueryString, release and optimize to it. Subclasses supply execute and
 * addColumnsTo, through which each one can ask the basic plan for the extra columns it needs.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.query.QueryException;

import java.util.Vector;

public abstract class ChainedQueryPlan extends AbstractRetrievalQueryPlan {

	IRetrievalQueryPlan plan_;

	public ChainedQueryPlan(IRetrievalQueryPlan plan) {
		super();
		plan_ = plan;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan#removeAddedColumns(java.util.Vector)
	 */
	public Vector removeAddedColumns(Vector results) {
		return plan_.removeAddedColumns(results);
	}

	/**
	 * Receives the basic plan so a wrapper can request the columns it needs; wrappers that need
	 * none leave this empty.
	 */
	public abstract void addColumnsTo(BasicRetrievalQueryPlan plan) throws QueryException;

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan#getTranslatedQueryString()
	 */
	public String getTranslatedQueryString() {
		return plan_.getTranslatedQueryString();
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan#release()
	 */
	public void release() throws QueryException {
		plan_.release();
	}


	public void optimize(Vector sqlAnalyzers) throws QueryException {
		plan_.optimize(sqlAnalyzers);
	}
}
