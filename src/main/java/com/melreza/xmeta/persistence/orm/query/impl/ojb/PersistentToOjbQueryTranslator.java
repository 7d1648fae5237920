package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistence;
import com.melreza.xmeta.persistence.impl.concrete.ConcreteObjectTransformer;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistentEObjectPersistence;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;
import com.melreza.xmeta.query.impl.engine.AggregatorPlan;
import com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan;
import com.melreza.xmeta.query.impl.engine.ChainedQueryPlan;
import com.melreza.xmeta.query.impl.engine.DistinctQueryPlan;
import com.melreza.xmeta.query.impl.engine.FunctionPlan;
import com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan;
import com.melreza.xmeta.query.impl.engine.OrderByQueryPlan;
import com.melreza.xmeta.query.impl.engine.RemoveAddedColumns;
import com.melreza.xmeta.query.impl.engine.RemoveExtraRows;
import com.melreza.xmeta.query.impl.graph.AggregationNode;
import com.melreza.xmeta.query.impl.graph.CriteriaNode;
import com.melreza.xmeta.query.impl.graph.ExistsCriteria;
import com.melreza.xmeta.query.impl.graph.ExpressionNode;
import com.melreza.xmeta.query.impl.graph.FunctionCriteria;
import com.melreza.xmeta.query.impl.graph.FunctionNode;
import com.melreza.xmeta.query.impl.graph.InCriteria;
import com.melreza.xmeta.query.impl.graph.IteratorNode;
import com.melreza.xmeta.query.impl.graph.LiteralNode;
import com.melreza.xmeta.query.impl.graph.OrderByNode;
import com.melreza.xmeta.query.impl.graph.ParameterNode;
import com.melreza.xmeta.query.impl.graph.PathNode;
import com.melreza.xmeta.query.impl.graph.ProjectionNode;
import com.melreza.xmeta.query.impl.graph.QueryGraph;
import com.melreza.xmeta.query.impl.graph.ReferenceNode;
import com.melreza.xmeta.query.impl.graph.SelectionCriteria;
import com.melreza.xmeta.query.impl.graph.TypedNode;
import com.melreza.xmeta.query.impl.graph.ValueCriteria;
import com.melreza.xmeta.query.impl.graph.ValueSubqueryNode;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.accesslayer.LookupException;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.ReportQueryByCriteria;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * A translator class that transforms a query graph into an OJB native query
 * object and an optional set of query plans that operate on the results
 * of the OJB query.
 */
public class PersistentToOjbQueryTranslator
{
    public static PersistentToOjbQueryTranslator createTranslator(
        QueryGraph graph,
        PersistenceBrokerWrapper wrapper,
        boolean bug1301WorkaroundEnabled,
        ForUpdateOption forUpdate)
        throws QueryException, PackageNotCompiledException
    {
        PersistentToOjbQueryTranslator translator = null;
        if(isStoredInConcreteSchema(graph.getSourceClass()))
        {                       
            translator = new PersistentToOjbQueryTranslator(wrapper, bug1301WorkaroundEnabled, forUpdate);
        }
        else
        {
            PackageNotCompiledException ex =
                new PackageNotCompiledException(graph.getSourceClass().getEPackage().getNsURI());
            logger_.error(ex);
            throw ex;
        }   
        
        return(translator);
    }
    
    public PersistentToOjbQueryTranslator(
        PersistenceBrokerWrapper wrapper,
        boolean bug1301WorkaroundEnabled,
        ForUpdateOption forUpdate)
        throws QueryException
    {
        this(wrapper, new TranslationContext(), new HashMap());
        forUpdate_ = forUpdate;
        bug1301WorkaroundEnabled_ = bug1301WorkaroundEnabled;
    }
    
    /**
     * Constructor for internal use only.  This constructor is to be used for
     * subquery processing where the parent translation context is maintained.
     * 
     * @param wrapper
     * @param context The parent context where pathTranslations are kept.
     * @param splitPath The context where polymorphic split paths are kept.
     * @throws QueryException
     */
    public PersistentToOjbQueryTranslator(
        PersistenceBrokerWrapper wrapper,
        TranslationContext context,
        HashMap splitPath)
        throws QueryException
    {
        wrapper_ = wrapper;
        dbPlatform_ = PersistenceBrokerWrapper.getDbmsPlatform();
        pathTranslationContext_ = context;
        polymorphicSplitPathContext_ = splitPath;
    }
   
    private void reset()
    {
        ojbCriteria_ = new Criteria();
        pathCriteriaContext_ = new TranslationContext();
        this.aliasContext_ = new TranslationContext();
        aliasSuffix_ = 1;
        projectionAttrs_ = new Vector();
        aggregatorPlanArgs_ = new Vector();
        functionPlanArgs_ = new Vector();
        orderByAttrs_ = new Vector();
        orderByDirs_ = new Vector();
        joinAttrs_ = new Vector();
        leftOuterPaths_ = new Vector();
        searchClass_ = null;        
    }
    
    /**
     * This method uses both PersistentToOjbQueryTranslator translate methods
     * and chains the query plans needed on top of the OJB query.  This is the
     * external entry point for the translation processes.
     */
    public IRetrievalQueryPlan translate(QueryGraph queryGraph)
        throws PackageNotCompiledException, QueryException
    {
        BasicRetrievalQueryPlan queryPlan = translateInternal(queryGraph);
        IRetrievalQueryPlan retrievalPlan = queryPlan;
        
        // Function plans wrap the base plan first. Aggregator plans come next, so aggregation
        // always works on values the functions have already processed.
        Iterator it = functionPlanArgs_.iterator();
        while(it.hasNext())
        {
            Vector args = (Vector) it.next();
            int index = ((Integer) args.elementAt(0)).intValue();
            FunctionNode fn = (FunctionNode) args.elementAt(1);
            retrievalPlan = new FunctionPlan(
                retrievalPlan,
                fn.getFunction(),
                index,
                graph_.getPackageRegistry(),
                graph_.getPackage());
        }
        
        
        boolean hasAggrPlan = false;
        
        Iterator aggregatorIt = aggregatorPlanArgs_.iterator();
        while(aggregatorIt.hasNext())
        {
            Vector args = (Vector) aggregatorIt.next();
            hasAggrPlan = true;
            int index = ((Integer) args.elementAt(0)).intValue();
            String ojbPath = (String) args.elementAt(1);
            AggregationNode an = (AggregationNode) args.elementAt(2);
            
            retrievalPlan = makeAggregatorPlan(retrievalPlan, index, ojbPath, an);
            ((ChainedQueryPlan) retrievalPlan).addColumnsTo(queryPlan);
            
        }
        
        // RemoveExtraRows is added only when an aggregator plan was added. It is presumably there
        // to cut the per-row output down to the aggregated result.
        if(hasAggrPlan)
            retrievalPlan = new RemoveExtraRows(retrievalPlan);
        
        // These in-memory plans are needed when the results come from several OJB queries, because
        // the database then cannot apply distinct or order by across all of them.
        if(needsQueryPlans_)
        {
            if(queryGraph.isDistinct())
            {
                retrievalPlan = new DistinctQueryPlan(retrievalPlan);
            }
            
            if(!orderByAttrs_.isEmpty())
            {
                //setup the orderby plan if needed
                int querySortOrder = getNullSortOrder(queryGraph);
                OrderByQueryPlan orderByPlan = new OrderByQueryPlan(retrievalPlan, orderByAttrs_,
                        orderByDirs_, querySortOrder);
                orderByPlan.addColumnsTo(queryPlan);
                retrievalPlan = orderByPlan;
            }
        }
        else if (isForUpdate() && queryGraph.isDistinct())
        {
            retrievalPlan = new DistinctQueryPlan(retrievalPlan);
        }
        retrievalPlan = new RemoveAddedColumns(retrievalPlan);
        return(retrievalPlan);
    }
    
    /**
     * Translates the query into either an OJB native query or a set of plans that
     * operate on OJB native queries.  The appropriateness of this method
     * being used is determined by the presence of polymorphic paths in the query.
     * Polymorphic paths are currently paths that have a to-many OneToMany or ManyToMany
     * relationship in them as these collections can contain mixes of objects.
     */
    protected BasicRetrievalQueryPlan translateInternal(QueryGraph queryGraph)
        throws PackageNotCompiledException, QueryException
    {
            
        graph_ = queryGraph;
        
        // The split path for this graph is cleared before checking, so a result from an earlier
        // translate call is not reused.
        setPolymporphicSplitPath(graph_, null);
        checkForPolymorphicPaths();
        BasicRetrievalQueryPlan queryPlan;
        if(hasPolymorphicSplitPath())
        {
            // With a split path, the query is translated once for each concrete subtype of the
            // split path's end type. Each result is restricted to that subtype's persistent class,
            // and the results are joined in memory.
            Vector ojbQueryPlans = new Vector();
            //only search down for polymporphisim as these are used to make collections
            EClass objectType = (EClass) getPolymorphicSplitPath().getRelationshipType(getPolymorphicSplitPath().getLength());
            Collection allSubClasses = new Vector();
            allSubClasses.addAll(getAllSubClasses(objectType));
            if(!objectType.isAbstract())
                allSubClasses.add(objectType);
            Iterator subClassIter = allSubClasses.iterator();
            //translate the query once for each subtype but do not otherwise vary the queries
            while(subClassIter.hasNext())
            {
                // reset must come before each translateQuery, because translation appends to the
                // per-query vectors and the criteria. Without it, each subtype's query would carry
                // the previous one's parts.
                reset();
                // The query is translated before the abstract check, so abstract subtypes are also
                // translated, but their plans are thrown away.
                BasicRetrievalQueryPlan subQueryPlan = translateQuery(queryGraph);
                EClass subClass = (EClass) subClassIter.next();
                if(!subClass.isAbstract())
                {
                    //restrict the split path to the persistent class of the subtype
                    if(subQueryPlan instanceof OjbQueryPlan)
                    {
                        ((OjbQueryPlan) subQueryPlan).getQueryByCriteria().setPathClass(polymorphicSplitOjbPath_,
                            (((BasicPersistence)   
                        		getPolymorphicSplitPath().getQueryGraph().getQuery().getPersistence()).
                        		getObjectTransformerMap().getPersistentClass(subClass)));
                    }
                    ojbQueryPlans.add(subQueryPlan);
                }             
            }
            queryPlan = new OjbMultiQueryPlan(ojbQueryPlans);
            needsQueryPlans_ = true;
        }
        //if there is order by, distinct or selection from a hierarchy needing polymporphic queries
        //this cannot be processed by OJB so multiple queries are run and then joined in memory.
        else if((queryGraph.hasOrderByNode() || queryGraph.isDistinct())
            && hasSubClass(queryGraph.getSourceClass()))
        {
            Vector ojbQueryPlans = new Vector();
            //this is the only case in here where there might be subclasses needing search
            EClass objectType = queryGraph.getSourceClass();
            
            //get all types and translate code once for each subtype
            Iterator subClassIter = getAllSubClasses(objectType).iterator();
            while(subClassIter.hasNext())
            {
                EClass subClass = (EClass) subClassIter.next();
                if(!subClass.isAbstract())
                {
                    reset();
                    searchClass_ = subClass;
                    BasicRetrievalQueryPlan subQueryPlan = translateQuery(queryGraph);
                    ojbQueryPlans.add(subQueryPlan);
                }                
            }
            // A concrete root class gets its own query. A type-equality criterion is added to it,
            // so subclass rows are not returned a second time.
            if(!objectType.isAbstract())
            {
                reset();
                searchClass_ = objectType;  
                //add a criteria for the comparisson of objType to parent class
                Iterator it = graph_.getIteratorNodeIterator();
                IteratorNode iteratorNode = (IteratorNode)it.next();
                String label = iteratorNode.getLabel();
                PathNode pathNode = new PathNode();
                String[] path = new String[1];
                path[0] = label;
                pathNode.setRelationshipPath(path);
                // Function 5 is applied to the first iterator's variable and compared with the
                // class name. This criterion is added to the graph itself, so it stays on the
                // graph after this call.
                FunctionNode funcNode = new FunctionNode(XMetaConstants.CLASS_FUNCTION);
                Vector args = new Vector();
                args.addElement(pathNode);
                funcNode.setArguments(args);
                CriteriaNode critNode = graph_.getCriteriaNode();
                if (critNode==null) 
                {
                    critNode = new CriteriaNode();
                    graph_.setCriteriaNode(critNode);
                }
                critNode.addEqualTo(funcNode,new LiteralNode(objectType.getName()));
                // Label it with a  type status - for the function and
                // literal
                critNode.typeCheck();
                BasicRetrievalQueryPlan subQueryPlan = translateQuery(queryGraph);
                ojbQueryPlans.add(subQueryPlan);
            }
            queryPlan = new OjbMultiQueryPlan(ojbQueryPlans);
            needsQueryPlans_ = true;
        }
        else
        {
            reset();
            queryPlan = translateQuery(queryGraph);
        } 
        return queryPlan;
    }
    
    /**
     * Performs the actual translation of QueryGraph objects into OJB query objects.
     * This method uses alternate context information and a wrapper object if the
     * translation is being done for a subquery.
     * TODO consolidate this with the new translation method functionality
     */
    protected OjbQueryPlan translateQuery(QueryGraph queryGraph)
        throws PackageNotCompiledException, QueryException
    {
        // SELECT FOR UPDATE does not work with aggregate functions or with group by clauses
        if(isForUpdate()
            && (graph_.hasAggregation() || graph_.hasGroupByPath()))
        {
            throw(new QueryException("Database locking for queries (for update option) is not " +
                "supported with aggregates or group by: " + graph_.getExpression()));
        }
        
        // The scopes are keyed by the graph. A subquery translator shares pathTranslationContext_,
        // so the parent's scopes stay in place while the subquery adds and drops its own.
        pathTranslationContext_.addScope(graph_, new HashMap());
        aliasContext_.addScope(graph_, new HashMap());
        
        translateFromClause();
        if(graph_.hasCriteriaNode())
        {   
            translateWhereClause();
        }
        
        translateProjection();
        
        QueryByCriteria queryByCriteria = createQuery();
        
        if(graph_.hasOrderByNode())
        {
            translateOrderByClause(queryByCriteria);     
        }
        
        if(graph_.hasGroupByPath())
        {
            translateGroupByClause(queryByCriteria);
        }
        
        if(graph_.hasHavingCriteria())
        {
            translateHavingClause(queryByCriteria);
        }
        
        String[] projectionAttrs = stringCollectionToArray(projectionAttrs_);
        ((ReportQueryByCriteria) queryByCriteria).setAttributes(projectionAttrs);      
            
        // With for update, distinct is not set on the SQL query. In the for-update case translate
        // adds a DistinctQueryPlan instead.
        if(graph_.isDistinct() && !isForUpdate())
        {
            queryByCriteria.setDistinct(true);
        }
                
        if(graph_.isLazyResultRetrieval())
        {
            ReferenceNode lastRef = graph_.getLazyResultPath_().getLastRef();
            //if the last path element is not an intermediate table, then we need to
            //filter out a single null row of content
            if(lastRef != null && !ECoreUtils.isIntermediateTable(lastRef.getEReference()))
            {
                Criteria filterNull = new Criteria();
                
                // This relies on the first projection attribute being the id column.
                String ridTranslation = ((ReportQueryByCriteria) queryByCriteria).getAttributes()[0];
                
                filterNull.addNotNull(ridTranslation);
                ojbCriteria_.addAndCriteria(filterNull);
            }
        }
        
        if(queryByCriteria instanceof ReportQueryByCriteria)
        {
            String[] joinAttrs = stringCollectionToArray(joinAttrs_);
            ((ReportQueryByCriteria) queryByCriteria).setJoinAttributes(joinAttrs);
        }
        
        //adding left outer joins in place of the default inner joins
        Iterator it = leftOuterPaths_.iterator();
        while(it.hasNext())
        {
            String path = (String) it.next();
            queryByCriteria.setPathOuterJoin(path);
        }
        
        // The OJB form of the split path is stored after translation, so translateInternal can
        // restrict it to each subtype's persistent class.
        if(hasPolymorphicSplitPath())
        {
            PathTranslation pathTranslation = getPathTranslation(getPolymorphicSplitPath());
            polymorphicSplitOjbPath_ = pathTranslation.getOjbPathWithoutAttribute(getPolymorphicSplitPath());
        }
        
        // Only the path translation scope is dropped here. The alias scope is recreated by reset.
        pathTranslationContext_.dropScope(graph_);
        
        return(new OjbQueryPlan(queryByCriteria, wrapper_, isForUpdate()));       
    }

    /**
     * Checks the projection, order by, from clause, where clause, group by clause and
     * having clause for paths with polymorphic OneToMany or ManyToMany relationships.
     * @throws QueryException 
     */
    protected void checkForPolymorphicPaths() throws QueryException
    {
        Iterator iter = graph_.getProjectionNodeIterator();
        while (iter.hasNext())
        {
            ProjectionNode node = (ProjectionNode) iter.next();
            PathNode path = node.getExpressionNode().getPath();
            if (path != null)  
            {
                processPolymorphicPath(path, 0);
            }
        }

        if (graph_.hasOrderByNode())
        {
            iter = graph_.getOrderByNodeIterator();
            while (iter.hasNext())
            {
                OrderByNode node = (OrderByNode) iter.next();
                PathNode path = node.getPath();
                processPolymorphicPath(path, 0);
            }
        }

        iter = graph_.getIteratorNodeIterator();
        while (iter.hasNext())
        {
            IteratorNode fromNode = (IteratorNode) iter.next();
            PathNode path = fromNode.getPath();
            // From-clause, criteria and group-by paths are split only above MAX_SUBCLASSES.
            // Projection and order-by paths pass 0, so any subclass makes them polymorphic.
            processPolymorphicPath(path, MAX_SUBCLASSES);
        }

        if (graph_.hasCriteriaNode())
        {
            CriteriaNode criteriaNode = graph_.getCriteriaNode();
            checkForPolymorphicPaths(criteriaNode);
        }

        if (graph_.hasGroupByPath())
        {
            iter = graph_.getGroupByPathIterator();
            while (iter.hasNext())
            {
                PathNode path = (PathNode) iter.next();
                processPolymorphicPath(path, MAX_SUBCLASSES);
            }
        }

        if (graph_.hasHavingCriteria())
        {
            CriteriaNode criteriaNode = graph_.getHavingCriteria();
            checkForPolymorphicPaths(criteriaNode);
        }
    }

    /**
     * Recursively processing the criteria node to find polymorphic paths.
     * @param crit
     * @throws QueryException 
     */
    protected void checkForPolymorphicPaths(CriteriaNode crit)
        throws QueryException
    {
        PathNode path = null;
        Enumeration e = crit.getElements();
        while (e.hasMoreElements())
        {
            Object o = e.nextElement();
            if (o instanceof CriteriaNode)
            {
                CriteriaNode pc = (CriteriaNode) o;
                checkForPolymorphicPaths(pc);
                continue;
            }
            SelectionCriteria c = (SelectionCriteria) o;
            if (c.isFunctionCriteria())
            {
                FunctionNode fn = ((FunctionCriteria) c).getFuncNode();
                path = fn.getPath();
                if (path != null)  
                    processPolymorphicPath(path, MAX_SUBCLASSES);
                continue;
            }
            if (c.isValueCriteria())
            {
                ValueCriteria vc = (ValueCriteria) c;
                TypedNode tn = vc.getExpressionNode();
                if (tn instanceof ExpressionNode)
                {
                    path = ((ExpressionNode) tn).getPath();
                    if (path != null) 
                        processPolymorphicPath(path, MAX_SUBCLASSES);
                }
                TypedNode vn = vc.getValue();
                if (vn instanceof ExpressionNode)
                {
                    path =  ((ExpressionNode) vn).getPath();
                    if (path != null)
                        processPolymorphicPath(path, MAX_SUBCLASSES);
                }
            }
        }
    }

    /**
     * Converts from a collection of the strings from the first parameter
     * to an array of strings.
     * @param c
     * @return
     */
    protected String[] stringCollectionToArray(Collection c)
    {
        String[] arr = new String[c.size()];
        Iterator it = c.iterator();
        int i = 0;
        while(it.hasNext())
        {
            arr[i] = (String) it.next();
            ++i;
        }
        return(arr);
    }
    
    /**
     * Records the path argument as the polymorphic split path of the outermost
     * query if it has too many subclasses.
     * @param path The relational path to check.
     * @param maxSubclasses The maximum number of subclasses allowed before the
     * path needs special translation.
     * @throws QueryException if the path specified includes a mapping
     * that OJB queries do not support
     */
    protected void processPolymorphicPath(PathNode path, int maxSubclasses)
        throws QueryException
    {
        // Recording a split path is allowed only once per outermost query. A second, different
        // polymorphic path makes the query fail to compile.
        if (!hasTooManySubclasses(path, maxSubclasses))
        {
            return;
        }
        QueryGraph qg = graph_;
        // A subquery records its split path on the parent query. The split then happens in the
        // parent's translation, and a path from the subquery's own class is rejected.
        if (graph_.hasParent())
        {
            if(path.isFromLocalClass_())
                throw(new QueryException("Invalid attempt to use polymorphic " +
                    "path in a sub-query projection: " + path.getExpression(false)));
            
            qg = graph_.getParent().getQueryGraph();
        }
        if (hasPolymorphicSplitPath(qg))
        {
            if (!isSameAsPolymorphicSplitPath(qg, path))
            {                
                throw (new QueryException(
                    "This query contains more than one polymorphic path requiring " +
                    "special translation and cannot by compiled. " +
                    path.getExpression(false) + " and " + 
                    getPolymorphicSplitPath(qg).getExpression(false)));
            }
        }
        else
        {
            setPolymporphicSplitPath(qg, path);
        }
    }

    protected boolean isPolymorphic(PathNode path) throws QueryException
    {
        return(hasTooManySubclasses(path, 0));
    }

    /**
     * Returns true if there is any subclass when maxSubclasses = 0,
     * and otherwise returns true if the number of subclasses is greater than
     * maxSubclasses.
     */
    protected boolean hasTooManySubclasses(PathNode path, int maxSubclasses) throws QueryException
    {
        
        // A path of length zero that is not derived names no relationship, so it cannot be
        // polymorphic.
        if (path.getLength() <= 0 && !path.isDerived())
            return(false);

        EClass objectType =(EClass)
            path.getRelationshipType(path.getLength());

        // A maxSubclasses of 0 means "any subclass at all". This is checked without counting the
        // subclasses.
        if (maxSubclasses == 0)
            return(hasSubClass(objectType));
        
        // When the flag is set and the path is a derived path with a reference, any subclass
        // counts as too many, no matter what limit is passed in.
        if(bug1301WorkaroundEnabled_ && 
            path.getLength() > 0 &&
            path.hasDerivedPathWithRef()) 
            return(hasSubClass(objectType));
        
        Collection subClasses = getAllSubClasses(objectType);
        
        return( subClasses.size() > maxSubclasses);
    }
   
    /**
     * Returns true if the persistent class represented by the EClass has a
     * subclass.
     * @param objectType
     * @return
     * @throws QueryException
     */
    protected boolean hasSubClass(EClass objectType) throws QueryException 
    {
        try
        {
            return(
                graph_.getPackageRegistry().hasSubClass(
                    objectType));
        }
        catch (PackageDependencyException e)
        {
            throw (new QueryException(
                "Error when retrieving subclassinformation during processing of " +
                "polymorphic path" + "in query compilation due to PackageDependencyException"));
        }
        catch (NotRegisteredException e)
        {
            throw (new QueryException(
                "Error when retrieving subclassinformation during processing of " +
                "polymorphic path" +
                "in query compilation due to NotRegisteredException."));
        }
        catch (EmfUtilityException e)
        {
            throw (new QueryException(
                "Error when retrieving subclassinformation during processing of " +
                "polymorphic path" +
                "in query compilation"));
        }   
    }
        
    /**
     * Translates the from clause as well as roles in the query graph. Roles
     * always come as the first variable and are implemented as the a root alias ("")
     * combined with the role name.  Subsequent variables must begin with a variable
     * or alias name already mapped from the previous iteration, It is
     * implcitly treated as if this were an alias by being mapped into the alias hashMap.
     * OJB already supports aliasing by alias objects as long as the path and alias
     * are provided.
     */
    protected void translateFromClause() throws QueryException
    {
        Iterator iter = graph_.getIteratorNodeIterator();
        boolean isFirst = true;
        while (iter.hasNext())
        {
            IteratorNode fromNode = (IteratorNode) iter.next();
            PathNode  path = fromNode.getPath();
            if (isFirst)
            {
                //no alias translation here, just put the role in the correct context directly
                PathTranslation pathTranslation = new PathTranslation("");
                getQueryScopeForPathTranslation().put(getPathLabel(path), pathTranslation);
            }
            else
            {
                if(path.isToClassExtent())
                {
                    throw(new QueryException("Unable to translate iterators over classes " +
                        "except when they occur as the first iterator in the from clause. " +
                        "Path: \"" + path.getExpression() + "\""));
                }
                
                PathTranslation pathTranslation = getPathTranslation(path, fromNode.isLeftOuterJoin_());
                // Only a to-many path that repeats an earlier one gets an alias. The flag set here
                // switches the where clause into the disjunctive form below.
                if (fromNode.isDuplicatePath() && fromNode.getPath().isMany())
                {
                    hasDuplicatePaths_ = true;
                    String varName  = fromNode.getLabel();
                    // Generate an alias,  only done with Iterator nodes
                    String rootName = fromNode.getDuplicatePathRootLabel();
                    // Need to get the alias here  Otherwise,  always use the input prefix
                    String alias = (String) getQueryScopeForAliasContext().get(rootName);
                    // When the root variable has no alias yet, one is built from the "ALIAS_"
                    // prefix and the root label. For example, root "a" gives "ALIAS_a".
                    if (alias == null)
                    {
                        //now we need to get the top level iterator name
                        alias = "ALIAS_" + rootName;
                    }
                    getQueryScopeForAliasContext().put(varName, alias);
                }
               String ojbPath = pathTranslation.getCompleteOjbPath(path);
               // The trailing dot marks the whole path as a join attribute, not a field.
               joinAttrs_.add(ojbPath + ".");
                
            }
            isFirst = false;
        }        
    }

    /**
     * Translates the projection set including the properties of any returned
     * objects.  If there is an aggregation applied to the field, it is
     * combined with the alias and field COUNT(ALIAS_a.stringattr) values for example.
     * If there is no aggregate then just ALIAS_a.stringattr will be
     * in the projection.  If there is no variable then the projection is simply
     * the field name.
     */
    protected void translateProjection() throws  QueryException 
    {
         PathNode path = null;
        String field = null;
        
        Iterator iter = graph_.getProjectionNodeIterator();
        int index = 0;
        while (iter.hasNext())
        {
            ProjectionNode node = (ProjectionNode) iter.next();
            ExpressionNode expressionNode = node.getExpressionNode();
            path = expressionNode.getPath();
            String ojbPath = null;
            if (path == null)
            {
                // only count(*) may come without a path
                if (!node.isAggregation()
                    || ((AggregationNode) expressionNode).getAggregator()
                        != XMetaConstants.COUNT_AGGREGATOR)
                {
                    QueryException e =
                        new QueryException("Internal error: unexpected null path in projection");
                    logger_.error(e);
                    throw (e);
                }
                field = "count(*)";
            }
            else
            {
                PathTranslation pathTranslation = getPathTranslation(path);
                ojbPath = pathTranslation.getCompleteOjbPath(path);
                // Only a path that crosses at least one reference adds a join attribute.
                if (path.getLength() > 0)
                {
                    joinAttrs_.add(ojbPath + ".");
                }
                if (ojbPath == null)
                {
                    QueryException e =
                        new QueryException(
                            "Attribute type is not supported: " + path.getType().getName());
                    logger_.error(e);
                    throw (e);
                }
                field = resolveField(expressionNode,ojbPath);
               
            }

            getProjectionQueryPlan(expressionNode,index,ojbPath);

            if (field != null)
                projectionAttrs_.add(field);

            ++index;
        }        
    }
    
    protected void getProjectionQueryPlan(ExpressionNode expressionNode, int index,
        String ojbPath)
        throws QueryException
    {
    
        if (expressionNode.isFunction())
        {
            FunctionNode fn = (FunctionNode) expressionNode;
            // Functions 5 and 6 in the projection of an outer query are finished by a FunctionPlan
            // after retrieval. Inside a subquery they are left as they are.
            if ((fn.getFunction() == XMetaConstants.CLASS_FUNCTION
                || fn.getFunction() == XMetaConstants.PACKAGE_FUNCTION)
                && graph_.getParent() == null)  // not a subquery
            {
                Vector args = new Vector();
                args.add(new Integer(index));
                args.add(fn);
                functionPlanArgs_.add(args);
                needsQueryPlans_ = true;

            }
        }
        else if (expressionNode.isAggregation())
        {
		    AggregationNode an = (AggregationNode) expressionNode;
		            
		    /**Aggregator plans do not operate on subqueries and must be added overall
		     * instead to avoid duplication of the results in the parent query.
		     * */
			if (graph_.getParent() == null && !graph_.hasGroupByPath())
			{
		    
				Vector args = new Vector();
		        args.add(new Integer(index));
		        args.add(ojbPath);
		        args.add(an);
		
		        aggregatorPlanArgs_.add(args);
			}
        }
    }

	private AggregatorPlan makeAggregatorPlan(IRetrievalQueryPlan plan, int index, 
	    String ojbPath, AggregationNode an)
	{
	    Vector sumAndCountColumns = null;
	    // an average needs the sum and count columns
	    if(an.getAggregator() ==  XMetaConstants.AVG_AGGREGATOR)
	    {
	        sumAndCountColumns = new Vector();
	        
	        String sum = resolveField(new AggregationNode(XMetaConstants.SUM_AGGREGATOR,
		        false, null), ojbPath);
		    String count = resolveField(new AggregationNode(XMetaConstants.COUNT_AGGREGATOR,
		        false, null), ojbPath);
		    sumAndCountColumns.add(sum);
		    sumAndCountColumns.add(count);
	    }
	    return new AggregatorPlan(
		        plan,
		        an.getAggregator(),
		        index,
		        an.getType(),
		        sumAndCountColumns);
	}
    
    /**
     * Appends the field to the expression, separated by a dot, and returns
     * the concatenation.
     * @param expr
     * @param field
     * @return
     */
    protected static String addAccessTo(String expr, String field)
    {
        String result = expr;

        if(result == null)
            return(result);
        if(field == null)
            return(result);
        // When both parts are alias names, the field replaces the expression, so an alias is never
        // nested under another alias.
        if(expr.startsWith("ALIAS_") && field.startsWith("ALIAS_"))
            return(field);
        
        // A dot is added only between two non-empty parts. For example, ("", "x") gives "x", and
        // ("a.", "x") gives "a.x" with no extra dot.
        if (!result.equals("") && !result.endsWith("."))
            result += ".";

        result += field;
        return result;
    }

    protected HashMap getQueryScopeForPathTranslation()
    {
        return(pathTranslationContext_.getScopeFor(graph_));
    }

    protected HashMap getQueryScopeForAliasContext()
    {
        return(aliasContext_.getScopeFor(graph_));
    }

    

    /**
     * Iterates over the order by nodes of the
     * graph object and adds an OJB order by for each one to the query.
     * WARNING order by on a field from a path containing a reference will most
     * likely cause join queries that repeat the results over and over for each
     * left hand object.
     * @param queryByCriteria The query to add the order by entries to.
     */
    protected void translateOrderByClause(QueryByCriteria queryByCriteria)
        throws QueryException
    {
        Iterator iter = graph_.getOrderByNodeIterator();
        while (iter.hasNext())
        {
            OrderByNode node = (OrderByNode) iter.next();
            PathNode path = node.getPath();
            PathTranslation pathTranslation = getPathTranslation(path);
            String completeOjbPath = pathTranslation.getCompleteOjbPath(path);
            queryByCriteria.addOrderBy(completeOjbPath, node.isAscending());
            orderByAttrs_.add(completeOjbPath);
            orderByDirs_.add(new Boolean(node.isAscending()));
        }
    }
    /**
     * Translates the paths to be grouped by and
     * adds them to the queryCriteria object passed in.
     * @param queryByCriteria
     * @throws QueryException
     */
    protected void translateGroupByClause(QueryByCriteria queryByCriteria)
        throws QueryException
    {
        Iterator iter = graph_.getGroupByPathIterator();
        while(iter.hasNext())
        {
            PathNode path = (PathNode)iter.next();
            PathTranslation pathTranslation = getPathTranslation(path);
            queryByCriteria.addGroupBy(pathTranslation.getCompleteOjbPath(path));
        }
    }

    /**
     * Gets the label that uniquely identifies information for this
     * PathNode that may be needed to avoid redundance.
     * @param path
     * @return
     */
    public static String getPathLabel(PathNode path)
    {
        //note that we need to have non standard separators
        String pathLabel = aliasName_ + path.getExpression(false);
        //replacing invalid identifier characters
        pathLabel = pathLabel.replaceAll("::", "_PKG_");
        pathLabel = pathLabel.replaceAll("->", "_REF_");
        
        return(pathLabel);
    }

    /**
     * Returns the translation of the PathNode to OJB context.  Translations are
     * cached in the path translation context of the path's query graph.
     * @param path
     * @return
     */
    protected PathTranslation getPathTranslation(PathNode path)
        throws QueryException
    {
        return(getPathTranslation(path, false));
    }
    
    protected PathTranslation getPathTranslation(PathNode path, boolean leftOuterJoin)
        throws QueryException
    {
        String pathLabel = getPathLabel(path);
        // The cache is looked up in the scope of the graph that owns the path. This can be a
        // parent graph when a subquery translator shares the context.
        HashMap context = pathTranslationContext_.getScopeFor(path.getQueryGraph());
        PathTranslation pathTranslation = (PathTranslation) context.get(pathLabel);
        if (pathTranslation == null)
        {

            pathTranslation = translatePath(path, leftOuterJoin);
            context.put(pathLabel,pathTranslation);
        }
        else
        {
            // A translation found in the cache is marked as not newly created. Derived paths use
            // this to check that their master was translated earlier.
            pathTranslation.setJustCreated(false);
        }
        return pathTranslation;
    }
    
    /**
     * Returns the single criteria object kept in the context for the anchor of
     * the path, creating it if needed, so that conditions on the same anchor
     * are added to the same criteria.
     * If the head of the path has an entry in the alias context, the
     * alias name is used as the anchor and set on a newly created criteria;
     * otherwise the head of the path is used.
     */
    protected Criteria getPathCrit(
        PathNode path,
        HashMap context)
        throws QueryException
    {
        String varPathAnchor = path.getHead();
        String alias = (String)getQueryScopeForAliasContext().get(varPathAnchor);
        // An empty alias is treated the same as having no alias.
        if (alias  !=  null && !alias.equals(""))
        {
            varPathAnchor = alias;    
        }
        Criteria pathCriteria = (Criteria) context.get(varPathAnchor);
        if (pathCriteria == null)
        {
            pathCriteria = new Criteria();
            if (alias  != null && !alias.equals(""))
            {
                pathCriteria.setAlias(alias);
            }
            context.put(varPathAnchor, pathCriteria);    
        }
        return pathCriteria;
    }

    /**
     * Takes a relational expression and converts it into an OJB
     * relational path. It also records left outer join paths if requested.
     * @param path The PathNode to process.
     * @return
     */
    protected PathTranslation translatePath(
        PathNode path,
        boolean leftOuterJoin)
        throws QueryException
    {
        String ojbPath = "";
        if (path.isDerived())
        {
            PathTranslation masterPathTranslation = getPathTranslation(path.getMasterPath());
            // A derived path must reuse the translation its master path already has. A fresh
            // translation here means the master was never translated first, so an error is raised.
            if (masterPathTranslation.isNewTranslation())
            {
                QueryException ex =
                    new QueryException(
                        "Internal error: new translation not  expected for derived path: "
                            + path.getExpression());
                logger_.error(ex);
                throw (ex);
            }
            ojbPath = masterPathTranslation.getOjbPath(path.getMasterPath());
        }

        String intermediateRef = null;
        String lastRef = null;
        // Each reference adds one or two segments to the path. A reference stored in an
        // intermediate table, or a many-to-many reference, adds the intermediate list name and
        // then the name of the reference back from the intermediate class. A single-valued
        // reference adds its own name, and any other multi-valued reference adds its generated
        // Java name.
        for (int i = 0; i < path.getLength(); i++)
        {
            ReferenceNode refNode = path.getRelationship(i);
            if (refNode.isInverse())
            {
                throw (
                    new QueryException(
                        "Unable to translate inverse references: " + refNode.getExpression()));
            }

            EReference eReference = refNode.getEReference();
            if (ECoreUtils.isIntermediateTable(eReference) || isMtoN(eReference))
            {
                ConcreteObjectTransformer.IntermediateClassDescription icd;
                try
                {
                    icd =
                        ConcreteObjectTransformer.getIntermediateClassDescription(
                            eReference);
                }
                catch (ObjectTransformerException e)
                {
                    QueryException ex =
                        new QueryException(
                            "Internal error: retrieval of intermediate class description failed for "
                                + "reference: "
                                + eReference.getName()
                                + " in path:"
                                + path.getExpression());
                    logger_.error(ex);
                    throw (ex);

                }
                intermediateRef = icd.getJavaListName();
                lastRef = getIntermediateClassReferenceName(eReference);

            }
            else if (eReference.getUpperBound() == 1)
            {
                intermediateRef = null;
                lastRef = eReference.getName();
                
            } 
            else
            {
                intermediateRef = null;
                lastRef = NameGenerator.getJavaName(eReference);
            }

            if (intermediateRef != null)
            {
                ojbPath = addAccessTo(ojbPath, intermediateRef);
            }

            ojbPath = addAccessTo(ojbPath, lastRef);
        }
        // Only the last reference segments are recorded for a left outer join. The loop variables
        // hold only the final step's values after it ends.
        if(leftOuterJoin)
        {
            if(intermediateRef != null)
                leftOuterPaths_.add(intermediateRef);
            if(lastRef != null)
                leftOuterPaths_.add(lastRef);
        }
        

        String varPathAnchor = path.getHead();
        String alias = (String)getQueryScopeForAliasContext().get(varPathAnchor);
        return(new PathTranslation(ojbPath, alias));
    }
    
    public String getIntermediateClassReferenceName(EReference eReference)
    {
        String firstRefName = eReference.getName();
        EReference opposite = eReference.getEOpposite();
        String secondClassName = null;
        String secondRefName = null;
        if(opposite != null)
        {
            secondClassName = opposite.getEContainingClass().getName();
            secondRefName = opposite.getName();
        }
        else
        {
            secondClassName = eReference.getEType().getName();
            // With no opposite reference, the class name comes from the reference type and the
            // reference name is made up from the "refFrom_" prefix plus this reference's name.
            secondRefName = "refFrom_" + firstRefName;
        }
        
        return(NameGenerator.getJavaNameForReferenceFromIntermediateClass(
            secondClassName, secondRefName));
    }
    
    public boolean isMtoN(EReference eReference)
    {
        // A reference counts as many-to-many only when both it and its opposite have an upper
        // bound other than 1. A reference with no opposite never counts.
        if(eReference.getUpperBound() != 1)
        {
	        EReference opposite = eReference.getEOpposite();
	        if(opposite != null && opposite.getUpperBound() != 1)
	        {
	            return(true);
	        }    
        }
        return(false);
    }

    /**
     * Returns a string representing a built in function that has to be
     * handled as if it were part of the object represented by the expression,
     * i.e. the field for the function appended to the value field.
     * @param function
     * @param valueField
     * @return
     */
    protected String translateFunctionOnObject(int function, String valueField)
    {
        String result = valueField;
        result = addAccessTo(result, this.getFieldForFunction(function));
        return result;
    }

    /**
     * Applies the aggregation or function of the expression node to the OJB field.
     */
    protected String resolveField(ExpressionNode exprNode, String ojbField)
    {
        String field = ojbField;
	    if(exprNode.isAggregation())
	    {
	        AggregationNode aggregNode = (AggregationNode)exprNode;
	        // Aggregator 1 always applies to "*", whatever field it was given.
	        if (aggregNode.getAggregator() == XMetaConstants.COUNT_AGGREGATOR)
	        {
	            field = "*";
	        }
	        field = aggregNode.getPrefix() + field + aggregNode.getSuffix();
        }
        else if (exprNode.isFunction())
        {
            FunctionNode funcNode = (FunctionNode)exprNode;
            if (funcNode.isFieldOfObject())
            {
                field = translateFunctionOnObject(funcNode.getFunction(), field);
            }
            else 
            {
                String functionName = funcNode.getFunctionName();
                // MS-SQLServer Specific
                if (funcNode.getFunction() == XMetaConstants.LENGTH_FUNCTION)
                {
                    if (this.dbPlatform_.equalsIgnoreCase("mssqlserver"))
                        functionName = "len";
                }
                field = functionName + "( " + field + " )";
            }          
        }
        return(field);
        
    }

    /**
     * Translates the criteria object and places it  into the ojbCriteria object
     * that should be an AND object at the root and not contain any arrays.
     * If any subPath  show  up more than once in a query, then the criteria
     * is converted to a disjunction normal form (using ORs instead of and) and
     * placed into a seperate scope where the  subPath(String) forms the label  for
     * the context.  If  a subPath re-occurs in more than one disjunction term,
     * then the term is further  nested within this label.  This ensures that
     * any condition that would introduce an extra join will be either done in the
     * same criteria Node or as a join at a root level of criteria
     * @throws QueryException
     */
    protected void translateWhereClause()
        throws PackageNotCompiledException, QueryException 
    {
        Criteria whereCrit = null;
        CriteriaNode criteriaNode = graph_.getCriteriaNode();
        whereCrit =  translateCriteriaNode(whereCrit, criteriaNode);
        if(whereCrit !=  null && !whereCrit.isEmpty())
            ojbCriteria_.addAndCriteria(whereCrit);
    }
    
    private Criteria translateCriteriaNode(Criteria ojbCrit, CriteriaNode criteriaNode)
        throws PackageNotCompiledException, QueryException
    {
        // Without duplicate paths, the criteria tree is copied with its and/or nesting kept. With
        // duplicate paths, it is converted to a disjunction of terms, and each term gets its own
        // path-criteria scope.
        if (!hasDuplicatePaths_)
        {
            if(ojbCrit == null)
                ojbCrit = new Criteria();
            
            translateNonDNFCriteriaNode(criteriaNode, ojbCrit);
            return(ojbCrit);
        }
        else
        {
            Vector disjunctionCriteria = CriteriaNode.getDNF(criteriaNode);
            // Need to add this node before performing any other ops
            Iterator iter = disjunctionCriteria.iterator();
            while (iter.hasNext())
            {
                CriteriaNode disjunctionTerm = (CriteriaNode)iter.next();
                // Every term is given a parent before any term is translated, because the scope
                // lookup for a value criteria uses that parent.
                disjunctionTerm.setParent(graph_);
            }
            
            iter = disjunctionCriteria.iterator();
            while (iter.hasNext())
            {
                CriteriaNode disjunctionTerm = (CriteriaNode) iter.next();
                pathCriteriaContext_.addScope(disjunctionTerm, new HashMap());
                Criteria termCrit = new Criteria();
                translateDNFCriteriaNode(disjunctionTerm, termCrit);
                // The first non-empty term becomes the result, and later terms are joined to it
                // with OR. Empty terms are skipped, so the result stays null if every term is
                // empty.
                if (ojbCrit == null && !termCrit.isEmpty())
                {
                    ojbCrit = termCrit;
                }
                else if (!termCrit.isEmpty())
                {
                    ojbCrit.addOrCriteria(termCrit);
                }
            }
        }
        return(ojbCrit);
    }
    
    protected void translateHavingClause(QueryByCriteria queryByCriteria)
        throws PackageNotCompiledException, QueryException
    {
        Criteria ojbCrit = new Criteria();
        translateCriteriaNode(ojbCrit, graph_.getHavingCriteria());
        queryByCriteria.setHavingCriteria(ojbCrit);
    }
    
    private void translateDNFCriteriaNode(CriteriaNode criteriaNode, Criteria ojbCrit)
         throws PackageNotCompiledException, QueryException
    {
        Enumeration e = criteriaNode.getElements();
        while (e.hasMoreElements())
        {
            Object o = e.nextElement();

            if (o instanceof CriteriaNode)
            {
                //temporary method of dealing with  duplicate and paths
                System.out.println(
                    "WARNING: Nested criteria node found where flat conjunction of sleection criteria was expected.");
                CriteriaNode nestedCriteriaNode = (CriteriaNode) o;
                
                	// Only operator type 1 may be nested in a disjunction term. Any other type is
                	// an internal error.
                	if (nestedCriteriaNode.getOperatorType() == CriteriaNode.AND)
                    {
                        Criteria andCrit = new Criteria();
                        translateDNFCriteriaNode(nestedCriteriaNode, andCrit);
                        ojbCrit.addAndCriteria(andCrit);
                    }
                    else
                    {
                        QueryException ex =
                            new QueryException(
                                "Internal error: unexpected criteria node type in translation:"
                                    + nestedCriteriaNode.getOperatorType());
                        logger_.error(ex);
                        throw (ex);
                    }
                    continue;
                }
                translateSelectionCriteria(ojbCrit, (SelectionCriteria) o);
        }
    }
    
    protected void translateNonDNFCriteriaNode(CriteriaNode criteriaNode, Criteria ojbCrit)
        throws PackageNotCompiledException, QueryException
    {
        Vector criteria = criteriaNode.getCriteria();
        Iterator it = criteria.iterator();
        while (it.hasNext())
        {
            boolean isOr = false;
            Object crit = it.next();
            if (crit instanceof CriteriaNode)
            {
                CriteriaNode critNode = (CriteriaNode) crit;
                // Operator type 0 is joined with OR, and any other type with AND.
                if (critNode.getOperatorType() == CriteriaNode.OR)
                    isOr = true;
                Criteria newCond = new Criteria();
                translateNonDNFCriteriaNode((CriteriaNode) crit, newCond);
                if (isOr)
                {
                    ojbCrit.addOrCriteria(newCond);
                }
                else
                {
                    ojbCrit.addAndCriteria(newCond);
                }
            }
            else if (crit instanceof SelectionCriteria)
            {
                translateSelectionCriteria(ojbCrit, (SelectionCriteria) crit);
            }
        }
    }

    
    
    /**
     * Translates a criteria object into an OJB compatible format.
     * This method calls the appropriate method for particular translations
     * depending on the specific criteria type.
     * @param ojbCrit The object to add the translated SelectionCriteria to.
     * @param selectionCriteria The SelectionCriteria to translate and add to the ojbCrit object.
     * @throws QueryException
     */
    protected void translateSelectionCriteria(Criteria ojbCrit, SelectionCriteria selectionCriteria)
        throws PackageNotCompiledException, QueryException
    {
        if(selectionCriteria.isValueCriteria() || selectionCriteria.isInCriteria())
        {
            Criteria valueCriteria = translateValueCriteria((ValueCriteria)selectionCriteria);          
            //this value criteria is conditional and will be null if
            //this condition is already represented in the query through an earlier condition
            if(valueCriteria !=  null)
            {
                ojbCrit.addAndCriteria(valueCriteria);
            }
        }
        else if(selectionCriteria.isExistsCriteria())
        {
            ojbCrit.addAndCriteria(
                translateExistsCriteria((ExistsCriteria) selectionCriteria));
        }
        else if(selectionCriteria.isFunctionCriteria())
        {
            ojbCrit.addAndCriteria(
                translateFunctionCriteria((FunctionCriteria) selectionCriteria));
        }
        else
        {
            QueryException ex =
                new QueryException("Criteria is not currently supported: " +
                selectionCriteria);
            logger_.error(ex);
            throw ex;
        }
    }
    
    /**
     * Translates exists and not exists criteria into the appropriate OJB equivalent.
     * The subquery is translated with a translator that shares the path
     * translation context of this one.
     * @param existsCriteria The ExistsCriteria object to transform.
     * @return The equivalent Criteria object.
     * @throws QueryException If the criteria is not currently supported or is
     * invalid.
     */
    protected Criteria translateExistsCriteria(ExistsCriteria existsCriteria)
        throws PackageNotCompiledException, QueryException
    {
        QueryGraph subQuery = existsCriteria.getSubQuery();
        PersistentToOjbQueryTranslator subqueryTranslator =
            new PersistentToOjbQueryTranslator(wrapper_, pathTranslationContext_,
                polymorphicSplitPathContext_);
        IRetrievalQueryPlan queryPlan =
            subqueryTranslator.translateInternal(subQuery);
        
        Criteria crit = new Criteria();
        if(queryPlan  instanceof OjbQueryPlan)
        {
            OjbQueryPlan ojbQueryPlan = (OjbQueryPlan)queryPlan;
            // If the subquery becomes a multi-query plan, no exists condition is added and the
            // criteria returned is empty.
            if (existsCriteria.isNegated())
                crit.addNotExists(ojbQueryPlan.getQueryByCriteria());
            else
                crit.addExists(ojbQueryPlan.getQueryByCriteria());
        }
        
        return(crit);
    }

    /**
     * Translates a functionCriteria object if it is supported.  The known special
     * case is the EObject isEmpty method which is translated into an is null check
     * or, for intermediate tables, a not exists subquery.
     * @param funcCriteria
     * @return
     * @throws QueryException
     */
    protected Criteria translateFunctionCriteria(FunctionCriteria funcCriteria)
        throws QueryException
    { 
        FunctionNode funcNode = funcCriteria.getFuncNode();
        
        Criteria result = new Criteria();;
        if(funcNode.isIsEmptyFunction())
        {
            result = translateIsEmptyFunction((PathNode)funcNode.getSingleArgument());
            if(funcCriteria.isNegated())
                result.setNegative(true);
        }
        return(result); 
    }
    
    /**
     * Translates a valueCriteria object if it is supported.
     * Paths and other operands are changed to the ojb context equivalent.  The
     * operators and operands are translated into a criteria object that sets the
     * operator using the value for comparison determined by the field in the expression
     * and the value in the second expression.
     * @param valCriteria The conditional expression to translate.
     * @return A translated Criteria object that uses the mapped ojb context
     * @throws PackageNotCompiledException
     * @throws QueryException If the criteria is not currently supported or is
     * invalid.
     */
    protected Criteria translateValueCriteria(ValueCriteria valCriteria)
        throws PackageNotCompiledException, QueryException
    {
        Criteria result = null;
        TypedNode node = valCriteria.getExpressionNode();
        TypedNode value = valCriteria.getValue();
        int clause = valCriteria.getClause();
        String clauseText = valCriteria.getClauseText();
        boolean isNegated = valCriteria.isNegated();
        //turn path expression on right into a left hand side for the comparison operators
        if (((value instanceof ExpressionNode
            && (node instanceof LiteralNode
                || node instanceof ParameterNode
                || node instanceof ValueSubqueryNode))
            || (value instanceof ValueSubqueryNode
                && (node instanceof LiteralNode || node instanceof ParameterNode))
            || polymorphicComparisonNeedingSwap(node, value))
       && (clause == ValueCriteria.EQUAL
       || (clause == ValueCriteria.NOT_EQUAL)
       || (clause == ValueCriteria.GREATER)
       || (clause == ValueCriteria.NOT_GREATER)
       || (clause == ValueCriteria.LESS)
       || (clause == ValueCriteria.NOT_LESS)))
        {
            TypedNode temp = node;
            node  = value;
            value = temp;
            // Swapping the operands so the path is on the left also mirrors the comparison: clause
            // 3 and 5 swap with each other, and so do 4 and 6. Clauses 1 and 2 (equal and not
            // equal) read the same either way. For example, "5 < x.a" becomes "x.a > 5".
            switch (clause)
            {
                case ValueCriteria.GREATER :
                    clause = ValueCriteria.LESS;
                    break;
                case ValueCriteria.NOT_GREATER :
                    clause = ValueCriteria.NOT_LESS;
                    break;
                case ValueCriteria.LESS :
                    clause = ValueCriteria.GREATER;
                    break;
                // There is no break after this assignment, so control falls into the default
                // branch, which only breaks. The result is the same as having a break here.
                case ValueCriteria.NOT_LESS :
                    clause = ValueCriteria.NOT_GREATER;
                    default :
                    break;
            }
        }
        Object field = null;
        boolean isComparisonBetweenFields = false;
        Object translatedValue = null;
        Criteria pathCriteria = null;
        boolean isByteField = false;
        boolean isLiteralValue = false;
        boolean isInLiteralValue = false;
        if (node instanceof ExpressionNode)
        {
            ExpressionNode eNode = (ExpressionNode) node;
            isByteField = (eNode.getType().getName().equals("EByte") || 
                eNode.getType().getName().equals("EByteObject"));
            PathNode path = eNode.getPath();
            if (!hasDuplicatePaths_)
            {
                pathCriteria = new Criteria();
                result = pathCriteria;
            }
            else
            {
                HashMap context =
                    pathCriteriaContext_.getScopeFor(valCriteria.getParent());
                pathCriteria = getPathCrit(path, context);
                // With duplicate paths, criteria on the same anchor share one Criteria object. It
                // is returned as a new condition only the first time, while it is still empty.
                // Later conditions are added into it, and null is returned so the caller does not
                // add the object twice.
                if (pathCriteria.isEmpty())
                    result = pathCriteria;        
            }
            
            PathTranslation pathTranslation = getPathTranslation(path);
            field = translateExpressionNode(eNode, path,pathTranslation);
                
            if(valCriteria instanceof InCriteria)
            {
                 Object inArg = ((InCriteria)valCriteria).getArg();
                 if(inArg instanceof QueryGraph)
                 {
                     translatedValue = translateSubquery((QueryGraph) inArg);
                 }
                 else
                 {
                     isInLiteralValue = true;
                     translatedValue = inArg;
                 }
            }
            else
            {
	            if (value instanceof ValueSubqueryNode)
	            {
	                QueryGraph subQG = ((ValueSubqueryNode) value).getSubquery();
	                translatedValue = translateSubquery(subQG);
	            }
	            else if (value instanceof ExpressionNode)
	            {
	                //if return value of left hand side and right hand side are not both
	                //literal then we need to have a special path to deal with this
	                //Since we have removed literal vs path, above we know that "node" is
	                //also a path here
	                isComparisonBetweenFields = true;
	                ExpressionNode vnode = (ExpressionNode) value;
	                PathNode vpath = vnode.getPath();
	                PathTranslation vpathTranslation = getPathTranslation(vpath);
	                translatedValue =
	                    translateExpressionNode(vnode, vpath, vpathTranslation);
	            }
	            else if (value instanceof LiteralNode)
	            {
	                translatedValue = ((LiteralNode) value).getConvertedValue();
	                isLiteralValue = true;
	            }
	            else if (value instanceof ParameterNode)
	            {
	                translatedValue = ((ParameterNode) value).getValue().getConvertedValue();
	            }
            }
            if (eNode instanceof FunctionNode 
                && (
                    ((FunctionNode)eNode).getFunction() ==
                    XMetaConstants.CLASS_FUNCTION 
                    || ((FunctionNode)eNode).getFunction() == XMetaConstants.PACKAGE_FUNCTION
                )
            )
            {
                // A comparison whose left side is function 5 or 6 is rewritten into a like clause.
                // Clause 1 becomes 7 and every other clause becomes 8. This runs after the
                // operator mirroring above, so a mirrored clause also ends up as 8.
                if (clause == ValueCriteria.EQUAL)
                    clause = ValueCriteria.LIKE;
                else
                    clause = ValueCriteria.NOT_LIKE;
            }
        }
         // If there is a subquery on the left and a criteria on the right
        else if (node instanceof ValueSubqueryNode)
        {
            ValueSubqueryNode vNode = (ValueSubqueryNode) node;
            pathCriteria = new Criteria();
            result = pathCriteria;
             
            field = translateSubquery(vNode.getSubquery());
           
            if(valCriteria instanceof InCriteria)
            {
                 Object inArg = ((InCriteria)valCriteria).getArg();
                 if(inArg instanceof QueryGraph)
                 {
                     translatedValue = translateSubquery((QueryGraph) inArg);
                 }
            }
            else
            {
	            if (value instanceof ValueSubqueryNode)
	            {
	                QueryGraph subQG = ((ValueSubqueryNode) value).getSubquery();
	                translatedValue = translateSubquery(subQG);
	            }
	            else if (value instanceof LiteralNode)
	            {
	                translatedValue = ((LiteralNode) value).getConvertedValue();
	            }
	            else if (value instanceof ParameterNode)
	            {
	                translatedValue = ((ParameterNode) value).getValue().getConvertedValue();
	            }
            }
        }

        
        // A null translated value is accepted only for clauses 9 and 10. These clauses take no
        // right operand. Every other clause with a missing field or value falls through to the
        // "Comparison is not supported" error.
        if (field !=  null && (translatedValue !=  null
            || (clause == ValueCriteria.IS_NULL)
            || (clause == ValueCriteria.NOT_IS_NULL)))
        {
            //dealing with comparisons between 2 lhs fields where both sides return scalar values
            if (isComparisonBetweenFields)
            {
                String valueField = (String) translatedValue;
                String exprField = (String) field;
                switch (clause)
                {
                    case ValueCriteria.EQUAL :
                        if (isNegated)
                            pathCriteria.addNotEqualToField(exprField, valueField);
                        else
                            pathCriteria.addEqualToField(exprField, valueField);
                        break;
                    case ValueCriteria.NOT_EQUAL :
                        if (isNegated)
                            pathCriteria.addEqualToField(exprField, valueField);
                        else
                        pathCriteria.addNotEqualToField(exprField, valueField);
                        break;
                    case ValueCriteria.GREATER :
                        if (isNegated)
                            pathCriteria.addLessOrEqualThanField(exprField, valueField);
                        else
                        pathCriteria.addGreaterThanField(exprField, valueField);
                        break;
                    case ValueCriteria.NOT_GREATER :
                        if (isNegated)
                            pathCriteria.addGreaterThanField(exprField, valueField);
                        else
                        pathCriteria.addLessOrEqualThanField(exprField, valueField);
                        break;
                    case ValueCriteria.LESS :
                        if (isNegated)
                            pathCriteria.addGreaterOrEqualThanField(exprField, valueField);
                        else
                        pathCriteria.addLessThanField(exprField, valueField);
                        break;
                    case ValueCriteria.NOT_LESS :
                        if (isNegated)
                            pathCriteria.addLessThanField(exprField, valueField);
                        else
                        pathCriteria.addGreaterOrEqualThanField(exprField, valueField);
                        break;
                    default :
                    {
                        QueryException ex =
                            new QueryException(
                                "Operator is not supported: "
                                    + clauseText
                                    + " when "
                                    + "both operands are expressions.");
                        logger_.error(ex);
                        throw (ex);
                    }
                }
            }
            //dealing with comparisons involving literal or lhs field to scalar or object
            else
            {
                // A literal compared against a byte attribute is converted to Byte, so the value's
                // type matches the field's type.
                if (isByteField && isLiteralValue)
                    translatedValue = Byte.valueOf(translatedValue.toString());
                switch (clause)
                {
                    case ValueCriteria.EQUAL :
                         if (isNegated)
                            pathCriteria.addNotEqualTo(field, translatedValue);
                        else
                        {
                            if (field instanceof String)
                            {
                                pathCriteria.addEqualTo((String) field, translatedValue);
                            }
                            else
                            {
                                // When the field is not a String, no equal-to call is used here.
                                // Instead a not-equal criterion is added and the whole criteria is
                                // marked negative, which gives the same meaning.
                                pathCriteria.addNotEqualTo(field, translatedValue);
                                pathCriteria.setNegative(true);
                            }
                        }
                        break;
                    case ValueCriteria.NOT_EQUAL :
                        if (isNegated)
                        {
                            if (field instanceof String)
                            {
                                pathCriteria.addEqualTo((String) field, translatedValue);
                            }
                            else
                            {
                                pathCriteria.addNotEqualTo(field, translatedValue);
                                pathCriteria.setNegative(true);                                
                            }
                        }
                        else
                        {
                           pathCriteria.addNotEqualTo(field, translatedValue);
                        }
                        break;
                    case ValueCriteria.GREATER :
                        if (isNegated)
                            pathCriteria.addLessOrEqualThan(field, translatedValue);
                        else
                        pathCriteria.addGreaterThan(field, translatedValue);
                        break;
                    case ValueCriteria.NOT_GREATER :
                        if (isNegated)
                            pathCriteria.addGreaterThan(field, translatedValue);
                        else
                        pathCriteria.addLessOrEqualThan(field, translatedValue);
                        break;
                    case ValueCriteria.LESS :
                        if (isNegated)
                            pathCriteria.addGreaterOrEqualThan(field, translatedValue);
                        else
                        pathCriteria.addLessThan(field, translatedValue);
                        break;
                    case ValueCriteria.NOT_LESS :
                        if (isNegated)
                            pathCriteria.addLessThan(field, translatedValue);
                        else
                        pathCriteria.addGreaterOrEqualThan(field, translatedValue);
                        break;
                    case ValueCriteria.LIKE :
                        if (isNegated)
                        {
                            if (field instanceof String)
                            {
                               pathCriteria.addNotLike((String) field,escapeOJBWildcards(translatedValue));
                            }
                            else
                            {
                                //there's no negation of like for non string fields
                                //so we must convert to non-negative query and set criteria to be negative.
                                pathCriteria.addLike(field, escapeOJBWildcards(translatedValue));
                                pathCriteria.setNegative(true);                               
                            }
                        }
                        else
                        {
                            pathCriteria.addLike(field, escapeOJBWildcards(translatedValue));                            
                        }
                        break;
                    case ValueCriteria.NOT_LIKE :
                        if (isNegated)
                        {
                            pathCriteria.addLike(field, escapeOJBWildcards(translatedValue));
                        }
                        else
                        {
                            if (field instanceof String)
                            {
                               pathCriteria.addNotLike((String) field, escapeOJBWildcards(translatedValue));
                            }
                            else
                            {
                                //there's no negation of like for non string fields
                                //so we must convert to non-negative query and set criteria to be negative.
                                pathCriteria.addLike(field, escapeOJBWildcards(translatedValue));
                                pathCriteria.setNegative(true);     
                            }
                        }
                        break;
                    case ValueCriteria.IS_NULL :
                    {                        
                        if (!(field instanceof String))
                        {
                            QueryException ex =
                                new QueryException(
                                    "Comparison is not supported: "
                                        + valCriteria.getExpression());
                            logger_.error(ex);
                            throw (ex);                        
                        }
                        
                        PathNode path = null;
                        if(node instanceof PathNode)
                            path = (PathNode)node;
                		//intermediate tables are special cases as we will need a lookup
                        if(path != null && !path.hasAttributeAccessed() &&
                            ECoreUtils.isIntermediateTable(path.getLastRef().getEReference()))
                        {
                            translateEmptyRefCheckWithIntermediateTable(path,
                                pathCriteria,isNegated);
                        }
                        else
	                        if (isNegated)
	                            pathCriteria.addNotNull((String) field);
	                        else
	                        pathCriteria.addIsNull((String) field);
                        break;
                    }
                    case ValueCriteria.NOT_IS_NULL :
                    {
                        if (!(field instanceof String))
                        {
                            QueryException ex =
                                new QueryException(
                                    "Comparison is not supported: "
                                        + valCriteria.getExpression());
                            logger_.error(ex);
                            throw (ex);
                        }
                    	
                        PathNode path = null;
                        if(node instanceof PathNode)
                            path = (PathNode)node;
                		//intermediate tables are special cases as we will need a lookup
                        if(path != null && !path.hasAttributeAccessed() &&
                            ECoreUtils.isIntermediateTable(path.getLastRef().getEReference()))
                        {
                            // Clause 10 is the reverse of clause 9, so the negation flag is
                            // inverted before it is passed to the shared intermediate-table check.
                            translateEmptyRefCheckWithIntermediateTable(path,
                                pathCriteria, !isNegated);
                        }
                        else
	                        if (isNegated)
	                            pathCriteria.addIsNull((String) field);
	                        else
	                        pathCriteria.addNotNull((String) field);
                        break;
                    }
                    case ValueCriteria.IN :
                        if (!(field instanceof String) && translatedValue instanceof Vector )
                        {
                            QueryException ex =
                                new QueryException(
                                    "Comparison is not supported: "
                                        + valCriteria.getExpression());
                            logger_.error(ex);
                            throw (ex);
                        }
                        if (isNegated)
                        {
                            if (translatedValue instanceof Vector)
                            {
                                pathCriteria.addNotIn((String) field, (Vector) translatedValue);
                            }
                            else
                            {
                                if (field instanceof String)
                                {
                                    pathCriteria.addNotIn((String) field, (Query) translatedValue);
                                }
                                else
                                {
                                    // For a non-String field there is no not-in call with a
                                    // subquery. An in-criterion is added and the criteria is
                                    // marked negative instead.
                                    pathCriteria.addIn(field, (Query) translatedValue);
                                    pathCriteria.setNegative(true);
                                }
                            }
                        }
                        else
                        {
                            if (translatedValue instanceof Vector)
                            {
                                if( isByteField && isInLiteralValue)
                                {
                                    Vector newTranslatedValue = new Vector();
                                    Iterator iter = ((Vector)translatedValue).iterator();
                                    while(iter.hasNext())
                                    {
                                        newTranslatedValue.add(Byte.valueOf(iter.next().toString()));
                                    }
                                    translatedValue = newTranslatedValue;
                                }
                                pathCriteria.addIn((String) field, (Vector) translatedValue);
                            }
                            else
                            {
                            pathCriteria.addIn(field, (Query) translatedValue);
                            }
                        }
                        break;
                    case ValueCriteria.NOT_IN :
                        if (!(field instanceof String) && translatedValue instanceof Vector )
                        {
                            QueryException ex =
                                new QueryException(
                                    "Comparison is not supported: "
                                        + valCriteria.getExpression());
                            logger_.error(ex);
                            throw (ex);
                        }
                        if (isNegated)
                        {
                            if (translatedValue instanceof Vector)
                            {
                                pathCriteria.addIn((String) field, (Vector) translatedValue);
                            }
                            else
                            {
                                pathCriteria.addIn(field, (Query) translatedValue);
                            }
                        }
                        else
                        {
                            if (translatedValue instanceof Vector)
                            {
                                if( isByteField && isInLiteralValue)
                                {
                                    Vector newTranslatedValue = new Vector();
                                    Iterator iter = ((Vector)translatedValue).iterator();
                                    while(iter.hasNext())
                                    {
                                        newTranslatedValue.add(Byte.valueOf(iter.next().toString()));
                                    }
                                    translatedValue = newTranslatedValue;
                                }
                                pathCriteria.addNotIn((String) field, (Vector) translatedValue);
                            }
                            else
                            {
	                            if (field instanceof String)
	                            {
	                                pathCriteria.addNotIn((String) field, (Query) translatedValue);                            
	                            }
	                            else
	                            {
	                                pathCriteria.addIn(field, (Query) translatedValue);
	                                pathCriteria.setNegative(true);     
	                            }
                            }
                        }
                        break;
                    case ValueCriteria.CONTAINS :
                    {
                        //the \001 character delimits the value at its beginning and end
                        String criteria = "%\001" + escapeOJBWildcards(translatedValue) + '\001' + "%";
                        if (isNegated)
                        {
                            Criteria isNullCriteria = new Criteria();
                            Criteria likeCriteria = new Criteria();
                            isNullCriteria.addIsNull((String)field);
                            if(field instanceof String)
                            {
                                likeCriteria.addNotLike((String)field, criteria);
                            }
                            else
                            {
                                likeCriteria.addLike(field, criteria);
                                likeCriteria.setNegative(true);
                            }
                            // The negated form also accepts rows where the field is null, because
                            // a "not like" test alone never matches a null column.
                            pathCriteria.addOrCriteria(isNullCriteria);
                            pathCriteria.addOrCriteria(likeCriteria);    
                        }
                        else
                        {
                            pathCriteria.addLike(field, criteria);
                        }
                        break;
                    }
                    case ValueCriteria.NOT_CONTAINS :
                    { 
                        //the \001 character delimits the value at its beginning and end
                        String criteria = "%\001" + escapeOJBWildcards(translatedValue) + '\001' + "%";
                        if (isNegated)
                        {
                            pathCriteria.addLike(field, criteria);                                               
                        }
                        else
                        {
                            Criteria isNullCriteria = new Criteria();
                            Criteria likeCriteria = new Criteria();
                            isNullCriteria.addIsNull((String)field);
                            if (field instanceof String)
                            {
                                likeCriteria.addNotLike((String) field, criteria);
                            }
                            else
                            {
                                likeCriteria.addLike(field, criteria);
                                likeCriteria.setNegative(true);
                            }
                            pathCriteria.addOrCriteria(isNullCriteria);
                            pathCriteria.addOrCriteria(likeCriteria);                          
                        }
                        break;
                    }
                    default :
                    {
                        QueryException ex =
                            new QueryException("Operator is not supported: " + clauseText);
                        logger_.error(ex);
                        throw (ex);
                    }
                }
            }
        }
        else
        {
            QueryException ex =
                new QueryException(
                    "Comparison is not supported: " + valCriteria.getExpression());
            logger_.error(ex);
            throw (ex);
        }
        return result;
    }
    
    /**
     * Prepends backslash to any literal * or ? as OJB converts these two values to
     * SQL % and _.
     */
    private String escapeOJBWildcards(Object value)
    {
        StringBuffer result = new StringBuffer();
        char[] chars = value.toString().toCharArray();
        for(int i = 0; i < chars.length; ++i)
        {
            // A literal * or ? gets a preceding backslash, so OJB does not turn it into a
            // wildcard. For example, "a*b?" becomes "a\*b\?".
            if(chars[i] == '*' || chars[i] == '?')
                result.append('\\');
            result.append(chars[i]);
        }
        
        return(result.toString());
    }
    
    /**
     * Takes two TypedNodes.  If both are expressions, 
     * the right one is polymorphic and is not the split path, and
     * either the left hand one is not polymorphic or has a path that is
     * the same as the path previously marked as the polymorphic split path,
     * then "true" is returned to indicate to the calling method that the
     * left and the right hand side of the condition should be swapped.
     * Otherwise the right hand path may become the split path.
     * 
     * @param node The left hand side of the criteria node.
     * @param value The right hand side of the criteria node.
     * @return true if the left an the right hand side should be swapped.
     * @throws QueryException if there is another polymorphic split path
     * already.
     */
    protected boolean polymorphicComparisonNeedingSwap(TypedNode node, TypedNode value)
        throws QueryException
    {
        // Swapping puts an already split, or non-polymorphic, path on the left, so the right-hand
        // polymorphic path becomes the one compared against it. If neither side can be swapped,
        // the right-hand path is recorded as the new split path, when none exists yet.
        if(value instanceof ExpressionNode && node instanceof ExpressionNode)
        {
            if(isPolymorphic(((ExpressionNode)value).getPath()))
            {
                PathNode nodePath =((ExpressionNode)node).getPath();
                PathNode valuePath = ((ExpressionNode)value).getPath();
                QueryGraph outerQG = graph_;
                if (graph_.hasParent())
                {
                    // A polymorphic path from the subquery's own class is never swapped or split
                    // here.
                    if(valuePath.isFromLocalClass_())
                        return(false);
                    outerQG = graph_.getParent().getQueryGraph();
                }
                if(!isSameAsPolymorphicSplitPath(outerQG,valuePath))
                {
                    if(!isPolymorphic(nodePath))
                    {
                        return(true);
                    }
                    else if(graph_.hasParent() && nodePath.isFromLocalClass_())
                    {
                        return(false);
                    }
                    else if(isSameAsPolymorphicSplitPath(outerQG , nodePath))
                    {                    
                        return(true);
                    }
                    else
                    {
                        if(hasPolymorphicSplitPath(outerQG))
                        {
	                        throw(new QueryException("Unsupported comparison between attributes " +
	                            "having polymorphic paths when there is another polymorphic " +
	                            "path requiring special translation: " +
                                nodePath.getExpression(true) + " and " + valuePath.getExpression(true)));
                        }
                        else
                        {
                            setPolymporphicSplitPath(outerQG, valuePath);
                        }
                    }
                }
            }
        }
        return(false);
    }
    
    /**
     * Paths are compared by their expanded expression text, not by object identity.
     */
    protected boolean isSameAsPolymorphicSplitPath(PathNode valuePath)
    {
        return(hasPolymorphicSplitPath() &&
        valuePath.getExpandedExpression().equals
        (getPolymorphicSplitPath().getExpandedExpression()));
         
    }
    
    protected boolean isSameAsPolymorphicSplitPath(QueryGraph qg, PathNode valuePath)
    {
        return(hasPolymorphicSplitPath(qg) &&
        valuePath.getExpandedExpression().equals
        (getPolymorphicSplitPath(qg).getExpandedExpression()));
         
    }
    /**
     * @param subQG
     * @return A subquery object for the OJB query or null if the translated plan
     * is not a single OJB query.
     * @throws PackageNotCompiledException
     * @throws QueryException
     */
    private Query translateSubquery(QueryGraph subQG)
        throws PackageNotCompiledException, QueryException
    {
        Query result = null;
        PersistentToOjbQueryTranslator subqueryTranslator =
            new PersistentToOjbQueryTranslator(wrapper_, pathTranslationContext_,
                polymorphicSplitPathContext_);
        IRetrievalQueryPlan queryPlan =
            subqueryTranslator.translateInternal(subQG);

        // A subquery that becomes several OJB queries gives null here. Callers then report the
        // comparison as unsupported.
        if (queryPlan instanceof OjbQueryPlan)
        {
            OjbQueryPlan ojbQueryPlan = (OjbQueryPlan) queryPlan;
            result = ojbQueryPlan.getQueryByCriteria();
        }
        return result;
    }

    private String translateExpressionNode(
        ExpressionNode node,
        PathNode path, 
        PathTranslation pathTranslation
    )
        throws QueryException
    {
        String valueField =
            pathTranslation.getCompleteOjbPath(path);
        if (valueField == null)
        {
            QueryException ex =
                new QueryException(
                    "Unable to translate path: " + path.getExpression());
            logger_.error(ex);
            throw (ex);
        }
        return resolveField(node, valueField);
    }  

    /**
     * Returns true if a concrete class is generated for the given metamodel Class.
     * Currently this is validated by looking for the existance of the generated
     * concrete class for the given eClass.
     * @param eclass
     * @return
     */
    public static boolean isStoredInConcreteSchema(EClass eclass)
    {
        String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eclass);
        try
        {
            // A class is stored in the concrete schema only when its generated Java class can be
            // loaded.
            Class.forName(persistentClassName);
        }
        catch (ClassNotFoundException e1)
        {
            logger_.debug("Class " + persistentClassName + " was not found and " +
                " will be processed using the reflective schema.");
            return(false);
        }    
        return(true);        
    }

    /**
     * Returns true if a concrete schema is generated for the given metamodel package.
     * This is decided by the first class contained in the package.
     * @param pkg
     * @return
     */
    public static boolean isStoredInConcreteSchema(EPackage pkg)
    {
        // Only the first EClass in the package decides the result. A package with no classes
        // returns false.
        Iterator iter = pkg.getEClassifiers().iterator();
        while(iter.hasNext())
        {
            Object clazz = iter.next();
            if(clazz instanceof EClass)
            {
                return(isStoredInConcreteSchema((EClass)clazz));
            }
        }
        return(false);
    }

    /**
     * Returns the name of the field for the given function if one exists,
     * otherwise null.
     * @param function The integer value of the function to get field name.
     * @return
     */
    protected String getFieldForFunction(int function)
    {
        String result = null;
        switch (function)
        {
            // Functions 4, 5 and 6 all read the repository id field, and function 7 reads the
            // container's id. Any other value gives null, and addAccessTo then leaves the field
            // unchanged.
            case XMetaConstants.RID_FUNCTION :
                result = XMetaConstants.EOBJECT_REPOSITORYID_FIELDNAME;
                break;
            case XMetaConstants.CLASS_FUNCTION :
                result = XMetaConstants.EOBJECT_REPOSITORYID_FIELDNAME;
                break;
            case XMetaConstants.PACKAGE_FUNCTION :
                result = XMetaConstants.EOBJECT_REPOSITORYID_FIELDNAME;
                break;
            case XMetaConstants.CONTAINER_FUNCTION :
                result = "containerRepositoryID_";
                break;
            default :
                break;
        }
        return result;
    }
    
    //TODO replace these with a single ChainedMap operation
    protected boolean hasPolymorphicSplitPath()
    {
        return(getPolymorphicSplitPath() !=  null);
    }

    protected boolean hasPolymorphicSplitPath(QueryGraph qg)
    {
        return(getPolymorphicSplitPath(qg) !=  null);
    }
    

    protected PathNode getPolymorphicSplitPath()
    {
        return (PathNode)polymorphicSplitPathContext_.get(graph_);
    }
    
    protected PathNode getPolymorphicSplitPath(QueryGraph qg)
    {
        return (PathNode)polymorphicSplitPathContext_.get(qg);
    }
    
    protected void setPolymporphicSplitPath(QueryGraph qg, PathNode path)
    {
        polymorphicSplitPathContext_.put(qg, path);
    }

    
    public QueryByCriteria createQuery() throws QueryException
    {
        QueryByCriteria queryByCriteria = null;
        EClass sourceClass = searchClass_;
        if (sourceClass == null)
        {
            sourceClass = graph_.getSourceClass();
        }
    
        Class clazz =  null;
        try
        {
            String fullyQualifiedClassName = NameGenerator.getFullyQualifiedJavaName(sourceClass);
            clazz = Class.forName(fullyQualifiedClassName);
        }
        catch (ClassNotFoundException e)
        {
            logger_.error(e);
            throw (new QueryException("Java class not found when translating query: "
                + sourceClass.getName()));

        }
        queryByCriteria = new ReportQueryByCriteria(clazz, this.ojbCriteria_);
        return queryByCriteria;
    }

    /**
     * Returns criteria addresssing the special EObject isEmpty method which is
     * an is null check on the reference, or a not exists subquery on the
     * intermediate class for references stored in intermediate tables.
     * @param path
     * @return
     */
    protected Criteria translateIsEmptyFunction(PathNode path) throws QueryException
    {
        
		EReference eReference = path.getLastRef().getEReference();
		
		Criteria result;
		if(!ECoreUtils.isIntermediateTable(eReference) &&
            !isMtoN(eReference))
		{
		    //TODO do we need to handle the subquery version here?
	        PathTranslation pathTranslation = getPathTranslation(path);
	        String field = pathTranslation.getCompleteOjbPath(path);
	        
	        result = new Criteria();
	        result.addIsNull(field);      
		}
		else
		{
	        
            result = new Criteria();
            translateEmptyRefCheckWithIntermediateTable(path ,result, false);
		}
       
        return(result);
    }
	
	protected void translateEmptyRefCheckWithIntermediateTable(PathNode path , Criteria result,
	    boolean isNegated)
		throws QueryException
	{
	    
	    EReference eReference = path.getLastRef().getEReference();
        ConcreteObjectTransformer.IntermediateClassDescription icd;
        try
        {
            icd = ConcreteObjectTransformer.getIntermediateClassDescription(eReference);
        }
        catch(ObjectTransformerException e)
        {
            QueryException ex = new QueryException("Internal error: retrieval of " +
                "intermediate class description failed for reference: " +
                eReference.getName() + " in path:" + path.getExpression());
            logger_.error(ex);
            throw(ex);
            
        }
        String intermediateClass = icd.getFqIntermediateClassName();
        Class clazz;
         try
        {
            clazz = Class.forName(intermediateClass);
        }
        catch (ClassNotFoundException e)
        {
            logger_.error(e);
            throw(new QueryException("Java class not found when translating query: "
                + intermediateClass));
        }
        String field = NameGenerator.getIntermediateClassRidFieldName(eReference);
        String pathToClass = "";
        //only need a path to the class if the path is more than 1 long and
        //so there will be copies of the class
        if(path.getLength() > 1 || path.isDerived())
        {
            PathTranslation pathTranslation = getPathTranslation(path);
            String field1 =  pathTranslation.getCompleteOjbPath(path);
            
            // This keeps the text up to and including the second-to-last dot, which drops the last
            // two path segments. For example, "a.b.c.d" gives "a.b.".
            pathToClass = field1.substring(0, field1.lastIndexOf('.', (field1.lastIndexOf('.') - 1)) + 1);
            joinAttrs_.add(pathToClass);
        }
        Criteria crit = new Criteria();
        // The "parentQuery." prefix ties the exists subquery to the row of the outer query.
        String pathRid = "parentQuery." + pathToClass + XMetaConstants.EOBJECT_REPOSITORYID_FIELDNAME;
        crit.addEqualToField(pathRid, field);
        ReportQueryByCriteria query = 
            new ReportQueryByCriteria(clazz, crit);
        
        //only the RID is retrieved by the subquery
        String[] attr = {field};
        query.setAttributes(attr);
        
        // The check is inverted on purpose. Without negation, "empty" means no intermediate row
        // exists, so a not-exists subquery is added; with negation, an exists subquery is added.
        if(isNegated)
            result.addExists(query);
        else
            result.addNotExists(query);
    }
	
	/**
	 * Retrieves a JDBC connection from the query graph's persistence instance
	 * and interrogates it about the default ordering of null values.  Depending
	 * on the return value for the database metadata call, the return values are:
	 * 3 for last
	 * 2 for first ie at start
	 * 1 for low
	 * 0 for high
	 */
    protected int getNullSortOrder(QueryGraph queryGraph) throws QueryException
    {
        DatabaseMetaData md = null;
        int querySortOrder = 0;
        try
        {
            IPersistentEObjectPersistence ipeop = ((BasicPersistence)queryGraph.getQuery().
                getPersistence()).getPersistence();
            md = ((OjbPersistentEObjectPersistence)ipeop).getBrokerWrapper().getBroker().
                serviceConnectionManager().getConnection().getMetaData();
            // The metadata checks are tried in order: end, start, high, low. If none of them is
            // true, the default 0 is kept.
            if(md.nullsAreSortedAtEnd())
                querySortOrder = 3;
            else if(md.nullsAreSortedAtStart())
                querySortOrder = 2;
            else if(md.nullsAreSortedHigh())
                querySortOrder = 0;
            else if(md.nullsAreSortedLow())
                querySortOrder = 1;
           
            
            return(querySortOrder);
        }
        catch (LookupException e)
        {
            logger_.error(e);
            throw(new QueryException("Connection not found when trying to ask " +
                "JDBC connection for null sort order"));
        }
        catch (SQLException e1)
        {
            logger_.error(e1);
            throw(new QueryException("Database access error occurred when trying to " +
                "ask JDBC connection for null sort order"));
        }
        
    }

    protected String trimAccessToRid(String expr)
    {
        // expr must contain the id field name, or substring gets -1 and throws.
        return expr.substring(0, expr.indexOf
            (XMetaConstants.EOBJECT_REPOSITORYID_FIELDNAME));
    }
   
    /**
     * Wrapper method that gets all subclasses for a given EClass performing the necessary
     * exception handling.
     * @param objectType The type of object to search for.
     * @return The collection of EClass objects representing the subclasses.
     * @throws QueryException if there is some exception thrown from the package
     * registry.
     */
    protected Collection getAllSubClasses(EClass objectType)
        throws QueryException
    {
        Collection subClasses;
        try
        {
            subClasses =
                graph_.getPackageRegistry().getAllSubClassesForClass(objectType);
        }
        catch (PackageDependencyException e)
        {
            throw (new QueryException(
                "Error when retrieving subclassinformation during query translation"));
        }
        catch (NotRegisteredException e)
        {
            throw (new QueryException(
                "Error when retrieving subclassinformation during query translation"));
        }
        catch (EmfUtilityException e)
        {
            throw (new QueryException(
                "Error when retrieving subclassinformation during query translation"));
        }
    return(subClasses);
    }
    
    
    
    protected boolean isForUpdate()
    {
        // forUpdate_ must not be null. The subquery constructor leaves the default NONE in place.
        return(forUpdate_.equals(ForUpdateOption.ALL));
    }
    
    /**
     * Max number of subclasses a path type may have before the query
     * needs to be split into one query per subclass.
     */
    protected static final int MAX_SUBCLASSES = 100;

    /**
     * Constant value for the single prefix of the id of the root or current context.
     */
    protected static final String aliasName_ = "ALIAS_";

    private static final Logger logger_ =
        Logger.getLogger(
        	PersistentToOjbQueryTranslator.class);

    /** The wrapper object giving the current DB platform.
     * */
    protected PersistenceBrokerWrapper wrapper_ = null;
    
    /**
     * The query graph being translated by this object.
     */
    protected QueryGraph graph_ = null;

    /**
     * The OJB criteria object being built by this object.
     */
    protected Criteria ojbCriteria_ = null;
    

    /**
     * This translationContext maps the path anchors of each disjunction term
     * to their path criteria.
     */
    protected TranslationContext pathCriteriaContext_ = new TranslationContext();
    /**
     * This translationContext maps path label strings of each query graph
     * to their path translations.
     */
    protected TranslationContext pathTranslationContext_;
    
    /**
     * This translationContext maps variable names of each query graph to
     * their aliases.
     */
    protected TranslationContext aliasContext_ = new TranslationContext();
    
    /**
     * Maps query graphs to their polymorphic split paths.
     */
    protected HashMap polymorphicSplitPathContext_ = null;
    
    protected String polymorphicSplitOjbPath_ = null;

    
    protected int aliasSuffix_ = 1;

    /**
     * Collection that contains the projected field to use for a query.
     */
    protected Vector projectionAttrs_ = new Vector();
    
    protected boolean needsQueryPlans_ = false;
    protected Vector aggregatorPlanArgs_ = new Vector();
    protected Vector functionPlanArgs_ = new Vector();
    protected Vector orderByAttrs_ = new Vector();
    protected Vector orderByDirs_ = new Vector();

    /**
     * Collection of paths that cause the query to be joined at this level
     */
    protected Vector joinAttrs_ = new Vector();

    protected Vector leftOuterPaths_ = new Vector();

    private boolean hasDuplicatePaths_ = false;
    /*
     * The Class object of the type to search for if it is something
     * less than the full type in the query graph.  It is for cases where
     * a query for an object and order by, or distinct , are to be executed
     * against a list of subclasses but the selected object is to be a super
     * of,  or the same as,  the one actually selected during iteration over subtypes.
     */
    protected EClass searchClass_ = null;
    protected String dbPlatform_ = null;

    protected ForUpdateOption forUpdate_ = ForUpdateOption.NONE;
    
    protected boolean bug1301WorkaroundEnabled_ = false;
    

}
