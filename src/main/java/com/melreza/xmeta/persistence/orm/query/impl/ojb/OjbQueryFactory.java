/*
 * Supplies OjbQuery instances through IInternalQueryFactory; from options it reads only the
 * workaround flag, and orMapping is not used.
 */
package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.query.IInternalQueryFactory;
import com.melreza.xmeta.persistence.orm.query.QueryTranslatorOptions;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EPackage;

public class OjbQueryFactory implements IInternalQueryFactory
{

    public OjbQueryFactory()
    {
        super();
    }

    public IInternalQuery createIInternalQuery(IPackageRegistry pkgRegistry, QueryTranslatorOptions options, EPackage thePackage, String queryExpr, IORMapping orMapping, PersistenceBrokerWrapper wrapper) throws QueryException
	{
		// options must be non-null, because its flag is read before the query is built.
		return new OjbQuery(pkgRegistry, options.isBug1301WorkaroundEnabled(), thePackage, queryExpr, wrapper);
	}


}
