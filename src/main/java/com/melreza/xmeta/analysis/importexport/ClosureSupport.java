package com.melreza.xmeta.analysis.importexport;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.analysis.util.IdentityClosureSupport;
import com.melreza.xmeta.identity.IIdentityProvider;
import com.melreza.xmeta.identity.IdentityException;

import java.util.List;

/**
 * The objects an import or export of given objects carries: the objects, everything they
 * contain and the identity closure of all of these.
 */
public class ClosureSupport
{
    /**
     * Holds only static helpers and is never instantiated.
     */
    private ClosureSupport()
    {
    }

    /**
     * @param eObjects the objects to import or export
     * @param serviceContext the service the closure is for (e.g. "Metadata.Import"), named in errors
     * @param identityProvider gives the identity definitions; null: the model's annotations
     * @return the closure, in the order the objects are reached
     */
    public static List getEObjectsClosure(List eObjects, String serviceContext, IIdentityProvider identityProvider)
        throws AnalysisServiceException
    {
        try
        {
            // Identity failures are rewrapped so callers only ever see AnalysisServiceException,
            // with the original kept as the cause.
            return IdentityClosureSupport.getClosure(eObjects, true, true, identityProvider);
        }
        catch (IdentityException e)
        {
            // For example, "Metadata.Import" gives "Error deriving the Metadata.Import closure
            // from the identity definitions: " followed by the cause's message.
            throw new AnalysisServiceOperationException("Error deriving the " + serviceContext
                + " closure from the identity definitions: " + e.getMessage(), e);
        }
    }
}
