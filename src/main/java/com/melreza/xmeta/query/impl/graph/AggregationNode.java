package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;

import java.util.Vector;

import org.eclipse.emf.ecore.EcorePackage;

/**
 * This class represent an aggregated expression (e.g. 'min-max-count-avg-sum' an expression).
 */
public class AggregationNode extends ExpressionNode {

////////////////////////////////////////////////////////////////////////////////	
// Attributes                                                                 //
////////////////////////////////////////////////////////////////////////////////	
	private int aggregator_ = 0;
	private boolean distinctFlag_ = false;
	private PathNode path_ = null;
	
	private static final String DISTINCT_KEYWORD = "distinct";
	
////////////////////////////////////////////////////////////////////////////////	
// Constructors	  														      //
////////////////////////////////////////////////////////////////////////////////		
	/**
	 * AggregationNode constructor.
	 */
	public AggregationNode(int aggregator, boolean distinctFlag, PathNode path) {
		aggregator_ = aggregator;
		distinctFlag_ = distinctFlag;
		path_ = path;
		// The path gets this node as parent so its type and name lookups resolve through the
		// aggregation.
		if (path_ != null)
            path_.setParent(this);
	}
	
////////////////////////////////////////////////////////////////////////////////	
// Public methods  		 									 			      //
////////////////////////////////////////////////////////////////////////////////	
	/**
	 * Get the expression id for this node (the full id)
	 * @return String id
	 */
	public String getExpression() {
		// A null path prints as "*", e.g. "count( * )".
		return getPrefix() +
            (path_ == null ? "*" : path_.getExpression()) + getSuffix();
	}
	
	/**
	 * Get the aggregator
	 * @return int
	 */
	public int getAggregator() {
		return aggregator_;
	}
	
	/**
	 * Is aggregation for distinct values
	 * @return boolean true for distinct values false otherwise
	 */
	public boolean isDistinct() {
		return distinctFlag_;
	}
    
    /** 
     * Return the path wrapped by this node.
     * @return may return null if no path.
     */
    public PathNode getPath() {
        return path_;
    }
	
	/**
	 * Codes 1 to 5 map to count, min, max, avg, sum; any other code gives null.
	 */
	public String getAggregatorName() {
		String aggOper = null;
		switch(aggregator_) {
			case XMetaConstants.COUNT_AGGREGATOR:
				aggOper = "count";
				break;
			case XMetaConstants.MIN_AGGREGATOR: 
				aggOper = "min";
				break;
			case XMetaConstants.MAX_AGGREGATOR:
				aggOper = "max";
				break;
			case XMetaConstants.AVG_AGGREGATOR:
				aggOper = "avg";
				break;
			case XMetaConstants.SUM_AGGREGATOR:
				aggOper = "sum";
				break;
		}
		return aggOper;
	}
	
	/**
	 * Get the prefix string (e.g. count( or min(
	 * @return type description string
	 */
	public String getPrefix() {
		// DISTINCT is appended right after the opening parenthesis, followed by a space before
		// the path.
		return getAggregatorName() + "( " +
						(distinctFlag_ ? DISTINCT_KEYWORD + " " : "");	
	}
	
	/**
	 * Get the suffix string
	 * @return type description string
	 */
	public String getSuffix() {
		return " )";	
	}

	/**
	 * Determines if the expression is valid or not. Point of return is determined
	 * to be the last item of the expression
	 * @throws QueryException invalid query
	 */
	public void typeCheck() throws QueryException {
		
        if (path_!=null)
			path_.typeCheck();
		else if (aggregator_ != XMetaConstants.COUNT_AGGREGATOR)
			throw new QueryException("Invalid argument for aggregator " + this.getAggregatorName());
	
	    /*
		 * Result type of avg and sum is double all others
		 * are based on argument expression.
		 */
		if ((aggregator_ == XMetaConstants.AVG_AGGREGATOR) || (aggregator_ == XMetaConstants.SUM_AGGREGATOR))
			type_ = EcorePackage.eINSTANCE.getEDouble();
		/*
		 * Result type of count is long
		 */
		else if (aggregator_ == XMetaConstants.COUNT_AGGREGATOR)
			type_ = EcorePackage.eINSTANCE.getELong();
		else
			type_ = path_.getType();
	}
    
     public boolean isAggregation() {
        return true;
    }
     
     /**
      * Return the first level of subnodes (the wrapped path). 
      * @return list of sub nodes.
      */
     public Vector getSubExpressionList() {
		Vector result = new Vector();
        // A null path is still added, so callers can receive a one element Vector holding null.
        result.addElement(path_);
		return result;
 	 }
     
     /**
      * This node is an aggregation.
      * @return true, an aggregation is always present in this expression.
      */
     public boolean hasAggregation() {
 	 	return true;
     }
     
}
