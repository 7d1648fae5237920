/*
 * Holds package mappings purely in memory. storeMapping appends each mapping to a list and records
 * its transformer source in a HashMap keyed by the mapping, and deleteMapping drops both entries.
 * loadRegistry replays the list through putMapping together with the stored source. The
 * constructor creates both containers before calling initialize(), so they are ready for it.
 */
package com.melreza.xmeta.emf.registry.impl;

import com.melreza.xmeta.emf.registry.AbstractMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.exception.usage.MappingDependencyException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * An implementation of the mapping registry which uses an in-memory
 * Collection of mappings as the registered data structure.
 */
public class MemoryBasedMappingRegistry extends AbstractMappingRegistry {
	
	private Collection inMemoryMappings_ = null;
	
	private HashMap inMemoryTransformers_ = null;
	
	private static final String MAPPING_FILE_EXTENSION = ".xmetamapping";
	
	private static final String TRANSFORMER_FILE_EXTENSION = ".transform";

	
	public MemoryBasedMappingRegistry(IPackageRegistry pkgRegistry) {
		super(pkgRegistry);
		
		inMemoryMappings_ = new ArrayList();
		
		inMemoryTransformers_ = new HashMap();
		
		try {
			// Checked exceptions from initialize() are discarded, so construction never fails with
			// them.
			initialize();
		} catch (RegistryException re) {
		    // Do nothing
		} catch (PackageDependencyException pde) {
		    // Do nothing
		} catch (MappingDependencyException mde) {
		    // Do nothing
		}
	}

	
	protected void loadRegistry() throws RegistryException, PackageDependencyException, MappingDependencyException {
		    try {
			    Iterator it = inMemoryMappings_.iterator();
			    
			    while (it.hasNext()) {
			    	PackageMapping mapping = (PackageMapping) it.next();
			    	// A mapping stored with null code yields null here.
			    	String transformCode = (String) inMemoryTransformers_.get(mapping);
			    	
			    	putMapping(mapping, transformCode);
			    }
			} catch (AlreadyRegisteredException are) {
				throw new RegistryException("Duplicate mappings found when loading registry.");
			}
	}

	protected void deleteMapping(PackageMapping pkgMapping) throws RegistryException {
		inMemoryMappings_.remove(pkgMapping);
		inMemoryTransformers_.remove(pkgMapping);
	}

	protected void storeMapping(PackageMapping pkgMapping, String transformCode) throws RegistryException {
		// There is no duplicate check here: storing the same mapping twice adds two list entries,
		// while the map keeps only the latest code.
		inMemoryMappings_.add(pkgMapping);
		inMemoryTransformers_.put(pkgMapping, transformCode);
	}

}
