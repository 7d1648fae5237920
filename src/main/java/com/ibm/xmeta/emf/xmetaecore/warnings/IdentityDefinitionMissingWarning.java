/*
 * Warning that a structural feature is missing from a class's identity definition. It extends
 * XMetaEcoreWarning directly and holds its own feature and class names instead of using the class
 * and package chain, so no package name or URI can appear in its messages. getMessageArgs gives
 * feature then class, and getMessageFormat picks one of three sentences.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class IdentityDefinitionMissingWarning extends XMetaEcoreWarning {
    private final String featureName_;
    private final String className_;

    public IdentityDefinitionMissingWarning() {
        featureName_ = null;
        className_ = null;
    }

    public IdentityDefinitionMissingWarning(String featureName) {
        featureName_ = featureName;
        className_ = null;
    }

    public IdentityDefinitionMissingWarning(String featureName, String className) {
        featureName_ = featureName;
        className_ = className;
    }

    protected Object[] getMessageArgs() {
        Object[] args = { featureName_, className_ };
        return args;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.XMetaEcoreWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        // A class name without a feature name falls through to the generic sentence.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "EStructuralFeature \"{0}\" should be included in the identity definition for the class \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "EStructuralFeature \"{0}\" should be included in the identity definition for a class.";
        } else {
            message = "EStructuralFeature should be included in the identity definition for a class.";
        }

        return message;
    }

}
