/*
 * Supplies export business objects through the shared export factory, constructed afresh on every
 * createExportBusiness call, and hands out a new ISFReleaser from createBusinessReleaser.
 */
package com.melreza.xmeta.binding.analysis.importexport.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.importexport.IExportBusinessFactory;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.importexport.IExportBusiness;

public class ISFExportBusinessFactory implements IExportBusinessFactory {

	public IExportBusiness createExportBusiness() throws ServiceException {
		try {
			// Fully qualified because the shared factory has the same simple name as the imported
			// binding interface this class implements.
			com.melreza.xmeta.shared.analysis.importexport.IExportBusinessFactory factory = new com.melreza.xmeta.shared.analysis.importexport.IExportBusinessFactory();
			return factory.getImplementation();
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	public IBusinessReleaser createBusinessReleaser() throws ServiceException {
		return new ISFReleaser();
	}

}
