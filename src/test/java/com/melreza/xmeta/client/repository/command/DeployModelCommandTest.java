package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.apache.commons.cli.ParseException;
import org.junit.Test;

/**
 * model_deploy refuses an archive path that does not exist, naming it, before it touches the
 * repository.
 */
public class DeployModelCommandTest
{
    @Test
    public void missingArchiveIsReported() throws Exception
    {
        // File.getPath gives the path with the platform's separator, and the expected message must
        // name it exactly as that.
        String path = new File("target/no-such-model.jar").getPath();
        try {
            // The check runs in the constructor, while the options are parsed, so no repository is
            // reached.
            new DeployModelCommand(new String[] {path});
            fail("a missing archive was accepted");
        } catch (ParseException e) {
            assertEquals("Specified compiled model archive file must exist. Not found : " + path, e.getMessage());
        }
    }
}
