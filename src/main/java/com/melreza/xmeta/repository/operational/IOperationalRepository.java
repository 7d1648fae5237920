package com.melreza.xmeta.repository.operational;

import com.melreza.xmeta.repository.IRepository;

/**
 * Public interface for the operational repository.
 */
public interface IOperationalRepository extends IRepository
{
    
}
