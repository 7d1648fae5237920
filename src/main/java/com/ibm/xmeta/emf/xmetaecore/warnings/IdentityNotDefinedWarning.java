/*
 * Warning that a class has no identity definition, extending XMetaEcoreWarning directly with only
 * a class name. getMessageArgs wraps that name in a one-element array. getMessageFormat names the
 * class when it is non-null and uses a generic sentence otherwise.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class IdentityNotDefinedWarning extends XMetaEcoreWarning {
    private final String className_;

    public IdentityNotDefinedWarning() {
        className_ = null;
    }

    public IdentityNotDefinedWarning(String className) {
        className_ = className;
    }

    protected Object[] getMessageArgs() {
        Object[] args = { className_ };
        return args;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.XMetaEcoreWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        if (getMessageArgs()[0] != null) {
            message = "Class \"{0}\" has not defined an identity definition.";
        } else {
            message = "Class has not defined an identity definition.";
        }

        return message;
    }

}
