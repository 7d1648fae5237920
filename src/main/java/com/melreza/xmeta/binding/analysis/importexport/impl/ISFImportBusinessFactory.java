/*
 * Supplies import business objects from a shared import factory created anew for each
 * createImportBusiness call, while createBusinessReleaser returns a new ISFReleaser each time.
 */
package com.melreza.xmeta.binding.analysis.importexport.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.importexport.IImportBusinessFactory;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.importexport.IImportBusiness;

public class ISFImportBusinessFactory implements IImportBusinessFactory {

	public IImportBusiness createImportBusiness() throws ServiceException {
		try {
			com.melreza.xmeta.shared.analysis.importexport.IImportBusinessFactory factory = new com.melreza.xmeta.shared.analysis.importexport.IImportBusinessFactory();
			return factory.getImplementation();
		} catch (Exception e) {
			// Catching Exception converts both checked factory errors and runtime failures into
			// the single ServiceException this method declares.
			throw new ServiceException(e);
		}
	}

	public IBusinessReleaser createBusinessReleaser() throws ServiceException {
		return new ISFReleaser();
	}

}
