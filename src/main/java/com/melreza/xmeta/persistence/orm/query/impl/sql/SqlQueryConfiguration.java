/*
 * Supplies the SQL query executer factory. It reads a class from the configuration entry named
 * below, with ISqlQueryExecuterFactory as the required interface, and returns an instance of that
 * class.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuterFactory;
import com.melreza.xmeta.util.BaseConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Exposes the configured SQL query executer factory.
 *
 */
public class SqlQueryConfiguration extends BaseConfiguration {

    /**
     * Configuration key whose entry names the executer factory implementation class.
     */
    private static final String SQL_QUERY_EXECUTER_FACTORY_IMPL = "SqlQuery.SqlQueryExecuterFactoryImpl";

    public SqlQueryConfiguration(IConfiguration configuration) {
        super(configuration);
    }

    /**
     * Returns a <code>SqlQueryExecuterFactory</code>.
     *
     * @return  an object that implements {@link ISqlQueryExecuterFactory}
     * @throws ConfigurationException
     */
    public ISqlQueryExecuterFactory getSqlQueryExecuterFactory()
            throws ConfigurationException
    {
        // This single interface goes to the class lookup as the requirement, and the created
        // object is cast to it on return.
        Class[] requiredInterfaces = new Class[] { ISqlQueryExecuterFactory.class };
        Class implClass = getConfigEntryAsClass(SQL_QUERY_EXECUTER_FACTORY_IMPL, requiredInterfaces);
        return (ISqlQueryExecuterFactory)createImplObject(implClass);
    }
}
