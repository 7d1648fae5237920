package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Interface for performing recovery use cases for a Model Deployment
 * operation. Use cases include:
 * <br>
 * 	1. Recover database connection after database was unexpetedly 
 * 	   shutdown during deployment operation.
 * <br>
 * 	2. Report on recovered filesystem operations for current model 
 * 	   deployment operation. 
 * 	3. Restore any artifacts archived/saved during deployment operation 
 * 	   (ie., xmetagen jar) for current deployment operation.
 * <br>
 * 	4. If all else fails, allow the DBA to force out any lock contention 
 * 	   for deployment to occur.
 * 
 * Some methods would not be implemented if a usecase does not apply.
 * 
 */
public interface IModelDeployerRecovery
{
    /**
     * Method to recover a deployment operation. 
     * @param options Singleton {@link ModelDeployerOptions} instance used during the current deployment operation.
     * @throws XMetaException
     */
    public void recover(ModelDeployerOptions options) throws XMetaException;

    /**
     * Method to unlock any lock contention on deploying a model in  a system.
     * @throws XMetaException
     */
    public void unlockModelDeployment() throws XMetaException;
}
