package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.exception.XMetaException;

import java.util.List;

/**
 * This interface handles the deployment of upgraded modules. The {@link #deployModel()} API
 * will have all the necessary logic needed to upgrade a module/models.
 * <code>
 * The upgrade framework will parse all the contained models and construct metadata
 * information to perfom process aheads.
 *   1. Parse and check if models can be upgraded and displays what needs to be upgraded
 *   2. perform fixing of models --- this requires xmetagen to be run and generate any necessary structures.
 *   3. Perform data migration to newly created tables. 
 * 
 *  These steps are the same steps that will be performed while deploying a new model.The
 *  difference will be in some of the queries framed based on if the model is new or it is being 
 *  upgraded.
 * </code>
 *
 */
public interface IModelUpgradeDeployer
{
    
    /** 
     * Deploys the upgraded models.
     * 
     * @throws XMetaException thrown is an error is encountered
     */
    void deployModel() throws XMetaException;
    
    
    /**
     * Performs the checks needed before an upgrade deployment.
     * 
     *  @throws XMetaException thrown is an error is encountered
     */
    void deployValidate() throws XMetaException;
    
    /**
     * 
     * @return a list of strings, each representing an sql statement.
     * @throws XMetaException
     */
    List getUpgradeSQLScrips() throws XMetaException;
    
    /**
     * Restores the files that were copied or extracted to the temporary directory.
     * 
     * @throws XMetaException thrown is an error is encountered
     */
   void restoreFiles() throws XMetaException;
   
   
   /**
    * Returns the current deploy status of the process.
    * 
    * @return an integer representing the current deploy state.
    */
   int getUpgradeDeployStatus();
}
