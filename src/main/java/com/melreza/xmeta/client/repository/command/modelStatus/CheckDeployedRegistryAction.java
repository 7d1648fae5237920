/*
 * Reports whether the model with one namespace URI is deployed, printing a line to standard output
 * and returning 200 when the registry says it is and 100 when it is not.
 */
package com.melreza.xmeta.client.repository.command.modelStatus;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

public class CheckDeployedRegistryAction implements RegistryAction
{
    /**
     * Namespace URI passed unchanged to isModelDeployed; set once by the constructor.
     */
    private String nsUri_;

    public CheckDeployedRegistryAction(String nsUri)
    {
        nsUri_ = nsUri;
    }

    public int run(IModelRegistryClient registry) throws DataAccessException, ServiceException, InvalidUsageException
    {
        boolean deployed = registry.isModelDeployed(nsUri_);
        if (deployed) {
            System.out.println("Model deployed: " + nsUri_);
            return 200;
        }
        else {
            System.out.println("Model not found: " + nsUri_);
            return 100;
        }
    }
}
