/*
 * Compiles a two-class Ecore package with the package compiler, checks the deployed result,
 * undeploys it and checks that it is gone, all within one test method. The steps share state
 * outside the test: the embedded Derby database under target/xmetadb and the jar under target/lib.
 * The order matters, because each check reads what the command before it left behind. The
 * packageTables helper lists the package's tables, and the test reads it both after deploy and
 * after undeploy.
 */
package com.melreza.xmeta.emf.persistence.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melreza.xmeta.emf.persistence.orm.command.PackageCompilerCommand;
import com.melreza.xmeta.emf.persistence.orm.command.UndeployPackageCommand;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A small package (two classes, an attribute, a reference, a many-valued reference and one kept in
 * an intermediate table) is compiled and deployed by compile_package and undeployed by undeploy_package:
 * its tables are in the repository database in between, and gone after. Then a -d package that is
 * not compiled stops compile_package with -1.
 */
public class PackageCompilerDeployTest
{
    /**
     * JUnit gives each test a fresh temporary folder and deletes it afterwards, so the written
     * .ecore file never outlives the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The ridPart annotation value shows up as the suffix of every generated table name, as in
     * PCTEST_XMETAGEN_SHELF5A5A5A5A. The package name and nsPrefix PcTest give the
     * PCTEST_XMETAGEN_ prefix that packageTables searches for.
     */
    private static final String ECORE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\""
        + " name=\"PcTest\" nsURI=\"http:///test/PcTest.ecore\" nsPrefix=\"PcTest\">\n"
        + " <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"5a5a5a5a\"/></eAnnotations>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Shelf\">\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"name\" eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"items\" upperBound=\"-1\" eType=\"#//Item\"/>\n"
        + " </eClassifiers>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Item\">\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"shelf\" eType=\"#//Shelf\"/>\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"seeAlso\" upperBound=\"-1\" eType=\"#//Item\">\n"
        + "   <eAnnotations source=\"XMeta\"><details key=\"intermediateTable\" value=\"true\"/></eAnnotations>\n"
        + "  </eStructuralFeatures>\n"
        + " </eClassifiers>\n"
        + "</ecore:EPackage>\n";

    /**
     * The steps must run in this order: the final -d call relies on the undeploy just before it
     * having removed the compiled package.
     */
    @Test
    public void compilesDeploysAndUndeploysAPackage() throws Exception
    {
        // The property is set for the commands and is never cleared, so it stays set for later
        // tests in the same JVM.
        System.setProperty("xmeta.home", "target/classes");
        File ecore = folder.newFile("PcTest.ecore");
        Writer w = new FileWriter(ecore);
        w.write(ECORE);
        w.close();

        // An exit code of 0 means the compile and deploy finished; the single argument is just the
        // model file path.
        assertEquals(0, new PackageCompilerCommand(new String[] {ecore.getPath()}).executeCommand());

        List tables = packageTables();
        // Three tables are expected, but only two names are checked, so the third may have any
        // name that matches the prefix. Passing the list as the message shows the actual names
        // when the count is wrong.
        assertEquals(tables.toString(), 3, tables.size());
        assertTrue(tables.contains("PCTEST_XMETAGEN_SHELF5A5A5A5A"));
        assertTrue(tables.contains("PCTEST_XMETAGEN_ITEM5A5A5A5A"));
        // The jar name is built from the package name plus -xmetagen.jar, and its path is relative
        // to the working directory.
        assertTrue(new File("target/lib/PcTest-xmetagen.jar").exists());

        // Undeploy takes the package name, not the file path.
        assertEquals(0, new UndeployPackageCommand(new String[] {"PcTest"}).executeCommand());
        assertEquals(0, packageTables().size());
        assertFalse(new File("target/lib/PcTest-xmetagen.jar").exists());
        // a -d package that is not compiled (here the undeployed one) ends the command before the deploy step
        assertEquals(-1, new PackageCompilerCommand(new String[] {"-d", ecore.getPath(), ecore.getPath()}).executeCommand());
    }

    /**
     * Collects the names of the tables in schema XMETA whose names start with PCTEST_XMETAGEN_. An
     * empty list means the package has no tables.
     */
    private static List packageTables() throws Exception
    {
        List names = new ArrayList();
        // create=true lets the connection succeed even when no database exists yet, and the query
        // then returns an empty list.
        Connection c = DriverManager.getConnection("jdbc:derby:target/xmetadb;create=true", "xmeta", "xmeta");
        try
        {
            // Derby keeps unquoted identifiers in upper case, so the schema and pattern are upper
            // case; % is the LIKE wildcard, and the TABLE type leaves views out.
            ResultSet rs = c.getMetaData().getTables(null, "XMETA", "PCTEST_XMETAGEN_%", new String[] {"TABLE"});
            while (rs.next())
            {
                names.add(rs.getString("TABLE_NAME"));
            }
        }
        finally
        {
            // Closing in finally releases the embedded connection even when the metadata query
            // throws.
            c.close();
        }
        return names;
    }
}
