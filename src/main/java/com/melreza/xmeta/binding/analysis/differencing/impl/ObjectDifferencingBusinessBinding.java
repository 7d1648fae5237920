/*
 * Adapts a remote object-differencing service to the binding interface, translating its remote
 * failures into analysis exceptions. initialize gets the configured factory and uses it to create
 * both the service instance and the releaser that matches it. Both compareObjects forms forward
 * directly to that one service. Calls must happen in order: initialize first, then any number of
 * comparisons, then release, which hands the service back and clears both fields.
 */
package com.melreza.xmeta.binding.analysis.differencing.impl;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.differencing.IObjectDifferencingBinding;
import com.melreza.xmeta.binding.analysis.differencing.IObjectDifferencingBusinessFactory;
import com.melreza.xmeta.binding.analysis.differencing.ObjectDifferencingBusinessFactoryFactory;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingBusiness;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

public class ObjectDifferencingBusinessBinding
    implements IObjectDifferencingBinding
{
    private static final Logger logger_ = Logger.getLogger(ObjectDifferencingBusinessBinding.class);

    /**
     * The service that will perform the object comparisons.
     */
    private IObjectDifferencingBusiness diffBusiness_ = null;

    /**
     * The Business releaser to use for this binding.
     */
    private IBusinessReleaser releaser_ = null;
    
    /**
     * Performs any initialization needed for this binding.
     *
     * @throws ServiceException if an initialization error occurs.
     */
    public void initialize()
        throws ServiceException
    {
        IObjectDifferencingBusinessFactory factory =
            ObjectDifferencingBusinessFactoryFactory.createObjectDifferencingBusinessFactory();
        // The service and its releaser come from the same factory, so release later disposes of
        // the service the way that factory expects.
        diffBusiness_ = factory.createObjectDifferencingBusiness();
        releaser_ = factory.createBusinessReleaser();
    }
    
    /**
     * Releases any resources used by this binding.
     *
     * @throws ServiceException if a release error occurs.
     */
    public void release()
        throws ServiceException
    {
        // The stored releaser is given the stored service. Nulling both fields afterwards means
        // initialize must run again before any further comparison.
        releaser_.release(diffBusiness_);
        diffBusiness_ = null;
        releaser_ = null;
    }
    
    /**
     * @see IObjectDifferencingBinding#compareObjects(
     *      java.lang.String, java.lang.String, com.melreza.xmeta.emf.util.EObjectMemento)
     */
    public EObjectMemento compareObjects(
        String leftRID, String rightRID, EObjectMemento options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try
        {
            // Both sides of this comparison are named by resource id. Data-access and usage
            // exceptions from the service reach the caller unchanged.
            return diffBusiness_.compareObjects(leftRID, rightRID, options);
        }
        catch (RemoteException e)
        {
            // The thrown exception carries only the message, so the original stack trace and cause
            // survive only in the log entry.
            String msg = e.getMessage();
            logger_.error(msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
    }
    
    /**
     * @see IObjectDifferencingBinding#compareObjects(
     *      com.melreza.xmeta.emf.util.EObjectMemento, java.lang.String,
     *      com.melreza.xmeta.emf.util.EObjectMemento)
     */
    public EObjectMemento compareObjects(
        EObjectMemento leftObject, String rightRID, EObjectMemento options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try
        {
            // The left side arrives as a memento rather than a resource id. Remote failures are
            // handled exactly as in the id-only form above.
            return diffBusiness_.compareObjects(leftObject, rightRID, options);
        }
        catch (RemoteException e)
        {
            String msg = e.getMessage();
            logger_.error(msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
    }
}
