/*
 * Serves impact analysis business objects to the binding layer by creating a new shared impact
 * analysis factory per call and returning its implementation; releasers are new ISFReleaser
 * instances unrelated to that factory.
 */
package com.melreza.xmeta.binding.analysis.impact.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBusinessFactory;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisBusiness;

public class ISFImpactAnalysisBusinessFactory implements IImpactAnalysisBusinessFactory {

	public IImpactAnalysisBusiness createImpactAnalysisBusiness()
			throws ServiceException {
		try {
			com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisBusinessFactory factory = new com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisBusinessFactory();
			return factory.getImplementation();
		} catch (Exception e) {
			// Wraps every failure, including unchecked ones, as the cause of a ServiceException.
			throw new ServiceException(e);
		}
	}

	public IBusinessReleaser createBusinessReleaser() throws ServiceException {
		return new ISFReleaser();
	}

}
