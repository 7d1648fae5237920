package com.melreza.xmeta.emf.persistence.orm;

/**
 * Class to hold the version information for the package compiler tool.
 */
public class PackageCompilerVersion  {

   /**
    * Fixed value placed into every template context as "version".
    */
   private String versionString_ = "0.5.0";

   /**
	 * Get the version for the package compiler tool.
	 * 
	 * @return String
	 */
	public String getVersionString()
	{
		return versionString_;
	}

}
