package com.melreza.xmeta.emf.persistence.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melreza.xmeta.emf.persistence.orm.command.ViewStatementsGeneratorCommand;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/**
 * The view statements generator writes xmetaView.sql from the mappings in target/lib/ojb-conf.jar,
 * with a view for a system class that has subclasses; target/lib/xmeta-conf.jar, which it rewrites,
 * is put back as it was.
 */
public class ViewStatementsGeneratorCommandTest
{
    @Test
    public void writesAViewForAClassWithSubclasses() throws Exception
    {
        // The command must see xmeta.home before it runs; it points at the build's class output
        // folder and is not cleared afterwards.
        System.setProperty("xmeta.home", "target/classes");
        // the generator writes into the package compiler's output directory, which it does not create
        File sqlDir = new File("target/package-compiler/src/cloudscape10/sql");
        sqlDir.mkdirs();
        File jar = new File("target/lib/xmeta-conf.jar");
        File saved = File.createTempFile("xmeta-conf", ".jar");
        // Records whether the jar was there, so the finally block either puts the saved copy back
        // or deletes the jar the command created.
        boolean existed = jar.exists();
        if (existed)
        {
            Files.copy(jar.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        try
        {
            // 0 is the command's success code; any other value fails here, before the SQL file is
            // read.
            assertEquals(0, new ViewStatementsGeneratorCommand().executeCommand());
            String sql = new String(Files.readAllBytes(
                new File(sqlDir, "xmetaView.sql").toPath()), "UTF-8");
            assertTrue(sql, sql.contains("create view vwXMetaBasePackage_xmetagen_XMetaRepositoryObject"));
        }
        finally
        {
            if (existed)
            {
                Files.copy(saved.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            else
            {
                jar.delete();
            }
            // The temporary copy is made even when there was no jar to save, so it is removed in
            // both branches.
            saved.delete();
        }
    }
}
