package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EcorePackage;

/**
 *  ProjectionNode holds a single expression in the projection part of the select clause.
 */
public class ProjectionNode extends TypedNode {

	//  Alias that appears in the query.
	private String label_ = null;
	
	//  Expression that will be added to the projection list.
	private ExpressionNode expr_ = null;
	
	public ProjectionNode( ExpressionNode node ){
		expr_ = node;
		expr_.setParent( this );
	}
	
	/**
	 * The expression is re-parented to this projection, which changes how a PathNode validates
	 * itself in typeCheck.
	 */
	public ProjectionNode( ExpressionNode node, String label ){
		expr_ = node;
		expr_.setParent( this );
		label_ = label;
	}
	
	public String getExpression(){ return expr_.getExpression(); }

	public EClassifier getType() { return expr_.getType(); }
	
	/**
	 *  Determine if the expression is a function
	 *
	 *  @return boolean
	 */
	public boolean isFunction( )
	{
		return expr_.isFunction( );
	}

	/**
	 *  Determine if the expression is a path
	 *
	 *  @return boolean
	 */
	public boolean isPath( )
	{
		return expr_.isPath(  );
	}

	/**
	 *  Determine if the expression is an aggregation
	 *
	 *  @return boolean
	 */
	public boolean isAggregation( )
	{
		return expr_.isAggregation( );
	}

    public boolean hasAggregation()
    {
        return expr_.hasAggregation();
    }
    
    /**
     *  Verify that the expression is type correct.
     *
     *  @exception QueryException
     */
    public void typeCheck() throws QueryException
    {
        expr_.typeCheck();
        type_ = expr_.getType();
        
        
        // A Boolean-typed function is a condition, not a value, and is rejected in the select
        // list.
        if (expr_.isFunction() && (type_ == EcorePackage.eINSTANCE.getEBoolean())
        ){
			throw new QueryException("Boolean functions not allowed in the projection.");
        }

    }

	public ExpressionNode getExpressionNode(){
		return expr_;	
	}

	/**
	 * A label that is not given is computed once and cached; a path without an attribute yields
	 * null, and an expression that is not a path or aggregation is assumed to be a FunctionNode.
	 */
	public String getLabel(){
		if(label_!=null){
			return label_;
		} else {
			if(isPath()){
				label_= ((PathNode)expr_).getAttributeAccessed();
			} else if(isAggregation()){
				label_=((AggregationNode)expr_).getAggregatorName();
			} else {
				label_=((FunctionNode)expr_).getFunctionName();
			}
			return label_;
		}
	}

}
