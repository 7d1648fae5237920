/*
 * Adds a path to the sandbox business binding that talks to newer repository servers without
 * mementos. When the server reports a version of at least MEMENTO_REPLACEMENT_VERSION, query
 * execution, save and delete, query parameter reads and proxy resolution serialize their EObjects,
 * call the matching *_25 repository operation, and merge any returned serialization back into
 * local EMF state. Against older or unknown servers, each of these methods hands the call
 * unchanged to the superclass. The choice is stored in requiresMementos_ when initialize runs, so
 * initialize must come first; before that the flag is true and these calls take the superclass
 * path. loadObjectsByRid never consults the flag.
 */
package com.melreza.xmeta.binding.repository.core.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.binding.repository.impl.RepositoryBindingQuery;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.impl.DefaultRepositoryClientEObjectLookup;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryParameter;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.impl.DefaultQueryParameter;
import com.melreza.xmeta.client.repository.query.impl.DefaultQueryResult;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteRequest;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions;
import com.ibm.xmeta.util.IEPackageLookup;
import com.ibm.xmeta.util.serialization.EObjectDeserializer;
import com.ibm.xmeta.util.serialization.EObjectSerialization;
import com.ibm.xmeta.util.serialization.EObjectSerializer;
import com.ibm.xmeta.util.serialization.IDeserializationEObjectHelper;
import com.ibm.xmeta.util.serialization.OrderedObjectList;
import com.ibm.xmeta.util.serialization.SerializationUtils;
import com.ibm.xmeta.util.serialization.exception.SerializationException;
import com.ibm.xmeta.util.serialization.impl.deser.IDeserializeEObjectLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

public class EnhancedSandboxBusinessBinding extends SandboxBusinessBinding {

    /**
     * Server versions at or above this value take the memento-free path; for example 2500 or 2600
     * select it, while 2499 does not.
     */
    public static final int MEMENTO_REPLACEMENT_VERSION = 2500; 
    
    private static final Logger logger_ = Logger
            .getLogger(EnhancedSandboxBusinessBinding.class.getName());
    
    /**
     * Starts as true, so a binding used before initialize falls back to the superclass behaviour.
     */
    private boolean requiresMementos_ = true;

    public void initialize(RepositoryType repositoryType)
            throws ServiceException {
        super.initialize(repositoryType);
        
        // The flag is recomputed only after the superclass call returns, so it reflects the server
        // version the superclass reports once it is initialized; the other overload does the same.
        requiresMementos_ = getRequiresMementos();
    }

    public void initialize(RepositoryType repositoryType,
            IRepositoryBusiness facade, IBusinessReleaser releaser)
            throws ServiceException {
        super.initialize(repositoryType, facade, releaser);
        
        requiresMementos_ = getRequiresMementos();
    }

    /**
     * On the memento-free path the query must be a RepositoryBindingQuery and each parameter a
     * DefaultQueryParameter, since both are cast without a check; any other implementation fails
     * with ClassCastException.
     */
    public IQueryResult executeQuery(IQuery query, InternalQueryOptions options,
            Collection parameters) throws ServiceException, DataAccessException,
            InvalidUsageException {
        // Older or unknown servers keep the superclass query path; everything below runs only for
        // servers at or above MEMENTO_REPLACEMENT_VERSION.
        if (requiresMementos_) {
            return super.executeQuery(query, options, parameters);
        }
        RepositoryBindingQuery queryImpl = (RepositoryBindingQuery) query;
        if (logger_.isLoggable(Level.FINE)) {
            logger_.fine("executeQuery: " + queryImpl.getQueryExpression());
        }
        EObjectSerialization serialization = null;
        // With null or empty parameters nothing is serialized, and null is sent in the third
        // argument slot.
        if (parameters != null && parameters.size() > 0) {
            Vector paramList = new Vector();
            Iterator paramIter = parameters.iterator();
            while (paramIter.hasNext()) {
                IQueryParameter clientParam = (IQueryParameter) paramIter.next();
                // Each client-side parameter is converted to its server QueryParameter form, and
                // all of them are serialized together as one list in a single call.
                QueryParameter serverParam = ((DefaultQueryParameter) clientParam)
                        .toQueryParameter();
                paramList.add(serverParam);
            }
            // Serialize the list of QueryParameter object values
            try {
                serialization = EObjectSerializer
                        .convert(
                                paramList,
                                SerializationUtils
                                        .getContainmentWithProxiesReferenceTraversal());
            } catch (SerializationException exc) {
                throw new ServiceException(
                        "Error converting the given list of QueryParameter object to serialized form.",
                        exc);
            }
        }

        Map opParameters = new HashMap();
        // Arguments are passed positionally in an array, so the handle, options and serialization
        // must stay in this order.
        opParameters.put("METHOD_ARGUMENTS",
                new Object[] {queryImpl.getHandle() , 
                options, serialization });
        List results = (List) execRepositoryOperation(
                "executeQuery_25", opParameters);
        // The raw result list from the server is wrapped together with the original query and
        // options; no deserialization happens in this method.
        return new DefaultQueryResult(query, options, results);
    }
    
    /**
     * Both branches return only the remove results of a five-argument save-and-delete with no
     * update-by-RID request. The second branch calls this class's overload, which checks the flag
     * again and then takes its own path.
     */
    public InternalRemoveResults saveAndDelete(Collection objectsToSave,
            InternalSaveOptions saveOptions, Collection objectsToDelete,
            InternalRemoveOptions removeOptions)
            throws ServiceException, DataAccessException,
            InvalidUsageException {
            if (requiresMementos_) {
                InternalSaveAndDeleteResult result = 
                    super.saveAndDelete(objectsToSave, saveOptions, objectsToDelete, removeOptions, null);
                return result.getRemoveResults();
            } 
                    
        InternalSaveAndDeleteResult result = saveAndDelete(objectsToSave,
                saveOptions, objectsToDelete, removeOptions, null);
        return result.getRemoveResults();
    }

    /**
     * On the memento-free path the whole save and delete travels as one
     * InternalSaveAndDeleteRequest to saveAndDelete_25. When the options ask for system
     * attributes, the objects the server returns are merged back into the caller's saved EObjects.
     */
    public InternalSaveAndDeleteResult saveAndDelete(Collection objectsToSave,
            InternalSaveOptions saveOptions, Collection objectsToDelete,
            InternalRemoveOptions removeOptions, InternalUpdateByRidRequest updateByRidRequest)
            throws ServiceException, DataAccessException,
            InvalidUsageException {

        if (requiresMementos_) {
            return super.saveAndDelete(objectsToSave, saveOptions, objectsToDelete,
                    removeOptions, updateByRidRequest);
        }

        EObjectSerialization serializedToSave = null;
        EObjectSerialization serializedToDelete = null;
        
        // Stays null when there is nothing to save. It is kept beyond serialization because the
        // merge step matches returned objects to saved ones by their position in this ordered
        // list.
        OrderedObjectList objectsToSaveList = null;

        try {
            if ((objectsToSave != null) && (objectsToSave.size() > 0)) {
                objectsToSaveList = SerializationUtils
                        .getOrderedObjectList(
                                objectsToSave,
                                SerializationUtils
                                        .getRootOnlyWithProxiesReferenceTraversal());
                // The traversal is applied while building the ordered list, so the conversion
                // itself is given none.
                serializedToSave = EObjectSerializer.convert(
                        objectsToSaveList, null);
            }
            if ((objectsToDelete != null) && (objectsToDelete.size() > 0)) {
                // Convert the list to serialized form.
                List objectsToDeleteList = new ArrayList(objectsToDelete);
                serializedToDelete = EObjectSerializer.convert(
                        objectsToDeleteList, SerializationUtils
                                .getRootOnlyWithProxiesReferenceTraversal());
            }
        } catch (SerializationException exc) {
            throw new ServiceException(
                    "Error converting the given collection of EObjects to serialized form.",
                    exc);
        }
                
        // Either serialization may be null when its collection was null or empty; the
        // update-by-RID request and both option objects travel in the same request.
        InternalSaveAndDeleteRequest request = new InternalSaveAndDeleteRequest(serializedToSave, serializedToDelete, updateByRidRequest,
                saveOptions, removeOptions); 

        try {
            Map<String, Object> parameters = new HashMap<String, Object>(2);
            parameters.put(
                    "saveAndDeleteRequest",
                    request);
            
                        
            List execOpResults = (List) execRepositoryOperation(
                    "saveAndDelete_25", parameters);

            // Only the first element of the returned list is used, and it must be an
            // InternalSaveAndDeleteResult; any other type ends the call with a ServiceException
            // naming that type.
            Object resultObject = execOpResults.get(0);
            InternalSaveAndDeleteResult saveAndDeleteResult = null;
            if (resultObject instanceof InternalSaveAndDeleteResult) {
                saveAndDeleteResult = (InternalSaveAndDeleteResult) resultObject;
            } else {
                throw new ServiceException(
                        "Error executing the operation saveAndDelete_25: server "
                                + "returned unexpected result type "
                                + resultObject.getClass().getCanonicalName());
            }

            // Merging happens only when system attributes are requested and the server returned a
            // serialization; otherwise the local objects stay as they were.
            if (saveOptions.isReturnSystemAttributes()) {
                // Apply read results from serialized results to the local EMF
                // state
                EObjectSerialization returnedObjects = saveAndDeleteResult
                        .getEObjectSerialization();
                if (returnedObjects != null) 
                {
                        // The by-order lookup pairs the nth returned object with the nth entry of
                        // objectsToSaveList, so values the server generated, such as RIDs, land on
                        // the objects the caller passed in.
                        IDeserializeEObjectLookup lookup = SerializationUtils
                                .getLookupByOrderForEObjects(objectsToSaveList);
                        IDeserializationEObjectHelper objInstantiator = SerializationUtils
                                .getMergingEObjectInstantiator(lookup, false, true,
                                        null, false);
                        EObjectDeserializer.convert(returnedObjects, RepositoryUtils
                                .getPackageLookup(this), objInstantiator);
                        
                } 
            }
            // The same result object is returned whether or not a merge took place.
            return saveAndDeleteResult;
        } catch (SerializationException exc) {
            throw new ServiceException(
                    "Error merging generated RIDs back into saved EObject graphs",
                    exc);
        }
    }


    public List getQueryInputParameters(IQuery query)
            throws ServiceException, InvalidUsageException,
            DataAccessException {
        if (requiresMementos_) {
            return super.getQueryInputParameters(query);
            }
        EObjectSerialization retVal = null;
        // The handle is sent positionally as the only method argument.
        InternalQueryHandle queryHandle = 
            ((RepositoryBindingQuery)query).getHandle();
        Map parameters = new HashMap();
        parameters.put("METHOD_ARGUMENTS", new Object[] { queryHandle });
        retVal = (EObjectSerialization) execRepositoryOperationSingleReturn(
                "getQueryInputParameters_25", parameters);

        // A null reply means the query has no input parameters, and it yields an empty list rather
        // than null.
        if (retVal == null) {
            // No parameters, return an empty List.
            return new ArrayList(1);
        }
        // Otherwise, convert from serialization form to EMF state
        IEPackageLookup modelLookup = RepositoryUtils
                .getPackageLookup(this);
        List oldStyleResults = null;
        try {
            oldStyleResults = EObjectDeserializer.convert(retVal,
                    modelLookup, null);
        } catch (SerializationException exc) {
            throw new ServiceException(
                    "Error converting the set of parameters from the serialized form to EObjects.",
                    exc);
        }
        // Each deserialized server QueryParameter is wrapped in a DefaultQueryParameter bound to
        // the given query, the reverse of the conversion in executeQuery.
        Vector result = new Vector();
        Iterator paramIter = oldStyleResults.iterator();
        while (paramIter.hasNext()) {
            QueryParameter param = (QueryParameter) paramIter.next();
            result.add(new DefaultQueryParameter(query, param));
        }
        return result;
    }
    
    /**
     * Sends only the given object, serialized with the root-only traversal, to resolveProxy_25,
     * then hands the reply to convertProxySerialization for merging through the client cache.
     */
    public List /* EObject */resolveProxy(org.eclipse.emf.ecore.EObject eObject,
            IClientCache clientCache, IProxyResolver proxyResolver,
            XMetaChangeTracker changeTracker)
            throws ServiceException, DataAccessException {
        if (requiresMementos_) {
            return super.resolveProxy(eObject, clientCache, proxyResolver, changeTracker);
        }

    // Serialize the object
    EObjectSerialization serialization = null;
    try {
        serialization = EObjectSerializer.convert(
                Collections.singletonList(eObject),
                SerializationUtils
                .getRootOnlyReferenceTraversal());
    } catch (SerializationException exc) {
        throw new ServiceException(
                "Error converting the given EObject to serialized form.",
                exc);
    }

        // Now, set up the parameters to execRepoOp and send to server.
        EObjectSerialization returnedSerialization;
            try {
                Map parameters = new HashMap();
                parameters.put("serialization", serialization);
                returnedSerialization = (EObjectSerialization) execRepositoryOperationSingleReturn("resolveProxy_25",
                        parameters);
            } catch (InvalidUsageException e) {
                // Wrap into a serviceException and rethrow
                String msg = "Unexpected error: " + e.getMessage();
                // InvalidUsageException is not in this method's throws clause, so it is logged at
                // SEVERE and rethrown as a ServiceException whose message keeps the original text.
                logger_.log(Level.SEVERE, msg, e);
                throw new ServiceException(msg, e);
            }
        return convertProxySerialization(clientCache, proxyResolver, returnedSerialization);

    }

    /**
     * Same exchange as the four-argument resolveProxy, except that the proxy strategy and its
     * options are added under their own keys in the parameter map sent to resolveProxy_25.
     */
    public List resolveProxy(EObject eObject, ProxyStrategies strategy,
            ProxyStrategyOptions options, IClientCache clientCache,
            IProxyResolver proxyResolver, XMetaChangeTracker changeTracker)
            throws ServiceException, DataAccessException {
        if (requiresMementos_) {
            return super.resolveProxy(eObject, strategy, options, clientCache, proxyResolver, changeTracker);
        }

        // Serialize the object
        EObjectSerialization serialization = null;

        try {
          serialization = EObjectSerializer
              .convert(
                  Collections.singletonList(eObject),
                  SerializationUtils
                      .getRootOnlyReferenceTraversal());
      } catch (SerializationException exc) {
          throw new ServiceException(
                  "Error converting the given EObject to serialized form.",
                  exc);
      }

        // Now, set up the parameters to execRepoOp and send to server.
        EObjectSerialization returnedSerialization;
        try {
          Map<String, Object> parameters = new HashMap<String, Object>();
          parameters.put("serialization", serialization);
          parameters.put("proxyStrategy", strategy);
          parameters.put("proxyStrategyOptions", options);
          returnedSerialization = (EObjectSerialization) 
                  execRepositoryOperationSingleReturn("resolveProxy_25", parameters);
                
        } catch (InvalidUsageException e) {
          // Wrap into a serviceException and rethrow
          String msg = "Unexpected error: " + e.getMessage();
          logger_.log(Level.SEVERE, msg, e);
          throw new ServiceException(msg, e);
        }
        return convertProxySerialization(clientCache, proxyResolver, returnedSerialization);
    }

    /**
     * Deserializes the server's reply through a merging instantiator whose lookup goes through the
     * client cache and the given proxy resolver. Only the objects that the instantiator reports as
     * newly created are returned, copied into a new list.
     */
    private List convertProxySerialization(IClientCache clientCache, IProxyResolver proxyResolver, EObjectSerialization returnedSerialization)
            throws ServiceException {
        if (returnedSerialization == null) {
            // This and the null-created case below return an immutable empty list, while a
            // non-empty result is a mutable ArrayList.
            return Collections.emptyList();
        }
            
        // Get the newly created/merged data into local EMF state.
        IEObjectLookup eObjectLookup = new DefaultRepositoryClientEObjectLookup(
                clientCache);
        IDeserializationEObjectHelper objInstantiator = SerializationUtils
                .getMergingEObjectInstantiator(eObjectLookup, false, false,
                        proxyResolver);
        try {
            EObjectDeserializer.convert(returnedSerialization, RepositoryUtils
                    .getPackageLookup(this), objInstantiator);
        } catch (SerializationException exc) {
            throw new ServiceException(
                    "Error applying the EObject inflation to the existing proxy EObject",
                    exc);
        }
        Collection<EObject> createdEObjs = objInstantiator
                .getCreatedEObjects();
        objInstantiator = null;
        if (createdEObjs == null) {
            return Collections.emptyList();
        } else {
            return new ArrayList<EObject>(createdEObjs);
        }

    }
    
    /**
     * Unlike the other operations, this one never checks requiresMementos_. It always calls
     * loadSerializedEObjectsByRid_251 and sends the client version along. The result is a
     * one-element list that holds the server's serialization as returned, not deserialized
     * EObjects.
     */
    public List /*EObjectSerialization*/loadObjectsByRid(List<String> ridsToLoad, String nsUri, 
            InternalLoadObjectsByRidOptions options) throws ServiceException, InvalidUsageException, DataAccessException {
        Map<String, Object> parameters =
            new HashMap<String, Object>();
        parameters.put("loadRids", ridsToLoad);
        parameters.put("loadModelNsUri", nsUri);
        parameters.put("loadOptions", options);
        parameters.put("CLIENT_VERSION", IRepositoryBinding.CLIENT_VERSION);

        EObjectSerialization ser = (EObjectSerialization) execRepositoryOperationSingleReturn(
                "loadSerializedEObjectsByRid_251", parameters);

        return Collections.singletonList(ser);
    }

    /**
     * Reports the flag fixed at initialize; it is true before initialize runs.
     */
    public boolean isBindingRequiresMementos() {
        return requiresMementos_;
    }

    /**
     * For example, a server version of 2500 gives false and 2499 gives true; a null version also
     * gives true, so the superclass path stays in use.
     */
    private boolean getRequiresMementos() {
        Integer serverVersion = getServerVersion();
        if (serverVersion == null) {
            // unknown server version -- assume mementos are required
            return true;
        }

        if (serverVersion.intValue() >= MEMENTO_REPLACEMENT_VERSION ) {
            return false;
        }

        return true;
        
    }

}
