package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;

import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerExec;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * On a new database made by PersistenceInitializerExec, initialize_repositories registers the four
 * system packages; run a second time it finds them registered (the same copies: required packages
 * are then left as they are) and succeeds without registering anything again or storing the base package's XMetaCore description twice. The command runs in
 * its own process, as the README starts it, with target/lib (the config jars and the packages deployed there) on the class path.
 */
public class InitializeRepositoriesCommandTest
{
    private static final String DB = "target/xmetadb";

    @Test
    public void registersTheSystemPackagesOnce() throws Exception
    {
        // Embedded Derby lets one process at a time open the database. It is shut down before its
        // folder is deleted and made again.
        ModelRegistryCommandsTest.shutdownDatabase();
        ModelRegistryCommandsTest.deleteFolder(new File(DB));
        assertEquals(0, PersistenceInitializerExec.run(new String[0]));
        // Closed again so that the command's own process can open it.
        ModelRegistryCommandsTest.shutdownDatabase();

        assertEquals(0, runCommand());
        Set registered = registeredPackages();
        assertEquals(registered.toString(), 4, registered.size());
        assertEquals(true, registered.contains("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore"));
        assertEquals(true, registered.contains("http:///com/melreza/xmeta/model/repository/core/1/Storage.ecore"));

        // Counted before the second run. A repeated XMetaCore description would show as a larger
        // count afterwards.
        List xqmPackages = rows("SELECT COUNT(*) FROM XMETACORE_XMETAGEN_XQMPACKAGEE07F3BBC");

        // The second run meets packages that are already registered and must still exit with 0.
        assertEquals(0, runCommand());
        // The generated system packages are the ones EMF finds, so their factories fit.
        assertEquals(false, new String(Files.readAllBytes(Paths.get("target/initialize_repositories.out"))).contains("Exception"));
        assertEquals(registered, registeredPackages());
        assertEquals(xqmPackages, rows("SELECT COUNT(*) FROM XMETACORE_XMETAGEN_XQMPACKAGEE07F3BBC"));
    }

    private static int runCommand() throws Exception
    {
        String cp = System.getProperty("java.class.path") + File.pathSeparator + "target/lib/*";
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
            InitializeRepositoriesCommand.class.getName(), "-p", "target/classes/initialize_repositories.properties");
        pb.redirectErrorStream(true);
        // The output goes to a file so that the second run's text can be searched for exceptions.
        pb.redirectOutput(new File("target/initialize_repositories.out"));
        return pb.start().waitFor();
    }

    private static Set registeredPackages() throws SQLException
    {
        return new TreeSet(rows("SELECT PACKAGE_URI FROM XMETA_PERSISTENT_EPACKAGE"));
    }

    private static List rows(String sql) throws SQLException
    {
        List uris = new ArrayList();
        // Each query opens the database and shuts it down afterwards, so the next command's
        // process can open it.
        Connection c = DriverManager.getConnection("jdbc:derby:" + DB, "xmeta", "xmeta");
        try
        {
            ResultSet rs = c.createStatement().executeQuery(sql);
            while (rs.next())
            {
                uris.add(rs.getString(1));
            }
        }
        finally
        {
            c.close();
        }
        ModelRegistryCommandsTest.shutdownDatabase();
        return uris;
    }
}
