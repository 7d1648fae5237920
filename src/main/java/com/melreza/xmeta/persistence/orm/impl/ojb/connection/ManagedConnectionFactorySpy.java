/*
 * Gives ConnectionFactorySpy OJB's ConnectionFactoryManagedImpl as its delegate, so managed
 * connections get the same lookup tracking and watchdog reports.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.connection;

import org.apache.ojb.broker.accesslayer.ConnectionFactory;
import org.apache.ojb.broker.accesslayer.ConnectionFactoryManagedImpl;

public class ManagedConnectionFactorySpy extends ConnectionFactorySpy
{

    /* (non-Javadoc)
     * @see com.melreza.xmeta.persistence.orm.impl.ojb.connection.ConnectionFactorySpy#createConnectionFactory()
     */
    protected ConnectionFactory createConnectionFactory()
    {
        return new ConnectionFactoryManagedImpl();
    }


}
