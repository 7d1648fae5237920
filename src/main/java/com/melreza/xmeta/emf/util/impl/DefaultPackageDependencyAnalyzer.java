/*
 * Works out dependencies between Ecore packages from their classes: a package depends on another
 * when one of its EClasses has a supertype, or a structural feature typed by a classifier, in the
 * other package, inherited ones included. Packages are mostly matched by nsURI. The queries rest
 * on two checks of opposite direction, isDirectDependency (first package uses second) and
 * isDirectDependOn (second uses first). The indirect queries first build nsURI-keyed maps of
 * direct edges among the candidates, then walk those maps recursively. A supertype or feature type
 * whose EPackage is unavailable raises PackageDependencyException rather than being ignored.
 */
package com.melreza.xmeta.emf.util.impl;

import com.melreza.xmeta.emf.util.IPackageDependencyAnalyzer;
import com.melreza.xmeta.exception.usage.PackageDependencyException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;


public class DefaultPackageDependencyAnalyzer implements IPackageDependencyAnalyzer {
 
    /**
     * Returns all packages the passed EPackage depends on, directly or
     * transitively.
     */
    public Collection getAllPackagesDependedOnBy(EPackage ePackage) throws PackageDependencyException {
        HashSet results = new HashSet();
        Collection pkgResults = getPackagesDependedOnBy(ePackage);
        Iterator it = pkgResults.iterator();
        // add the direct dependencies first...
        while(it.hasNext()) {
            results.add(it.next());
        }
        // Breadth-first walk over a queue seeded with the direct dependencies; a package is queued
        // only when results.add reports it new, so each is expanded once. Example: with A to B, B
        // to C and C to A, results start as {B}; B adds C, C adds A, expanding A finds B already
        // present, and removing A leaves {B, C}.
        List pending = new ArrayList(pkgResults);
        // now add all the package depedencies, expanding each package once...
        while(!pending.isEmpty()) {
            Collection pkgResultsAll = getPackagesDependedOnBy((EPackage)pending.remove(0));
            Iterator it3 = pkgResultsAll.iterator();
            while(it3.hasNext()) {
                Object pkg = it3.next();
                if (results.add(pkg)) {
                    pending.add(pkg);
                }
            }            
        }
        // A cycle leads back to ePackage, which is not a dependency of itself.
        results.remove(ePackage);
        return results;
    }
    
    /**
     * Keeps the candidates that ePackage itself uses, in candidate order; candidates must all be
     * EPackages, and a candidate sharing ePackage's nsURI is skipped.
     */
    public List getDirectPackageDependencies(EPackage ePackage, Collection candidates) throws PackageDependencyException {
        List directDependenciesList = new ArrayList();
        Iterator iter = candidates.iterator();
        while (iter.hasNext()) {
            EPackage candidatePkg = (EPackage)iter.next();
            if ((!ePackage.getNsURI().equals(candidatePkg.getNsURI())) && isDirectDependency(ePackage, candidatePkg)) {
                directDependenciesList.add(candidatePkg);
            }
        }
        return directDependenciesList;
    }
    
    /**
     * Searches all classifiers in this ePackage and returns all other packages
     * this ePackage depends on.
     */
    public Collection getPackagesDependedOnBy(EPackage ePackage) throws PackageDependencyException {
        // Unions the per-class results; the HashSet drops a package reached from several classes,
        // and any exception from one class aborts the whole call.
        HashSet results = new HashSet();        
        Iterator it = ePackage.getEClassifiers().iterator();
        while(it.hasNext()) {
            EClassifier eClassifier = (EClassifier)it.next();
            // only the classes registered in the classifiers of this package are examined...
            if (eClassifier instanceof EClass) {
                // examine superclass and attributes to see if an external package is referenced...
                Set classResults = getPackagesDependedOnBy((EClass)eClassifier);
                Iterator it2 = classResults.iterator();
                while(it2.hasNext()) {
                    results.add(it2.next());
                }
            }
        }        
        return results;
    }
    
    /**
     * Result order is the direct dependers in candidate order, then the indirect ones not already
     * listed; contains relies on equals, so a package found both ways appears once.
     */
    public Collection getPackagesDependingOn(EPackage ePackage, Collection candidates) throws PackageDependencyException {
        List directDependingOnPkgs = null;
        List inDirectDependingOnPkgs = null;
        List dependingOnPkgs = new ArrayList();

        try {
            directDependingOnPkgs = getDirectDependingOnPkgs(ePackage, candidates);
            inDirectDependingOnPkgs = getInDirectDependingOnPkgs(ePackage, candidates);
            dependingOnPkgs.addAll(directDependingOnPkgs);
            Iterator iter = inDirectDependingOnPkgs.iterator();
            while (iter.hasNext()) {
                Object pkgObject = iter.next();
                if (!dependingOnPkgs.contains(pkgObject)) {
                    dependingOnPkgs.add(pkgObject);
                }
            }
            return dependingOnPkgs;
        } catch (PackageDependencyException e) {
            // The failure is rethrown with ePackage's nsURI and an empty second argument, the
            // original exception kept as the cause.
            throw new PackageDependencyException(ePackage.getNsURI(), "", e);
        }
    }
    
    /**
     * Returns the candidates that depend on the passed ePackage through a
     * chain of other candidates.
     */
    private List getInDirectDependingOnPkgs(EPackage ePackage, Collection candidates) throws PackageDependencyException {
        List indirectDependOnList = new ArrayList();
        
        // Key is a candidate's nsURI, value is the candidates that package directly uses;
        // candidates using none have no entry.
        Map directDependedOnByMap = getDirectDependedOnByMap(candidates);
        Iterator iter1 = candidates.iterator();
        while (iter1.hasNext()) {
            EPackage pkg = (EPackage)iter1.next();
            // A null list means this candidate uses no other candidate, so it cannot reach
            // ePackage through a chain.
            List directDependedOnBylist = (List)directDependedOnByMap.get(pkg.getNsURI());
            if (directDependedOnBylist != null) {
                // Each candidate gets its own copy because the walk removes entries as it expands
                // them; reusing one map would hide paths from later candidates.
                if (isIndirectDependOn(ePackage, directDependedOnBylist, new HashMap(directDependedOnByMap))) {
                    indirectDependOnList.add(pkg);
                }
            } // else no candidate depends on this package, so it is not added.
        }
        
        return indirectDependOnList;
    }    
    
    /**
     * Returns the candidates whose chain of direct dependencies leads to a
     * package the passed ePackage depends on.
     */
    private List getInDirectDependedOnByPkgs(EPackage ePackage, Collection candidates) throws PackageDependencyException {
        List indirectDependedOnByList = new ArrayList();
        
        // Reverse of the map used above: key is a candidate's nsURI, value is the candidates that
        // directly use it.
        Map directDependOnMap = getDirectDependOnMap(candidates);
        Iterator iter2 = candidates.iterator();
        while (iter2.hasNext()) {
            EPackage pkg = (EPackage)iter2.next();
            List directDependOnList = (List)directDependOnMap.get(pkg.getNsURI());
            if (directDependOnList != null) {
                // This walk reads the map with get and never removes entries, so one map serves
                // every candidate.
                if (isIndirectDependedOnBy(ePackage, directDependOnList, directDependOnMap)) {
                    indirectDependedOnByList.add(pkg);
                }
            }
        }
        return indirectDependedOnByList;
    }        
    
    /**
     * Walks the depended-on-by chain depth first; each entry is taken out of the passed map when
     * expanded, so callers pass a copy and a dependency cycle is walked only once.
     */
    private boolean isIndirectDependOn(EPackage ePackage, List directDependedOnByList, Map directDependedOnByMap) throws PackageDependencyException {
        Iterator iter = directDependedOnByList.iterator();
        while (iter.hasNext()) {
            EPackage pkg = (EPackage)iter.next();
            // True when pkg's classes reference ePackage, which makes the chain from the starting
            // candidate end at ePackage.
            if (isDirectDependOn(ePackage, pkg)) {
                return true;
            } else {
                // Removing the entry before recursing marks pkg as expanded for this walk; a later
                // visit finds null and stops, which is what ends a cycle.
                List dependOnList = (List)directDependedOnByMap.remove(pkg.getNsURI());
                if (dependOnList != null) {
                    if (isIndirectDependOn(ePackage, dependOnList, directDependedOnByMap)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    private boolean isIndirectDependedOnBy(EPackage ePackage, List directDependOnlist, Map directDependOnMap) throws PackageDependencyException {
        Iterator iter = directDependOnlist.iterator();
        while (iter.hasNext()) {
            EPackage pkg = (EPackage)iter.next();
            // Here the direction is reversed: true when ePackage's own classes reference pkg.
            if (isDirectDependOn(pkg, ePackage)) {
                return true;
            } else {
                List dependOnList = (List)directDependOnMap.get(pkg.getNsURI());
                if (dependOnList != null) {
                    if (isIndirectDependedOnBy(ePackage, dependOnList, directDependOnMap)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Candidates whose classes reference ePackage, in candidate order, with ePackage's own nsURI
     * excluded.
     */
    private List getDirectDependingOnPkgs(EPackage ePackage, Collection candidates) throws PackageDependencyException {
        List directDependingOnList = new ArrayList();
        Iterator iter = candidates.iterator();
        while (iter.hasNext()) {
            EPackage candidatePkg = (EPackage)iter.next();
            if ((!ePackage.getNsURI().equals(candidatePkg.getNsURI())) && isDirectDependOn(ePackage, candidatePkg)) {
                directDependingOnList.add(candidatePkg);
            }
        }
        return directDependingOnList;
    }
    
    /**
     * True when a class of ePackage references candidatePkg; ePackage must have a non-null nsURI,
     * and equal nsURIs give false.
     */
    private boolean isDirectDependency(EPackage ePackage, EPackage candidatePkg) throws PackageDependencyException {
        if (!ePackage.getNsURI().equals(candidatePkg.getNsURI())) {
            Iterator iter = ePackage.getEClassifiers().iterator();
            while(iter.hasNext()) {
                EClassifier eClassifier = (EClassifier)iter.next();
                if (eClassifier instanceof EClass) {
                    // Supertypes are checked before features, and the first hit returns, so later
                    // classes are not examined.
                    if (isEClassDependOn(candidatePkg, (EClass)eClassifier)) {
                        return true;
                    }
                    // All structural features, inherited ones included, so a feature declared in a
                    // supertype from a third package still counts.
                    Iterator iter1 = ((EClass)eClassifier).getEAllStructuralFeatures().iterator();
                    while (iter1.hasNext()) {
                        EStructuralFeature eStructuralFeature = (EStructuralFeature)iter1.next();
                        if (isEStructuralFeatureDependOn(candidatePkg, eStructuralFeature)) {
                            return true;
                        }
                    }
                }
            }            
        }
        return false;
    }
    
    /**
     * Same scan as isDirectDependency with the roles swapped: the classes of candidatePkg are
     * searched for references to ePackage.
     */
    private boolean isDirectDependOn(EPackage ePackage, EPackage candidatePkg) throws PackageDependencyException {
        if (!ePackage.getNsURI().equals(candidatePkg.getNsURI())) {
            Iterator iter = candidatePkg.getEClassifiers().iterator();
            while(iter.hasNext()) {
                EClassifier eClassifier = (EClassifier)iter.next();
                if (eClassifier instanceof EClass) {
                    if (isEClassDependOn(ePackage, (EClass)eClassifier)) {
                        return true;
                    }
                    Iterator iter1 = ((EClass)eClassifier).getEAllStructuralFeatures().iterator();
                    while (iter1.hasNext()) {
                        EStructuralFeature eStructuralFeature = (EStructuralFeature)iter1.next();
                        if (isEStructuralFeatureDependOn(ePackage, eStructuralFeature)) {
                            return true;
                        }
                    }
                }
            }            
        }
        return false;
    }
    
    /**
     * This method determines if any of the super types of this EClass are within the passed EPackage.
     */
    private boolean isEClassDependOn(EPackage ePackage, EClass eClass) throws PackageDependencyException {
        // getEAllSuperTypes includes indirect supertypes, so a grandparent class in ePackage is
        // enough.
        Iterator iter = eClass.getEAllSuperTypes().iterator();
        while (iter.hasNext()) {
            EClass superType = (EClass)iter.next();
            // A null package means the supertype is an EMF proxy that was not resolved; the
            // exception carries the owning package's nsURI and the proxy URI.
            if (superType.getEPackage() == null) {
                throw new PackageDependencyException(eClass.getEPackage().getNsURI(), ((InternalEObject)superType).eProxyURI().toString(), "EPackage of the EClass represented by the EMF proxy: " + ((InternalEObject)superType).eProxyURI() + " is not available since this EPackage is not " + "registered.");                
            } else {
                if (superType.getEPackage().getNsURI().equals(ePackage.getNsURI())) {
                    return true;
                } // else Do nothing
            }
        }        
        return false;
    }
    
    private Set getPackagesDependedOnBy(EClass eClass) throws PackageDependencyException  {
        final HashSet pkgDependencies = new HashSet();
        for (Iterator it = eClass.getEAllSuperTypes().iterator(); it.hasNext();) {
            EClass superType = (EClass) it.next();
            if (superType.getEPackage() == null) {
                throw new PackageDependencyException(eClass.getEPackage().getNsURI(), ((InternalEObject)superType).eProxyURI().toString(), "EPackage of the EClass represented by the EMF proxy: " + ((InternalEObject)superType).eProxyURI() + " is not available since this EPackage is not " + "registered.");
            } else {
                // Supertypes are compared by nsURI, and a null nsURI on either side means the
                // supertype is not recorded.
                if (eClass.getEPackage().getNsURI() != null && superType.getEPackage().getNsURI() != null && !eClass.getEPackage().getNsURI().equals(superType.getEPackage().getNsURI())) {
                    pkgDependencies.add(superType.getEPackage());
                }
            }
        }
        // Feature types are compared to the class's package with equals rather than by nsURI,
        // unlike the supertype check above.
        for (Iterator it = eClass.getEAllStructuralFeatures().iterator(); it.hasNext();) {
            EStructuralFeature sf = (EStructuralFeature)it.next();
            // the ecore package is skipped so that datatypes such as ecore.EBoolean do not show up in the result.
            EPackage pkg = sf.getEType().getEPackage();
            if (pkg == null) {
                // The type is treated as an unresolved proxy and reported with its proxy URI and
                // the feature name.
                throw new PackageDependencyException(eClass.getEPackage().getNsURI(), ((InternalEObject)sf.getEType()).eProxyURI().toString(), "Referenced class from '" + sf.getName() + "' is not registered.");
            } else {
                if (!eClass.getEPackage().equals(pkg)) {
                    if (!(pkg.getName().equals("ecore"))) {
                        pkgDependencies.add(pkg);                    
                    }
                }
            }
        }
        return pkgDependencies;
    }    
    
    private boolean isEStructuralFeatureDependOn(EPackage ePackage, EStructuralFeature eStructuralFeature) throws PackageDependencyException {
        // Result is true only when the feature's type lives in a package with ePackage's nsURI; an
        // unavailable package throws instead.
        EPackage targetPackage = eStructuralFeature.getEType().getEPackage();
        if (targetPackage == null) {
            throw new PackageDependencyException(eStructuralFeature.eClass().getEPackage().getNsURI(), ((InternalEObject)eStructuralFeature.getEType()).eProxyURI().toString(), "Referenced class from '" + eStructuralFeature.getName() + "' is not registered.");            
        } else {
            if (targetPackage.getNsURI().equals(ePackage.getNsURI())) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    /**
     * Builds the map by testing every ordered pair of candidates, so a collection of n packages
     * costs n times n-1 isDirectDependOn scans. Example: for candidates A, B and C where only A
     * uses C, the map holds just A mapped to [C].
     */
    private Map getDirectDependedOnByMap(Collection pkgCollection) throws PackageDependencyException {
        Map map = new HashMap();
        Iterator iter = pkgCollection.iterator();
        while (iter.hasNext()) {
            EPackage ePackage = (EPackage)iter.next();
            List list = new ArrayList();
            Iterator iter1 = pkgCollection.iterator();
            while (iter1.hasNext()) {
                EPackage pkg = (EPackage)iter1.next();
                if (!ePackage.getNsURI().equals(pkg.getNsURI())) {
                    if (isDirectDependOn(pkg, ePackage)) {
                        list.add(pkg);
                    }
                }
            }
            // Only non-empty lists are stored, so callers use a null lookup to mean "no edges".
            if (list.size() > 0) {
                map.put(ePackage.getNsURI(), list);
            } // Ignore this package it is not depended on by any package in iterator
        }
        return map;
    }
    
    /**
     * Mirror of the map above: each pair is tested with the roles swapped, so a key maps to the
     * candidates that use it.
     */
    private Map getDirectDependOnMap(Collection pkgCollection) throws PackageDependencyException {
        Map map = new HashMap();
        Iterator iter = pkgCollection.iterator();
        while (iter.hasNext()) {
            EPackage ePackage = (EPackage)iter.next();
            List list = new ArrayList();
            Iterator iter1 = pkgCollection.iterator();
            while (iter1.hasNext()) {
                EPackage pkg = (EPackage)iter1.next();
                if (!ePackage.getNsURI().equals(pkg.getNsURI())) {
                    if (isDirectDependOn(ePackage, pkg)) {
                        list.add(pkg);
                    }
                }
            }
            if (list.size() > 0) {
                map.put(ePackage.getNsURI(), list);
            } // Ignore this package, no package in iterator was found for it
        }
        return map;
    }

}
