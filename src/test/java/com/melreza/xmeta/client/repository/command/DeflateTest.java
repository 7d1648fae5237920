package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The client API's deflate on an object whose class has a many-valued attribute: the object becomes
 * a proxy and reads its values back. The package is compiled, registered and loaded as the README
 * says; each step runs in its own process.
 */
public class DeflateTest
{
    private static final String NS_URI = "http:///test/DeflateTags.ecore";
    private static final String DIR = "target/deflate-test";

    @BeforeClass
    public static void newDatabaseWithAStoredObject() throws Exception
    {
        new File(DIR).mkdirs();
        write("DeflateTags.ecore", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\""
            + " name=\"DeflateTags\" nsURI=\"" + NS_URI + "\" nsPrefix=\"DeflateTags\">\n"
            + " <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"44544147\"/></eAnnotations>\n"
            + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Note\""
            + " eSuperTypes=\"http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore#//XMetaRepositoryObject\">\n"
            + "  <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"4e4f5445\"/></eAnnotations>\n"
            + "  <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"tags\" upperBound=\"-1\""
            + " eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n"
            + " </eClassifiers>\n"
            + "</ecore:EPackage>\n");
        write("notes.xmi", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:DeflateTags=\"" + NS_URI + "\">\n"
            + " <DeflateTags:Note><tags>red</tags><tags>blue</tags></DeflateTags:Note>\n"
            + "</xmi:XMI>\n");
        ModelRegistryCommandsTest.shutdownDatabase();
        ModelRegistryCommandsTest.deleteFolder(new File("target/xmetadb"));
        run("com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerExec");
        run("com.melreza.xmeta.client.repository.command.InitializeRepositoriesCommand", "-p",
            "target/classes/initialize_repositories.properties");
        run("com.melreza.xmeta.emf.persistence.orm.command.UndeployPackageCommand", "DeflateTags");
        run("com.melreza.xmeta.emf.persistence.orm.command.PackageCompilerCommand", DIR + "/DeflateTags.ecore");
        run("com.melreza.xmeta.client.repository.command.RegisterEPackageCommand", "-s", "-p", DIR + "/DeflateTags.ecore");
        assertTrue(run("com.melreza.xmeta.client.repository.command.LoadInstancesCommand", "-s", DIR + "/notes.xmi")
            .contains("load successful"));
    }

    @AfterClass
    public static void undeployThePackage() throws Exception
    {
        run("com.melreza.xmeta.emf.persistence.orm.command.UndeployPackageCommand", "DeflateTags");
    }

    @Test
    public void deflateAnObjectWithAManyValuedAttribute() throws Exception
    {
        String out = run(DeflateTest.class.getName());
        assertTrue(out, out.contains("deflated\n"));
        assertTrue(out, out.contains("tags [red, blue]\n"));
    }

    /** Finds the note, deflates it and reads its tags again. */
    public static void main(String[] args) throws Exception
    {
        ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
        try
        {
            EObject note = (EObject) client.query("select x from x in Note", NS_URI).getAll().get(0);
            client.deflate(note);
            System.out.println("deflated");
            System.out.println("tags " + note.eGet(note.eClass().getEStructuralFeature("tags")));
        }
        finally
        {
            client.release();
        }
    }

    /** Runs a main class in a new process as the README does; answers what it printed. */
    private static String run(String... mainAndArgs) throws Exception
    {
        List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-Dxmeta.home=target/classes", "-cp", System.getProperty("java.class.path") + File.pathSeparator + "target/lib/*"));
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
}
