package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.query.impl.sql.analyzer.ISqlOptimizationAnalyzer;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlExpression;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObject;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObjectFactory;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObjectFactoryException;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlPaginatedSelect;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlProjection;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlSelect;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * A representation of the query in SQL which can be executed.
 *
 */
public class SqlQueryPlan extends BasicRetrievalQueryPlan {

    /** Logger. */
    private static transient Logger logger_ = Logger.getLogger(SqlQueryPlan.class);

    protected ISqlQueryExecuter executer_;

    private SqlSelect query_ = null;
    
    private IORMapping mapping_ = null;

    public SqlQueryPlan(SqlSelect query, ISqlQueryExecuter executer, int numberOfColumns, IORMapping mapping) {
        query_ = query;
        executer_ = executer;
        originalNumberOfColumns_ = numberOfColumns;
        mapping_ = mapping;
    }

    /**
     * Rows 1 to -1 mean the whole result set; any other range runs a paginated rewrite of the
     * query.
     */
    public Vector execute(int rowStart, int rowEnd)
            throws QueryException, InvalidUsageException, DataAccessException
    {
    	
        SqlSelect query = query_;
        int start = rowStart;
        int end = rowEnd;
        
        // if we are not getting the total result set i.e. the range is not 1 to -1
        // then we need to paginate the query.
        if( !(rowStart==1 && rowEnd==-1) && query instanceof SqlSelect )
        {
	        logger_.info("sqlQueryPlan.getResults with start=" +rowStart+ " end=" +rowEnd + " PAGINATED");
	        try
            {
	        	SqlPaginatedSelect sqlPaginatedSelect = 
	        		SqlObjectFactory.getFactory().createPaginatedQuery (query,rowStart, rowEnd,mapping_);
		        start =  sqlPaginatedSelect.getRowStart();
		        end = sqlPaginatedSelect.getRowEnd();
		        query = sqlPaginatedSelect.getSqlSelect();
	        }
	        catch( SqlObjectFactoryException e )
	        {
	        	logger_.error(e);
	        	throw new QueryException ("OJB PB Factory error when executing query.", e);
	        }
        }
        
        // SQL is generated afresh on every execution so it reflects the current query_, including
        // any added columns or optimizations.
        SqlGenerationContext context = generateSql(query);
        
        return executer_.execute(context.getSqlStatement(), context.getSqlParameters(), start, end);
        
    }

    /**
     * Generates the SQL statement for a {@link SqlSelect}. This is the same method
     * that is used by {@link #getTranslatedQueryString()}.
     * 
     * @param query the Query for which to generate the SQL
     * @return a fresh SqlGenerationContext, containing the SQL and parameters
     */
    private SqlGenerationContext generateSql(SqlSelect query) {
        SqlGenerationContext context = new SqlGenerationContext();
        query.generateSql(context);
        return context;
    }

    public String getTranslatedQueryString() {
        SqlGenerationContext context = generateSql(query_);
        // Uses the unpaginated query, so the text can differ from what a ranged execute runs.
        return context.getSqlStatement().toString();
    }

    /**
     * Adds the selected columns to the query.
     *
     * @param columns
     *          A collection of object of type {@link SqlObject}
     * @return
     *          An array of integers, each representing the column number of the column
     *          as it appears in this query. The index of this array is equivalent to the
     *          index of the columns variable.
     */
    public int[] addColumnsToQuery(Collection columns) throws QueryException {
        int numberOfCols = columns.size();
        int[] result = new int[numberOfCols];

        int attrSize = query_.getProjectionSize();
        Vector newProjection = new Vector(query_.getProjection());
        Iterator it = columns.iterator();
        int i = 0;
        while (it.hasNext()) {
            SqlObject col = (SqlObject) it.next();
            if (col instanceof SqlExpression) {
                // Bare expressions are wrapped as projections with no alias so they can sit in the
                // select list.
                col = new SqlProjection((SqlExpression) col, null);
            }

            newProjection.add(col);

            result[i] = attrSize + i;
            i++;
        }
        try {
            // The select is rebuilt rather than modified, keeping every clause except the widened
            // projection.
            query_ =
                SqlObjectFactory.getFactory()
                    .createSqlSelect(
                        query_.isDistinct(),
                        newProjection,
                        query_.getFrom(),
                        query_.getWhere(),
                        query_.getGroupBy(),
                        query_.getHaving(),
                        query_.getOrderBy(),
                        query_.isForUpdate());
        } catch (SqlObjectFactoryException e) {
            throw new QueryException(e);
        }

        addedColumns_ = true;
        return result;
    }

    public void release() throws QueryException {
        // Nothing to do
    }
    
    /**
     * Analyzers run in list order, each receiving the query the previous one returned.
     */
    public void optimize(Vector sqlAnalyzers) throws QueryException
    {
	    	Iterator it = sqlAnalyzers.iterator();
	    	while(it.hasNext())
	    	{
	    		ISqlOptimizationAnalyzer analyzer = (ISqlOptimizationAnalyzer)it.next();
	    		this.query_ = analyzer.analyze(this.query_);
	    	}
    }
}
