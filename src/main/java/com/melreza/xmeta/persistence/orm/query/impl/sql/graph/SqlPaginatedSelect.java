package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.query.QueryException;

/**
 * Contains a paginated select statement and any metadata
 * describing the pagination.
 *
 */
public class SqlPaginatedSelect {

	/**
	 * Row numbers are 1-based. The end value -1 holds until setRowEnd is called.
	 */
	private int     rowStart_       = 1; // Row Numbers start at 1
	private int     rowEnd_         = -1;
	private SqlSelect sqlSelect_      = null;

	/**
	 * Holds the already-built paginated SELECT. The row bounds are set separately through the
	 * protected setters.
	 */
	public SqlPaginatedSelect(SqlSelect sqlSelect) throws QueryException {
		sqlSelect_ = sqlSelect;
	}

	/**
	 * Returns the rowStart.
	 * @return int
	 */
	public int getRowStart() {
		return rowStart_;
	}

	/**
	 * Returns the rowEnd.
	 * @return int
	 */
	public int getRowEnd() {
		return rowEnd_;
	}

	/**
	 * Returns the sqlSelect.
	 * @return SqlSelect
	 */
	public SqlSelect getSqlSelect() {
		return sqlSelect_;
	}

	/**
	 * Sets the rowStart.
	 * @param rowStart The rowStart to set
	 */
	protected void setRowStart(int rowStart) {
		rowStart_ = rowStart;
	}

	/**
	 * Sets the rowEnd.
	 * @param rowEnd The rowEnd to set
	 */
	protected void setRowEnd(int rowEnd) {
		rowEnd_ = rowEnd;
	}

}
