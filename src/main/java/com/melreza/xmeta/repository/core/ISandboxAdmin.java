package com.melreza.xmeta.repository.core;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.repository.IRepositoryAdmin;
import com.melreza.xmeta.repository.RepositoryException;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 * ISandboxAdmin defines the administrative interface of a <code>Sandbox</code>. While ISandbox defines 
 * functions associated with managing object instances, ISandboxAdmin defines 
 * those functions associated with the management of the Sandbox 
 * and its contents.  
 * @see com.melreza.xmeta.repository.core.ISandbox
 */
public interface ISandboxAdmin 
extends IRepositoryAdmin
{
  /**
   * Overload of the inherited registration that also states how the package is registered, as one
   * of HUB, UNMAPPED or IMPORT_ONLY.
   */
  public void registerPersistentEPackage(EPackage ePackage, PersistentEPackageRegistrationType registrationType) 
  throws 
  RepositoryException,
  InvalidUsageException, 
  DataAccessException;
  

  /**
   * Registers a package as transient, with an explicit package mapping and a database id string.
   */
  public void registerTransientEPackage(
		  EPackage ePackage, 
		  PackageMapping packageMapping, 
		  String dbId) 
  throws
  RepositoryException,
  InvalidUsageException,
  DataAccessException;
  
  /**
   * Filters the registered persistent packages to those with the given registration type.
   */
  public Collection getRegisteredPersistentEPackages(PersistentEPackageRegistrationType registrationType) throws RepositoryException;

  public Collection getRegisteredTransientEPackages() throws RepositoryException;

  /**
   * Filters the registered transient packages to those with the given registration type.
   */
  public Collection getRegisteredTransientEPackages(TransientEPackageRegistrationType registrationType) throws RepositoryException;

}
