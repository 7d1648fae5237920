/*
 * Base for identity processing failures within a package. It forwards its constructors to
 * PackageException, and its message carries only the package name.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class IdentityException extends PackageException {

    private static final long  serialVersionUID = -4853371277978592356L;

    public IdentityException() {
        super();
    }

    /**
     * @param PackageName
     */
    public IdentityException(String PackageName) {
        super(PackageName);
    }

    /**
     * @param message
     * @param cause
     */
    public IdentityException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public IdentityException(Throwable cause) {
        super(cause);
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // Only the package name is available at this level. A null name gives the generic
        // sentence.
        if (getMessageArgs()[0] != null) {
            message = "An error occurred while processing identities in package \"{0}\"";
        } else {
            message = "An error occurred while processing identities.";
        }

        return message;
    }

    @Override
    protected Object[] getMessageArgs() {
        // IdentityComponentException and the IdentityDefinition exceptions replace both methods
        // with longer arrays, so this single-entry pattern serves instances that keep these
        // methods.
        Object[] args = { this.getPackageName() };
        return args;
    }

}
