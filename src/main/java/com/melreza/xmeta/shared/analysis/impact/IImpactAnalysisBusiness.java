package com.melreza.xmeta.shared.analysis.impact;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.IRemoteTransactionalBusiness;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Impact analysis extends the transactional business base, unlike the other analysis contracts
 * here, so its calls can take part in a remote transaction.
 */
public interface IImpactAnalysisBusiness extends IRemoteTransactionalBusiness
{
   /**
    * Starts an analysis for the given value string. The continueAnalysis methods then carry on
    * work by analysis model id.
    */
   public EObjectMemento startAnalysis(String valueAsString, EObjectMemento options)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

   /**
    * Continues the analysis for the specified analysis model id.
    *
    * @param analysisModelId the analysisModelId of the analysis which is to be continued to completion
    * @return 
    * @throws AnalysisServiceException
    * @throws RemoteException
    * @throws DataAccessException
    * @throws InvalidUsageException
    */
   public EObjectMemento continueAnalysis(String analysisModelId, EObjectMemento options)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;


   /**
    * Continues the analysis for the specified list of analysis model id's.
    *
    * @param analysisModelIds a list of analysisModelId (Strings) of the analysis which is to be continued to completion
    * @return 
    * @throws AnalysisServiceException
    * @throws RemoteException
    * @throws DataAccessException
    * @throws InvalidUsageException
    */
   public List continueAnalysis(List analysisModelIds, EObjectMemento options)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

   /**
    * Runs analyses for a list of start model ids and returns a list of results.
    */
   public List performAnalyses(List analysisStartModelIds, EObjectMemento options)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;
}
