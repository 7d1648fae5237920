package com.melreza.xmeta.binding.sessionlistener;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness;

/**
 * Abstract factory which defines the set of concrete factories which can provide the object implementations for
 * a IBinding implementation on the client side to communicate with the session listener service.  DO NOT implement
 * this interface if you are coding the server side implementation of the service.  This is intended to be used
 * exclusively by client implementations.
 *
 */
public interface ISessionListenerBusinessFactory extends IBusinessReleaserFactory {

    /**
     * Creates a new instance of a session listener business implementation.  This may be a new instance, or a cached
     * instance, or even a wrapped instance, depending on the concrete factory implementation.
     * @return A session listener business implementation.
     * @throws ServiceException when problems are found with creating or obtaining an instance of the business class.
     */
    public ISessionListenerBusiness createSessionListenerBusiness() throws ServiceException;
}
