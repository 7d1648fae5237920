/*
 * Assembles a compiled model archive for the deploytest model from class-path resources under
 * modeldeployer/, either as a first version or as an upgrade. build reads the ecore and, for an
 * upgrade, inserts a minorVersion detail and adds a change analysis computed against the unedited
 * ecore. It then adds the physical model, the intermediate mapping and a dependency list, and
 * packs the two persistent classes into an in-memory jar. DefaultPhysicalModelCompiler then
 * generates its artifacts into the archive before the archive is written. main exposes build on
 * the command line.
 */
package com.ibm.xmeta.sdk.modeldeployer;

import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.ModelArtifactFactory;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.impl.DefaultPhysicalModelCompiler;

import com.melreza.xmeta.analysis.modelupgrade.PackageChangeReporter;
import com.melreza.xmeta.emf.util.ECoreUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Builds the compiled model archive of the test model deploytest (two classes, Library and
 * Book) from src/test/resources/modeldeployer: the ecore, physical model, intermediate OJB
 * mapping and dependency list, the persistent classes deploytest.xmetagen.* as its xmetagen jar;
 * the physical model compiler adds the cloudscape10 OJB mapping and create/drop scripts.
 * Usage: DeployTestArchive &lt;archive.jar&gt; [&lt;minor version of an upgrade&gt;]
 */
public class DeployTestArchive {

    /**
     * A null minor version builds the first version of the archive.
     */
    public static File build(File archiveFile) throws Exception {
        return build(archiveFile, null);
    }

    /**
     * With a minor version, builds the upgrade archive of that version: its ecore carries the
     * XMeta minorVersion annotation and the change analysis against the first version.
     */
    public static File build(File archiveFile, String minorVersion) throws Exception {
        byte[] ecore = read("deploytest.ecore");
        if (minorVersion != null) {
            // $1 puts the matched ridPart element back, so the original detail stays and the new
            // minorVersion detail follows it directly; if no such element exists, replaceFirst
            // leaves the ecore unchanged.
            ecore = new String(ecore, "UTF-8").replaceFirst("(<details key=\"ridPart\" value=\"DT\"/>)",
                    "$1<details key=\"minorVersion\" value=\"" + minorVersion + "\"/>").getBytes("UTF-8");
        }
        IModelArchive archive = ModelArchiveFactory.createModelArchive(
                ModelArtifactFactory.createModel("deploytest.ecore", ecore));
        if (minorVersion != null) {
            // The analysis is computed from the edited bytes, so it compares the ecore carrying
            // the minorVersion detail with the plain one.
            archive.addArtifact(ModelArtifactFactory.createModelChangeAnalysis(changeAnalysis(ecore)));
        }
        archive.addArtifact(InternalModelArtifactFactory.createPhysicalModelXml(read("deploytest_physical_model.xml")));
        archive.addArtifact(InternalModelArtifactFactory.createIntermediateXmetagenXml(read("deploytest_intermediate_xmetagen.xml")));
        // An upgrade archive takes its own dependency list resource instead of the first
        // version's.
        archive.addArtifact(InternalModelArtifactFactory.createDependencyListXml(read(minorVersion == null ? "deploytest_dependency_list.xml" : "deploytest_upgrade_dependency_list.xml")));
        archive.addArtifact(InternalModelArtifactFactory.createModelXmetagenJar(
                jar(new String[] {"deploytest/xmetagen/Library.class", "deploytest/xmetagen/Book.class"})));
        // The compiler adds its generated artifacts to the same archive object, so it must run
        // after every input artifact has been added and before writeArchive; only CLOUDSCAPE is
        // requested.
        new DefaultPhysicalModelCompiler().generateArtifacts(archive,
                new PhysicalModelCompilerOptions(false, Collections.singletonList(DatabaseType.CLOUDSCAPE)));
        archive.writeArchive(archiveFile);
        return archiveFile;
    }

    private static byte[] changeAnalysis(byte[] upgrade) throws Exception {
        // The SDK is initialised before PackageChangeReporter reads any ecore file.
        ECoreUtils.initializeXMetaSDK();
        // reportChanges takes file paths, so both versions are written to temporary files, which
        // the finally block deletes whether or not the report succeeds.
        File original = File.createTempFile("deploytest", ".ecore");
        File upgraded = File.createTempFile("deploytest", ".ecore");
        try {
            Files.write(original.toPath(), read("deploytest.ecore"));
            Files.write(upgraded.toPath(), upgrade);
            // The fourth list holds rename hints and is empty here, so a renamed element would be
            // reported as a removal plus an addition.
            return ECoreUtils.convertEObjectsToXmi(PackageChangeReporter.reportChanges(
                    Collections.singletonList(original.getPath()), Collections.singletonList(upgraded.getPath()),
                    new ArrayList(), new ArrayList(), false));
        } finally {
            original.delete();
            upgraded.delete();
        }
    }

    private static byte[] read(String name) throws Exception {
        // A missing resource gives a null stream, so the call that follows throws
        // NullPointerException.
        InputStream in = DeployTestArchive.class.getClassLoader().getResourceAsStream("modeldeployer/" + name);
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    /**
     * The jar is built in memory; each entry is named by its resource path, so the class packages
     * become directories inside the jar.
     */
    private static byte[] jar(String[] classFiles) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        JarOutputStream out = new JarOutputStream(bytes);
        for (int i = 0; i < classFiles.length; i++) {
            InputStream in = DeployTestArchive.class.getClassLoader().getResourceAsStream(classFiles[i]);
            out.putNextEntry(new JarEntry(classFiles[i]));
            out.write(in.readAllBytes());
            in.close();
            out.closeEntry();
        }
        out.close();
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        // args[0], the archive path, is required; an optional args[1] selects the upgrade's minor
        // version.
        System.out.println("Wrote " + build(new File(args[0]), args.length > 1 ? args[1] : null).getPath());
    }
}
