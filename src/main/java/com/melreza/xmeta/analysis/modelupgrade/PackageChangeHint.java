package com.melreza.xmeta.analysis.modelupgrade;

/**
 * A hint for the package change analysis: the element known by the original key in the original
 * package is the one known by the upgrade key in the upgraded package (a rename or a move rather
 * than a removal and an addition). The pairs come from the package compiler upgrade settings
 * "PackageCompiler.upgrade.hints&lt;n&gt;.original" / ".upgrade".
 */
public class PackageChangeHint
{
    private final String originalKey_;

    private final String upgradeKey_;

    /**
     * The keys are not checked here; PackageChangeReporter rejects a hint whose keys name no class
     * or feature.
     */
    public PackageChangeHint(String originalKey, String upgradeKey)
    {
        originalKey_ = originalKey;
        upgradeKey_ = upgradeKey;
    }

    public String getOriginalKey()
    {
        return originalKey_;
    }

    public String getUpgradeKey()
    {
        return upgradeKey_;
    }

    public String toString()
    {
        // For example, ("pkg.A", "pkg.B") prints "pkg.A -> pkg.B".
        return originalKey_ + " -> " + upgradeKey_;
    }
}
