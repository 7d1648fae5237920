package com.melreza.xmeta.binding.analysis.merge;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness;

/**
 * <p>This interface defines a generic interface for creating <code>
 * IObjectMergeBusiness</code> instances i.e. <code>IObjectMergeBusiness
 * </code> implementations.  The implementation of this interface is
 * responsible for creating the appropriate implementation of an
 * <code>IObjectMergeBusiness</code>.
 *
 */
public interface IObjectMergeBusinessFactory extends IBusinessReleaserFactory {

    /**
     * <p>This method creates an instance of a <code>IObjectMergeBusiness</code>
     * implementation.</p>
     *
     * @return An instance of the <code>IObjectMergeBusiness</code> interface. This
     * method may throw a <code>ServiceException</code> if an
     * error occurs when creating an instance of
     * <code>IObjectMergeBusiness</code>.
     * @throws ServiceException <p>if an error occurs when trying to create an instance
     * of <code>IObjectMergeBusiness</code></p>
     */
    public IObjectMergeBusiness createObjectMergeBusiness() throws ServiceException;





}
