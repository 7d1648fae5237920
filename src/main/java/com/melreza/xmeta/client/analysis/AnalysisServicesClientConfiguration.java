package com.melreza.xmeta.client.analysis;

import com.melreza.xmeta.client.analysis.datalineage.IStaticDataLineageClient;
import com.melreza.xmeta.client.analysis.differencing.IObjectDifferencingClient;
import com.melreza.xmeta.client.analysis.impact.IImpactAnalysisClient;
import com.melreza.xmeta.client.analysis.importexport.IExportClient;
import com.melreza.xmeta.client.analysis.importexport.IImportClient;
import com.melreza.xmeta.client.analysis.merge.IObjectMergeClient;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Configuration class to expose analysis services specific client configuration
 * data.
 */
public class AnalysisServicesClientConfiguration
{
	//********************************************************************************
	// Class Data
	//********************************************************************************

	// analysis services client configuration keys
    private static final String OBJECT_MERGE_CLIENT_IMPL =
		"AnalysisServicesClient.objectMergeClientImpl";

    /**
     * This key is read as a boolean, and ObjectMergeClientFactory wraps the client in a spy only
     * when it is true.
     */
    private static final String OBJECT_MERGE_CLIENT_SPY_ENABLED =
		"AnalysisServicesClient.objectMergeClientSpy.enabled";

    private static final String IMPORT_CLIENT_IMPL =
		"AnalysisServicesClient.importClientImpl";

    private static final String IMPORT_CLIENT_SPY_ENABLED =
		"AnalysisServicesClient.importClientSpy.enabled";

    private static final String EXPORT_CLIENT_IMPL =
		"AnalysisServicesClient.exportClientImpl";

    private static final String EXPORT_CLIENT_SPY_ENABLED =
		"AnalysisServicesClient.exportClientSpy.enabled";

    private static final String OBJECT_DIFFERENCING_CLIENT_IMPL =
		"AnalysisServicesClient.objectDifferencingClientImpl";

    private static final String OBJECT_DIFFERENCING_CLIENT_SPY_ENABLED =
		"AnalysisServicesClient.objectDifferencingClientSpy.enabled";

    private static final String STATIC_DATA_LINEAGE_CLIENT_IMPL =
		"AnalysisServicesClient.staticDataLineageClientImpl";

    private static final String STATIC_DATA_LINEAGE_CLIENT_SPY_ENABLED =
		"AnalysisServicesClient.staticDataLineageClientSpy.enabled";

    private static final String IMPACT_ANALYSIS_CLIENT_IMPL =
		"AnalysisServicesClient.impactAnalysisClientImpl";

    private static final String IMPACT_ANALYSIS_CLIENT_SPY_ENABLED =
		"AnalysisServicesClient.impactAnalysisClientSpy.enabled";

    /**
     * Suffix of the key, after "AnalysisServicesClient." and the analysis name, naming the file
     * an analysis path is written to for tracing.
     */
    private static final String ANALYSIS_PATH_FILE = ".analysisPathFile";

    /**
     * Suffix of the key, after "AnalysisServicesClient." and the context name, saying whether the
     * identity closure follows the identity annotations of the model.
     */
    private static final String IDENTITY_CLOSURE_USE_ANNOTATIONS = ".identityClosure.useAnnotations";


    //********************************************************************************
    // Instance Data
    //********************************************************************************

    private IConfiguration configuration_ = null;


    //********************************************************************************
    // Constructors
    //********************************************************************************

    /**
     * Creates a new instance and initialize with the given configuration
     *
     * @param config
     */
    public AnalysisServicesClientConfiguration(IConfiguration config)
    {
        configuration_ = config;
    }

    /**
     * Each call builds a new wrapper around the global configuration; no instance is cached here.
     */
    public static AnalysisServicesClientConfiguration getInstance()
        throws ConfigurationException
    {
        return new AnalysisServicesClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
    }

	//********************************************************************************
	// AnalysisServicesClientConfiguration Configuration Accessors
	//********************************************************************************

    /**
     * Get the class that implements the IObjectMergeClient interface
     *
     * @return IObjectMergeClient implementation class
     */
    public Class getObjectMergeClientImpl()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        // Passing IObjectMergeClient as a required interface makes the lookup accept only a class
        // that implements it, which the factory's cast relies on.
        Class[] requiredInterfaces = { IObjectMergeClient.class };

        return configuration_.getEntryAsClass(OBJECT_MERGE_CLIENT_IMPL, requiredInterfaces);
    }

    /**
     * Determine if the IObjectMergeClient spy is enabled
     *
     * @return true if the IObjectMergeClient spy is enabled
     */
    public boolean getObjectMergeClientSpyEnabled()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(OBJECT_MERGE_CLIENT_SPY_ENABLED);
    }

    /**
     * Get the class that implements the IImportClient interface
     *
     * @return IImportClient implementation class
     */
    public Class getImportClientImpl()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        Class[] requiredInterfaces = { IImportClient.class };

        return configuration_.getEntryAsClass(IMPORT_CLIENT_IMPL, requiredInterfaces);
    }

    /**
     * Determine if the IImportClient spy is enabled
     *
     * @return true if the IImportClient spy is enabled
     */
    public boolean getImportClientSpyEnabled()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(IMPORT_CLIENT_SPY_ENABLED);
    }

    /**
     * Get the class that implements the IExportClient interface
     *
     * @return IExportClient implementation class
     */
    public Class getExportClientImpl()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        Class[] requiredInterfaces = { IExportClient.class };

        return configuration_.getEntryAsClass(EXPORT_CLIENT_IMPL, requiredInterfaces);
    }

    /**
     * Determine if the IExportClient spy is enabled
     *
     * @return true if the IExportClient spy is enabled
     */
    public boolean getExportClientSpyEnabled()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(EXPORT_CLIENT_SPY_ENABLED);
    }

    /**
     * Get the class that implements the IObjectDifferencingClient interface
     *
     * @return IObjectDifferencingClient implementation class
     */
    public Class getObjectDifferencingClientImpl()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        Class[] requiredInterfaces = { IObjectDifferencingClient.class };

        return configuration_.getEntryAsClass(OBJECT_DIFFERENCING_CLIENT_IMPL, requiredInterfaces);
    }

    /**
     * Determine if the IObjectDifferencingClient spy is enabled
     *
     * @return true if the IObjectDifferencingClient spy is enabled
     */
    public boolean getObjectDifferencingClientSpyEnabled()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(OBJECT_DIFFERENCING_CLIENT_SPY_ENABLED);
    }

    /**
     * Get the class that implements the IStaticDataLineageClient interface
     *
     * @return IStaticDataLineageClient implementation class
     */
    public Class getStaticDataLineageClientImpl()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        Class[] requiredInterfaces = { IStaticDataLineageClient.class };

        return configuration_.getEntryAsClass(STATIC_DATA_LINEAGE_CLIENT_IMPL, requiredInterfaces);
    }

    /**
     * Determine if the IStaticDataLineageClient spy is enabled
     *
     * @return true if the IStaticDataLineageClient spy is enabled
     */
    public boolean getStaticDataLineageClientSpyEnabled()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(STATIC_DATA_LINEAGE_CLIENT_SPY_ENABLED);
    }

    /**
     * Get the class that implements the IImpactAnalysisClient interface
     *
     * @return IImpactAnalysisClient implementation class
     */
    public Class getImpactAnalysisClientImpl()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        Class[] requiredInterfaces = { IImpactAnalysisClient.class };

        return configuration_.getEntryAsClass(IMPACT_ANALYSIS_CLIENT_IMPL, requiredInterfaces);
    }

    /**
     * Determine if the IImpactAnalysisClient spy is enabled
     *
     * @return true if the IImpactAnalysisClient spy is enabled
     */
    public boolean getImpactAnalysisClientSpyEnabled()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(IMPACT_ANALYSIS_CLIENT_SPY_ENABLED);
    }

    /**
     * Get the file the path of the given analysis is written to for tracing
     *
     * @param analysisName name of the analysis, e.g. "ImpactAnalysis"
     * @return the file name, or null when no file is configured (no tracing)
     */
    public String getAnalysisPathFile(String analysisName)
        throws ConfigurationException
    {
        try
        {
            return configuration_.getEntryAsString("AnalysisServicesClient." + analysisName + ANALYSIS_PATH_FILE);
        }
        catch (EntryNotFoundException e)
        {
            return null;
        }
    }

    /**
     * Determine if the identity closure of the given context follows the identity annotations
     *
     * @param contextName name of the context, e.g. "Metadata.Import"
     * @return true if the identity annotations are used
     * @throws ConfigurationException also when the entry is missing or not 'Y' or 'N'
     */
    public boolean getIdentityClosureUseAnnotations(String contextName)
        throws ConfigurationException
    {
        String key = "AnalysisServicesClient." + contextName + IDENTITY_CLOSURE_USE_ANNOTATIONS;
        try
        {
            return configuration_.getEntryAsBoolean(key);
        }
        catch (EntryNotFoundException e)
        {
            throw new ConfigurationException("Entry not found: " + key, e);
        }
        catch (EntryValueFormatException e)
        {
            throw new ConfigurationException("Entry is not 'Y' or 'N': " + key, e);
        }
    }

}
