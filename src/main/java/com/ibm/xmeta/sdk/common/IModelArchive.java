/*
 * Declares the contract for a model archive: a collection of named ModelArtifact entries that can
 * be queried, added, removed and written to a file. The archive is validated for compile, deploy,
 * upgrade compile and upgrade deploy, and the deploy stages take the target DatabaseType. The
 * constants give the fixed artifact names and the name prefixes that tell entries apart. Names
 * beginning with "xmeta_system_" count as system artifacts in ModelArtifact, and any beginning
 * with "xmeta_" count as xmeta artifacts.
 */
package com.ibm.xmeta.sdk.common;

import com.ibm.xmeta.exception.ModelArchiveException;

import java.io.File;
import java.util.Collection;

public interface IModelArchive {
    /**
     * Evaluates to 255 * 1024 * 1024 = 267,386,880 bytes, which fits well within int range.
     */
    public static final int MAX_CONTENT_SIZE = 255 * 1024 * 1024;

    /**
     * Each _PREFIX constant ends in an underscore and names a family of artifacts rather than one
     * exact artifact name.
     */
    public static final String ARTIFACT_NAME_XMETA_MODEL_DEP_PREFIX = "xmeta_system_model_dep_ecore_";

    public static final String ARTIFACT_NAME_XMETA_MODEL_DEP_API_PREFIX = "xmeta_system_model_dep_api_";

    public static final String ARTIFACT_NAME_XMETA_MODEL_DEP_XMETAGEN_PREFIX = "xmeta_system_persistent_model_dep_api_";

    /**
     * The identity, annotation identity, asset closure and annotation asset closure prefixes start
     * with "xmeta_" but not "xmeta_system_". ModelArtifact therefore treats their artifacts as
     * xmeta artifacts but not system artifacts.
     */
    public static final String ARTIFACT_NAME_XMETA_IDENTITY_PREFIX = "xmeta_identity_";

    public static final String ARTIFACT_NAME_XMETA_ANNOTATION_IDENTITY_PREFIX = "xmeta_annotation_identity_";

    public static final String ARTIFACT_NAME_XMETA_ASSET_CLOSURE_PREFIX = "xmeta_asset_closure_";

    public static final String ARTIFACT_NAME_XMETA_ANNOTATION_ASSET_CLOSURE_PREFIX = "xmeta_annotation_asset_closure_";

    public static final String ARTIFACT_NAME_XMETA_OJB_CONFIG_PREFIX = "xmeta_system_ojb_config_";

    public static final String ARTIFACT_NAME_XMETA_SQL_PREFIX = "xmeta_system_sql_";

    public static final String ARTIFACT_NAME_XMETA_DEPL_SQL_PREFIX = "xmeta_system_dpl_sql_";

    public static final String ARTIFACT_NAME_XMETA_ORG_MODEL_DEP_PREFIX = "xmeta_system_org_model_dep_";

    /**
     * xmeta model file artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_MODEL = "xmeta_system_model";

    /**
     * xmeta model api jar artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_MODEL_API = "xmeta_system_model_api";

    /**
     * xmeta model source api jar artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_MODEL_API_SRC = "xmeta_system_model_api_src";

    /**
     * xmeta model base source api jar artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_MODEL_API_SRC_BASE = "xmeta_system_model_api_src_base";

    /**
     * xmeta model delete rules file name
     */
    public static final String ARTIFACT_NAME_XMETA_DELETE_RULES = "xmeta_delete_rules";

    /**
     * xmeta model semantics file name
     */
    public static final String ARTIFACT_NAME_XMETA_SEMANTICS = "xmeta_semantics";

    /**
     * The mdsdk_ and mda_ names start with neither "xmeta_" nor "xmeta_system_", so ModelArtifact
     * classifies these artifacts as neither kind.
     */
    public static final String ARTIFACT_NAME_MDSDK_XDE = "mdsdk_xde";

    public static final String ARTIFACT_NAME_MDSDK_XDE_DIAGRAM = "mdsdk_xde_diagram";

    public static final String ARTIFACT_NAME_MDSDK_XSD = "mdsdk_xsd";

    public static final String ARTIFACT_NAME_MDA_RSM7 = "mda_rsm7";

    public static final String ARTIFACT_NAME_MDA_RSM7_DIAGRAM = "mda_rsm7_diagram";

    public static final String ARTIFACT_NAME_MDA_UML_20 = "mda_uml_20";

    public static final String ARTIFACT_NAME_MDA_UML_21 = "mda_uml_21";

    /**
     * xmeta persistent model jar artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_PMODEL = "xmeta_system_persistent_model_api";

    /**
     * xmeta persistent model source jar artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_PMODEL_SRC = "xmeta_system_persistent_model_api_src";

    /**
     * xmeta physical model file artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_PHYSICAL_MODEL = "xmeta_system_physical_model";

    /**
     * xmeta base ojb config file artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_OJB_CONFIG_BASE = "xmeta_system_ojb_config_base";

    /**
     * xmeta dependency list file artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_DEP_LIST = "xmeta_system_dep_list";

    /**
     * xmeta upgrade change analysis report file artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_UPG_CHANGE_ANALYSIS = "xmeta_system_upg_change_analysis";

    /**
     * xmeta organization model artifact name
     */
    public static final String ARTIFACT_NAME_XMETA_ORG_MODEL = "xmeta_system_org_model";

    public static final String ARTIFACT_NAME_XMETA_ORG_PHYSICAL_MODEL = "xmeta_system_org_physical_model";

    /**
     * InternalModelArtifactFactory.createUpgradePhysicalModelXml assigns exactly this name, with a
     * null file name.
     */
    public static final String ARTIFACT_NAME_XMETA_UPG_PHYSICAL_MODEL = "xmeta_system_upg_physical_model";

    public static final String ARTIFACT_NAME_XMETA_VIEWS_CREATE = "xmeta_system_views_create";

    public static final String ARTIFACT_NAME_XMETA_VIEWS_DROP = "xmeta_system_views_drop";

    public String getModelName();

    public String getModelNsUri();

    public String getModelFileName();

    /**
     * The Collection-returning methods use raw types, so this interface does not fix their element
     * type; each one reports failure through the checked ModelArchiveException.
     */
    public Collection getDependencies() throws ModelArchiveException;

    public Collection getDependencyApiJars() throws ModelArchiveException;

    public Collection getDependencyXmetagenJars() throws ModelArchiveException;

    public Collection getMiscArtifacts() throws ModelArchiveException;

    public Collection getIdentityArtifacts() throws ModelArchiveException;

    public Collection getAssetClosureArtifacts() throws ModelArchiveException;

    public void writeArchive(File archiveFile) throws ModelArchiveException;

    public ModelArtifact getArtifact(String name) throws ModelArchiveException;

    public Collection getArtifacts() throws ModelArchiveException;

    public void addArtifact(ModelArtifact artifact) throws ModelArchiveException;

    public boolean removeArtifact(ModelArtifact artifact) throws ModelArchiveException;

    public boolean removeArtifact(String artifactName) throws ModelArchiveException;

    /**
     * Each is-method here has a check-method twin below taking the same arguments. The is-form
     * answers with a boolean, while the check-form signals a failed check by throwing
     * ModelArchiveException.
     */
    public boolean isValidForCompile();

    public boolean isValidForDeploy(DatabaseType databaseType);

    /**
     * Only the upgrade compile check takes the incrementalUpgrade flag; the plain compile check
     * takes no arguments.
     */
    public boolean isValidForUpgradeCompile(boolean incrementalUpgrade);

    public boolean isValidForUpgradeDeploy(DatabaseType databaseType);

    public void checkValidForCompile() throws ModelArchiveException;

    public void checkValidForDeploy(DatabaseType databaseType) throws ModelArchiveException;

    public void checkValidForUpgradeCompile(boolean incrementalUpgrade) throws ModelArchiveException;

    public void checkValidForUpgradeDeploy(DatabaseType databaseType) throws ModelArchiveException;

    public boolean isConvertedDeployment();
}
