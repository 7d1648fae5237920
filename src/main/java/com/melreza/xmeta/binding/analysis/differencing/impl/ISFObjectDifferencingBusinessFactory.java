/*
 * Connects the binding-layer differencing factory to the shared entry-point factory of the same
 * simple name. Each request for the business object builds a new shared factory and returns its
 * implementation, and each releaser request returns a new ISFReleaser.
 */
package com.melreza.xmeta.binding.analysis.differencing.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.differencing.IObjectDifferencingBusinessFactory;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingBusiness;

public class ISFObjectDifferencingBusinessFactory implements IObjectDifferencingBusinessFactory {

	public IObjectDifferencingBusiness createObjectDifferencingBusiness()
			throws ServiceException {
		try {
			com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingBusinessFactory factory
				= new com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingBusinessFactory();
			return factory.getImplementation();
		} catch (Exception e) {
			// Any exception from construction or lookup is rethrown wrapped in a ServiceException.
			throw new ServiceException(e);
		}
	}

	public IBusinessReleaser createBusinessReleaser() throws ServiceException {
		return new ISFReleaser();
	}

}
