/*
 * Gives ConnectionFactorySpy OJB's ConnectionFactoryPooledImpl as its delegate, so pooled
 * connections get the same lookup tracking and watchdog reports.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.connection;

import org.apache.ojb.broker.accesslayer.ConnectionFactory;
import org.apache.ojb.broker.accesslayer.ConnectionFactoryPooledImpl;

public class PooledConnectionFactorySpy extends ConnectionFactorySpy
{

    /* (non-Javadoc)
     * @see com.melreza.xmeta.persistence.orm.impl.ojb.connection.ConnectionFactorySpy#createConnectionFactory()
     */
    protected ConnectionFactory createConnectionFactory()
    {
        return new ConnectionFactoryPooledImpl();
    }


}
