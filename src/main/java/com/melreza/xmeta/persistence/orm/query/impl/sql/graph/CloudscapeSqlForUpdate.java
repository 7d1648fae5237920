package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

/**
 * The 'for update' clause for SQL queries in Cloudscape.
 * <p>
 * Inheriting the generation behavior from <code>WithRsSqlForUpdate</code>, there is no class specific code in this class.
 * </p>
 */
public class CloudscapeSqlForUpdate extends WithRsSqlForUpdate {

	
}
