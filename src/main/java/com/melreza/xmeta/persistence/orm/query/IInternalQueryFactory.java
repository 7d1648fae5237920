/*
 * Creates internal query objects for a query expression on a package, given the package registry,
 * translator options, OR mapping and persistence broker wrapper; creation failures surface as
 * QueryException.
 */
package com.melreza.xmeta.persistence.orm.query;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EPackage;

public interface IInternalQueryFactory
{
  public IInternalQuery createIInternalQuery(IPackageRegistry packageRegistry, QueryTranslatorOptions queryTranslatorOptions, EPackage package_, String queryExpression, IORMapping ormMapping, PersistenceBrokerWrapper persistenceBroker)
    throws QueryException
   ; 
}
