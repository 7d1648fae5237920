package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;

/**
 *  This interface is implemented by classes that provide a client binding to the XMeta OperationalRepository
 *  service.
 *
 *  <p>Implementing classes must have a constructor that accepts no parameters.
 */
public interface IOperationalRepositoryBinding
    extends IRepositoryBinding
{
}
