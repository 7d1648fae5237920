package com.melreza.xmeta.binding;

import com.melreza.xmeta.exception.ServiceException;

/**
 * <p>This interface defines a generic interface for creating business
 * releaser instances i.e. <code>IBusinessReleaser</code> implementations.
 * The implementation of this interface is responsible for creating the
 * appropriate implementation of an <code>IBusinessReleaser</code>.
 *
 */
public interface IBusinessReleaserFactory {

    /**
     * <p>This method creates an instance of a <code>IBusinessReleaser</code>
     * implementation.</p>
     *
     * @return An instance of the <code>IBusinessReleaser</code> interface. This
     * method may throw a <code>ServiceException</code> if an
     * error occurs when creating an instance of
     * <code>IBusinessReleaser</code>.
     * @throws ServiceException <p>if an error occurs when trying to create an instance
     * of <code>IBusinessReleaser</code></p>
     */
    public IBusinessReleaser createBusinessReleaser() throws ServiceException;
}
