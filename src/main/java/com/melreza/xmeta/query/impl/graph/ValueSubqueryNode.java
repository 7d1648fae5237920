package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import java.util.Vector;

import org.eclipse.emf.ecore.EClassifier;

/**
 * This node represents a child sub-query to the current query.  The parent
 * query FROM/WHERE section will contain a subquery node and the graph walking
 * methodology will evaluate the children and provide the subquery expression
 * results to the parent query for evaluation.
 *
 * For now, only report sub-queries with a single column in the result row
 * are supported.
 */
public class ValueSubqueryNode extends TypedNode
{

    /**
     * The subquery hierarchy node for this subquery expression.
     */
    QueryGraph subquery_ = null;

    /**
     * Gets an expression display string.
     * @return the expression text.
     */
    public String getExpression()
    {
	// Display text is whatever the subquery graph's toString() produces.
	return subquery_.toString();
    }

    /**
     * Type checks the subquery.
     */
    public void typeCheck() throws QueryException 
    {
	// make sure we refer to the same interface qualified package
	// in subqueries.
	subquery_.setPackage(getParent().getDefaultPackage());

	// Check the type of this and all of it's children.
	subquery_.typeCheck();

	// subquery must not be lazy result retrieval otherwise QueryResult
	// object is returned instead of actual value
	if (subquery_.isLazyResultRetrieval())
	{
	    throw new QueryException("Non report sub-queries not supported in this context: "+subquery_);
	}
	// subquery must produce one column in its result row.
	// Also, setting the type information to the type contained --
	// otherwise all type checking compatibility will fail.
	
	Vector reportRowTypes = subquery_.getType();

	// Exactly one column is required; an empty row is rejected with the same message.
	if (reportRowTypes.size() != 1)
	{
	    throw new QueryException("Report sub-query with more than one "+
				     "column in result row is invalid in this context: "+subquery_);
	}

	// The node takes the type of that single column, so comparison checks see the element type
	// rather than the row vector.
	type_ = (EClassifier) subquery_.getType().firstElement();
    }
    
    /**
     * Create a value subquery node with the specified graph for this level.
     */
    public ValueSubqueryNode(QueryGraph subquery)
    {
	// The subquery graph is owned by this node and points back to it as parent.
	subquery_ = subquery;
	subquery_.setParent(this);
    }

    /**
     * Return the query graph for this node.
     */
    public QueryGraph getSubquery()
    {
	return subquery_;
    }

}
