package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Node holding selection criteria and sub criteria nodes combined with
 * AND / OR operators, used to build a graph of query expressions.
 */
public class CriteriaNode extends AbstractNode {

///////////////////////////////////////////////////////////////////////
// Constants	                                                     //
///////////////////////////////////////////////////////////////////////
	/** constant indicating branch operator is of type OR **/
	public static final int OR = 0;
	
	/** constant indicating branch operator is of type AND **/
	public static final int AND = 1;
	
	/** constant indicating branch operator is NONE type **/
	public static final int NONE = 9;
	
///////////////////////////////////////////////////////////////////////
// Attributes                                                        //
///////////////////////////////////////////////////////////////////////
	/** Vector of CriteriaNode or SelectionCriteria **/
	private Vector criteria_;	
	/** indicates if the current criteria node is OR or AND **/
	private int operatorType_ = NONE;	

	/**
	 * Indicates if the current node should be surrounded by
	 * parentesis or not.
	 */
	private boolean embraced_ = false;
    
    /*
     * Indicates if the current criteria is negated or not.
     */
    private boolean negated_ = false;


///////////////////////////////////////////////////////////////////////
// Constructors	                                                     //
///////////////////////////////////////////////////////////////////////
	/**
	 * Creates a CriteriaNode
	 */
	public CriteriaNode() {
		criteria_ = new Vector();
	}

///////////////////////////////////////////////////////////////////////
// Public methods                                                    //
///////////////////////////////////////////////////////////////////////
	/**
	 * If criteria is empty adds criteria directly
	 * otherwise adds criteria as a sub criteria node 
	 * with an AND relationship to current criteria
	 * @param andCritNode CriteriaNode defining the AND criteria
	 */
	public void addAndCriteria(CriteriaNode andCritNode) {
		// Once criteria exist, the added node becomes a parenthesised AND branch and this node is
		// parenthesised too.
		if (!criteria_.isEmpty()) {
			embraced_ = true;
			andCritNode.setEmbraced(true);
			andCritNode.setOperatorType(AND);
			addCriteria(andCritNode);
		} else {
			// With no criteria yet, the children are taken in directly, so no extra nesting or
			// operator appears.
			setEmbraced(false);
			setOperatorType(NONE);
			// The children are reparented to this node; the passed node itself is dropped.
			addCriteria(andCritNode.getCriteria());
		}  
	}   
	
	/**
	 * Add a CriteriaNode as a sub criteria node
	 * @param andCritNode CriteriaNode to add
	 */
	public void addCriteria(CriteriaNode andCritNode) {
		// Sets the parent to this node but, unlike selection criteria, does not clone the node.
		andCritNode.setParent(this);
		criteria_.addElement(andCritNode);
	}   
	
	/**
	 * Determines the type of operator used by current node
	 * @return operator type 
	 */
	public int getOperatorType() {
		return operatorType_;
	}
	
	/**
	 * Sets the current operator type (AND, OR, NONE)
	 * @param operatorType operator type (OR or AND)
	 */
	public void setOperatorType(int operatorType) {
		operatorType_ = operatorType;
	}

	/**
	 * Sets whether current criteria is surrounded by parentesis or not
	 * @param embraced true if embraced by parentesis, false
	 * otherwise
	 */
	public void setEmbraced(boolean embraced) {
		embraced_ = embraced;
	}
		
	/**
	 * Get the expression id for this node
	 * @return String id
	 */
	public String getExpression() {
		String result = "";
        
        if (negated_)
            result += "not ";
        
		// Negation is written before the parenthesis, e.g. "not (a and b)".
		if (embraced_)
			result += "(";
			
		Object crit = null;
		boolean first = true;
		for (int i=0; i<criteria_.size(); i++) {
			crit = criteria_.elementAt(i);
			
			if (crit instanceof SelectionCriteria)
			   {
                // Selection criteria after the first are always joined by "and"; only nested nodes
                // carry their own operator.
                if (!first)
				   result += " and ";
			   result += ((SelectionCriteria)crit).getExpression();
			   }
			else if (crit instanceof CriteriaNode) {
				// A nested node with operator NONE adds no connector before its expression.
				switch (((CriteriaNode)crit).getOperatorType()) {
					case OR : result += " or "; break;
					case AND: result += " and "; break;
				}
				result += ((CriteriaNode)crit).getExpression();
			}
            // Set after every element, so a nested node placed first still marks later items as
            // not first.
            first = false;
		}
		
		if (embraced_)
			result += ")";
			
		return result;
	}
	
	/**
	 * determines if the current criteria is valid or not.
	 * Current criteria is valid if all its selection criteria
	 * and all all child nodes are valid or not.  Child nodes
	 * verify also all their children.
	 * @throws QueryException, current path node is invalid
	 */
	public void typeCheck() throws QueryException {
		for (Enumeration e = criteria_.elements(); e.hasMoreElements() ;) {
			// Every element is cast to AbstractNode, so both selection criteria and nested nodes
			// must extend it.
			AbstractNode node = (AbstractNode)e.nextElement();
			node.typeCheck();
		}
	}
	
	/**
	 * Adds an is null selection criteria
	 * @param exprNode expression to be used in test
	 */
	public void addIsNull(TypedNode exprNode) {
		// The number passed to ValueCriteria selects the comparison; each add method below uses
		// its own code.
		addSelectionCriteria(new ValueCriteria(exprNode, ValueCriteria.IS_NULL));
	}
	
	/**
	 * Adds an is not null selection criteria
	 * @param exprNode expression to be used in test
	 */
	public void addNotNull(TypedNode exprNode) {
		addSelectionCriteria(new ValueCriteria(exprNode, ValueCriteria.NOT_IS_NULL));
	}

	/**
	 *	Adds a '=' selection criteria to the criteria 
	 *	@param exprNode Expression node to be used in test
	 *	@param value expression node to be used to test expression
	 */
	public void addEqualTo(TypedNode exprNode, TypedNode value) {
		addSelectionCriteria(new ValueCriteria(exprNode, value, ValueCriteria.EQUAL));
	}

	/**
	 *	Adds a '>' selection criteria to the criteria 
	 *	@param exprNode Expression node to be used in test
	 *	@param   value expression node to be used to test expression
     */
	public void addGreaterThan(TypedNode exprNode, TypedNode value) {
		addSelectionCriteria(new ValueCriteria(exprNode, value, ValueCriteria.GREATER));
	}

	/**
	 *	Adds a '<' selection criteria to the criteria 
	 *	@param exprNode Expression node to be used in test
	 *	@param   value expression node to be used to test expression
     */
	public void addLessThan(TypedNode exprNode, TypedNode value) {
		addSelectionCriteria(new ValueCriteria(exprNode, value, ValueCriteria.LESS));
	}

	/**
	 *	Adds a '!=' selection criteria to the criteria 
	 *	@param exprNode Expression node to be used in test
	 *	@param   value expression node to be used to test expression
     */
	public void addNotEqualTo(TypedNode exprNode, TypedNode value) {
		addSelectionCriteria(new ValueCriteria(exprNode, value, ValueCriteria.NOT_EQUAL));
	}

	/**
	 *	Adds a '<=' selection criteria to the criteria 
	 *	@param exprNode Expression node to be used in test
	 *	@param   value expression node to be used to test expression
     */
	public void addLessOrEqualThan(TypedNode exprNode, TypedNode value) {
		addSelectionCriteria(new ValueCriteria(exprNode, value, ValueCriteria.NOT_GREATER));
	}

	/**
	 *	Adds a '>=' selection criteria to the criteria 
	 *	@param exprNode Expression node to be used in test
	 *	@param   value expression node to be used to test expression
     */
	public void addGreaterOrEqualThan(TypedNode exprNode, TypedNode value) {
		addSelectionCriteria(new ValueCriteria(exprNode, value, ValueCriteria.NOT_LESS));
	}

	/**
	 *	Adds a 'not like' selection criteria to the criteria 
	 *	@param attrName attribute to be used as left string expression in test
	 *	@param stringExpr right string expression to be used in test
     */
	public void addNotLike(TypedNode attrName, TypedNode stringExpr) {
		addSelectionCriteria(new ValueCriteria(attrName, stringExpr, ValueCriteria.NOT_LIKE));
	}

	/**
	 *	Adds a 'like' selection criteria to the criteria 
	 *	@param attrName attribute to be used as left string expression in test
	 *	@param stringExpr right string expression to be used in test
     */
	public void addLike(TypedNode attrName, TypedNode stringExpr) {
		addSelectionCriteria(new ValueCriteria(attrName, stringExpr, ValueCriteria.LIKE));
	}

	/**
	 *	Adds a 'not contains' selection criteria to the criteria 
	 *	@param attrName attribute to be used as left string expression in test
	 *	@param stringExpr right string expression to be used in test
     */
	public void addNotContains(TypedNode attrName, TypedNode stringExpr) {
		addSelectionCriteria(new ValueCriteria(attrName, stringExpr, ValueCriteria.NOT_CONTAINS));
	}

	/**
	 *	Adds a 'contains' selection criteria to the criteria 
	 *	@param attrName attribute to be used as left string expression in test
	 *	@param stringExpr right string expression to be used in test
     */
	public void addContains(TypedNode attrName, TypedNode stringExpr) {
		addSelectionCriteria(new ValueCriteria(attrName, stringExpr, ValueCriteria.CONTAINS));
	}
	
	/**
	 * If criteria is empty adds criteria directly
	 * otherwise adds criteria as a sub criteria node 
	 * with an OR relationship to current criteria
	 * @param orCritNode CriteriaNode defining the OR criteria
	 */
	public void addOrCriteria(CriteriaNode orCritNode) {
	    // Unlike addAndCriteria, adding an OR branch does not make this node parenthesised.
	    if (!criteria_.isEmpty()) {
			orCritNode.setEmbraced(true);
			orCritNode.setOperatorType(OR);
			addCriteria(orCritNode);
		} else {
			setEmbraced(false);
			setOperatorType(NONE);
			addCriteria(orCritNode.getCriteria());
		}
	}

	/**
	 * Get the current criteria 
	 * @return criteria 
	 */
	public Vector getCriteria() {
		return criteria_;
	}
	
	/**
	 * Add a selection criteria part of current criteria
	 * Clone the selection criteria and make it part of this
	 * tree.  Clone the selelection criteria so that can be used
	 * in multiple queries.
	 * @param selectionCrit selection criteria to add
	 */
	public void addSelectionCriteria(SelectionCriteria selectionCrit) {
		// The clone is stored, so later changes to the caller's object do not affect this tree and
		// the same object can feed several queries.
		selectionCrit = (SelectionCriteria)selectionCrit.clone();
		selectionCrit.setParent(this);
		criteria_.addElement(selectionCrit);
	}
	
	/**
	 * Get the element wrapped by this criteria.
	 * @return Enumeration an enumeration of CriteriaNode and SelectionCriteria.
	 */
	public Enumeration getElements() {
		return getCriteria().elements();
	}
    
    /** 
     * Adds a vector of criteria to this criteria.
     * @param criteria Vector of criteria to add to this criteria. Only CriteriaNode
     *                 and SelectionCriteria elements are added, other objects are ignored.
     */
    public void addCriteria(Vector criteria) {
        
        Object crit = null;
		for (int i=0; i<criteria.size(); i++) {
			crit = criteria.elementAt(i);
			
			// Elements go through the same clone or reparent path as single adds; other types are
			// skipped.
			if (crit instanceof SelectionCriteria)
			   addSelectionCriteria((SelectionCriteria)crit);
			else
                {
                if (crit instanceof CriteriaNode) 
                    addCriteria((CriteriaNode)crit);
                }
		}
    }
    
    /**
     * Indicates if the current node is negated or not.
     * @return indication if the node is negated or not.
     */
    public boolean isNegated() {
        return negated_;
    }
    
    /**
     * Negate the criteria represented by this node.
     */
    public void negate() {
        // Applies De Morgan: the flag flips, AND and OR swap, and every child is negated
        // recursively.
        negated_ = !negated_;
        
        // reverse operation between children
        switch (getOperatorType()) {
            // NONE is left as it is, since it joins nothing.
            case AND : setOperatorType(OR); break;
            case OR  : setOperatorType(AND); break;
        }
        
        Object crit = null;
        for (int i=0; i<criteria_.size(); i++) {
            crit = criteria_.elementAt(i);
            
            if (crit instanceof SelectionCriteria)
               ((SelectionCriteria)crit).negate();
            else
                {
                if (crit instanceof CriteriaNode) 
                    ((CriteriaNode)crit).negate();
                }
        }
    }
    
    /**
     * Creates an 'in' criteria and adds it to this criteria node.
     */
    public void addIn(TypedNode node, Object value) {
        addSelectionCriteria(new InCriteria(node, value, 11));
    }

    /**
     * Creates a 'not in' criteria and adds it to this criteria node.
     */
    public void addNotIn(TypedNode node, Object value) {
        addSelectionCriteria(new InCriteria(node, value, 12));
    }
    
     /**
       * Add criteria to test if a subquery produces any rows.
       * @param subQuery a subquery to test
       */
    public void addExists(QueryGraph subQuery) {
         addSelectionCriteria(new ExistsCriteria(subQuery, false));
     }
     
    /**
      * Add criteria to test if a subquery doesn't produce any rows.
      * @param subQuery a subquery to test
      */
    public void addNotExists(QueryGraph subQuery) {
        addSelectionCriteria(new ExistsCriteria(subQuery, true));
    }
    
    /**
      * Accept a function node.
      * @param funcNode the function node to use as criteria
      */
    public void addFuncCrit(FunctionNode funcNode) {
        addSelectionCriteria(new FunctionCriteria(funcNode));
    }
    
    
    /**
     * Returns a vector that contains the DNF form of this criteria tree (a list of CriteriaNode). 
     * @param crit an input criteria node to perform the DNF transformation on.
     */
    public static Vector getDNF(CriteriaNode crit) {
        CriteriaNode pc;
        
        Vector dnf = new Vector();
        Enumeration e = crit.getElements();
        while (e.hasMoreElements())
            {
            Object o = e.nextElement();
            if (o instanceof CriteriaNode)
                {
                pc = (CriteriaNode)o;
                switch (pc.getOperatorType()) {
                    case CriteriaNode.OR : {
                        // An OR branch adds its terms to the list as extra alternatives.
                        dnf.addAll(getDNF(pc));
                        break;
                        }
                    case CriteriaNode.AND: {
                        // An AND branch crosses its terms with those so far; e.g. 2 terms and 3
                        // terms give 6.
                        dnf = getDnfAndDnf(dnf, getDNF(pc));
                        break;
                        }
                    }
                }
            else
                { // component is a SelectionCriteria node
                SelectionCriteria c = (SelectionCriteria)o;
                // Cloned so the DNF terms share no selection criteria with the input tree.
                c = (SelectionCriteria)c.clone();
                
                CriteriaNode tmpCrit = new CriteriaNode();
                tmpCrit.addSelectionCriteria(c);
                
                // The first selection criterion starts the list, as crossing with an empty list
                // would give nothing.
                if (dnf.isEmpty()) {
                    dnf.add(tmpCrit);
                    continue;
                }
                
                Vector s = new Vector();
                s.addElement(tmpCrit);
                dnf = getDnfAndDnf(dnf, s);
                }
            }
        
        return dnf;
    }
    
    /**
     * Each output term joins one term of each input; the result has size dnf1 times dnf2.
     */
    private static Vector getDnfAndDnf(Vector dnf1, Vector dnf2){
        CriteriaNode crit, crit1, crit2;
        
        // combine the conditions
        Vector dnf = new Vector();
        Iterator it1 = dnf1.iterator();
        while(it1.hasNext()) {
            crit1 = (CriteriaNode)it1.next();
            Iterator it2 = dnf2.iterator();
            while(it2.hasNext()) {
                crit2 = (CriteriaNode)it2.next();
                // concat the two AndCriteria
                crit = new CriteriaNode();
                crit.addCriteria(crit1.getCriteria());
                crit.addCriteria(crit2.getCriteria());
                
                dnf.add(crit);
            }
        }
        return dnf;
    }
	
    /**
     * Indicates if the criteria node should be enclosed by parenthesis or not.
     */
    public boolean isEmbraced() {
    	return embraced_;
    }

	/** 
	 * iterate for any aggregate in criteria
	 * @return boolean if has aggregate
	 */
	public boolean hasAggregate() {
		Object crit = null;
		for (int i=0; i<criteria_.size(); i++) {
			crit = criteria_.elementAt(i);
			
			// Stops at the first aggregate found, searching nested nodes recursively.
			if (crit instanceof SelectionCriteria) {
			   if (((SelectionCriteria)crit).hasAggregate())
			   		return true;
			}
			else
				{
				if ((crit instanceof CriteriaNode) && 
				(((CriteriaNode)crit).hasAggregate()))
					return true;
				}
		}
		return false;
	}
}
