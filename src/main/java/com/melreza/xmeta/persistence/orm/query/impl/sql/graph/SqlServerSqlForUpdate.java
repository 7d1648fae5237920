package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

// SQL Server table hint used in place of FOR UPDATE.
public class SqlServerSqlForUpdate extends SqlForUpdate
{
  /**
   * SQL Server takes a table hint after each table reference rather than a trailing FOR UPDATE
   * clause.
   */
  public void generateSql(SqlGenerationContext context)
  {
    context.appendSql(" WITH (REPEATABLEREAD) ");
  }
}
