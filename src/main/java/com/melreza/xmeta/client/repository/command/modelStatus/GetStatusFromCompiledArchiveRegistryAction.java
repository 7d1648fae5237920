/*
 * Turns the status that ModelStatusDetector works out for a compiled archive into a printed
 * message and a code from 300 to 303, with one code per outcome, whether deployed or not.
 */
package com.melreza.xmeta.client.repository.command.modelStatus;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.exception.ServiceException;

import java.io.File;

public class GetStatusFromCompiledArchiveRegistryAction implements RegistryAction
{
    private File compiledArchive_ = null;

    public GetStatusFromCompiledArchiveRegistryAction(File compiledArchive)
    {
        compiledArchive_ = compiledArchive;
    }

    public int run(IModelRegistryClient registry) throws ServiceException
    {
        // Both the registry client and the archive file go to the detector; this method only
        // translates the result it returns.
        ModelStatusDetector.ModelStatus status = ModelStatusDetector.getModelStatus(registry, compiledArchive_);
        if (status == ModelStatusDetector.ModelStatus.NOT_DEPLOYED) {
            System.out.println("The model is not deployed.");
            return 300;
        }
        else if (status == ModelStatusDetector.ModelStatus.DEPLOYED_AND_OLDER_THAN_REGISTRY) {
            System.out.println("The model is deployed, and it appears to be older than what is in the model registry.");
            return 301;
        }
        else if (status == ModelStatusDetector.ModelStatus.DEPLOYED_AND_SAME_AS_REGISTRY) {
            System.out.println("The model is deployed, and it appears to be the same as what is in the model registry.");
            return 302;
        }
        else if (status == ModelStatusDetector.ModelStatus.DEPLOYED_AND_NEWER_THAN_REGISTRY) {
            System.out.println("The model is deployed, and it appears to be newer than what is in the model registry.");
            return 303;
        }
        else {
            // Reached for any status other than the four checked above, including null, since each
            // branch tests by identity; the message then ends in the status's string form, for
            // example "Unknown model status: null".
            throw new ServiceException("Unknown model status: " + status);
        }
    }
}
