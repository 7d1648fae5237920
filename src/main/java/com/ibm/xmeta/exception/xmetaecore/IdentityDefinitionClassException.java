/*
 * Reports an identity definition set that has no EClass. The set's name is held here and the
 * package name by IdentityException. getMessageFormat names both, just the set, or neither,
 * depending on which leading arguments are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * IdentityDefinitionClassException is thrown during processing of the identity definitions when no EClass is defined for the IdentityDefinitionSet
 */
public class IdentityDefinitionClassException extends IdentityException {

    private static final long  serialVersionUID = 4980928942281378303L;

    /**
     * Entry 0 of the arguments. It is null only for the no-argument constructor.
     */
    private final String identityDefSet_;

    public IdentityDefinitionClassException() {
        super();
        this.identityDefSet_ = null;
    }

    public IdentityDefinitionClassException(String identityDefSet) {
        super();
        this.identityDefSet_ = identityDefSet;
    }

    public IdentityDefinitionClassException(String identityDefSet, String ePackageName) {
        super(ePackageName);
        this.identityDefSet_ = identityDefSet;
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // ("Keys", "model") gives the first pattern. If the set name is null, the package is not
        // shown even when present.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "No EClass is defined for the IdentityDefinitionSet \"{0}\" while processing package \"{1}\" for identity definitions.";
        } else if (getMessageArgs()[0] != null) {
            message = "No EClass is defined for the IdentityDefinitionSet \"{0}\".";
        } else {
            message = "No EClass is defined for the IdentityDefinitionSet.";
        }
        return message;
    }

    @Override
    protected Object[] getMessageArgs() {
        // The array order gives {0} as the set and {1} as the package.
        Object[] args = { this.identityDefSet_, getPackageName() };
        return args;
    }
}
