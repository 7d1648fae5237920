package com.melreza.xmeta.persistence.util.initializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

/**
 * PersistenceInitializerExec, run as the README says (no argument: the settings on the class path),
 * creates the repository database target/xmetadb with the package registry's table and the tables
 * of the system packages.
 */
public class PersistenceInitializerExecTest
{
    /**
     * The path is relative to the working directory, so the database lives under the build folder.
     */
    static final String DB = "target/xmetadb";

    @Test
    public void createsTheRepositoryTablesOnANewDatabase() throws Exception
    {
        // Starting without a database means the run has to create the tables, not find them left
        // over from an earlier run.
        dropDatabase();

        // No argument means the settings on the class path are used; 0 is success.
        assertEquals(0, PersistenceInitializerExec.run(new String[0]));

        // Derby's default schema is the user name, so the tables are looked up in schema XMETA.
        Connection c = DriverManager.getConnection("jdbc:derby:" + DB, "xmeta", "xmeta");
        try
        {
            assertTrue(tableExists(c, "XMETA_PERSISTENT_EPACKAGE"));
            // Derby stores unquoted names in upper case, so the names are given in upper case.
            assertTrue(tableExists(c, "XMETABASEPACKAGE_XMETAGEN_XMETAREPOSITORYOBJECT67CEB178"));
            assertTrue(tableExists(c, "XMETACORE_XMETAGEN_XQMPACKAGEE07F3BBC"));
            assertTrue(tableExists(c, "XMETAQUERY_XMETAGEN_QUERY3030104B"));
            assertTrue(tableExists(c, "STORAGE_XMETAGEN_STORABLETRANSIENTEPACKAGE94E41664"));
        }
        finally
        {
            c.close();
        }
    }

    private static boolean tableExists(Connection c, String table) throws SQLException
    {
        ResultSet rs = c.getMetaData().getTables(null, "XMETA", table, null);
        return rs.next();
    }

    /** Closes the database if this process has it open, then removes its folder. */
    static void dropDatabase()
    {
        try
        {
            // Derby always answers a shutdown with an SQLException, so the exception is expected
            // here and ignored.
            DriverManager.getConnection("jdbc:derby:" + DB + ";shutdown=true");
        }
        catch (SQLException e)
        {
            // 08006: shut down; XJ004: was not open
        }
        delete(new File(DB));
    }

    private static void delete(File f)
    {
        // listFiles gives null for a file or a missing path, which ends the recursion. Children
        // are removed first because File.delete does not remove a folder that still has entries.
        File[] children = f.listFiles();
        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
            {
                delete(children[i]);
            }
        }
        f.delete();
    }
}
