/*
 * Builds ModelArtifact objects for each kind of stored model file, and reads files or streams into
 * byte arrays for their content. Every create method passes the caller's file name and bytes to a
 * ModelArtifact constructor. It also passes an artifact name and, in most cases, two type strings
 * from the static fields. The names are either fixed literals or are built by
 * ModelArtifactNameGenerator from a caller's base name. getByteArrayForFile opens a buffered file
 * stream and hands it to getByteArrayForStream, which drains the stream, closes it and wraps any
 * IOException in ModelArchiveIOException. The class keeps no per-call state and cannot be
 * instantiated.
 */
package com.ibm.xmeta.sdk.common;

import com.ibm.xmeta.exception.ModelArchiveIOException;
import com.ibm.xmeta.sdk.common.util.ArchiveUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ModelArtifactFactory {
	private ModelArtifactFactory() {}
	/**
	 * The type strings are assigned once in the static block below, before any factory method can
	 * run. In every two-type call, the first string is xml or jar and the second names the finer
	 * kind, such as ecore, class or java.
	 */
	private static String XML_FILE_TYPE;
	private static String ECORE_FILE_TYPE;
	private static String JAR_FILE_TYPE;
	private static String JAVA_FILE_TYPE;
	private static String XMETAANNOTATION_FILE_TYPE;
	private static String CLASS_FILE_TYPE;
	private static String MDX_FILE_TYPE;
	private static String EMX_FILE_TYPE;
	private static String UML_FILE_TYPE;
	private static String XMETAIDENTITY_FILE_TYPE;
	private static String XMETAIMPORTEXPORT_FILE_TYPE;
	private static String XMETAMODELUPGRADE_FILE_TYPE;

	static {
		XML_FILE_TYPE = "xml";
		ECORE_FILE_TYPE = "ecore";
		JAR_FILE_TYPE = "jar";
		JAVA_FILE_TYPE = "java";
		XMETAANNOTATION_FILE_TYPE = "xmetaannotation";
		CLASS_FILE_TYPE = "class";
		MDX_FILE_TYPE = "mdx";
		EMX_FILE_TYPE = "emx";
		UML_FILE_TYPE = "uml";
		XMETAIDENTITY_FILE_TYPE = "xmetaidentity";
		XMETAIMPORTEXPORT_FILE_TYPE = "xmetaimportexport";
		XMETAMODELUPGRADE_FILE_TYPE = "xmetamodelupgrade";
	}

	/**
	 * Uses the fixed name xmeta_system_model with xml and ecore. createOriginalModel differs only
	 * in its name, so the two artifacts can be told apart by name alone.
	 */
	public static final ModelArtifact createModel(String fileName, byte[] content) {
		return new ModelArtifact("xmeta_system_model", fileName, content, XML_FILE_TYPE, ECORE_FILE_TYPE);
	}

	public static final ModelArtifact createOriginalModel(String fileName, byte[] content) {
		return new ModelArtifact("xmeta_system_org_model", fileName, content, XML_FILE_TYPE, ECORE_FILE_TYPE);
	}

	public static final ModelArtifact createModelApi(String fileName, byte[] content) {
		return new ModelArtifact("xmeta_system_model_api", fileName, content, JAR_FILE_TYPE, CLASS_FILE_TYPE);
	}

	public static final ModelArtifact createModelApiSrc(String fileName, byte[] content) {
		return new ModelArtifact("xmeta_system_model_api_src", fileName, content, JAR_FILE_TYPE, JAVA_FILE_TYPE);
	}
    
     public static final ModelArtifact createDeleteRules(String fileName, byte[] content) {
	        return new ModelArtifact("xmeta_delete_rules", fileName, content, XML_FILE_TYPE, XMETAANNOTATION_FILE_TYPE);
	    }
     
     public static final ModelArtifact createModelApiSrcBase(String fileName, byte[] content) {
         return new ModelArtifact("xmeta_system_model_api_src_base", fileName, content, JAR_FILE_TYPE, JAVA_FILE_TYPE);
     }

	/**
	 * The base-name variants hand naming to ModelArtifactNameGenerator, so a baseName of orders
	 * yields xmeta_system_model_dep_ecore_orders. A null baseName gives the suffix null instead of
	 * failing, because StringBuffer appends null as that text.
	 */
	public static final ModelArtifact createDependency(String baseName, String fileName, byte[] content) {
		return new ModelArtifact(ModelArtifactNameGenerator.getDependencyName(baseName), fileName, content, XML_FILE_TYPE, ECORE_FILE_TYPE);
	}

	public static final ModelArtifact createOriginalDependency(String baseName, String fileName, byte[] content) {
		return new ModelArtifact(ModelArtifactNameGenerator.getOriginalDependencyName(baseName), fileName, content, XML_FILE_TYPE, ECORE_FILE_TYPE);
	}

	public static final ModelArtifact createDependencyApi(String baseName, String fileName, byte[] content) {
		return new ModelArtifact(ModelArtifactNameGenerator.getDependencyApiName(baseName), fileName, content, JAR_FILE_TYPE, CLASS_FILE_TYPE);
	}

	public static final ModelArtifact createDependencyXmetagenJar(String baseName, String fileName, byte[] content) {
		return new ModelArtifact(ModelArtifactNameGenerator.getDependencyXmetagenJarName(baseName), fileName, content, JAR_FILE_TYPE, CLASS_FILE_TYPE);
	}

	public static final ModelArtifact createIdentity(String baseName, String fileName, byte[] content) {
		return new ModelArtifact(ModelArtifactNameGenerator.getIdentityName(baseName), fileName, content, XML_FILE_TYPE, XMETAIDENTITY_FILE_TYPE);
	}

	public static final ModelArtifact createAnnotationIdentity(String baseName, String fileName, byte[] content) {
		return new ModelArtifact(ModelArtifactNameGenerator.getAnnotationIdentityName(baseName), fileName, content, XML_FILE_TYPE, XMETAANNOTATION_FILE_TYPE);
	}

	public static final ModelArtifact createAssetClosure(String baseName, String fileName, byte[] content) {
		return new ModelArtifact(ModelArtifactNameGenerator.getAssetClosureName(baseName), fileName, content, XML_FILE_TYPE, XMETAIMPORTEXPORT_FILE_TYPE);
	}

	public static final ModelArtifact createAnnotationAssetClosure(String baseName, String fileName, byte[] content) {
		return new ModelArtifact(ModelArtifactNameGenerator.getAnnotationAssetClosureName(baseName), fileName, content, XML_FILE_TYPE, XMETAANNOTATION_FILE_TYPE);
	}

	public static final ModelArtifact createAnnotationSemantics(String fileName, byte[] content) {
		return new ModelArtifact("xmeta_semantics", fileName, content, XML_FILE_TYPE, XMETAANNOTATION_FILE_TYPE);
	}

	public static final ModelArtifact createModelXde(String fileName, byte[] content) {
		return new ModelArtifact("mdsdk_xde", fileName, content, XML_FILE_TYPE, MDX_FILE_TYPE);
	}

	public static final ModelArtifact createModelXdeDiagram(String fileName, byte[] content) {
		return new ModelArtifact("mdsdk_xde_diagram", fileName, content, XML_FILE_TYPE, MDX_FILE_TYPE);
	}

	public static final ModelArtifact createModelXsd(String fileName, byte[] content) {
		return new ModelArtifact("mdsdk_xsd", fileName, content, XML_FILE_TYPE, "");
	}

	public static final ModelArtifact createModelMdaRsmV7(String fileName, byte[] content) {
		return new ModelArtifact("mda_rsm7", fileName, content, XML_FILE_TYPE, EMX_FILE_TYPE);
	}

	public static final ModelArtifact createModelRsmV7Diagram(String fileName, byte[] content) {
		return new ModelArtifact("mda_rsm7_diagram", fileName, content, XML_FILE_TYPE, EMX_FILE_TYPE);
	}

	public static final ModelArtifact createModelUmlV2_0(String fileName, byte[] content) {
		return new ModelArtifact("mda_uml_20", fileName, content, XML_FILE_TYPE, UML_FILE_TYPE);
	}

	public static final ModelArtifact createModelUmlV2_1(String fileName, byte[] content) {
		return new ModelArtifact("mda_uml_21", fileName, content, XML_FILE_TYPE, UML_FILE_TYPE);
	}

	/**
	 * This is the only factory that takes the artifact name from the caller. It uses the
	 * three-argument constructor, so no type strings are supplied.
	 */
	public static final ModelArtifact createMiscArtifact(String name, String fileName, byte[] content) {
		return new ModelArtifact(name, fileName, content);
	}

	/**
	 * Passes null as the file name, so only the fixed name and the content identify this artifact.
	 * createModelChangeAnalysis does the same.
	 */
	public static final ModelArtifact createOriginalPhysicalModel(byte[] content) {
		return new ModelArtifact("xmeta_system_org_physical_model", null, content, XML_FILE_TYPE, UML_FILE_TYPE);
	}
	
	public static final ModelArtifact createModelChangeAnalysis(byte[] content) {
        return new ModelArtifact("xmeta_system_upg_change_analysis", null, content, XML_FILE_TYPE, XMETAMODELUPGRADE_FILE_TYPE);
    }

	/**
	 * A missing file surfaces as FileNotFoundException, which is an IOException, and is rethrown
	 * as ModelArchiveIOException. The stream opened here is closed by getByteArrayForStream, not
	 * by this method.
	 */
	public static byte[] getByteArrayForFile(File file)
	throws ModelArchiveIOException {
		try {
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
			return getByteArrayForStream(in);
		} catch (IOException ex) {
			throw new ModelArchiveIOException(ex);
		}
	}

	/**
	 * Always closes the given stream, even on failure, so callers must not reuse it afterward.
	 * Close errors are swallowed, so they cannot replace the returned data or the exception
	 * already being thrown.
	 */
	public static byte[] getByteArrayForStream(InputStream input)
	throws ModelArchiveIOException {
		byte[] data;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The int returned by copyStream sets the result length, and the first size bytes of
			// the buffer are copied out. For example, a return of 10 gives a 10-byte array.
			int size = ArchiveUtils.copyStream(input, out);
			// Closing a ByteArrayOutputStream has no effect on what it holds, so toByteArray still
			// works afterward.
			out.close();

			data = new byte[size];
			System.arraycopy(out.toByteArray(), 0, data, 0, size);

		} catch (IOException ex) {
			throw new ModelArchiveIOException(ex);
		} finally {
			// Runs both after success and after the rethrow above.
			try {
				input.close();
			} catch (IOException e) {
				;
			}
		}
		return data;
	}
}
