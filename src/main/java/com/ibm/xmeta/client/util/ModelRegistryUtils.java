package com.ibm.xmeta.client.util;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.client.repository.ModelRegistryClientFactory;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.XMetaUtils;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * Utilities for dealing with the model registry.
 *
 */
public class ModelRegistryUtils {

    /** Logger.*/
    private static final Logger logger_ = Logger.getLogger(ModelRegistryUtils.class.getName());

    static {
        // Runs once when the class is first loaded, so the XMeta runtime is initialized before any
        // retrieval method can run.
        XMetaUtils.initializeXMetaRuntime();
    }

    /**
     * Private constructor: all methods are static.
     */
    private ModelRegistryUtils() {

    }

    /**
     * Retrieve the default asset closure rules artifact from the model registry
     * for the specific model
     * @param pkgNsUri  The package namespace URI for which the artifact is to be retrieved.
     * @return AssetClosureRules  The artifact, or null if it could not be retrieved.
     * @throws InvalidUsageException
     * @throws ServiceException
     */
    public static AssetClosureRules retrieveDefaultClosureRules(String pkgNsUri) throws InvalidUsageException, ServiceException {
       return retrieveDefaultClosureRules(pkgNsUri, null);
    }

    /**
     * Retrieve the default asset closure rules artifact from the model registry
     * for the specific model
     * @param pkgNsUri  The package namespace URI for which the artifact is to be retrieved.
     * @param client  The model registry client to use, or null if a new one should be created.
     * @return AssetClosureRules  The artifact, or null if it could not be retrieved.
     * @throws InvalidUsageException
     * @throws ServiceException
     */
    public static AssetClosureRules retrieveDefaultClosureRules(String pkgNsUri, IModelRegistryClient client) throws InvalidUsageException, ServiceException {
       return retrieveClosureRules(pkgNsUri, client, "default");
    }

    /**
     * Retrieve the asset closure rules artifact from the model registry
     * for the specific model
     * @param pkgNsUri  The package namespace URI for which the artifact is to be retrieved.
     * @param client  The model registry client to use, or null if a new one should be created.
     * @param rulesSet The name of the rules set to retrieve.
     * @return AssetClosureRules  The artifact, or null if it could not be retrieved.
     * @throws InvalidUsageException
     * @throws ServiceException
     */
    public static AssetClosureRules retrieveClosureRules(String pkgNsUri, IModelRegistryClient client, String rulesSet) throws InvalidUsageException, ServiceException {
        boolean clientCreated = false;
        if ( client == null ) {
            client = ModelRegistryClientFactory.createModelRegistryClient();
            clientCreated = true;
        }
        // The rules set name is appended to a fixed prefix, so "default" looks up the artifact
        // "xmeta_asset_closure_default".
        String artifactName = "xmeta_asset_closure_" + rulesSet;
        AssetClosureRules rules;
        try {
            rules = (AssetClosureRules)retrieveArtifactEObject(client, pkgNsUri, artifactName, AssetClosureRules.class);
        } finally {
            if ( clientCreated ) {
                try {
                    client.release();
                } catch (ServiceException e) {
                    logger_.log(Level.WARNING,"Error trying to release auto client: " + e.getMessage(), e);
                }
            }
        }

        // Null here means the model is not deployed, the artifact is missing or empty, or it did
        // not hold exactly one object.
        return rules;
    }

    /**
     * Retrieve the XMeta Annotation Set.
     * @param pkgNsUri  The package namespace URI for which the artifact is to be retrieved.
     * @return AnnotationSet  The result set, which may be null.
     * @throws ServiceException
     * @throws InvalidUsageException
     */
    public static AnnotationSet retrieveXMetaAnnotationSet(String pkgNsUri) throws ServiceException, InvalidUsageException {
       return retrieveXMetaAnnotationSet(pkgNsUri,null);
    }

    /**
     * Retrieve the XMeta Annotation Set.
     * @param pkgNsUri  The package namespace URI for which the artifact is to be retrieved.
     * @param client  The model registry client to use, or null if a new one should be created.
     * @return AnnotationSet  The result set, which may be null.
     * @throws ServiceException
     * @throws InvalidUsageException
     */
    public static AnnotationSet retrieveXMetaAnnotationSet(String pkgNsUri, IModelRegistryClient client) throws ServiceException, InvalidUsageException {
        boolean clientCreated = false;
        if ( client == null ) {
            client = ModelRegistryClientFactory.createModelRegistryClient();
            clientCreated = true;
        }
        AnnotationSet aset;
        try {
            aset = (AnnotationSet) retrieveArtifactEObject(client, pkgNsUri, "xmeta_semantics", AnnotationSet.class);
        } finally {
            // Same ownership rule as for closure rules: release only a client this method created,
            // and never let a release failure escape.
            if ( clientCreated ) {
                try {
                    client.release();
                } catch (ServiceException e) {
                    logger_.log(Level.WARNING,"Error trying to release auto client: " + e.getMessage(), e);
                }
            }
        }

        return aset;
    }

    /**
     * Retrieve an artifact from the model registry as an EObject, ensuring that the retrieved object
     * conforms to any restriction in checkClass.
     * This method will return null in all circumstances involving non-deployed models or non-existent
     * artifacts.
     * @param client The model registry client to use
     * @param pkgNsUri The package name space URI for which the artifact is to be retrieved.
     * @param artifactName The name of the artifact being retrieved.
     * @param checkClass  Class which the retrieved object must conform to, or null if no conformance
     * requirement is to be made.
     * @return EObject  The retrieved EObject, or null.
     * @throws ServiceException
     */
    private static EObject retrieveArtifactEObject(IModelRegistryClient client, String pkgNsUri, String artifactName, Class checkClass) throws ServiceException {
        ModelArtifact artifact = null;
        try{
            // An undeployed model is treated as "no artifact" and gives null rather than an
            // exception.
            if ( !client.isModelDeployed(pkgNsUri) ) {
                if ( logger_.isLoggable(Level.FINE) ) {
                    logger_.fine("model " + pkgNsUri + " for artifact " + artifactName + " is not deployed");
                }
                return null;
            }
            artifact = client.getModelArtifact(pkgNsUri, artifactName);
        } catch(DataAccessException e){
            String msg = "Unable to retrieve " + pkgNsUri + "::" + artifactName + " from model registry";
            logger_.log(Level.SEVERE, msg, e);
            throw new ServiceException(msg, e);
        } catch(InvalidUsageException e){
            String msg = "Unable to retrieve " + pkgNsUri + "::" + artifactName + " from model registry";
            logger_.log(Level.SEVERE, msg, e);
            throw new ServiceException(msg, e);
        } catch(ServiceException e){
            String msg = "Unable to retrieve " + pkgNsUri + "::" + artifactName + " from model registry";
            logger_.log(Level.SEVERE, msg, e);
            throw new ServiceException(msg, e);
        }

        // A missing artifact, empty content and null parsed contents all give null, logged only at
        // FINE level.
        if ( artifact == null ) {
            if ( logger_.isLoggable(Level.FINE) ) {
                logger_.fine("model artifact " + pkgNsUri + "::" + artifactName + " is null");
            }
            return null;
        }
        byte[] xmi = artifact.getContent();
        // A zero-length byte array is handled like null content and is never passed to the XMI
        // converter.
        if ( xmi == null || xmi.length == 0 ) {
            if ( logger_.isLoggable(Level.FINE) ) {
                logger_.fine("XMI for model artifact " + pkgNsUri + "::" + artifactName + " is null");
            }
            return null;
        }
        List contents;
        try {
            contents = XMetaUtils.convertXmiToEObjects(xmi);
        } catch (EmfUtilityException e) {
            String msg = "Error converting artifact " + pkgNsUri + "::" + artifactName + " from model registry";
            logger_.log(Level.SEVERE, msg, e);
            throw new ServiceException(msg, e);
        }
        if ( contents == null ) {
            if ( logger_.isLoggable(Level.FINE) ) {
                logger_.fine("Null object for artifact " + pkgNsUri + "::" + artifactName);
            }
            return null;
        }
        EObject result = null;
        // Exactly one root object is accepted; zero or several roots log a warning and give null
        // instead of picking one.
        if ( contents.size() == 1 ) {
            Object firstContent = contents.get(0);
            // A single root of the wrong type is an error, unlike the null cases above, because
            // the caller's cast would otherwise fail.
            if ( checkClass != null && !checkClass.isInstance(firstContent) ) {
                throw new ServiceException("Artifact " + pkgNsUri + "::" + artifactName + " not of type " + checkClass);
            }
            result = (EObject)firstContent;
        } else {
            logger_.warning("Found " + contents.size() + " objects for artifact " + pkgNsUri + "::" + artifactName + " - expected 1.");
        }

        return result;
    }
}
