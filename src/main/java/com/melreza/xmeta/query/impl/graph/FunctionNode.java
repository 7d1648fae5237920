/*
 * Models a built-in query function, chosen by an integer code, together with its argument
 * expressions. Rendering writes the function name, "( ", the comma-joined arguments and " )".
 * typeCheck first checks every argument and records its type in argTypes_, then validates the
 * argument count and argument type for the function's group. It then sets the result type: string,
 * or long for length, for the string functions; string for rid, class, package and container;
 * boolean for isEmpty. Arguments arrive through setArguments, which also makes this node their
 * parent.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Represents the various functions available in XMeta Query.<p>
 *
 */
public class FunctionNode extends ExpressionNode
{
	
	/**
	 * One of the XMetaConstants function codes; any other value gives a null name and makes
	 * typeCheck throw.
	 */
	private int function_ = 0;
	private Vector arguments_ = new Vector();
	/**
	 * Filled by typeCheck in argument order; entries are appended on each run, and the checks read
	 * only the first element.
	 */
	private Vector argTypes_ = new Vector();
	
	public FunctionNode( int function )
	{
		function_ = function;
	}
	
	public String getExpression()
	{
		// Example: upper with argument x.name renders "upper( x.name )"; with no arguments it
		// renders "upper(  )".
		return getPrefix() +
				( arguments_.isEmpty() ? "" : getArgumentExpression() ) +
				getSuffix();
	}

	public int getFunction()
	{
		return function_;
	}
	
	public void setFunction( int f )
	{
		function_ = f;
	}
	
	public String getFunctionName()
	{
		String function = null;
		switch( function_ )
		{
			case XMetaConstants.UPPER_FUNCTION :
				function = "upper";
				break;
			case XMetaConstants.LOWER_FUNCTION :
				function = "lower";
				break;
			case XMetaConstants.LENGTH_FUNCTION :
				function = "length";
				break;
			case XMetaConstants.RID_FUNCTION :
				function = "rid";
				break;
			case XMetaConstants.CLASS_FUNCTION :
				function = "class";
				break;
			case XMetaConstants.PACKAGE_FUNCTION :
				function = "package";
				break;
			case XMetaConstants.CONTAINER_FUNCTION :
				function = "container";
				break;
			case XMetaConstants.ISEMPTY_FUNCTION :
				function = "isEmpty";
				break;
		}
		// Codes not matched by any case return null, so getPrefix would render "null( ".
		return function;
	}
	
	private String getArgumentExpression()
	{
		String result = "";
		Iterator iter = getArgumentIterator();
		while( iter.hasNext() )
		{
			ExpressionNode node = (ExpressionNode)iter.next();
			if( result.equals( "" ))
			{
				result = node.getExpression();
			}
			else
			{
				// Example: arguments a and b give "a,b", with no space after the comma.
				result += "," + node.getExpression();
			}
		}
		return result;
	}
	
	/**
	 * Get the parameters/arguments for the function
	 * @return Iterator containing 0 or n expression nodes
	 */
	public Iterator getArgumentIterator()
	{
		return arguments_.iterator();
	}

	public ExpressionNode getSingleArgument()
	{
		// Vector.firstElement throws NoSuchElementException when the argument list is empty.
		return (ExpressionNode)arguments_.firstElement();
	}

	public int getArgumentCount()
	{
		return arguments_.size();
	}
	
	public void setArguments( Vector args )
	{
		// The given vector is kept by reference, so later changes to it change this function's
		// arguments.
		arguments_ = args;
		Iterator iter = args.iterator();
		while( iter.hasNext() )
		{
			ExpressionNode node = (ExpressionNode)iter.next();
			node.setParent( this );
		}
	}
	
	public void typeCheck() throws QueryException
	{
		// Ensure the arguments are type checked:
		Iterator iter = getArgumentIterator();
		while( iter.hasNext() )
		{
			ExpressionNode node = (ExpressionNode)iter.next();
			node.typeCheck();
			// Each argument's type is read only after its own typeCheck has run.
			argTypes_.addElement( node.getType() );
		}
		
		// upper, lower, length
		if( function_ == XMetaConstants.UPPER_FUNCTION ||
		    function_ == XMetaConstants.LOWER_FUNCTION ||
		    function_ == XMetaConstants.LENGTH_FUNCTION )
		{
		    if( getArgumentCount() != 1 )
		    {
		        throw new QueryException( "Invalid number of arguments for function " + getFunctionName() );
		    }
		    // Types are compared by name: an argument typed EString passes, while a numeric
		    // attribute throws.
		    if( !((EClassifier)argTypes_.firstElement()).getName().equals( EcorePackage.eINSTANCE.getEString().getName() ))
		    {
		        throw new QueryException( "Invalid argument for function " + getFunctionName() + ": " + getSingleArgument().getExpression() );
		    }
		    // Set my return type
		    if( function_ == XMetaConstants.LENGTH_FUNCTION )
		    {
		    	type_ = EcorePackage.eINSTANCE.getELong();
		    }
		    else
		    	type_ = EcorePackage.eINSTANCE.getEString();
		}
		else if( isFieldOfObject() || isIsEmptyFunction() )
		{
			if( getArgumentCount() != 1 )
			{
			    throw new QueryException( "Invalid number of arguments for function " + getFunctionName() );
			}
			// The argument's type must itself be an EClass, checked through its metaclass name, so
			// paths ending in a data-typed attribute are rejected.
			if( !( (EClassifier)argTypes_.firstElement() ).eClass().getName().equals( "EClass" ) )
			{
				throw new QueryException( "Invalid argument for function " + getFunctionName() + ": " +
								getSingleArgument().getExpression() );
			}
			if( isIsEmptyFunction() )
			{
				ExpressionNode node = getSingleArgument();
				// isEmpty also needs a path node whose isMany is true, that is, a many-valued
				// reference.
				if( !node.isPath() || !((PathNode)node).isMany() )
				{
					throw new QueryException( "Invalid argument for isEmpty: must be a path to a multiplicity-many reference" );
				}
			}

			if( isIsEmptyFunction() )
				type_ = EcorePackage.eINSTANCE.getEBoolean();
			else
				type_ = EcorePackage.eINSTANCE.getEString();
		}
		else
		{
			// Codes outside both groups, including unknown ones, end here.
			throw new QueryException( "Invalid function " + getFunctionName() );
		}
	}

	public boolean isFunction()
	{
		return true;
	}

	// rid, class, package, container
	public boolean isFieldOfObject()
	{
		return function_ == XMetaConstants.RID_FUNCTION || function_ == XMetaConstants.CLASS_FUNCTION ||
				function_ == XMetaConstants.PACKAGE_FUNCTION || function_ == XMetaConstants.CONTAINER_FUNCTION;
	}

	public boolean isIsEmptyFunction()
	{
		return function_ == XMetaConstants.ISEMPTY_FUNCTION;
	}

	public String getPrefix()
	{
		String functionName = getFunctionName();
		return functionName + "( ";
	}

	public String getSuffix()
	{
		return " )";
	}
	
	public Vector getSubExpressionList()
	{
		// Returns the live argument vector, not the node itself as ExpressionNode does.
		return arguments_;
	}

    public PathNode getPath()
    {
    	// Casts the first argument to PathNode; a non-path first argument raises
    	// ClassCastException, and an empty list raises NoSuchElementException.
    	return (PathNode)getSingleArgument();
    }

    public boolean hasAggregation()
    {
        Iterator it = arguments_.iterator();
        while( it.hasNext() )
        {
            ExpressionNode en = (ExpressionNode)it.next();
            // One aggregating argument at any position is enough to return true.
            if( en.hasAggregation() ) return true;
        }
        return false;
    }
	
}
