/*
 * Fixed set of SQL script kinds whose toString text appears in the script names built by
 * ModelArtifactNameGenerator.
 */
package com.ibm.xmeta.sdk.common;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class SQLScriptType
{
	private final String type;
	
	private SQLScriptType(String type)
	{
	  this.type = type;
	}
	
	public String toString() 
	{
	  return this.type;
	}

	public static final SQLScriptType CREATE = new SQLScriptType("create");
	public static final SQLScriptType DROP = new SQLScriptType("drop");
	public static final SQLScriptType UPGRADE = new SQLScriptType("upgrade");

	/**
	 * Must stay after the three constants: static fields initialize in textual order, so moving
	 * this array above them would fill it with nulls. TYPES is a read-only list view over it, in
	 * CREATE, DROP, UPGRADE order.
	 */
	private static final SQLScriptType[] PRIVATE_TYPES = { CREATE, DROP,
			UPGRADE };
	public static final Collection TYPES = Collections.unmodifiableCollection(Arrays.asList(PRIVATE_TYPES));
}
