package com.melreza.xmeta.client.analysis.merge.impl;

import com.melreza.xmeta.analysis.AnalysisOptionException;
import com.melreza.xmeta.analysis.AnalysisServiceConfigException;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.IncompleteIdentityException;
import com.melreza.xmeta.analysis.util.AnalysisUtil;
import com.melreza.xmeta.analysis.util.IdentityClosureSupport;
import com.melreza.xmeta.binding.analysis.merge.IObjectMergeBinding;
import com.melreza.xmeta.binding.analysis.merge.ObjectMergeBindingFactory;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientUtil;
import com.melreza.xmeta.client.analysis.merge.IObjectMergeClient;
import com.melreza.xmeta.client.impl.AbstractDefaultServiceClient;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.identity.IdentityException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * Client class that defines API for reconciling EMF objects with their
 * repository counterparts.  The object merge client interface is provided
 * as part of the XMeta Analysis service.
 *
 */
public class DefaultObjectMergeClient extends AbstractDefaultServiceClient implements
                IObjectMergeClient {
	//logger
    private static final Logger logger_ = Logger.getLogger(DefaultObjectMergeClient.class.getName());

    //merge binding object
    private IObjectMergeBinding mergeBinding_;

    /**
     * Create instance of Object merge client.  Default constructor
     * is silent, <code>initialize</code> is responsible for starting
     * service
     */
    public DefaultObjectMergeClient() {
    }

    /**
     * Initialization of this client.  Makes sure analysis services
     * are running, then sets up object merge binding.
     *
     *
     * @throws ServiceException if problem starting services
     * 
     */
    public void initialize() throws ServiceException {
        // Analysis services must be running before the binding is created, so this call comes
        // first; a failure here leaves the binding unset.
        AnalysisServicesClientUtil.doClientInitialization();
        IObjectMergeBinding binding = ObjectMergeBindingFactory.createObjectMergeBinding();
        // The binding is kept in a typed field for the merge calls and also handed to the base
        // class, so both refer to the same instance.
        mergeBinding_ = binding;
        setBinding(binding);
    }

    /**
     * Merge two objects and store result in repository.  This method
     * takes two repository ID's and a set of settings as described in
     * the input MergeTemplate.
	 *
     * @param primaryRID repository object ID for primary object
     * @param secondaryRID repository object ID for secondary object
     * @param options settings governing merge process
     *
     * @throws AnalysisServiceException if internal problems occur
     * @throws DataAccessException if problems accessing the data
     * @throws InvalidUsageException if usage is misused
     * 
     */
    public void mergeObjects(String primaryRID, String secondaryRID, MergeTemplate options) throws
                    AnalysisServiceException, DataAccessException, InvalidUsageException {
        if (logger_.isLoggable(Level.FINE)) {
            logger_.fine("mergeObjects: " + primaryRID + ", " + secondaryRID + "; " +
                            AnalysisUtil.getTemplateString(options));
        }

        // The template is converted with the boolean flag false, while the secondary EObject in
        // the overload below uses true.
        EObjectMemento memento = null;
        try {
			memento = EObjectMementoConverter.getEObjectMemento(options, false);
        } catch (EmfMementoConversionException e) {
            String msg = "Error converting the template object to a memento";
            logger_.log(Level.FINE, msg, e);
            // Conversion failures surface as a configuration exception, with the cause logged only
            // at FINE level and not chained into the thrown exception.
            throw new AnalysisServiceConfigException(msg);
        }
        
        mergeBinding_.mergeObjects(primaryRID, secondaryRID, memento);
    }

    /**
     * Merge an object with a repository counterpart.  The secondary object
     * is converted to a memento and merged with the primary repository object.
     * The settings for this merge operation are provided as a memento.
     *
     * @param secondary secondary object to merge
     * @param primaryRID repository object ID of primary object.
     * @param options memento settings for merge
     *
     * @throws AnalysisServiceException if internal error
     * @throws DataAccessException if problem accessing the data
     * @throws InvalidUsageException if usage is not supported
     * 
     */
    public void mergeObjects(EObject secondary, String primaryRID, MergeTemplate options) throws
                    AnalysisServiceException, DataAccessException, InvalidUsageException {
        if (logger_.isLoggable(Level.FINE)) {
            // When FINE logging is on, a null secondary fails here with a NullPointerException
            // before any conversion is attempted.
            logger_.fine("mergeObjects: " + primaryRID + ", " + secondary.eClass().getName() +
                            " instance; " + AnalysisUtil.getTemplateString(options));
        }

        EObjectMemento secondaryMemento = null;
        EObjectMemento optionsMemento = null;
        try {
			// The secondary object is converted with the flag true; the options template is
			// converted with false.
			secondaryMemento = EObjectMementoConverter.getEObjectMemento(secondary, true);
        } catch (EmfMementoConversionException e) {
            String msg = "Error converting the secondary object to a memento";
            logger_.log(Level.FINE, msg, e);
            throw new AnalysisServiceConfigException(msg);
        }
        try {
			optionsMemento = EObjectMementoConverter.getEObjectMemento(options, false);
        } catch (EmfMementoConversionException e) {
            String msg = "Error converting the template object to a memento";
            logger_.log(Level.FINE, msg, e);
            throw new AnalysisServiceConfigException(msg);
        }

        // The binding takes a list of secondaries, so the single memento is wrapped in a
        // one-element list.
        List secondaries = new ArrayList();
        secondaries.add(secondaryMemento);
        mergeBinding_.mergeObjects(secondaries, primaryRID, optionsMemento);
    }

    /**
     * Merge two sets of objects and store result in repository.  This method
     * takes one primary repository ID and a list of secondary repository ID's
     * and a set of settings as described in the input MergeTemplate.
	 *
     * @param primaryRID repository object ID for primary object
     * @param secondaryRIDs list of repository object IDs for secondary objects
     * @param options settings governing merge process
     *
     * @throws AnalysisServiceException if internal problems occur
     * @throws DataAccessException if problems accessing the data
     * @throws InvalidUsageException if usage is misused
     * 
     */
    public void mergeObjects(String primaryRID, List secondaryRIDs, MergeTemplate options) throws
                    AnalysisServiceException, DataAccessException, InvalidUsageException {
        if (logger_.isLoggable(Level.FINE)) {
            logger_.fine("mergeObjects: " + primaryRID + ", " + secondaryRIDs + "; " +
                            AnalysisUtil.getTemplateString(options));
        }

        EObjectMemento memento = null;
        try {
			memento = EObjectMementoConverter.getEObjectMemento(options, false);
        } catch (EmfMementoConversionException e) {
            String msg = "Error converting the template object to a memento";
            logger_.log(Level.FINE, msg, e);
            throw new AnalysisServiceConfigException(msg);
        }
        
        // The list of secondary IDs is passed to the binding as given, with no check for null,
        // empty or duplicate entries.
        mergeBinding_.mergeObjects(primaryRID, secondaryRIDs, memento);
    }

    /**
     * Merge one (primary) object with all possible match objects based
     * on the identity settings for the object and the options given in the
     * template object.
	 *
     * @param primaryRID primary object repository ID for merging
     * @param options settings for template object
     * @return list returned by the merge binding
     *
     * @throws AnalysisServiceException if problem with internal services
     * @throws DataAccessException if problem accessing repository objects
     * @throws InvalidUsageException if user requested an invalid operation
     * 
     */
    public List mergeByIdentity(String primaryRID, MergeTemplate options) throws
                    AnalysisServiceException, DataAccessException, InvalidUsageException {
        if (logger_.isLoggable(Level.FINE)) {
            logger_.fine("mergeByIdentity: " + primaryRID + ", " +
                            AnalysisUtil.getTemplateString(options));
        }

        EObjectMemento memento = null;
        try {
			memento = EObjectMementoConverter.getEObjectMemento(options, false);
        } catch (EmfMementoConversionException e) {
            String msg = "Error converting the template object to a memento";
            logger_.log(Level.FINE, msg, e);
            throw new AnalysisServiceConfigException(msg);
        }
        
        // The list comes from the binding and is returned without inspection.
        return mergeBinding_.mergeByIdentity(primaryRID, memento);
    }

    /**
     * Get repository objects that match this primary object,
     * based on identity configuration for the primary object.
     *
     * @param primaryRID repository object ID for primary object
     * @param pkgNsURI namespace for primary object
     *
     * @return list of repository object ID's
     *
     * @throws AnalysisServiceException if internal problems occur
     * @throws DataAccessException if problems accessing data
     * @throws InvalidUsageException if service is used improperly
     * 
     */
    public List findMatchObjects(String primaryRID, String pkgNsURI) throws
                    AnalysisServiceException, DataAccessException, InvalidUsageException {
        if (logger_.isLoggable(Level.FINE)) {
            logger_.fine("findMatchObjects: " + primaryRID + ", " + pkgNsURI);
        }

        // Neither argument is checked before the call; null handling is left to the binding.
        return mergeBinding_.findMatchObjects(primaryRID, pkgNsURI);
    }

    /**
     * Find objects in repository, given in an EMF object
     * that can qualify as match objects.   A match object
     * is defined by the type identity metadata.
	 *
     * @param objToMatch object to be matched against
     * @return list of repository object ID's
     *
     * @throws AnalysisServiceException if internal problems occur
     * @throws DataAccessException if data cannot be accessed
     * @throws InvalidUsageException if service cannot be called up
     * 
     */
    public List findMatchObjects(EObject objToMatch) throws AnalysisServiceException,
                    DataAccessException, InvalidUsageException {
		// A null object is rejected before the closure lookup and the log line, both of which
		// would dereference it.
		if (objToMatch == null) {
			throw new AnalysisOptionException("No object specified");
		}
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("findMatchObjects: " + objToMatch);
		}

		//get objects in closure
		List closure;
		try {
			closure = IdentityClosureSupport.getClosure(objToMatch);
		} catch (IdentityException e) {
			String msg = "Error in examining identity definition for " +
				objToMatch.eClass().getName() + " instance, caused by: " + e.getMessage();
			logger_.log(Level.SEVERE, msg, e);
			// Identity problems are logged at SEVERE and rethrown with the offending object
			// attached, so callers can tell which instance had the incomplete definition.
			throw new IncompleteIdentityException(msg, objToMatch);
		}
		// A null or empty closure is treated as a usage error rather than an empty match result.
		if ((closure == null) || (closure.size() == 0)) {
			throw new AnalysisOptionException("No objects found to persist into repository");
		}

		//create mementos
		List mementos = null;
		try {
			// The whole closure is converted, not just the object passed in, so matching can use
			// identity values held by related objects.
			mementos = EObjectMementoConverter.getEObjectMementos(closure, false);
		} catch (EmfMementoConversionException e) {
			String msg = "Error converting the EObject to a memento";
			logger_.log(Level.FINE, msg, e);
			throw new AnalysisServiceConfigException(msg);
		}
		
		return mergeBinding_.findMatchObjects(mementos);
    }

    /**
     * Merge contained objects, based on template, using identity settings
     * that are setup on the object to be merged or on any objects in the
     * primary containment closure.
     *
     * @param objToMerge primary object for merge
     * @param mergeContained true if all contained object should be merged
     * @param errorOnNoMatch true if error should be thrown when match objects
     * cannot be found, false otherwise
     * @param errorOnMultipleMatches true if error should be thrown when
     * multiple match objects are found, false otherwise
     * @throws AnalysisServiceException if problem preparing service or running request
     * @throws DataAccessException if data cannot be obtained
     * @throws InvalidUsageException if service is used incorrectly
     * 
     */
    public void mergeByIdentity(EObject objToMerge, boolean mergeContained, boolean errorOnNoMatch, boolean errorOnMultipleMatches)
                    throws AnalysisServiceException, DataAccessException, InvalidUsageException {
	 	if (objToMerge == null) {
			throw new AnalysisOptionException("No object specified");
	 	}

        if (logger_.isLoggable(Level.FINE)) {
            logger_.fine("mergeByIdentity: " + objToMerge + ", contained=" + mergeContained);
        }

		//get objects in closure
		List closure;
		try {
			// Unlike findMatchObjects, this closure call passes mergeContained and true, so
			// contained objects are included when requested.
			closure = IdentityClosureSupport.getClosure(objToMerge, mergeContained, true);
		} catch (IdentityException e) {
			String msg = "Error in examining identity definition for " +
				objToMerge.eClass().getName() + " instance, cauesd by: " + e.getMessage();
			logger_.log(Level.SEVERE, msg, e);
			throw new IncompleteIdentityException(msg, objToMerge);
		}
		// A null or empty closure stops the merge before anything is sent to the binding.
		if ((closure == null) || (closure.size() == 0)) {
			throw new AnalysisOptionException("No objects found to persist into repository");
		}

		//clear external references
        AnalysisUtil.clearExternalReferences(closure);

		//create mementos
		List mementos = null;
		// Conversion runs after external references are cleared, so the mementos do not carry
		// references that point outside the closure.
		try {
			mementos = EObjectMementoConverter.getEObjectMementos(closure, false);
		} catch (EmfMementoConversionException e) {
			String msg = "Error converting the EObject to a memento";
			logger_.log(Level.FINE, msg, e);
			throw new AnalysisServiceConfigException(msg);
		}

		//merge objects
        mergeBinding_.mergeByIdentity(mementos, mergeContained, errorOnNoMatch, errorOnMultipleMatches);
    }
}
