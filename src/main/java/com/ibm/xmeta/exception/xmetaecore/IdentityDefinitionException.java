/*
 * Reports an identity definition missing one or more required components. The definition name is
 * stored here and the package name by IdentityException. The message names as many of the two as
 * are present, in order.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * IdentityDefinitionException is thrown during processing of the identity definitions when one or more required identity component missing in IdentityDefinition
 */
public class IdentityDefinitionException extends IdentityException {

    private static final long  serialVersionUID = 5146883360068149660L;

    /**
     * Entry 0 of the arguments. It is null for the no-argument constructor.
     */
    private final String identityDef_;

    public IdentityDefinitionException() {
        super();
        this.identityDef_ = null;
    }

    public IdentityDefinitionException(String identityDef) {
        super();
        this.identityDef_ = identityDef;
    }

    public IdentityDefinitionException(String identityDef, String ePackageName) {
        super(ePackageName);
        this.identityDef_ = identityDef;
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // ("PersonId", "hr") yields the first pattern. A null definition name selects the last
        // sentence whatever the package.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "Missing Identity component(s) in \"{0}\" while processing package \"{1}\" identity definitions.";
        } else if (getMessageArgs()[0] != null) {
            message = "Missing Identity component(s) in IdentityDefinition \"{0}\".";
        } else {
            message = "Missing Identity component(s) in IdentityDefinition.";
        }
        return message;
    }

    @Override
    protected Object[] getMessageArgs() {
        // The positions match the {0} and {1} used in the patterns.
        Object[] args = { this.identityDef_, getPackageName() };
        return args;
    }
}
