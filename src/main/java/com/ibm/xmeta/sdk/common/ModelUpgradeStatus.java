/*
 * Numeric result codes for model upgrade and deployment steps. 0 means success, the 100 range
 * covers unknown, archive and validation failures, and the 200 range names failures at particular
 * deploy steps.
 */
package com.ibm.xmeta.sdk.common;

public class ModelUpgradeStatus
{
	/**
	 * These fields are static ints that are not final, so they are not compile-time constants and
	 * cannot be used as switch case labels.
	 */
	public static int SUCCESS = 0;
	public static int UNKNOWN = 100;
	public static int INVALID_ARCHIVE = 101;
	
	public static int VALIDATE_FAILED_MISSING_ROOT_ARCHIVE = 102;
	public static int VALIDATE_FAILED_UNRELATED_ARCHIVE_FOUND = 103;
	public static int VALIDATE_FAILED_UNDEPLOYED_DEPENDENCY_MODEL = 104;
	public static int VALIDATE_FAILED_UNDEPLOYED_ORIGINAL_MODEL = 105;
	public static int VALIDATE_FAILED_UNDEPLOYED_DEPENDENCYMODEL_OR_MISSING_ARCHIVE = 106;
	public static int VALIDATE_FAILED_MISSING_EXTENSION_ARCHIVE = 107;
	public static int VALIDATE_FAILED_MODEL_ALREADY_DEPLOYED = 108;
	public static int VALIDATE_FAILED_PROCESS_CONVERTED_MODELS = 110;
	public static int VALIDATE_FAILED = 199;

	/**
	 * Codes from 200 up name the deploy step that failed, such as locking, running SQL scripts,
	 * copying jars, registration and cleanup.
	 */
	public static int DEPLOY_FAILED_CREATE_BACKUP_OR_WORKING_DIR = 200;
	public static int DEPLOY_FAILED_DEPLOYMENT_LOCKED = 201;
	public static int DEPLOY_FAILED_SECURED_MODEL = 202;
	public static int DEPLOY_FAILED_CREATE_OPTIONS = 203;
	public static int DEPLOY_FAILED_CONVERT_XMI2EPACKAGE = 204; 
	public static int DEPLOY_FAILED_LOCK = 205;
	public static int DEPLOY_FAILED_BACK
	= 206;
	public static int DEPLOY_FAILED_GET_DROPVIEW_SCRIPT = 207;
	public static int DEPLOY_FAILED_REBUILD_OJB = 208;
	public static int DEPLOY_FAILED_GET_CREATEVIEW_OR_UPGRADE_SCRIPT = 209;
	public static int DEPLOY_FAILED_RUN_SQLSCRIPT = 210;
	public static int DEPLOY_FAILED_REREGISTER = 211;
	public static int DEPLOY_FAILED_COPY_NEW_JARS = 212;
	public static int DEPLOY_FAILED_CLEANUP = 213;
	public static int DEPLOY_FAILED_UNLOCK = 214;
	public static int DEPLOY_FAILED_UNREGISTER_ORIGINAL = 215;
	public static int DEPLOY_FAILED_UNREGISTER_UPGRADED = 216;
  public static int DEPLOY_FAILED_UPGRADE_ARTIFACTS = 217;
}
