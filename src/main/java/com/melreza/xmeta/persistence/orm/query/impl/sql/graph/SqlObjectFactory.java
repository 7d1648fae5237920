package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The SqlObjectFactory is used by various parts of the query package to create
 * instances of semantic model classes such as SqlSelect, SqlProjection, etc.
 * The purpose of having a factory is to allow subclasses of the normal classes
 * (or completely different classes) to be created in very specalized situations.
 * The default implementation uses the standard semantic model classes, so most
 * operations in the Java code behave just as they would if the objects were
 * created using the new operator.
 */
public abstract class SqlObjectFactory {

    private static final Logger logger_ = Logger.getLogger(SqlObjectFactory.class); //$NON-NLS-1$
	
    private final static String SQLSERVER_DBMS_STRING = "MSSQLServer"; //$NON-NLS-1$
    private final static String ORACLE_DBMS_STRING = "Oracle";		
    private final static String DB2_DBMS_STRING = "DB2";
    private final static String CLOUDSCAPE_DBMS_STRING = "Derby"; //$NON-NLS-1$
    private static SqlObjectFactory factory_ = null;

    /**
     * The factory is chosen once from the DBMS platform and cached for later calls.
     */
    public static SqlObjectFactory getFactory() throws SqlObjectFactoryException {
    	if (factory_ == null) {
			String dbms;
			try {
				dbms = PersistenceBrokerWrapper.getDbmsPlatform();
			} catch (QueryException e) {
				String msg = "Error determining DBMS platform"; //$NON-NLS-1$
				logger_.error(msg,e);
				throw new SqlObjectFactoryException(msg);
			}

			// check for dbms to determine which factory to return
			if (dbms.toLowerCase().equals(SQLSERVER_DBMS_STRING.toLowerCase())) {
				factory_ = new SqlServerSqlObjectFactory();
			} else if (dbms.toLowerCase().indexOf(ORACLE_DBMS_STRING.toLowerCase()) != -1) {
				factory_ = new OracleSqlObjectFactory();
			} else if (dbms.toLowerCase().equals(DB2_DBMS_STRING.toLowerCase())) {
				factory_ = new Db2SqlObjectFactory();
			} else if (dbms.toLowerCase().equals(CLOUDSCAPE_DBMS_STRING.toLowerCase())) {
				factory_ = new CloudscapeSqlObjectFactory();
			}
    	}
		return factory_;
	}

    /**
     * Creates a <code>SqlSelect</code> statements from a collecgtion of
     * <code>FromClauseItem</code> objects. The argument types are left open
     * intentionally to allow the SOQL parser to run that way.
     * 
     * @param distinct
     * @param projection the must be a collection of SqlProjection objects.
     * @param from the must be a collection of FromClauseItems
     * @param where may be null
     * @param groupBy the must be a collection of SqlExpressions. May be null
     * @param having must be null if GROUP BY is null also
     * @param orderBy the must be a collection of SqlOrderByItems. May be null
     * @return
     */
    public SqlSelect createSqlSelect(boolean distinct, Collection projection, Collection from, SqlCondition where,
            Collection groupBy, SqlCondition having, Collection orderBy, boolean forUpdate) throws QueryException {
        return new SqlSelect(distinct, projection, from, where, groupBy, having, orderBy, forUpdate);
    }
    
    public abstract SqlFunctionCallExpression createLengthFunction(Vector arguments);
    
    public abstract SqlAggregateFunction createAverageFunctionForInts(boolean distinct, SqlExpression argument);
    
    public abstract SqlForUpdate createForUpdate();
    
    public SqlLiteralExpression createSqlLiteralExpression(Object value, int jdbcType) {
        return new SqlLiteralExpression(value, jdbcType);
    }
    
    /**
     * Each row is an SqlExpression[] whose values line up with columnNames.
     */
    public abstract SqlDerivedTable createConstantTable(Collection rows, String tableAlias, String [] columnNames) throws QueryException;
    
    public String escapeForLikePattern(String pattern) {
        return pattern;
    }
	
    /**
     * Builds a constant table as a UNION of one-row SELECTs over the given FROM clause, wrapped as
     * a derived table.
     */
    protected SqlDerivedTable createConstantTableUsingSelect(Collection rows, String tableAlias, String [] columnNames, List fromClause) throws QueryException {
        SqlQueryGraph result = null;
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            Vector projection = new Vector();
            SqlExpression [] row = (SqlExpression []) it.next();
            for (int i=0; i<row.length; i++) {
                // Only the first SELECT names its columns, because a UNION takes its column names
                // from its first branch.
                String alias = result == null ? columnNames[i] : null;
                SqlProjection column = new SqlProjection(row[i], alias);
                projection.add(column);
            }
            SqlSelect select;
			try {
				// Goes through getFactory() so the DBMS-specific subclass builds the SELECT.
				// Factory errors surface as QueryException.
				select = getFactory().createSqlSelect(false,
				    projection,
				    fromClause,
				    null,
				    null,
				    null,
				    null,
				    false);
			} catch (SqlObjectFactoryException e) {
				throw new QueryException(e);
			}
			if (result == null) {
				result = select;
			} else {
				// Unions nest to the left. For example, three rows give ((r1 UNION r2) UNION r3).
				result = new SqlUnion(result, select);
			}
        }
        // No column list is given, so the names come from the first SELECT's aliases.
        return new SqlDerivedTable(result, tableAlias, null);
    }
    
    /**
     * Create a 'paginated' query
     *
     * Take a SqlSelect and 'add' a paginating condition, using a derived table
     * over the input SqlSelect whose projection includes a SqlRowNumberFunction.
     *
     * If the orderBy clause is missing then a rowNumber function that is ordered by the RepositoryId
     * is used.
     *
     * @param query Must be a SqlSelect object
     * @param start  ROWNUM/ROW_NUMBER Start index (inclusive)
     * @param end    ROWNUM/ROW_NUMBER End index (inclusive)
     * @param mapping the ORMapping object for this query - allows retrieval of repository_id field
     * @return
     * @throws QueryException
     */
    public SqlPaginatedSelect createPaginatedQuery(SqlSelect query, int start, int end, IORMapping mapping) throws QueryException {
        // create RowNumberFunction
        SqlRowNumberFunction rnf = new SqlRowNumberFunction();
        // The row number follows the query's own ordering. Without an ORDER BY, it falls back to
        // the first FROM item's repository id column so numbering is still deterministic.
        if (query.getOrderBy() != null) {
            rnf.setOrderBy_(query.getOrderBy());
        }
        else {
            // Use RepositoryId
            JoinNode jn = (JoinNode)query.getFrom().iterator().next();
            String alias = jn.getFirstTableAlias();
            String ridAttrName = XMetaConstants.EOBJECT_REPOSITORYID_FIELDNAME;
            String xmetaRepositoryObjectClassName = XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject().getName();
            String xmetaBasePackageNSUri = XMetaBasePackagePackage.eINSTANCE.getNsURI();
            String ridColName = mapping.getClassInfoByName(xmetaRepositoryObjectClassName, xmetaBasePackageNSUri).getAttributeInfoByName(ridAttrName).getColumnName();
            SqlPathExpression col = new SqlPathExpression(alias, ridColName);
            SqlOrderByItem obi = new SqlOrderByItem(false, col);
            Vector orderByClause = new Vector();
            orderByClause.add(obi);
            rnf.setOrderBy_(orderByClause);  
        }
        // add RowNumberFunction to query's projection
        int numCols = query.getProjectionSize();
        Vector newProjection = new Vector(query.getProjection());
        newProjection.add(new SqlProjection(rnf, null));
        SqlSelect queryWithRNF;
        try {
        	// The ORDER BY is dropped here because ordering now lives inside the row number
        	// function. All other clauses are kept.
        	queryWithRNF = getFactory().createSqlSelect(false,
        	        newProjection,
        	        query.getFrom(),
        	        query.getWhere(),
        	        query.getGroupBy(),
        	        query.getHaving(),
        	        null,
        	        query.isForUpdate()
        	);
        } catch (SqlObjectFactoryException e) {
        	throw new QueryException(e);
        }
        // create derived query
        Vector columns = new Vector();
        // Positional names hide the inner column names. For example, 3 columns give X(c0, c1, c2,
        // rn).
        for (int i=0; i<numCols; i++) {
            columns.add("c" + String.valueOf(i)); //$NON-NLS-1$
        }
        String rowNumCol = "rn"; //$NON-NLS-1$
        columns.add(rowNumCol);
        String alias = "X"; //$NON-NLS-1$
        SqlDerivedTable derivedQuery = new SqlDerivedTable(queryWithRNF, alias, columns);
        // create new projection for derived query
        Vector projection = new Vector();
        // The outer projection lists only c0..c(n-1), so rn never reaches the caller.
        for (int i=0; i<numCols; i++) {
            SqlPathExpression col = new SqlPathExpression(alias, (String) columns.elementAt(i)); 
            projection.add(new SqlProjection(col, null));
        }        
        // create from clause
        Vector fromClause = new Vector();
        fromClause.add(derivedQuery);
        // create where clause
        SqlExpression rowNumExpr = new SqlPathExpression(alias, rowNumCol);
        SqlSimpleComparison startCheck = null;
        SqlSimpleComparison endCheck = null;
        // A start of 1 or less adds no lower bound, and an end of 0 or less adds no upper bound.
        // With both absent, there is no WHERE.
        if (start > 1) {
            SqlExpression low = createSqlLiteralExpression(new Integer(start), SqlLiteralExpression.LITERAL_ONLY_TYPE);
            startCheck = new SqlSimpleComparison(SqlSimpleComparison.NOT_LESS, rowNumExpr, low);
        }
        if (end > 0) {
            SqlExpression hi = createSqlLiteralExpression(new Integer(end), SqlLiteralExpression.LITERAL_ONLY_TYPE);
            endCheck = new SqlSimpleComparison(SqlSimpleComparison.NOT_GREATER, rowNumExpr, hi);
        }
        SqlCondition where = null;
        if (startCheck == null) {
            where = endCheck;
        }
        else if (endCheck == null) {
            where = startCheck;
        }
        else {
            where = new SqlAndCondition(startCheck, endCheck);
        }
        // create orderByClause
        Vector orderByClause = null;
        // An ordered input is re-sorted by rn, which carries the original order out of the derived
        // table.
        if (query.orderBy_ != null) {
        	// If the query was ordered, order the rn's the same order.
            orderByClause = new Vector();
            SqlOrderByItem obi = new SqlOrderByItem(false, rowNumExpr);
            orderByClause.add(obi);
        }
        // create final 'paginated' query
        SqlSelect resultQuery;
        try {
        	// DISTINCT is carried to the outer query only when there is no ORDER BY.
        	if (query.orderBy_ == null) {
        		resultQuery = getFactory().createSqlSelect(query.isDistinct_, projection, fromClause, where, null, null, orderByClause,
        		    false);
        	} else {
        		resultQuery = getFactory().createSqlSelect(false, projection, fromClause, where, null, null, orderByClause,
        		    false);
        	}
        } catch (SqlObjectFactoryException e) {
        	throw new QueryException(e);
        }
        // The result keeps the default row range 1 to -1; start and end are applied only as WHERE
        // conditions.
        return new SqlPaginatedSelect(resultQuery);
    }
    
    public SqlParameter createSqlParameter(String parameterName,
                                           int jdbcType,
                                           Object parameterValue) {
    	return new SqlParameter(parameterName, jdbcType, parameterValue);
    }
    
}
