package com.melreza.xmeta.emf.persistence.orm;

import static org.junit.Assert.assertEquals;

import com.melreza.xmeta.emf.persistence.orm.command.PackageCompilerCommand;
import com.melreza.xmeta.emf.persistence.orm.command.UndeployPackageCommand;
import com.melreza.xmeta.emf.persistence.orm.converter.EcoreToDescriptionConverter;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.jar.JarFile;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * upgrade_package on a compiled package (its classes extend XMetaBasePackage's XMetaRepositoryObject,
 * Book extends Item) whose second version gives Item a new attribute, with the README's keys only:
 * the column is added to the tables of Item and of Book, and the field to the deployed class. Then a
 * failed change analysis ends the command with -1, a plain reference row (a dependent file without
 * upgrade) upgrades, and the base package given as a dependent with an unchanged upgrade keeps its
 * tables. The package is undeployed at the end.
 */
public class PackageUpgradeTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The %s inside Item takes nothing for v1 and the title attribute for v2; Book extends Item
     * and so gets the new column too. Any other % added here must be doubled, since the text goes
     * through String.format.
     */
    private static final String ECORE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\""
        + " name=\"PuTest\" nsURI=\"http:///test/PuTest.ecore\" nsPrefix=\"PuTest\">\n"
        + " <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"7c7c7c7c\"/></eAnnotations>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Shelf\" eSuperTypes=\"" + XMetaBasePackagePackage.eNS_URI + "#//XMetaRepositoryObject\">\n"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"items\" upperBound=\"-1\" eType=\"#//Item\"/>\n"
        + " </eClassifiers>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Item\" eSuperTypes=\"" + XMetaBasePackagePackage.eNS_URI + "#//XMetaRepositoryObject\">\n%s"
        + "  <eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"shelf\" eType=\"#//Shelf\"/>\n"
        + " </eClassifiers>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Book\" eSuperTypes=\"#//Item\"/>\n"
        + "</ecore:EPackage>\n";

    /**
     * Set once after the v1 compile and appended to the keys of every upgrade.
     */
    private String keys;

    @Test
    public void addsTheColumnOfANewAttributeToTheClassAndItsSubclasses() throws Exception
    {
        System.setProperty("xmeta.home", "target/classes");
        // Both versions keep the file name PuTest.ecore, so each gets a directory of its own.
        File v1 = write("v1/PuTest.ecore", String.format(ECORE, ""));
        File v2 = write("v2/PuTest.ecore", String.format(ECORE, "  <eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"title\""
            + " eType=\"ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString\"/>\n"));
        assertEquals(0, new PackageCompilerCommand(new String[] {v1.getPath()}).executeCommand());
        // The mapping written by the v1 compile is copied out and given to every upgrade as its
        // xmetagen file.
        File xmetagen = new File(folder.getRoot(), "repository-user.PuTest.xmetagen.xml");
        Files.copy(new File("target/package-compiler/src/cloudscape10/ojb/repository-user.PuTest.xmetagen.xml").toPath(), xmetagen.toPath());
        keys = "PackageCompiler.model.file.upgrade=" + v2.getPath() + "\nPackageCompiler.model.file.xmetagen=" + xmetagen.getPath()
            + "\nPackageCompiler.databaseType=cloudscape10\nPackageCompiler.jdbcDriver=org.apache.derby.jdbc.EmbeddedDriver"
            + "\nPackageCompiler.connectionURL=jdbc:derby:target/xmetadb\nPackageCompiler.user=xmeta\nPackageCompiler.password=xmeta\n";
        // From v1 to v2, Item gains title.
        assertEquals(0, upgrade("PackageCompiler.model.file.original=" + v1.getPath()));
        Connection c = DriverManager.getConnection("jdbc:derby:target/xmetadb", "xmeta", "xmeta");
        // The attribute title becomes the column TITLE_XMETA, in Item's table and in Book's; both
        // table names end in the ridPart, 7C7C7C7C.
        boolean added = c.getMetaData().getColumns(null, "XMETA", "PUTEST_XMETAGEN_ITEM7C7C7C7C", "TITLE_XMETA").next();
        boolean inherited = c.getMetaData().getColumns(null, "XMETA", "PUTEST_XMETAGEN_BOOK7C7C7C7C", "TITLE_XMETA").next();
        c.close();
        JarFile classes = new JarFile("target/lib/PuTest-xmetagen.jar");
        // ISO-8859-1 maps each byte to one char, so the bytes of the class file can be searched as
        // text.
        boolean deployed = new String(classes.getInputStream(classes.getEntry("PuTest/xmetagen/Item.class")).readAllBytes(),
            "ISO-8859-1").contains("title");
        classes.close();

        // A hint that names nothing fails the analysis; the base package as a plain reference
        int badHint = upgrade("PackageCompiler.model.file.original=" + v2.getPath()
            + "\nPackageCompiler.upgrade.hints1.original=PuTest.Item.name\nPackageCompiler.upgrade.hints1.upgrade=PuTest.Item.title");
        File base = new File(folder.getRoot(), "XMetaBasePackage.ecore");
        Resource resource = new EcoreResourceFactoryImpl().createResource(URI.createFileURI(base.getAbsolutePath()));
        // A copy: adding eINSTANCE itself to this resource would take it out of its own resource.
        resource.getContents().add(EcoreUtil.copy(XMetaBasePackagePackage.eINSTANCE));
        resource.save(null);
        File baseXmetagen = new File(folder.getRoot(), "repository-user.XMetaBasePackage.xmetagen.xml");
        JarFile jar = new JarFile("target/lib/ojb-conf.jar");
        // The base package's mapping is the entry of the same name inside ojb-conf.jar.
        Files.copy(jar.getInputStream(jar.getEntry(baseXmetagen.getName())), baseXmetagen.toPath());
        jar.close();
        int withReference;
        int withBaseUpgrade;
        try
        {
            withReference = upgrade("PackageCompiler.model.file.original=" + v2.getPath()
                + "\nPackageCompiler.model.dependent.file1.original=" + base.getPath());
            // the base package given with an unchanged upgrade only resolves references: its tables stay
            withBaseUpgrade = upgrade("PackageCompiler.model.file.original=" + v2.getPath()
                + "\nPackageCompiler.model.dependent.file1.original=" + base.getPath()
                + "\nPackageCompiler.model.dependent.file1.upgrade=" + base.getPath()
                + "\nPackageCompiler.model.dependent.file1.xmetagen=" + baseXmetagen.getPath());
        }
        finally
        {
            // the compiler registers the copy in place of the program's base package
            EPackage.Registry.INSTANCE.put(XMetaBasePackagePackage.eNS_URI, XMetaBasePackagePackage.eINSTANCE);
        }
        c = DriverManager.getConnection("jdbc:derby:target/xmetadb", "xmeta", "xmeta");
        // Any table left for the base's XMetaRepositoryObject shows the base upgrade dropped
        // nothing.
        boolean baseKept = c.getMetaData().getTables(null, "XMETA", "XMETABASEPACKAGE_XMETAGEN_XMETAREPOSITORYOBJECT%", null).next();
        c.close();
        // Undeployed before the assertions, so a failing one does not leave PuTest deployed.
        assertEquals(0, new UndeployPackageCommand(new String[] {"PuTest"}).executeCommand());
        assertEquals(true, added);
        assertEquals(true, inherited);
        assertEquals(true, deployed);
        assertEquals(-1, badHint);
        assertEquals(0, withReference);
        assertEquals(0, withBaseUpgrade);
        assertEquals(true, baseKept);
    }

    private int upgrade(String originalKeys) throws Exception
    {
        // a file of its own each time: the settings are cached by file
        File props = folder.newFile();
        // The keys of each call come first, then the shared ones.
        Files.write(props.toPath(), (originalKeys + "\n" + keys).getBytes("UTF-8"));
        // Set only around this one command and cleared in finally, so the v1 compile runs without
        // it.
        System.setProperty("com.melreza.xmeta.package.compiler.upgrade", "Y");
        // each command runs in a process of its own: the converter's class descriptions start empty
        EcoreToDescriptionConverter.reset();
        try
        {
            // 0 on success, -1 when the command stops.
            return new PackageCompilerCommand(new String[] {props.getPath()}).executeCommand();
        }
        finally
        {
            System.clearProperty("com.melreza.xmeta.package.compiler.upgrade");
        }
    }

    private File write(String name, String text) throws Exception
    {
        File f = new File(folder.getRoot(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }
}
