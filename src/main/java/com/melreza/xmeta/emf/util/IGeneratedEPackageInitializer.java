/*
 * Contract for initializing generated EPackages, with failure reported through
 * GeneratedEPackageInitializationException.
 */
package com.melreza.xmeta.emf.util;

public interface IGeneratedEPackageInitializer {

    public abstract void initializeGeneratedEPackages()
            throws GeneratedEPackageInitializationException;

}
