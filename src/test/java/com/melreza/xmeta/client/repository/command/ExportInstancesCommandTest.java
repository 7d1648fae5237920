/*
 * Checks the argument rules of ExportInstancesCommand through its constructor. assertRejected
 * expects a ParseException with an exact message, and the last line builds a complete command line
 * that must be accepted without throwing.
 */
package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.apache.commons.cli.ParseException;
import org.junit.Test;

public class ExportInstancesCommandTest
{
    private static void assertRejected(String message, String[] args) throws Exception
    {
        try
        {
            new ExportInstancesCommand(args);
            fail("accepted " + java.util.Arrays.asList(args));
        }
        catch (ParseException e)
        {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void exactlyOneOfFolderOrObjectsAndOneFile() throws Exception
    {
        // With neither -f nor -r there is nothing to export.
        assertRejected("Objects to export must be specified.", new String[] { "-m", "http:///m.ecore", "out.xmi" });
        // -f and -r form one option group, so giving both is refused with the command-line
        // parser's group message.
        assertRejected("The option 'r' was specified but an option from this group has already been selected: 'f'",
                new String[] { "-m", "http:///m.ecore", "-f", "F1", "-r", "a,b", "out.xmi" });
        // The trailing XMI file argument is required; without it the objects named by -r are not
        // enough.
        assertRejected("Must specify exactly 1 XMI file of export instances",
                new String[] { "-m", "http:///m.ecore", "-r", "a,b" });
        // Passing means only that nothing is thrown; -e and -i are optional additions to the
        // required -m, -r and file.
        new ExportInstancesCommand(new String[] { "-m", "http:///m.ecore", "-r", "a,b", "-e", "UTF-8", "-i", "out.xmi" });
    }
}
