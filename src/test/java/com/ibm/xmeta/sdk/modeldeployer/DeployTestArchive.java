package com.ibm.xmeta.sdk.modeldeployer;

import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.ModelArtifactFactory;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.impl.DefaultPhysicalModelCompiler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Builds the compiled model archive of the test model deploytest (two classes, Library and
 * Book) from src/test/resources/modeldeployer: the ecore, physical model, intermediate OJB
 * mapping and dependency list, the persistent classes deploytest.xmetagen.* as its xmetagen jar;
 * the physical model compiler adds the cloudscape10 OJB mapping and create/drop scripts.
 * Usage: DeployTestArchive &lt;archive.jar&gt;
 */
public class DeployTestArchive {

    public static File build(File archiveFile) throws Exception {
        IModelArchive archive = ModelArchiveFactory.createModelArchive(
                ModelArtifactFactory.createModel("deploytest.ecore", read("deploytest.ecore")));
        archive.addArtifact(InternalModelArtifactFactory.createPhysicalModelXml(read("deploytest_physical_model.xml")));
        archive.addArtifact(InternalModelArtifactFactory.createIntermediateXmetagenXml(read("deploytest_intermediate_xmetagen.xml")));
        archive.addArtifact(InternalModelArtifactFactory.createDependencyListXml(read("deploytest_dependency_list.xml")));
        archive.addArtifact(InternalModelArtifactFactory.createModelXmetagenJar(
                jar(new String[] {"deploytest/xmetagen/Library.class", "deploytest/xmetagen/Book.class"})));
        new DefaultPhysicalModelCompiler().generateArtifacts(archive,
                new PhysicalModelCompilerOptions(false, Collections.singletonList(DatabaseType.CLOUDSCAPE)));
        archive.writeArchive(archiveFile);
        return archiveFile;
    }

    private static byte[] read(String name) throws Exception {
        InputStream in = DeployTestArchive.class.getClassLoader().getResourceAsStream("modeldeployer/" + name);
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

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
        System.out.println("Wrote " + build(new File(args[0])).getPath());
    }
}
