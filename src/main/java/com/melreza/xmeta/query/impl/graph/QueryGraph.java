/*
 * Holds one parsed select statement as a tree: projections, iterators for the from clause, a where
 * criteria, group by paths, a having criteria and order by entries, and each add or set call makes
 * this graph the node's parent. Callers build the tree and then call typeCheck, which resolves
 * iterators first, because later name lookups through getTypeOf and getMasterForPath go through
 * the last iterator node. A single projected object is rewritten into a rid function call, and for
 * a graph with no parent the result is marked for lazy retrieval. A nested graph asks its parent
 * for names it cannot resolve, and asks the root graph for registries it does not hold.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistence;
import com.melreza.xmeta.persistence.impl.basic.ObjectTransformerMap;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * Root node of the query data structure
 */
public class QueryGraph extends AbstractNode
{
  private IInternalQuery query_ = null;
  private EPackage package_ = null;
  private boolean distinctFlag_ = false;
  /**
   * Positions in this list match positions in names_ and type_; getRidColumns reports indexes in
   * this order.
   */
  private Vector projectionNodeList_ = new Vector();
  /**
   * Each iterator is linked to the one added before it, and lookups use only the last element.
   */
  private Vector iteratorNodeList_ = new Vector();
  private CriteriaNode criteriaNode_ = null;
  private Vector orderByNodeList_ = new Vector();
  private Vector groupByPathList_ = new Vector();
  private CriteriaNode havingCriteria_ = null;
  /**
   * Null until typeCheck runs; after that it holds one classifier per projection, in projection
   * order.
   */
  private Vector type_ = null;
  private Vector names_ = null;
  /**
   * Maps an explicit column label to its projection node; order by names are looked up here before
   * they are treated as variables.
   */
  private HashMap columnAliasMap_ = null;
  /**
   * Maps a parameter name to a Vector of every ParameterNode using that name, so one bind reaches
   * all of them.
   */
  private HashMap parameterMap_ = new HashMap();
  /**
   * Merged into the where clause with AND during typeCheck.
   */
  private CriteriaNode iterParamCriteria_= null;
  private IPackageRegistry packageRegistry_= null;
  private IMappingRegistry mappingRegistry_= null;
  private boolean lazyResultRetrieval_= false;
  private PathNode lazyResultPath_;
  /**
   * Set during typeCheck when any projection, order by entry or having criteria aggregates;
   * nothing in this class resets it.
   */
  private boolean hasAggregation_;
  
  /**
   * Registries may be null for a nested graph; the registry getters then use the root graph's.
   */
  public QueryGraph(EPackage thePackage, IPackageRegistry packageRegistry, IMappingRegistry mappingRegistry)
  {
    package_ = thePackage;
    packageRegistry_ = packageRegistry;
    mappingRegistry_ = mappingRegistry;
    names_ = new Vector();
    columnAliasMap_ = new HashMap();
  }
  
  public Vector getType() 
  { 
    return type_; 
  }
  
  public Vector getResultColumnNames() 
  {
    return names_;
  }
  
  public void addProjectionNode(ProjectionNode node)
  {
    node.setParent(this);
    projectionNodeList_.add(node);
    names_.add(node.getLabel());
  }
  
  /**
   * The label becomes a key in columnAliasMap_ only; names_ still records node.getLabel(). A null
   * label adds no alias.
   */
  public void addProjectionNode(ProjectionNode node, String label)
  {
    node.setParent(this);
    projectionNodeList_.add(node);
    names_.add(node.getLabel());
    if(label != null)
    {
      columnAliasMap_.put(label, node);
    }
  }

  /**
   * The first iterator gets no previous link; each later one points to the last iterator added
   * before it.
   */
  public void addIteratorNode(IteratorNode node)
  {
    node.setParent(this);
    if(!iteratorNodeList_.isEmpty())
    {
      node.setPrevious((IteratorNode)iteratorNodeList_.lastElement());
    }
    iteratorNodeList_.add(node);
  }
  
  /**
   * Replaces any earlier where criteria; typeCheck later ANDs the iterator parameter criteria onto
   * it.
   */
  public void setCriteriaNode(CriteriaNode node)
  {
    node.setParent(this);
    criteriaNode_ = node;
  }
  
  public CriteriaNode getHavingCriteria() 
  { 
    return havingCriteria_; 
  }
  
  public CriteriaNode getCriteriaNode() 
  { 
    return criteriaNode_; 
  }
  
  public void typeCheck() throws QueryException
  {
    Iterator iter = getIteratorNodeIterator();
    while(iter.hasNext())
    {
      ((IteratorNode)iter.next()).typeCheck();
    }
    
    ProjectionNode projNode = null;
    
    // Rebuilt on each call, so the result types follow the current projection list.
    type_ = new Vector();
    iter = getProjectionNodeIterator();
    while(iter.hasNext())
    {
      projNode = (ProjectionNode)iter.next();
      projNode.typeCheck();
      type_.addElement(projNode.getType());
      
      if(projNode.hasAggregation())
        hasAggregation_ = true;
    }
    
    // True only for exactly one column whose classifier's metaclass is EClass. For example,
    // "select p" where p is bound to an EClass yields true, while a projection typed by a data
    // type has metaclass EDataType and yields false.
    boolean isObjectQuery = (type_.size() == 1) &&
        ((EClassifier)type_.firstElement()).eClass().getName().equals("EClass");
    
    if(isObjectQuery) 
    {
      // Replaces the projection list with rid(path) and clears names_ and the aliases; the
      // returned path is a copy of the original projection.
      PathNode pathExpr= convertObjectProjectionToRid();
      
      // A graph with a parent is a subquery, an exists, an in, or an iterator source, so it never
      // gets lazy retrieval.
      if(!hasParent())
      {
        // if subquery or exists or in query(or iterator init),dont support lazy retrieval
        lazyResultPath_= pathExpr;
        lazyResultRetrieval_= true;
      }
    }

    // Runs before the where clause is checked, so the merged criteria are type checked with it; a
    // null value leaves the where clause unchanged.
    addCriteria(iterParamCriteria_);
    
    if(criteriaNode_ != null)
    {
      criteriaNode_.typeCheck();
      // Aggregates are rejected in the where clause but accepted in having, where they only set
      // the aggregation flag.
      if (criteriaNode_.hasAggregate())
        throw new QueryException("Aggregate not allowed as argument to a comparison. " +
          "They may occur only in select lists, group by, and order by.");
    }
    
    if(havingCriteria_!= null)
    {
      havingCriteria_.typeCheck();
      if (havingCriteria_.hasAggregate())
        hasAggregation_ = true;
    }
    
    iter = getOrderByNodeIterator();
    while(iter.hasNext())
    {
      OrderByNode orderByNode= (OrderByNode)iter.next();
      orderByNode.typeCheck();
      
      if(orderByNode.hasAggregation())
        hasAggregation_= true;
    }
    
    iter = getGroupByPathIterator();
    while(iter.hasNext())
    {
      ((PathNode)iter.next()).typeCheck();
    }
  }
  
  /**
   * With an existing where clause the node is ANDed into it; otherwise it becomes the where clause
   * and is given this graph as its parent.
   */
  private void addCriteria(CriteriaNode node)
  {
    if(node != null)
    {
      if (criteriaNode_ != null)
      {
        criteriaNode_.addAndCriteria(node);
      }
      else
      {
        criteriaNode_ = node;
        node.setParent(this);
      }
    }
  }
  
  public Iterator getIteratorNodeIterator()
  {
    return iteratorNodeList_.iterator();
  }

  public Iterator getProjectionNodeIterator()
  {
    return projectionNodeList_.iterator();
  }
  
  public Iterator getOrderByNodeIterator()
  {
    return orderByNodeList_.iterator();
  }
  
  public Iterator getGroupByPathIterator()
  {
    return groupByPathList_.iterator();
  }
  
  public EPackage getDefaultPackage()
  {
    return package_;
  }
  
  public void setDistinct(boolean distinctFlag)
  {
    distinctFlag_ = distinctFlag;
  }
  
  public void setHaving(CriteriaNode node) 
  {
    node.setParent(this);
    havingCriteria_ = node;
  }

  /**
   * Builds the query text in the clause order the parser accepts, with order by last; empty
   * clauses are left out.
   */
  public String getExpression()
  {
    String result = "select ";
    if(distinctFlag_)
    {
      result = result + "distinct ";
    }
    Iterator iter = getProjectionNodeIterator();
    // The flag keeps a comma from appearing before the first item, and it is reset for each list
    // clause.
    boolean first = true;
    while(iter.hasNext())
    {
      if(!first)
      {
        result = result + ", ";
      }
      first = false;
      result = result + ((ProjectionNode)iter.next()).getExpression();
    }
    
    result = result + " from ";
    iter = getIteratorNodeIterator();
    first = true;
    while(iter.hasNext())
    {
      if(!first)
      {
        result = result + ", ";
      }
      first = false;
      result = result + ((IteratorNode)iter.next()).getExpression();
    }
    
    if(hasCriteriaNode())
    {
        result = result + " where " + criteriaNode_.getExpression();
    }
    
    if(hasGroupByPath())
    {
      first = true;
      iter = getGroupByPathIterator();
      result = result + " group by ";
      while(iter.hasNext())
      {
        if(!first)
        {
          result = result + ", ";
        }
        first = false;
        result = result + ((PathNode)iter.next()).getExpression();
      }
    }
    
    if(hasHavingCriteria())
    {
        result = result + " having " + havingCriteria_.getExpression();
    }
    
    if(hasOrderByNode())
    {
      first = true;
      iter = getOrderByNodeIterator();
      result = result + " order by ";
      while(iter.hasNext())
      {
        if(!first)
        {
          result = result + ", ";
        }
        first = false;
        result = result + ((OrderByNode)iter.next()).getExpression();
      }
    }
    
    return result;
  }
  
  public EPackage getPackage() 
  { 
    return package_; 
  }
  
  /**
   * The graph's own registry wins; otherwise the root graph's registry is used. The result is null
   * when there is neither a registry nor a parent.
   */
  public IPackageRegistry getPackageRegistry()
  {
      IPackageRegistry result= null;
      if(packageRegistry_ != null)
          result= packageRegistry_;
      else if(hasParent())
          result= getRootQueryGraph().getPackageRegistry();
      
      return result;
  }

  public IMappingRegistry getMappingRegistry()
  {
      IMappingRegistry result= null;
      if(mappingRegistry_ != null)
          result= mappingRegistry_;
      else if(hasParent())
          result= getRootQueryGraph().getMappingRegistry();
      
      return result;
  }
  
  public void setPackage(EPackage thePackage) 
  { 
    package_ = thePackage; 
  }
  
  public boolean isDistinct() 
  { 
    return distinctFlag_; 
  }
  
  public IInternalQuery getQuery() 
  { 
    return query_; 
  }
  
  public void setQuery(IInternalQuery query) 
  { 
    query_ = query; 
  }
  
  public boolean hasParameter(String paramName)
  {
    return parameterMap_.containsKey(paramName);
  }
  
  /**
   * Needs at least one iterator, because Vector.lastElement throws on an empty list. A name the
   * last iterator cannot resolve is passed to the parent graph, so a subquery can see the outer
   * query's variables.
   */
  public EClassifier getTypeOf(String id) throws QueryException 
  {
    EClassifier result =  ((IteratorNode)iteratorNodeList_.lastElement()).getTypeOf(id);
    if(result == null && hasParent())
    {
      result = parent_.getTypeOf(id);
    }
    return result;
  }
  
  public void addOrderByNode(OrderByNode node) 
  {  
    node.setParent(this);
    orderByNodeList_.add(node);
  }
  
  public void addGroupByPath(PathNode node)
  {
    node.setParent(this);
    groupByPathList_.add(node);
  }
  
  public boolean hasCriteriaNode()
  {
    return criteriaNode_ != null;
  }
  
  public boolean hasHavingCriteria()
  {
    return havingCriteria_ != null;
  }
  
  public boolean hasOrderByNode()
  {
    return !orderByNodeList_.isEmpty();
  }
  
  public boolean hasGroupByPath()
  {
    return !groupByPathList_.isEmpty();
  }
  
  public boolean isQueryGraph() 
  { 
    return true; 
  }

  public HashMap getParameterMap()
  {
    return parameterMap_;
  }
  
  public Vector getParameterNames()
  {
    Vector result= new Vector();
    result.addAll(parameterMap_.keySet());
    return result;
  }
  
  /**
   * Only the first node per name is tested, since bindParameter binds every node of a name
   * together.
   */
  public Vector getUnboundParameterNames()
  {
    Vector result= new Vector();
    ParameterNode paramNode;
    String paramName;
    
    for(Iterator paramIter= parameterMap_.keySet().iterator(); paramIter.hasNext(); )
    {
      paramName= (String) paramIter.next();
      paramNode= (ParameterNode) ((Vector) parameterMap_.get(paramName)).firstElement();
      
      if(!paramNode.isBound())
        result.add(paramName);
    }
    
    return result;
  }
  
  /**
   * An unknown name throws. Otherwise the same value is bound to every node registered under that
   * name.
   */
  public void bindParameter(String paramName, Object paramValue) throws QueryException
  {
    if(!hasParameter(paramName))
      throw new QueryException("Invalid parameter name: " + paramName + " in call to bind.");
    
	  Vector nodes= (Vector) parameterMap_.get(paramName);
    ParameterNode paramNode;
    
    for(Iterator paramIter= nodes.iterator(); paramIter.hasNext(); )
    {
      paramNode= (ParameterNode) paramIter.next();
      paramNode.bind(paramValue);
    }
  }
  
  public boolean hasUnboundParameter()
  {
    return !getUnboundParameterNames().isEmpty();
  }
  
  public boolean hasParameter()
  {
    return !getParameterNames().isEmpty();
  }
  
  /**
   * Nested graphs are wrapped in parentheses so they embed directly in the enclosing query's text.
   */
  public String toString()
  {
    if(!hasParent())
    {
      return getExpression();
    }
    else
    {
      return "( " + getExpression() + " )";
    }
  }

  /**
   * The first node added under a name becomes the representative that the unbound check and
   * getInputParameters read; a node already in the list is not added again.
   */
  public void addToParameterMap(ParameterNode node)
  {
    Vector nodes= (Vector) parameterMap_.get(node.getName());
    
    if(nodes== null)
    {
      nodes= new Vector();
      nodes.add(node);
      parameterMap_.put(node.getName(), nodes);
    }
    else if(!nodes.contains(node))
      nodes.add(node);
  }
  
  /**
   * Assumes the first iterator's path is typed by an EClass; used to resolve "*" in ReferenceNode.
   */
  public EClass getSourceClass()
  {
    return (EClass) ((IteratorNode) iteratorNodeList_.get(0)).
        getPath().getType();
  }
  
  /**
   * A match in this graph copies the match's local-class flag onto the node. A match found through
   * the parent marks the node as not from a local class.
   */
  public PathNode getMasterForPath(PathNode node)
  {
    PathNode result= ((IteratorNode) iteratorNodeList_.lastElement()).
        getMasterForPath(node);
    
    if(result != null)
      node.setFromLocalClass_(result.isFromLocalClass_());
    
    if(result== null && hasParent())
    {
      result= parent_.getMasterForPath(node);
      if(result != null)
        node.setFromLocalClass_(false);
    }
    return result;
  }
  
  public void setIterParamCriteria(CriteriaNode iterParamCriteria)
  {
    iterParamCriteria_= iterParamCriteria;
  }

  public CriteriaNode getIterParamCriteria()
  {
    return iterParamCriteria_;
  }
  
  public boolean hasQueryResultIterator()
  {
    return ((IteratorNode) iteratorNodeList_.get(0)).getQueryResultParam() != null;
  }

  public ObjectTransformerMap getObjectTransformerMap()
  {
    return ((BasicPersistence) getQuery().getPersistence()).getObjectTransformerMap();
  }
  
  /**
   * Requires the single projection's expression to be a PathNode. The new projection is type
   * checked here because typeCheck's projection loop has already finished.
   */
  private PathNode convertObjectProjectionToRid() throws QueryException
  {
    // function code 4 is the rid function
    FunctionNode funcNode= new FunctionNode(XMetaConstants.RID_FUNCTION);
    Vector args= new Vector();
    
    PathNode projectionPath= (PathNode) ((ProjectionNode) projectionNodeList_.
        firstElement()).getExpressionNode();
    PathNode pathExpr= new PathNode(projectionPath);
    args.addElement(pathExpr);
    funcNode.setArguments(args);
    
    projectionNodeList_.removeAllElements();
    names_.removeAllElements();
    columnAliasMap_.clear();
    ProjectionNode projNode= new ProjectionNode(funcNode);
    
    addProjectionNode(projNode);
    projNode.typeCheck();
    
    return pathExpr;
  }
  
  /**
   * Inspects only the first projection, and returns false whenever group by paths exist.
   */
  public boolean isAggregation()
  {
    return !hasGroupByPath() &&
        ((ProjectionNode) projectionNodeList_.
        firstElement()).getExpressionNode().isAggregation();
  }
  
  public boolean isLazyResultRetrieval()
  {
    return lazyResultRetrieval_;
  }
  
  /**
   * Builds one QueryParameter per name. A bound value is stored through toString, a bound null is
   * stored as null, and an unbound parameter gets no value set.
   */
  public Vector getInputParameters() 
  {
    Vector result= new Vector();

    for(Iterator paramIter= parameterMap_.keySet().iterator(); paramIter.hasNext(); )
    {
      String paramName= (String) paramIter.next();
      ParameterNode paramNode= (ParameterNode) ((Vector) parameterMap_.
          get(paramName)).firstElement();

      QueryParameter param= XMetaQueryFactory.eINSTANCE.
          createQueryParameter();
      param.setName(paramName);
      
      if(paramNode.isBound())
      {
        if(paramNode.getValue() != null)
          param.setValue(paramNode.getValue().toString());
        else
          param.setValue(null);
      }
        
      result.add(param);
    }
    return result;
  }
  
  public PathNode getLazyResultPath_()
  {
    return lazyResultPath_;
  }

  public HashMap getColumnAliasMap_()
  {
    return columnAliasMap_;
  }
  
  /**
   * Returns zero-based column indexes of rid function projections. For example, projections [name,
   * rid(p), age] give [1], and after an object query is converted the result is [0].
   */
  public Vector getRidColumns()
  {
    Vector result= new Vector();
    ProjectionNode projNode= null;
    
    Iterator iter = getProjectionNodeIterator();
    int count= 0;
    while(iter.hasNext())
    {
      projNode = (ProjectionNode)iter.next();
      if(projNode.isFunction())
      {
        FunctionNode function= (FunctionNode) projNode.getExpressionNode();
        // function code 4 is the rid function
        if(function.getFunction() == XMetaConstants.RID_FUNCTION)
          result.add(new Integer(count));
      }
      count++;
    }
    return result;
  }
  
  public int getProjectionSize()
  {
    return projectionNodeList_.size();
  }
  
  public boolean hasAggregation()
  {
    return hasAggregation_;
  }
}
