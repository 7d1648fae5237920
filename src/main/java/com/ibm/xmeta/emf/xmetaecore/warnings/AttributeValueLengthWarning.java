/*
 * Warning that the length given for an attribute's value is larger than a named database supports.
 * It carries the same five values as the index-length warning: attribute, length and database
 * name, plus class and package through the AttributeWarning chain. No constructor sets a namespace
 * URI. getMessageFormat picks one of six sentences according to how many of those values, counted
 * from the first, are non-null.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class AttributeValueLengthWarning extends AttributeWarning {
    /**
     * A string used only as message text, never parsed or checked against a bound in this class.
     */
    private final String valueLength_;
    private final String dbName_;

    /**
     * The implicit super() call leaves the attribute, class and package null too, so only the
     * last, generic sentence can be produced.
     */
    public AttributeValueLengthWarning() {
        valueLength_ = null;
        dbName_ = null;
    }

    public AttributeValueLengthWarning(String attributeName) {
        super(attributeName);
        valueLength_ = null;
        dbName_ = null;
    }

    public AttributeValueLengthWarning(String attributeName,
            String valueLength) {
        super(attributeName);
        valueLength_ = valueLength;
        dbName_ = null;
    }

    public AttributeValueLengthWarning(String attributeName,
            String valueLength, String dbName) {
        super(attributeName);
        valueLength_ = valueLength;
        dbName_ = dbName;
    }

    public AttributeValueLengthWarning(String attributeName,
            String valueLength, String dbName, String className) {
        super(attributeName, className);
        valueLength_ = valueLength;
        dbName_ = dbName;
    }

    public AttributeValueLengthWarning(String attributeName,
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

        // Checks run from all five values down to none. Attribute "a", length "4000", database
        // null and class "C" give the fourth pattern, so the class is dropped because a value in
        // front of it is missing.
        if ((getMessageArgs()[0] != null) 
        		&& (getMessageArgs()[1] != null)
        		&& (getMessageArgs()[2] != null) 
        		&& (getMessageArgs()[3] != null) 
        		&& (getMessageArgs()[4] != null)) {
            message = "The value length \"{1}\" specified for the attribute \"{0}\" in the class \"{3}\" in package \"{4}\" is greater than \"{2}\" support.";
        } else if ((getMessageArgs()[0] != null)
        		&& (getMessageArgs()[1] != null) 
        		&& (getMessageArgs()[2] != null)
        		&& (getMessageArgs()[3] != null)) {
            message = "The value length \"{1}\" specified for the attribute \"{0}\" found in the class \"{3}\" is greater than \"{2}\" support.";
        } else if ((getMessageArgs()[0] != null) 
        		&& (getMessageArgs()[1] != null)
        		&& (getMessageArgs()[2] != null)) {
            message = "The value length \"{1}\" specified for the attribute \"{0}\" is greater than \"{2}\" support.";
        } else if ((getMessageArgs()[0] != null) 
        		&& (getMessageArgs()[1] != null)) {
            message = "The value length \"{1}\" specified for the attribute \"{0}\" is greater than some Data base types support.";
        } else if (getMessageArgs()[0] != null) {
            message = "The value length specified for the attribute \"{0}\" is greater than some Data base types support.";
        } else {
            message = "The value length specified for an attribute is greater than some Data base types supports.";
        }

        return message;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.AttributeWarning#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        // Positions 3 and 4 hold class and package, which the patterns reference as {3} and {4}.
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
