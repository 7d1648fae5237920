/*
 * Wraps a subquery graph as an exists or not exists criteria. The text is the clause word followed
 * by the subquery's own expression. Type checking first gives the subquery this node's default
 * package and its query graph as parent, then hands off to the subquery's checker.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

/**
 * EXISTS and NOT EXISTS T-SQL criteria
 * <p>
 */
public class ExistsCriteria extends SelectionCriteria
{
	private QueryGraph subQuery_ = null;

	public ExistsCriteria( QueryGraph subQuery, boolean b )
	{
		subQuery_ = subQuery;
		negated_ = b;
	}
	
	public int getType()
	{
		return EXISTS_CRITERIA;
	}
	public String getExpression()
	{
		// Example: with negated_ true, a subquery rendering "select ..." gives " not exists select
		// ..."; no parentheses are added here.
		return getClauseText() + subQuery_.getExpression();
	}
	public void typeCheck() throws QueryException
	{
		// Ensure subquery has proper package:
		subQuery_.setPackage( getDefaultPackage() );
		subQuery_.setParent( getQueryGraph() );
		// Run subquery's typechecker
		subQuery_.typeCheck();
	}

	public String getClauseText()
	{
		if( negated_ )
			return " not exists ";
		else
			return " exists ";
	}

	public boolean isExistsCriteria()
	{
		return true;
	}

	public QueryGraph getSubQuery()
	{
		return subQuery_;
	}
	
}
