package com.melreza.xmeta.emf.registry.impl;

import com.melreza.xmeta.emf.registry.AbstractMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.exception.usage.MappingDependencyException;
import com.melreza.xmeta.exception.usage.ModelComplianceException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * The default implementation of the mapping registry which uses an in-memory
 * Collection of mappings as the registered data structure when the
 * specified registry location is 'null'. Otherwise, it utilizes the specified
 * registry directory.
 */
public class DefaultMappingRegistry extends AbstractMappingRegistry {
	
	/**
	 * Null selects the in-memory mode; every load, store and delete branches on this field.
	 */
	private File registryDirectory_ = null;
	
	/**
	 * In-memory mappings, used only when no registry directory is set.
	 */
	private Collection inMemoryMappings_ = null;
	
	/**
	 * Transformer source keyed by mapping; a mapping stored without code maps to null.
	 */
	private HashMap inMemoryTransformers_ = null;
	
	private static final String MAPPING_FILE_EXTENSION = ".xmetamapping";
	
	private static final String TRANSFORMER_FILE_EXTENSION = ".transform";

	/**
	 * Selects mapping files by name suffix only; directories with that suffix would also match.
	 */
	class PackageMappingFileFilter implements FileFilter {
		PackageMappingFileFilter() {}

		public boolean accept(File pathname) {
			boolean result = false;
			
			// Only accept files in the specified directory with an ".xmetamapping" extension.
			if (pathname.getName().endsWith(MAPPING_FILE_EXTENSION)) {
				result=true;
			}
			else {
				result=false;
			}
			
			return result;
		}

	}
	
	/**
	 * In-memory registry. Initialization failures are swallowed so construction always succeeds,
	 * which can leave the registry partly loaded.
	 */
	public DefaultMappingRegistry(IPackageRegistry pkgRegistry) {
		super(pkgRegistry);
		
		inMemoryMappings_ = new ArrayList();
		
		inMemoryTransformers_ = new HashMap();
		
		try {
			// The collections above must exist before this call, because loadRegistry reads them.
			initialize();
		} catch (RegistryException re) {
		    // Do nothing
		} catch (PackageDependencyException pde) {
		    // Do nothing
		} catch (MappingDependencyException mde) {
		    // Do nothing
		}
	}

	/**
	 * Directory-backed registry. Unlike the in-memory constructor, load failures propagate to the
	 * caller.
	 */
	public DefaultMappingRegistry(IPackageRegistry pkgRegistry, String directory) throws RegistryException, PackageDependencyException, MappingDependencyException {
		super(pkgRegistry);
		
		if (directory == null) {
		    throw new RegistryException("A 'null' directory was specified!");
		}
		
		File newRegDir = new File(directory);
		
		// The directory must already exist; it is never created here.
		if ((!newRegDir.exists()) || (!newRegDir.isDirectory())) {
			throw new RegistryException("The specified directory is invalid. directory=" + directory);
		}
		else {
			// Must be set before initialize so that loadRegistry takes the directory branch.
			registryDirectory_=newRegDir;
			
			initialize();
		}
	}
	
	/**
	 * Returns null for an in-memory registry.
	 */
	public String getRegistryLocation() {
		String result = null;
		
		if (registryDirectory_ != null) {
			result=registryDirectory_.getPath();
		}
		
		return result;
	}

	/**
	 * Reads every mapping file in the directory and re-registers it through putMapping, with its
	 * transformer source if present. The first failing file aborts the whole load.
	 */
	protected void loadRegistry() throws RegistryException, PackageDependencyException, MappingDependencyException {
		if (registryDirectory_ != null) {
			File[] registeredMappings = null; 
			
			// Filter the available files to only include the instance ".xmetamapping" files.
			registeredMappings = registryDirectory_.listFiles(new PackageMappingFileFilter());
			
			// Each file gets its own resource set, so loaded files share no resources.
			for (int i=0; i<registeredMappings.length; i++) {
				String pkgLoc = registeredMappings[i].getAbsolutePath();
				
				try {
					PackageMapping mapping = null;
					
					// Fails early if the mapping file can't be opened.
					FileInputStream fis = new FileInputStream(pkgLoc);
					// The stream is closed straight away; only the open attempt matters.
					fis.close();
					
					// Create a resource set to hold the resources.
					ResourceSet resSet = new ResourceSetImpl();
					
					URI uri = URI.createFileURI(pkgLoc);
					Resource res = resSet.createResource(uri);
	
					// Do the actual loading of the resource.
					res.load(null);
					
					EList list = res.getContents();
					Iterator it = list.iterator();
					Object obj = null;
					
					// Only the first PackageMapping among the root contents is used. A file with
					// none is skipped silently.
					while (it.hasNext()) {
						obj = it.next();
						
						if (obj instanceof PackageMapping) {
							mapping = (PackageMapping) obj;
							break;
						}
					}
					
					if (mapping != null) {
						// The transformer file is the mapping path with its extension swapped. For
						// example, "grp-42.xmetamapping" gives "grp-42.transform".
						String transformerLoc = pkgLoc.replaceFirst(MAPPING_FILE_EXTENSION,TRANSFORMER_FILE_EXTENSION);
						
						File transformFile = new File(transformerLoc);
						if (transformFile.exists()) {
							StringBuffer sb = new StringBuffer();
							
							// Read the file into the string buffer.
							try {
								BufferedReader bufReader = new BufferedReader(new FileReader(transformerLoc));
								
								// Each line is re-terminated with "\n", so the stored code ends
								// with a newline whatever the file's own line endings were.
								while (bufReader.ready()) {
									sb.append(bufReader.readLine());
									sb.append("\n");
								}
								
								bufReader.close();
							} catch (IOException ioe) {
				        		throw new RegistryException("There was an IO problem with the transformer source code file '" + transformerLoc + "'. Error:" + ioe.getMessage());
							}
							
							this.putMapping(mapping,sb.toString());
						} else {
							this.putMapping(mapping, null);
						}
					}
				} catch (Resource.IOWrappedException rioe) {
	        		throw new RegistryException("The mapping instance file '" + pkgLoc + "' appears to be corrupt. Error:" + rioe.getWrappedException().toString());
				} catch (IOException ioe) {
	        		throw new RegistryException("There was an IO problem with the mapping instance file '" + pkgLoc + "'. Error:" + ioe.getMessage());
				} catch (AlreadyRegisteredException are) {
					throw new RegistryException("Duplicate mappings found when loading registry." + are.getMessage());
				}
			}
		}
		else {
			// Replays the stored mappings through putMapping; a mapping stored without code is
			// replayed with null.
			try {
			    Iterator it = inMemoryMappings_.iterator();
			    
			    while (it.hasNext()) {
			    	PackageMapping mapping = (PackageMapping) it.next();
			    	String transformCode = (String) inMemoryTransformers_.get(mapping);
			    	
			    	putMapping(mapping, transformCode);
			    }
			} catch (AlreadyRegisteredException are) {
				throw new RegistryException("Duplicate mappings found when loading registry.");
			}
		}
	}

	/**
	 * Rebuilds the same file name storeMapping used; both must derive the ID identically. Missing
	 * files are ignored.
	 */
	protected void deleteMapping(PackageMapping pkgMapping) throws RegistryException {
		if (registryDirectory_ != null) {
			EPackage viewPackage = pkgMapping.getViewPackage();
			
			String pkgHash = null;
			
			try {
				pkgHash = XMetaAnnotationUtils.getCodeForPackage(viewPackage);
			} catch (ModelComplianceException mce) {
				throw new RegistryException(mce);
			}
			
			// The ID combines the map group name and the package code, e.g. "grp" and "42" give
			// "grp-42". Two mappings with the same group and view package share a file.
			String uniqueID = pkgMapping.getMapGroup().getName() + "-" + pkgHash;
			String pkgLoc = registryDirectory_ + File.separator + uniqueID + MAPPING_FILE_EXTENSION;
		
			File toDelete = new File(pkgLoc);
			
			boolean result = toDelete.delete();
			
			// Now delete the corresponding transformer source code file.
			String transformerLoc = registryDirectory_ + File.separator + uniqueID + TRANSFORMER_FILE_EXTENSION;
				
			toDelete = new File(transformerLoc);
			
			result = toDelete.delete();
		}
		else {
			inMemoryMappings_.remove(pkgMapping);
			inMemoryTransformers_.remove(pkgMapping);
		}
	}

	/**
	 * Writes the mapping to "<group>-<code>.xmetamapping" and, when code is given, the source to
	 * ".transform". IO errors are thrown as RegistryException.
	 */
	protected void storeMapping(PackageMapping pkgMapping, String transformCode) throws RegistryException {
		if (registryDirectory_ != null) {
			EPackage viewPackage = pkgMapping.getViewPackage();
			
			String pkgHash = null;
			
			try {
				pkgHash = XMetaAnnotationUtils.getCodeForPackage(viewPackage);
			} catch (ModelComplianceException mce) {
				throw new RegistryException(mce);
			}
			
			String uniqueID = pkgMapping.getMapGroup().getName() + "-" + pkgHash;
			String pkgLoc = registryDirectory_ + File.separator + uniqueID + MAPPING_FILE_EXTENSION;
		
			FileOutputStream fos = null;
			
			try {
				// Create a new file named after the unique ID in the specified directory concatenated with .xmetamapping.
				fos = new FileOutputStream(pkgLoc);
			
				// A mapping already in a resource is saved with that resource's whole contents.
				if (pkgMapping.eResource() != null) {
					pkgMapping.eResource().save(fos, null);
				}
				else {
					// Create a temp resource so I can save from a known location.
					ResourceSet resSet = new ResourceSetImpl();
				    URI uri = URI.createURI("file:/./temp.xmi");
				    Resource res = resSet.createResource(uri);
				    // The mapping group is added too, so that the mapping's reference to it is
				    // saved in the same file.
				    res.getContents().add(pkgMapping);
				    
				    // Must add the mapping group too.
				    res.getContents().add(pkgMapping.getMapGroup());
				    
					res.save(fos, null);
					
					// Remove the mapping and group again.
				    res.getContents().remove(pkgMapping);
				    res.getContents().remove(pkgMapping.getMapGroup());
				}
				
				fos.flush();
				
				fos.close();
			} catch (java.io.IOException ioe) {
				throw new RegistryException("There was an IO problem with the mapping instance file '" + pkgLoc + "'. Error:" + ioe.getMessage());
			}
			
			// With null code, no transformer file is written, and an existing one is left as it
			// is.
			if (transformCode != null) {
			    // Create the transformer source code file, reusing the ID of the mapping file.
				String transformerLoc = registryDirectory_ + File.separator + uniqueID + TRANSFORMER_FILE_EXTENSION;
				
				// Open a file of required type.
				try {
					FileWriter fileWriter = new FileWriter(transformerLoc);
					
					// Write the source code content to the file.
					fileWriter.write(transformCode);
					fileWriter.flush();
					
					fileWriter.close();
				} catch (java.io.IOException ioe) {
					throw new RegistryException("There was an IO problem with the transformer source code file '" + transformerLoc + "'. Error:" + ioe.getMessage());
				}
			}
		}
		else {
			// The ArrayList accepts duplicates. These then fail as AlreadyRegisteredException on
			// the next load.
			inMemoryMappings_.add(pkgMapping);
			inMemoryTransformers_.put(pkgMapping, transformCode);
		}
	}

}
