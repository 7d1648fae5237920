package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melreza.xmeta.client.analysis.datalineage.StaticDataLineageClientFactory;
import com.melreza.xmeta.client.analysis.differencing.ObjectDifferencingClientFactory;
import com.melreza.xmeta.client.analysis.impact.IImpactAnalysisClient;
import com.melreza.xmeta.client.analysis.impact.ImpactAnalysisClientFactory;
import com.melreza.xmeta.client.analysis.merge.IObjectMergeClient;
import com.melreza.xmeta.client.analysis.merge.ObjectMergeClientFactory;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathLink;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceFeature;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisFactory;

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
import java.util.TreeMap;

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
        + "  <eAnnotations source=\"XMetaIdentityDefinition\"><contents xmlns:XMetaIdentity=\"http:///com/melreza/xmeta/model/1/XMetaIdentity.ecore\""
        + " xsi:type=\"XMetaIdentity:IdentityDefinitionSet\" eClass=\"#//Item\"><identityDefinitions>"
        + "<identityComponents xsi:type=\"XMetaIdentity:AttributeValue\" eAttribute=\"#//Item/name\"/></identityDefinitions></contents></eAnnotations>\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"name\" eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\">"
        + "<eAnnotations source=\"XMeta\"><details key=\"displays\" value=\"true\"/></eAnnotations></eStructuralFeatures>\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"parts\" upperBound=\"-1\" eType=\"#//Item\">"
        + "<eAnnotations source=\"XMeta\"><details key=\"intermediateTable\" value=\"true\"/></eAnnotations></eStructuralFeatures>\n"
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

    /**
     * Impact analysis (ImpactAnalysisService of the naming service): the path of an object (a link to
     * each object it references) and the node of each of those, from objects with references.
     */
    @Test
    public void ia_impactAnalysis() throws Exception
    {
        write("parts.xmi", XMI.replace(" <SvcShop:Item name=\"pen\"/>\n <SvcShop:Item name=\"cup\"/>\n",
            " <SvcShop:Item xmi:id=\"kit\" name=\"kit\" parts=\"mug lid\"/>\n <SvcShop:Item xmi:id=\"mug\" name=\"mug\" parts=\"lid\"/>\n"
            + " <SvcShop:Item xmi:id=\"lid\" name=\"lid\"/>\n <SvcShop:Item xmi:id=\"lid2\" name=\"lid\" parts=\"mug\"/>\n"
            + " <SvcShop:Item name=\"box\" parts=\"lid2\"/>\n"));
        assertTrue(run(PKG + "LoadInstancesCommand", "-s", DIR + "/parts.xmi").contains("load successful"));
        String out = run(Analyses.class.getName(), "impact", "kit");
        assertTrue(out, out.contains("path kit -> lid mug\n") && out.contains("node lid ->\n") && out.contains("node mug -> lid\n"));
    }

    @Test
    public void ib_staticDataLineage() throws Exception
    {
        String out = run(Analyses.class.getName(), "lineage", "mug");
        assertTrue(out, out.contains("path mug -> lid\n"));
    }

    /** Object differencing of the two lids: the same name, other rids, other parts. */
    @Test
    public void ic_objectDifferencing() throws Exception
    {
        String out = run(Analyses.class.getName(), "diff", "lid");
        assertTrue(out, out.contains("\nsimilar name\n") && out.contains("\ndissimilar parts\n"));
    }

    /** Object merge: the two lids have one identity; merging keeps one, which the three references then name. */
    @Test
    public void id_objectMerge() throws Exception
    {
        String out = run(Analyses.class.getName(), "merge", "lid");
        assertTrue(out, out.contains("matches 2\n") && out.contains("lids 1\n") && out.contains("refs to the kept one 3\n"));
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

    /**
     * The analysis clients, as a caller uses them, on the objects of the name: impact | lineage |
     * diff (the first two) | merge (the second into the first).
     */
    public static class Analyses
    {
        public static void main(String[] args) throws Exception
        {
            XMetaAnalysisFactory templates = XMetaAnalysisFactory.eINSTANCE;
            List<String> rids = rids(args[1]);
            if (args[0].equals("impact"))
            {
                IImpactAnalysisClient client = ImpactAnalysisClientFactory.createImpactAnalysisClient();
                AnalysisPathNode root = client.startAnalysis(rids.get(0), templates.createImpactAnalysisTemplate()).getRootNode();
                System.out.println("path " + links(root));
                for (Object rid : targets(root).values())
                    System.out.println("node " + links(client.continueAnalysis((String) rid, templates.createImpactAnalysisTemplate())));
            }
            else if (args[0].equals("lineage"))
                System.out.println("path " + links(StaticDataLineageClientFactory.createStaticDataLineageClient()
                    .performAnalysis(rids.get(0), templates.createStaticDataLineageTemplate()).getRootNode()));
            else if (args[0].equals("diff"))
            {
                DifferenceNode node = ObjectDifferencingClientFactory.createObjectDifferencingClient()
                    .compareObjects(rids.get(0), rids.get(1), templates.createDifferencingTemplate()).getRootNode();
                for (List features : Arrays.asList(node.getSimilarAttributes(), node.getDissimilarAttributes(),
                    node.getSimilarReferences(), node.getDissimilarReferences()))
                    for (Object feature : features)
                        System.out.println(((EObject) feature).eClass().getName().replaceAll("[A-Z][a-z]*$", "").toLowerCase() + " "
                            + ((DifferenceFeature) feature).getFeatureName());
            }
            else if (args[0].equals("merge"))
            {
                IObjectMergeClient client = ObjectMergeClientFactory.createObjectMergeClient();
                System.out.println("matches " + ((List) client.findMatchObjects(rids.get(0), NS_URI).get(0)).size());
                client.mergeObjects(rids.get(0), rids.get(1), templates.createMergeTemplate());
                System.out.println("lids " + rids("lid").size());
                ISandboxClient sandbox = CoreRepositoryClientFactory.createSandboxClient();
                int refs = 0;
                for (Object item : sandbox.query("select x from x in Item", NS_URI).getAll())
                    for (Object part : (List) ((EObject) item).eGet(((EObject) item).eClass().getEStructuralFeature("parts")))
                        refs += ECoreUtils.getEObjectId((EObject) part).equals(rids.get(0)) ? 1 : 0;
                sandbox.release();
                System.out.println("refs to the kept one " + refs);
            }
        }

        /** "name -> the names of the nodes it links to, sorted" */
        private static String links(AnalysisPathNode node)
        {
            return (node.getNodeName() + " -> " + String.join(" ", targets(node).keySet())).trim();
        }

        /** The rids of the nodes the node links to, by name. */
        private static TreeMap<String, Object> targets(AnalysisPathNode node)
        {
            TreeMap<String, Object> targets = new TreeMap<String, Object>();
            for (Object link : node.getLinks())
                targets.put(((AnalysisPathLink) link).getTarget().getNodeName(), ((AnalysisPathLink) link).getTarget().getRID());
            return targets;
        }

        private static List<String> rids(String name) throws Exception
        {
            ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
            List<String> rids = new ArrayList<String>();
            for (Object o : client.query("select x from x in Item where x.name = \"" + name + "\"", NS_URI).getAll())
                rids.add(ECoreUtils.getEObjectId((EObject) o));
            client.release();
            return rids;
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
