package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryLocalStatelessServiceLocal;

/**
 * Defines the stateless session local interface for the Sandbox Repository Bean.
 *
 * @ejb.bean description="Sandbox Local Stateless Service"
 * 		name="SandboxLocalStatelessService"
 *      type="Stateless"
 *      view-type="local"
 *
 */
public interface ISandboxLocalStatelessServiceLocal 
	extends IAbstractRepositoryLocalStatelessServiceLocal, ILocalSandboxBusiness {}
