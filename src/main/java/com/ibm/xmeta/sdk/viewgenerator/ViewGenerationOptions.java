/*
 * Holds the settings for view generation: the target database type, the jar and temp directories,
 * and the names of the drop and create script files. The three-argument constructor leaves both
 * script names null, and the five-argument one sets every field. Every value can be replaced later
 * through its setter, and no value is checked, so null is accepted anywhere.
 */
package com.ibm.xmeta.sdk.viewgenerator;

import com.ibm.xmeta.sdk.common.DatabaseType;

/**
 * Options used for view generation
 *
 */
public class ViewGenerationOptions {
	private DatabaseType tagetDatabase_ = null;
	private String jarDirectory_ = null;
	private String tempDir_ = null;
	private String dropScriptsFileName_ = null;
	private String createScriptsFileName_ = null;
	/**
	 * Both script file names stay null with this constructor.
	 */
	public ViewGenerationOptions( DatabaseType targetDatabase, String jarDirectory, String tempDir ) {
		tagetDatabase_ = targetDatabase;
		jarDirectory_ = jarDirectory;
		tempDir_ = tempDir;
	}
	public ViewGenerationOptions( DatabaseType targetDatabase, String jarDirectory, String tempDir, String dropScriptsFileName, String createScriptsFileName ) {
		tagetDatabase_ = targetDatabase;
		jarDirectory_ = jarDirectory;
		tempDir_ = tempDir;
		dropScriptsFileName_ = dropScriptsFileName;
		createScriptsFileName_ = createScriptsFileName;
	}

	/**
	 * @return Returns the tagetDatabase_.
	 */
	public DatabaseType getTargetDatabase() {
		return tagetDatabase_;
	}
	/**
	 * @param targetDatabase The tagetDatabase_ to set.
	 */
	public void setTargetDatabase(DatabaseType targetDatabase) {
		tagetDatabase_ = targetDatabase;
	}
	/**
	 * @return Returns the jarDirectory_.
	 */
	public String getJarDirectory() {
		return jarDirectory_;
	}
	/**
	 * @param jarDirectory The jarDirectory_ to set.
	 */
	public void setJarDirectory(String jarDirectory) {
		jarDirectory_ = jarDirectory;
	}
	/**
	 * Null if the object was built with the three-argument constructor and this name was never
	 * set.
	 */
	public String getDropScriptsFileName() {
		return dropScriptsFileName_;
	}
	public void setDropScriptsFileName(String dropScriptsFileName) {
		dropScriptsFileName_ = dropScriptsFileName;
	}
	/**
	 * Null if the object was built with the three-argument constructor and this name was never
	 * set.
	 */
	public String getCreateScriptsFileName() {
		return createScriptsFileName_;
	}
	public void setCreateScriptsFileName(String createScriptsFileName) {
		createScriptsFileName_ = createScriptsFileName;
	}
	public String getTempDir() {
		return tempDir_;
	}
	public void setTempDir(String tempDir) {
		tempDir_ = tempDir;
	}
}
