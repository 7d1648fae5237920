/*
 * Warning that an attribute's index value length is larger than a named database supports. It adds
 * a length and a database name, both held as strings, to the attribute, class and package carried
 * by the AttributeWarning chain. No constructor here takes a namespace URI, so that inherited
 * value stays null. getMessageArgs orders the five values as attribute, length, database, class
 * and package. getMessageFormat selects a pattern by how many leading values are non-null.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class AttributeValueIndexLengthWarning extends AttributeWarning {
    /**
     * Held as text and only placed into the message. Nothing in this class compares it with a
     * limit.
     */
    private final String valueLength_;
    private final String dbName_;

    /**
     * Implicitly calls the no-argument AttributeWarning constructor, so every value starts as
     * null.
     */
    public AttributeValueIndexLengthWarning() {
        valueLength_ = null;
        dbName_ = null;
    }

    public AttributeValueIndexLengthWarning(String attributeName) {
        super(attributeName);
        valueLength_ = null;
        dbName_ = null;
    }

    public AttributeValueIndexLengthWarning(String attributeName,
            String valueLength) {
        super(attributeName);
        valueLength_ = valueLength;
        dbName_ = null;
    }

    public AttributeValueIndexLengthWarning(String attributeName,
            String valueLength, String dbName) {
        super(attributeName);
        valueLength_ = valueLength;
        dbName_ = dbName;
    }

    public AttributeValueIndexLengthWarning(String attributeName,
            String valueLength, String dbName, String className) {
        super(attributeName, className);
        valueLength_ = valueLength;
        dbName_ = dbName;
    }

    public AttributeValueIndexLengthWarning(String attributeName,
            String valueLength, String dbName, String className,
            String PackageName) {
        super(attributeName, className, PackageName);
        valueLength_ = valueLength;
        dbName_ = dbName;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.AttributeWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        // Patterns are checked from the longest leading run down. Attribute "a", length "300",
        // database "D" and class null select the third pattern, even if a package was passed. In
        // the text, class and package use {3} and {4} because they follow array positions, not
        // sentence order.
        if ((getMessageArgs()[0] != null) 
        		&& (getMessageArgs()[1] != null) 
        		&& (getMessageArgs()[2] != null) 
        		&& (getMessageArgs()[3] != null)
        		&& (getMessageArgs()[4] != null)) {
            message = "The index value length \"{1}\" specified for the attribute \"{0}\" in the class \"{3}\" in package \"{4}\" is greater than \"{2}\" support.";
        } else if ((getMessageArgs()[0] != null) 
        		&& (getMessageArgs()[1] != null) 
        		&& (getMessageArgs()[2] != null)
        		&& (getMessageArgs()[3] != null)) {
            message = "The index value length \"{1}\" specified for the attribute \"{0}\" found in the class \"{3}\" is greater than \"{2}\" support.";
        } else if ((getMessageArgs()[0] != null) 
        		&& (getMessageArgs()[1] != null)
        		&&  (getMessageArgs()[2] != null)) {
            message = "The index value length \"{1}\" specified for the attribute \"{0}\" is greater than \"{2}\" support.";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "The index value length \"{1}\" specified for the attribute \"{0}\" is greater than some Data base types support.";
        } else if (getMessageArgs()[0] != null) {
            message = "The index value length specified for the attribute \"{0}\" is greater than some Data base types support.";
        } else {
            message = "The index value length specified for an attribute is greater than some Data base types supports.";
        }

        return message;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.AttributeWarning#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        // The inherited namespace URI is not in this array, so no pattern can show it.
        Object[] args = { getAttributeName(), valueLength_, dbName_,
                getClassName(), getPackageName() };
        return args;
    }

    /**
     * @return Returns the valueLength_.
     */
    public String getValueLength() {
        return valueLength_;
    }

    /**
     * @return Returns the dbName_.
     */
    public String getDbName() {
        return dbName_;
    }
}
