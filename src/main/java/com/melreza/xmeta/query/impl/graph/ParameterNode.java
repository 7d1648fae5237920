/*
 * Models a named input parameter, written ":name", that may receive a value later. While unbound,
 * typeCheck registers it in the root query graph's parameter map. Once bound, it checks the
 * wrapped literal. Under a value criteria, the parameter adopts the literal's type and reruns the
 * parent's comparison check. Under an iterator, it verifies that the stored query result has the
 * iterator's type. bind sets the value and runs this check immediately.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.query.QueryException;

/**
 * Represents an input parameter in a T-SQL query.<p>
 */
public class ParameterNode extends TypedNode
{
    String name_ = null;
    LiteralNode value_ = null;
    
    public String getExpression()
    {
        return ":"+name_;
    }
    
    public boolean isBound()
    {
        return value_ != null;
    }
    
    public void typeCheck() throws QueryException
    {
        // While unbound, type_ is left untouched.
        if( !isBound() )
        {
            getRootQueryGraph().addToParameterMap( this );
        }
        else
        {
            value_.typeCheck();
            
            // Only under a value criteria does the parameter take the literal's type; under any
            // other parent, type_ stays as it was.
            if( parent_ instanceof ValueCriteria )
            {
                type_ = value_.getType();
                // Perform a type compatibility check also, if we're in a value criteria:
                ((ValueCriteria)parent_).checkTypeCompatibility();
            }
            
            if( parent_ instanceof IteratorNode )
            {
                // Under an iterator, the value must be a String naming a persisted query result;
                // the type name looked up through the query must equal the name of the iterator
                // path's type.
                if( !( value_.getValue() instanceof String ) )
                {
                    throw new QueryException( "Invalid type for input parameter value used in query result iterator: " + value_ );
                }
                String iteratorType = ((IteratorNode)parent_).getPath().getType().getName();
                String queryResultParamType;
                try
                {
                    queryResultParamType = getQueryGraph().getQuery().getTypeOfQueryResultParameter( (String)value_.getValue() );
                }
                catch( DataAccessException e )
                {
                    // Data access failures during the lookup surface as QueryException.
                    throw new QueryException( e );
                }
                if( !iteratorType.equals( queryResultParamType ))
                {
                    throw new QueryException( "Persistent query result has different type from query iterator: " + value_ );
                }
            }
        }
    }
    
    public LiteralNode getValue()
    {
        return value_;
    }
    
    public void setValue( Object value )
    {
        // Unlike bind, this sets the value without running typeCheck.
        value_ = new LiteralNode( value );
    }

    public ParameterNode( String name )
    {
        name_ = name;
    }
    
    public String getName()
    {
        return name_;
    }

    public void bind( Object paramValue ) throws QueryException
    {
        // Set the value
        value_ = new LiteralNode( paramValue );
        
        // Kick off another typecheck:
        typeCheck();
    }
    
}
