package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService;

/**
 * Defines the remote interface for the Sandbox Repository Bean.
 * 
 * @ejb.bean description="Sandbox Remote Stateless Service"
 *		name="SandboxRemoteStatelessService"
 *		type="Stateless"
 *		view-type="remote"
 *
 */
public interface ISandboxRemoteStatelessService extends IAbstractRepositoryRemoteStatelessService, IRemoteSandboxBusiness { }
