package com.melreza.xmeta.shared.repository.core;

import java.rmi.Remote;

/**
 * Sandbox Business Remote Interface. Indicates that the operations can 
 * be performed on a remote sandbox.
 * 
 * @ejb.bean view-type="remote"
 *  
 */
public interface IRemoteSandboxBusiness extends ISandboxBusiness, Remote { }
