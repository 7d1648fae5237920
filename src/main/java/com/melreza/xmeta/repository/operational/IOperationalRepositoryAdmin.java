package com.melreza.xmeta.repository.operational;

import com.melreza.xmeta.repository.IRepositoryAdmin;

/**
 * Interface wrapper for IRepositoryAdmin. This is the public admin interface for the
 * operational metadata repository.
 */
public interface IOperationalRepositoryAdmin extends IRepositoryAdmin
{
    
}
