package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.usage.PackageDependencyException;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 * An interface for sorting and finding packages depended by, and depending on,
 * other packages.
 *
 */
public interface IPackageDependencyAnalyzer {
    
    /**
     * Find all packages depending on the given package <code>pkg</code>.
     *
     * <p>
     * This involves searching the candidate packages for all classes which
     * have at least one feature whose type is part of the target package.
     * The {@link java.util.Collection} implementation will reflect the order
     * of the dependent packages within the Collection.
     *
     * @param pkg <code>EPackage</code> whose depending packages will be exposed.
     * @param candidates Packages to search for depending packages.
     *
     * @return The dependent packages.
     *
     * @throws PackageDependencyException When an error occurs searching for
     * depending packages.
     */
    public Collection getPackagesDependingOn( final EPackage pkg,
                                              final Collection candidates )
    throws PackageDependencyException;
    
    /**
     * Finds all packages on which the given package <code>pkg</code> depends.
     *
     * <p>
     * More formally, this is the set of packages needed by this package to be
     * compiled in original/source form. This includes the supertypes of package
     * classes and the imports used in Java interfaces which satisfy the
     * EPersistentObject model transformation.
     * <p>
     * The {@link java.util.Collection} implementation will reflect the order
     * of the dependent packages within the Collection.
     *
     * @param pkg The package whose direct package dependencies will be exposed.
     *
     * @return The package dependencies.
     *
     * @throws PackageDependencyException A problem finding package suppliers for
     * the given package. 
     * 
     * @see #getAllPackagesDependedOnBy(EPackage)
     */
    public Collection getPackagesDependedOnBy( final EPackage pkg )
    throws PackageDependencyException;
    
    /**
     * Finds this package, and all packages from which this package depends.
     * This includes all of the packages thus-far found, plus all packages
     * depended on by those packages (perforing a pseudo-depth-first-search in
     * this sense, traversing the breadth of the package dependency graph before
     * the depth). The dependent package returned includes the original package
     * as the first member of this Collection.
     * <p>
     * The {@link java.util.Collection} implementation will describe a partial
     * order of the dependent packages within the <strong>head</strong> of the
     * Collection.
     * <p>
     * The returned Collection will contain direct package dependencies as well
     * as indirect ones, i.e., packages on which this one directly depends, then
     * their dependendent packages, etc.
     * <p>
     * This method is supported by getPackagesDependedOnBy(EPackage).
     * 
     * @param pkg The package whose package and dependent packages will be
     * exposed.
     *
     * @return The package and its whole package dependency graph.
     *
     * @see #getPackagesDependedOnBy(EPackage)
     */
    public Collection getAllPackagesDependedOnBy( final EPackage pkg )
    throws PackageDependencyException;
}
