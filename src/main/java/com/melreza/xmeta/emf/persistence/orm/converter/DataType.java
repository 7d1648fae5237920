/*
 * Maps Ecore data types to a JDBC type code, a Java type name, a SQL column type text and the name
 * of a conversion class. A fixed set of shared constants is built during class initialization, and
 * each constructor call registers its instance in a static map keyed by a type name. getDataType
 * resolves a classifier through that map, sending every enum to ENUM. The getters then render
 * column and Java types, treating any attribute whose upper bound is not 1 as multi-valued.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import com.melreza.xmeta.emf.util.XMetaBaseUtils;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Holds data type conversion information between types, ecore, jdbc, java, ...
 */
public class DataType
{
    // Use logger specifically for this class.
    private static Logger logger = Logger.getLogger(DataType.class);

    /**
     * Must be initialized before the constants below, which read their Ecore types from it.
     */
    private static EcorePackage ecorePackage = EcorePackage.eINSTANCE;
    private static final int DEFAULT_STRING_LENGTH = 255;
    /**
     * Declared ahead of the constants because each constructor puts itself into this map. Placed
     * after them, it would still be null when they are built, and class initialization would fail.
     */
    private static final Map dataTypeMap = new HashMap();
    
    // The following are known data types.
    public static final DataType BOOLEAN = new DataType(ecorePackage.getEBoolean(), Types.BIT, Boolean.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.BooleanList2TextFieldConversion");
    public static final DataType BOOLEAN_OBJECT = new DataType(ecorePackage.getEBooleanObject(), Types.BIT, Boolean.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.BooleanList2TextFieldConversion");
    public static final DataType BYTE = new DataType(ecorePackage.getEByte(), Types.TINYINT, Short.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.ByteList2TextFieldConversion");
    public static final DataType BYTE_OBJECT = new DataType(ecorePackage.getEByteObject(), Types.TINYINT, Short.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.ByteList2TextFieldConversion");
    public static final DataType BYTE_ARRAY = new DataType(ecorePackage.getEByteArray(), Types.LONGVARBINARY, "byte[]", "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.ByteArrayList2TextFieldConversion");
    public static final DataType CHAR = new DataType(ecorePackage.getEChar(), Types.CHAR, Short.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.CharList2TextFieldConversion");
    public static final DataType CHARACTER_OBJECT = new DataType(ecorePackage.getECharacterObject(), Types.CHAR, Short.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.CharList2TextFieldConversion");
    /**
     * Dates use the BIGINT code with Long, so getJdbcTypeAsString renders them as BIGINT columns.
     */
    public static final DataType DATE = new DataType(ecorePackage.getEDate(), Types.BIGINT, Long.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.DateList2TextFieldConversion");
    public static final DataType DOUBLE = new DataType(ecorePackage.getEDouble(), Types.DOUBLE, Double.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.DoubleList2TextFieldConversion");
    public static final DataType DOUBLE_OBJECT = new DataType(ecorePackage.getEDoubleObject(), Types.DOUBLE, Double.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.DoubleList2TextFieldConversion");
    public static final DataType ENUM = new DataType(ecorePackage.getEEnum(), Types.INTEGER, Integer.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.EnumList2TextFieldConversion");
    public static final DataType FLOAT = new DataType(ecorePackage.getEFloat(), Types.REAL, Float.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.FloatList2TextFieldConversion");
    public static final DataType FLOAT_OBJECT = new DataType(ecorePackage.getEFloatObject(), Types.REAL, Float.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.FloatList2TextFieldConversion");
    public static final DataType INT = new DataType(ecorePackage.getEInt(), Types.INTEGER, Integer.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.IntegerList2TextFieldConversion");
    public static final DataType INTEGER_OBJECT = new DataType(ecorePackage.getEIntegerObject(), Types.INTEGER, Integer.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.IntegerList2TextFieldConversion");
    public static final DataType LONG = new DataType(ecorePackage.getELong(), Types.BIGINT, Long.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.LongList2TextFieldConversion");
    public static final DataType LONG_OBJECT = new DataType(ecorePackage.getELongObject(), Types.BIGINT, Long.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.LongList2TextFieldConversion");
    public static final DataType SHORT = new DataType(ecorePackage.getEShort(), Types.SMALLINT, Short.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.ShortList2TextFieldConversion");
    public static final DataType SHORT_OBJECT = new DataType(ecorePackage.getEShortObject(), Types.SMALLINT, Short.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.ShortList2TextFieldConversion");
    public static final DataType STRING = new DataType(ecorePackage.getEString(), Types.VARCHAR, String.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.StringList2TextFieldConversion");
    /**
     * TEXT shares EString with STRING but uses the CLOB code and its own map key, so it renders as
     * a TEXT column.
     */
    public static final DataType TEXT = new DataType(ecorePackage.getEString(), Types.CLOB, String.class.getName(), "com.melreza.xmeta.persistence.orm.impl.ojb.conversions.StringList2TextFieldConversion", XMetaBaseUtils.TYPE_NAME_XMETA_TEXT);
    
    private EClassifier ecoreType_;
    private int jdbcType_;
    private String javaTypeName_;
    private String conversionClassName_;
    
    /**
     * Ecore data type to java data type.
     * @param ecoreType
     * @param jdbcType
     * @param javaTypeName
     * @param conversionClassName
     */
    private DataType(EClassifier ecoreType, int jdbcType, String javaTypeName, String conversionClassName)
    {
        // Registers the constant under its classifier's own name, for example EInt for INT.
        this(ecoreType, jdbcType, javaTypeName, conversionClassName, ecoreType.getName());
    }
    /**
     * The map key is ecoreTypeName rather than the classifier's name, which lets TEXT use EString
     * as its Ecore type while being registered under XMetaBaseUtils.TYPE_NAME_XMETA_TEXT. A key
     * used twice keeps only the later constant.
     */
    private DataType(EClassifier ecoreType, int jdbcType, String javaTypeName, String conversionClassName, String ecoreTypeName)
    {
        this.ecoreType_ = ecoreType;
        this.jdbcType_ = jdbcType;
        this.javaTypeName_ = javaTypeName;
        this.conversionClassName_ = conversionClassName;
        dataTypeMap.put(ecoreTypeName, this);
    }
    
    /**
     * Prints the Ecore type name and the Java type, for example [EString, java.lang.String]; TEXT
     * prints the same text as STRING.
     */
    public String toString()
    {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("[");
        strBuf.append(ecoreType_.getName());
        strBuf.append(", ");
        strBuf.append(this.javaTypeName_);
        strBuf.append("]");
        return strBuf.toString();
    }
    
    /**
     * Any upper bound other than 1, including 0 and -1, gives TEXT whatever the type. Single
     * values map by JDBC code, and some codes share a column type: TINYINT and CHAR both become
     * SMALLINT, and DOUBLE becomes FLOAT. The raw flag picks the plain type name for binary and
     * string data.
     */
    public String getJdbcTypeAsString(int upperBound, int length, boolean raw)
    {
        String ret;
        if (1 != upperBound)
        {
            // Use the text type to hold multi-valued elements
            ret = "TEXT";
        }
        else
        {
            // Pre-set so that an unmatched code both logs and returns this text.
            ret = "UNSUPPORTED_JDBC_TYPE=" + jdbcType_;
            switch (jdbcType_)
            {
                case Types.BIT:
                    ret = "BIT";
                    break;
                case Types.TINYINT:
                    ret = "SMALLINT";
                    break;
                case Types.SMALLINT:
                    ret = "SMALLINT";
                    break;
                case Types.INTEGER:
                    ret = "INTEGER";
                    break;
                case Types.BIGINT:
                    ret = "BIGINT";
                    break;
                case Types.REAL:
                    ret = "REAL";
                    break;
                case Types.DOUBLE:
                    ret = "FLOAT";
                    break;
                case Types.LONGVARBINARY:
                    if (raw)
                    {
                        ret = "BLOB"; 
                    }
                    else
                    {
                        ret = "IMAGE";
                    }
                    break;
                case Types.VARCHAR:
                    if (raw)
                    {
                        ret = "VARCHAR";
                    }
                    else
                    {
                        // Only negative lengths fall back to 255: -1 gives VARCHAR(255), while 0
                        // gives VARCHAR(0) and 40 gives VARCHAR(40).
                        if (length < 0)
                        {
                            length = DEFAULT_STRING_LENGTH;
                        }
                        StringBuffer strBuf = new StringBuffer();
                        strBuf.append("VARCHAR(");
                        strBuf.append(length);
                        strBuf.append(")");
                
                        ret = strBuf.toString();
                    }
                    break;
                case Types.CHAR:
                    ret = "SMALLINT";
                    break; 
                case Types.CLOB:
                    ret = "TEXT";
                    break;
                default:
                    // Unknown JDBC type.
                    logger.error(ret);
                    break;
            }
        }
        
        return ret;
    }
    
    /**
     * Multi-valued attributes are typed as java.util.Collection. Single ones use the stored name,
     * which is a boxed class name such as java.lang.Integer even for primitive Ecore types, or
     * byte[] for byte arrays.
     */
    public String getJavaTypeAsString(int upperBound)
    {
        String ret;
        if (1 != upperBound)
        {
            ret = "java.util.Collection";
        }
        else
        {
            ret = javaTypeName_;
        }
        return ret;
    }
 
    /**
     * Enums are checked first because each EEnum carries its own model-specific name that is not
     * in the map. Every other classifier is matched by name alone, so any classifier named like a
     * registered one resolves to that constant. An unknown name logs an error and returns null,
     * and a null classifier fails with a NullPointerException.
     */
    public static DataType getDataType(EClassifier eClassifier)
    {
    	DataType dataType;
    	if (eClassifier instanceof EEnum)
    	{
    		dataType = ENUM;
    	}
    	else
    	{
	        dataType = (DataType)dataTypeMap.get(eClassifier.getName());
	        if (dataType == null)
	        {
	            logger.error("Unknown data type: " + eClassifier);
	        }
	        else if (logger.isDebugEnabled())
	        {
	            logger.debug("Found data type for " + eClassifier + ": " + dataType);
	        }
    	}
        return dataType;
    }

    /**
     * @return Returns the conversionClassName.
     */
    public String getConversionClassName()
    {
        return conversionClassName_;
    }
    /**
     * @param conversionClassName The conversionClassName to set.
     */
    public void setConversionClassName(String conversionClassName)
    {
        // Constants are shared, so this changes the conversion class for every attribute that uses
        // this data type.
        this.conversionClassName_ = conversionClassName;
    }
    
    public int getJdbcType()
    {
        return jdbcType_;
    }
}
