/*
 * Prints a header and then one indented line for each artifact the registry holds for a namespace
 * URI, and returns 0 in every case, even when the collection is empty and only the header appears.
 */
package com.melreza.xmeta.client.repository.command.modelStatus;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;
import java.util.Iterator;

public class ListArtifactsRegistryAction implements RegistryAction
{
    private String nsUri_;

    public ListArtifactsRegistryAction(String nsUri)
    {
        nsUri_ = nsUri;
    }

    public int run(IModelRegistryClient registry) throws DataAccessException, ServiceException, InvalidUsageException
    {
        Collection deployed = registry.getModelArtifacts(nsUri_);
        System.out.println("Deployed artifacts for " + nsUri_  + ":");
        Iterator it = deployed.iterator();
        while (it.hasNext()) {
            // The collection is raw, so each element is cast; an element of another type would
            // throw ClassCastException.
            ModelArtifact ma = (ModelArtifact) it.next();
            // Builds lines of the form "  NAME (type=TYPE, desc=DESC)"; a null field is appended
            // as the text null.
            StringBuffer line = new StringBuffer("  ");
            line.append(ma.getName());
            line.append(" (type=");
            line.append(ma.getFileContentType());
            line.append(", desc=");
            line.append(ma.getDescription());
            line.append(')');
            System.out.println(line.toString());
        }

        return 0;
    }
}
