/*
 * Holds the parts of one SELECT statement and writes them to the generation context in clause
 * order, skipping each optional clause whose part is null. A global configuration entry, read once
 * when the class loads, decides whether a requested locking clause is built at all. When it is,
 * the clause object comes from the active SqlObjectFactory. Subclasses change where that clause
 * lands through two hooks: setForUpdateOnContext runs before anything is written and
 * appendForUpdate runs after ORDER BY.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * SELECT [DISTINCT] projection FROM [join list] WHERE [condition] GROUP BY [expression list] HAVING [condition]
 *      ORDER BY [expression list]
 *      FOR UPDATE
 */
public class SqlSelect extends SqlQueryGraph
{

  /**
   * Defaults to true and stays true if the configuration entry cannot be read.
   */
  private static boolean forUpdateEnabled_ = true;

  private static String FOR_UPDATE_ENABLED = "SqlTranslator.forUpdateEnabled";

  protected boolean isDistinct_ = false;

  protected Collection projection_;
  protected Collection from_;
  protected SqlCondition where_;
  protected Collection groupBy_;
  protected SqlCondition having_;
  protected Collection orderBy_;
  protected SqlForUpdate forUpdate_;

  /**
   * Any exception while reading the entry is only logged at debug level, leaving the default in
   * place.
   */
  static
  {
    try
    {
      IConfiguration configuration = ConfigurationFactory.createGlobalConfiguration();
      forUpdateEnabled_ = configuration.getEntryAsBoolean(FOR_UPDATE_ENABLED);
    }
    catch (Exception e)
    {
      Logger logger = Logger.getLogger(SqlSelect.class);
      logger.debug("Could not read configuration property " + FOR_UPDATE_ENABLED + ". So using default value: " + forUpdateEnabled_);
    }
  }

  public SqlSelect(
          boolean distinct,
          Collection projection_,
          Collection from_,
          SqlCondition where_,
          Collection groupBy_,
          SqlCondition having_,
          Collection orderBy_,
          boolean forUpdate) throws QueryException
  {
    super();
    this.isDistinct_ = distinct;
    this.projection_ = projection_;
    this.from_ = from_;
    this.where_ = where_;
    this.groupBy_ = groupBy_;
    this.having_ = having_;
    this.orderBy_ = orderBy_;
    // The clause object exists only when the caller asks for it and the global switch allows it;
    // otherwise isForUpdate reports false even for a requested lock. Factory failures are rethrown
    // as QueryException.
    if (forUpdate && isForUpdateEnabled())
    {
      try
      {
        this.forUpdate_ = SqlObjectFactory.getFactory().createForUpdate();
      }
      catch (SqlObjectFactoryException e)
      {
        throw new QueryException(e);
      }
    }
  }

  private static boolean isForUpdateEnabled()
  {
    return forUpdateEnabled_;
  }

  public boolean isForUpdate()
  {
    return forUpdate_ != null;
  }

  public Collection getFrom()
  {
    return from_;
  }

  public Collection getGroupBy()
  {
    return groupBy_;
  }

  public SqlCondition getHaving()
  {
    return having_;
  }

  public boolean isDistinct()
  {
    return isDistinct_;
  }

  public Collection getOrderBy()
  {
    return orderBy_;
  }

  public Collection getProjection()
  {
    return projection_;
  }

  public SqlCondition getWhere()
  {
    return where_;
  }

  public void generateSql(SqlGenerationContext context)
  {
    // Must run before any SQL is written so that a subclass can place locking state on the context
    // for table references rendered later in the FROM list.
    setForUpdateOnContext(context);
    context.appendSql("SELECT ");
    if (isDistinct_)
      context.appendSql("DISTINCT ");
    // Unlike the other clauses, the projection is not null-checked, so it must be supplied.
    outputCommaList(projection_, context);
    if (from_ != null)
    {
      context.appendSql(" FROM ");
      outputCommaList(from_, context);
    }
    if (where_ != null)
    {
      context.appendSql(" WHERE ");
      where_.generateSql(context);
    }
    if (groupBy_ != null)
    {
      context.appendSql(" GROUP BY ");
      outputCommaList(groupBy_, context);
    }
    if (having_ != null)
    {
      context.appendSql(" HAVING ");
      having_.generateSql(context);
    }
    if (orderBy_ != null)
    {
      context.appendSql(" ORDER BY ");
      outputCommaList(orderBy_, context);
    }
    appendForUpdate(context);

  }

  protected void appendForUpdate(SqlGenerationContext context)
  {
    if (forUpdate_ != null)
      forUpdate_.generateSql(context);
  }

  protected void setForUpdateOnContext(SqlGenerationContext context)
  {
    // Default implementation is no-op
  }

  public int getProjectionSize()
  {
    return projection_.size();
  }

  /**
   * Passes the new name and alias to each FROM item, cast to JoinNode; a null FROM list is
   * skipped.
   */
  public void substituteTableName(String newTableName, String alias)
  {
    if (from_ != null)
    {
      for (Iterator it = from_.iterator(); it.hasNext();)
      {
        JoinNode jn = (JoinNode) it.next();
        jn.substituteTableName(newTableName, alias);
      }
    }
  }
}
