/*
 * Runs the repository command-line tools through ModelRegistryCommandsTest.run and checks their
 * exit codes and the output kept in ModelRegistryCommandsTest.out. The tests deploy, export,
 * upgrade, undeploy, recover and clean up models. Some write rows straight into the deployment
 * tables with sql to set up pending deployments and a held lock. All tests share one database and
 * the two archives built once in newDatabase. Most tests therefore undeploy what they deployed,
 * and the cleanup test rebuilds the database at its end.
 */
package com.melreza.xmeta.client.repository.command;

import static com.melreza.xmeta.client.repository.command.ModelRegistryCommandsTest.run;
import static com.melreza.xmeta.client.repository.command.ModelRegistryCommandsTest.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.common.ModelUpgradeStatus;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.modeldeployer.DeployTestArchive;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The model deployment commands, each in its own process as the README starts it, on the new
 * database and configuration jars of ModelRegistryCommandsTest (target/registry-test).
 */
public class DeployCommandsTest
{
    /**
     * Folder of the registry database and configuration jars; archives, exports and cleanup output
     * are also written under it.
     */
    private static final String CONF = "target/registry-test";
    private static final String URI = "http:///deploytest.ecore";

    /**
     * Archive of the deploytest model, built once for every test in the class.
     */
    private static File archive;

    /**
     * A second archive of the same model, built with the extra argument "1" and used as the
     * upgrade source.
     */
    private static File upgrade;

    @BeforeClass
    public static void newDatabase() throws Exception
    {
        // Prepares the registry before the archives are built; cleanDatabaseDropsEveryModel calls
        // this method again to restore a usable setup.
        ModelRegistryCommandsTest.deployedSystemPackages();
        archive = DeployTestArchive.build(new File(CONF, "deploytest.jar"));
        upgrade = DeployTestArchive.build(new File(CONF, "deploytest-1.jar"), "1");
    }

    private static String out()
    {
        // Holds the output of the last command run, so it is read after each run call.
        return ModelRegistryCommandsTest.out;
    }

    @Test
    public void deployedExportedUndeployed() throws Exception
    {
        assertEquals(out(), 0, run("DeployModelCommand", archive.getPath()));
        run("ModelRegistryStatusCommand", "-l");
        assertTrue(out(), out().contains("deploytest (nsuri=" + URI + ", status=Deployment Complete)"));
        File export = new File(CONF, "export");
        ModelRegistryCommandsTest.deleteFolder(export);
        // The export folder is deleted first, so the check for deploytest.jar cannot pass on a
        // file left by an earlier run.
        assertEquals(out(), 0, run("DeployModelCommand", "-x", "-u", URI, "-o", export.getPath(), archive.getPath()));
        assertTrue(out(), new File(export, "deploytest.jar").isFile());
        assertEquals(out(), 0, run("UndeployModelCommand", URI));
        assertTrue(out(), out().contains("Undeployment Success!!!"));
        // After the undeploy, a status check by URI is expected to exit with 100.
        assertEquals(out(), 100, run("ModelRegistryStatusCommand", "-c", URI));
        File jar = new File(CONF, "deploytest_xmetagen.jar");
        File kept = new File(CONF, "kept.jar");
        // The generated jar is moved aside and a directory with a child is put at its path, so the
        // first -d undeploy cannot delete it and asks for manual removal; the real jar is then
        // moved back and a second -d undeploy removes it.
        assertTrue(jar.renameTo(kept) && new File(jar, "x").mkdirs());
        assertEquals(out(), 0, run("UndeployModelCommand", "-d", URI));
        assertTrue(out(), out().contains("Please remove the file manually"));
        ModelRegistryCommandsTest.deleteFolder(jar);
        assertTrue(kept.renameTo(jar));
        assertEquals(out(), 0, run("UndeployModelCommand", "-d", URI));
        assertTrue(out(), out().contains("Successfully removed model xmetagen file!") && !jar.exists());
    }

    @Test
    public void upgradeDeploysSecondVersion() throws Exception
    {
        assertEquals(out(), 0, run("DeployModelCommand", archive.getPath()));
        // -b upgrades the model just deployed from the second archive; the status then reads
        // Upgrade Complete rather than Deployment Complete.
        assertEquals(out(), 0, run("DeployUpgradeModelCommand", "-b", upgrade.getPath()));
        run("ModelRegistryStatusCommand", "-l");
        assertTrue(out(), out().contains("deploytest (nsuri=" + URI + ", status=Upgrade Complete)"));
        assertEquals(out(), 0, run("UndeployModelCommand", URI));
    }

    @Test
    public void sdkCommandDeploysAndUndeploys() throws Exception
    {
        // The SDK command takes deploy or undeploy as its first argument, followed by the archive
        // path or the model URI.
        String command = "com.ibm.xmeta.sdk.modeldeployer.impl.ModelDeployCommand";
        assertEquals(out(), 0, run(command, "deploy", archive.getPath()));
        assertTrue(out(), out().contains("has been successfully deployed."));
        assertEquals(out(), 0, run(command, "undeploy", URI));
        assertTrue(out(), out().contains("Model " + URI + " has been successfully undeployed."));
    }

    /** A deployment that fails before its DDL (here: no create script) releases the lock, so the next one runs. */
    @Test
    public void failedDeploymentReleasesTheLock() throws Exception
    {
        IModelArchive noScript = ModelArchiveFactory.createModelArchive(archive);
        // Only the CLOUDSCAPE create script is removed, and the copy is written to a separate jar,
        // so the intact archive file can still be deployed right after.
        noScript.removeArtifact(ModelArtifactNameGenerator.getSqlScriptName(DatabaseType.CLOUDSCAPE, SQLScriptType.CREATE));
        File broken = new File(CONF, "deploytest-noscript.jar");
        noScript.writeArchive(broken);
        assertEquals(out(), 1, run("DeployModelCommand", broken.getPath()));
        assertEquals(out(), 0, run("DeployModelCommand", archive.getPath()));
        assertEquals(out(), 0, run("UndeployModelCommand", URI));
    }

    @Test
    public void viewsRecreated() throws Exception
    {
        assertEquals(out(), 0, run("DeployViewsCommand"));
        assertTrue(out(), out().contains("Finished running views drop script!")
            && out().contains("Finished running views create script!"));
    }

    @Test
    public void recoverUnlocks() throws Exception
    {
        assertEquals(out(), 0, run("RecoverModelDeploymentCommand", "-u"));
        assertTrue(out(), out().contains("Model deployment is unlocked!!!"));
        assertEquals(out(), 0, run("RecoverModelDeploymentCommand"));
        assertTrue(out(), out().contains("Deployment system is already unlocked."));
    }

    @Test
    public void otherPendingModelUnlocksAndRecoveryTakesEveryModel() throws Exception
    {
        // The XMETA_MODEL_DEPLOYMENT rows take eight values; both rows written here are for models
        // other than deploytest, each with its own id and URI.
        String record = "insert into XMETA_MODEL_DEPLOYMENT values (?, ?, ?, ?, ?, ?, ?, ?)";
        sql(record, 42, "OT", "http:///other.ecore", "other", "xmeta", 0, 5, false);
        // With a pending row for another model, deploying with -m exits with 1, and the recovery
        // that follows finds the deployment system unlocked.
        assertEquals(out(), 1, run("DeployModelCommand", "-m", archive.getPath()));
        assertEquals(out(), 0, run("RecoverModelDeploymentCommand"));
        assertTrue(out(), out().contains("Deployment system is already unlocked."));
        sql(record, 43, "OT", "http:///other2.ecore", "other", "xmeta", 0, 1, false);
        // Setting LOCKED to true by hand makes the next recovery run; its output then names both
        // pending models.
        sql("update XMETA_MODEL_DEPLOYMENT_LOCK set LOCKED = ?", true);
        assertEquals(out(), 0, run("RecoverModelDeploymentCommand"));
        assertTrue(out(), out().contains("Recovery: http:///other.ecore") && out().contains("Recovery: http:///other2.ecore"));
    }

    @Test
    public void cleanDatabaseDropsEveryModel() throws Exception
    {
        assertEquals(out(), 0, run("DeployModelCommand", archive.getPath()));
        // The first cleanup run writes into the cleanup folder; the second, with -d, must also
        // leave no deploytest_xmetagen.jar behind.
        assertEquals(out(), 0, run("DatabaseCleanupCommand", "-o", CONF + "/cleanup"));
        assertTrue(out(), out().contains("Finished first part successfully!"));
        assertEquals(out(), 0, run("DatabaseCleanupCommand", "-d", "-o", CONF + "/cleanup"));
        assertTrue(out(), !new File(CONF, "deploytest_xmetagen.jar").exists());
        // newDatabase is run again so the tests after this one get the registry and both archives
        // back.
        newDatabase();
    }

    /** A file that is not a model archive fails the upgrade before any deployer runs. */
    @Test
    public void upgradeOfAFileThatIsNoArchiveFails() throws Exception
    {
        File notes = new File(CONF, "upgrade-notes.txt");
        Files.write(notes.toPath(), "notes".getBytes());
        // The file has a .txt name and plain text content, so it is a jar neither by name nor by
        // content.
        assertEquals(out(), 1, run("DeployUpgradeModelCommand", "-b", notes.getPath()));
        assertTrue(out(), out().contains("Model archive must be a jar file."));
    }

    @Test
    public void upgradeOfAModelNotDeployedEndsWithValidateFailed() throws Exception
    {
        // The upgrade runs without deploying the model first, and its exit code is compared with
        // ModelUpgradeStatus.VALIDATE_FAILED, so the command returns the upgrade status as its
        // exit code.
        assertEquals(out(), ModelUpgradeStatus.VALIDATE_FAILED, run("DeployUpgradeModelCommand", "-b", upgrade.getPath()));
    }
}
