package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

/**
 * The 'for update' clause for SQL queries on DB2. The generated code comes from the parent
 * class <code>WithRsSqlForUpdate</code>
 */
public class Db2SqlForUpdate extends WithRsSqlForUpdate {

	
}
