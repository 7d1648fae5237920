/*
 * Lists every deployed model the registry reports as indented lines under a "Deployed models:"
 * header, and returns 0 whatever the count.
 */
package com.melreza.xmeta.client.repository.command.modelStatus;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;

import java.util.Collection;
import java.util.Iterator;

public class ListDeployedRegistryAction implements RegistryAction
{
    public int run(IModelRegistryClient registry) throws DataAccessException, ServiceException
    {
        Collection deployed = registry.getAllDeployedModels();
        System.out.println("Deployed models:");
        Iterator it = deployed.iterator();
        while (it.hasNext()) {
            // Elements of the raw collection are cast to ModelDeploymentInfo, so any other type
            // throws ClassCastException.
            ModelDeploymentInfo info = (ModelDeploymentInfo) it.next();
            StringBuffer line = new StringBuffer("  ");
            line.append(info.getModelName());
            line.append(" (nsuri=");
            line.append(info.getNsUri());
            // The status clause is optional: a model with a status gives "  NAME (nsuri=URI,
            // status=DESC)", and one without gives "  NAME (nsuri=URI)".
            if (info.getDeploymentStatus() != null) {
                line.append(", status=");
                line.append(info.getDeploymentStatus().getStatusDescription());
            }
            line.append(')');
            System.out.println(line.toString());
        }

        return 0;
    }
}
