/*
 * Binds the binding-layer factory interface to the shared entry-point factory.
 * createStaticDataLineageBusiness builds a fresh shared factory on every call and returns its
 * implementation, while createBusinessReleaser returns a new ISFReleaser.
 */
package com.melreza.xmeta.binding.analysis.datalineage.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.datalineage.IStaticDataLineageBusinessFactory;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageBusiness;

public class ISFStaticDataLineageBusinessFactory implements IStaticDataLineageBusinessFactory {

	public IStaticDataLineageBusiness createStaticDataLineageBusiness()
			throws ServiceException {
		try {
			com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageBusinessFactory factory = new com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageBusinessFactory();
			return factory.getImplementation();
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	public IBusinessReleaser createBusinessReleaser() throws ServiceException {
		return new ISFReleaser();
	}

}
