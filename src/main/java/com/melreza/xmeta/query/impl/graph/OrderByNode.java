/*
 * Holds one order-by item: a path or function expression plus a direction. typeCheck accepts paths
 * and functions other than class, package, container and isEmpty. When the path refers to a
 * projection alias, getPath and getOrderByExpr resolve to that projection's expression instead of
 * the path itself.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;

/**
 * Represents an order by in a T-SQL query.<p>
 * <p>
 */
public class OrderByNode extends AbstractNode
{
	private TypedNode expr_ = null;
	private boolean descending_ = false;
	
	public OrderByNode( TypedNode expr, boolean descending )
	{
		expr_ = expr;
		expr_.setParent( this );
		descending_ = descending;
	}
	
	public String getExpression()
	{
		// The direction word comes after the expression, for example "x.name desc"; the query
		// graph writes "order by" once before the comma-separated items.
		return expr_.getExpression() + ( isAscending() ? " asc": " desc" );
	}
	
	public boolean isAscending()
	{
		return !descending_;
	}
	
	/**
	 * Example: ordering by an alias bound to a path projection returns that projection's path; an
	 * alias bound to a function throws, and a non-path expression always throws.
	 */
	public PathNode getPath() throws QueryException
	{
        if( expr_ instanceof PathNode )
	    {
            PathNode path = (PathNode)expr_;
			ProjectionNode pn = path.getAliasedNode_();
			if( pn != null )
			{
			    if( pn.isPath() )
			    {
		            return (PathNode)pn.getExpressionNode();
			    }
			    else
			    {
		        	throw new QueryException( "Unable to perform order by over a non-path expression: " + pn.getExpression() );
			    }
			}
			else
		      return path;
	    }
		throw new QueryException( "Unable to perform order by over a non-path expression" );
	}
	
	public TypedNode getOrderByExpr()
	{
        if( expr_ instanceof PathNode )
        {
            PathNode path = (PathNode) expr_;
            ProjectionNode pn = path.getAliasedNode_();
            if( pn != null )
            {
                // Unlike getPath, a non-path projection is returned here rather than rejected.
                return pn.getExpressionNode();
            }
        }
        return expr_;
	}
	
	public void typeCheck() throws QueryException
	{
		expr_.typeCheck();
		// Expression must be a path or a function
		if( !( expr_ instanceof PathNode ) )
		{
			if( !( expr_ instanceof FunctionNode ))
			{
				throw new QueryException( "Invalid expression in order by: "+
										  expr_.getExpression() + ".  Only paths and functions currently supported." );
			}
			else
			{
				// class, package, container and isEmpty are not supported:
				FunctionNode fn = (FunctionNode)expr_;
				// rid, upper, lower and length fall through the switch and are accepted.
				switch( fn.getFunction() )
				{
					case XMetaConstants.CLASS_FUNCTION :
					case XMetaConstants.PACKAGE_FUNCTION :
					case XMetaConstants.CONTAINER_FUNCTION :
					case XMetaConstants.ISEMPTY_FUNCTION :
						throw new QueryException( "Invalid expression in order by: "+
								  expr_.getExpression() + ".  This function is not supported." );
				}
			}
		}

	}

	public boolean hasAggregation()  throws QueryException
    {
        // Judged on the resolved expression, so an alias that names an aggregate projection counts
        // as aggregation.
        return getOrderByExpr().hasAggregation();
    }
	
}
