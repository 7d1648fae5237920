package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * Class AbstractNode.
 * It represents a node that can be used to build a graph of query expressions.
 */
public abstract class AbstractNode implements IQueryNode {
////////////////////////////////////////////////////////////////////////////////	
// Protected fields                                                           //
////////////////////////////////////////////////////////////////////////////////	
	/**
	 * Parent node 
	 */
	protected IQueryNode parent_;
////////////////////////////////////////////////////////////////////////////////	
// Abstract methods	  		 								  //
////////////////////////////////////////////////////////////////////////////////	
	public abstract String getExpression();

	public abstract void typeCheck() throws QueryException;
////////////////////////////////////////////////////////////////////////////////	
// Parent access methods	  		 								  //
////////////////////////////////////////////////////////////////////////////////	
	/**
	* Set variable parent_
	* @param node reference
	*/
   public void setParent(IQueryNode node) {
	   parent_ = node;
   }
   
	/**
	* Retrieve the variable parent_
	* @return reference
	*/
   public IQueryNode getParent() {
	   return parent_;
   }
   
////////////////////////////////////////////////////////////////////////////////	
// IQueryNode implementation  		 			 								  //
////////////////////////////////////////////////////////////////////////////////	
   
	/**
	 * Determine if node has a parent
	 * @return boolean true if has parent, false otherwise
	 */
	public boolean hasParent() {
		return parent_ != null;
	}
    
    /**
     * Return the default package.
     * @return the default package for resolving namespaces for objects.
     */
    public EPackage getDefaultPackage() {
        // Without a parent there is no default package, so a root node answers null.
        if (parent_!=null)
            return parent_.getDefaultPackage();
        return null;
    }
    
   /**
    * Get the type of objects identified by id. The id can be in the format simpleIdentifier[.attributeName]
    * The first simple identifier can correspond to the name of an ojb target or a reference
    * to an object in the Stub model (e.g. MetaType.name)
    * @param  id, given id
    * @return the EClassifier corresponding to the type or collection of the id,
    *         null if id cannot be identified from the context of the node
    * @throws QueryException can't determine type of id
    */
    public EClassifier getTypeOf(String id) throws QueryException {
    	// Assumes a parent exists; a root node that does not override this fails with a
    	// NullPointerException.
    	return parent_.getTypeOf(id);
    }

   /**
    * Get the query graph associated with this expression
    * @return QueryGraph instance
    */
   public QueryGraph getQueryGraph() {
   	/*
   	 * If the current node is a query graph, then it is its own 
   	 * query graph. 
   	 */
   	if (this.isQueryGraph()) {
   		// A query graph is its own graph, which stops the upward walk at the nearest one.
   		return (QueryGraph) this;
   	} else {
	   	// Nodes that are not query graphs must have a parent, or this call fails.
	   	return parent_.getQueryGraph();
   	}
   } 

	/**
	 * Get the root query associated with this expression.
	 * This is typically the top-level query without any subquery embedded.
	 * @return QueryGraph instance
	 */
	public QueryGraph getRootQueryGraph() {
		QueryGraph result = null;
		/*
		 * If the current node has a parent, ask the parent 
		 * for the root query associated with it otherwise return
		 * the current node as being the root query.
		 */
		if (parent_ != null) {
			result = parent_.getRootQueryGraph();
		} else {
			// The topmost node is cast to QueryGraph, so the root of every tree must be a
			// QueryGraph.
			result = (QueryGraph) this;
		}
		return result;
	}  
	/**
	  * Determine if current node is a query graph
	  * @return boolean true if a query graph, false
	  * if not a query graph.
	  */
	 public boolean isQueryGraph() {
	 	return false;
	 }
	 

	/**
	 * Determine if the current query (as opposed to subquery) is in a subquery or not.
	 * @return boolean, true if in subquery, false otherwise
	 */
	public boolean isInSubquery() {
		QueryGraph curr = getQueryGraph();			// the local querygraph
		QueryGraph root = getRootQueryGraph();		// the controlling query graph
		// Reference comparison: the nearest graph differs from the root only when this node sits
		// inside a subquery.
		return curr != root;
	}
	
	/**
	 * Get the master path node that is used to drive the joins
	 * of the selection and order by. The search is delegated to the parent node.
	 * @param node com.melreza.xmeta.query.impl.graph.PathNode
	 * @return com.melreza.xmeta.query.impl.graph.PathNode
	 */
	public PathNode getMasterForPath(PathNode node) {
		// Delegated upward to whichever ancestor owns the master paths; a root must override it.
		return parent_.getMasterForPath(node);
	}
	
	/**
	 * toString return the expression id represented by the node
	 * @return String expression
	 */
   public String toString() {
   	   return getExpression();
   }
   
}
