/*
 * Declares a factory that builds an ISqlQueryExecuter for a given class and broker wrapper.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.util;

import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;

public interface ISqlQueryExecuterFactory
{
	public ISqlQueryExecuter createISqlQueryExecuter(Class clazz, PersistenceBrokerWrapper brokerWrapper);
}
