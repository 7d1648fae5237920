package com.melreza.xmeta.binding.analysis.merge.impl;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.merge.IObjectMergeBinding;
import com.melreza.xmeta.binding.analysis.merge.IObjectMergeBusinessFactory;
import com.melreza.xmeta.binding.analysis.merge.ObjectMergeBusinessFactoryFactory;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness;

import java.rmi.RemoteException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>This class implements a business binding for the mergeObjects
 * functionality of the metadata server. The mergeObjects methods take
 * the repository ids of the primary or secondary objects as input.</p>
 *
 */
public class ObjectMergeBusinessBinding implements IObjectMergeBinding {

    /**
     * logging facility
     */
    private static final Logger logger_ =
            Logger.getLogger(ObjectMergeBusinessBinding.class.getName());

    /**
     * this member variable is a reference to the IObjectMergeBusiness
     * instance which is delegated to for the operations.
     */
    private IObjectMergeBusiness mergeBusiness_ = null;

    /**
     * a helper class to do the business object releasing.
     */
    private IBusinessReleaser releaser_ = null;


    /**
     * @see IObjectMergeBinding#initialize()
     */
    public void initialize() throws ServiceException {
        // create the factory and the service instance and its releaser
        IObjectMergeBusinessFactory factory =
                ObjectMergeBusinessFactoryFactory.createObjectMergeBusinessFactory();
        // The order matters: release() later passes mergeBusiness_ to releaser_. Both fields must
        // come from the same factory so that the releaser matches the kind of business object.
        mergeBusiness_ = factory.createObjectMergeBusiness();
        releaser_ = factory.createBusinessReleaser();
    }

    /**
     * @see IObjectMergeBinding#release()
     */
    public void release() throws ServiceException {
        // delegate to the releaser to do this work
        releaser_.release(mergeBusiness_);
        // Both references are cleared after releasing. Any later call on this binding then fails
        // with a NullPointerException rather than reaching a released business object. A second
        // release() also fails, because releaser_ is now null.
        mergeBusiness_ = null;
        releaser_ = null;
    }

    /**
     * @see IObjectMergeBinding#mergeObjects(java.lang.String, java.lang.String,
     *	com.melreza.xmeta.emf.util.EObjectMemento)
     */
    public void mergeObjects(String primaryRID, String secondaryRID,
                             EObjectMemento options)
        throws AnalysisServiceException, DataAccessException,
        InvalidUsageException {
        // RemoteException is converted into the interface's checked
        // AnalysisServiceOperationException. Only the message is carried over, so the remote stack
        // trace survives only in this log entry. DataAccessException and InvalidUsageException
        // from the business pass through unchanged.
        try {
            // delegate to the EJB API
            mergeBusiness_.mergeObjects(primaryRID, secondaryRID, options);
        } catch (RemoteException e) {
            String msg = e.getMessage();
            logger_.log(Level.SEVERE, msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
    }

    /**
     * @see IObjectMergeBinding#mergeObjects(java.util.List, java.lang.String,
     *	com.melreza.xmeta.emf.util.EObjectMemento)
     */
    public void mergeObjects(List secondary, String primaryRID,
                             EObjectMemento options)
        throws AnalysisServiceException, DataAccessException,
        InvalidUsageException {
        // The list of secondary ids is passed to the business as is, with no copying or validation
        // here.
        try {
            // delegate to the EJB API
            mergeBusiness_.mergeObjects(secondary, primaryRID, options);
        } catch (RemoteException e) {
            String msg = e.getMessage();
            logger_.log(Level.SEVERE, msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
    }

    /**
     * @see IObjectMergeBinding#mergeObjects(java.lang.String, java.util.List,
     *	com.melreza.xmeta.emf.util.EObjectMemento)
     */
    public void mergeObjects(String primaryRID, List secondaryRIDs,
                             EObjectMemento options)
        throws AnalysisServiceException, DataAccessException,
        InvalidUsageException {
        try {
            // delegate to the EJB API
            mergeBusiness_.mergeObjects(primaryRID, secondaryRIDs, options);
        } catch (RemoteException e) {
            String msg = e.getMessage();
            logger_.log(Level.SEVERE, msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
    }

    /**
     * @see IObjectMergeBinding#mergeByIdentity(java.lang.String,
     * 	com.melreza.xmeta.emf.util.EObjectMemento)
     */
    public List mergeByIdentity(String primaryRID, EObjectMemento options)
        throws AnalysisServiceException, DataAccessException,
        InvalidUsageException {
        // The returned list of merged ids comes straight from the business call without copying.
        try {
            // delegate to the EJB API
            return mergeBusiness_.mergeByIdentity(primaryRID, options);
        } catch (RemoteException e) {
            String msg = e.getMessage();
            logger_.log(Level.SEVERE, msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
    }

    /**
     * @see IObjectMergeBinding#findMatchObjects(java.lang.String, java.lang.String)
     */
    public List findMatchObjects(String primaryRID, String pkgNsURI)
        throws AnalysisServiceException, DataAccessException,
        InvalidUsageException {
        // The result shape is decided by the business side; the binding adds no checks. Per the
        // interface, the first element is the match count.
        try {
            // delegate to the EJB API
            return mergeBusiness_.findMatchObjects(primaryRID,
                                                   pkgNsURI);
        } catch (RemoteException e) {
            String msg = e.getMessage();
            logger_.log(Level.SEVERE, msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
    }

/**
 * This is the batch variant of the single-object lookup. The element layout of objToMatch is
 * defined by the business side and is forwarded untouched.
 */
public List findMatchObjects(List objToMatch)
 throws AnalysisServiceException, DataAccessException, InvalidUsageException{
	try {
            // delegate to the EJB API
            return mergeBusiness_.findMatchObjects(objToMatch);
	} catch (RemoteException e) {
            // Same RemoteException mapping as the other delegating methods: the message is kept,
            // the full exception is logged at SEVERE.
            String msg = e.getMessage();
            logger_.log(Level.SEVERE, msg, e);
            throw new AnalysisServiceOperationException(msg);
	}

}


/**
 * The three flags are forwarded verbatim. No-match and multiple-match errors are raised by the
 * business side, not by this binding.
 */
public void mergeByIdentity(List objToMerge, boolean mergeContained,
	boolean errorOnNoMatch, boolean errorOnMultipleMatches) throws
	AnalysisServiceException, DataAccessException, InvalidUsageException {
	    try {
            // delegate to the EJB API
            mergeBusiness_.mergeByIdentity( objToMerge, mergeContained,
		errorOnNoMatch, errorOnMultipleMatches);
        } catch (RemoteException e) {
            // e.getMessage() may be null, in which case both the log record and the new exception
            // carry a null message.
            String msg = e.getMessage();
            logger_.log(Level.SEVERE, msg, e);
            throw new AnalysisServiceOperationException(msg);
        }
}



}
