package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.persistence.orm.converter.DataType;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistence;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.mapping.IAttributeInfo;
import com.melreza.xmeta.persistence.orm.mapping.IClassInfo;
import com.melreza.xmeta.persistence.orm.mapping.IIntermediateTableInfo;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.JoinNode;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlAggregateFunction;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlAndCondition;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlCondition;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlExistsCondition;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlExpression;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlFunctionCallExpression;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlInCondition;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlLiteralExpression;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlNotCondition;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlNullComparison;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObjectFactory;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObjectFactoryException;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlOrCondition;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlOrderByItem;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlParameter;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlPathExpression;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlProjection;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlScalarSubquery;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlSelect;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlSimpleComparison;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.TableName;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;
import com.melreza.xmeta.query.impl.analyzer.TypedNodeAnnotations;
import com.melreza.xmeta.query.impl.engine.AddColumnToProjection;
import com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan;
import com.melreza.xmeta.query.impl.engine.ChainedQueryPlan;
import com.melreza.xmeta.query.impl.engine.DistinctQueryPlan;
import com.melreza.xmeta.query.impl.engine.FunctionPlan;
import com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan;
import com.melreza.xmeta.query.impl.engine.OrderByQueryPlan;
import com.melreza.xmeta.query.impl.engine.RemoveAddedColumns;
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
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.accesslayer.LookupException;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;

/**
 * An initial implementation of code translating from the persistent query 
 * representation to the SQL query representation.
 */
public class PersistentToSqlQueryTranslator 
{

    /**
     * Our internal logging mechanism.
     */
    private static Logger logger_ = Logger.getLogger(PersistentToSqlQueryTranslator.class);

    // Class Attributes
    
    protected ISqlQueryExecuter executer_ = null;
    protected QueryGraph graph_ = null;
    protected IORMapping mapping_ = null; 
    protected FromEnv fromEnv_;
    protected Vector columnsToAdd_ = new Vector();
    protected Vector functionPlanArgs_ = new Vector();
    protected boolean needsDistinct_ = false;
    protected boolean needsOrderBy_ = false;
    protected TableAliasGenerator aliasGenerator_;
    protected ForUpdateOption forUpdate_ = ForUpdateOption.NONE;
    protected Vector orderByAttrs_ = new Vector();
    protected Vector orderByDirs_ = new Vector();
    private Map parametersMap_ = new HashMap();
    
    private static boolean useParameterOptimization_ = true;

    private static boolean bug2059Enabled_ = true;
    
    private static final String PARAMETER_OPT_CONFIG_ENTRY = "PersistentToSqlQueryTranslator.useParameterOpt";
    
    private static final String BUG_2059_ENABLED = "SqlQuery.bug2059Enabled";

    static {
        try {
            IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
            useParameterOptimization_ = config.getEntryAsBoolean(PARAMETER_OPT_CONFIG_ENTRY);
        } 
        catch (Exception e) {
          logger_.debug(e);
        }
        
        try {
          IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
          bug2059Enabled_ = config.getEntryAsBoolean(BUG_2059_ENABLED);
        } 
        catch (Exception e) {
          logger_.debug(e);
        }
    }

    
    /**
     * Internal clause constant
     */
    protected static final byte CLAUSE_NONE = 'F';
    /**
     * Internal clause constant
     */
    protected static final byte CLAUSE_PROJECTION = 'G';
    /**
     * Internal clause constant
     */
    protected static final byte CLAUSE_WHERE = 'K';
    /**
     * Internal clause constant
     */
    protected static final byte CLAUSE_ORDER_BY = 'O';
    /**
     * Internal clause constant
     */
    protected static final byte CLAUSE_GROUP_BY = 'S';
    /**
     * Internal clause constant
     */
    protected static final byte CLAUSE_HAVING = 'W';

    public static PersistentToSqlQueryTranslator createTranslator(QueryGraph graph, 
                                                                 ISqlQueryExecuter executer,
                                                                 IORMapping orMapping,
                                                                 ForUpdateOption forUpdate)
            throws PackageNotCompiledException, QueryException {
        return createTranslator(graph, executer, orMapping, forUpdate,
                                new FromEnv(), new TableAliasGenerator());
    }

    protected static PersistentToSqlQueryTranslator createTranslator(QueryGraph graph, 
                                                                     ISqlQueryExecuter executer,
                                                                     IORMapping orMapping,
                                                                     ForUpdateOption forUpdate,
                                                                     FromEnv fromEnv, 
                                                                     TableAliasGenerator aliasGenerator)
            throws QueryException, PackageNotCompiledException {
        PersistentToSqlQueryTranslator translator = null;
        if (isStoredInConcreteSchema(graph.getSourceClass())) {
            translator  = new PersistentToSqlQueryTranslator(executer, graph, orMapping, 
                                                             forUpdate, fromEnv, aliasGenerator);
        } else {
            PackageNotCompiledException ex = 
                new PackageNotCompiledException(graph.getSourceClass().getEPackage().getNsURI());
            logger_.error(ex);
            throw ex;
        }
        return translator;
    }
    
    /**
     * Create a <code>PersistentToSqlQueryTranslator</code> to be used to convert
     * the given <code>QueryGraph</code> into its SQL equivalent.
     * 
     * @param graph The <code>QueryGraph</code> to convert to SQL
     * @param executer The <code>ISqlQueryExecuter</code> that will evaluate the
     *        SQL query produced from the QueryGraph
     * @param mapping The meta information that maps EObject fields to SQL
     *        column names.
     */
    public PersistentToSqlQueryTranslator(ISqlQueryExecuter executer,
                                          QueryGraph graph, 
                                          IORMapping mapping,
                                          ForUpdateOption forUpdate,
                                          FromEnv fromEnv,
                                          TableAliasGenerator aliasGenerator) {
        executer_ = executer;
        graph_ = graph;
        mapping_ = mapping;
        forUpdate_ = forUpdate;
        fromEnv_ = fromEnv;
        aliasGenerator_ = aliasGenerator;
    }
    
    /**
     * Translate the PersistentQuery for this instance into a SqlQueryPlan that
     * can be used to evaluate the query.
     * 
     * @return a <code>SqlQueryPlan</code> that represents the SQL equivalent
     *         of the input query
     * @throws QueryException
     */
    public IRetrievalQueryPlan translate() throws PackageNotCompiledException, QueryException {
        SqlSelect query = translateQuery();
        
        // For a for-update query, the tables of the FROM clause may have to be
        // substituted by the tables of their concrete subclasses.

        HashMap substitutions = new HashMap();
       
        if (isForUpdate()) {
            Iterator fromClauseTableIter = fromEnv_.getTableInfoValues().iterator();
            while (fromClauseTableIter.hasNext()) {

                // If we are asking for the extent for an EObject that has subclasses,
                // we record those subclasses in the substitutions map so we can
                // perform the substitutions.
                TableInfo ti = (TableInfo) fromClauseTableIter.next();
                EClass type = ti.getType();
                Collection allSubClasses = new Vector();
                allSubClasses.addAll(getAllSubClasses(type));

                // If there are subclasses for the target type we will substitute and add the 
                // class type if it is not abstract.
                if (!allSubClasses.isEmpty() && !type.isAbstract()) {
                    allSubClasses.add(type);
                } 

                // Creates a list of the table names of the subclasses that are not abstract.
                Vector tableNames = new Vector();
                Iterator subClassIter = allSubClasses.iterator();
                while(subClassIter.hasNext()) { 
                    EClass subClass = (EClass)subClassIter.next();
                    if (!subClass.isAbstract()) {
                        // We need the package of the subclass to get the correct class 
                        // information from the orMapping.                    
                        IClassInfo cli = mapping_.getClassInfoByName(subClass.getName(), 
                                                                     subClass.getEPackage().getNsURI());
                        String tableName = cli.getTableName();
                        tableNames.add(tableName);
                    }
                }

                // If there are names to translate, record the original table
                // alias name and the list of the substitute table names.
                if (!tableNames.isEmpty()) {
                    String alias = ti.getAlias();
                    substitutions.put(alias, tableNames);
                }
            }
            
        }

        BasicRetrievalQueryPlan queryPlan; 
        if (substitutions.isEmpty()) {
            queryPlan = new SqlQueryPlan(query, executer_, graph_.getProjectionSize(), mapping_);
        } else {
            queryPlan = new SqlSubstitutionQueryPlan(query, substitutions, executer_, graph_.getProjectionSize());
        }

        IRetrievalQueryPlan retrievalPlan = queryPlan;
        
        // apply any FunctionPlans
        Iterator it = functionPlanArgs_.iterator();
        while (it.hasNext()) {
            Vector args = ((Vector)it.next());
            int index = ((Integer)args.elementAt(0)).intValue();
            FunctionNode fn = (FunctionNode) args.elementAt(1);
            retrievalPlan = new FunctionPlan(retrievalPlan, 
                                             fn.getFunction(), 
                                             index,
                                             graph_.getPackageRegistry(),
                                             graph_.getPackage());
        }

        // apply any AddColumnToProjectionPlans
        Iterator columnIt = columnsToAdd_.iterator();
        while (columnIt.hasNext()) {
            SqlPathExpression sqlPath = (SqlPathExpression)columnIt.next();    
            retrievalPlan = new AddColumnToProjection(retrievalPlan, sqlPath);
            ((ChainedQueryPlan)retrievalPlan).addColumnsTo(queryPlan);
        }
        
        // apply any DistinctQueryPlans
        if ( (needsDistinct_ || isForUpdate()) && graph_.isDistinct()) {
          retrievalPlan = new DistinctQueryPlan(retrievalPlan);
        }
        
        // Plan based on whether or not we will need to make a distinct plan after the orderby
        // plan has been executed.  This is the case if the order by returns a non-distinct list
        // and the query itself is distinct.  Only do this if it hasn't already been done.
        if ( !(retrievalPlan instanceof DistinctQueryPlan) 
                && graph_.isDistinct() 
                && graph_.hasOrderByNode() ) {
            // Wrap the orderby with a distinct query plan.
            retrievalPlan = new DistinctQueryPlan(retrievalPlan);
            ((DistinctQueryPlan)retrievalPlan).disableForNonPaginatedQuery();            
        }
        
        // apply any OrderByQueryPlans
        if ((needsOrderBy_ || isForUpdate()) && graph_.hasOrderByNode()) {
            int querySortOrder = getNullSortOrder(this.graph_);
            retrievalPlan = new OrderByQueryPlan(retrievalPlan, orderByAttrs_, orderByDirs_, querySortOrder);
            ((ChainedQueryPlan)retrievalPlan).addColumnsTo(queryPlan);
        }
        
        retrievalPlan = new RemoveAddedColumns(retrievalPlan);
                
        return retrievalPlan;
    }

    /**
     * Translate the PersistentQuery to a SqlQuery.
     * 
     * @return a <code>SqlSelect</code> that represents the SQL equivalent of the
     *         input query
     * @throws QueryException
     */
    public SqlSelect translateQuery() throws PackageNotCompiledException, QueryException {
        
        if (isForUpdate()) {
            if ( graph_.hasAggregation() || graph_.hasGroupByPath() ) {
                throw new QueryException("Database locking for queries (for update option) is not supported with aggregates or group by: " + graph_.getExpression());
            }

            Iterator iter = graph_.getIteratorNodeIterator();
            while (iter.hasNext()) {
                IteratorNode fromNode = (IteratorNode)iter.next();
                if (fromNode.isLeftOuterJoin_()) {
                    throw new QueryException("Database locking for queries (for update option) is not supported for queries with left outer joins: " + graph_.getExpression());
                }
            }
        }

        // Translate the FROM clause first so that we have all the path 
        // variables initialized for other sections of the query to use.
        translateFromClause();
        
        // Translate the projection list
        Collection sqlProjection = translateProjection();

        // Translate the order by clause
        Collection sqlOrderByPaths = null;
        if (graph_.hasOrderByNode()) {
            sqlOrderByPaths = translateOrderByClause(sqlProjection);
        }
        
        // Translate the where clause
        SqlCondition sqlWhere = null;
        if (graph_.hasCriteriaNode()) {
            sqlWhere = translateWhereClause();
        }

        // Translate the group by clause
        Collection sqlGroupByPaths = null;
        if (graph_.hasGroupByPath()) {
            sqlGroupByPaths = translateGroupByClause();
        }

        // Translate the having clause
        SqlCondition sqlHaving = null;
        if (graph_.hasHavingCriteria()) {
            sqlHaving = translateHavingClause();
        }

        // Put the join information into the FROM clause
        Iterator it = fromEnv_.getTableInfoValues().iterator();
        Vector joins = new Vector();
        while (it.hasNext()) {
            TableInfo ti = (TableInfo) it.next();
            JoinNode join = ti.getJoinContainer().getJoin();
            if (!joins.contains(join)) {
                joins.add(join);
            }
        }

        // get distinct flag from querygraph unless this is a for-update query
        boolean distinct = (graph_.isDistinct() && !isForUpdate());
        
        SqlSelect sqlSelect;
        try {
            sqlSelect = SqlObjectFactory.getFactory().createSqlSelect(distinct,
                    sqlProjection, 
                    joins, 
                    sqlWhere,
                    sqlGroupByPaths, 
                    sqlHaving,
                    sqlOrderByPaths, 
                    isForUpdate());
        } catch (SqlObjectFactoryException e) {
            throw new QueryException(e);
        }

        return sqlSelect;
    }

    protected void translateFromClause() throws QueryException {
        // Grab all the iterator nodes from the query and process them
        // The path variable and start path information is collected from them.
        Iterator iter = graph_.getIteratorNodeIterator();
        while (iter.hasNext()) {
            IteratorNode fromNode = (IteratorNode) iter.next();
            String var = fromNode.getLabel();
            PathNode path = fromNode.getPath();
            boolean isLeftOuter = fromNode.isLeftOuterJoin_();

            // Find  the tableInfo for the rightmost table variable in
            // the path and record it for later processing.
            TableInfo tgtTI = null;
            if (path.isToClassExtent()) {
                EClass eClass = getDerivedTypeFromTypedNode(path);
                IClassInfo cli = mapping_.getClassInfoByName(eClass.getName(), 
                                                             eClass.getEPackage().getNsURI());
                if (cli == null) {
                    throw new QueryException("Class " + eClass.getName() + " from Package "  
                                             + eClass.getEPackage().getName() + " not found in ORMapping.");
                }
                String tableAlias = aliasGenerator_.next();
                JoinContainer joinContainer = new JoinContainer(new TableName(tableAlias, cli));  
                tgtTI = new TableInfo(tableAlias, cli, joinContainer, eClass);
            } else {
                TranslatedPathInfo tpi = translateVarPath(path, isLeftOuter, null); 
                tgtTI = tpi.getTableInfo();
            }
            fromEnv_.putTableInfo(var, tgtTI);
        }
    }
    
    private EClass getDerivedTypeFromTypedNode(TypedNode node) {
        EClass eClass = null;
        TypedNodeAnnotations annotations = node.getAnnotations();
        
        // Prefer the derived type from the annotations, if there are any.
        if (annotations != null) {
            eClass = (EClass) annotations.getDerivedType();
        }
        
        // If there is no derived type in the annotations then we will use
        // the declared type as the return value.
        if (eClass == null) {
            eClass = (EClass) node.getType();
        }
        return eClass;
    }
    
    /**
     * Helper to create join information that will be inserted in the SQL FROM
     * clause. Given a particular PathNode, the joins required to translate the
     * path to SQL are created. Aliases are also generated for each of the
     * tables referenced in the path. The TableInfo associated with the SQL
     * translation, of the right most path attribute, is returned.
     */
    protected TranslatedPathInfo translateVarPath(PathNode path, 
                                                  boolean isLeftOuter, String optAttrib) 
            throws QueryException {
    	return translateVarPath(path, isLeftOuter, path.getRelationshipPath().length, optAttrib);
    }
    
    /**
     * Helper to create join information that will be inserted in the SQL FROM
     * clause. Given a particular PathNode, the joins required to translate the
     * path to SQL are created. Aliases are also generated for each of the
     * tables referenced in the path. The TableInfo associated with the SQL
     * translation, of the right most path attribute, is returned.
     */
    protected TranslatedPathInfo translateVarPath(PathNode path, 
                                                  boolean isLeftOuter, int last, String optAttrib) 
            throws QueryException {
        // The currentPath is built by concatenating the reference names
        // with "->" and is used as the key for looking up the associated
        // TableInfo from the FromEnv.
        ReferenceNode[] relPath = path.getRelationshipPath();
        String currentPath = path.getHead();
        TableInfo srcTI = fromEnv_.getTableInfo(currentPath);
        if (srcTI == null) {
            throw new QueryException("Unknown variable " + currentPath
                    + " in path " + path.getExpression());
        }
        int srcScope = fromEnv_.getPathScope(currentPath);
        TableInfo tgtTI = srcTI;
        int i = 1;
        
        // Skip the leading part of the path whose joins already exist
        // in the same scope.
        for (; i < last; i++) {
            String refName = relPath[i].getExpression();
            String tgtPath = currentPath + "->" + refName;
            tgtTI = fromEnv_.getTableInfo(tgtPath);
            if (tgtTI == null) {
                break;
            }
            int tgtScope = fromEnv_.getPathScope(tgtPath);
            if (srcScope != tgtScope) {
                break; // the existing join belongs to another scope
            }
            currentPath = tgtPath;
            srcTI = tgtTI;
        }

        // Create the joins for the rest of the path. The last join may be
        // short-circuited if the requested attribute is the join key column
        // of the target table.
        TranslatedPathInfo result = null;
        for (; i < last; i++) {
            boolean isLast = (i == last - 1);
            String refExpr = relPath[i].getExpression();
            currentPath = currentPath + "->" + refExpr;
            IClassInfo srcCli = srcTI.getClassInfo();
            IClassInfo tgtCli;
            String srcJoinKeyColumn, tgtKeyColumn;
            String intermSourceKeyColumn, intermTargetKeyColumn;
            IIntermediateTableInfo interTableInfo;
            ReferenceNode refNode = relPath[i];
            boolean leftOuterAndLast = isLeftOuter && isLast;
            
            if (!refNode.isInverse()) {
                IReferenceInfo refInfo = srcCli.getReferenceInfoByName(refNode.getRefName());
                if (refInfo == null) {
                    throw new QueryException("Reference " + refExpr + " from path " + path.getExpression() 
                                             + " not found in OR Mapping.");
                }
                EClass eClass = getDerivedTypeFromTypedNode(refNode);
                tgtCli = mapping_.getClassInfoByName(eClass.getName(), eClass.getEPackage().getNsURI());
                if (tgtCli == null) {
                    throw new QueryException("Target of " + refExpr + " in path " + path.getExpression()
                                             + " not found in OR Mapping.");
                }
                srcJoinKeyColumn = refInfo.getSourceJoinKeyColumn();
                tgtKeyColumn = refInfo.getTargetJoinKeyColumn();
                interTableInfo = refInfo.getIntermediateTableInfo();
                intermSourceKeyColumn = (interTableInfo == null) ? null : 
                    interTableInfo.getSourceJoinKeyColumn();
                intermTargetKeyColumn = (interTableInfo == null) ? null : 
                    interTableInfo.getTargetJoinKeyColumn();   
            } else {
                EClass eClass = getDerivedTypeFromTypedNode(refNode);
                tgtCli = mapping_.getClassInfoByName(eClass.getName(), eClass.getEPackage().getNsURI());
                if (tgtCli == null) {
                    throw new QueryException("Target of " + refExpr + " in path " + path.getExpression()
                            + " not found in OR Mapping.");
                }
                IReferenceInfo refInfo = tgtCli.getReferenceInfoByName(refNode.getRefName());
                if (refInfo == null) {
                     throw new QueryException("Reference " + refExpr + " from path " + path.getExpression()
                                              + " not found in OR Mapping.");
                }
                srcJoinKeyColumn = refInfo.getTargetJoinKeyColumn();
                tgtKeyColumn = refInfo.getSourceJoinKeyColumn();
                interTableInfo = refInfo.getIntermediateTableInfo();
                intermSourceKeyColumn = (interTableInfo == null) ? null : 
                    interTableInfo.getTargetJoinKeyColumn();
                intermTargetKeyColumn = (interTableInfo == null) ? null : 
                    interTableInfo.getSourceJoinKeyColumn();                
            }
            
            // see if we can do a short-circuited join
            boolean shortCircuit = false;
            if (isLast && (optAttrib != null) && (interTableInfo == null)) {
	            IAttributeInfo attrInfo = tgtCli.getAttributeInfoByName(optAttrib);
	            if (attrInfo != null) {
		            String tgtColName = attrInfo.getColumnName();
		            if (tgtKeyColumn.equals(tgtColName)) {
		                shortCircuit = true;
		                result = new TranslatedPathInfo(srcTI);
		                result.setTranslatedSqlColumnName(srcJoinKeyColumn);
		            }
	            }
            }
            
            if (!shortCircuit) {
	            // If this reference is to a single object we will add that to the 
	            // tables map so it can be reused when the attribute is accessed.  
	            tgtTI = makeJoin(srcTI, srcJoinKeyColumn, 
	                             interTableInfo, intermSourceKeyColumn, intermTargetKeyColumn, 
	                             tgtCli, tgtKeyColumn, leftOuterAndLast, refNode.getType());
	            if (!path.isMany(i)) {
	                fromEnv_.putTableInfo(currentPath, tgtTI);
	            }
            }

            // Set up for the next iteration
            srcTI = tgtTI;
        } 
        if (result == null) {
            result = new TranslatedPathInfo(tgtTI);
        }
        return result;
    }

	protected TableInfo makeJoin(TableInfo srcTI, String srcJoinKeyColumn,
			IIntermediateTableInfo interTableInfo,
			String intermSourceKeyColumn, String intermTargetKeyColumn,
			IClassInfo tgtCli, String tgtKeyColumn,
			boolean leftOuterAndLast, EClassifier type) {
		
		String srcAlias = srcTI.getAlias();
        JoinContainer joinContainer = srcTI.getJoinContainer();
        String srcOrIntermAlias = srcAlias;
        String srcOrIntermJoinKeyColumn = srcJoinKeyColumn;
        if (interTableInfo != null) {
            String intermAlias = aliasGenerator_.next();
            String srcKey = new StringBuffer().append(srcAlias).append(".").append(srcJoinKeyColumn).toString();
            String intermKey = new StringBuffer().append(intermAlias).append(".").append(intermSourceKeyColumn).toString();
            TableName joinTableInfo = new TableName(intermAlias, interTableInfo);
            joinContainer.addJoin(joinTableInfo, srcKey, intermKey, leftOuterAndLast);

        	srcOrIntermAlias = intermAlias;
        	srcOrIntermJoinKeyColumn = intermTargetKeyColumn;
        }
        
        String tgtAlias = aliasGenerator_.next();
        String srcOrIntermKey = new StringBuffer().append(srcOrIntermAlias).append(".").append(srcOrIntermJoinKeyColumn).toString();
        String tgtKey = new StringBuffer().append(tgtAlias).append(".").append(tgtKeyColumn).toString();
        TableName joinTableInfo = new TableName(tgtAlias, tgtCli);  
        joinContainer.addJoin(joinTableInfo, srcOrIntermKey, tgtKey, leftOuterAndLast);
           
        return new TableInfo(tgtAlias, tgtCli, joinContainer, (EClass)type);
	}

    /**
     * Translate the projection from the persistent query into a SQL clause
     * body.
     */
    protected Collection translateProjection() throws QueryException {
        Vector result = new Vector();

        int index = 0;
        Iterator iter = graph_.getProjectionNodeIterator();
        while (iter.hasNext()) {
            ProjectionNode node = (ProjectionNode) iter.next();
            SqlExpression sqlExpr = translateExpressionNode(node.getExpressionNode(), CLAUSE_PROJECTION);
            result.add(new SqlProjection(sqlExpr, null));
            getProjectionQueryPlan(node.getExpressionNode(), index);
            index++;
        }
        return result;
    }
    
    protected void getProjectionQueryPlan(ExpressionNode expressionNode, int index) throws QueryException{
        if ((expressionNode).isFunction()) {
            FunctionNode fn = (FunctionNode) expressionNode;
            if (fn.getFunction() == XMetaConstants.CLASS_FUNCTION 
                || fn.getFunction() == XMetaConstants.PACKAGE_FUNCTION ) {
                if (graph_.getParent() == null) {
                    Vector args = new Vector();                    
                    args.add(new Integer(index));
                    args.add(fn);                  
                    functionPlanArgs_.add(args);
                    needsDistinct_ = true;
                    needsOrderBy_ = true;
                }
            } 
        }       
    }
    
    /**
     * Translate the order by list from the persistent query into a SQL clause
     * body.
     */
    protected Collection translateOrderByClause(Collection sqlProjection) 
            throws PackageNotCompiledException, QueryException {
        Vector result = new Vector();

        Iterator iter = graph_.getOrderByNodeIterator();
        while (iter.hasNext()) {
            OrderByNode node = (OrderByNode) iter.next();
            SqlExpression sqlExpr = translateTypedNode(node.getOrderByExpr(), CLAUSE_ORDER_BY);
            SqlOrderByItem orderByItem = new SqlOrderByItem(!node.isAscending(), sqlExpr);
            result.add(orderByItem);
            if (graph_.isDistinct() 
                    && !SqlProjection.containsExpression(sqlProjection, sqlExpr)) {
                columnsToAdd_.add(sqlExpr);
                needsDistinct_ = true;
            }
            orderByAttrs_.add(sqlExpr);
            orderByDirs_.add(new Boolean(node.isAscending()));
        }
        return result;
    }

    /**
     * Translate the group by list from the persistent query into a SQL clause
     * body.
     */
    protected Collection translateGroupByClause() throws QueryException {
        Vector result = new Vector();

        Iterator iter = graph_.getGroupByPathIterator();
        while (iter.hasNext()) {
            PathNode path = (PathNode) iter.next();
            SqlPathExpression sqlPath = translatePathNode(path, CLAUSE_GROUP_BY);
            result.add(sqlPath);
        }
        return result;
    }

    /**
     * Translate the WHERE clause from the persistent query into a SQL clause
     * body.
     */
    protected SqlCondition translateWhereClause()
            throws PackageNotCompiledException, QueryException {
        CriteriaNode criteriaNode = graph_.getCriteriaNode();
        return translateCriteriaNode(criteriaNode, CLAUSE_WHERE);
    }

    protected SqlCondition translateCriteriaNode(CriteriaNode criteriaNode, byte clauseType)
            throws PackageNotCompiledException, QueryException {
        SqlCondition result = null;
        Vector criteria = criteriaNode.getCriteria();
        Iterator it = criteria.iterator();
        while (it.hasNext()) {
            boolean isOr = false;
            Object crit = it.next();
            SqlCondition newCond = null;
            if (crit instanceof CriteriaNode) {
                CriteriaNode critNode = (CriteriaNode) crit;
                if (critNode.getOperatorType() == CriteriaNode.OR) {
                    isOr = true;
                }
                newCond = translateCriteriaNode((CriteriaNode) crit, clauseType);
            } else if (crit instanceof SelectionCriteria) {
                newCond = translateSelectionCriteria((SelectionCriteria) crit, clauseType);
            } 
            if (result == null) {
                result = newCond;
            } else {
                if (isOr) {
                    result = new SqlOrCondition(result, newCond);
                } else {
                    result = new SqlAndCondition(result, newCond);
                }
            }
        }
        return result;
    }

    protected SqlCondition translateSelectionCriteria(SelectionCriteria criteria, byte clauseType)
            throws PackageNotCompiledException, QueryException {
        SqlCondition result = null;
        if (criteria instanceof ValueCriteria) {
            if (criteria instanceof InCriteria) {
                InCriteria inCrit = (InCriteria) criteria;
                int clause = inCrit.getClause();
                boolean isNegated = inCrit.isNegated();
                TypedNode node = inCrit.getExpressionNode();
                SqlExpression operand1 = translateTypedNode(node, clauseType);
                int sqlOp = 0;
                switch (clause) {
                case ValueCriteria.IN:
                    if (isNegated) {
                        sqlOp = SqlInCondition.NOT_IN;
                    } else {
                        sqlOp = SqlInCondition.IN;
                    }
                    break;
                case ValueCriteria.NOT_IN:
                    if (isNegated) {
                        sqlOp = SqlInCondition.IN;
                    } else {
                        sqlOp = SqlInCondition.NOT_IN;
                    }
                    break;
                }
                Object inArg = inCrit.getInArg();
                if (inArg instanceof QueryGraph) {
                    SqlSelect translatedValue = translateSubquery((QueryGraph)inArg);
                    result = new SqlInCondition(operand1, translatedValue, sqlOp);
                } else {
                    Vector args = (Vector)inArg;
                    Vector translatedArgs = new Vector();
                    for (Iterator it = args.iterator(); it.hasNext();) {
                        Object ob = it.next();
                        if (ob instanceof TypedNode) {
                            TypedNode tn = (TypedNode)ob;
                            SqlExpression sqlExp = translateTypedNode(tn, clauseType);
                            translatedArgs.add(sqlExp);
                        }
                    }                    
                    result = new SqlInCondition(operand1, translatedArgs, sqlOp);
                }
            } else {
                ValueCriteria valCriteria = (ValueCriteria) criteria;
                TypedNode node = valCriteria.getExpressionNode();
                TypedNode value = valCriteria.getValue();
                int clause = valCriteria.getClause();
                boolean isNegated = valCriteria.isNegated();
                if ((clause == ValueCriteria.CONTAINS)
                        || (clause == ValueCriteria.NOT_CONTAINS) ) {
                    SqlExpression operand1 = translateTypedNode(node, clauseType);
                    SqlExpression operand2 = translateTypedNode(value, clauseType);
                    if ((operand2 instanceof SqlLiteralExpression)
                            || (operand2 instanceof SqlParameter)) {
                        try {
                            SqlLiteralExpression lit = null;
                            if (operand2 instanceof SqlLiteralExpression) {
                                lit = (SqlLiteralExpression) operand2;
                            } else {
                                // Only create the LiteralExpression if the Parameter's value is 
                                // not null. 
                                Object parameterValue = ((SqlParameter)operand2).getValue(); 
                                if (parameterValue != null)
                                    lit = new SqlLiteralExpression(((SqlParameter) operand2).getValue(),
                                            SqlLiteralExpression.LITERAL_ONLY_TYPE);
                            }
                            StringBuffer sb = new StringBuffer();

                            String pattern = null;                            
                            
                            // If the parameter is null, use a fixed pattern instead
                            // of the value.
                            if (lit != null ) {
                                String litAsString = getFieldConvertedValue(node, lit.getValue());
                                sb.append("%\u0001");
                                // Generate a pattern to use in the like query. Make sure to 
                                // escape all %, _, and \ occurrences in user input to make
                                // sure they are not interpreted as wildcards.
                                pattern = SqlObjectFactory.getFactory().escapeForLikePattern(escapeSQLWildcards(litAsString));
                                sb.append(pattern);
                                sb.append('\u0001');
                                sb.append("%");
                                pattern = sb.toString();
                            } else {
                                pattern = "%[NULL]%";
                            }
                            operand2 = SqlObjectFactory.getFactory().createSqlLiteralExpression(pattern, SqlLiteralExpression.LITERAL_ONLY_TYPE);                         
                            boolean negate = ((clause == ValueCriteria.CONTAINS) && isNegated)
                                    || ((clause == ValueCriteria.NOT_CONTAINS) && !isNegated);
                            if (!negate) {
                                result = new SqlSimpleComparison(SqlSimpleComparison.LIKE, operand1, operand2);
                            } else {
                                result = new SqlOrCondition(new SqlNullComparison(operand1, SqlNullComparison.IS_NULL),
                                                            new SqlSimpleComparison(SqlSimpleComparison.NOT_LIKE, operand1, operand2));
                            } 
                        } catch (SqlObjectFactoryException e) {
                            logger_.error(e);
                            throw new QueryException("OJB PB Factory error when translating query.", e);
                        }
                    }
                } else if ((clause == ValueCriteria.IS_NULL) 
                           || (clause == ValueCriteria.NOT_IS_NULL)) {
                    PathNode path = null;
                    if (node instanceof PathNode) {
                        path = (PathNode) node;
                    }
                    // if the path points to a reference then we will use an EXISTS 
                    // subquery to test if it is empty.  If the node points to an 
                    // attribute then we will test for null.
                    if ((path != null) && (!path.hasAttributeAccessed())) {
                        boolean negate = ((clause == ValueCriteria.IS_NULL) && isNegated)
                                         || ((clause == ValueCriteria.NOT_IS_NULL) && !isNegated);
                        result = translateEmptyRefCheck(path, negate);
                    } else {
                        SqlExpression operand1 = translateTypedNode(node, clauseType);
                        switch (clause) {
                        case ValueCriteria.IS_NULL:
                            if (isNegated) {
                                result = new SqlNullComparison(operand1, SqlNullComparison.IS_NOT_NULL);
                            } else {
                                result = new SqlNullComparison(operand1, SqlNullComparison.IS_NULL);
                            }
                            break;
                        case ValueCriteria.NOT_IS_NULL:
                            if (isNegated) {
                                result = new SqlNullComparison(operand1, SqlNullComparison.IS_NULL);
                            } else {
                                result = new SqlNullComparison(operand1, SqlNullComparison.IS_NOT_NULL);
                            }
                            break;
                        }
                    }
                } else {
                    SqlExpression operand1 = translateTypedNode(node, clauseType);
                    SqlExpression operand2 = translateTypedNode(value, clauseType);
                    if (value instanceof FunctionNode
                        && (((FunctionNode) value).getFunction() == XMetaConstants.CLASS_FUNCTION || ((FunctionNode) value)
                            .getFunction() == XMetaConstants.PACKAGE_FUNCTION)) {
                        TypedNode temp = value;
                        value = node;
                        node = temp;
                        if (clause == ValueCriteria.EQUAL) {
                            clause = ValueCriteria.LIKE;
                        } else {
                            clause = ValueCriteria.NOT_LIKE;
                        }
                    }
                    if (node instanceof FunctionNode
                        && (((FunctionNode) node).getFunction() == XMetaConstants.CLASS_FUNCTION || ((FunctionNode) node)
                            .getFunction() == XMetaConstants.PACKAGE_FUNCTION)) {
                        if (clause == ValueCriteria.EQUAL) {
                            clause = ValueCriteria.LIKE;
                        } else {
                            clause = ValueCriteria.NOT_LIKE;
                        }
                    }
                    int sqlOp = 0;

                    switch (clause) {
                    case ValueCriteria.EQUAL:

                        // If a parameter node is being compared with null then
                        // we convert the parameter node to be a is null check
                        // or an is not null check for the isNegated == true case.
                        if (   (value instanceof ParameterNode)
                            && (((ParameterNode)value).getValue().getValue() == null)) {
                                if (isNegated)
                                    result = new SqlNullComparison(operand1, SqlNullComparison.IS_NOT_NULL);
                                else 
                                    result =  new SqlNullComparison(operand1, SqlNullComparison.IS_NULL);
                        } else {
                            if (isNegated) {
                                sqlOp = SqlSimpleComparison.NOT_EQUAL;
                            } else {
                                sqlOp = SqlSimpleComparison.EQUAL;
                            }
                        }
                        break;
                     case ValueCriteria.NOT_EQUAL:
                        if (   (value instanceof ParameterNode)
                            && (((ParameterNode)value).getValue().getValue() == null)) {
                            if (isNegated)
                                result = new SqlNullComparison(operand1, SqlNullComparison.IS_NULL);
                            else 
                                result =  new SqlNullComparison(operand1, SqlNullComparison.IS_NOT_NULL);                            
                        } else {
                            if (isNegated) {
                                sqlOp = SqlSimpleComparison.EQUAL;
                            } else {
                                sqlOp = SqlSimpleComparison.NOT_EQUAL;
                            }
                        }
                        break;
                    case ValueCriteria.GREATER:
                        if (isNegated) {
                            sqlOp = SqlSimpleComparison.NOT_GREATER;
                        } else {
                            sqlOp = SqlSimpleComparison.GREATER;
                        }
                        break;
                    case ValueCriteria.NOT_GREATER:
                        if (isNegated) {
                            sqlOp = SqlSimpleComparison.GREATER;
                        } else {
                            sqlOp = SqlSimpleComparison.NOT_GREATER;
                        }
                        break;
                    case ValueCriteria.LESS:
                        if (isNegated) {
                            sqlOp = SqlSimpleComparison.NOT_LESS;
                        } else {
                            sqlOp = SqlSimpleComparison.LESS;
                        }
                        break;
                    case ValueCriteria.NOT_LESS:
                        if (isNegated) {
                            sqlOp = SqlSimpleComparison.LESS;
                        } else {
                            sqlOp = SqlSimpleComparison.NOT_LESS;
                        }
                        break;
                    case ValueCriteria.LIKE:
                        operand2 = addEscapesForLike(operand2);
                        if (isNegated) {
                            sqlOp = SqlSimpleComparison.NOT_LIKE;
                        } else {
                            sqlOp = SqlSimpleComparison.LIKE;
                        }
                        break;
                    case ValueCriteria.NOT_LIKE:
                        operand2 = addEscapesForLike(operand2);
                        if (isNegated) {
                            sqlOp = SqlSimpleComparison.LIKE;
                        } else {
                            sqlOp = SqlSimpleComparison.NOT_LIKE;
                        }
                        break;
                    }
                    if (result == null) {
                        result = new SqlSimpleComparison(sqlOp, operand1, operand2);
                    }
                }
            }
        } else if (criteria instanceof ExistsCriteria) {
            ExistsCriteria exists = (ExistsCriteria)criteria;
            QueryGraph subQuery = exists.getSubQuery();
            SqlSelect translatedSubquery = translateSubquery(subQuery);
            result = new SqlExistsCondition(translatedSubquery);
            if ( exists.isNegated() ) {
                result = new SqlNotCondition(result);
            }
        } else if (criteria instanceof FunctionCriteria) {
            FunctionCriteria funcCriteria = (FunctionCriteria)criteria;
            FunctionNode funcNode = funcCriteria.getFuncNode();
            if (funcNode.isIsEmptyFunction()) {
                result = translateEmptyRefCheck((PathNode)funcNode.getSingleArgument(), false);
                if ( funcCriteria.isNegated() ) {
                    result = new SqlNotCondition(result);
                }
            }
        } else {
            throw new QueryException("This Criteria not yet translated");
        }
        return result;
    }

    private SqlExpression addEscapesForLike(SqlExpression expr) throws QueryException {
        if (expr instanceof SqlLiteralExpression) {
            Object pattern = ((SqlLiteralExpression)expr).getValue();
            if ( pattern instanceof String ) {
                try {
                    String newPattern = SqlObjectFactory.getFactory().escapeForLikePattern((String)pattern);
                    expr = SqlObjectFactory.getFactory().createSqlLiteralExpression(newPattern, SqlLiteralExpression.LITERAL_ONLY_TYPE);                         
                } catch (SqlObjectFactoryException e) {
                    logger_.error(e);
                    throw new QueryException("OJB PB Factory error when translating query.", e);
                }
            }
        }
        return expr;
    }

    private String getFieldConvertedValue(TypedNode node, Object value) throws QueryException {
        return value.toString();
    }
    
    protected SqlCondition translateEmptyRefCheck(PathNode path, boolean isNegated) throws QueryException {
        // First we need to setup the result that will determine an empty reference.
        // We will be adding to the FROM and WHERE clauses (and can safely ignore
        // the GROUP BY, HAVING, and SELECT clauses as they do not matter for
        // EXISTS subquerys).
        TranslatedPathInfo tpi = translateVarPath(path, false, path.getRelationshipPath().length - 1, null);
        TableInfo srcTi = tpi.getTableInfo();
        IClassInfo srcCli = srcTi.getClassInfo();
        IClassInfo tgtCli;
        String srcJoinKeyColumn, tgtKeyColumn;
        String intermSourceKeyColumn, intermTargetKeyColumn;
        IIntermediateTableInfo interTableInfo;
        ReferenceNode refNode = path.getRelationshipPath()[path.getLength()];
        String refExpr = refNode.getExpression();
        if (!refNode.isInverse()) {
            IReferenceInfo refInfo = srcCli.getReferenceInfoByName(refNode.getRefName());
            if (refInfo == null) {
                throw new QueryException("Reference " + refExpr + " from path "
                        + path.getExpression() + " not found in OR Mapping.");
            }
            tgtCli = refInfo.getTargetClassInfo();
            if (tgtCli == null) {
                throw new QueryException("Target of " + refExpr + " in path "
                                         + path.getExpression() + " not found in OR Mapping.");
            }
            srcJoinKeyColumn = refInfo.getSourceJoinKeyColumn();
            tgtKeyColumn = refInfo.getTargetJoinKeyColumn();
            interTableInfo = refInfo.getIntermediateTableInfo();
            intermSourceKeyColumn = (interTableInfo == null) 
                ? null 
                : interTableInfo.getSourceJoinKeyColumn();
            intermTargetKeyColumn = (interTableInfo == null) 
                ? null 
                : interTableInfo.getTargetJoinKeyColumn();
        } else {
            EClass eClass = (EClass)refNode.getType();
            tgtCli = mapping_.getClassInfoByName(eClass.getName(), eClass.getEPackage().getNsURI());
            if (tgtCli == null) {
                throw new QueryException("Target of " + refExpr + " in path "
                                         + path.getExpression() + " not found in OR Mapping.");
            }
            IReferenceInfo refInfo = tgtCli.getReferenceInfoByName(refNode.getRefName());
            if (refInfo == null) {
                throw new QueryException("Reference " + refExpr + " from path "
                                         + path.getExpression() + " not found in OR Mapping.");
            }
            srcJoinKeyColumn = refInfo.getTargetJoinKeyColumn();
            tgtKeyColumn = refInfo.getSourceJoinKeyColumn();
            interTableInfo = refInfo.getIntermediateTableInfo();
            intermSourceKeyColumn = (interTableInfo == null) 
                ? null 
                : interTableInfo.getTargetJoinKeyColumn();
            intermTargetKeyColumn = (interTableInfo == null) 
                ? null 
                : interTableInfo.getSourceJoinKeyColumn();
        }
        
        TableAliasGenerator tag = aliasGenerator_.nextAlias();
        String tableAlias = tag.next();
        JoinNode extraTargetTable = null;
        String extraTableAlias = null;
        String trgtColName;
        JoinNode targetTable;
        if (interTableInfo == null) {
            trgtColName = tgtKeyColumn;
            targetTable = new TableName(tableAlias, tgtCli);  
        } else if (ECoreUtils.isWeakReference(refNode.getEReference())){
            trgtColName = tgtKeyColumn;
            targetTable = new TableName(tableAlias, tgtCli);          
            extraTableAlias = tag.next();
            extraTargetTable = new TableName(extraTableAlias, interTableInfo);
        } else {
            trgtColName = intermSourceKeyColumn;
            targetTable = new TableName(tableAlias, interTableInfo);
        }
        
        Vector from = new Vector();
        if (extraTargetTable != null) {
            from.add(extraTargetTable);
        }
        from.add(targetTable);
        SqlPathExpression trgtCol = new SqlPathExpression(tableAlias, trgtColName);
        Vector projection = new Vector();
        projection.add(new SqlProjection(trgtCol, null));
        
        // Create a condition equating the source and target columns. We always use
        // the straight instead of inverse comparisons since we are looking for a
        // reference that is null, instead of a reference that is not null.
        int sqlOp = 1;
        SqlExpression srcCol = new SqlPathExpression(srcTi.alias, srcJoinKeyColumn);
        SqlCondition condition;
        if (extraTableAlias != null) {
            SqlExpression intermSourceCol = new SqlPathExpression(extraTableAlias, intermSourceKeyColumn);
            SqlCondition extraCondition = new SqlSimpleComparison(sqlOp, srcCol, intermSourceCol);
            SqlExpression intermTargetCol = new SqlPathExpression(extraTableAlias, intermTargetKeyColumn);
            condition = new SqlSimpleComparison(sqlOp, intermTargetCol, trgtCol);
            condition = new SqlAndCondition(extraCondition, condition);
        } else {
            condition = new SqlSimpleComparison(sqlOp, srcCol, trgtCol);
        }

        SqlSelect query;
        try {
            query = 
                SqlObjectFactory.getFactory().createSqlSelect(false, 
                                                              projection, 
                                                              from, 
                                                              condition,
                                                              null, 
                                                              null, 
                                                              null, 
                                                              false);
        } catch (SqlObjectFactoryException e) {
           throw new QueryException(e);
        }
        SqlCondition result = new SqlExistsCondition(query);
        // an empty reference means that no matching row exists
        if (!isNegated) {
            result = new SqlNotCondition(result);
        }
        return result;
    }
        
    private String escapeSQLWildcards(Object value) {
        StringBuffer result = new StringBuffer();
        char[] chars = value.toString().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '%' || chars[i] == '_' || chars[i] =='\\') {
                result.append('\\');
            }
            result.append(chars[i]);
        } 
        return result.toString();
    }
    
    private SqlExpression translateTypedNode(TypedNode node, byte clauseType) 
            throws PackageNotCompiledException, QueryException {
        SqlExpression result = null;

        if (node instanceof LiteralNode) {
            result = translateLiteralNode((LiteralNode) node);
        } else if (node instanceof ExpressionNode) {
            result = translateExpressionNode((ExpressionNode) node, clauseType);
        } else if ( node instanceof ValueSubqueryNode ) {
            ValueSubqueryNode subQueryNode = (ValueSubqueryNode)node;
            SqlSelect translatedSubquery = translateSubquery(subQueryNode.getSubquery());
            result = new SqlScalarSubquery(translatedSubquery);
        } else if (node instanceof ParameterNode) {
            if (useParameterOptimization_) {
                result = translateParameterNode((ParameterNode) node);
            } else {
                result = translateLiteralNode(((ParameterNode) node).getValue());
            }
        } else {
            throw new QueryException("Expression " + node.getExpression()
                                     + " not yet translated");
        }
        return result;
    }

    private int getJdbcType(TypedNode node) throws QueryException {
        int jdbcType = -999999;
        if (node.getType() != null) {
            DataType dataType = DataType.getDataType(node.getType());
            if (dataType == null) {
                String msg;
                if (node instanceof ParameterNode) {
                    msg = "Unsupported data type " + node.getType()
                            + " for query parameter "
                            + ((ParameterNode) node).getName();
                } else if (node instanceof LiteralNode) {
                    msg = "Unsupported data type " + node.getType()
                            + " for query value "
                            + ((LiteralNode) node).getConvertedValue();
                } else {
                    msg = "Unsupported data type " + node.getType() + " for "
                            + node;
                }
                throw new QueryException(msg);
            }
            jdbcType = dataType.getJdbcType();
        }
        return jdbcType;
    }

    private SqlExpression translateParameterNode(ParameterNode node) 
            throws QueryException {
        SqlParameter result = (SqlParameter)parametersMap_.get(node.getName());
        if (result != null) {
            result.setValue(node.getValue().getConvertedValue());
            return result;
        }        
        int jdbcType = getJdbcType(node);
        try {
            result = SqlObjectFactory.getFactory().createSqlParameter(node.getName(), 
                jdbcType, node.getValue().getConvertedValue());
        } catch (SqlObjectFactoryException e) {
            logger_.error(e);
            throw new QueryException("OJB PB Factory error when translating query.", e);
        }
        parametersMap_.put(node.getName(), result);        
        return result;
    }

    private SqlExpression translateLiteralNode(LiteralNode litNode)
            throws QueryException {
        Object convertedValue = litNode.getConvertedValue();
        if (litNode.getType().getName().equals("EBoolean")) {
            if (convertedValue.toString().equals("true")) {
                convertedValue = new Integer(1);
            } else {
                convertedValue = new Integer(0);
            }
        }
        int jdbcType = getJdbcType(litNode);
        try {
            return SqlObjectFactory.getFactory().createSqlLiteralExpression(convertedValue,
                jdbcType);
        } catch (SqlObjectFactoryException e) {
            logger_.error(e);
            throw new QueryException("OJB PB Factory error when translating query.", e);
        }         
    }

    protected SqlSelect translateSubquery(QueryGraph queryGraph) 
            throws PackageNotCompiledException, QueryException {
        // Note: A new PersistentToSqlQueryTranslator is created for processing
        //       the subquery.
        PersistentToSqlQueryTranslator subqueryTranslator = 
            PersistentToSqlQueryTranslator.createTranslator(
                        queryGraph, executer_, mapping_, ForUpdateOption.NONE,
                        new FromEnv(fromEnv_), aliasGenerator_.nextAlias());
        return subqueryTranslator.translateQuery();
    }

    protected SqlExpression translateExpressionNode(
            ExpressionNode node, 
            byte clauseType) 
            throws QueryException {
        SqlExpression result = null;
        if (node.isPath()) {
            PathNode path = node.getPath();
            result = translatePathNode(path, clauseType);
        } else if (node.isFunction()) {
            FunctionNode funcNode = (FunctionNode) node;
        	PathNode path = node.getPath();
            if (funcNode.isFieldOfObject()) {
	            String attrib = getFieldForFunction(funcNode.getFunction());
                result = translatePathNode(path, attrib, clauseType);
            } else {
                // This only supports functions of the form fn(path).  Functions with
                // literals as arguments, functions with multiple arguments, and nested
                // functions are not supported.
                SqlExpression arg = translateExpressionNode(path, clauseType);
	
	            Vector arguments = new Vector();
	            arguments.add(arg);
	            if (funcNode.getFunction() == XMetaConstants.LENGTH_FUNCTION) {
                    try {
                        SqlObjectFactory sqlFactory = SqlObjectFactory.getFactory();
                        result = sqlFactory.createLengthFunction(arguments);
                    } catch (SqlObjectFactoryException e) {
                        logger_.error(e);
                        throw new QueryException("OJB PB Factory error when translating query.", e);
                    }
	            } else {
	                result = new SqlFunctionCallExpression(funcNode.getFunctionName(), arguments);
	            }
            }
        } else if (node.isAggregation()) {
            AggregationNode aggr = (AggregationNode) node;

            SqlExpression arg;
            int sqlOp = 0;
            if (aggr.getAggregator() == XMetaConstants.COUNT_AGGREGATOR) {
                PathNode path = aggr.getPath();
                if (path.isStar()) {
                    arg = null;
                } else if ((!path.hasAttributeAccessed())) {
                    // If an aggregate has no attribute accessed, add "repositoryID" to it.
                    String attrib = XMetaConstants.EOBJECT_REPOSITORYID_FIELDNAME;
                    arg = translatePathNode(path, attrib, clauseType);
                } else {
                    arg = translateExpressionNode(path, clauseType);
                }
                sqlOp = SqlAggregateFunction.COUNT;
            } else {
                PathNode path = aggr.getPath();
                arg = translateExpressionNode(path, clauseType);
                switch (aggr.getAggregator()) {
                case XMetaConstants.MIN_AGGREGATOR:
                    sqlOp = SqlAggregateFunction.MIN;
                    break;
                case XMetaConstants.MAX_AGGREGATOR:
                    sqlOp = SqlAggregateFunction.MAX;
                    break;
                case XMetaConstants.AVG_AGGREGATOR:
                    // The average of integer values uses a dedicated function
                    // from the factory.
                    if (TypedNode.isIntegerType(path.getType())) {
                        try {
                            return SqlObjectFactory.getFactory().createAverageFunctionForInts(aggr.isDistinct(), arg);
                        } catch (SqlObjectFactoryException e) {
                            logger_.error(e);
                            throw new QueryException("OJB PB Factory error when translating query.", e);
                        }
                    }
                    sqlOp = SqlAggregateFunction.AVG;
                    break;
                case XMetaConstants.SUM_AGGREGATOR:
                    sqlOp = SqlAggregateFunction.SUM;
                    break;
                }
            }
            result = new SqlAggregateFunction(sqlOp, aggr.isDistinct(), arg);
        }

        return result;
    }

    protected static String getClauseDescriptionString(byte clauseType) {
        switch (clauseType) {
        case CLAUSE_PROJECTION:
            return "projection";
        case CLAUSE_WHERE:
            return "where";
        case CLAUSE_ORDER_BY:
            return "order by";
        case CLAUSE_GROUP_BY:
            return "group by";
        case CLAUSE_HAVING:
            return "having";
        default:
            return "<UNKNOWN>";
        }
    }

    private SqlPathExpression translatePathNode(PathNode path, String attrib, byte clauseType) 
            throws QueryException {
        // If this is a where clause fetch we will pass in the attribute so we
        // can optimize the join to the column value in the referencing
        // table/row.  We do this only if the optimization is enabled by a
        // config parameter and the field to be optimized is the repository id.
        String optAttrib = null;
        if (bug2059Enabled_ 
                && clauseType == CLAUSE_WHERE
                    && XMetaConstants.XMETA_REPOSITORYID_FIELDNAME.equals(attrib)){
            optAttrib = attrib;
        }
        TranslatedPathInfo tpi = translateVarPath(path, false, optAttrib);
        TableInfo ti = tpi.getTableInfo();
        String translatedColName = tpi.getTranslatedSqlColumnName();
        if (translatedColName == null) {
            IClassInfo cld = ti.getClassInfo();
            IAttributeInfo fld = cld.getAttributeInfoByName(attrib);
            if (fld == null) {
                String errorMsg;
                if (attrib == null) {
                    errorMsg = "Unexpected path "
                            + path.getExpression()
                            + "; expected path expression to an attribute in "
                            + getClauseDescriptionString(clauseType) + '.';
                } else {
                    errorMsg = "Attribute " + attrib + " from path "
                            + path.getExpression() + " not found in OR Mapping.";
                }
                throw new QueryException(errorMsg);
            }
            translatedColName = fld.getColumnName();
        }
        String tableAlias = ti.getAlias();        
        return new SqlPathExpression(tableAlias, translatedColName);
    }

    protected SqlPathExpression translatePathNode(PathNode path, byte clauseType) 
            throws QueryException {
        return translatePathNode(path, path.getAttributeAccessed(), clauseType);        
    }

    /**
     * Translate the HAVING clause.
     */
    protected SqlCondition translateHavingClause()
            throws PackageNotCompiledException, QueryException {
        return translateCriteriaNode(graph_.getHavingCriteria(), CLAUSE_HAVING);
    }

    /**
     * Checks whether the persistent Java class generated for the given
     * EClass can be loaded, i.e. whether the class is stored in the concrete
     * schema instead of the reflective schema.
     * 
     * @param eclass the class to check
     * @return true if the persistent class was found
     */
    public static boolean isStoredInConcreteSchema(EClass eclass) {
        String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eclass);
        try {
            Class.forName(persistentClassName);
        } catch (ClassNotFoundException e1) {
            logger_.debug(new StringBuffer().append("Class ").append(persistentClassName)
                                         .append(" was not found and ")
                                         .append(" will be processed using the reflective schema.")
                                         .toString());
            return false;
        }
        return true;
    }

    protected String getFieldForFunction(int function) 
    {    
        String result = null;
        switch (function)
        {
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
        default : break;
        }    
        return result;
    }
    
    protected Collection getAllSubClasses(EClass objectType) throws QueryException {
        try {
            return graph_.getPackageRegistry().getAllSubClassesForClass(objectType);
        } catch (PackageDependencyException e) {
            throw new QueryException("Error when retrieving subclassinformation during query translation");
        } catch ( NotRegisteredException e) {
            throw new QueryException("Error when retrieving subclassinformation during query translation");
        } catch (EmfUtilityException e) {
            throw new QueryException("Error when retrieving subclassinformation during query translation");
        }
    }


    protected int getNullSortOrder(QueryGraph queryGraph) throws QueryException {
        DatabaseMetaData md = null;
        int querySortOrder = 0;  
        try {
            IPersistentEObjectPersistence ipeop = 
                    ((BasicPersistence)queryGraph.getQuery().getPersistence()).getPersistence(); 

            md = ((OjbPersistentEObjectPersistence)ipeop).getBrokerWrapper().
                    getBroker().serviceConnectionManager().getConnection().getMetaData();                    

            if (md.nullsAreSortedAtEnd()) 
                querySortOrder = 3;
            else if (md.nullsAreSortedAtStart())
                querySortOrder = 2; 
            else if (md.nullsAreSortedHigh())
                querySortOrder = 0; 
            else if (md.nullsAreSortedLow())
                querySortOrder = 1;             

        } catch (LookupException e) {
            logger_.error(e);
            throw new QueryException("Connection not found when trying to ask JDBC connection for null sort order");
        } catch (SQLException e1) {
            logger_.error(e1);
            throw new QueryException("Database access error occurred when trying to ask JDBC connection for null sort order");
        }
        
        return querySortOrder;
    }
    
    protected boolean isForUpdate() 
    {        
        return (forUpdate_.equals(ForUpdateOption.ALL));                
    }
    
    protected static class TranslatedPathInfo {
        private TableInfo ti_;
        private String columnName_;
        
        public TranslatedPathInfo(TableInfo ti) {
            this.ti_ = ti;
        }
        
        public void setTranslatedSqlColumnName(String columnName) {
            this.columnName_ = columnName;
        }
        
        public String getTranslatedSqlColumnName() {
            return columnName_;
        }
        
        public TableInfo getTableInfo() {
            return ti_;
        }
    }
}
