/*
 * Uses a function call as a boolean condition. It renders the function with an optional leading
 * "not", and type checking requires the function's result type to be the Ecore boolean classifier.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EcorePackage;

/**
 * Represents a function call as a criteria.<p>
 *
 */
public class FunctionCriteria extends SelectionCriteria
{
    private FunctionNode funcNode_ = null;

    public FunctionCriteria( FunctionNode funcNode )
    {
        funcNode_ = funcNode;
        // The function node's parent is this criteria; clone re-points it at the copy.
        funcNode_.setParent( this );
    }

    public int getType()
    {
        return FUNCTION_CRITERIA;
    }

    public String getExpression()
    {
        return ( negated_?"not ":"" ) + funcNode_.getExpression();
    }

    public void typeCheck() throws QueryException
    {
        funcNode_.typeCheck();
        // Identity comparison with EBoolean: of the functions FunctionNode knows, only isEmpty
        // gets that result type, so upper or length here throws.
        if ( funcNode_.getType() != EcorePackage.eINSTANCE.getEBoolean() )
            throw new QueryException( "Invalid type for function used as a criteria (expected boolean)." );
    }

    public boolean isFunctionCriteria()
    {
        return true;
    }

    public FunctionNode getFuncNode()
    {
        return funcNode_;
    }

    public Object clone()
    {
        Object result = super.clone();
        funcNode_.setParent( (IQueryNode)result );
        return result;
    }
}
