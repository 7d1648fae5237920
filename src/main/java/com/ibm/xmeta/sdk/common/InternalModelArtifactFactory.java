/*
 * Builds ModelArtifact instances under fixed names from IModelArchive, or under names generated
 * per DatabaseType. It reaches the package-private ModelArtifact constructors because it sits in
 * the same package. It has only static methods, and its private constructor keeps it from being
 * instantiated.
 */
package com.ibm.xmeta.sdk.common;

public class InternalModelArtifactFactory {
    private InternalModelArtifactFactory() {
    }

    /**
     * The name-only creators pass a null file name. The content array is stored by reference, so
     * later writes to it change the artifact's content.
     */
    public static final ModelArtifact createModelXmetagenJar(byte[] content) {
        return new ModelArtifact(IModelArchive.ARTIFACT_NAME_XMETA_PMODEL, null, content);
    }

    public static final ModelArtifact createModelXmetagenSrcJar(byte[] content) {
        return new ModelArtifact(IModelArchive.ARTIFACT_NAME_XMETA_PMODEL_SRC, null, content);
    }

    public static final ModelArtifact createPhysicalModelXml(byte[] content) {
        return new ModelArtifact(IModelArchive.ARTIFACT_NAME_XMETA_PHYSICAL_MODEL, null, content);
    }

    public static final ModelArtifact createUpgradePhysicalModelXml(byte[] content) {
        return new ModelArtifact(IModelArchive.ARTIFACT_NAME_XMETA_UPG_PHYSICAL_MODEL, null, content);
    }

    /**
     * Despite the method name, the artifact is stored under ARTIFACT_NAME_XMETA_OJB_CONFIG_BASE.
     */
    public static final ModelArtifact createIntermediateXmetagenXml(byte[] content) {
        return new ModelArtifact(IModelArchive.ARTIFACT_NAME_XMETA_OJB_CONFIG_BASE, null, content);
    }

    /**
     * The artifact name comes from ModelArtifactNameGenerator for the given DatabaseType; the file
     * name stays null.
     */
    public static final ModelArtifact createModelXmetagenXml(DatabaseType databaseType, byte[] content) {
        return new ModelArtifact(
                ModelArtifactNameGenerator.getOjbConfigXmlName(databaseType), null, content);
    }

    public static final ModelArtifact createDependencyListXml(byte[] content) {
        return new ModelArtifact(IModelArchive.ARTIFACT_NAME_XMETA_DEP_LIST, null, content);
    }

    public static final ModelArtifact createSqlScript(DatabaseType databaseType, SQLScriptType sqlScriptType, byte[] content) {
        return new ModelArtifact(ModelArtifactNameGenerator.getSqlScriptName(databaseType, sqlScriptType), null, content);
    }

    /**
     * Uses getSqlDeploymentScriptName rather than getSqlScriptName, so deployment scripts and
     * plain scripts for the same type and script kind are named by separate rules.
     */
    public static final ModelArtifact createSqlDeploymentScript(DatabaseType databaseType,
            SQLScriptType sqlScriptType, byte[] content) {
        return new ModelArtifact(ModelArtifactNameGenerator.getSqlDeploymentScriptName(
                databaseType, sqlScriptType), null, content);
    }

    /**
     * Passes all seven values straight through. Unlike the other creators, it also sets the
     * namespace URI, file type, content type, description and file name.
     */
    public static final ModelArtifact createModelArtifact(String nsUri, String artifactName, String fileType, String contentType, String desc, String artifactFileName, byte[] data)
    {
        return new ModelArtifact(nsUri, artifactName, fileType, contentType, desc, artifactFileName, data);
    }
}
