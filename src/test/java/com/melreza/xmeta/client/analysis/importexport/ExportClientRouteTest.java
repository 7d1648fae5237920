package com.melreza.xmeta.client.analysis.importexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melreza.xmeta.exception.ServiceException;

import org.junit.Test;

/**
 * The export client is made from the settings, creates its binding, and the binding looks the
 * business up through the configured (JNDI) route; with no application server the lookup fails.
 */
public class ExportClientRouteTest
{
    @Test
    public void withoutServerTheBindingReportsTheFailedLookup() throws Exception
    {
        try
        {
            ImportExportClientFactory.createExportClient();
            fail("no application server here, the EJB home cannot be found");
        }
        catch (ServiceException e)
        {
            assertEquals("ExportBindingFactory: Error creating an instance of IExportBinding.", e.getMessage());
            assertEquals("Error looking up the EJB home object: ExportService", e.getCause().getMessage());
        }
    }
}
