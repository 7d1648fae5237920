package com.melreza.xmeta.emf.persistence.orm;

import static org.junit.Assert.assertEquals;

import com.melreza.xmeta.emf.persistence.orm.command.PackageCompilerCommand;
import com.melreza.xmeta.emf.persistence.orm.command.UndeployPackageCommand;
import com.melreza.xmeta.emf.persistence.orm.converter.EcoreToDescriptionConverter;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * upgrade_package on a compiled package whose second version gives one class a new attribute:
 * the column is added to that class's table; the package is undeployed at the end.
 */
public class PackageUpgradeTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String ECORE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\""
        + " name=\"PuTest\" nsURI=\"http:///test/PuTest.ecore\" nsPrefix=\"PuTest\">\n"
        + " <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"7c7c7c7c\"/></eAnnotations>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Shelf\">\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"items\" upperBound=\"-1\" eType=\"#//Item\"/>\n"
        + " </eClassifiers>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Item\">\n%s"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"shelf\" eType=\"#//Shelf\"/>\n"
        + " </eClassifiers>\n"
        + "</ecore:EPackage>\n";

    @Test
    public void addsTheColumnOfANewAttribute() throws Exception
    {
        System.setProperty("xmeta.home", "target/classes");
        File v1 = write("v1/PuTest.ecore", String.format(ECORE, ""));
        File v2 = write("v2/PuTest.ecore", String.format(ECORE, "  <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"title\""
            + " eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n"));
        assertEquals(0, new PackageCompilerCommand(new String[] {v1.getPath()}).executeCommand());
        File xmetagen = new File(folder.getRoot(), "repository-user.PuTest.xmetagen.xml");
        Files.copy(new File("target/package-compiler/src/cloudscape10/ojb/repository-user.PuTest.xmetagen.xml").toPath(), xmetagen.toPath());
        File props = write("upgrade.properties", "PackageCompiler.model.file.original=" + v1.getPath()
            + "\nPackageCompiler.model.file.upgrade=" + v2.getPath() + "\nPackageCompiler.model.file.xmetagen=" + xmetagen.getPath()
            + "\nPackageCompiler.databaseType=cloudscape10\nPackageCompiler.jdbcDriver=org.apache.derby.jdbc.EmbeddedDriver"
            + "\nPackageCompiler.connectionURL=jdbc:derby:target/xmetadb\nPackageCompiler.user=xmeta\nPackageCompiler.password=xmeta\n");
        System.setProperty("com.melreza.xmeta.package.compiler.upgrade", "Y");
        // each command runs in a process of its own: the converter's class descriptions start empty
        EcoreToDescriptionConverter.reset();
        try
        {
            assertEquals(0, new PackageCompilerCommand(new String[] {props.getPath()}).executeCommand());
        }
        finally
        {
            System.clearProperty("com.melreza.xmeta.package.compiler.upgrade");
        }
        Connection c = DriverManager.getConnection("jdbc:derby:target/xmetadb", "xmeta", "xmeta");
        ResultSet rs = c.getMetaData().getColumns(null, "XMETA", "PUTEST_XMETAGEN_ITEM7C7C7C7C", "TITLE_XMETA");
        boolean added = rs.next();
        c.close();
        assertEquals(0, new UndeployPackageCommand(new String[] {"PuTest"}).executeCommand());
        assertEquals(true, added);
    }

    private File write(String name, String text) throws Exception
    {
        File f = new File(folder.getRoot(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }
}
