/*
 * Appends SQL fragments to one buffer in call order and keeps a parallel ordered list of parameter
 * values, so the statement text and its bind parameters line up as generation proceeds. It also
 * holds a for-update object, which is a no-op one until a caller replaces it.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.NoopForUpdate;
import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlForUpdate;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;

import java.util.ArrayList;
import java.util.List;

/**
 * Accumulates parameters and statement fragments during the SQL generation process.
 */
public class SqlGenerationContext {

    private StringBuffer sqlStatement_ = new StringBuffer();

    private List sqlParameters_ = new ArrayList(); // list of ISqlParameterValue

    private SqlForUpdate sqlServerForUpdate_ = new NoopForUpdate();

    public void appendSql(String sqlSyntax) {
        sqlStatement_.append(sqlSyntax);
    }

    public String getSqlStatement() {
        return sqlStatement_.toString();
    }

    public void addSqlParameter(ISqlQueryExecuter.ISqlParameterValue parameter) {
        sqlParameters_.add(parameter);
    }

    /**
     * Returns the live list field itself, so any changes a caller makes show up in this context.
     */
    public List getSqlParameters() {
        return sqlParameters_;
    }

    public void setSqlServerForUpdate(SqlForUpdate forUpdate) {
        sqlServerForUpdate_ = forUpdate;
    }

    public SqlForUpdate getSqlServerForUpdate() {
        return sqlServerForUpdate_;
    }
}
