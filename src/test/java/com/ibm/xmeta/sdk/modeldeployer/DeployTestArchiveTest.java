/*
 * Builds the test archive in a temporary folder with DeployTestArchive.build and opens it through
 * ModelArchiveFactory. It checks the archive's model name, namespace URI, deploy validity and
 * CLOUDSCAPE create script. It compiles the archive again for the two NLS z/OS database types and
 * looks for double-byte string columns. It also round-trips an artifact whose name and description
 * hold quotes and an ampersand, and checks that a .txt path is refused. Each test builds its own
 * archive, so no test depends on another.
 */
package com.ibm.xmeta.sdk.modeldeployer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.xmeta.exception.InvalidArchiveFile;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptionsKey;
import com.ibm.xmeta.sdk.physicalmodel.impl.DefaultPhysicalModelCompiler;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The test model archive, written and read back by the model archive reader, holds what the
 * deployer needs on Derby; a path that is not a jar is refused by the reader.
 */
public class DeployTestArchiveTest
{
    /**
     * TemporaryFolder gives each test a fresh folder and deletes it afterwards, which is why every
     * test can reuse the name deploytest.jar.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void archiveReadsBackValidForDeploy() throws Exception
    {
        File file = DeployTestArchive.build(new File(folder.getRoot(), "deploytest.jar"));
        IModelArchive archive = ModelArchiveFactory.createModelArchive(file);
        assertEquals("deploytest", archive.getModelName());
        assertEquals("http:///deploytest.ecore", archive.getModelNsUri());
        // The test passes only if checkValidForDeploy returns without throwing for CLOUDSCAPE.
        archive.checkValidForDeploy(DatabaseType.CLOUDSCAPE);
        // The create script is looked up under the name the generator gives the CLOUDSCAPE CREATE
        // script and decoded as UTF-8; the whole script is the assertion message, so a failure
        // shows what was generated.
        String create = new String(archive.getArtifact(
                ModelArtifactNameGenerator.getSqlScriptName(DatabaseType.CLOUDSCAPE, SQLScriptType.CREATE)).getContent(), "UTF-8");
        assertTrue(create, create.contains("CREATE TABLE deploytest_Library") && create.contains("CREATE TABLE deploytest_Book"));
    }

    /** On the NLS z/OS types, strings are double-byte VARGRAPHIC columns. */
    @Test
    public void zOSNlsCreateScriptsHoldDoubleByteStrings() throws Exception
    {
        IModelArchive archive = ModelArchiveFactory.createModelArchive(
            DeployTestArchive.build(new File(folder.getRoot(), "deploytest.jar")));
        DatabaseType[] types = {DatabaseType.DB2_8_ZOS_NLS, DatabaseType.DB2_9_ZOS_NLS};
        PhysicalModelCompilerOptions options = new PhysicalModelCompilerOptions(false, Arrays.asList(types));
        for (int i = 0; i < types.length; i++)
        {
            // Each database type gets its own database and tablespace option before compilation;
            // both types get the same values here.
            options.setDatabaseSpecificOption(types[i], PhysicalModelCompilerOptionsKey.DATABASE_NAME, "XMETADB");
            options.setDatabaseSpecificOption(types[i], PhysicalModelCompilerOptionsKey.TABLESPACE_NAME, "XMETATS");
        }
        // The loop below reads each type's create script back from this same archive object after
        // generateArtifacts, so no archive file is written for this check.
        new DefaultPhysicalModelCompiler().generateArtifacts(archive, options);
        for (int i = 0; i < types.length; i++)
        {
            String create = new String(archive.getArtifact(
                ModelArtifactNameGenerator.getSqlScriptName(types[i], SQLScriptType.CREATE)).getContent(), "UTF-8");
            // For DB2 9 the NLS z/OS parameters turn a VARCHAR of length n into VARGRAPHIC(n), so
            // the title column keeps its length and only changes to the double-byte type.
            assertTrue(create, create.contains("title VARGRAPHIC(255)"));
        }
    }

    @Test
    public void artifactWithQuoteAndAmpersandReadsBack() throws Exception
    {
        File file = DeployTestArchive.build(new File(folder.getRoot(), "deploytest.jar"));
        IModelArchive archive = ModelArchiveFactory.createModelArchive(file);
        // The name and description hold an ampersand and double quotes; writing the archive to a
        // second jar and opening it again shows both survive, with the artifact still found by
        // that name.
        archive.addArtifact(InternalModelArtifactFactory.createModelArtifact(null, "notes & more", "txt", "text",
                "the \"Library\" & its books", "notes.txt", "notes".getBytes("UTF-8")));
        File written = new File(folder.getRoot(), "written.jar");
        archive.writeArchive(written);
        assertEquals("the \"Library\" & its books",
                ModelArchiveFactory.createModelArchive(written).getArtifact("notes & more").getDescription());
    }

    @Test(expected = InvalidArchiveFile.class)
    public void nonJarPathIsRefused() throws Exception
    {
        // newFile creates an empty deploytest.txt; the expected attribute makes the test pass only
        // if the factory throws InvalidArchiveFile for it.
        ModelArchiveFactory.createModelArchive(folder.newFile("deploytest.txt"));
    }
}
