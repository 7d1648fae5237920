/*
 * Holds five mutable settings (a template file name, three processing flags and an output file
 * name format), each stored and returned as given through its own setter and getter, with no
 * validation.
 */
package com.melreza.xmeta.mapping.generator;

/**
 * Encapsulates the settings for the velocity template.These settings 
 * determine how velocity template is executed. 
 */
public class TemplateSettings{
	 
	private String templateFileName_;
	/**
	 * Until their setters are called, the three boolean flags default to false and the two string
	 * fields default to null.
	 */
	private boolean processPackage_;
	private boolean processClasses_;
	private boolean processIntermediateTables_;
	/**
	 * Nothing in this class parses this string or applies it as a format.
	 */
	private String	outputFileNameFormat_;
	
	
	public String getOutputFileNameFormat() {
		return outputFileNameFormat_;
	}


	public void setOutputFileNameFormat(String outputFileNameFormat) {
		outputFileNameFormat_ = outputFileNameFormat;
	}


	public boolean isProcessClasses() {
		return processClasses_;
	}

	public void setProcessClasses(boolean processClass) {
		processClasses_ = processClass;
	}

	public boolean isProcessPackage() {
		return processPackage_;
	}

	public void setProcessPackage(boolean processPackage) {
		processPackage_ = processPackage;
	}

	public String getTemplateFileName() {
		return templateFileName_;
	}

	public void setTemplateFileName(String templateFileName) {
		templateFileName_ = templateFileName;
	}

	public boolean isProcessIntermediateTables() {
		return processIntermediateTables_;
	}

	public void setProcessIntermediateTables(boolean processIntermediateTables) {
		processIntermediateTables_ = processIntermediateTables;
	}

}
