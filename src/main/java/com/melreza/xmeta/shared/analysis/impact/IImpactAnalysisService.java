/*
 * Remote service interface joining IAbstractRemoteStatefulService with the impact analysis
 * methods.
 */
package com.melreza.xmeta.shared.analysis.impact;

import com.melreza.xmeta.shared.IAbstractRemoteStatefulService;

public interface IImpactAnalysisService extends IAbstractRemoteStatefulService, IImpactAnalysisBusiness
{

}
