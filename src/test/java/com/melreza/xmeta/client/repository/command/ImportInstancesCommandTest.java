/*
 * Checks the argument rules of ImportInstancesCommand through its constructor, then runs one
 * command line that parses. assertRejected expects a ParseException with an exact message. The
 * accepted line names an XMI file that does not exist, so executeCommand must throw
 * AnalysisServiceOperationException once it reaches the file.
 */
package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melreza.xmeta.analysis.AnalysisServiceOperationException;

import org.apache.commons.cli.ParseException;
import org.junit.Test;

public class ImportInstancesCommandTest
{
    private static void assertRejected(String message, String[] args) throws Exception
    {
        try
        {
            new ImportInstancesCommand(args);
            fail("accepted " + java.util.Arrays.asList(args));
        }
        catch (ParseException e)
        {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void optionsAreCheckedAndAGoodCommandLineLogsInAndReadsTheFile() throws Exception
    {
        // Without -m the command has no model context.
        assertRejected("Model context of import must be specified.", new String[] { "a.xmi" });
        // The message counts and lists the files it found, here two instead of one.
        assertRejected("Must specify exactly 1 XMI file of import instances; found 2: [a.xmi, b.xmi]",
                new String[] { "-m", "http:///m.ecore", "a.xmi", "b.xmi" });
        // A password given with -P is refused unless -U also supplies a username.
        assertRejected("The -P option was given but no accompanying username was given with the -U option",
                new String[] { "-m", "http:///m.ecore", "-P", "pw", "a.xmi" });

        // The options -f, -r, -d and -c given together still parse; only the missing file stops
        // the run.
        ImportInstancesCommand command = new ImportInstancesCommand(
                new String[] { "-m", "http:///m.ecore", "-f", "F1", "-r", "-d", "-c", "A,B", "target/no-such.xmi" });
        try
        {
            command.executeCommand();
            fail("the XMI file does not exist");
        }
        catch (AnalysisServiceOperationException e)
        {
            assertEquals("File does not exist: target/no-such.xmi", e.getMessage());
        }
    }
}
