package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.emf.util.ECoreUtils;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The repository services on the Pojo route against the Derby database, as a user runs them: a
 * small package is compiled and deployed (compile_package), registered (register_epackage),
 * instances are loaded from an XMI file (load_instances), found by an XMQL query through the client
 * API, named by get_eclass_of_rid, locked and unlocked, deleted, imported (import_instances),
 * exported (export_instances), abandoned locks cleaned up (cleanup_abandoned_locks; these three reach
 * the application server stand-in's services through JNDI), and the package unregistered
 * (unregister_epackage). Each step runs in its own process, as the README starts the commands (the
 * deployed package's jar and OJB mapping are in target/lib), on one database, in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RepositoryServicesTest
{
    private static final String NS_URI = "http:///test/SvcShop.ecore";
    private static final String ECORE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\""
        + " name=\"SvcShop\" nsURI=\"" + NS_URI + "\" nsPrefix=\"SvcShop\">\n"
        + " <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"5356430a\"/></eAnnotations>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Item\""
        + " eSuperTypes=\"http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore#//XMetaRepositoryObject\">\n"
        + "  <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"4954454d\"/></eAnnotations>\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"name\" eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n"
        + " </eClassifiers>\n"
        + "</ecore:EPackage>\n";
    private static final String XMI =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:SvcShop=\"" + NS_URI + "\">\n"
        + " <SvcShop:Item name=\"pen\"/>\n"
        + " <SvcShop:Item name=\"cup\"/>\n"
        + "</xmi:XMI>\n";
    private static final String DIR = "target/svc-test";
    private static final String PKG = "com.melreza.xmeta.client.repository.command.";

    @BeforeClass
    public static void newDatabaseWithThePackageDeployed() throws Exception
    {
        new File(DIR).mkdirs();
        write("SvcShop.ecore", ECORE);
        write("items.xmi", XMI);
        ModelRegistryCommandsTest.shutdownDatabase();
        ModelRegistryCommandsTest.deleteFolder(new File("target/xmetadb"));
        run("com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerExec");
        run(PKG + "InitializeRepositoriesCommand", "-p", "target/classes/initialize_repositories.properties");
        run("com.melreza.xmeta.emf.persistence.orm.command.UndeployPackageCommand", "SvcShop");
        assertTrue(run("com.melreza.xmeta.emf.persistence.orm.command.PackageCompilerCommand", DIR + "/SvcShop.ecore")
            .contains("was compiled and deployed"));
    }

    /** The package leaves the OJB mappings, so that other processes need not find its classes. */
    @AfterClass
    public static void undeployThePackage() throws Exception
    {
        run("com.melreza.xmeta.emf.persistence.orm.command.UndeployPackageCommand", "SvcShop");
    }

    @Test
    public void a_registerEPackage() throws Exception
    {
        run(PKG + "RegisterEPackageCommand", "-s", "-p", DIR + "/SvcShop.ecore");
        assertEquals("registered\n", job("registered"));
    }

    @Test
    public void b_loadInstancesAndQuery() throws Exception
    {
        assertTrue(run(PKG + "LoadInstancesCommand", "-s", DIR + "/items.xmi").contains("load successful"));
        assertEquals("pen\n", job("find", "pen"));
    }

    @Test
    public void c_getEClassOfRid() throws Exception
    {
        String rid = job("rid", "cup").trim();
        assertTrue(run(PKG + "GetEClassOfRidCommand", rid).contains("EClass: Item"));
    }

    @Test
    public void d_lockAndUnlock() throws Exception
    {
        assertEquals("locked 1\nunlocked 0\n", job("lock", "pen"));
    }

    @Test
    public void e_delete() throws Exception
    {
        assertEquals("deleted\n", job("delete", "cup"));
        assertEquals("", job("find", "cup"));
    }

    @Test
    public void f_queryWithASyntaxError() throws Exception
    {
        assertTrue(job("bad").startsWith("error "));
    }

    /** import_instances stores the objects of an XMI through the naming service's ImportService. */
    @Test
    public void g_importInstances() throws Exception
    {
        write("new.xmi", XMI.replace("pen", "ink").replace("cup", "pad"));
        run(PKG + "ImportInstancesCommand", "-m", NS_URI, DIR + "/new.xmi");
        assertEquals("ink\n", job("find", "ink"));
        assertEquals("pad\n", job("find", "pad"));
    }

    /** export_instances -r writes the XMI of the objects (ExportService), which load_instances stores again. */
    @Test
    public void h_exportInstances() throws Exception
    {
        new File(DIR, "out.xmi").delete();
        run(PKG + "ExportInstancesCommand", "-m", NS_URI, "-r", job("rid", "ink").trim() + "," + job("rid", "pad").trim(),
            DIR + "/out.xmi");
        String xmi = new String(Files.readAllBytes(new File(DIR, "out.xmi").toPath()));
        assertTrue(xmi, xmi.contains("name=\"ink\"") && xmi.contains("name=\"pad\""));
        assertTrue(run(PKG + "LoadInstancesCommand", "-s", DIR + "/out.xmi").contains("load successful"));
        assertEquals("ink\nink\n", job("find", "ink"));
    }

    /**
     * cleanup_abandoned_locks (SandboxAdminRemoteStatefulService) removes the lock of a session that is
     * gone and keeps the lock of the live session ("1", the one session of a run in one process).
     */
    @Test
    public void i_cleanupAbandonedLocks() throws Exception
    {
        String pen = job("rid", "pen").trim();
        job("keep", "pen");
        lockRids("INSERT INTO XMETA_LOCK_INFO (RID, LOCKED, LOCKED_BY_SESSION) VALUES (?, 1, 'gone')", "some.rid");
        run(PKG + "CleanupAbandonedLocksCommand");
        assertEquals(Arrays.asList(pen), lockRids("SELECT RID FROM XMETA_LOCK_INFO"));
    }

    @Test
    public void j_unregisterEPackage() throws Exception
    {
        run(PKG + "UnregisterEPackageCommand", "-s", NS_URI);
        assertEquals("", job("registered"));
    }

    /**
     * The jobs with no command of their own, through the client API in a process of their own:
     * registered | find NAME | rid NAME | lock NAME | keep NAME (locks it) | delete NAME | bad.
     */
    public static void main(String[] args) throws Exception
    {
        ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
        try
        {
            String job = args[0];
            if (job.equals("registered"))
            {
                if (client.getRegisteredEPackageNames().contains(NS_URI))
                    System.out.println("registered");
            }
            else if (job.equals("bad"))
            {
                try
                {
                    client.query("select x fromm x in Item", NS_URI);
                }
                catch (Exception e)
                {
                    System.out.println("error " + e.getMessage());
                }
            }
            else
            {
                List found = client.query("select x from x in Item where x.name = \"" + args[1] + "\"", NS_URI).getAll();
                for (Object o : found)
                {
                    EObject item = (EObject) o;
                    if (job.equals("find"))
                        System.out.println(item.eGet(item.eClass().getEStructuralFeature("name")));
                    else if (job.equals("rid"))
                        System.out.println(ECoreUtils.getEObjectId(item));
                    else if (job.equals("lock"))
                    {
                        client.lock(item);
                        System.out.println((client.getLockInfo(item).isLocked() ? "locked " : "not locked ")
                            + client.getAllLockedObjects(NS_URI).size());
                        client.unlock(item);
                        System.out.println((client.getLockInfo(item).isLocked() ? "locked " : "unlocked ")
                            + client.getAllLockedObjects(NS_URI).size());
                    }
                    else if (job.equals("keep"))
                        client.lock(item);
                    else if (job.equals("delete"))
                    {
                        client.markForDelete(item);
                        client.beginTransaction();
                        client.save();
                        client.commitTransaction();
                        System.out.println("deleted");
                    }
                }
            }
        }
        finally
        {
            client.release();
        }
    }

    private static String job(String... args) throws Exception
    {
        List<String> a = new ArrayList<String>(Arrays.asList(args));
        a.add(0, RepositoryServicesTest.class.getName());
        String out = run(a.toArray(new String[0]));
        StringBuilder lines = new StringBuilder();
        for (String line : out.split("\n"))
        {
            if (line.matches("(registered|pen|cup|ink|pad|locked|not locked|unlocked|deleted|error|[0-9a-f]+\\.[0-9a-f.]+).*"))
                lines.append(line).append('\n');
        }
        return lines.toString();
    }

    /** Runs a main class in a new process as the README does; answers what it printed. */
    private static String run(String... mainAndArgs) throws Exception
    {
        List<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.add("-Dxmeta.home=target/classes");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path") + File.pathSeparator + "target/lib/*");
        cmd.addAll(Arrays.asList(mainAndArgs));
        File out = new File(DIR, "out.txt");
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        pb.redirectOutput(out);
        pb.start().waitFor();
        return new String(Files.readAllBytes(out.toPath()));
    }

    /** Runs the SQL with the values on the database; answers the first column of the rows. */
    private static List<String> lockRids(String sql, String... values) throws Exception
    {
        List<String> rids = new ArrayList<String>();
        Connection c = DriverManager.getConnection("jdbc:derby:target/xmetadb", "xmeta", "xmeta");
        try
        {
            PreparedStatement s = c.prepareStatement(sql);
            for (int i = 0; i < values.length; i++)
                s.setString(i + 1, values[i]);
            if (s.execute())
                for (ResultSet r = s.getResultSet(); r.next();)
                    rids.add(r.getString(1));
        }
        finally
        {
            c.close();
        }
        ModelRegistryCommandsTest.shutdownDatabase();
        return rids;
    }

    private static void write(String file, String text) throws Exception
    {
        FileWriter w = new FileWriter(new File(DIR, file));
        w.write(text);
        w.close();
    }
}
