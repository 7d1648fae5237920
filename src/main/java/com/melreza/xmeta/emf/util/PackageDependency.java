package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.util.impl.DefaultPackageDependencyAnalyzer;
import com.melreza.xmeta.exception.usage.PackageDependencyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EPackage;

/**
 * 	The purpose of this class is to determine a dependency graph
 * of the sub packages being used by a package proper.
 * For instance, consider a class that derives from a class
 * called a "Base Class". This base class is defined in
 * another package. The first package depends upon the package
 * that the base class is defined in. In some cases, this base
 * class could be a sub type of a class that is even lower 
 * in the dependency chain. 
 */

public class PackageDependency {

	/**
	 * 	
	 * @param pkg - the package to generate the dependency
	 * graph for.
	 * @param col - the collection of packages to use to resolve
	 * the dependency
	 */
    protected PackageDependency( EPackage pkg, Collection col ) {
        // The package and collection are kept as given; the collection is shared by every child
        // layer.
        ePackage_ = pkg;
        pkgCol_ = col;
        pkgDependencies_ = new ArrayList();
    }

    /**
     * 	The purpose of this method is to begin the evaluation of
     * the package dependency graph for the ePackage param.
     * The registrationType dictates what package collection 
     * to use from the pkgRegistry to resolve the package dependencies
     * @param registrationType - use either PackageRegistrationType.TRANSIENT
     * or PackageRegistrationType.PERSISTENT
     * @throws PackageDependencyException
     */
    public static PackageDependency findPackageDependency ( EPackage ePackage, IPackageRegistry pkgRegistry
            , PackageRegistrationType registrationType ) throws PackageDependencyException {
        Collection pkgCol = null;
        // Any registration type other than TRANSIENT, including an unrecognised one, resolves
        // against the persistent packages.
        if ( registrationType.equals( PackageRegistrationType.TRANSIENT )) {
            pkgCol = pkgRegistry.getTransientPackages();
        } else {
            pkgCol = pkgRegistry.getPersistentPackages();
        }
        return PackageDependency.findPackageDependency( ePackage, pkgCol );
    }
    
    /**
     * Given a package, find the dependent packages. 
     * e.g. ePackage may depend upon package "A", and package "A"
     * may depend upon "B", and "B" may depend upon "C".
     * This method will find - in order - all of these dependencies.
     * @throws PackageDependencyException - if one of the recursive
     * sub packages cannot be resolved in col
     */
    public static PackageDependency findPackageDependency ( EPackage ePackage, Collection col ) throws PackageDependencyException {
        // Each call builds one layer and recurses through processDependencyGraphLayer, so the
        // result is a tree of PackageDependency nodes rather than a flat list.
        PackageDependency pdGraph = new PackageDependency( ePackage, col );
        pdGraph.processDependencyGraphLayer();
        return pdGraph;
    }
    
    /**
     * 	The purpose of this method is to resolve each of the 
     * dependent packages. 
     * 
     */
    private void processDependencyGraphLayer() throws PackageDependencyException {
        DefaultPackageDependencyAnalyzer pkgDependencyAnalyzer = new DefaultPackageDependencyAnalyzer();
        // Only direct and indirect dependencies reported by the analyzer are walked; a package
        // shared by two branches is resolved once per branch, and a package already on the current
        // path is added as a leaf so that a cycle between packages ends there.
        Collection col = pkgDependencyAnalyzer.getAllPackagesDependedOnBy( ePackage_ );
        Iterator it = col.iterator();
        while ( it.hasNext() ) {
            EPackage pkg = ( EPackage )it.next();
            // A dependency missing from the resolving collection aborts the whole graph, naming
            // both the depending package and the missing one by nsURI.
            if ( !pkgCol_.contains( pkg )) {
                throw new PackageDependencyException( ePackage_.getNsURI(), pkg.getNsURI() );
            } else {
                PackageDependency childPD = new PackageDependency( pkg, pkgCol_ );
                if ( !isOnPath( pkg )) {
                    childPD.parent_ = this;
                    childPD.processDependencyGraphLayer();
                }
                // Children are added in the order the analyzer returns them.
                pkgDependencies_.add( childPD );
            }
        }
    }
    
    private boolean isOnPath( EPackage pkg ) {
        for ( PackageDependency pd = this; pd != null; pd = pd.parent_ ) {
            if ( pd.ePackage_ == pkg ) {
                return true;
            }
        }
        return false;
    }

    /**
     * 	Returns the package associated with this package
     * dependency graph layer.
     */
    public EPackage getPackage() {
        return ePackage_;
    }
    
    /**
     * Return the collection of dependent packages
     */
    public Collection getPackageDependencies() {
        // The live internal list is returned, so callers can change this layer's children.
        return pkgDependencies_;
    }
    
    private EPackage ePackage_ = null;
    private Collection pkgCol_ = null; // the collection of packages to use to resolve the dependencies
    private Collection pkgDependencies_ = null;
    private PackageDependency parent_ = null;


}
