package com.melreza.xmeta.binding.sessionlistener;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.PojoReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.sessionlistener.SessionListenerPojoBusiness;
import com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness;

/**
 * Concrete implementation of a session listener business service factory which creates POJO implementations of session
 * listeners.
 *
 */
public class PojoSessionListenerBusinessFactory implements ISessionListenerBusinessFactory {

    /**
     * Creates POJO business class implementations.
     * @return A POJO business class implementation.
     * @see ISessionListenerBusinessFactory#createSessionListenerBusiness() 
     */
    public ISessionListenerBusiness createSessionListenerBusiness() throws ServiceException {
        // TODO : DO WE WANT TO CHECK TO SEE IN JNDI FOR THE EXISTENCE OF A POJO INSTANCE TO PROVIDE AN INSTANCE?  THIS MIGHT
        // MIGHT AVOID RECREATING THE INSTANCE.
        return new SessionListenerPojoBusiness();
    }

    /** 
     * Provides a non-null PojoReleaser for POJO business implementations created by this service.
     * @see com.melreza.xmeta.binding.IBusinessReleaserFactory#createBusinessReleaser() 
     */
    public IBusinessReleaser createBusinessReleaser() throws ServiceException {
        // PojoReleaser matches the plain object returned above; pairing it with an EJB stub would
        // not release that stub correctly.
        return new PojoReleaser();
    }
}
