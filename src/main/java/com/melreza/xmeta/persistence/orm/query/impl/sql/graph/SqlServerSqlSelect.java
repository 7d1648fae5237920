/*
 * SELECT variant that hands its locking hint to the generation context before any SQL is written,
 * instead of appending it after ORDER BY, so table references in the FROM list can write it after
 * their alias.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;
import com.melreza.xmeta.query.QueryException;

import java.util.Collection;

/**
 * SQL Server specific SELECT statement.
 */
public class SqlServerSqlSelect extends SqlSelect
{
  public SqlServerSqlSelect(
          boolean distinct,
          Collection projection,
          Collection from,
          SqlCondition where,
          Collection groupBy,
          SqlCondition having,
          Collection orderBy,
          boolean forUpdate) throws QueryException
  {
    super(distinct, projection, from, where, groupBy, having, orderBy, forUpdate);
  }

  protected void setForUpdateOnContext(SqlGenerationContext context)
  {
    if (forUpdate_ != null)
      context.setSqlServerForUpdate(forUpdate_);
  }

  /**
   * Left empty so the hint is not written a second time at the end.
   */
  protected void appendForUpdate(SqlGenerationContext context)
  {
    // Don't actually append here.
  }
}
