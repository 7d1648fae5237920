/*
 * Client binding that forwards static data lineage analysis to a business object obtained through
 * the configured business factory. initialize must run first to obtain the business object and its
 * releaser, performAnalysis uses the business object, and release frees it and clears both fields.
 */
package com.melreza.xmeta.binding.analysis.datalineage.impl;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.datalineage.IStaticDataLineageBinding;
import com.melreza.xmeta.binding.analysis.datalineage.IStaticDataLineageBusinessFactory;
import com.melreza.xmeta.binding.analysis.datalineage.StaticDataLineageBusinessFactoryFactory;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageBusiness;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

public class StaticDataLineageBusinessBinding
    implements IStaticDataLineageBinding {

    private static final Logger logger_ = Logger.getLogger(StaticDataLineageBusinessBinding.class );

    /**
     * Null until initialize succeeds and null again after release, so performAnalysis works only
     * between those two calls.
     */
    private IStaticDataLineageBusiness sdlBusiness_ = null;
    private IBusinessReleaser releaser_ = null;

    public void initialize()
            throws ServiceException
    {
        // Reads the global configuration again to choose the business factory class.
        IStaticDataLineageBusinessFactory factory =
            StaticDataLineageBusinessFactoryFactory.createStaticDataLineageBusinessFactory();
        sdlBusiness_ = factory.createStaticDataLineageBusiness();
        releaser_ = factory.createBusinessReleaser();
    }

    public void release()
            throws ServiceException
    {
        // Requires a prior successful initialize, since releaser_ is null otherwise.
        releaser_.release(sdlBusiness_);
        sdlBusiness_ = null;
        releaser_ = null;
    }

    public EObjectMemento performAnalysis(
        String seedObjectIdentity,
        EObjectMemento options)
        throws
            AnalysisServiceException,
            DataAccessException,
            InvalidUsageException
    {
        try
        {
            return sdlBusiness_.performAnalysis(
                seedObjectIdentity,
                options);
        }

        catch (RemoteException e)
        {
            // The exception thrown below carries only this message, so the remote stack trace
            // survives only in this log entry.
            String msg = e.getMessage();
            logger_.error(msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
    }
}
