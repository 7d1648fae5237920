package com.melreza.xmeta.util.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import net.jini.core.lease.Lease;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MultiSpaceCleaner looks its JavaSpace up through Jini multicast discovery in the configured group.
 * As the README says, each run is a process in a new network namespace whose only interface is the
 * loopback, so no discovery packet leaves the machine (this needs root; elsewhere the tests are skipped).
 */
public class MultiSpaceCleanerTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** An entry of the test's own kind. */
    public static class Note extends AbstractMultiSpaceEntry
    {
        public String text;

        public Note()
        {
        }

        public Note(String text)
        {
            this.text = text;
        }
    }

    @Test
    public void clearsTheEntriesOfTheSpace() throws Exception
    {
        // The entries are counted before the cleaner runs and again after it.
        String output = run(MultiSpaceCleanerTest.class.getName(), "test");
        assertTrue(output, output.contains("2 entries in XMetaSpace"));
        assertTrue(output, output.contains("0 entries in XMetaSpace"));
        assertFalse(output, output.contains("Error"));
    }

    @Test
    public void reportsThatNoJavaSpaceIsFound() throws Exception
    {
        // No services are started in this run, so lookup in the namespace finds no JavaSpace.
        String output = run(MultiSpaceCleaner.class.getName());
        assertTrue(output, output.contains("Error trying to initialize access to the MultiSpace."));
        assertTrue(output, output.contains("Error, could not locate service of type: net.jini.space.JavaSpace"
            + " of name: XMetaSpace in lookup group: xmeta"));
    }

    /** Runs the main class with the README's options in a new network namespace; returns its output. */
    private String run(String... mainAndArgs) throws Exception
    {
        // unshare -n fails without the right to make a network namespace. The test is then skipped
        // rather than failed.
        assumeTrue("no network namespace can be made here", new ProcessBuilder("unshare", "-n", "true").start().waitFor() == 0);
        File patch = folder.newFolder("java.rmi");
        List<String> javac = new ArrayList<String>(Arrays.asList("--patch-module", "java.rmi=stubs/src/java.rmi",
            "-d", patch.getPath()));
        for (File stub : new File("stubs/src/java.rmi/java/rmi/activation").listFiles())
            javac.add(stub.getPath());
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])));
        File out = new File(folder.getRoot(), "out.txt");
        // A new network namespace starts with lo down, and multicast discovery needs it up. exec
        // makes java, passed as $0, replace the shell.
        List<String> cmd = new ArrayList<String>(Arrays.asList("unshare", "-n", "sh", "-c",
            "ip link set lo up && exec \"$0\" \"$@\"",
            System.getProperty("java.home") + "/bin/java", "--patch-module", "java.rmi=" + patch.getPath(),
            "--add-exports", "java.rmi/java.rmi.activation=ALL-UNNAMED",
            "--add-exports", "java.base/sun.security.provider=ALL-UNNAMED",
            "-Djava.security.policy=target/classes/etc/multispace.policy",
            "-cp", System.getProperty("java.class.path")));
        cmd.addAll(Arrays.asList(mainAndArgs));
        // Standard error goes to the same file, so exceptions and error messages appear in the
        // returned output.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out).start();
        // A child still running after 120 s is killed. Whatever it printed so far is still
        // returned.
        if (!p.waitFor(120, TimeUnit.SECONDS))
            p.destroyForcibly();
        return new String(Files.readAllBytes(out.toPath()), "UTF-8");
    }

    /**
     * In the namespace: "write" writes two entries into XMetaSpace, "count" prints how many it holds
     * (taken under a transaction that is then aborted), "test" starts the services of
     * etc/multispace-services.config in this process, writes, counts, runs MultiSpaceCleaner and counts.
     */
    public static void main(String[] args) throws Exception
    {
        // The services must be running before the lookup below can find the space.
        if (args[0].equals("test"))
            com.sun.jini.start.ServiceStarter.main(new String[] {"target/classes/etc/multispace-services.config"});
        IMultiSpace space = MultiSpaceFactory.getMultiSpace();
        if (!args[0].equals("count")) {
            // FOREVER leases keep the entries until they are taken.
            space.write(new Note("first"), null, Lease.FOREVER);
            space.write(new Note("second"), null, Lease.FOREVER);
        }
        if (args[0].equals("test")) {
            count(space);
            MultiSpaceCleaner.main(new String[0]);
        }
        if (!args[0].equals("write"))
            count(space);
        // Ends the process even if the started services still have threads running.
        System.exit(0);
    }

    private static void count(IMultiSpace space) throws Exception
    {
        // The takes run under a transaction that is aborted afterwards, so the entries return and
        // counting leaves the space unchanged. The transaction's lease is 60 s.
        Transaction txn = TransactionFactory.create(space.getTransactionManager(), 60000).transaction;
        int n = 0;
        // A Note with text null serves as the template. A timeout of 0 means no waiting once none
        // is left.
        while (space.takeIfExists(new Note(), txn, 0) != null)
            n++;
        txn.abort();
        System.out.println(n + " entries in XMetaSpace");
    }
}
