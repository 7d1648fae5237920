/*
 * Declares the client side of an impact analysis service. Callers pass one object RID, or a list
 * of them, with an ImpactAnalysisTemplate and get back analysis paths or path nodes, or lists of
 * them. It inherits the transactional, stateful client contract. The factory in this document
 * calls initialize() on each client before returning it.
 */
package com.melreza.xmeta.client.analysis.impact;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.client.ITransactionalStatefulServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImpactAnalysisTemplate;

import java.util.List;

public interface IImpactAnalysisClient extends ITransactionalStatefulServiceClient {

	public AnalysisPath startAnalysis(String seedObjectRID, ImpactAnalysisTemplate template)
		throws AnalysisServiceException, DataAccessException, InvalidUsageException;
	
	public AnalysisPathNode continueAnalysis(String nodeRID, ImpactAnalysisTemplate template)
		throws AnalysisServiceException, DataAccessException, InvalidUsageException;
		
	/**
	 * Batch form of continueAnalysis. The list is raw, and the default client checks that every
	 * returned element is an AnalysisPathNode.
	 */
	public List continueAnalysis(List nodeRIDList, ImpactAnalysisTemplate templateObj)
		throws AnalysisServiceException, DataAccessException, InvalidUsageException;

	public List performAnalyses(List seedObjectRIDList, ImpactAnalysisTemplate templateObj)
		throws AnalysisServiceException, DataAccessException, InvalidUsageException;

    public void initialize()
        throws ServiceException;

}
