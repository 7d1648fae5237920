package com.melreza.xmeta.client.analysis.importexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melreza.xmeta.binding.analysis.importexport.impl.ISFExportBusinessFactory;
import com.melreza.xmeta.exception.ServiceException;

import org.junit.Test;

/**
 * The export client is made from the settings and creates its binding, which creates the export
 * business by the ISF route when it is named: melreza/xmeta/shared/analysis/importexport/ejb/ExportService
 * is not bound in the naming service (the application server stand-in), so ExportService is; a
 * name in its place that is not bound either fails the client's creation.
 */
public class ExportClientRouteTest
{
    private static final String ROUTE = "com.melreza.xmeta.AnalysisServices.exportBusinessFactoryImpl";
    private static final String NAME = "XMeta.IExportBusiness.binding.ejb.implJndiName";

    @Test
    public void theIsfRouteLooksUpTheExportService() throws Exception
    {
        // Naming the ISF factory in this property selects that route for creating the export
        // business.
        System.setProperty(ROUTE, ISFExportBusinessFactory.class.getName());
        try
        {
            // Creation succeeds with the default binding name, and release frees the client before
            // the next attempt.
            ImportExportClientFactory.createExportClient().release();
            // This replaces the looked-up name with one that is not bound, so the next creation
            // must fail.
            System.setProperty(NAME, "NoSuchService");
            try
            {
                ImportExportClientFactory.createExportClient();
                fail("NoSuchService is not bound");
            }
            catch (ServiceException e)
            {
                assertEquals("ExportBindingFactory: Error creating an instance of IExportBinding.", e.getMessage());
            }
        }
        finally
        {
            // Both properties are cleared so later tests in the same JVM use the default route
            // again.
            System.clearProperty(ROUTE);
            System.clearProperty(NAME);
        }
    }
}
