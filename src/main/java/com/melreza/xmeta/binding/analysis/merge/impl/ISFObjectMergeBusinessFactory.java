/*
 * Supplies object-merge services to the binding layer through the shared
 * IObjectMergeBusinessFactory, whose no-argument constructor configures itself from
 * DefaultConfiguration. Each createObjectMergeBusiness call builds a fresh shared factory and
 * returns its implementation. createBusinessReleaser returns an ISFReleaser, which frees a service
 * by reflectively calling its public no-argument remove().
 */
package com.melreza.xmeta.binding.analysis.merge.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.merge.IObjectMergeBusinessFactory;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness;

/**
 * A IObjectMergeBusinessFactory implementation that creates IObjectMergeBusiness
 * services from remote invocations
 * <p/>
 *
 *
 */
public class ISFObjectMergeBusinessFactory
	implements IObjectMergeBusinessFactory
{
    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.analysis.merge.IObjectMergeBusinessFactory#createObjectMergeBusiness()
     */
    public IObjectMergeBusiness createObjectMergeBusiness()
        throws ServiceException
    {
        // Any exception, checked or runtime, from building the factory or creating the
        // implementation is wrapped as the cause of a ServiceException, so callers only ever see
        // that one type.
        try
        {
            com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusinessFactory factory = new com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusinessFactory();
            return factory.getImplementation();
        }
        catch (Exception e)
        {
            throw new ServiceException(e);
        }
    }


    /**
     * @see com.melreza.xmeta.binding.analysis.merge.IObjectMergeBusinessFactory#createBusinessReleaser
     */
    public IBusinessReleaser createBusinessReleaser()
        throws ServiceException
    {
        return new ISFReleaser();
    }
}
