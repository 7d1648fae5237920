/*
 * Creates SqlQuery objects for callers that work with the internal query interface. Both
 * constructors wrap the base factory's configuration in a SqlQueryConfiguration. Each
 * createIInternalQuery call builds a new query, sets its OR mapping, then gets an executer factory
 * from that configuration and installs it. Configuration failures reach the caller as
 * QueryException.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.query.IInternalQueryFactory;
import com.melreza.xmeta.persistence.orm.query.QueryTranslatorOptions;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuterFactory;
import com.melreza.xmeta.persistence.util.BaseFactory;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.eclipse.emf.ecore.EPackage;

/**
 * Creates {@link SqlQuery} instances as {@link com.melreza.xmeta.query.IInternalQuery} objects.
 *
 */
public class SqlQueryFactory extends BaseFactory implements IInternalQueryFactory {

    private SqlQueryConfiguration configuration_;

    public SqlQueryFactory()
            throws ConfigurationException
    {
        init();
    }

    public SqlQueryFactory(IConfiguration configuration) {
        super(configuration);
        // init reads getConfiguration, so it has to run after the superclass constructor has set
        // up the configuration.
        init();
    }

    private void init() {
        configuration_ = new SqlQueryConfiguration(getConfiguration());
    }

    public IInternalQuery createIInternalQuery(IPackageRegistry registry,
                QueryTranslatorOptions options, EPackage thePackage, String queryExpr, IORMapping orMapping,
                PersistenceBrokerWrapper wrapper)
            throws QueryException
    {
        SqlQuery sqlQuery = null;

        try {
            sqlQuery = new SqlQuery(registry, thePackage, queryExpr, wrapper);
            sqlQuery.setOrMapping_(orMapping);

            // The executer factory is fetched anew for every query created, not cached in this
            // factory.
            ISqlQueryExecuterFactory sqlQueryExecuterFactory = configuration_.getSqlQueryExecuterFactory();
            sqlQuery.setSqlQueryExecuterFactory(sqlQueryExecuterFactory);
        } catch (ConfigurationException e) {
            // Wrapping the ConfigurationException means callers only deal with QueryException, and
            // the partly configured query is never returned.
            throw new QueryException(e);
        }

        return sqlQuery;
    }
}
