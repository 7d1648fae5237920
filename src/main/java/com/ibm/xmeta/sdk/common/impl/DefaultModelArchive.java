package com.ibm.xmeta.sdk.common.impl;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.ibm.xmeta.exception.InvalidArchiveCatalogException;
import com.ibm.xmeta.exception.InvalidArchiveFile;
import com.ibm.xmeta.exception.ModelArchiveArtifactNotFoundException;
import com.ibm.xmeta.exception.ModelArchiveDuplicateKeyException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelArchiveIOException;
import com.ibm.xmeta.exception.ModelArchiveInvalidException;
import com.ibm.xmeta.exception.ModelArchiveInvalidModelException;
import com.ibm.xmeta.exception.ModelArchiveInvalidParameterException;
import com.ibm.xmeta.exception.ModelArtifactInvalidNameException;
import com.ibm.xmeta.exception.ModelArtifactSizeException;
import com.ibm.xmeta.exception.PrimaryModeNotFoundException;
import com.ibm.xmeta.exception.PrimaryModelImmutableException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.common.util.ModelArtifactParser;
import com.ibm.xmeta.sdk.common.util.ModelEcoreParser;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * The default implementation of a model archive.  An archive can be based on 
 * a JAR file or assembled manually without requiring a backing JAR file.</br>
 * 
 * Artifacts contained in a model archive are partitioned into one of the following
 * directories based on their artifact type:
 * <ul>
 * <li>""  - Contains the primary model artifact</li>
 * <li>dependencies/ - Contains all model api and ecore artifacts with a name
 * prefixed with xmeta_system_model_dep_ecore_ or xmeta_system_model_dep_api_</li>
 * <li>compiler/ - Contains all compiler artifacts such as xmetagen.jar, physical 
 * model, xmetagen.xml (intermediate and complete) and dependency list.xml. Also 
 * contains database specific (as defined by {@link com.ibm.xmeta.sdk.common.DatabaseType}) 
 * files such as xmetagen.xml and xmetagen.sql.</li>
 * <li>compiler/dependencies/ - Contains compile time artifacts for all model 
 * dependencies (_xmetagen.jar)</li>
 * <li>deployment/ - Contains database specific deployable SQL scripts.</li>
 * <li>identity/ - Contains all model identity artifacts with a name 
 * prefixed with xmeta_identity_ or xmeta_annotation_identity_</li>
 * <li>asset_interchange/ - Contains all asset closure artifacts with a name 
 * prefixed with xmeta_asset_closure_ or xmeta_annotation_asset_closure_</li>
 * <li>misc/ - Contains any arbitrary miscellaneous artifacts that are not classifed
 * into one of the predefined categories (e.g. help, documentation, sample queries,
 * etc).</li>
 * </ul>
 * </p><p>
 * During methods such as {@link #addArtifact(ModelArtifact) 
 * addArtifact} the appropriate internal file name is computed for compiler,
 * upgrade and SQL artifacts.
 * </p>
 */
public class DefaultModelArchive implements IModelArchive, Serializable {
	
    private static final long serialVersionUID = 7462537595680895781L;
    
    /**
     * Lookup key denoting the old style xmetagen.xml artifact of this archive.
     */
    public static final String OLDSTYLE_XMETAGEN_XML_KEY = "xmeta_oldstyle_xmetagen_xml";
    
    /**
     * Lookup key denoting the old style table name/index name mappings artifact
     * of this archive.
     */
    public static final String OLDSTYLE_TABLE_INDEX_NAME_MAP = "xmeta_oldstyle_table_index_map";
    
    /**
     * The root path for the archive.
     */
    private static final String ROOT_PATH = "";
    
    /**
     * The compiler path for the archive.  All compiler specific content is stored beneath
     * this root.
     */
    private static final String COMPILER_PATH = "compiler/";
    
    /**
     * The upgrade path for the archive.  All upgrade specific content is stored beneath
     * this root.
     */
    private static final String UPGRADE_PATH = "upgrade/";
    
    /**
     * The ecore and api dependency path for the archive.  All dependency content is stored beneath
     * this root.
     */
    private static final String DEPENDENCY_PATH = "dependencies/";
    
    /**
     * The compiler specific dependency path for the archive.  All compiler specific dependency content is
     * stored beneath this root.
     */
    private static final String COMPILER_DEPENDENCY_PATH = "compiler/dependencies/";
    
    /**
     * The identity path for the archive.  All identity specific content is stored beneath
     * this root.
     */
    private static final String IDENTITY_PATH = "identity/";
    
    /**
     * The misc path for the archive.  All misc specific content is stored beneath
     * this root.
     */
    private static final String MISC_PATH = "misc/";
    
    /**
     * The asset interchange path for the archive.  All asset interchange specific content is stored beneath
     * this root.
     */
    private static final String ASSET_INTERCHANGE_PATH = "asset_interchange/";

    /**
     * The original path for the archive.  All original model content is stored beneath
     * this root.
     */
    private static final String ORIGINAL_PATH = "upgrade/original/";

    /**
     * The original dependency path for the archive.  All dependencies for original model are stored beneath
     * this root.
     */
    private static final String ORIGINAL_DEPENDENCY_PATH = "upgrade/upgrade/original/dependencies/";

    /**
     * The deployment path for the archive.  All deployment specific content is stored beneath
     * this root.
     */
    private static final String DEPLOYMENT_PATH = "deployment/";

    /**
     * The upgrade compiler path for the archive.  All upgrade compiler specific content is stored beneath
     * this root.
     */
    private static final String UPGRADE_COMPILER_PATH = "upgrade/compiler/";

    /**
     * The upgrade deployment path for the archive.  All upgrade deployment specific content is stored beneath
     * this root.
     */
    private static final String UPGRADE_DEPLOYMENT_PATH = "upgrade/dependencies/";

    private static final String DEPENDENCY_LIST_SUFFIX = "_dependency_list.xml";
    private static final String PHYSICAL_MODEL_SUFFIX = "_physical_model.xml";
    private static final String OJB_CONFIG_SUFFIX = "_xmetagen.xml";
    private static final String INTERMEDIATE_OJB_CONFIG_SUFFIX = "_intermediate_xmetagen.xml";
    private static final String SQL_SCRIPT_SUFFIX = "_xmetagen.sql";
    private static final String DEPLOYMENT_SQL_SCRIPT_SUFFIX = "_depl_xmetagen.sql";
    private static final String XMETAGEN_JAR_SUFFIX = "_xmetagen.jar";
    private static final String XMETAGEN_SRC_JAR_SUFFIX = "_xmetagen_src.jar";
    private static final String UPGRADE_PHYSICAL_MODEL_SUFFIX = "_upgrade_physical_model.xml";
    private static final String CHANGE_ANALYSIS_RESULT_SUFFIX = "_change_analysis.xmetamodelupgrade";

    private File jarFile_;
    private HashMap catalog_ = new HashMap();
    private Map nameToFileMap_ = new HashMap();

    private String modelName_;
    private String modelNsUri_;
    private String jarBasePath_;
    private boolean convertedDeployment_;
    /** level_ is not set until processModelChangeAnalysisReport is called */
    private ImpactLevel level_ = null;
    
    public DefaultModelArchive(ModelArtifact model) throws ModelArchiveException {
        // The primary model must be supplied under the exact name "xmeta_system_model". This is
        // also the name loadCatalog looks up when reading an archive back.
        if (null == model || !model.getName().equals("xmeta_system_model")) {
            throw new PrimaryModeNotFoundException();
        }
        
        // The model info must be set before the artifact is added, because internalAddArtifact
        // stamps the archive's namespace URI on it.
        internalSetModelInfo(model);
        internalAddArtifact(ROOT_PATH, model);
    }
    
    public DefaultModelArchive(File file) throws ModelArchiveException {
        validateArchiveFile(file);
        
        jarFile_ = file;
        // All catalog state and the model info come from the JAR. Artifact content is loaded
        // later, on demand.
        loadCatalog();
    }
   
    /**
     * Used by sub-classes and any other classes with local access.  The default
     * constructor is not accessible otherwise.
     */
    protected DefaultModelArchive() {
        // Do nothing
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getModelFileName()
     */
    public String getModelFileName() {
    	return modelName_;
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getModelName()
     */
    public String getModelName() {
        return modelName_;
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getModelNsUri()
     */
    public String getModelNsUri() {
        return modelNsUri_;
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#writeArchive(java.io.File)
     */
    public void writeArchive(File f) throws ModelArchiveException {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

            // Link all files and create a directory entry
            StringBuffer artifactXML = new StringBuffer("<model convertedDeployment=\"");
            // This flag is written as an attribute of the root element, and loadCatalog restores
            // it through the parser when the archive is read back.
            artifactXML.append(convertedDeployment_).append("\" >\n");
            JarOutputStream out = new JarOutputStream(byteStream);
            // There is one archive.xml record and one JAR entry per name, so the listing follows
            // nameToFileMap_. Every artifact is loaded here, so content for a JAR-backed archive
            // is read from the old file before the new one is written.
            for (Iterator iter = nameToFileMap_.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry mapEntry = (Map.Entry) iter.next();
                String name = (String) mapEntry.getKey();
                String fileRef = (String) mapEntry.getValue();
                
                ModelArtifact artifact = internalGetArtifact(fileRef); 
                artifactXML.append("\t<artifact\n");
                artifactXML.append("\t\tname=\"").append(StringEscapeUtils.escapeXml(name)).append("\"\n");
                artifactXML.append("\t\tfileRef=\"").append(StringEscapeUtils.escapeXml(fileRef)).append("\"\n");
                artifactXML.append("\t\tfileType=\"").append(StringEscapeUtils.escapeXml(artifact.getFileType())).append("\"\n");
                artifactXML.append("\t\tcontentType=\"").append(StringEscapeUtils.escapeXml(artifact.getFileContentType())).append("\"\n");
                artifactXML.append("\t\tdescription=\"").append(StringEscapeUtils.escapeXml(artifact.getDescription())).append("\"\n");
                artifactXML.append("\t/>\n");
                
                // Every entry is placed under "<modelName>/", which is the prefix loadCatalog
                // later recovers as the base path.
                JarEntry entry = new JarEntry(
                        new StringBuffer().append(getModelName()).append("/").append(fileRef).toString());
                out.putNextEntry(entry);
                out.write(artifact.getContent());
                out.closeEntry();
            }
            
            artifactXML.append("</model>");
            // archive.xml is written last, after all artifact records have been collected. On
            // reading it is found by name, not by position.
            JarEntry entry = new JarEntry(
                    new StringBuffer().append(getModelName()).append("/archive.xml").toString());
            out.putNextEntry(entry);
            out.write(artifactXML.toString().getBytes());
            out.closeEntry();
            out.close();
            
            // The whole JAR is built in memory first, so the target file is only opened after
            // every artifact has been read. This makes it possible to write to the same file the
            // archive was loaded from.
            BufferedOutputStream bout = new BufferedOutputStream(new FileOutputStream(f));
            bout.write(byteStream.toByteArray());
            bout.close();
        } catch (IOException ioe) {
            throw new ModelArchiveIOException(ioe);
        }
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getDependencies()
     */
    public Collection getDependencies() throws ModelArchiveException {
    	// Only ecore dependencies are returned here. API jars share dependencies/ and are
    	// separated by prefix in getDependencyApiJars.
    	return getArtifactCollection(DEPENDENCY_PATH, "xmeta_system_model_dep_ecore_");
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getIdentityArtifacts()
     */
    public Collection getIdentityArtifacts() throws ModelArchiveException {
    	// The combined result lists plain identity artifacts before annotation identity artifacts.
    	// Both live in identity/ and are told apart only by name prefix.
    	Collection identityArtifacts = getArtifactCollection(IDENTITY_PATH, "xmeta_identity_");
    	identityArtifacts.addAll(getArtifactCollection(IDENTITY_PATH, "xmeta_annotation_identity_"));
    	return identityArtifacts;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getAssetClosureArtifacts()
     */
    public Collection getAssetClosureArtifacts() throws ModelArchiveException {
    	// The combined result lists plain asset closure artifacts before annotation ones, both
    	// taken from asset_interchange/.
    	Collection assetClosureArtifacts = getArtifactCollection(ASSET_INTERCHANGE_PATH, "xmeta_asset_closure_");
    	assetClosureArtifacts.addAll(getArtifactCollection(ASSET_INTERCHANGE_PATH, "xmeta_annotation_asset_closure_"));
    	return assetClosureArtifacts;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getMiscArtifacts()
     */
    public Collection getMiscArtifacts() throws ModelArchiveException {
    	return getArtifactCollection(MISC_PATH, null);
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getArtifact(java.lang.String)
     */
    public ModelArtifact getArtifact(String name) throws ModelArchiveException {
        // An unknown name gives a null file reference, and the catalog lookup then returns null
        // instead of throwing.
        return internalGetArtifact((String) nameToFileMap_.get(name));
    }
    
    /**
     * Attempts to compute the DatabaseType from the given name.  If no match 
     * is found, null is returned.  The longest matching name is returned if more
     * than one candidate is found.
     * 
     * @param text The text to search for a database type match
     * @return The DatabaseType match
     */
    private DatabaseType getDatabaseType(String text) throws ModelArchiveException {
        DatabaseType bestFit = null;
        for (Iterator iter = DatabaseType.TYPES.iterator(); iter.hasNext(); ) {
            DatabaseType type = (DatabaseType) iter.next();
            // Several type names can be prefixes of the same text. The longest match wins, so a
            // type whose name begins with another type's name is not hidden by the shorter one.
            if (text.startsWith(type.toString())) {
                if (null == bestFit) {
                    bestFit = type;
                } else if (bestFit.toString().length() < type.toString().length()) {
                    bestFit = type;
                }
            }
        }
        
        return bestFit;
    }
    
    /**
     * Attempts to compute the SQLScriptType from the given name.  If no match 
     * is found, null is returned.  
     * 
     * @param text The text to search for a script type match
     * @return The SQLScriptType match
     */
    private SQLScriptType getSqlScriptType(String text) throws ModelArchiveException {
        SQLScriptType bestFit = null;
        for (Iterator iter = SQLScriptType.TYPES.iterator(); iter.hasNext(); ) {
            SQLScriptType type = (SQLScriptType) iter.next();
            // This uses the same longest-prefix rule as getDatabaseType, applied to the text left
            // after the database type has been removed.
            if (text.startsWith(type.toString())) {
                if (null == bestFit) {
                    bestFit = type;
                } else if (bestFit.toString().length() < type.toString().length()) {
                    bestFit = type;
                }
            }
        }

        return bestFit;
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#addArtifact(com.ibm.xmeta.sdk.common.ModelArtifact)
     */
    public void addArtifact(ModelArtifact artifact) throws ModelArchiveException {
        if (null == artifact) {
            throw new ModelArchiveInvalidParameterException();
        } else if (null == artifact.getName() || "".equals(artifact.getName())) {
        	throw new ModelArtifactInvalidNameException(artifact.getName());
        } else if ("xmeta_system_model".equals(artifact.getName())) {
            throw new PrimaryModelImmutableException();
        } else if (null != artifact.getContent() && artifact.getContent().length > 267386880) {
            throw new ModelArtifactSizeException(267386880, artifact.getContent().length);
        }

        // The first matching branch decides. Exact names are tested before prefixes, so a fixed
        // name such as "xmeta_system_model_api" never falls through to a prefix rule. Anything
        // unmatched is stored under misc/.
        String path = null;
        if (artifact.getName().equals("xmeta_system_model")) {
            path = ROOT_PATH;
        } else if (artifact.getName().equals("xmeta_system_model_api")) {
            path = ROOT_PATH;
        } else if (artifact.getName().equals("xmeta_system_model_api_src")) {
            path = ROOT_PATH;
        } else if (artifact.getName().equals("xmeta_system_model_api_src_base")) {
            path = ROOT_PATH;
        } else if (artifact.getName().equals("xmeta_delete_rules")) {
            path = ROOT_PATH; 
        } else if (artifact.getName().equals("xmeta_semantics")) {
            path = ROOT_PATH;
        } else if (artifact.getName().equals("mdsdk_xde")) {
            path = MISC_PATH;
        } else if (artifact.getName().equals("mdsdk_xde_diagram")) {
            path = MISC_PATH;
        } else if (artifact.getName().equals("mdsdk_xsd")) {
            path = MISC_PATH;
        } else if (artifact.getName().equals("mda_rsm7")) {
            path = MISC_PATH;
        } else if (artifact.getName().equals("mda_rsm7_diagram")) {
            path = MISC_PATH;
        } else if (artifact.getName().equals("mda_uml_20")) {
            path = MISC_PATH;
        } else if (artifact.getName().equals("mda_uml_21")) {
            path = MISC_PATH;
        } else if (artifact.getName().equals("xmeta_system_persistent_model_api")) {
            path = COMPILER_PATH;
            artifact.setFileName(new StringBuffer().append(getModelName()).append(XMETAGEN_JAR_SUFFIX).toString());
        } else if (artifact.getName().equals("xmeta_system_persistent_model_api_src")) {
            path = COMPILER_PATH;
            artifact.setFileName(new StringBuffer().append(getModelName()).append(XMETAGEN_SRC_JAR_SUFFIX).toString());
        } else if (artifact.getName().equals("xmeta_system_physical_model")) {
            path = COMPILER_PATH;
            artifact.setFileName(new StringBuffer().append(getModelName()).append(PHYSICAL_MODEL_SUFFIX).toString());
        } else if (artifact.getName().equals("xmeta_system_ojb_config_base")) {
            path = COMPILER_PATH;
            artifact.setFileName(new StringBuffer().append(getModelName()).append(INTERMEDIATE_OJB_CONFIG_SUFFIX).toString());
        } else if (artifact.getName().equals("xmeta_system_dep_list")) {
            path = COMPILER_PATH;
            artifact.setFileName(new StringBuffer().append(getModelName()).append(DEPENDENCY_LIST_SUFFIX).toString());
        } else if (artifact.getName().equals("xmeta_system_upg_change_analysis")) {
            path = UPGRADE_PATH;
            artifact.setFileName(new StringBuffer().append(getModelName()).append(CHANGE_ANALYSIS_RESULT_SUFFIX).toString());
            // The report is parsed before the artifact is stored. An unreadable report, or one
            // without a matching package element, throws and leaves the archive unchanged. A valid
            // one sets level_ for the upgrade deploy checks.
            processModelChangeAnalysisReport(artifact);
        } else if (artifact.getName().equals("xmeta_system_org_model")) {
        	path = ORIGINAL_PATH;
        } else if (artifact.getName().equals("xmeta_system_org_physical_model")) {
        	path = ORIGINAL_PATH;
            // This shares PHYSICAL_MODEL_SUFFIX with the current physical model. Only the
            // upgrade/original/ directory keeps the two catalog keys distinct.
            artifact.setFileName(new StringBuffer().append(getModelName()).append(PHYSICAL_MODEL_SUFFIX).toString());
        } else if (artifact.getName().equals("xmeta_system_upg_physical_model")) {
        	path = UPGRADE_PATH;
            artifact.setFileName(new StringBuffer().append(getModelName()).append(UPGRADE_PHYSICAL_MODEL_SUFFIX).toString());
        }  else if (artifact.getName().startsWith("xmeta_system_model_dep_ecore_")) {
            path = DEPENDENCY_PATH;
        } else if (artifact.getName().startsWith("xmeta_system_model_dep_api_")) {
            path = DEPENDENCY_PATH;
        } else if (artifact.getName().startsWith("xmeta_system_persistent_model_dep_api_")) {
            path = COMPILER_DEPENDENCY_PATH;
        } else if (artifact.getName().startsWith("xmeta_identity_")) {
        	path = IDENTITY_PATH;
        } else if (artifact.getName().startsWith("xmeta_annotation_identity_")) {
        	path = IDENTITY_PATH;
        } else if (artifact.getName().startsWith("xmeta_asset_closure_")) {
        	path = ASSET_INTERCHANGE_PATH;
        } else if (artifact.getName().startsWith("xmeta_annotation_asset_closure_")) {
        	path = ASSET_INTERCHANGE_PATH;
        } else if (artifact.getName().startsWith("xmeta_system_ojb_config_")) {
            String baseName = artifact.getName().substring("xmeta_system_ojb_config_".length());

            // The database type becomes a subdirectory under compiler/. The file name itself is
            // the same "<model>_xmetagen.xml" for every database, so the directory is what keeps
            // the variants apart.
            path = new StringBuffer().append(COMPILER_PATH).append(getDatabaseType(baseName).toString()).append("/").toString();
            artifact.setFileName(new StringBuffer().append(getModelName()).append(OJB_CONFIG_SUFFIX).toString());
        } else if (artifact.getName().startsWith("xmeta_system_sql_")) {
            String baseName = artifact.getName().substring("xmeta_system_sql_".length());
            DatabaseType dbType = getDatabaseType(baseName);
            // This strips the database type plus the one separator character after it, leaving
            // only the script type part. For a name "xmeta_system_sql_" + db + "_" + t, baseName
            // goes from db + "_" + t to t. This needs getDatabaseType to have found a match;
            // otherwise dbType is null.
            baseName = baseName.substring(dbType.toString().length() + 1);
            SQLScriptType sqlType = getSqlScriptType(baseName);
            // Upgrade scripts go beneath the upgrade compiler tree. Every other script type shares
            // the normal compiler tree for its database.
            if (sqlType == SQLScriptType.UPGRADE) {
               path = new StringBuffer().append(UPGRADE_COMPILER_PATH).append(dbType).append("/").toString();
            } else {
               path = new StringBuffer().append(COMPILER_PATH).append(dbType).append("/").toString();
            }
            // The script type is part of the file name. This lets the different scripts for one
            // database share a directory without clashing on the catalog key.
            artifact.setFileName(new StringBuffer().append(getModelName()).append("_").append(sqlType).append(SQL_SCRIPT_SUFFIX).toString());
        } else if (artifact.getName().startsWith("xmeta_system_dpl_sql_")) {
            String baseName = artifact.getName().substring("xmeta_system_dpl_sql_".length());
            DatabaseType dbType = getDatabaseType(baseName);
            baseName = baseName.substring(dbType.toString().length() + 1);
            SQLScriptType sqlType = getSqlScriptType(baseName);
            // Deployable upgrade scripts are stored apart from the regular deployment directory.
            // The script type is also in the file name, as with compiler scripts.
            if (sqlType == SQLScriptType.UPGRADE) {
            	path = new StringBuffer().append(UPGRADE_DEPLOYMENT_PATH).append(dbType).append("/").toString();
            } else {
            	path = new StringBuffer().append(DEPLOYMENT_PATH).append(dbType).append("/").toString();
            }
            artifact.setFileName(new StringBuffer().append(getModelName()).append("_").append(sqlType.toString()).append(DEPLOYMENT_SQL_SCRIPT_SUFFIX).toString());
        } else if (artifact.getName().startsWith("xmeta_system_org_model_dep_")) {
        	path = ORIGINAL_DEPENDENCY_PATH;
        }  else {
            path = MISC_PATH;
        }

        // File name and path are final at this point. Duplicate detection in internalAddArtifact
        // works on the resulting key.
        internalAddArtifact(path, artifact);
    }
    
    /*
     *  (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#removeArtifact(com.ibm.xmeta.sdk.common.ModelArtifact)
     */
    public boolean removeArtifact(ModelArtifact artifact) throws ModelArchiveException {
    	if (artifact == null) {
            throw new ModelArchiveInvalidParameterException();
        } 
    	return internalRemoveArtifact(artifact.getName());
    }
    
    /*
     *  (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#removeArtifact(java.lang.String)
     */
    public boolean removeArtifact(String name) throws ModelArchiveException {
    	if (name == null || "".equals(name)) {
            throw new ModelArchiveInvalidParameterException();
        } 
    	return internalRemoveArtifact(name);
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getArtifacts()
     */
    public Collection getArtifacts() throws ModelArchiveException {
        return getArtifactCollection(null, null);
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getDependencyApiJars()
     */
    public Collection getDependencyApiJars() throws ModelArchiveException {
    	return getArtifactCollection(DEPENDENCY_PATH, "xmeta_system_model_dep_api_");
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#getDependencyXmetagenJars()
     */
    public Collection getDependencyXmetagenJars() throws ModelArchiveException {
    	return getArtifactCollection(COMPILER_DEPENDENCY_PATH, "xmeta_system_persistent_model_dep_api_");
    }
  
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#isValidForCompile()
     */
    public boolean isValidForCompile() {
    	LinkedList missingList = new LinkedList();
    	findMissingCompileArtifacts(missingList);
    	
    	return 0 == missingList.size();
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#isValidForDeploy(com.ibm.xmeta.sdk.common.DatabaseType)
     */
    public boolean isValidForDeploy(DatabaseType dbType) {
    	LinkedList missingList = new LinkedList();
    	findMissingDeployArtifacts(dbType, missingList);
    	
    	return 0 == missingList.size();
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#isValidForUpgradeCompile(boolean)
     */
    public boolean isValidForUpgradeCompile(boolean checkPhysicalModel) {
    	
    	LinkedList missingList = new LinkedList();
 		findMissingCompileArtifacts(missingList);
 		findMissingUpgradeCompileArtifacts(checkPhysicalModel, missingList);
    	
    	return 0 == missingList.size();
    }

    /**
     * Process change analysis artifact and set the ImpactLevel
     *
     */
    private void processModelChangeAnalysisReport(final ModelArtifact modelChangeArtifact) throws ModelArchiveException {
    	//deserialize the content of modelChangeArtifact
    	List report = null;
    	try {
    		report = ECoreUtils.convertXmiToEObjects(modelChangeArtifact.getContent());
    	} catch (EmfUtilityException e) {
    		throw new ModelArchiveException(e);
    	}

    	//get PackageElement
    	PackageElement pe = null;
    	final String nsUri = getModelNsUri();
    	// The first package element whose new name, or failing that whose old name, equals this
    	// archive's namespace URI is used. This matches a model whether or not its URI changed in
    	// the upgrade.
    	for (int i = 0; i < report.size(); i++) {
    		Object element = report.get(i);
    		if (element instanceof PackageElement) {
    			String packageElementName = ((PackageElement)element).getNewName();
    			if (packageElementName != null && packageElementName.equals(nsUri)) {
    				pe = (PackageElement) element;
    				break;
    			}
    			packageElementName = ((PackageElement)element).getOldName();
    			if (packageElementName != null && packageElementName.equals(nsUri)) {
    				pe = (PackageElement) element;
    				break;
    			}
    		}
    	}
    	
    	//PackageElement is not found in the report
    	if (pe == null) {
    		String errorMsge = "xmeta_system_upg_change_analysis is not valid.";
    		throw new ModelArchiveException(errorMsge);
    	}
    	
    	// A missing overall impact is treated like an invalid report. level_ stays unset rather
    	// than guessing a level.
    	ChangeImpact overallImpact = pe.getOverallImpact();
    	if (overallImpact == null) {
    		String errorMsge = "xmeta_system_upg_change_analysis does not have the overall impact";
    		throw new ModelArchiveException(errorMsge);
    	}
    	
    	//Get the overallImpact level
    	level_ = overallImpact.getLevel();
    }


    /**
     * Determines if the upgrade deployment artifacts should be checked.
     */
    private boolean shouldCheckUpgradeDeployArtifacts() {
  	
	boolean result = true;
	
    	// An impact level of 100 or less needs no extra upgrade deployment artifacts. Only higher
    	// levels require the original and upgrade physical models and the upgrade script. Callers
    	// must ensure level_ is set before calling.
    	if (level_.getValue() <= 100) {
    		result = false;
    	}
    	
	return result;
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#isValidForUpgradeDeploy(com.ibm.xmeta.sdk.common.DatabaseType)
     */
    public boolean isValidForUpgradeDeploy(DatabaseType dbType) {
    	LinkedList missingList = new LinkedList();    	
 	findMissingDeployArtifacts(dbType, missingList);
 	// A report that cannot be parsed makes the archive invalid for upgrade deploy. The exception
 	// is swallowed so this query only returns false.
 	try {
            findMissingUpgradeDeployArtifacts(dbType, missingList);
 	} catch (ModelArchiveException e) {
            return false;
	} 
    	
    	return 0 == missingList.size();
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#checkValidForCompile()
     */
    public void checkValidForCompile() throws ModelArchiveException {
    	LinkedList missingList = new LinkedList();    	
    	findMissingCompileArtifacts(missingList);
    	
    	if (missingList.size() > 0) {
    	    throw new ModelArchiveInvalidException(missingList);
    	}
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#checkValidForDeploy(DatabaseType)
     */
    public void checkValidForDeploy(DatabaseType dbType) throws ModelArchiveException {
    	LinkedList missingList = new LinkedList();    	
    	findMissingDeployArtifacts(dbType, missingList);
  
    	if (missingList.size() > 0) {
    	    throw new ModelArchiveInvalidException(missingList);
    	}    	
    }
 
    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#checkValidForUpgradeCompile(boolean)
     */
    public void checkValidForUpgradeCompile(boolean checkPhysicalModel) throws ModelArchiveException {
    	LinkedList missingList = new LinkedList();    	
 	findMissingCompileArtifacts(missingList);
 	findMissingUpgradeCompileArtifacts(checkPhysicalModel, missingList);
   	
    	if (missingList.size() > 0) {
    	    throw new ModelArchiveInvalidException(missingList);
    	}    	
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.xmeta.sdk.common.IModelArchive#checkValidForUpgradeDeploy(DatabaseType)
     */
    public void checkValidForUpgradeDeploy(DatabaseType dbType) throws ModelArchiveException {
    	LinkedList missingList = new LinkedList();    	
    	findMissingDeployArtifacts(dbType, missingList);
   	findMissingUpgradeDeployArtifacts(dbType, missingList);

    	if (missingList.size() > 0) {
    	    throw new ModelArchiveInvalidException(missingList);
    	}    	
    }
 
    /*
     * Stores the names of any missing required compile artifacts in missingList
     */
    private void findMissingCompileArtifacts(Collection missingList) {
    	// Check for old style model compile
    	if (isConvertedDeployment()) {
    		// Only converted deployments have compile prerequisites. For other archives this adds
    		// nothing, so isValidForCompile is always true for them.
    		String[] fileList = new String[] {
    			OLDSTYLE_XMETAGEN_XML_KEY, OLDSTYLE_TABLE_INDEX_NAME_MAP}; 
    		for (int i = 0; i < fileList.length; ++i) {
    			if (null == nameToFileMap_.get(fileList[i])) {
    				missingList.add(fileList[i]);
    			}
    		}
    	}
    }
    
    /*
     * Stores the names of any missing required deploy artifacts in missingList
     */
    private void findMissingDeployArtifacts(DatabaseType dbType, Collection missingList) {
     	String[] fileList = null;
    	String[] dbList = null;
    	if (isConvertedDeployment()) {
    		// Converted deployments need only the physical model plus the database mapping and
    		// drop script. They have no create script and no compiler jar.
    		fileList = new String[] {
    				"xmeta_system_physical_model",
    				"xmeta_system_physical_model"}; 
                        // With no database type given, only the database-independent artifacts are
                        // checked.
                        if (dbType != null) {
                            dbList = new String[] {
                                    ModelArtifactNameGenerator.getOjbConfigXmlName(dbType),
                                    ModelArtifactNameGenerator.getSqlScriptName(dbType, SQLScriptType.DROP)};
                        }
    	} else {
    		fileList = new String[] {
    	 			"xmeta_system_persistent_model_api",
    	        		"xmeta_system_physical_model",
    				"xmeta_system_ojb_config_base",
    				"xmeta_system_dep_list"}; 
                        if (dbType != null) {
                            dbList = new String[]{
                                    ModelArtifactNameGenerator.getOjbConfigXmlName(dbType),
                                    ModelArtifactNameGenerator.getSqlScriptName(dbType, SQLScriptType.CREATE),
                                    ModelArtifactNameGenerator.getSqlScriptName(dbType, SQLScriptType.DROP)};
                        }
    	}
    	for (int i = 0; i < fileList.length; ++i) {
            if (null == nameToFileMap_.get(fileList[i])) {
                missingList.add(fileList[i]);
            }
    	}
    	if (dbList != null) {
            for (int i = 0; i < dbList.length; ++i) {
                if (null == nameToFileMap_.get(dbList[i])) {
                    missingList.add(dbList[i]);
                }
            }
        }
    }

    private void findMissingUpgradeCompileArtifacts(boolean checkPhysicalModel, Collection missingList) {
    	if (null == nameToFileMap_.get("xmeta_system_upg_change_analysis")) {
        	missingList.add("xmeta_system_upg_change_analysis");
        }
    	// The original physical model is required only when the caller asks for it, while the
    	// change analysis report is always required.
    	if (checkPhysicalModel && null == nameToFileMap_.get("xmeta_system_org_physical_model")) {
        	missingList.add("xmeta_system_org_physical_model");
        }
    }
    
    private void findMissingUpgradeDeployArtifacts(DatabaseType dbType, Collection missingList) throws ModelArchiveException {
    	String[] fileList = new String[] {
    			"xmeta_system_org_physical_model",
    			"xmeta_system_upg_physical_model"}; 
    	String[] dbList =null;
    	if (dbType != null) {
    		dbList = new String[] {ModelArtifactNameGenerator.getSqlScriptName(dbType, SQLScriptType.UPGRADE)}; 
    	}
    	if (null == nameToFileMap_.get("xmeta_system_upg_change_analysis")) {
    		missingList.add("xmeta_system_upg_change_analysis");
    	}
    	ModelArtifact changeAnalysis = getArtifact("xmeta_system_upg_change_analysis");
    	// If the impact level hasn't yet been set, derive it from the change analysis
    	if (level_ == null && changeAnalysis != null) {
    		//get level out of changeAnalysis
    		processModelChangeAnalysisReport(changeAnalysis);
       	}
    	// If the impact level has been processed and it is above 100, then check for
    	// additional upgrade deployment artifacts.
    	if (level_ != null && shouldCheckUpgradeDeployArtifacts()) {
    		for (int i = 0; i < fileList.length; ++i) {
    			if (null == nameToFileMap_.get(fileList[i])) {
    				missingList.add(fileList[i]);
    			}
    		}
    		if (dbList != null) {
    	    	  for (int i = 0; i < dbList.length; ++i) {
    	    		  if (null == nameToFileMap_.get(dbList[i])) {
    	    			  missingList.add(dbList[i]);
    	    		  }
    	    	  }
    		}
    	}
    }
    
    /**
     * Returns whether this model archive is a converted deployment.
     * 
     * @return True if this model archive is a converted deployment. False otherwise.
     */
    public boolean isConvertedDeployment() {
    	return convertedDeployment_;
    }
    
    /**
     * Sets the flag for conversion.
     * 
     * @param convertedDeployment
     */
    public void setConvertedDeployment(boolean convertedDeployment) {
        convertedDeployment_ = convertedDeployment;
    }
    
    /**
     * Sets the additional model specific values for this model archive.
     * 
     * @throws ModelArchiveException If any critical information is not found
     */
    private void internalSetModelInfo(ModelArtifact model) throws ModelArchiveException {
    	@SuppressWarnings("unused")
        String modelFileName = model.getFileName();
        ModelEcoreParser parser = new ModelEcoreParser();
        @SuppressWarnings("unchecked")
        HashMap properties = parser.parse(new ByteArrayInputStream(model.getContent())); 
        
        modelName_ = (String) properties.get("name");
        if (null == modelName_) {
            throw new ModelArchiveInvalidModelException("name");
        }
        
        modelNsUri_ = (String) properties.get("nsURI");
        if (null == modelNsUri_) {
            throw new ModelArchiveInvalidModelException("nsURI");
        }
    }
    
	/**
     * Retrieves the specified artifact.  If the artifact has no content yet and
     * the archive is backed by a JAR, the content is read from the JAR on first
     * request and cached in the catalog.
     * 
     * @param fileRef The reference to the file to be retrieved
     * @return The artifact matching the specified file or null if not found
     * @throws ModelArchiveException If the entry is missing or cannot be read
     */
    protected ModelArtifact internalGetArtifact(String fileRef) throws ModelArchiveException {
        ModelArtifact artifact = null;
        
    	artifact = (ModelArtifact) catalog_.get(fileRef);
        // Lazy load. A catalog entry read from archive.xml carries metadata but no content. The
        // bytes are fetched from the JAR on first access only, and a new artifact built from the
        // old metadata replaces the entry. Entries added in memory already have content, so they
        // never touch the JAR.
        if (artifact != null && artifact.getContent() == null && jarFile_ != null) {
            JarFile jarFile = getJarFile();
            try {
                // Entries were written as "<modelName>/<fileRef>", and jarBasePath_ holds that
                // "<modelName>/" prefix as found by loadCatalog. The JAR lookup therefore needs it
                // prepended to the catalog key.
                JarEntry entry = jarFile.getJarEntry(new StringBuffer().append(jarBasePath_).append(fileRef).toString());
                if (entry == null) {
                    throw new ModelArchiveException(new StringBuffer().append("Entry was not found in the archive file:")
                                                                       .append(jarBasePath_)
                                                                       .append(fileRef).toString());
                }
                byte[] content = ModelArtifactFactory.getByteArrayForStream(jarFile.getInputStream(entry));
                // A new artifact is created instead of setting content on the old one. It keeps
                // every metadata field, including the namespace URI that loadCatalog stamped on
                // the cached entry.
                artifact = InternalModelArtifactFactory.createModelArtifact(artifact.getModelNSUri(),
                                                        artifact.getName(),
                                                        artifact.getFileType(),
                                                        artifact.getFileContentType(),
                                                        artifact.getDescription(),
                                                        artifact.getFileName(),
                                                        content);
            } catch (IOException e) {
                throw new ModelArchiveIOException(e);
            }  finally {
            	try {
            		// getJarFile opens a fresh JarFile on every call, so each read closes its own
            		// handle. A failure while closing is ignored because the content has already
            		// been read.
            		jarFile.close();
            	} catch (IOException e) {
            		// Ignore
            	}
            }
            // This caches the loaded artifact under the same key, so later calls return the filled
            // instance and don't reopen the JAR.
            catalog_.put(fileRef, artifact);
        }
        
        return artifact;
    }
	
	/**
     * This method builds a collection containing model artifacts that match the provided
     * artifact path and adhere to the provided prefix value.  If null is specified
     * for path, any value is matched (e.g. null, <blank>, <anything>).  If null is specified
     * for the prefix any file is matched.  This is used by the public methods such as getDependencies,
     * getMiscArtifacts, etc.
     * 
     * @param path The path to match
     * @param prefix The prefix to adhere to
     * @return Zero to N model artifacts
     */
    protected Collection getArtifactCollection(String path, String prefix) throws ModelArchiveException {
    	LinkedList result = new LinkedList();
    	
    	if (path == null) {
            for (Iterator iter = catalog_.keySet().iterator(); iter.hasNext(); ) {
                String key = (String) iter.next();
                // Listing all artifacts forces each one to load, so with a JAR-backed archive this
                // reads every entry.
                result.add(internalGetArtifact(key));
            }
        } else {
            for (Iterator iter = catalog_.keySet().iterator(); iter.hasNext(); ) {
                String key = (String) iter.next(); 
            	// The directory part keeps its trailing slash so it compares directly with the
            	// *_PATH constants. For "compiler/dependencies/m_xmetagen.jar" the key path is
            	// "compiler/dependencies/", so a query for "compiler/" matches only direct
            	// children, not nested directories. A key without a slash belongs to the root path
            	// "".
            	int slashPos = key.lastIndexOf('/');
            	String keyPath = (slashPos == -1) 
    				? ROOT_PATH 
    				: key.substring(0, slashPos + 1);
    			if (keyPath.equals(path)) {
    				ModelArtifact artifact = internalGetArtifact(key);
    				// The prefix is tested on the artifact name, not on the file reference,
    				// because computed file names no longer carry the name prefix.
    				if (null != prefix && !artifact.getName().startsWith(prefix)) {
    					continue;
    				}
                    
    				result.add(artifact);
    			}
    		}
    	}

    	return result;
    }
    
    /**
     * This method builds a collection containing model artifact names that match the provided
     * artifact path and adhere to the provided prefix value.  If null is specified
     * for path, any value is matched (e.g. null, <blank>, <anything>).  If null is specified
     * for the prefix any file is matched.
     * 
     * @param path The path to match
     * @param prefix The prefix to adhere to
     * @return Zero to N model artifact names
     */
    protected Collection getArtifactNames(String path, String prefix) throws ModelArchiveException {
    	LinkedList result = new LinkedList();
    	
    	if (path == null) {
            // With no path, names come straight from nameToFileMap_ and no content is loaded. The
            // filtered branch below does load artifacts in order to read their names.
            for (Iterator iter = nameToFileMap_.keySet().iterator(); iter.hasNext(); ) {
                result.add(iter.next());
            }
        } else {
            for (Iterator iter = catalog_.keySet().iterator(); iter.hasNext(); ) {
                String key = (String) iter.next(); 
            	int slashPos = key.lastIndexOf('/');
            	String keyPath = (slashPos == -1) 
    				? ROOT_PATH 
    				: key.substring(0, slashPos + 1);
    			if (keyPath.equals(path)) {
    				ModelArtifact artifact = internalGetArtifact(key);
    				if (null != prefix && !artifact.getName().startsWith(prefix)) {
    					continue;
    				}
                    
    				result.add(artifact.getName());
    			}
    		}
    	}

    	return result;
    }
    
    /**
     * This method adds a new artifact in memory and creates a link to it such that
     * the contents may be persisted at a later time.  
     * 
     * @param path The path to store the artifact under
     * @param artifact The artifact to add
     * @throws ModelArchiveException If the file name is invalid or duplicate keys exist
     */
    protected void internalAddArtifact(String path, ModelArtifact artifact) throws ModelArchiveException {
        
    	// Only artifacts with a non-empty file name can be stored, because the catalog key is path
    	// plus file name. Path-specific branches in addArtifact set that name beforehand.
    	if (null != artifact.getFileName() && !"".equals(artifact.getFileName())) {
             if (null == artifact) {
                throw new ModelArchiveInvalidParameterException();
            } 
            
            String fileRef = new StringBuffer().append(path).append(artifact.getFileName()).toString();
            // Both keys must be free. The catalog key and the artifact name are kept one-to-one,
            // which removal and lookup by name rely on.
            if (catalog_.containsKey(fileRef) || nameToFileMap_.containsKey(artifact.getName())) {
                throw new ModelArchiveDuplicateKeyException(artifact.getName(), fileRef);
            }
            
            // Updates the model namespace URI of the artifact to be that of 
            // this model archive
            artifact.setModelNsUri(getModelNsUri());
            // catalog_ and nameToFileMap_ are always updated together. internalRemoveArtifact
            // removes from both in the same way.
            catalog_.put(fileRef, artifact);
            nameToFileMap_.put(artifact.getName(), fileRef);
    	} else {
    		throw new ModelArtifactInvalidNameException(artifact.getFileName());
    	}
    }
    
    /*
     *  Verifies that an artifact with the given name exists.
     */
    protected void validateRemove(String name) throws ModelArchiveException {
        String fileRef = (String) nameToFileMap_.get(name);
        if (fileRef == null) {
            throw new ModelArchiveArtifactNotFoundException(name);
        }
    }
    
    /*
     * Internal method for removing an artifact
     */
    protected boolean internalRemoveArtifact(String name) throws PrimaryModelImmutableException {
        // The primary model can never be removed, so loadCatalog and the archive's model info stay
        // consistent with its contents.
        if (name.equals("xmeta_system_model")) {
            throw new PrimaryModelImmutableException();
        }
        
        String fileRef = (String) nameToFileMap_.get(name);
        // A name that is not present is reported as false, not as an exception. validateRemove is
        // the throwing variant.
        if (fileRef == null) {
        	return false;
        }
        // remove 
        catalog_.remove(fileRef);
        nameToFileMap_.remove(name);
        
        return true;
    }
    
    /**
     * Loads the catalog of artifacts from a backing JAR archive.  This will
     * iterate all entries and read the master catalog (archive.xml) in order
     * to link artifacts.  Actual artifact data is not loaded until requested.
     */
    protected void loadCatalog() throws ModelArchiveException {
        JarEntry archiveEntry = null;
        JarFile jarFile = getJarFile();
        
        
        Enumeration en = jarFile.entries();
        while (en.hasMoreElements()) {
            JarEntry entry = (JarEntry) en.nextElement();
            String name = entry.getName();
            // The catalog is the first entry whose name contains a slash and ends with
            // "/archive.xml". The base path is everything up to and including the first slash. For
            // "model/archive.xml" that is "model/", which matches the "<modelName>/" prefix that
            // writeArchive puts on every entry.
            int slashPos = name.indexOf('/');
            if (slashPos != -1 && name.endsWith("/archive.xml")) {
                jarBasePath_ = name.substring(0, slashPos + 1);
                archiveEntry = entry;
                break;
            }
        }
        
        // A JAR without a nested archive.xml has no artifact metadata at all, so it is rejected
        // here instead of yielding an empty archive.
        if (archiveEntry == null) {
            throw new InvalidArchiveCatalogException();
        }
        
        ModelArtifactParser parser = new ModelArtifactParser();
        try {
            catalog_ = parser.parse(jarFile.getInputStream(archiveEntry));
            convertedDeployment_ = parser.isConvertedDeployment();
            
            for (Iterator iter = catalog_.entrySet().iterator(); iter.hasNext(); ){
                Map.Entry entry = (Map.Entry) iter.next();
                String fileRef = (String) entry.getKey();
                ModelArtifact artifact = (ModelArtifact) entry.getValue();
                String name = artifact.getName();
                
                // Names must be unique across the whole archive, because nameToFileMap_ maps each
                // name to exactly one file reference. A second entry with the same name would
                // otherwise silently hide the first.
                if (nameToFileMap_.containsKey(name)) {
                    throw new ModelArchiveDuplicateKeyException(artifact.getName(), fileRef);
                }
                
                // Create a lookup map of model artifact names to file paths
                nameToFileMap_.put(name , fileRef);
            }
            
            // Finally, pull down the base model and throw exception if not found
            ModelArtifact model = getArtifact("xmeta_system_model");
            if (model == null) {
                throw new PrimaryModeNotFoundException();
            }
            
            // The model name and namespace URI exist only inside the primary model's content. They
            // can only be set once that content has been read.
            internalSetModelInfo(model);
            
            // The namespace URIs recorded in archive.xml are overwritten with the primary model's
            // URI. This keeps every artifact tied to this archive's model, the same rule
            // internalAddArtifact applies to new artifacts.
            for (Iterator iter = catalog_.values().iterator(); iter.hasNext(); ) {
            	((ModelArtifact)iter.next()).setModelNsUri(modelNsUri_);
            }
        } catch (IOException e) {
            throw new ModelArchiveIOException(e);
        } finally {
        	// The handle opened for catalog loading is always closed, whether or not parsing
        	// succeeded. Later content reads open their own handle.
        	try {
        		jarFile.close();
        	} catch (IOException e) {
        		// Ignore
        	}
        }
    }
    
    /**
     * Opens a new {@link JarFile} on the backing archive.  Callers are
     * responsible for closing it.
     *
     * @return A fresh JarFile instance.
     */
    private JarFile getJarFile() throws ModelArchiveException {
    	try {
    		return new JarFile(jarFile_);
    	} catch (IOException e) {
    		throw new ModelArchiveIOException(e);
    	}
    }
    
    /**
     * Validates an archive file before working with it.
     * 
     * @param file The archive to validate
     * @throws ModelArchiveException If a validation error occurs
     */
    private void validateArchiveFile(File file) throws ModelArchiveException {
        if (file == null || !file.exists()) {
            throw new ModelArchiveInvalidParameterException();
        } else if (!file.getName().endsWith(".jar")) {
            throw new InvalidArchiveFile();
        } 
    }
	
    /**
     * Gets a human readable version of this archive.
     */
    public String toString() {
    	String result = null;
    	
    	// Before model info is set, for example on the protected constructor, the default Object
    	// form is used.
    	if (modelName_==null) {
    		result = super.toString(); 
    	} else {
    		result = new StringBuffer().append(modelName_).append(" (uri=").append(modelNsUri_).append(")").toString();
    	}
    	
    	return result;
    }
}
