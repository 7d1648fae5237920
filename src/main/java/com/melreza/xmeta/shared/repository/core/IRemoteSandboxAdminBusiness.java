package com.melreza.xmeta.shared.repository.core;

import java.rmi.Remote;

/**
 * Interface holding all admin methods that can only be invoked 
 * on a remote Sandbox
 * 
 * @ejb.bean view-type="remote"
 *  
 */
public interface IRemoteSandboxAdminBusiness extends ISandboxAdminBusiness, Remote { }
