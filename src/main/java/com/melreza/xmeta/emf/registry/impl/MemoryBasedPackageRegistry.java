/*
 * Keeps registered EPackages in two Hashtables, one per registration type, keyed by namespace URI,
 * so storing a package replaces any earlier one with the same URI. loadRegistry registers the
 * built-in base package under both types. It then feeds every package already in the maps back
 * through putPersistent or putTransient. The constructor creates the maps before calling
 * initialize() and ignores its checked exceptions.
 */
package com.melreza.xmeta.emf.registry.impl;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;

/**
 * An in-memory implementation of a package registry. All registered packages are
 * kept in maps keyed by their namespace URI.
 */
public class MemoryBasedPackageRegistry extends AbstractPackageRegistry {
	
	private Map transientPackages_ = null;
	
	private Map persistentPackages_ = null;
	
	public MemoryBasedPackageRegistry() {
		super(false);
		
		// Hashtable rejects null keys and values, so storing or deleting a package whose
		// getNsURI() is null throws NullPointerException.
		transientPackages_ = new Hashtable();
		
		persistentPackages_ = new Hashtable();
		
		try {
			initialize();
		} catch (RegistryException re) {
		    // Do nothing
		} catch (PackageDependencyException pde) {
		    // Do nothing
		}
	}

	protected void deletePackage(EPackage oldPackage, PackageRegistrationType type) throws RegistryException {
		if (type.equals(PackageRegistrationType.TRANSIENT)) {
			transientPackages_.remove(oldPackage.getNsURI());
		}
		else {
			// Every type other than TRANSIENT is treated as persistent.
			persistentPackages_.remove(oldPackage.getNsURI());
		}
	}

	protected void deletePackage(EPackage oldPackage, PackageRegistrationType type, boolean testMode) throws RegistryException {
		deletePackage(oldPackage, type);
	}

	protected void storePackage(EPackage newPackage, PackageRegistrationType type) throws RegistryException {
		if (type.equals(PackageRegistrationType.TRANSIENT)) {
			transientPackages_.put(newPackage.getNsURI(), newPackage);
		}
		else {
			persistentPackages_.put(newPackage.getNsURI(), newPackage);
		}
	}

	/**
	 * Map contents are replayed after the base package, so both types contain the base package
	 * even when the maps are empty, as they are on first construction.
	 */
	protected void loadRegistry() throws RegistryException, PackageDependencyException {
		// Always add the XMetaBasePackagePackage as a default package.
		putPersistent(XMetaBasePackagePackage.eINSTANCE);
		
		// Also add it as a default transient package.
		putTransient(XMetaBasePackagePackage.eINSTANCE);

		// Iterate over the package maps adding to the appropriate storage map.
		Iterator it = persistentPackages_.values().iterator();
		
		while (it.hasNext()) {
			putPersistent((EPackage) it.next());
		}
		
		it = transientPackages_.values().iterator();
		
		while (it.hasNext()) {
			putTransient((EPackage) it.next());
		}
	}

	protected void clearCache() throws RegistryException {
		clearCache(PackageRegistrationType.PERSISTENT);
		clearCache(PackageRegistrationType.TRANSIENT);
	}

	protected boolean supportedRegistrationType(PackageRegistrationType type) {
		return ((type == PackageRegistrationType.PERSISTENT) || (type == PackageRegistrationType.TRANSIENT));
	}

}
