package com.melreza.xmeta.emf.util;

import java.io.Serializable;

/**
 * Contains package and class name of a specific EOject class.
 */
public class ClassInfo implements Serializable
{

	/**
	 * @param nsUri namespace URI of the package
	 * @param className name of the class
	 */
	public ClassInfo( String nsUri, String className )
	{
		packageNsUri_ = nsUri;
		className_    = className;
	}

	/**
	 * @return className
	 */
	public String getClassName()
	{
		return className_;
	}

	/**
	 * @return nsUri
	 */
	public String getPackageNsUri()
	{
		return packageNsUri_;
	}

	// INSTANCE FIELDS //////////////	
	private String className_;
	private String packageNsUri_;
	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = -4400159419749747395L;

}
