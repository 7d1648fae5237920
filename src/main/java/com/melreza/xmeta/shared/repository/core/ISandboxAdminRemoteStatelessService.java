package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatelessService;

/**
 * Defines the remote interface for the Sandbox Admin Repository Bean.
 * 
 * @ejb.bean description="Sandbox Admin Remote Stateless Service"
 *		name="SandboxAdminRemoteStatelessService"
 *		type="Stateless"
 *		view-type="remote"
 *
 */
public interface ISandboxAdminRemoteStatelessService 
	extends IAbstractRepositoryAdminRemoteStatelessService, IRemoteSandboxAdminBusiness {}
