package com.melreza.xmeta.mapping.generator.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mapping generator writes, for a mapping file of a package, the transform coordinator of the
 * package and a class transformer for each mapped class, in the package the runtime loads them from.
 */
public class MappingGeneratorCommandTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheTransformerClasses() throws Exception
    {
        File dir = folder.getRoot();
        File ecore = new File(dir, "lib.ecore");
        Files.copy(getClass().getResourceAsStream("/filetools/lib.ecore"), ecore.toPath());
        File mapping = new File(dir, "lib.xmetamapping");
        Files.copy(getClass().getResourceAsStream("/filetools/lib.xmetamapping"), mapping.toPath());
        File out = new File(dir, "out");

        // Run as a command: its errors end the JVM, and it moves EMF's generated base package into
        // a resource of its own, which EMF's own assertions (on under the test runner) refuse.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), MappingGeneratorCommand.class.getName(),
            "-p", ecore.getPath(), "-m", mapping.getPath(), "-o", out.getPath())
            .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "log.txt")).start();
        assertEquals(0, p.waitFor());

        File pkg = new File(out, "com/melreza/xmeta/mapping/transformers/lib_LB_view");
        String coordinator = new String(Files.readAllBytes(new File(pkg, "lib_TransformCoordinator.java").toPath()), "UTF-8");
        assertTrue(coordinator, coordinator.contains("new lib_Book_ClassTransformer()"));
        assertTrue(coordinator, coordinator.contains("new lib_Library_ClassTransformer()"));
        assertTrue(new File(pkg, "lib_Book_ClassTransformer.java").isFile());
        assertTrue(new File(pkg, "lib_Library_ClassTransformer.java").isFile());
    }
}
