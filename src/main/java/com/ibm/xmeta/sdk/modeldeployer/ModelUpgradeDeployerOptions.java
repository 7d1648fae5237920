package com.ibm.xmeta.sdk.modeldeployer;

import java.io.IOException;

/**
 *  This class contains the options for a model upgrade deployer instance.
 */
public class ModelUpgradeDeployerOptions extends ModelDeployerOptions
{

    /**
     * Constructor.
     * 
     * @param libDir directory where externally defined libraries reside.
     * @param deploymentOutputDir directory for storing deployment information
     * @throws IOException if the deployment output directory is not valid 
     */
    
    public ModelUpgradeDeployerOptions(String libDir, String deploymentOutputDir) throws IOException
    {
        // Inherits directory validation from the parent constructor, so the output directory may
        // be created here.
        super(libDir, deploymentOutputDir);
        
    }
    
    
    /**
     * Constructor.
     * @param libDir directory where externally defined libraries reside.
     * @param deploymentOutputDir directory for storing deployment information
     * @param automaticDeploymentMode is set to <code>true</code> (the default
     * value) then deployment occurs automatically. Otherwise manual deployment
     * is used.
     * @throws IOException if the deployment output directory is not valid
     */
    public ModelUpgradeDeployerOptions(String libDir, String deploymentOutputDir,  boolean automaticDeploymentMode)throws IOException
    {
        // The nsURI stays null because this class has no constructor that takes one.
        super(libDir, deploymentOutputDir, automaticDeploymentMode);
    }

}
