package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractModelRegistryLocalStatelessServiceBeanLocal;
import com.melreza.xmeta.shared.repository.ILocalModelRegistryBusiness;

/**
 * Defines the stateless session local interface for the Model Registry Repository Bean.
 *
 * @ejb.bean description="Model Registry Local Stateless Service"
 * 		name="ModelRegistryLocalStatelessService"
 *      type="Stateless"
 *      view-type="local"
 *
 */
public interface IModelRegistryLocalStatelessServiceLocal extends IAbstractModelRegistryLocalStatelessServiceBeanLocal, ILocalModelRegistryBusiness {}
