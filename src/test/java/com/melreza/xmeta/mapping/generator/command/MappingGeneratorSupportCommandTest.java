/*
 * Calls the mapping support task mapping_deploy on an output folder that holds one generated
 * transformer source, then opens the jar it produces and looks for the compiled class. The task
 * reads its configuration from prop.etc.dir, so the test points that property at the build output
 * only for the length of the call.
 */
package com.melreza.xmeta.mapping.generator.command;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * mapping_deploy of mapping_generator_support.xml compiles the generated transformers of an output
 * folder and puts them in <jarName>.jar in the destination folder.
 */
public class MappingGeneratorSupportCommandTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void deployJarsTheCompiledTransformers() throws Exception
    {
        // The source sits under a directory path that matches its package declaration, so the
        // compiled class has the same path inside the jar.
        File output = folder.newFolder("mapping");
        File source = new File(output, "com/melreza/xmeta/mapping/transformers/lib_LB_view/lib_TransformCoordinator.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "package com.melreza.xmeta.mapping.transformers.lib_LB_view; public class lib_TransformCoordinator {}".getBytes("UTF-8"));
        // The deploy folder is named here but not created.
        File dest = new File(folder.getRoot(), "deploy");

        // The previous value is saved so that the finally block can restore it, or clear the
        // property when it was unset, and leave other tests as they were.
        String old = System.getProperty("prop.etc.dir");
        System.setProperty("prop.etc.dir", "target/classes/etc");
        try {
            // The arguments are the task name, the folder of sources, the destination and the jar
            // name; libview becomes libview.jar.
            new MappingGeneratorSupportCommand().launchMappingSupportTask(
                new String[] {"mapping_deploy", output.getPath(), dest.getPath(), "libview"});
        } finally {
            if (old == null) System.clearProperty("prop.etc.dir"); else System.setProperty("prop.etc.dir", old);
        }

        // Try-with-resources closes the jar even when the assertion fails.
        try (JarFile jar = new JarFile(new File(dest, "libview.jar"))) {
            assertNotNull(jar.getEntry("com/melreza/xmeta/mapping/transformers/lib_LB_view/lib_TransformCoordinator.class"));
        }
    }
}
