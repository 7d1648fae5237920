/*
 * Extends OJB's select statement so that a query registered in XmetaSqlGeneratorDefaultImpl's set
 * is emitted with row-locking SQL suited to the database. The first constructor call picks one
 * handler from the platform class name and stores it statically; from then on every instance uses
 * that handler, whatever its platform. buildStatement appends the handler's trailing clause to the
 * superclass's SQL, and appendTableHint writes its table hint. Each does so only when the stored
 * query is registered at that moment.
 */
package com.melreza.xmeta.ojb.broker.accesslayer.sql;

import org.apache.ojb.broker.accesslayer.sql.SqlSelectStatement;
import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.platforms.Platform;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.util.logging.Logger;
import org.apache.ojb.broker.util.logging.LoggerFactory;

public class XmetaSqlSelectStatement extends SqlSelectStatement
{

    private static interface IForUpdateHandler
    {

        public abstract String applyForUpdate(String query);

        public abstract void appendTableHint(StringBuffer buf);
    }

    /**
     * Each handler is just two optional strings: a suffix added after the whole statement, and a
     * hint written into the buffer when the superclass asks for a table hint; null means that part
     * is skipped.
     */
    private static abstract class AbstractForUpdateHandler
        implements IForUpdateHandler
    {

        private String forUpdateClause_;
        private String tableHintClause_;

        public String applyForUpdate(String query)
        {
            if(forUpdateClause_ != null)
            {
                // The clauses start with a space because they are glued directly onto the end of
                // the SQL, e.g. "SELECT A0.NAME FROM T A0" becomes "SELECT A0.NAME FROM T A0 FOR
                // UPDATE".
                return (new StringBuffer()).append(query).append(forUpdateClause_).toString();
            } else
            {
                return query;
            }
        }

        public void appendTableHint(StringBuffer buf)
        {
            if(tableHintClause_ != null)
            {
                buf.append(tableHintClause_);
            }
        }

        protected AbstractForUpdateHandler(String forUpdateClause, String tableHintClause)
        {
            forUpdateClause_ = forUpdateClause;
            tableHintClause_ = tableHintClause;
        }
    }

    private static class NoOpForUpdateHandler extends AbstractForUpdateHandler
    {

        public NoOpForUpdateHandler()
        {
            super(null, null);
        }
    }

    private static class OracleForUpdateHandler extends AbstractForUpdateHandler
    {

        public OracleForUpdateHandler()
        {
            super(" FOR UPDATE", null);
        }
    }

    /**
     * DB2 and Derby both use this class's suffix, so both emit the same " WITH RS" ending.
     */
    private static abstract class WithRsForUpdateHandler extends AbstractForUpdateHandler
    {

        public WithRsForUpdateHandler()
        {
            super(" WITH RS", null);
        }
    }

    private static class Db2ForUpdateHandler extends WithRsForUpdateHandler
    {
    }

    private static class CloudscapeForUpdateHandler extends WithRsForUpdateHandler
    {
    }

    /**
     * Adds no suffix; locking comes only from the table hint.
     */
    private static class SqlServerForUpdateHandler extends AbstractForUpdateHandler
    {

        public SqlServerForUpdateHandler()
        {
            super(null, " WITH (REPEATABLEREAD)");
        }
    }


    private Query query_;
    /**
     * Static and set once, so the first platform seen decides the handler for the whole class.
     */
    private static IForUpdateHandler forUpdateHandler_;
    private static Logger logger_ = LoggerFactory.getLogger(XmetaSqlSelectStatement.class);

    public XmetaSqlSelectStatement(Platform platform, ClassDescriptor cld, Query query, Logger logger)
    {
        super(platform, cld, query, logger);
        query_ = query;
        if(forUpdateHandler_ == null)
        {
            // Lower-casing makes the substring checks case-insensitive against mixed-case class
            // names. The checks run in order and the first match wins; any unmatched name falls
            // back to the handler that changes nothing, logged at warn level.
            String platformName = platform.getClass().getName().toLowerCase();
            logger_.debug((new StringBuffer()).append("Database platform is ").append(platformName).toString());
            if(platformName.indexOf("mssqlserver") != -1)
            {
                forUpdateHandler_ = new SqlServerForUpdateHandler();
                logger_.debug((new StringBuffer()).append("Using SqlServerForUpdateHandler for platform ").append(platformName).toString());
            } else
            if(platformName.indexOf("oracle") != -1)
            {
                forUpdateHandler_ = new OracleForUpdateHandler();
                logger_.debug((new StringBuffer()).append("Using OracleForUpdateHandler for platform ").append(platformName).toString());
            } else
            if(platformName.indexOf("db2") != -1)
            {
                forUpdateHandler_ = new Db2ForUpdateHandler();
                logger_.debug((new StringBuffer()).append("Using Db2ForUpdateHandler for platform ").append(platformName).toString());
            } else
            if(platformName.indexOf("derby") != -1)
            {
                forUpdateHandler_ = new CloudscapeForUpdateHandler();
                logger_.debug((new StringBuffer()).append("Using CloudscapeForUpdateHandler for platform ").append(platformName).toString());
            } else
            {
                forUpdateHandler_ = new NoOpForUpdateHandler();
                logger_.warn((new StringBuffer()).append("Using NoOpForUpdateHandler for platform ").append(platformName).toString());
            }
        }
    }

    protected String buildStatement()
    {
        // The check runs when the text is built, so the query must already be registered by then
        // and still be registered.
        String result = super.buildStatement();
        if(isForUpdateNeeded(query_))
        {
            result = forUpdateHandler_.applyForUpdate(result);
        }
        logger_.debug((new StringBuffer()).append("SQL:").append(result).toString());
        return result;
    }

    protected void appendTableHint(StringBuffer buf)
    {
        // super.appendTableHint is never called, so only this handler's hint, if any, is written.
        if(isForUpdateNeeded(query_))
        {
            forUpdateHandler_.appendTableHint(buf);
        }
    }

    private boolean isForUpdateNeeded(Query query)
    {
        return XmetaSqlGeneratorDefaultImpl.isForUpdateNeeded(query);
    }

}
