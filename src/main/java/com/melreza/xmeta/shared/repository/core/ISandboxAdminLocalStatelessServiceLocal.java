package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminLocalStatelessServiceLocal;

/**
 * Defines the stateless session local interface for the Sandbox Admin Repository Bean.
 *
 * @ejb.bean description="Sandbox Local Stateless Admin Service"
 * 		name="SandboxAdminLocalStatelessService"
 *      type="Stateless"
 *      view-type="local"
 *
 */
public interface ISandboxAdminLocalStatelessServiceLocal 
	extends IAbstractRepositoryAdminLocalStatelessServiceLocal, ILocalSandboxAdminBusiness
 {

	 

}
