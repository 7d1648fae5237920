/*
 * Shared string and int constants for the query code: the field names of the persistent EObject,
 * attribute-value and reference-value classes, fully qualified names of those classes, numeric IDs
 * for scalar functions and aggregators, aggregator function names, and database platform names. As
 * interface fields they are all implicitly public, static and final, so they can be read through
 * the interface or by any implementing class. A few values are taken from XMetaBaseAttributes and
 * XMetaBaseUtils rather than written out, so they follow those classes.
 */
package com.melreza.xmeta.query.impl;

import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.emf.util.XMetaBaseUtils;

/**
* Commonly used constant strings
*/

public interface XMetaConstants {
//EObject
	//Fields
		public String EOBJECT_REPOSITORYID_FIELDNAME = XMetaBaseAttributes.REPOSITORY_ID;
		/**
		 * Names of stored fields on the persistent object, held as plain strings, so a renamed
		 * field is not caught at compile time.
		 */
		public String EOBJECT_ATTRIBUTE_CLASSNAME = "className_";
		public String EOBJECT_ATTRIBUTE_PACKAGENAME = "classPackageName_";
		public String EOBJECT_CONTAINER_FIELDNAME = "containerRepositoryID_";
		public String XMETA_OBJECT_CLASS = XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT;
		/**
		 * Fully qualified class names kept as strings; moving or renaming these classes means
		 * updating the text here by hand.
		 */
		public String EOBJECT_CLASS = "com.melreza.xmeta.persistence.impl.reflective.ecore.ReflectivePersistentEObject";		
		public String EPACKAGE_CLASS = "com.melreza.xmeta.persistence.impl.PersistentEPackage";
		public String EATTRIBUTEVALUE_CLASS = "com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEAttributeValue";
		public String EREFERENCEVALUE_CLASS = "com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEReferenceValue";
		public String EATTRIBUTELIST_CLASS = "com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEAttributeList";
		public String EREFERENCELIST_CLASS = "com.melreza.xmeta.persistence.impl.reflective.ecore.PersistentEReferenceList";
		public String EOBJECT_ATTRIBUTE_ATTRIBUTES="attributes_";
		/**
		 * Same text as EREFERENCEVALUE_FEATUREID, so one name serves both value kinds.
		 */
		public String EATTRIBUTEVALUE_FEATUREID = "featureID_";		
		/**
		 * One field name per storage form of an attribute value: string, numeric, date, clob and
		 * blob.
		 */
		public String EATTRIBUTEVALUE_STRING_FIELDNAME = "stringValue_";
		public String EATTRIBUTEVALUE_NUMERIC_FIELDNAME = "numValue_";
		public String EATTRIBUTEVALUE_DATE_FIELDNAME = "dateValue_";
		public String EATTRIBUTEVALUE_CLOB_FIELDNAME = "clobValue_";
		public String EATTRIBUTEVALUE_BLOB_FIELDNAME = "blobValue_";
		public String EATTRIBUTEVALUE_ATTRIBUTELIST = "attributeList_";
	//XMetaPersistentObject
		//Fields
			public String XMETA_REPOSITORYID_FIELDNAME = XMetaBaseAttributes.REPOSITORY_ID;
			public String EOBJECT_ATTRIBUTE_REFERENCES = "references_";
			public String EREFERENCEVALUE_REFERENCELIST = "referenceList_";
			public String EREFERENCEVALUE_FEATUREID = "featureID_";
			/**
			 * Same text as EOBJECT_CONTAINER_FIELDNAME.
			 */
			public String EREFERENCEVALUE_CONTAINERREPOSITORYID = "containerRepositoryID_";
			public String EREFERENCEVALUE_REFOBJREPOSITORYID = "referenceObjectRepositoryID_";
			public String EREFERENCEVALUE_REFOBJECT = "referenceObject_";
			public String EREFERENCEVALUE_REFCLASSNAME = "referenceClassName_";
			public String EREFERENCEVALUE_REFCLASSPACKAGE ="referenceClassPackageName_";
	//Types
		public String XMETA_TEXT_TYPE = XMetaBaseUtils.TYPE_NAME_XMETA_TEXT;
//function IDs
	public final int UPPER_FUNCTION = 1;
	/**
	 * Function IDs run 1 to 8 and are distinct within this set.
	 */
	public final int LOWER_FUNCTION = 2;
	public final int LENGTH_FUNCTION = 3;
	public final int RID_FUNCTION = 4;
	public final int CLASS_FUNCTION = 5;
	public final int PACKAGE_FUNCTION = 6;
	public final int CONTAINER_FUNCTION = 7;
	public final int ISEMPTY_FUNCTION = 8;
//aggregator IDs
	public final int COUNT_AGGREGATOR = 1;
	/**
	 * Aggregator IDs reuse 1 to 5, overlapping the function IDs: COUNT_AGGREGATOR and
	 * UPPER_FUNCTION are both 1, so the kind must come from context.
	 */
	public final int MIN_AGGREGATOR = 2;
	public final int MAX_AGGREGATOR = 3;
	public final int AVG_AGGREGATOR = 4;
	public final int SUM_AGGREGATOR = 5;
//aggregator funciton names
	public final String COUNT_FUNCTION = "count";
	/**
	 * Aggregator names are lower case; whether matching ignores case is up to the caller.
	 */
	public final String MIN_FUNCTION = "min";
	public final String MAX_FUNCTION = "max";
	public final String AVG_FUNCTION = "avg";
	public final String SUM_FUNCTION = "sum";

//DataBase Platform names
	public final String DATABASE_PLATFORM_DB2 = "db2";
	/**
	 * Constant names and values can differ: INTERBASE maps to "firebird", CLOUDSCAPE to "derby",
	 * ORACLE91 to "oracle9i".
	 */
	public final String DATABASE_PLATFORM_HYPERSONIC = "hsqldb";
	public final String DATABASE_PLATFORM_INTERBASE = "firebird";
	public final String DATABASE_PLATFORM_MSSQL = "mssqlserver";
	public final String DATABASE_PLATFORM_MYSQL = "mysql";
	public final String DATABASE_PLATFORM_ORACLE = "oracle";
	public final String DATABASE_PLATFORM_ORACLE91 = "oracle9i";
	public final String DATABASE_PLATFORM_POSTGRESQL = "postgresql";
	public final String DATABASE_PLATFORM_SAPDB = "sapdb";
	public final String DATABASE_PLATFORM_SYBASE = "sybase";
	public final String DATABASE_PLATFORM_SYBASEASA = "sybaseasa";
	public final String DATABASE_PLATFORM_SYBASEASE = "sybasease";
	public final String DATABASE_PLATFORM_CLOUDSCAPE = "derby";

}
