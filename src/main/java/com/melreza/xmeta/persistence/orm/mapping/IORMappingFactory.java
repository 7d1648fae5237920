package com.melreza.xmeta.persistence.orm.mapping;

/**
 * A factory for mappings. ORMapping calls it only for the first request.
 */
public interface IORMappingFactory
{
    /**
     * Create an implementation of the IORMapping interface.
     * @return IORMapping An implementation instance. Never <code>null</code>.
     */
    public IORMapping createIORMapping();
}
