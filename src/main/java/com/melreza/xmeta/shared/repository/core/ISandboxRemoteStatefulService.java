package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulService;

/**
 * Defines the remote stateful interface for the Sandbox Repository Bean.
 * 
 * @ejb.bean description="Sandbox Remote Stateful Service"
 *		name="SandboxRemoteStatefulService"
 *		type="Stateful"
 *		view-type="remote"
 *
 */
public interface ISandboxRemoteStatefulService extends IAbstractRepositoryRemoteStatefulService, IRemoteSandboxBusiness { }
