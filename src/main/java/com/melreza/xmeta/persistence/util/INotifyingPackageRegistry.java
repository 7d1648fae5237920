package com.melreza.xmeta.persistence.util;

/**
 * This interface is for notification of package registration.
 * 
 */
public interface INotifyingPackageRegistry {

  /**
   * Adds a listener for notifications of package registration.
   * 
   * @param listener
   */
  public void addListener(IPackageNotificationListener listener);

}
