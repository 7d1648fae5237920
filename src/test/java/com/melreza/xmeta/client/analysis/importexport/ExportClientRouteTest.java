package com.melreza.xmeta.client.analysis.importexport;

import com.melreza.xmeta.binding.analysis.importexport.impl.ISFExportBusinessFactory;

import org.junit.Test;

/**
 * The export client is made from the settings and creates its binding, which creates the export
 * business by the ISF route when it is named: melreza/xmeta/shared/analysis/importexport/ejb/ExportService
 * is not bound in the naming service (the application server stand-in), so ExportService is.
 */
public class ExportClientRouteTest
{
    private static final String ROUTE = "com.melreza.xmeta.AnalysisServices.exportBusinessFactoryImpl";

    @Test
    public void theIsfRouteFindsTheExportService() throws Exception
    {
        System.setProperty(ROUTE, ISFExportBusinessFactory.class.getName());
        try
        {
            ImportExportClientFactory.createExportClient().release();
        }
        finally
        {
            System.clearProperty(ROUTE);
        }
    }
}
