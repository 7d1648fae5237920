package com.ibm.xmeta.sdk.modeldeployer;

import java.io.File;
import java.io.IOException;

/**
 * This class contains the options for a model deployer instance.
 */
public class ModelDeployerOptions
{
    private String libDir_;

    private String deploymentOutputDir_;

    /**
     * Defaults to automatic deployment. The two-argument constructor also passes true, so both
     * paths agree.
     */
    private boolean automaticDeploymentMode_ = true;

    private String nsURI_;

    /**
     * Whether the unique constraints of the model are applied when it is deployed (internal use).
     */
    private boolean withConstraints_ = false;

    /**
     * Name of the database of the repository, for the tablespace clause of the SQL for DB2 on z/OS.
     */
    private String db2ZDatabaseName_;

    /**
     * Constructor.
     * @param libDir directory where externally defined libraries reside
     * @param deploymentOutputDir directory for storing deployment information
     * @throws IOException if the deployment output directory is not valid 
     */
    public ModelDeployerOptions(String libDir, String deploymentOutputDir)
            throws IOException
    {
        // Equivalent to calling the four-argument constructor with automatic mode true and a null
        // nsURI.
        this(libDir, deploymentOutputDir, true);
    }
    
    
    /**
     * Constructor.
     * @param libDir directory where externally defined libraries reside
     * @param deploymentOutputDir directory for storing deployment information
     * @param automaticDeploymentMode is set to <code>true</code> (the default
     * value) then deployment occurs automatically. Otherwise manual deployment
     * is used.
     * @throws IOException if the deployment output directory is not valid
     */
    public ModelDeployerOptions(String libDir, String deploymentOutputDir,
            boolean automaticDeploymentMode) throws IOException
    {
        this(libDir, deploymentOutputDir, automaticDeploymentMode, null);
    }
    
    /**
     * Constructor.
     * @param libDir directory where externally defined libraries reside
     * @param outputDir directory for storing deployment information
     * @param automaticDeploymentMode is set to <code>true</code> (the default
     * value) then deployment occurs automatically. Otherwise manual deployment
     * is used.
     * @param nsURI a nsURI for deployment.
     * @throws IOException if the deployment output directory is not valid
     */
    public ModelDeployerOptions(String libDir, String outputDir,
            boolean automaticDeploymentMode, String nsURI)  throws IOException
    {
        libDir_ = libDir;
        deploymentOutputDir_ = outputDir;
        automaticDeploymentMode_ = automaticDeploymentMode;
        nsURI_=nsURI;
        // Validation runs after the fields are assigned. It can create the output directory as a
        // side effect and throws if the directory is still missing.
        validateDirectory(deploymentOutputDir_);
    }
    

    /**
     * @return the libDir
     */
    public String getLibDir()
    {
        return libDir_;
    }
    
    /**
     * @return Returns the deploymentOutputDir.
     */
    public String getOutputDir()
    {
        return deploymentOutputDir_;
    }

    /**
     * @return the automaticDeploymentMode
     */
    public boolean isAutomaticDeploymentMode()
    {
        return automaticDeploymentMode_;
    }
    
    /**
     * @return the nsURI
     */
    public String getnsURI()
    {
        return nsURI_;
    }

    public boolean isWithConstraints()
    {
        return withConstraints_;
    }

    public void setWithConstraints(boolean withConstraints)
    {
        withConstraints_ = withConstraints;
    }

    public String getDb2ZDatabaseName()
    {
        return db2ZDatabaseName_;
    }

    public void setDb2ZDatabaseName(String db2ZDatabaseName)
    {
        db2ZDatabaseName_ = db2ZDatabaseName;
    }

    // Creates the directory if it is missing; fails if it still does not exist.
    private void validateDirectory(String directotyPath) throws IOException
    {
        File directory = new File(directotyPath);
        if (!directory.exists())
        {
                // mkdir creates only the last path element and does not create missing parents.
                // Its return value is ignored, and the exists() check below decides success.
                directory.mkdir();
        }
        // The directory is checked again here, so an existing path that is a plain file also
        // passes. Only a path that still does not exist is rejected.
        if (!directory.exists())
        {
                throw new IOException("failed to create directory");
        }
    }

}
