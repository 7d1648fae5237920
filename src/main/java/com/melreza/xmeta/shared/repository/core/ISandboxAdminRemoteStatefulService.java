package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatefulService;

/**
 * Defines the remote stateful interface for the Sandbox Admin Repository Bean.
 * 
 * @ejb.bean description="Sandbox Admin Remote Stateful Service"
 *		name="SandboxAdminRemoteStatefulService"
 *		type="Stateful"
 *		view-type="remote"
 *
 */
public interface ISandboxAdminRemoteStatefulService extends IAbstractRepositoryAdminRemoteStatefulService, IRemoteSandboxAdminBusiness { }
