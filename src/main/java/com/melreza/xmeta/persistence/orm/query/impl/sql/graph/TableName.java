/*
 * Renders one FROM-list table as its name, a space, then its alias, with the name taken from class
 * mapping info, intermediate table info, or a plain string.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.mapping.IClassInfo;
import com.melreza.xmeta.persistence.orm.mapping.IIntermediateTableInfo;
import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * Reference to a table in the form: table alias
 */
public class TableName extends TableReference
{
    protected String tableName;
    protected String alias;

    public TableName(String alias, IClassInfo cli)
    {
        this.tableName = cli.getViewOrElseTableName();
        this.alias = alias;
    }

    public TableName(String alias, IIntermediateTableInfo iti)
    {
        this.tableName = iti.getTableName();
        this.alias = alias;
    }

    public TableName(String alias, String tableName)
    {
        this.tableName = tableName;
        this.alias = alias;
    }


    public void generateSql(SqlGenerationContext context)
    {
        context.appendSql(tableName);
        context.appendSql(" ");
        context.appendSql(alias);

        // Then writes the lock hint held by the context, which SqlServerSqlSelect stores before
        // the FROM list is rendered, so a SQL Server hint follows each table alias.
        context.getSqlServerForUpdate().generateSql(context);
    }

    public void substituteTableName(String newTableName, String alias)
    {
        // Only the table whose alias equals the given one is renamed; the alias itself never
        // changes.
        if (this.alias.equals(alias))
            this.tableName = newTableName;
    }

    public String getFirstTableAlias()
    {
        return alias;
    }
}
