package com.melreza.xmeta.client.analysis.datalineage.impl;

import com.melreza.xmeta.analysis.AnalysisServiceConfigException;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.analysis.util.AnalysisPathUtil;
import com.melreza.xmeta.analysis.util.AnalysisUtil;
import com.melreza.xmeta.binding.analysis.datalineage.IStaticDataLineageBinding;
import com.melreza.xmeta.binding.analysis.datalineage.StaticDataLineageBindingFactory;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientConfiguration;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientUtil;
import com.melreza.xmeta.client.analysis.datalineage.IStaticDataLineageClient;
import com.melreza.xmeta.client.impl.AbstractDefaultServiceClient;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate;
import com.melreza.xmeta.util.config.ConfigurationException;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Default implementation of the IStaticDataLineageClient interface.
 */
public class DefaultStaticDataLineageClient
    extends AbstractDefaultServiceClient
    implements IStaticDataLineageClient
{
    private static final Logger logger_ = Logger.getLogger(DefaultStaticDataLineageClient.class);

    /**
     * Constructor.
     */
    public DefaultStaticDataLineageClient()
    {
    }

    /**
     * Initialize this component.
     * @throws ServiceException if the underlying Configuration object cannot be created.
     */
    public void initialize()
        throws ServiceException
    {
        // must perform client initialization before loading binding
        AnalysisServicesClientUtil.doClientInitialization();

        // The binding is created only after client initialization has run; calling performAnalysis
        // before initialize leaves sdlBinding_ null and fails with a NullPointerException.
        sdlBinding_ = StaticDataLineageBindingFactory.createStaticDataLineageBinding();

        // Registers the same binding instance with the base class so that it and this class share
        // one binding.
        setBinding(sdlBinding_);
    }

    /**
     * Perform an Analysis operation.
     * @param seedObjectRID the RID of the seed object to perform analysis on.
     * @param options the XMetaAnalysis EObject model containing the parameterization of this analysis
     * operation.
     * @return an EObject representation of the analysis result. An object whose eClass can vary depending
     * on the particular implementation but is analogous to the XMetaObjects model object AnalysisPath.
     * The user is responsible for knowing what types the returned EObject is capable of being.
     * @throws AnalysisServiceException if the Analysis operation cannot be performed.
     * @throws DataAccessException if a general exception occurred accessing the underlying data store.
     * @throws InvalidUsageException if the input does not make sense (part of it is correct but not all).
     * Having the right input values but being inconsistent in the context of the data store should be
     * reported with a DataAccessException.
     */
    public AnalysisPath performAnalysis(
        String seedObjectRID,
        StaticDataLineageTemplate options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        // The guard keeps the template string from being built when debug logging is off.
        if (logger_.isDebugEnabled()) {
            logger_.debug("performAnalysis: " + seedObjectRID + ", " + AnalysisUtil.getTemplateString(
                    options));
        }

        EObjectMemento
            inputParamMem = null;
        try {
            // The false flag is passed as-is; the template is sent to the binding as a memento,
            // not as a live EObject.
            inputParamMem = EObjectMementoConverter.getEObjectMemento(options, false);
        } catch (EmfMementoConversionException exc) {
            // The conversion failure is reported as a configuration error, and the original
            // exception is not chained.
            throw new AnalysisServiceConfigException("Error converting the template object to a memento");
        }

        EObjectMemento
            resultMem = sdlBinding_.performAnalysis(seedObjectRID, inputParamMem);

        EObject                                             // convert back from an EObjectsMemento
            analysisResult = null;                          // to an EObject
        try {
            analysisResult = EObjectMementoConverter.getEObject(resultMem);
        } catch (EmfMementoConversionException exc) {
            throw new AnalysisServiceConfigException(
                    "Error converting the result from an EObjectsMemento to an EObject");
        }
        // Drops the reference to the memento once it has been converted, so it is not held during
        // the dump below.
        resultMem = null;

        // A null result also fails this check, so callers never receive null from this method.
        if (!(analysisResult instanceof AnalysisPath)) {
            logger_.error("Encountered unexpected path result: " + analysisResult);
            throw new AnalysisServiceOperationException("Result from service not an AnalysisPath object");
        }
        AnalysisPath                                        // dump path if a dump file is configured
            path = (AnalysisPath)analysisResult;
        // Dumping is optional: a configuration failure is only logged as a warning and the path is
        // still returned.
        try {
            AnalysisServicesClientConfiguration             // get the client configuration object
                config = AnalysisServicesClientConfiguration.getInstance();

            String                                          // get the tracer filename
                dumpPath = config.getAnalysisPathFile("DataLineage.Static");
            // A null file name means no dump file is configured for "DataLineage.Static".
            if (dumpPath != null) {                         // dumping enabled...
                // This rebuilds the same text as the debug message so that the dump records the
                // seed and template that produced it.
                String
                    dbgStr = "performAnalysis: " + seedObjectRID + ", " + AnalysisUtil.getTemplateString(
                            options);
                AnalysisPathUtil.printPath(dumpPath, path.getRootNode(), dbgStr);
            }
        } catch (ConfigurationException exc) {
            logger_.warn(exc);
        }

        return path;
    }

    private IStaticDataLineageBinding sdlBinding_;
}
