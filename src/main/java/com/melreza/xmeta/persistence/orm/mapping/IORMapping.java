/*
 * Declares how mapping data is loaded from a package registry and how class mapping information is
 * found by entity and package name.
 */
package com.melreza.xmeta.persistence.orm.mapping;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.query.QueryException;

public interface IORMapping
{
    public IClassInfo getClassInfoByName(String entityName, String packageName) throws QueryException;

    public void initializeFromPackageRegistry(IPackageRegistry registry) throws ORMappingException;
}
