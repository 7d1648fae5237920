package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractModelRegistryRemoteStatelessService;
import com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness;

/**
 * Defines the remote interface for the Model Registry Repository Bean.
 * 
 * @ejb.bean description="Model Registry Remote Stateless Service"
 *		name="ModelRegistryRemoteStatelessService"
 *		type="Stateless"
 *		view-type="remote"
 *
 */
public interface IModelRegistryRemoteStatelessService extends IAbstractModelRegistryRemoteStatelessService, IRemoteModelRegistryBusiness { }
