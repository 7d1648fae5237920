/*
 * Unpacks the top-level files of target/lib/ojb-conf.jar into a temporary folder and sets the
 * plugin-mode system properties. It then asks the generator for its create-view statements,
 * upgrades xmeta-conf.jar and checks that a view mapping was written. System properties are global
 * to the JVM, so the finally block clears each one even when an assertion fails, keeping them from
 * reaching other tests.
 */
package com.ibm.xmeta.sdk.viewgenerator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * In plugin mode (com.melreza.xmeta.PackageCompiler.plugin=Y) the generator takes the database
 * type and its folders from the system properties, reads repository.xml from the unpacked mappings
 * of target/lib/ojb-conf.jar and writes the view mapping into the xmeta-conf.jar of its jar folder.
 */
public class ViewStatementsGeneratorTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pluginModeGeneratesViewsAndMapping() throws Exception
    {
        File dest = folder.newFolder("ojb");
        JarFile ojb = new JarFile("target/lib/ojb-conf.jar");
        for (Enumeration e = ojb.entries(); e.hasMoreElements();)
        {
            JarEntry entry = (JarEntry) e.nextElement();
            // Only files at the jar's root are copied; directories and entries under a subfolder
            // are skipped, so dest holds a flat copy of the root files.
            if (!entry.isDirectory() && entry.getName().indexOf('/') < 0)
            {
                Files.copy(ojb.getInputStream(entry), new File(dest, entry.getName()).toPath());
            }
        }
        ojb.close();
        // Each pair is a property name and its value; the output, jar and mapping folders all
        // point into the temporary folder, and the target database is cloudscape10.
        String[][] properties = {{"com.melreza.xmeta.PackageCompiler.plugin", "Y"},
            {"com.melreza.xmeta.ViewStatementsGenerator.target.database", "cloudscape10"},
            {"com.melreza.xmeta.PackageCompiler.outputDirectory", folder.newFolder("out").getPath()},
            {"com.melreza.xmeta.PackageCompiler.ojb.jar.dir", folder.newFolder("lib").getPath()},
            {"com.melreza.xmeta.PackageCompiler.ojb.dest", dest.getPath()}};
        try
        {
            for (int i = 0; i < properties.length; i++)
            {
                System.setProperty(properties[i][0], properties[i][1]);
            }
            // The options are all null; the settings this test relies on are the system properties
            // set just above.
            ViewStatementsGenerator gen = new ViewStatementsGenerator(new ViewGenerationOptions(null, null, null));
            String sql = gen.getCreateViewStatemets();
            assertTrue(sql, sql.contains("create view vwXMetaBasePackage_xmetagen_XMetaRepositoryObject"));
            gen.upgradeXMetaConfJar();
            // The upgraded jar is looked for under lib, the folder passed as the ojb.jar.dir
            // property.
            JarFile xmetaConf = new JarFile(new File(folder.getRoot(), "lib/xmeta-conf.jar"));
            assertNotNull(xmetaConf.getEntry("viewMapping.xml"));
            xmetaConf.close();
        }
        finally
        {
            for (int i = 0; i < properties.length; i++)
            {
                System.clearProperty(properties[i][0]);
            }
        }
    }
}
