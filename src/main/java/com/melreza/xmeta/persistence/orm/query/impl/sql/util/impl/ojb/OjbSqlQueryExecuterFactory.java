/*
 * Supplies OjbSqlQueryExecuter instances through the ISqlQueryExecuterFactory interface, building
 * a new executer on every call from the given class and broker wrapper.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.util.impl.ojb;

import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuterFactory;

public class OjbSqlQueryExecuterFactory implements ISqlQueryExecuterFactory
{
	public ISqlQueryExecuter createISqlQueryExecuter(Class clazz, PersistenceBrokerWrapper brokerWrapper)
	{
		return(new OjbSqlQueryExecuter(clazz, brokerWrapper));
	}
}
