package com.melreza.xmeta.util.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MultiSpaceCleaner, run as the README says, looks its JavaSpace up through Jini discovery in the
 * configured group; with no lookup service here it ends, after the code's wait, with its own message.
 */
public class MultiSpaceCleanerTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reportsThatNoJavaSpaceIsFound() throws Exception
    {
        File patch = folder.newFolder("java.rmi");
        String stub = "stubs/src/java.rmi/java/rmi/activation/ActivationID.java";
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "--patch-module", "java.rmi=stubs/src/java.rmi", "-d", patch.getPath(), stub));
        File err = new File(folder.getRoot(), "err.txt");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "--patch-module", "java.rmi=" + patch.getPath(),
            "-Djava.security.policy=target/classes/etc/multispace.policy",
            "-cp", System.getProperty("java.class.path"), MultiSpaceCleaner.class.getName())
            .redirectErrorStream(true).redirectOutput(err).start();
        assertTrue("MultiSpaceCleaner did not end", p.waitFor(120, TimeUnit.SECONDS));
        String output = new String(Files.readAllBytes(err.toPath()), "UTF-8");
        assertTrue(output, output.contains("Error trying to initialize access to the MultiSpace."));
        assertTrue(output, output.contains("Error, could not locate service of type: net.jini.space.JavaSpace"
            + " of name: XMetaSpace in lookup group: xmeta"));
    }
}
