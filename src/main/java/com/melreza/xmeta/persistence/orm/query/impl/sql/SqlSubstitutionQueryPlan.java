package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.orm.query.impl.sql.analyzer.ISqlOptimizationAnalyzer;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlExpression;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObject;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObjectFactory;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObjectFactoryException;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlProjection;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlSelect;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * This is a subclass of QueryPlan which implements the strategy of running
 * multiple SQL queries where some table in the FROM clause of the query is replaced
 * by different tables.  It is used when all the applicable tables for a particular
 * variable represented by a table in the FROM clause are known at compile time.
 * <p>
 * For example, consider the query <code>SELECT b FROM A-Book b<code>.  Suppose there
 * are three types of books: A-Book, B-Book and C-Book, each mapped to a different table,
 * table_a_book, table_b_book, table_c_book.  This queryPlan class can run three sql
 * queries, with table_a_book substituted for table_book, table_b_book substituted
 * for table_book, and table_c_book substituted for table_book, to retrieve objects
 * of class A-Book, B-Book and C-Book respectively.
 * </p>
 *
 */
public class SqlSubstitutionQueryPlan extends BasicRetrievalQueryPlan {

	protected SqlSelect graph_;
	protected HashMap substitutions;
	protected ISqlQueryExecuter executer_;


	/**
	 * The parameters of this constructor are:
	 *
	 * graph: The query graph representing the query
	 * substituions: The substitutions we need to make in the graph.  Keys are aliases.
	 * Values are a Collection of strings representing new table name (the base table of
	 * a derived class)
	 *
	 *
	 */
	public SqlSubstitutionQueryPlan(SqlSelect graph, HashMap substitutions, ISqlQueryExecuter executer, int numberOfColumns) {
		graph_ = graph;
		this.substitutions = substitutions;
		executer_ = executer;
		originalNumberOfColumns_ = numberOfColumns;
	}



	/**
	 * Rows are numbered from 1 across the concatenated results of every substitution; rowStart 1
	 * with rowEnd -1 means all rows, and any rowEnd of -1 means no upper bound.
	 */
	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException {
		Vector result = new Vector();

		// With no substitutions the cross product is empty, so no query runs and the result is
		// empty.
		Vector crossProduct = crossProduct(substitutions);

		Iterator cps = crossProduct.iterator();

		// Fast path: every substitution's rows are appended whole, with no row counting.
		if (rowStart == 1 && rowEnd == -1 ) {
			while (cps.hasNext() ) {
				HashMap subst = (HashMap) cps.next();
				Vector subResults =executeOne(subst);

				result.addAll(subResults);
			}
		} else {
			int row = 1;
			int rowsRemaining = rowEnd;
			boolean noRowEnd = rowEnd == -1;
			// Substitutions stop running once the row counter passes rowEnd, so later tables are
			// never queried.
			while (cps.hasNext() && (noRowEnd || row <= rowEnd)) {
				HashMap subst = (HashMap) cps.next();
				Vector subResult = executeOne(subst);

				int size = subResult.size();

				// A whole sub-result is taken only when it starts at or after rowStart and ends
				// within rowEnd; otherwise getRange picks rows one by one and returns the advanced
				// counter.
				if (row >= rowStart && (noRowEnd || row + size <= rowEnd)) {
					result.addAll(subResult);
					row += size;
				} else {
					row = getRange(rowStart, rowEnd, result, subResult.iterator(), row);
				}
				if (!noRowEnd) {
					// rowsRemaining is updated here but nothing reads it.
					rowsRemaining = rowsRemaining - row + 1;
				}
			}
		}


		return result;
	}


	/**
	 * Given a set of mapping of strings to vectors (HashMap), all of whose values are
	 * Collections of strings, return their cross product as a Vector of HashMaps.  The
	 * Keys of the HashMaps are the same as those of the original HashMaps, but each Key
	 * is mapped to a different string of the corresponding Collection in the original
	 * HashMaps.
	 */
	protected Vector crossProduct(HashMap map) {
		// The result holds one HashMap per combination; for example {a=[t1,t2], b=[u1,u2,u3]}
		// yields 2 x 3 = 6 maps.
		Vector result = new Vector();

		Set substEntries = map.entrySet();

		int numberOfEntries = substEntries.size();

		if (numberOfEntries == 0) {
			// Pathological case.
			return result;
		}

		// The values are cast to Vector, so every value in the map must be a Vector of table name
		// strings.
		Map.Entry entry = (Map.Entry) substEntries.iterator().next();
		String variable = (String) entry.getKey();
		Vector names = (Vector) entry.getValue();


		// A shallow clone is enough because only the key set is changed and the value Vectors are
		// only read.
		HashMap mapRest = (HashMap) map.clone();
		mapRest.remove(variable);

		Iterator namesIter = names.iterator();


		// An empty Vector for any alias makes the whole cross product empty.
		if (numberOfEntries == 1) {
			// Base case.
			while (namesIter.hasNext()) {
				String name = (String) namesIter.next();
				HashMap varNameMap = new HashMap();
				varNameMap.put(variable, name);
				result.add(varNameMap);
			}

		} else {
			// Normal recursive case.
			while (namesIter.hasNext()) {
				String name = (String) namesIter.next();
				// The rest is recomputed for each name because each call returns fresh maps that
				// are then filled in, so the same map is never shared between combinations.
				Vector recursiveResult = crossProduct(mapRest);
				Iterator varNameMaps = recursiveResult.iterator();
				while(varNameMaps.hasNext()) {
					HashMap varNameMap = (HashMap) varNameMaps.next();
					varNameMap.put(variable, name);
				}
				result.addAll(recursiveResult);
			}
		}

		return result;
	}

	/**
	 * This mutates graph_ in place, so each run overwrites the previous substitution; the aliases
	 * must stay the same across runs, or stale tables remain.
	 */
	protected Vector executeOne(HashMap substitutions) throws DataAccessException, QueryException {
		Vector result = new Vector();

		Set substEntries = substitutions.entrySet();

		Iterator it = substEntries.iterator();

		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			String alias = (String)entry.getKey();
			String newTableName = (String)entry.getValue();

			graph_.substituteTableName(newTableName, alias);
		}

		SqlGenerationContext context = generateSql();
   		// The executer is always asked for every row (1, -1); execute does the paging in memory.
   		Vector subResult = executer_.execute(context.getSqlStatement(), context.getSqlParameters(),1, -1);
		result.addAll(subResult);

		return result;
	}

	/**
	 * The returned indexes are zero-based positions of the new columns after the existing
	 * projection; for example, with 3 existing columns and 2 added, the result is {3, 4}.
	 */
	public int[] addColumnsToQuery(Collection columns) throws QueryException {
    	int numberOfCols = columns.size();
    	int[] result = new int[numberOfCols];
    	int attrSize = graph_.getProjectionSize();

        Vector newProjection = new Vector(graph_.getProjection());

        Iterator it =columns.iterator();

        int i = 0;
        while (it.hasNext()) {
			SqlObject col = (SqlObject) it.next();
			// Bare expressions are wrapped as projections without an alias so that the projection
			// holds only projection objects.
			if (col instanceof SqlExpression) {
			    col = new SqlProjection((SqlExpression) col, null);
			}

			newProjection.add(col);
        	result[i] = attrSize + i;
        	i++;
        }

        try {
			// The select is rebuilt rather than edited, keeping every other clause of the current
			// graph.
			graph_ = SqlObjectFactory.getFactory().createSqlSelect(graph_.isDistinct(), newProjection, graph_.getFrom(),
					graph_.getWhere(), graph_.getGroupBy(), graph_.getHaving(), graph_.getOrderBy(), graph_.isForUpdate());
		} catch (SqlObjectFactoryException e) {
			throw new QueryException(e);
		}

        addedColumns_ = true;

        return result;
    }



	public String getTranslatedQueryString() {
		SqlGenerationContext context = generateSql();

	    return context.getSqlStatement().toString();
	}

	private SqlGenerationContext generateSql() {
		SqlGenerationContext context = new SqlGenerationContext();

		graph_.generateSql(context);
	    return context;
	}

	/**
	 * Cleanup as required.
	 */
	public void release() throws QueryException {
	    return;
	}

	/**
	 * Analyzers run in list order, and each one receives the graph returned by the one before it.
	 */
	public void optimize( Vector sqlAnalyzers ) throws QueryException {
	    Iterator it = sqlAnalyzers.iterator();
	    while ( it.hasNext() ) {
		    ISqlOptimizationAnalyzer analyzer = (ISqlOptimizationAnalyzer)it.next();

		    graph_ = analyzer.analyze( graph_ );
		}
	}

}
