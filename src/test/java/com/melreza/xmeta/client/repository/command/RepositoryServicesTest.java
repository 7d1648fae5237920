package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;
import com.melreza.xmeta.client.analysis.datalineage.StaticDataLineageClientFactory;
import com.melreza.xmeta.client.analysis.differencing.ObjectDifferencingClientFactory;
import com.melreza.xmeta.client.analysis.impact.IImpactAnalysisClient;
import com.melreza.xmeta.client.analysis.impact.ImpactAnalysisClientFactory;
import com.melreza.xmeta.client.analysis.merge.IObjectMergeClient;
import com.melreza.xmeta.client.analysis.merge.ObjectMergeClientFactory;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryAdminClient;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryClient;
import com.melreza.xmeta.client.repository.operational.OperationalRepositoryClientFactory;
import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.util.EAttributeValueMap;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistentEObjectPersistenceFactory;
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
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The repository services on the Pojo route against the Derby database, as a user runs them: a
 * small package is compiled and deployed (compile_package), registered (register_epackage),
 * instances are loaded from an XMI file (load_instances), found by an XMQL query through the client
 * API, named by get_eclass_of_rid, locked and unlocked, deleted, updated by rid, analysed (impact
 * analysis, static data lineage, object differencing and merge), unlocked by rid and by age,
 * imported (import_instances), exported (export_instances), abandoned locks cleaned up
 * (cleanup_abandoned_locks; these and the analyses reach the application server stand-in's services
 * through JNDI), all deleted (the client API's named operations and administration calls), and the package
 * unregistered (unregister_epackage). Each step runs in its own process, as the README
 * starts the commands (the deployed package's jar and OJB mapping are in target/lib), on one
 * database, in name order.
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
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"next\" eType=\"#//Item\"/>\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"cap\" eType=\"#//Item\" eOpposite=\"#//Item/capOf\"/>\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"capOf\" eType=\"#//Item\" eOpposite=\"#//Item/cap\"/>\n"
        + " </eClassifiers>\n"
        + "</ecore:EPackage>\n";
    private static final String XMI =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:SvcShop=\"" + NS_URI + "\">\n"
        + " <SvcShop:Item xmi:id=\"p\" name=\"pen\" next=\"c\"/>\n"
        + " <SvcShop:Item xmi:id=\"c\" name=\"cup\"/>\n"
        + " <SvcShop:Item name=\"mug\"/>\n"
        + " <SvcShop:Item name=\"jar\"/>\n"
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
        String out = run(PKG + "LoadInstancesCommand", "-s", DIR + "/items.xmi");
        assertTrue(out.contains("load successful"));
        assertFalse(out.contains("ClassCastException"));
        assertEquals("pen\n", job("find", "pen"));
    }

    @Test
    public void c_getEClassOfRid() throws Exception
    {
        String rid = job("rid", "cup").trim();
        assertTrue(run(PKG + "GetEClassOfRidCommand", "-U", "xmeta", "-P", "xmeta", rid).contains("EClass: Item"));
    }

    @Test
    public void d_lockAndUnlock() throws Exception
    {
        assertEquals("locked 1\nunlocked 0\n", job("lock", "pen"));
    }

    /** The pen refers to the cup. */
    @Test
    public void e_deleteObjectsWithReferences() throws Exception
    {
        assertEquals("deleted\n", job("delete", "pen", "cup"));
        assertEquals("", job("find", "pen", "cup"));
    }

    @Test
    public void f_queryWithASyntaxError() throws Exception
    {
        assertTrue(job("bad").startsWith("error "));
    }

    /** The server's version takes the client to its loadEObjectsByRid for older servers. */
    @Test
    public void g_serverVersion() throws Exception
    {
        String out = run(RepositoryServicesTest.class.getName(), "loadByRid", "mug");
        assertTrue(out.contains("mug"));
        assertFalse(out.contains("SEVERE"));
    }

    @Test
    public void h_updateByRid() throws Exception
    {
        assertEquals("bowl\n", job("updateByRid", "mug"));
    }

    /** The pen's cap (opposite capOf) goes from the cup to the jar; each side is read in a new process. */
    @Test
    public void h_updateByRidOfABidirectionalReference() throws Exception
    {
        write("caps.xmi", XMI.substring(0, XMI.indexOf(" <SvcShop:Item"))
            + " <SvcShop:Item name=\"pen\" cap=\"c\"/>\n <SvcShop:Item xmi:id=\"c\" name=\"cup\"/>\n</xmi:XMI>\n");
        run(PKG + "LoadInstancesCommand", "-s", DIR + "/caps.xmi");
        job("cap", "pen", "jar");
        assertEquals("jar null pen\n", job("refs", "jar"));
        assertEquals("cup null null\n", job("refs", "cup"));
    }

    @Test
    public void i_saveWithFeatureLevelUpdate() throws Exception
    {
        assertEquals("vase\n", job("featureLevelUpdate", "bowl"));
    }

    /** This client sets the pen's next to the cup, another renames the pen to bowl, then this one saves feature-level. */
    @Test
    public void i_saveWithFeatureLevelUpdateAfterAConcurrentRename() throws Exception
    {
        job("renamedMeanwhile", "pen");
        assertEquals("bowl cup null\n", job("refs", "bowl"));
    }

    /**
     * Impact analysis (ImpactAnalysisService of the naming service): the path of an object (a link to
     * each object it references) and the node of each of those, from objects with references.
     */
    @Test
    public void ia_impactAnalysis() throws Exception
    {
        write("parts.xmi", XMI.substring(0, XMI.indexOf(" <SvcShop:Item"))
            + " <SvcShop:Item xmi:id=\"kit\" name=\"kit\" parts=\"mug lid\"/>\n <SvcShop:Item xmi:id=\"mug\" name=\"mug\" parts=\"lid\"/>\n"
            + " <SvcShop:Item xmi:id=\"lid\" name=\"lid\"/>\n <SvcShop:Item xmi:id=\"lid2\" name=\"lid\" parts=\"mug\"/>\n"
            + " <SvcShop:Item name=\"box\" parts=\"lid2\"/>\n</xmi:XMI>\n");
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
    public void j_unlockByRid() throws Exception
    {
        assertEquals("locked 1\nlocked 0\n", job("unlockByRid", "jar"));
    }

    /** The lock rows read for update (as a delete checks the locks), by one rid and by a list, stay locked until the transaction ends. */
    @Test
    public void ja_lockInfoReadForUpdate() throws Exception
    {
        assertEquals("locked rows 1\nlocked rows 1\n", job("lockInfoForUpdate", "jar"));
    }

    @Test
    public void k_unlockAllObjectsOfTheOperationalRepository() throws Exception
    {
        assertEquals("locked 1\nlocked 0\n", job("operationalUnlockAll", "jar"));
    }

    @Test
    public void l_adminUnlockByRid() throws Exception
    {
        assertEquals("locked 1\nlocked 0\n", job("adminUnlockByRid", "jar"));
    }

    /** A lock of now is not older than a day. */
    @Test
    public void m_adminCleanupAbandonedLocks() throws Exception
    {
        assertEquals("locked 1\nlocked 1\nlocked 0\n", job("adminCleanup", "jar"));
    }

    /** import_instances stores the objects of an XMI through the naming service's ImportService. */
    @Test
    public void n_importInstances() throws Exception
    {
        write("new.xmi", XMI.replace("pen", "ink").replace("cup", "pad"));
        run(PKG + "ImportInstancesCommand", "-m", NS_URI, DIR + "/new.xmi");
        assertEquals("ink\n", job("find", "ink"));
        assertEquals("pad\n", job("find", "pad"));
    }

    /** export_instances -r writes the XMI of the objects (ExportService), which load_instances stores again. */
    @Test
    public void o_exportInstances() throws Exception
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
    public void p_cleanupAbandonedLocks() throws Exception
    {
        String vase = job("rid", "vase").trim();
        job("keep", "vase");
        ModelRegistryCommandsTest.sql("INSERT INTO XMETA_LOCK_INFO (RID, LOCKED, LOCKED_BY_SESSION) VALUES (?, ?, ?)", "some.rid", 1, "gone");
        run(PKG + "CleanupAbandonedLocksCommand");
        assertEquals(Arrays.asList(vase), ModelRegistryCommandsTest.sql("SELECT RID FROM XMETA_LOCK_INFO"));
    }

    @Test
    public void q_deleteAllObjects() throws Exception
    {
        assertEquals("deleted 0\n", job("deleteAll", "jar", "vase"));
        run(PKG + "LoadInstancesCommand", "-s", DIR + "/items.xmi");
        assertEquals("deleted 0\n", job("adminDeleteAll", "jar", "pen"));
    }

    /** The pen holds a reference (next) to the cup. */
    @Test
    public void r_deleteByRid() throws Exception
    {
        run(PKG + "LoadInstancesCommand", "-s", DIR + "/items.xmi");
        assertEquals("deleted\n", job("deleteByRid", "pen"));
        assertEquals("cup\n", job("find", "pen", "cup"));
    }

    /**
     * The same save through the managed POJO client with the EObject binding disabled (the enhanced
     * binding), which this server's version (older than 2500) takes to its memento operations.
     */
    @Test
    public void s_saveWithFeatureLevelUpdateThroughMementos() throws Exception
    {
        assertEquals("vase\n", job("featureLevelUpdateThroughMementos", "jar"));
    }

    @Test
    public void z_unregisterEPackage() throws Exception
    {
        run(PKG + "UnregisterEPackageCommand", "-s", NS_URI);
        assertEquals("", job("registered"));
    }

    /** A package whose first class is an interface, which has no persistent class: the class after it is still queried. */
    @Test
    public void zz_queryOfAClassAfterAnInterface() throws Exception
    {
        String out = queryOfPackage("SvcIfShop", "53764966", " <eClassifiers",
            " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Named\" abstract=\"true\" interface=\"true\""
            + " eSuperTypes=\"http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore#//XMetaRepositoryObject\">"
            + "<eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"4e414d45\"/></eAnnotations></eClassifiers>\n <eClassifiers",
            XMI, "select x from x in Item where x.name = \"pen\"");
        assertTrue(out, ("\n" + out).contains("\npen\n"));
    }

    /** Deflate of an object whose class has a many-valued attribute: the object reads its values back. */
    @Test
    public void x_deflateAnObjectWithAManyValuedAttribute() throws Exception
    {
        String out = queryOfPackage("SvcTags", "53544147", "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"parts\"",
            "  <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"tags\" upperBound=\"-1\""
            + " eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n"
            + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"parts\"",
            XMI.replace("name=\"jar\"/>", "name=\"jar\"><tags>red</tags><tags>blue</tags></SvcShop:Item>"),
            "select x from x in Item where x.name = \"jar\"", "tags");
        assertTrue(out, out.contains("tags [red, blue]\n"));
    }

    /** Items of one name whose unsorted many-valued attribute, part of their identity, differs do not match. */
    @Test
    public void x_identityWithAnUnsortedManyValuedAttribute() throws Exception
    {
        String out = queryOfPackage("SvcTagId", "54414749", "\"/></identityDefinitions></contents></eAnnotations>\n",
            "\"/><identityComponents xsi:type=\"XMetaIdentity:AttributeValue\" eAttribute=\"#//Item/tags\" multiValueSort=\"UNSORTED\"/>"
            + "</identityDefinitions></contents></eAnnotations>\n  <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"tags\""
            + " upperBound=\"-1\" eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n",
            XMI.replace("name=\"mug\"/>", "name=\"jar\"><tags>blue</tags></SvcShop:Item>")
                .replace("name=\"jar\"/>", "name=\"jar\"><tags>red</tags></SvcShop:Item>"),
            "select x from x in Item where x.name = \"jar\"", "matches");
        assertTrue(out, out.contains("matches 1\nmatches 1\n"));
    }

    /**
     * Compiles, registers and loads a copy of the package named pkg (with its own ridPart, the text
     * in the .ecore replaced, and the items of xmi), runs QueryOfPackage with the query arguments,
     * then unregisters and undeploys the copy; answers what the query printed.
     */
    private static String queryOfPackage(String pkg, String ridPart, String text, String replacement, String xmi,
        String... queryArgs) throws Exception
    {
        String compiler = "com.melreza.xmeta.emf.persistence.orm.command.";
        String nsURI = NS_URI.replace("SvcShop", pkg);
        write(pkg + ".ecore", ECORE.replace(text, replacement).replace("SvcShop", pkg).replace("5356430a", ridPart));
        write(pkg + ".xmi", xmi.replace("SvcShop", pkg));
        try
        {
            assertTrue(run(compiler + "PackageCompilerCommand", DIR + "/" + pkg + ".ecore").contains("was compiled and deployed"));
            run(PKG + "RegisterEPackageCommand", "-s", "-p", DIR + "/" + pkg + ".ecore");
            run(PKG + "LoadInstancesCommand", "-s", DIR + "/" + pkg + ".xmi");
            List<String> args = new ArrayList<String>(Arrays.asList(QueryOfPackage.class.getName(), nsURI));
            args.addAll(Arrays.asList(queryArgs));
            String out = run(args.toArray(new String[0]));
            run(PKG + "UnregisterEPackageCommand", "-s", nsURI);
            return out;
        }
        finally
        {
            run(compiler + "UndeployPackageCommand", pkg);
        }
    }

    /** A distinct query ordered by an attribute that it does not select still gives each row's class. */
    @Test
    public void y_distinctClassOrderedByAnUnselectedAttribute() throws Exception
    {
        String out = run(RepositoryServicesTest.class.getName(), "report", "select distinct class(x) from x in Item order by x.name");
        assertTrue(out, out.contains("row Item\n") && !out.contains("row 5356430a."));
    }

    /**
     * The jobs with no command of their own, through the client API in a process of their own:
     * registered | bad | report XMQL (the first value of each row) |
     * JOB NAME... on the items of the names: find | rid | lock | keep (locks) | lockInfoForUpdate (the lock rows read
     * for update, by rid and by a list of rids) | delete |
     * deleteByRid | loadByRid | updateByRid (renames to bowl) | featureLevelUpdate (to vase; featureLevelUpdateThroughMementos:
     * through the enhanced binding) | cap (the first's cap
     * to the second, by rid) | refs (the name, next's and capOf's) | renamedMeanwhile (next to the cup, another client
     * renames to bowl, then the save, feature-level) | unlockByRid |
     * operationalUnlockAll | adminUnlockByRid | adminCleanup | deleteAll | adminDeleteAll.
     */
    public static void main(String[] args) throws Exception
    {
        String job = args[0];
        if (job.startsWith("featureLevelUpdate") || job.equals("renamedMeanwhile"))
            System.setProperty("com.melreza.xmeta.FeatureLevelUpdate.enabled", "Y");
        if (job.equals("featureLevelUpdateThroughMementos"))
        {
            System.setProperty("com.melreza.xmeta.CoreRepositoryClientFactory.managedPojo.forced", "Y");
            System.setProperty("com.melreza.xmeta.CoreRepositoryClient.EObjectBinding.disabled", "Y");
        }
        IRepositoryClient client = job.startsWith("operational") ? OperationalRepositoryClientFactory.createOperationalRepositoryClient()
            : CoreRepositoryClientFactory.createSandboxClient();
        AbstractDefaultRepositoryAdminClient admin = job.startsWith("admin")
            ? (AbstractDefaultRepositoryAdminClient) CoreRepositoryClientFactory.createSandboxAdminClient() : null;
        try
        {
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
            else if (job.equals("report"))
            {
                for (Object row : client.query(args[1], NS_URI).getAll())
                    System.out.println("row " + ((Object[]) row)[0]);
            }
            else if (job.equals("delete"))
            {
                for (Object o : find(client, args))
                    client.markForDelete((EObject) o);
                client.beginTransaction();
                client.save();
                client.commitTransaction();
                System.out.println("deleted");
            }
            else if (job.equals("cap"))
            {
                EObject pen = (EObject) find(client, job, args[1]).get(0);
                ((ISandboxClient) client).updateByRid(pen, (EReference) pen.eClass().getEStructuralFeature("cap"),
                    ECoreUtils.getEObjectId((EObject) find(client, job, args[2]).get(0)));
            }
            else if (job.endsWith("eleteAll"))
            {
                if (admin == null)
                    ((AbstractDefaultRepositoryClient) client).deleteAllObjects(NS_URI);
                else
                    admin.deleteAllObjects(NS_URI);
                System.out.println("deleted " + find(client, args).size());
            }
            else
            {
                for (Object o : find(client, args))
                {
                    EObject item = (EObject) o;
                    String rid = ECoreUtils.getEObjectId(item);
                    if (job.equals("find"))
                        printNames(Collections.singletonList(item));
                    else if (job.equals("rid"))
                        System.out.println(rid);
                    else if (job.equals("loadByRid"))
                    {
                        client.flushCache();
                        printNames(client.loadEObjectsByRid(Collections.singletonList(rid), NS_URI, new LoadObjectsByRidOptions()));
                    }
                    else if (job.equals("updateByRid"))
                    {
                        EAttributeValueMap values = new EAttributeValueMap();
                        values.put((EAttribute) item.eClass().getEStructuralFeature("name"), "bowl");
                        ((ISandboxClient) client).updateByRid(rid, values);
                        client.flushCache();
                        printNames(find(client, job, "bowl"));
                    }
                    else if (job.startsWith("featureLevelUpdate"))
                    {
                        item.eSet(item.eClass().getEStructuralFeature("name"), "vase");
                        client.beginTransaction();
                        client.save();
                        client.commitTransaction();
                        client.flushCache();
                        printNames(find(client, job, "vase"));
                    }
                    else if (job.equals("refs"))
                        System.out.println(item.eGet(item.eClass().getEStructuralFeature("name")) + " " + name(item, "next") + " "
                            + name(item, "capOf"));
                    else if (job.equals("renamedMeanwhile"))
                    {
                        item.eSet(item.eClass().getEStructuralFeature("next"), find(client, job, "cup").get(0));
                        ISandboxClient other = CoreRepositoryClientFactory.createSandboxClient();
                        EAttributeValueMap values = new EAttributeValueMap();
                        values.put((EAttribute) item.eClass().getEStructuralFeature("name"), "bowl");
                        other.updateByRid(rid, values);
                        other.release();
                        client.beginTransaction();
                        client.save();
                        client.commitTransaction();
                    }
                    else if (job.equals("deleteByRid"))
                    {
                        ((ISandboxClient) client).deleteByRid(rid, NS_URI);
                        System.out.println("deleted");
                    }
                    else if (job.equals("keep"))
                        client.lock(item);
                    else if (job.equals("lockInfoForUpdate"))
                    {
                        client.lock(item);
                        IPersistentEObjectPersistence persistence = new OjbPersistentEObjectPersistenceFactory().createPersistentEObjectPersistence();
                        Connection locks = DriverManager.getConnection("jdbc:derby:target/xmetadb", "xmeta", "xmeta");
                        for (Object value : Arrays.asList(rid, Collections.singletonList(rid)))
                        {
                            persistence.beginTransaction();
                            persistence.getObjectsByAttribute(LockInfo.class, Collections.singletonMap("rid_", value), ForUpdateOption.ALL);
                            ResultSet rows = locks.createStatement().executeQuery(
                                "SELECT COUNT(*) FROM SYSCS_DIAG.LOCK_TABLE WHERE TABLENAME = 'XMETA_LOCK_INFO' AND TYPE = 'ROW'");
                            rows.next();
                            System.out.println("locked rows " + rows.getInt(1));
                            persistence.abortTransaction();
                        }
                        locks.close();
                        persistence.release();
                        client.unlock(item);
                    }
                    else if (job.equals("lock"))
                    {
                        client.lock(item);
                        System.out.println((client.getLockInfo(item).isLocked() ? "locked " : "not locked ")
                            + client.getAllLockedObjects(NS_URI).size());
                        client.unlock(item);
                        System.out.println((client.getLockInfo(item).isLocked() ? "locked " : "unlocked ")
                            + client.getAllLockedObjects(NS_URI).size());
                    }
                    else
                    {
                        client.lock(item);
                        System.out.println("locked " + client.getAllLockedObjects(NS_URI).size());
                        if (job.equals("unlockByRid"))
                            client.unlockByRid(Collections.singletonList(rid), null);
                        else if (job.equals("operationalUnlockAll"))
                            client.unlockAllObjects();
                        else if (job.equals("adminUnlockByRid"))
                            admin.unlockByRid(Collections.singletonList(rid), "1");
                        else
                        {
                            admin.cleanupAbandonedLocks(1);
                            System.out.println("locked " + client.getAllLockedObjects(NS_URI).size());
                            admin.cleanupAbandonedLocks(0);
                        }
                        System.out.println("locked " + client.getAllLockedObjects(NS_URI).size());
                    }
                }
            }
        }
        finally
        {
            client.release();
            if (admin != null)
                admin.release();
        }
    }

    /** The items of the names args[1...]. */
    private static List find(IRepositoryClient client, String... args) throws Exception
    {
        String where = "";
        for (int i = 1; i < args.length; i++)
            where += (i > 1 ? " or " : "") + "x.name = \"" + args[i] + "\"";
        return client.query("select x from x in Item where " + where, NS_URI).getAll();
    }

    /** The name of the item that the reference of the item names, or null. */
    private static Object name(EObject item, String reference)
    {
        EObject target = (EObject) item.eGet(item.eClass().getEStructuralFeature(reference));
        return target == null ? null : target.eGet(target.eClass().getEStructuralFeature("name"));
    }

    private static void printNames(List items)
    {
        for (Object o : items)
            System.out.println(((EObject) o).eGet(((EObject) o).eClass().getEStructuralFeature("name")));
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
            for (Object o : find(client, "rids", name))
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
            if (line.matches("(registered|pen|cup|mug|jar|bowl|vase|ink|pad|locked|not locked|unlocked|deleted|error|[0-9a-f]+\\.[0-9a-f.]+).*"))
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

    private static void write(String file, String text) throws Exception
    {
        FileWriter w = new FileWriter(new File(DIR, file));
        w.write(text);
        w.close();
    }

    /**
     * The names of the objects that the query args[1] finds in the package of nsURI args[0]; with a
     * feature name args[2], each object is deflated instead and that feature's values printed; with
     * "matches", the number of stored objects of each one's identity (findMatchObjects).
     */
    public static class QueryOfPackage
    {
        public static void main(String[] args) throws Exception
        {
            ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
            try
            {
                List found = client.query(args[1], args[0]).getAll();
                if (args.length == 2)
                    printNames(found);
                for (int i = 0; args.length > 2 && i < found.size(); i++)
                {
                    EObject o = (EObject) found.get(i);
                    if (args[2].equals("matches"))
                    {
                        System.out.println("matches " + ((List) ObjectMergeClientFactory.createObjectMergeClient()
                            .findMatchObjects(ECoreUtils.getEObjectId(o), args[0]).get(0)).size());
                        continue;
                    }
                    client.deflate(o);
                    System.out.println(args[2] + " " + o.eGet(o.eClass().getEStructuralFeature(args[2])));
                }
            }
            finally
            {
                client.release();
            }
        }
    }
}
