/*
 * Constructing DeployUpgradeModelCommand with -b and a path that does not exist must throw
 * ParseException whose message names that path, so the existence check runs while the arguments
 * are parsed.
 */
package com.melreza.xmeta.client.repository.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.apache.commons.cli.ParseException;
import org.junit.Test;

/**
 * model_deploy_upgrade refuses an upgrade archive path that does not exist, naming it.
 */
public class DeployUpgradeModelCommandTest
{
    @Test
    public void missingArchiveIsReported() throws Exception
    {
        try {
            new DeployUpgradeModelCommand(new String[] {"-b", "target/no-such-upgrade.jar"});
            fail("a missing archive was accepted");
        } catch (ParseException e) {
            assertEquals("Specified archive file target/no-such-upgrade.jar does not exist", e.getMessage());
        }
    }
}
