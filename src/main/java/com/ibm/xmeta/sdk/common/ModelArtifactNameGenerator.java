/*
 * Builds artifact name strings by appending a caller-supplied part to a fixed prefix, so each kind
 * of artifact gets its own range of names. ModelArtifactFactory uses the base-name methods to name
 * dependency, identity and closure artifacts.
 */
package com.ibm.xmeta.sdk.common;

public class ModelArtifactNameGenerator {
  /**
   * Each method is a plain string join that adds no separator beyond the prefix's trailing
   * underscore. A null baseName appends the text null.
   */
  public static final String getDependencyName(String baseName) {
    return new StringBuffer("xmeta_system_model_dep_ecore_").append(baseName).toString();
  }

  public static final String getOriginalDependencyName(String baseName) {
    return new StringBuffer("xmeta_system_org_model_dep_").append(baseName).toString();
  }

  public static final String getDependencyApiName(String baseName) {
    return new StringBuffer("xmeta_system_model_dep_api_").append(baseName).toString();
  }
  
  public static final String getDependencyXmetagenJarName(String baseName) {
    return new StringBuffer("xmeta_system_persistent_model_dep_api_").append(baseName).toString();
  }
  
  public static final String getIdentityName(String baseName) {
    return new StringBuffer("xmeta_identity_").append(baseName).toString();
  }
  
  public static final String getAnnotationIdentityName(String baseName) {
    return new StringBuffer("xmeta_annotation_identity_").append(baseName).toString();
  }
  
  public static final String getAssetClosureName(String baseName) {
    return new StringBuffer("xmeta_asset_closure_").append(baseName).toString();
  }
  
  /**
   * Yields xmeta_asset_closure_default.
   */
  public static final String getDefaultAssetClosureName() {
	  return getAssetClosureName("default");
  }
  
  public static final String getAnnotationAssetClosureName(String baseName) {
	    return new StringBuffer("xmeta_annotation_asset_closure_").append(baseName).toString();
	  }
  
  /**
   * Uses dbType.toString() as the suffix, so a null dbType throws NullPointerException.
   */
  public static final String getOjbConfigXmlName(DatabaseType dbType) {
    return new StringBuffer("xmeta_system_ojb_config_").
      append(dbType.toString()).toString();
  }
  
  /**
   * Joins the database type and the script type with an underscore: xmeta_system_sql_, then
   * dbType, then _create for SQLScriptType.CREATE. getSqlDeploymentScriptName follows the same
   * layout under the xmeta_system_dpl_sql_ prefix.
   */
  public static final String getSqlScriptName(DatabaseType dbType, SQLScriptType sqlType) {
	    return new StringBuffer("xmeta_system_sql_").
	      append(dbType.toString()).append("_").append(sqlType.toString()).toString();
  }

  public static final String getSqlDeploymentScriptName(DatabaseType dbType, SQLScriptType sqlType) {
        return new StringBuffer("xmeta_system_dpl_sql_").
          append(dbType.toString()).append("_").append(sqlType.toString()).toString();
  }
}
