/*
 * Admin client for the operational repository: the constructor only calls the superclass, and
 * initialize must run before use. initialize first runs the inherited setup, then creates the
 * operational admin binding through the factory and passes it to the superclass as its repository
 * admin binding.
 */
package com.melreza.xmeta.client.repository.operational.impl;

import com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBinding;
import com.melreza.xmeta.binding.repository.operational.OperationalRepositoryBindingFactory;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryAdminClient;
import com.melreza.xmeta.client.repository.operational.IOperationalRepositoryAdminClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

public class DefaultOperationalRepositoryAdminClient extends AbstractDefaultRepositoryAdminClient implements IOperationalRepositoryAdminClient {
    private IOperationalRepositoryAdminBinding operationalRepositoryAdminBinding_ = null;

    public DefaultOperationalRepositoryAdminClient() {
        super();
    }
    public void initialize() throws ServiceException, InvalidUsageException {
        super.initialize();
        // The typed binding is kept in this field as well as being handed to the superclass on the
        // next line.
        operationalRepositoryAdminBinding_ = OperationalRepositoryBindingFactory.createOperationalRepositoryAdminBinding();
        setRepositoryAdminBinding(operationalRepositoryAdminBinding_);
    }
}
