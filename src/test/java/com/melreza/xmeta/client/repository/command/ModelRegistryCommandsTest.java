/*
 * Tests the model registry and repository admin commands end to end, each started as a separate
 * JVM against one embedded Derby database. The class setup wipes the database and the
 * configuration folder, builds two configuration jars, initialises persistence and the
 * repositories, then converts the system packages into deployed models; every test works on that
 * shared state. run starts each child with the test classpath plus those jars and keeps the
 * child's combined output in the static out field, which the asserts use as their failure message.
 * Because only one process may have the database open, this JVM shuts its own Derby instance down
 * before any child needs the files.
 */
package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.xmeta.sdk.modeldeployer.DeployTestArchive;
import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerExec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The model registry and repository admin commands, each in its own process as the README starts
 * it, on a new database whose system packages model_deployment_convert has made deployed models.
 * The configuration jars are built from target/classes into target/registry-test, named by
 * XMeta.confJarDir, so target/lib stays as the build made it.
 */
public class ModelRegistryCommandsTest
{
    /**
     * Database folder shared by the setup, sql and shutdownDatabase; the children reach the same
     * database through their own configuration.
     */
    private static final String DB = "target/xmetadb";
    private static final String CONF = "target/registry-test";
    /**
     * A base model present after conversion; the status check asserts exit code 200 for it.
     */
    private static final String BASE = "http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore";
    private static final String PKG = "com.melreza.xmeta.client.repository.command.";

    /**
     * Holds the output of the most recent run, so an assert after a run whose status is ignored
     * still reads that run's output.
     */
    static String out;

    @BeforeClass
    public static void deployedSystemPackages() throws Exception
    {
        // Shuts down any Derby instance this JVM still holds, so the folder can be deleted.
        shutdownDatabase();
        deleteFolder(new File(DB));
        deleteFolder(new File(CONF));
        // Must come before jar, which writes its jars into this folder.
        new File(CONF).mkdirs();
        jar("ojb-conf");
        jar("xmeta-conf");
        // The initializer runs inside this JVM and opens Derby here, hence the shutdown right
        // after it, before a child opens the database.
        assertEquals(0, PersistenceInitializerExec.run(new String[0]));
        shutdownDatabase();
        assertEquals(0, run("InitializeRepositoriesCommand", "-p", "target/classes/initialize_repositories.properties"));
        // Passing out as the message shows the child's output if the exit code is not 0.
        assertEquals(out, 0, run("ConvertModelDeploymentCommand", "-o", CONF + "/out"));
    }

    @Test
    public void statusExitCodes() throws Exception
    {
        // As asserted, the status command answers 200 for a deployed model and 100 for an unknown
        // one.
        assertEquals(out, 200, run("ModelRegistryStatusCommand", "-c", BASE));
        assertEquals(out, 100, run("ModelRegistryStatusCommand", "-c", "http:///no-such-model.ecore"));
        assertTrue(out, out.contains("Model not found: http:///no-such-model.ecore"));
    }

    @Test
    public void artifactAddedListedRemoved() throws Exception
    {
        File notes = new File(CONF, "notes.txt");
        Files.write(notes.toPath(), "notes".getBytes());
        assertEquals(out, 0, run("DeployModelArtifactCommand", "-u", BASE, "-n", "base_notes", "-f", "txt", "-c", "text", notes.getPath()));
        // Only the artifact listing left in out matters here, not the exit status.
        run("ModelRegistryStatusCommand", "-a", BASE);
        assertTrue(out, out.contains("base_notes (type=text"));
        assertEquals(out, 0, run("UndeployModelArtifactCommand", "-u", BASE, "-n", "base_notes"));
        run("ModelRegistryStatusCommand", "-a", BASE);
        assertTrue(out, !out.contains("base_notes"));
        // An undeployed model makes the command exit with 1 and print the asserted message.
        assertEquals(1, run("UndeployModelArtifactCommand", "-u", "http:///no-such-model.ecore", "-n", "base_notes"));
        assertTrue(out, out.contains("Error executing command: Model is not deployed: \"http:///no-such-model.ecore\""));
    }

    @Test
    public void securedListChangedAndListed() throws Exception
    {
        assertEquals(out, 0, run("SecuredModelListCommand", "-u", "xmeta", "-p", "xmeta", "-a", BASE));
        run("SecuredModelListCommand", "-u", "xmeta", "-p", "xmeta", "-d");
        run("SecuredModelListCommand", "-u", "xmeta", "-p", "xmeta", "-l");
        assertTrue(out, out.contains(BASE + "\tdisabled"));
        // One call removes a known and an unknown model; the unknown one is reported, and the
        // later 0-entry listing shows the known one was still removed.
        run("SecuredModelListCommand", "-u", "xmeta", "-p", "xmeta", "-r", BASE, "-r", "http:///no-such-model.ecore");
        assertTrue(out, out.contains("Model for \"http:///no-such-model.ecore\" was not found in the secured model list."));
        run("SecuredModelListCommand", "-u", "xmeta", "-p", "xmeta", "-l");
        assertTrue(out, out.contains("0 entries."));
    }

    @Test
    public void synchronizationDeletesAConfirmedModel() throws Exception
    {
        File archive = DeployTestArchive.build(new File(CONF, "deploytest.jar"));
        assertEquals(out, 0, run("DeployModelCommand", archive.getPath()));
        assertEquals(46, run("ModelRegistryStatusCommand", "-v", archive.getPath()));
        assertTrue(out, !out.contains("ClassCastException"));
        assertEquals(out, 0, run("ModelRegistrySynchronizationCommand", "-c", "http:///deploytest.ecore"));
        assertTrue(out, out.contains("Models deleted: [http:///deploytest.ecore]"));
        assertEquals(out, 100, run("ModelRegistryStatusCommand", "-c", "http:///deploytest.ecore"));
        // Besides the message, checks that no output line is just the word null.
        assertEquals(1, run("ModelRegistrySynchronizationCommand", "-c", "http:///no-such-model.ecore"));
        assertTrue(out, out.contains("The model http:///no-such-model.ecore confirmed for deletion is not deployed.")
            && !out.contains("\nnull\n"));
    }

    @Test
    public void repositoryAdminRegenerates() throws Exception
    {
        assertEquals(out, 0, run("RepositoryAdminCommand", "-r"));
        assertTrue(out, out.contains("Regeneration done.") && !out.contains("Error clearing"));
    }

    @Test
    public void recoverRegenerates() throws Exception
    {
        assertEquals(out, 0, run("RecoverModelDeploymentCommand", "-r"));
        assertTrue(out, out.contains("Regeneration done.") && !out.contains("Error clearing"));
    }

    /** model_deployment_convert is refused while another deployment holds the lock, and leaves that lock set. */
    @Test
    public void conversionRefusedWhileLocked() throws Exception
    {
        shutdownDatabase();
        deleteFolder(new File(DB));
        jar("ojb-conf");
        jar("xmeta-conf");
        assertEquals(0, PersistenceInitializerExec.run(new String[0]));
        shutdownDatabase();
        assertEquals(0, run("InitializeRepositoriesCommand", "-p", "target/classes/initialize_repositories.properties"));
        // sql shuts the database down after the update, so the child below can open it.
        sql("update XMETA_MODEL_DEPLOYMENT_LOCK set LOCKED = ?", true);
        assertEquals(out, 1, run("ConvertModelDeploymentCommand", "-o", CONF + "/out"));
        // The single LOCKED row, as List.toString prints it; the refused conversion left it set.
        assertEquals("[true]", sql("select LOCKED from XMETA_MODEL_DEPLOYMENT_LOCK").toString());
        // This test rebuilt the database without deployed models, so it restores the shared state
        // for whichever tests run after it.
        deployedSystemPackages();
    }

    /** model_deploy_artifact -x with a name and a file writes that artifact to the file. */
    @Test
    public void artifactExportedToANamedFile() throws Exception
    {
        File notes = new File(CONF, "export-notes.txt");
        Files.write(notes.toPath(), "export notes".getBytes());
        assertEquals(out, 0, run("DeployModelArtifactCommand", "-u", BASE, "-n", "base_export_notes", "-f", "txt", "-c", "text", notes.getPath()));
        File copy = new File(CONF, "exported-notes.txt");
        // Removes an older copy, so the content check proves this run wrote the file.
        copy.delete();
        assertEquals(out, 0, run("DeployModelArtifactCommand", "-x", "-u", BASE, "-n", "base_export_notes", copy.getPath()));
        assertEquals("export notes", new String(Files.readAllBytes(copy.toPath())));
        // Undeploys the artifact so it does not stay on the base model for other tests.
        run("UndeployModelArtifactCommand", "-u", BASE, "-n", "base_export_notes");
    }

    /** Runs the command (its simple name in this package, or a full name) in its own process; its exit status is returned, its output kept in out. */
    static int run(String command, String... args) throws Exception
    {
        // The configuration jars come after the test classpath.
        String cp = System.getProperty("java.class.path") + File.pathSeparator + CONF + "/ojb-conf.jar"
            + File.pathSeparator + CONF + "/xmeta-conf.jar";
        // A name without a dot gets the package prefix: ModelRegistryStatusCommand becomes
        // com.melreza.xmeta.client.repository.command.ModelRegistryStatusCommand.
        List<String> cmd = new ArrayList<String>(Arrays.asList(new String[] {System.getProperty("java.home") + "/bin/java",
            "-Dcom.melreza.xmeta.XMeta.confJarDir=" + CONF, "-cp", cp, command.indexOf('.') < 0 ? PKG + command : command}));
        cmd.addAll(Arrays.asList(args));
        // One log file is reused; redirecting to a file truncates it, so out holds only this run.
        File log = new File(CONF, "command.out");
        ProcessBuilder pb = new ProcessBuilder(cmd);
        // Merges stderr into the log, so errors and stack traces can be asserted on.
        pb.redirectErrorStream(true);
        pb.redirectOutput(log);
        // Blocks until the child exits; the log is read only after that.
        int rc = pb.start().waitFor();
        out = new String(Files.readAllBytes(log.toPath()));
        return rc;
    }

    private static void jar(String name) throws Exception
    {
        File[] files = new File("target/classes/" + name).listFiles();
        JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(CONF, name + ".jar")));
        for (int i = 0; i < files.length; i++)
        {
            // Each file goes to the root of the jar under its simple name.
            jar.putNextEntry(new JarEntry(files[i].getName()));
            FileInputStream in = new FileInputStream(files[i]);
            jar.write(in.readAllBytes());
            in.close();
            jar.closeEntry();
        }
        jar.close();
    }

    /** Runs the SQL with the values on the database, then shuts it down; answers the first column of the rows. */
    static List<String> sql(String statement, Object... values) throws Exception
    {
        List<String> rows = new ArrayList<String>();
        // Opens the database in this process; the finally closes the connection even when the
        // statement fails.
        Connection c = DriverManager.getConnection("jdbc:derby:" + DB, "xmeta", "xmeta");
        try
        {
            PreparedStatement s = c.prepareStatement(statement);
            // JDBC parameters are numbered from 1.
            for (int i = 0; i < values.length; i++)
                s.setObject(i + 1, values[i]);
            // execute answers true only for a result set, so an update leaves rows empty.
            if (s.execute())
                for (ResultSet r = s.getResultSet(); r.next();)
                    rows.add(r.getString(1));
        }
        finally
        {
            c.close();
        }
        // Releases the database so the next child process can open it.
        shutdownDatabase();
        return rows;
    }

    /** Embedded Derby: one process at a time has the database open. */
    static void shutdownDatabase()
    {
        try
        {
            // Derby reports a shutdown through an SQLException, so both outcomes end in the catch
            // and are ignored.
            DriverManager.getConnection("jdbc:derby:" + DB + ";shutdown=true");
        }
        catch (SQLException e)
        {
            // 08006: shut down; XJ004: was not open
        }
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty folder; on a plain file
     * listFiles is null and the file is deleted directly, and failed deletes are ignored.
     */
    static void deleteFolder(File f)
    {
        File[] children = f.listFiles();
        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
            {
                deleteFolder(children[i]);
            }
        }
        f.delete();
    }
}
