/*
 * Empty common base for the basic and chained retrieval plans.
 */
package com.melreza.xmeta.query.impl.engine;

public abstract class AbstractRetrievalQueryPlan implements IRetrievalQueryPlan {
}
