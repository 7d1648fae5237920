package com.melreza.xmeta.exception.usage;

/**
* An <code>InvalidVersionStringFormatException</code> represents the situation where the
* version string provided is not in a valid format.
*
*/
public class InvalidVersionStringFormatException
    extends InvalidParameterException {


    private static final long serialVersionUID = 1594366608799677559L;

    protected String versionString;


    /**
     * Instantiates an instance of this exception.
     *
     * @param versionString The version string that is in invalid format.
     */
    public InvalidVersionStringFormatException(String versionString) {
        // Delegates with a null cause, so both constructors build the same message.
        this(versionString, null);
    }


    /**
     * Instantiates an instance of this exception.
     *
     * @param versionString The version string that is in a invalid format.
     * @param t             The cause of the exception.
     */
    public InvalidVersionStringFormatException(String versionString, Throwable t) {
        // The message is built by string concatenation, so a null version string appears as the
        // text "null".
        super("The version string specified, " + versionString + ", does not conform to the xmeta version numbering guidelines.", t);
        this.versionString = versionString;
    }


    /**
      * Get the invalid version string.
      *
      * @return The invalid version string.
      */
    public String getInvalidVersionString() {
        return this.versionString;
    }


}
