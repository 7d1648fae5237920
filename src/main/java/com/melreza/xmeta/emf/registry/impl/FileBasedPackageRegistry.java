/*
 * Keeps EPackages as '.ecore' files, with persistent ones in the registry directory and transient
 * ones in an optional transient directory, each file named after the package's getName(). The
 * constructors validate the directories and set the fields before calling the inherited
 * initialize(). loadRegistry registers the built-in base package under both types. It then loads
 * each '.ecore' file of each directory into its own ResourceSet and hands the first root object to
 * putPersistent or putTransient. storePackage and deletePackage write or remove the file at the
 * path derived from the package name and registration type.
 */
package com.melreza.xmeta.emf.registry.impl;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A filesystem based implementation of a package registry. All registered packages will
 * be loaded and stored to the specified location in the filesystem.
 */
public class FileBasedPackageRegistry extends AbstractPackageRegistry {
	
	/**
	 * Directory for persistent packages; each constructor sets it once and nothing reassigns it
	 * later.
	 */
	private File registryDirectory_ = null;
	
	/**
	 * Directory for transient packages; it stays null with the one-argument constructor, and then
	 * no transient file is read or deleted.
	 */
	private File transientDirectory_ = null;

	/**
	 * Matching is a case-sensitive suffix test on the name alone: 'a.ecore' passes, while
	 * 'a.ECORE' and 'a.ecore.bak' do not.
	 */
	class PackageFileFilter implements FileFilter {
		PackageFileFilter() {//NOP
        }

		public boolean accept(File pathname) {
			boolean result = false;
			
			// Only accept files in the specified directory with a '.ecore' extension.
			if (pathname.getName().endsWith(".ecore")) {
				result=true;
			}
			else {
				result=false;
			}
			
			return result;
		}

	}
	
	/**
	 * Fails with RegistryException unless the path names an existing directory, and stores the
	 * directory before initialize() runs so it is available there.
	 */
	public FileBasedPackageRegistry(String directory) throws RegistryException, PackageDependencyException {
		super(false);
		
		if (directory == null) {
		    throw new RegistryException("A 'null' value was specified for the directory!");
		}
		
		File newRegDir = new File(directory);
		
		if (newRegDir == null || (!newRegDir.exists()) || (!newRegDir.isDirectory())) {
			throw new RegistryException("The specified directory is invalid. directory=" + directory);
		}
		else {
			registryDirectory_=newRegDir;
			
			initialize();
		}
	}
	
	/**
	 * Uses the same checks as the one-argument form, plus a transient directory that is created
	 * when missing. The persistent path is validated first, so a bad persistent path is reported
	 * even when the transient one is also wrong.
	 */
	public FileBasedPackageRegistry(String directory, String transientDirectory) throws RegistryException, PackageDependencyException {
		super(false);
		
		if (directory == null) {
		    throw new RegistryException("A 'null' value was specified for the directory!");
		}
		
		File newRegDir = new File(directory);
		
		if (newRegDir == null || (!newRegDir.exists()) || (!newRegDir.isDirectory())) {
			throw new RegistryException("The specified directory is invalid. directory=" + directory);
		}
		else {
			registryDirectory_=newRegDir;
			
			if (transientDirectory == null) {
			    throw new RegistryException("A 'null' value was specified for the transient directory!");
			}
			
			File newTransientDir = new File(transientDirectory);
			
			// Create the transient directory if it doesn't exist yet.
			if (!newTransientDir.exists()) {
				// mkdir creates only the last path element; if the parent is missing it returns
				// false and the check below rejects the path.
				newTransientDir.mkdir();
			}
			
			// This also rejects a path that already exists as a regular file rather than a
			// directory.
			if ((!newTransientDir.exists()) || (!newTransientDir.isDirectory())) {
				throw new RegistryException("The specified transient directory is invalid. transient directory=" + transientDirectory);
			}
			else {
				transientDirectory_=newTransientDir;
				
				initialize();
			}
		}
	}
	
	/**
	 * Returns the path as passed to the constructor via File.getPath, which may be relative.
	 */
	public String getRegistryLocation() {
		String result = null;
		
		if (registryDirectory_ != null) {
			result=registryDirectory_.getPath();
		}
		
		return result;
	}
	
	/**
	 * Returns null when the registry was built without a transient directory.
	 */
	public String getTransientRegistryLocation() {
		String result = null;
		
		if (transientDirectory_ != null) {
			result=transientDirectory_.getPath();
		}
		
		return result;
	}

	protected void deletePackage(EPackage oldPackage, PackageRegistrationType type) throws RegistryException {
		if (registryDirectory_ != null) {
			// Files are keyed by getName() alone, so two packages with the same name but different
			// namespace URIs map to one file.
			String pkgLoc = registryDirectory_ + File.separator;
			
			if (type.equals(PackageRegistrationType.PERSISTENT)) {
			    pkgLoc+=oldPackage.getName() + ".ecore";
			}
			else {
			    // With no transient directory, no transient file exists, so there is nothing to
			    // delete.
			    if (transientDirectory_ != null) {
					String tranPkgLoc = transientDirectory_ + File.separator;
					pkgLoc = tranPkgLoc+oldPackage.getName() + ".ecore";
			    }
			    else {
			    	// Returning here leaves the file system untouched and raises no error.
			    	return;
			    }
			}
			
			File toDelete = new File(pkgLoc);
			
			boolean result = toDelete.delete();
			
			if (!result) {
				// A failed delete is retried once after requesting garbage collection, which can
				// let unreachable streams still holding the file be finalized; a second failure
				// becomes a RegistryException.
				System.gc();
				
				result = toDelete.delete();
			}
			
			if (!result) {
	    		throw new RegistryException("Failed to delete the file " + pkgLoc + ".");
			}
		}
	}

	/**
	 * testMode has no effect in this registry; the call behaves exactly like the two-argument
	 * form.
	 */
	protected void deletePackage(EPackage oldPackage, PackageRegistrationType type, boolean testMode) throws RegistryException {
		deletePackage(oldPackage, type);
	}

	/**
	 * Saves the package's own resource, so the package must already belong to a resource. IO
	 * errors are thrown as registry exceptions.
	 */
	protected void storePackage(EPackage newPackage, PackageRegistrationType type) throws RegistryException {
		if (registryDirectory_ != null) {
			String pkgLoc = registryDirectory_ + File.separator;
			
			// Uses the same name-to-path rule as deletePackage, so a stored package can later be
			// removed by giving the same name and type.
			if (type.equals(PackageRegistrationType.PERSISTENT)) {
			    pkgLoc+=newPackage.getName() + ".ecore";
			}
			else {
			    if (transientDirectory_ != null) {
					String tranPkgLoc = transientDirectory_ + File.separator;
					pkgLoc = tranPkgLoc+newPackage.getName() + ".ecore";
			    }
			}
			
			FileOutputStream fos = null;
			
			try {
				// Create a new file called the package name in the specified directory concatenated with .ecore.
				fos = new FileOutputStream(pkgLoc);
			
				// Saving to the stream writes to pkgLoc regardless of the URI the resource was
				// created or loaded with.
				newPackage.eResource().save(fos, null);
				
				fos.flush();
				
				fos.close();
			} catch (java.io.IOException ioe) {
				throw new RegistryException("Failed to store the file " + pkgLoc + ". Error:" + ioe.getMessage());
			}
		}
	}

	/**
	 * The base package is registered in both sets first, so it is present even when neither
	 * directory holds any '.ecore' files.
	 */
	protected void loadRegistry() throws RegistryException, PackageDependencyException {
		// Always add the XMetaBasePackagePackage as a default package.
		putPersistent(XMetaBasePackagePackage.eINSTANCE);
		
		// Also add it as a default transient package.
		putTransient(XMetaBasePackagePackage.eINSTANCE);
		
		if (registryDirectory_ != null) {
			File[] registeredPersistentPackages = null; 
			
			// Filter the available files to only include the instance ".ecore" files.
			registeredPersistentPackages = registryDirectory_.listFiles(new PackageFileFilter());
			
			// listFiles returns null on an I/O error, and the loop is then skipped instead of
			// failing.
			if (registeredPersistentPackages != null) {
				for (int i=0; i<registeredPersistentPackages.length; i++) {
					EPackage newPackage = null;
					String pkgLoc = registeredPersistentPackages[i].getAbsolutePath();
					
					try {
						// Each file is loaded into its own fresh ResourceSet, independent of the
						// other files.
						ResourceSet resSet = new ResourceSetImpl();
					    URI uri = URI.createFileURI(pkgLoc);
					    Resource res = resSet.createResource(uri);
					    res.load(null);
				    
					    EList list = res.getContents();
					    Iterator it = list.iterator();
					    
					    // Should be the EPackage since the specified resource must contain the root packages.
					    newPackage = (EPackage) it.next();
					    
						// Only the first root object of the file is registered; any further roots
						// are ignored.
						putPersistent(newPackage);
					} catch (Resource.IOWrappedException rioe) {
		        		// IOWrappedException extends IOException, so it must be caught first for a
		        		// load failure to be reported as corruption rather than as a plain IO
		        		// problem.
		        		throw new RegistryException("The Ecore instance file '" + pkgLoc + "' appears to be corrupt. Error:" + rioe.getMessage());
					} catch (IOException ioe) {
		        		throw new RegistryException("There was an IO problem with the Ecore instance file '" + pkgLoc + "'. Error:" + ioe.getMessage());
					}
				}
			}
			
			// Transient files are read only after all persistent ones, and only when a transient
			// directory was given.
			if (transientDirectory_ != null) {
				File[] registeredTransientPackages = null; 
				
				// Filter the available files to only include the instance ".ecore" files.
				registeredTransientPackages = transientDirectory_.listFiles(new PackageFileFilter());
				
				if (registeredTransientPackages != null) {
					for (int i=0; i<registeredTransientPackages.length; i++) {
						EPackage newPackage = null;
						String pkgLoc = registeredTransientPackages[i].getAbsolutePath();
						
						try {
							ResourceSet resSet = new ResourceSetImpl();
						    URI uri = URI.createFileURI(pkgLoc);
						    Resource res = resSet.createResource(uri);
						    res.load(null);
					    
						    EList list = res.getContents();
						    Iterator it = list.iterator();
						    
						    // Should be the EPackage since the specified resource must contain the root packages.
						    newPackage = (EPackage) it.next();
						    
							putTransient(newPackage);
						} catch (Resource.IOWrappedException rioe) {
			        		throw new RegistryException("The Ecore instance file '" + pkgLoc + "' appears to be corrupt. Error:" + rioe.getMessage());
						} catch (IOException ioe) {
			        		throw new RegistryException("There was an IO problem with the Ecore instance file '" + pkgLoc + "'. Error:" + ioe.getMessage());
						}
					}
				}
			}
		}
	}

	/**
	 * Clears both registration types, persistent first.
	 */
	protected void clearCache() throws RegistryException {
		clearCache(PackageRegistrationType.PERSISTENT);
		clearCache(PackageRegistrationType.TRANSIENT);
	}

	/**
	 * Exactly the two types that this registry keeps on disk are supported.
	 */
	protected boolean supportedRegistrationType(PackageRegistrationType type) {
		return ((type == PackageRegistrationType.PERSISTENT) || (type == PackageRegistrationType.TRANSIENT));
	}

}
