package com.melreza.xmeta.emf.persistence.util;

import com.melreza.xmeta.emf.persistence.orm.converter.AttributeDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.ClassDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.ConstraintDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.FieldDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.IndexDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.IntermediateTableDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.PackageDescription;
import com.melreza.xmeta.emf.persistence.orm.converter.ReferenceDescription;

import java.sql.Types;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public class NameGenerator
{
    private static final char VOWELS[] = {'a', 'e', 'i', 'o', 'u'};
    private static final char CONSONANTS[] = {'b', 'c', 'd', 'f', 'g', 'h', 'j',
                                              'k', 'l', 'm', 'n', 'p', 'q', 'r',
                                              's', 't', 'v', 'w', 'x', 'y', 'z'};
    private static final String PACKAGE_SUFFIX = ".xmetagen";
    private static final String COLUMN_SUFFIX = "_xmeta";
    private IDatabaseParameters databaseParams_;

    public NameGenerator(IDatabaseParameters databaseParams)
    {
        databaseParams_ = databaseParams;
    }

    /**
     * The java name for a <code>EPackage</code> is built by appending the
     * constant PACKAGE_SUFFIX to the end of the package's namespace prefix
     */
    public static String getJavaName(EPackage ePackage)
    {
        String ePackageName = ePackage.getNsPrefix();
        return new StringBuffer().append(ePackageName).append(PACKAGE_SUFFIX).toString();
    }

    /**
     * The java name for a <code>PackageDescription</code> is the same as its name
     */
    public static String getJavaName(PackageDescription packageDescription)
    {
        String ePackageName = packageDescription.getName();
        return ePackageName;
    }

    /**
     * The jdbc table name for an eClass is built by appending the eClass name to
     * the end of the jdbc table name for the package in which the eClass resides.
     */
    public String getJdbcName(EClass eClass)
    {
        // Prefix is the namespace prefix plus ".xmetagen" with dots turned into underscores. For
        // example, nsPrefix "abc" gives the table "abc_xmetagen_MyClass" before shortening.
        String tablePrefix = getJdbcTablePrefix(eClass.getEPackage());
        String tableName = new StringBuffer().append(tablePrefix).append("_").append(eClass.getName()).toString();
        return shortenJdbcTableName(tableName);
    }

    /**
     * The jdbc table name for an eClass is built by appending the eClass name to
     * the end of the jdbc table name for the package in which the eClass resides.
     */
    public String getJdbcName(ClassDescription cd)
    {
        String tablePrefix = getJdbcTablePrefix(cd.getPackageDescription());
        String tableName = new StringBuffer().append(tablePrefix).append("_").append(cd.getName()).toString();
        return shortenJdbcTableName(tableName);
    }

    /**
     * The jdbc constraint name for a class is built by prepending cx_ and then
     * concatenating the fields of the constraint with some more stuff.
     */
    public String getJdbcConstraintName(ClassDescription cd, ConstraintDescription constraint, int count)
    {
        // The name joins "cx_", the class name, each field name followed by "_", then "xmeta_" and
        // count. For example, fields a and b with count 2 give "cx_C_a_b_xmeta_2". The count keeps
        // otherwise identical constraints apart. The result is shortened using the index limits,
        // not the key limits.
        String className = cd.getName();
        String constraintName = new StringBuffer().append("cx_").append(className).append("_").toString();

        Collection fieldDescriptions = constraint.getFieldDescriptions();
        Iterator iterator = fieldDescriptions.iterator();
        FieldDescription fd;
        while (iterator.hasNext())
        {
            fd = (FieldDescription) iterator.next();
            constraintName = new StringBuffer().append(constraintName).append(fd.getName()).append("_").toString();
        }
        constraintName = new StringBuffer().append(constraintName).append("xmeta").toString();
        constraintName = new StringBuffer().append(constraintName).append("_").toString();
        constraintName = new StringBuffer().append(constraintName).append(count).toString();

        return shortenJdbcIndexName(constraintName);
    }

    /**
     * Builds a comma-separated column list in the attribute iteration order. Any attribute that is
     * not a ReferenceDescription is cast to FieldDescription. An index with no attributes yields
     * an empty string.
     */
    public String getJdbcColumnsNameForIndex(ClassDescription cd, IndexDescription index)
    {
        StringBuffer columnList = new StringBuffer();
        String colName = null;

        for (Iterator iter = index.getAttributes().iterator(); iter.hasNext();)
        {
            AttributeDescription attrDesc = (AttributeDescription) iter.next();
            colName = null;
            if (attrDesc instanceof ReferenceDescription)
            {
                colName = getJdbcName(attrDesc.getContainerClass(),
                                      (ReferenceDescription) attrDesc);
            }
            else
            {
                colName = getJdbcName(attrDesc.getContainerClass(),
                                      (FieldDescription) attrDesc);
            }
            // The name is already shortened by getJdbcName; a second pass leaves a name that fits
            // unchanged.
            colName = shortenJdbcColumnName(colName);

            if (columnList.length() == 0)
            {
                columnList.append(colName);
            }
            else
            {
                columnList.append(",").append(colName);
            }
        }
        return columnList.toString();
    }

    /**
     * The jdbc primary key name for a class is built by prepending PK_ to the
     * table prefix and class name and appending the count.
     */
    public String getPrimaryKeyName(ClassDescription cd, int count)
    {
        // For example, class C with prefix "p_xmetagen" and count 1 gives "PK_p_xmetagen_C_1"
        // before shortening.
        String tablePrefix = getJdbcTablePrefix(cd.getPackageDescription());
        String pkName = new StringBuffer().append("PK_").append(tablePrefix).append("_").append(cd.getName()).append("_").append(count).toString();
        return shortenJdbcKeyName(pkName);
    }

    /**
     * The jdbc column name for a ReferenceDescription is built by
     * appending the constant COLUMN_SUFFIX to the end of the original references name
     */
    public String getJdbcName(ClassDescription cd, ReferenceDescription rd)
    {
        String colName = new StringBuffer().append(rd.getName()).append(COLUMN_SUFFIX).toString();
        colName = shortenJdbcColumnName(colName);
        return colName;
    }

    public String getJdbcName(IntermediateTableDescription itd, EReference ref)
    {
        String colName;
        // A null reference maps to the fixed column "opposite" without any shortening.
        if(ref != null)
        {
            colName = new StringBuffer().append(ref.getName()).append(COLUMN_SUFFIX).toString();
            colName = shortenJdbcColumnName(colName);
        }
        else
        {
            colName = "opposite";
        }
        return colName;
    }

    public String getJdbcName(IntermediateTableDescription itd, String refName)
    {
        String ret = new StringBuffer().append(refName).append(COLUMN_SUFFIX).toString();
        return shortenJdbcColumnName(ret);
    }


    /**
     * The jdbc column name for a FieldDescription is built by
     * appending the constant COLUMN_SUFFIX to the end of the original field's name
     */
    public String getJdbcName(ClassDescription cd, FieldDescription fd)
    {
        String colName = new StringBuffer().append(fd.getName()).append(COLUMN_SUFFIX).toString();
        colName = shortenJdbcColumnName(colName);
        return colName;
    }


    public String getJdbcName(ClassDescription cd, EAttribute attr)
    {
        String colName = new StringBuffer().append(attr.getName()).append(COLUMN_SUFFIX).toString();
        colName = shortenJdbcColumnName(colName);
        return colName;
    }

    public String getJdbcNameIsSet(ClassDescription cd, ReferenceDescription rd)
    {
        String colName = new StringBuffer().append(rd.getName()).append("IsSet").toString();
        colName = shortenJdbcColumnName(colName);
        return colName;
    }

    public String getJdbcNameIsSet(IntermediateTableDescription itd, EReference ref)
    {
        String colName = new StringBuffer().append(ref.getName()).append("IsSet").toString();
        colName = shortenJdbcColumnName(colName);
        return colName;
    }

    public String getJdbcNameIsSet(ClassDescription cd, FieldDescription fd)
    {
        String colName = new StringBuffer().append(fd.getName()).append("IsSet").toString();
        colName = shortenJdbcColumnName(colName);
        return colName;
    }

    public String getJdbcNameIsSet(ClassDescription cd, EAttribute attr)
    {
        String colName = new StringBuffer().append(attr.getName()).append("IsSet").toString();
        colName = shortenJdbcColumnName(colName);
        return colName;
    }

    /**
     * The table name is prefix_class_ref_opp, so both reference names take part in keeping names
     * distinct.
     */
    public String getJdbcName(IntermediateTableDescription itd)
    {
        String colName;
        String tablePrefix = getJdbcTablePrefix(itd.getPackage());
        String className = itd.getFirstClassName();
        String refName = itd.getFirstRefName();
        String oppName = itd.getSecondRefName();

        colName = new StringBuffer().append(tablePrefix).append("_").append(className).append("_").append(refName).append("_").append(oppName).toString();
        colName = shortenJdbcTableName(colName);
        return colName;
    }

    private static String getJdbcTablePrefix(EPackage ePackage)
    {
        String javaPackageName = getJavaName(ePackage);
        return javaPackageName.replace('.', '_');
    }

    private static String getJdbcTablePrefix(PackageDescription pd)
    {
        String javaPackageName = getJavaName(pd);
        return javaPackageName.replace('.', '_');
    }

    /**
     * The java name for a <code>EClass</code> is the same as its name
     */
    public static String getJavaName(EClass eClass)
    {
        return eClass.getName();
    }

    /**
     * The java name for a <code>ClassDescription</code> is the same as its name
     */
    public static String getJavaName(ClassDescription cd)
    {
        return cd.getName();
    }

    /**
     * Gets the Fully Qualified Java Name of an IntermediateTable.
     * @param itd the IntermediateTableDescription.
     * @return The Fully Qualified Java Name of an IntermediateTable.
     */
    public static String getFullyQualifiedJavaName(IntermediateTableDescription itd)
    {
        String packageName = getJavaName(itd.getPackage());
        return new StringBuffer().append(packageName).append(".").append(getJavaName(itd)).toString();
    }

    /**
     * Gets the Fully Qualified Java Name of an IntermediateTable.
     * @param itd the IntermediateTableDescription.
     * @return The Fully Qualified Java Name of an IntermediateTable.
     */
    public static String getFullyQualifiedJavaName(IntermediateTableDescription itd, String packageName, String className)
    {
        // Unlike the one-argument overload, this appends ".xmetagen" to the given package name
        // itself.
        return new StringBuffer().append(packageName).append(PACKAGE_SUFFIX).append('.').append(className).toString();
    }

    /**
   * The fully qualified intermediate class name for an eReference is built by
   * prepending the java package name of the containing eClass to the
   * intermediate java class name. E.g., mypkg.xmetagen.MyClass_OtherClass_MyReferenceName
   */
  public static String getFullyQualifiedIntermediateJavaClassName(EReference eReference)
  {
    EClass thisEClass = eReference.getEContainingClass();
    String packageName = getJavaName(thisEClass.getEPackage());
    return new StringBuffer().append(packageName).append(".").
        append(getIntermediateJavaClassName(eReference)).toString();
  }

    /**
     * The intermediate java list name for an eReference is built by
     * appending the eReference name to the end of the eMtoNReference name
     */
    public static String getIntermediateJavaListName(EReference eMtoNReference, EReference myReference)
    {
        return new StringBuffer().append(getIntermediateJavaClassName(eMtoNReference)).append("_").append(getJavaName(myReference)).toString();
    }

    /**
     * The intermediate java class name for an eReference is built from the
     * containing eClass name, the referenced eClass name and the eReference name.
     * E.g., MyClass_OtherClass_MyReferenceName
     */
    public static String getIntermediateJavaClassName(EReference eReference)
    {
        EClass thisEClass = eReference.getEContainingClass();
        EClass oppositeEClass = (EClass)eReference.getEType();
        return new StringBuffer().append(getJavaName(thisEClass)).append("_")
                .append(getJavaName(oppositeEClass)).append("_").append(getJavaName(eReference)).toString();
    }

    public static String getRidFieldName(String className, String refName)
    {
        return new StringBuffer().append(className).append("_").append(refName).append("_rid").toString();
    }

    public static String getOrderFieldName(String refName)
    {
        return new StringBuffer().append(refName).append("_order").toString();
    }

    public String getJdbcNameForOrder(String refName)
    {
        String ret = new StringBuffer().append(refName).append("_order").toString();
        return shortenJdbcColumnName(ret);
    }

    /**
     * The intermediate class rid field name for an eReference is built by
     * appending the eReference name to the end of the eClass name. E.g., MyClass_MyReferenceName_rid
     */
    public static String getIntermediateClassRidFieldName(EReference eReference)
    {
        return new StringBuffer().append(getJavaName(eReference.getEContainingClass())).append("_").
                append(getJavaName(eReference)).append("_rid").toString();
    }

    /**
     * The intermediate class rid field name for the opposite side of an eReference.
     * Without an opposite it is built from the referenced eClass name and the
     * eReference name. E.g., OtherClass_refFrom_MyReferenceName_rid
     */
    public static String getIntermediateClassRidFieldName(EReference eReference, EReference opposite)
    {
        String fieldName;
        // Without an opposite, the "_refFrom_" infix keeps this field name from colliding with the
        // forward rid field of the same class. With an opposite, it reuses the opposite's own rid
        // field name.
        if(opposite == null)
        {
            fieldName = new StringBuffer().append(getJavaName((EClass)eReference.getEType())).append("_refFrom_").
                    append(getJavaName(eReference)).append("_rid").toString();
        }
        else
        {
            fieldName = getIntermediateClassRidFieldName(opposite);
        }
        return fieldName;
    }

    /**
     * The java name for reference field within the intermediate class that points to the other
     * side of the many to many table from the original reference used to create the intermediate table.
     */
    public static String getJavaNameForReferenceFromIntermediateClass(String className, String refName)
    {
        return new StringBuffer().append("referenceTo").append(className).append("_").append(refName).toString();
    }

    /**
     * The java name for reference field within the intermediate class that points to the other
     * side of the many to many table from the original reference used to create the intermediate table.
     */
    public static String getJavaNameForReferenceFromIntermediateClass(EReference eReference)
    {
        return new StringBuffer().append("referenceTo").append(getJavaName(eReference.getEContainingClass())).append("_").
                append(getJavaName(eReference)).toString();
    }

    /**
     * The java name for a reference of an intermediate table is built
     * <<IntermediateTableName>>_<<RefName>>
     */
    public static String getJavaName(IntermediateTableDescription itd, ReferenceDescription rd)
    {
        String itdName = getJavaName(itd);
        String refName = getJavaName(rd);
        return new StringBuffer().append(itdName).append("_").append(refName).toString();
    }

    /**
     * Gets the Java name for an IntermediateTable represented by itd.
     * @param itd the IntermediateTableDescription.
     * @return The name for the IntermediateTable
     */
    public static String getJavaName(IntermediateTableDescription itd)
    {
          // The Java name uses both class names but only the first reference name, whereas the
          // JDBC table name uses both reference names.
          String class1Name = itd.getFirstClassName();
          String class2Name = itd.getSecondClassName();
          String refName = itd.getFirstRefName();
          return new StringBuffer().append(class1Name).append("_").append(class2Name).append("_")
              .append(refName).toString();
    }

    public static String getFullyQualifiedJavaName(ClassDescription cd)
    {
        String packageName = getJavaName(cd.getPackageDescription());
        return new StringBuffer().append(packageName).append(".").append(getJavaName(cd)).toString();
    }

    /**
     * Gets the Fully Qualified Java Name of an eClass.
     * @param eClass the EClass.
     * @return The Fully Qualified Java Name of an eClass.
     */
    public static String getFullyQualifiedJavaName(EClass eClass)
    {
        // A null class yields the literal "NULL_ECLASS" instead of throwing.
        if(eClass == null)
        {
            return "NULL_ECLASS";
        }
        String packageName = getJavaName(eClass.getEPackage());
        return new StringBuffer().append(packageName).append(".").append(getJavaName(eClass)).toString();
    }

    /**
     * Gets the Fully Qualified Java Name of the type of a reference.
     * @param rd the ReferenceDescription.
     * @return The Fully Qualified Java Name of the referenced eClass.
     */
    public static String getFullyQualifiedJavaName(ReferenceDescription rd)
    {
        return getFullyQualifiedJavaName(rd.getType());
    }

    public static String getFullyQualifiedJavaName(FieldDescription fd)
    {
        return fd.getDataType().getJavaTypeAsString(fd.getUpperBound());
    }

    /**
     * Gets the jdbc type for a <code>ReferenceDescription</code> that is then created using the
     * <code>IDatabaseParameter</code> object that was used to create the receiver.
     * @param rd the ReferenceDescription.
     * @return The jdbc type for the <code>ReferenceDescription</code>
     */
    public String getJdbcType(ReferenceDescription rd)
    {
        // Any upper bound other than 1, including an unbounded one, is stored as a CLOB sized by
        // that bound. Single references use a fixed VARCHAR(64).
        if (rd.getUpperBound() != 1)
        {
            return databaseParams_.getStringForDataType(Types.CLOB,
                                                                        rd.getUpperBound());
        }
        else
        {
            return "VARCHAR(64)";
        }
    }

    /**
     * Gets the jdbc type for a <code>FieldDescription</code> that is then created using the
     * <code>IDatabaseParameter</code> object that was used to create the receiver.
     * @param fd the FieldDescription.
     * @return The jdbc type for the <code>FieldDescription</code>
     */
    public String getJdbcType(FieldDescription fd)
    {
        String jdbcType = null;
        // Multi-valued fields go to CLOB; single-valued fields use their own JDBC type and length.
        if (fd.getUpperBound() != 1)
        {
            jdbcType = databaseParams_.getStringForDataType(Types.CLOB,
                                                                                 fd.getUpperBound());
        }
        else
        {
            jdbcType = getDatabaseSpecificDataType(fd);
        }

        return jdbcType;
    }

    public static String getOjbType(FieldDescription fd)
    {
        String ret = fd.getDataType().getJdbcTypeAsString(fd.getUpperBound(), fd.getLength(), true);
        // "TEXT" is reported as "CLOB"; every other type string passes through unchanged.
        if (ret.equals("TEXT"))
        {
            ret = "CLOB";
        }
        return ret;
    }

    public static String getConversionClass(FieldDescription fd)
    {
        return fd.getDataType().getConversionClassName();
    }

    /**
     * Gets the java type for a <code>FieldDescription</code>; multi-valued fields
     * are collections.
     * @param fd the FieldDescription.
     * @return The java type for the <code>FieldDescription</code>
     */
    public String getJavaType(FieldDescription fd)
    {
        // Any upper bound other than 1 is treated as many-valued, which matches the LinkedList
        // initializer below.
        if (fd.getUpperBound() != 1)
        {
            return "java.util.Collection";
        }
        return getFullyQualifiedJavaName(fd);
    }

    /**
     * Gets the java type for a <code>ReferenceDescription</code>; multi-valued references
     * are collections.
     * @param rd the ReferenceDescription.
     * @return The java type for the <code>ReferenceDescription</code>
     */
    public String getJavaType(ReferenceDescription rd)
    {
        if (rd.getUpperBound() != 1)
        {
            return "java.util.Collection";
        }
        return getFullyQualifiedJavaName(rd);
    }

    /**
     * Gets the java name for a <code>FieldDescription</code>
     * @param fd the FieldDescription.
     * @return The java name for the <code>FieldDescription</code>
     */
    public static String getJavaName(FieldDescription fd)
    {
        return fd.getName();
    }

    /**
     * Gets the java name for a <code>EAttribute</code>
     * @param attribute the EAttribute.
     * @return The java name for the <code>EAttribute</code>
     */
    public static String getJavaName(EAttribute attribute)
    {
        return attribute.getName();
    }

    /**
     * Gets the java 'IsSet' name for a <code>FieldDescription</code>
     * @param fd the FieldDescription.
     * @return The java 'IsSet' name for the <code>FieldDescription</code>
     */
    public static String getJavaNameIsSet(FieldDescription fd)
    {
        return new StringBuffer().append(getJavaName(fd)).append("IsSet").toString();
    }

    /**
     * Gets the java 'IsSet' name for a <code>EAttribute</code>
     * @param attribute the EAttribute.
     * @return The java 'IsSet' name for the <code>EAttribute</code>
     */
    public static String getJavaNameIsSet(EAttribute attribute)
    {
        return new StringBuffer().append(getJavaName(attribute)).append("IsSet").toString();
    }

    /**
     * Gets the java name for a <code>ReferenceDescription</code>
     * @param rd the ReferenceDescription.
     * @return The java name for the <code>ReferenceDescription</code>
     */
    public static String getJavaName(ReferenceDescription rd)
    {
        return rd.getName();
    }

    /**
     * Gets the java name for a <code>EReference</code>
     * @param reference the EReference.
     * @return The java name for the <code>EReference</code>
     */
    public static String getJavaName(EReference reference)
    {
        return reference.getName();
    }

    /**
     * Gets the java 'IsSet' name for a <code>ReferenceDescription</code>
     * @param rd the ReferenceDescription.
     * @return The java 'IsSet' name for the <code>ReferenceDescription</code>
     */
    public static String getJavaNameIsSet(ReferenceDescription rd)
    {
        return new StringBuffer().append(getJavaName(rd)).append("IsSet").toString();
    }

    /**
     * Gets the java 'IsSet' name for a <code>EReference</code>
     * @param reference the EReference.
     * @return The java 'IsSet' name for the <code>EReference</code>
     */
    public static String getJavaNameIsSet(EReference reference)
    {
        return new StringBuffer().append(getJavaName(reference)).append("IsSet").toString();
    }

    /**
     * Gets the initializer for a <code>FieldDescription</code>
     * @param fd the FieldDescription.
     * @return The initializer for the <code>FieldDescription</code>
     */
    public static String getInitializer(FieldDescription fd)
    {
        // An empty string means the generated field is declared without an initializer.
        if (fd.getUpperBound() != 1)
        {
            return " = new java.util.LinkedList()";
        }
        else
        {
            return "";
        }
    }

    /**
     * Gets the initializer for a <code>ReferenceDescription</code>
     * @param rd the ReferenceDescription.
     * @return The intializer for the <code>ReferenceDescription</code>
     */
    public static String getInitializer(ReferenceDescription rd)
    {
        if (rd.getUpperBound() != 1)
        {
            return " = new java.util.LinkedList()";
        }
        else
        {
            return "";
        }
    }

    private String getDatabaseSpecificDataType(FieldDescription fd)
    {
        int jdbcType = fd.getDataType().getJdbcType();
        return databaseParams_.getStringForDataType(jdbcType,
                                                                    fd.getLength());
    }

    public String getIntegerString()
    {
        // The length argument 1 is passed with INTEGER; how it is used depends on the database
        // parameters.
        return databaseParams_.getStringForDataType(Types.INTEGER, 1);
    }

    private String shortenJdbcTableName(String tableName)
    {
        tableName = databaseParams_.validateTableName(tableName);

        int maximumTableLength = databaseParams_.getMaximumTableNameLength();

        // keep eight characters in reserve
        return shortenString(tableName, maximumTableLength - 8);
    }

    /**
     * returns compliant key names
     * @param keyName String
     * @return String
     */
    public String shortenJdbcKeyName(String keyName)
    {
        keyName = databaseParams_.validateKeyName(keyName);

        int maximumKeyLength = databaseParams_.getMaximumKeyNameLength();

        return shortenString(keyName, maximumKeyLength);
    }

    /**
     * returns compliant column names
     * @param columnName String
     * @return String
     */
    private String shortenJdbcColumnName(String columnName)
    {
        columnName = databaseParams_.validateColumnName(columnName);

        int maximumKeyLength = databaseParams_.getMaximumColumnNameLength();

        return shortenString(columnName, maximumKeyLength);
    }

    /**
     * returns compliant index names
     * @param indexName String
     * @return String
     */
    public String shortenJdbcIndexName(String indexName)
    {
        indexName = databaseParams_.validateIndexName(indexName);

        int maximumKeyLength = databaseParams_.getMaximumIndexNameLength();

        indexName = shortenString(indexName, maximumKeyLength);

        return indexName;
    }

    /**
     * Shortening runs in stages and returns as soon as the name fits. The order is: package
     * abbreviation, all underscores, vowels from the right, consonants from the left, then plain
     * truncation. For example, "first_name_xmeta" with a limit of 10 becomes "firstnamexmeta" (14
     * characters), then "firstnmxmt" after the vowels a, e, e and a are removed from the right.
     * Different inputs can end up with the same shortened name.
     */
    private String shortenString(String theString, int maximumLengthInCharacters)
    {
        int stringLength = theString.length();

        if (stringLength <= maximumLengthInCharacters)
        {
            return theString;
        }

        // first shorten the package
        theString = shortenPackage(theString);
        stringLength = theString.length();
        if (stringLength <= maximumLengthInCharacters)
        {
            return theString;
        }

        // remove the underscores
        theString = removeCharacters(theString, 0, new char []{'_'}, false);
        stringLength = theString.length();
        if (stringLength <= maximumLengthInCharacters)
        {
            return theString;
        }

        // shorten by removing vowels -- start from right and leave first character
        theString = removeCharacters(theString, maximumLengthInCharacters, VOWELS, true);
        stringLength = theString.length();
        if (stringLength <= maximumLengthInCharacters)
        {
            return theString;
        }

        // if we have to, we could remove consonants from the left
        theString = removeCharacters(theString, maximumLengthInCharacters, CONSONANTS, false);
        stringLength = theString.length();
        if (stringLength <= maximumLengthInCharacters)
        {
            return theString;
        }

        // if neccesary, we can truncate
        theString = theString.substring(0, maximumLengthInCharacters);
        return theString;
    }

    /**
     * Removes characters in the set, at most as many as the current length minus the limit, and
     * never the character at index 0. Scanning goes forward from index 1 or backward from the end.
     */
    private String removeCharacters(String theString, int maximumLengthInCharacters, char characters[], boolean reverse)
    {
        int numToRemove = theString.length() - maximumLengthInCharacters;
        int inc = (reverse ? -1 : 1);
        int endValue = reverse ? 0 : theString.length();
        int idx = reverse ? theString.length() - 1 : 1; // leave first character
        while (numToRemove > 0 && idx != endValue)
        {
            // Comparison is made on the lower-case form because the character sets hold only
            // lower-case letters.
            if (isCharInArray(Character.toLowerCase(theString.charAt(idx)), characters))
            {
                theString = removeCharacterAt(theString, idx);
                --numToRemove;
                // Going forward, the next character moves into idx, so idx stays put and the end
                // bound shrinks by one. Going backward, idx steps left past the removed slot.
                if (inc > 0)
                {
                    --endValue;
                }
                else
                {
                    --idx;
                }
            }
            else
            {
                idx += inc;
            }
        }
        return theString;
    }

    private boolean isCharInArray(char ch, char characters[])
    {
        boolean found = false;
        for (int idx = 0; !found && idx < characters.length; idx++)
        {
            found = (ch == characters[idx]);
        }
        return found;
    }

    /**
     * Abbreviates the first occurrence of the long package prefix to "c_a_" and drops the first
     * "xmetagen_". The offsets 14 and 9 are the lengths of those two literals, so they must change
     * if the literals do.
     */
    private String shortenPackage(String theString)
    {
        String ret = theString;
        int index = theString.indexOf("com_melreza_");
        if(index >= 0)
        {
            ret = new StringBuffer().append(theString.substring(0, index)).append("c_a_").append(theString.substring(index + 14)).toString();
        }
        index = ret.indexOf("xmetagen_");
        if(index >= 0)
        {
            ret = new StringBuffer().append(ret.substring(0, index)).append(ret.substring(index + 9)).toString();
        }
        return ret;
    }

    private String removeCharacterAt(String theString, int index)
    {
        String ret = theString.substring(0, index);
        ret = new StringBuffer().append(ret).append(theString.substring(index + 1)).toString();
        return ret;
    }

    public IDatabaseParameters getDatabaseParams()
    {
        return databaseParams_;
    }

    public void setDatabaseParams(IDatabaseParameters databaseParams)
    {
        databaseParams_ = databaseParams;
    }

    public String getJdbcViewName(String tableName)
    {
        String viewName = new StringBuffer().append("vw").append(tableName).toString();
        return shortenJdbcViewName(viewName);
    }

    /**
     * Dots in the package name become underscores, and "vw" is prefixed before shortening. No
     * ".xmetagen" is added here.
     */
    public String getJdbcViewName(String packageName, String className)
    {
        String javaPackageName = packageName;
        javaPackageName = javaPackageName.replace('.', '_');
        String tableName = new StringBuffer().append(javaPackageName).append("_").
            append(className).toString();
        return getJdbcViewName(tableName);
    }

    /**
     * Shortens to ten characters below the database view-name limit.
     */
    private String shortenJdbcViewName(String viewName)
    {
        int maximumViewLength = databaseParams_.getMaximumViewNameLength();

        // keep ten characters in reserve
        return shortenString(viewName, maximumViewLength - 10);
    }
}
