package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.repository.IRepositoryAdminBinding;

/**
 *  This interface is implemented by classes that provide a client binding to the XMeta OperationalRepositoryAdmin
 *  service.
 *
 *  <p>Implementing classes must have a constructor that accepts no parameters.
 */
public interface IOperationalRepositoryAdminBinding
    extends IRepositoryAdminBinding
{
}
