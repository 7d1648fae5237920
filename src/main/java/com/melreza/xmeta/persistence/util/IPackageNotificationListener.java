package com.melreza.xmeta.persistence.util;

import com.melreza.xmeta.emf.registry.RegistryException;

import org.eclipse.emf.ecore.EPackage;

/**
 * This interface is for notification to packages being registered.
 * 
 */
public interface IPackageNotificationListener {
  /**
   * Notifies that the package has been registered.
   * 
   * @param ePackage
   * @throws RegistryException
   */
  public void packageRegistered(EPackage ePackage) throws RegistryException;

  /**
   * Notifies that the package has been unregistered.
   * 
   * @param ePackage
   */
  public void packageUnregistered(EPackage ePackage);

}
