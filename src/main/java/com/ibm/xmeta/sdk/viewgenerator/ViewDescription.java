/*
 * Mutable holder for one mapped class: its names, package data, table, column names, and the
 * descriptions it depends on. Columns and dependencies are kept in the order they were added, and
 * the getters return the internal lists themselves. viewName and superType are only stored;
 * nothing in this class derives them.
 */
package com.ibm.xmeta.sdk.viewgenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean holding view description
 *
 */
public class ViewDescription {
	/**
	 * Column names in addColumn order; duplicates are kept.
	 */
	private List columns = new ArrayList();
	private String classLongName  = null;
	private String classShortName = null;
	private String tableName      = null;
	private String viewName       = null;
	/**
	 * Holds ViewDescription references, which may still be only partly filled when added.
	 */
	private List   dependencyTypes = new ArrayList();
	private String packageName     = null;
	private String packageNsUri    = null;
	private String packageRidPart  = null;
	/**
	 * Null until setSuperType is called.
	 */
	private ViewDescription superType = null;
	public void setClassShortName(String className) {
		classShortName = className;
	}
	public String getClassShortName() {
		return classShortName;
	}
	public void setClassLongName(String className) {
		classLongName = className;
	}
	public String getClassLongName() {
		return classLongName;
	}

	public String getPackageNsUri() {
		return packageNsUri;
	}
	public void setPackageNsUri(String packageNsUri) {
		this.packageNsUri = packageNsUri;
	}
	public String getPackageRidPart() {
		return packageRidPart;
	}
	public void setPackageRidPart(String packageRidPart) {
		this.packageRidPart = packageRidPart;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	/**
	 * Returns the internal list, so changes the caller makes to it change this object.
	 */
	public List getColumns() {
		return columns;
	}
	public void addColumn(String columnName) {
		columns.add(columnName);
	}
	/**
	 * Returns the internal list, so changes the caller makes to it change this object.
	 */
	public List getDependencyTypes() {
		return dependencyTypes;
	}
	public void addDependencyType(ViewDescription vd) {
		dependencyTypes.add(vd);
	}
	public String getTableName() {
		return tableName;
	}
	public String getViewName() {
		return viewName;
	}
	public void setViewName(String name) {
		viewName = name;
	}

	/**
	 * True once addDependencyType has been called at least once, including with null.
	 */
	public boolean hasDependencies() {
		boolean hasD = false;
        if( dependencyTypes.size() > 0 ) {
        	hasD = true;
        }
		return hasD;
	}
	public void setSuperType(ViewDescription vd) {
		superType = vd;
	}
	public ViewDescription getSuperType() {
		return superType;
	}
}
