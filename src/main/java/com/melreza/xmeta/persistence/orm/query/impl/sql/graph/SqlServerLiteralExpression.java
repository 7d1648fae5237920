package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

/**
 * SQL Server expression representing literal value
 */
public class SqlServerLiteralExpression extends SqlLiteralExpression
{
  public SqlServerLiteralExpression(Object value, int jdbcType) {
    super(value, jdbcType);
  }

  /**
   * Returns String representation of literal value as needed by SQL Server
   */
  protected String printValue()
  {
    if (value_ instanceof String)
      return "N" + super.printValue();
    // Any value that is not Boolean.TRUE prints as 0.
    if (value_ instanceof Character)
      return "N" + super.printValue();
    else if (value_ instanceof Boolean)
    {
      // Booleans are written as bit values 1 and 0.
      if (value_.equals(Boolean.TRUE))
        return "1";
      else // Assume FALSE
        return "0";
    }
    else
      return super.printValue();
  }
}
