/*
 * Keeps a process-wide set of OJB queries whose generated SELECT must lock the rows it reads, and
 * plugs a custom select-statement class into OJB's SQL generation. Callers register a query with
 * lockRowsForQuery, run it, and remove it with releaseQuery. While a query is registered,
 * XmetaSqlSelectStatement asks isForUpdateNeeded and adds the platform's locking clause. The set
 * is static, so every instance and thread shares it, and all methods that touch it synchronize on
 * the class.
 */
package com.melreza.xmeta.ojb.broker.accesslayer.sql;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.ojb.broker.accesslayer.sql.SelectStatement;
import org.apache.ojb.broker.accesslayer.sql.SqlGeneratorDefaultImpl;
import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.platforms.Platform;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.util.logging.Logger;
import org.apache.ojb.broker.util.logging.LoggerFactory;

public class XmetaSqlGeneratorDefaultImpl 
extends SqlGeneratorDefaultImpl
{

    /**
     * Raw HashSet, so membership follows each Query's equals and hashCode; a query left registered
     * keeps getting locking SQL until it is released.
     */
    private static Set forUpdateQuerySet_ = new HashSet();
    private static Logger logger_ = LoggerFactory.getLogger(XmetaSqlGeneratorDefaultImpl.class);

    public XmetaSqlGeneratorDefaultImpl(Platform platform)
    {
        super(platform);
    }

    public SelectStatement getPreparedSelectStatement(Query query, ClassDescriptor cld)
    {
        // Every select goes through the Xmeta statement class, which is where the for-update
        // decision is applied.
        SelectStatement sql = new XmetaSqlSelectStatement(getPlatform(), cld, query, logger_);
        if(logger_.isDebugEnabled())
        {
            logger_.debug((new StringBuffer()).append("SQL:").append(sql.getStatement()).toString());
        }
        return sql;
    }

    /**
     * A registered distinct query still yields false, with a warning logged on each such call, so
     * DISTINCT and a locking clause are never combined.
     */
    public static synchronized boolean isForUpdateNeeded(Query query)
    {
        if(forUpdateQuerySet_.contains(query))
        {
            if(query.isDistinct())
            {
                logger_.warn("Requested 'FOR UPDATE' on a Query that has 'distinct'. This is not allowed so the 'FOR UPDATE' will NOT be appended");
                return false;
            }
            return true;
        } else
        {
            return false;
        }
    }

    public static synchronized void lockRowsForQuery(Query query)
    {
        logger_.debug((new StringBuffer()).append("Adding query to ForUpdate query set: ").append(query).toString());
        forUpdateQuerySet_.add(query);
        if(logger_.isDebugEnabled())
        {
            printForUpdateQuerySet();
        }
    }

    public static synchronized void releaseQuery(Query query)
    {
        logger_.debug((new StringBuffer()).append("Removing query from ForUpdate query set: ").append(query).toString());
        forUpdateQuerySet_.remove(query);
        if(logger_.isDebugEnabled())
        {
            printForUpdateQuerySet();
        }
    }

    public static synchronized void releaseQuery(Collection queries)
    {
        logger_.debug((new StringBuffer()).append("Removing ").append(queries.size()).append(" querys from ForUpdate query set").toString());
        forUpdateQuerySet_.removeAll(queries);
        if(logger_.isDebugEnabled())
        {
            printForUpdateQuerySet();
        }
    }

    /**
     * Called only from the synchronized methods above, so the iteration runs while the class lock
     * is held.
     */
    private static void printForUpdateQuerySet()
    {
        logger_.debug((new StringBuffer()).append("ForUpdate query set: ").append(forUpdateQuerySet_).toString());
        logger_.debug((new StringBuffer()).append("ForUpdate query set: ").append(forUpdateQuerySet_.size()).toString());
        String content = "";
        for(Iterator iter = forUpdateQuerySet_.iterator(); iter.hasNext();)
        {
            Object query = iter.next();
            content = (new StringBuffer()).append(content).append(" [ ").append(query).append(" ] ").toString();
        }

        logger_.debug((new StringBuffer()).append("ForUpdate query set: ").append(content).toString());
    }

}
