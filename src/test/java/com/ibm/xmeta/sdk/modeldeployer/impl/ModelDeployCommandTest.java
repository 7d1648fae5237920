/*
 * Constructing ModelDeployCommand with the deploy verb and a path under target that does not exist
 * must throw ParseException with this exact message, so the check on the path runs while the
 * arguments are parsed.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.apache.commons.cli.ParseException;
import org.junit.Test;

/**
 * The SDK's deploy command refuses an archive path that does not exist.
 */
public class ModelDeployCommandTest
{
    @Test
    public void missingArchiveIsReported() throws Exception
    {
        try {
            new ModelDeployCommand(new String[] {"deploy", "target/no-such-model.jar"});
            fail("a missing archive was accepted");
        } catch (ParseException e) {
            assertEquals("Specified compiled model archive file must exist", e.getMessage());
        }
    }
}
