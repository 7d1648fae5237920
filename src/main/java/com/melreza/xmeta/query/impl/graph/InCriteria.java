/*
 * Represents "expr in (...)", where the right side is either a Vector of typed nodes or a subquery
 * graph; the constructor makes this node the parent of whichever it holds. typeCheck checks the
 * left expression, then the subquery (after giving it the parent's default package) or each list
 * element, and then type compatibility. Compatibility is skipped while any parameter is unbound.
 * Otherwise every list element must share one classifier, or the subquery must be a report with
 * exactly one column, and that type is checked against the left side. clone re-points all children
 * at the copy.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EClassifier;

/**
 * T-SQL IN criteria
 * <p>
 */
public class InCriteria extends ValueCriteria
{
	
	/**
	 * Either a QueryGraph or a Vector of TypedNode; any other object makes the constructor throw
	 * ClassCastException.
	 */
	private Object inArg_;
	
	InCriteria( TypedNode exprNode, Object value, int clause )
	{
		super( exprNode, clause );
		inArg_ = value;
		if( inArg_ instanceof QueryGraph )
		{
			((QueryGraph)inArg_).setParent( this );
		}
		else
		{
			Iterator iter = ((Vector)inArg_).iterator();
			while( iter.hasNext() )
			{
				((TypedNode)iter.next()).setParent( this );
			}
		}
	}
	
	public int getType()
	{
		return IN_CRITERIA;
	}
	
	public String getExpression()
	{
		String result = null;
		
		if( inArg_ instanceof QueryGraph )
		{
			result = exprNode_.getExpression() + getClauseText() + value_;
		}
		else if( inArg_ instanceof Vector )
		{
			Vector v = (Vector)inArg_;
			// Example: left side x.id with elements 1 and 2 renders x.id, the clause text from
			// ValueCriteria, then "(1,2)"; each element is appended through its toString.
			result = exprNode_.getExpression() + getClauseText() + "(";
			for( int i = 0; i < v.size(); i++ )
			{
				if( i > 0 )
					result += ",";
				result += v.elementAt(i);
			}
			result += ")";
		}
		return result;
	}
	
	public void typeCheck() throws QueryException
	{
		// Ensure all subnodes are processed first:
		exprNode_.typeCheck();
		if( inArg_ instanceof QueryGraph )
		{
			// Ensure it has the same package as parent, then run it's typechecker
			((QueryGraph)inArg_).setPackage( getParent().getDefaultPackage() );
			((QueryGraph)inArg_).typeCheck();
		}
		else
		{
			Iterator iter = ((Vector)inArg_).iterator();
			while( iter.hasNext() )
			{
				((TypedNode)iter.next()).typeCheck();
			}
		}
		// Check that the types are compatible
		checkTypeCompatibility();
	}
	
	public void checkTypeCompatibility() throws QueryException
	{
		if( hasUnboundParameter() )
		{
			// Deferred until every parameter has a value; ParameterNode.bind re-runs its
			// typeCheck, which calls back here through the value criteria parent.
			return;
		}
		
		EClassifier valueType = null;
		
		if( inArg_ instanceof Vector )
		{
			Iterator iter = ((Vector)inArg_).iterator();
			EClassifier clazz = null;
			while( iter.hasNext() )
			{
				EClassifier nextClass = ((TypedNode)iter.next()).getType();
				
				if( clazz == null )
				{
					clazz = nextClass;
				}
				else if( clazz != nextClass )
				{
					throw new QueryException( "Literals in an IN clause collection must be of the same type." );
				}
			}
			// All literals must be of the same class at this point
			valueType = clazz;
		}
		else
		{
			QueryGraph valueSubQ = (QueryGraph)inArg_;
			// Only report sub-queries are accepted; getType yields one classifier per result
			// column, and exactly one is allowed.
			if( valueSubQ.isLazyResultRetrieval() )
			{
				throw new QueryException( "Non report sub-queries not supported in comparison: " + valueSubQ );
			}
			Vector reportRowTypes = valueSubQ.getType();
			if( reportRowTypes.size() != 1 )
				throw new QueryException( "Report sub-query with more than one column in result row is invalid in comparison: " + valueSubQ );
			valueType = ((EClassifier)valueSubQ.getType().firstElement());
		}
		checkTypeCompatibility( exprNode_.getType(), valueType );
	}
	
	/**
	 * Check if a list of values is compatible with a string of OR criteria using =.
	 */
	protected void checkTypeCompatibility( EClassifier exprType, EClassifier valueType ) throws QueryException
	{
		// XMetaText attributes are rejected whatever the right side holds.
		if( exprType.getName().equals( XMetaConstants.XMETA_TEXT_TYPE ))
		{
			throw new QueryException( "Invalid comparison for attribute of type XMetaText" );
		}

		// With a subquery, only the XMetaText rule applies here; list elements are each checked
		// against the left type by ValueCriteria's three-argument check.
		if( inArg_ instanceof Vector )
		{
			Iterator iter = ((Vector)inArg_).iterator();
			while( iter.hasNext() )
			{
				TypedNode lNode = (TypedNode)iter.next();
				super.checkTypeCompatibility( exprType, valueType, lNode );
			}
		}
	}
	
	protected boolean hasUnboundParameter()
	{
		// Only the left side and list elements are inspected; parameters inside a subquery are not
		// considered here.
		if( exprNode_ instanceof ParameterNode && !((ParameterNode)exprNode_).isBound() )
			return true;
		
		if( inArg_ instanceof Vector )
		{
			Iterator it = ((Vector)inArg_).iterator();
			while( it.hasNext() )
			{
				TypedNode value = (TypedNode)it.next();
				if( value instanceof ParameterNode && !((ParameterNode)value).isBound() )
					return true;
			}
		}
		return false;
	}
	
	public boolean isInCriteria()
	{
		return true;
	}
	
	public boolean isValueCriteria()
	{
		return true;
	}
	
	public Object getArg()
	{
		// This returns a vector of objects, whereas getInArg() returns whatever is in the InCriteria node.
		Vector literalValues = null;
		if( inArg_ instanceof Vector )
		{
			literalValues = new Vector();
			Iterator it = ((Vector)inArg_).iterator();
			while( it.hasNext() )
			{
				LiteralNode node = getLiteralNode( (TypedNode)it.next() );
				if( node != null )
				{
					// Elements for which getLiteralNode returns null are left out, so the returned
					// vector can be shorter than the list.
					literalValues.add( node.getConvertedValue() );
				}
			}
			return literalValues;
		}
		return inArg_;
	}
	
	public Object getInArg()
	{
		return inArg_;
	}
	
	public Object clone()
	{
		Object result = super.clone();
		// The left expression and every right-side child are re-parented to the copy, so they stop
		// pointing at the original.
		exprNode_.setParent( (IQueryNode)result );
		if( inArg_ instanceof QueryGraph )
		{
			((QueryGraph)inArg_).setParent( (IQueryNode)result );
		}
		else
		{
			Iterator iter = ((Vector)inArg_).iterator();
			while( iter.hasNext() )
			{
				((TypedNode)iter.next()).setParent( (IQueryNode)result );
			}
		}
		return result;
	}
	
}
