package com.melreza.xmeta.binding.analysis.impact;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisBusiness;

/**
 * Interface for accessing an instance of IImpactAnalysisBusiness.
 */
public interface IImpactAnalysisBusinessFactory
    extends IBusinessReleaserFactory
{
    /**
     * Creates an IImpactAnalysisBusiness instance.
     * @return The IImpactAnalysisBusiness instance.
     *
     * @throws ServiceException if a problem is encountered while creating the
     *     instance.
     */
    IImpactAnalysisBusiness createImpactAnalysisBusiness()
        throws ServiceException;
}
