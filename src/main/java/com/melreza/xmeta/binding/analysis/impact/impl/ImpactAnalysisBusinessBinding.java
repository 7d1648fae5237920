package com.melreza.xmeta.binding.analysis.impact.impl;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBinding;
import com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBusinessFactory;
import com.melreza.xmeta.binding.analysis.impact.ImpactAnalysisBusinessFactoryFactory;
import com.melreza.xmeta.binding.impl.AbstractTransactionalBusinessBinding;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisBusiness;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Default implementation of the business binding for impact analysis data
 * binding operations invoked by the business facade implementation of
 * IImpactAnalysisService.
 *
 * Initialize and release this binding explicitly using the initialize and
 * release methods, or implicitly within the try/finally statement blocks of
 * constructs such as the following:
 *
 * <BR>
 * <BR>binding = new ImpactAnalysisBusinessBinding(...);
 * <BR>binding.initialize()
 * <BR>try
 * <BR>{
 * <BR>   foo =  binding.startAnalysis(.....);
 * <BR>}
 * <BR>finally
 * <BR>{
 * <BR>   binding.release()
 * <BR>}
 *
 * Initialize and release may be called multiple times as long as initialize and
 * release calls are matched.
 */
public class ImpactAnalysisBusinessBinding extends AbstractTransactionalBusinessBinding implements
        IImpactAnalysisBinding {
/**
 * IImpactAnalysisBusiness instance.
 */
private IImpactAnalysisBusiness iaBusiness_ = null;
/**
 * Handles business object release operations.
 */
private IBusinessReleaser releaser_ = null;

/**
 * Construct the impact analysis business binding.
 */
public ImpactAnalysisBusinessBinding()
{
   // iaBusiness_ and releaser_ stay null until initialize runs, so every operation throws a
   // NullPointerException if it is called before initialize or after release.
   super();
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.binding.IBusinessBinding#initialize()
 */
public void initialize()
  throws ServiceException
{
   // A new factory is obtained on every initialize, so the service and the releaser are always
   // created as a matching pair.
   IImpactAnalysisBusinessFactory  
	 factory = ImpactAnalysisBusinessFactoryFactory.createImpactAnalysisBusinessFactory();

   iaBusiness_ = factory.createImpactAnalysisBusiness();
   // The transactional business is set right after the service is created. If
   // createBusinessReleaser then fails, iaBusiness_ and the transactional business are set but
   // releaser_ is not, and a later release would throw a NullPointerException.
   setTransactionalBusiness(iaBusiness_);
   releaser_ = factory.createBusinessReleaser();
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.binding.IBusinessBinding#release()
 */
public void release()
  throws ServiceException
{
   // Release happens before the fields are cleared, so the business object is handed back while it
   // is still referenced. A second release without an initialize between them throws a
   // NullPointerException because releaser_ is null.
   releaser_.release( iaBusiness_ );
   iaBusiness_ = null;
   releaser_ = null;
   // Clearing the transactional business last means the parent class no longer points at the
   // released service.
   setTransactionalBusiness(null);
}

/**************************************************************************
 * The public impact analysis business operations required for data binding
 **************************************************************************/

/* (non-Javadoc)
 * @see com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBinding#startAnalysis(String, EObjectMemento)
 */
public EObjectMemento startAnalysis(
     String              seedObjectRID,
     EObjectMemento      options            )
  throws AnalysisServiceException,
         DataAccessException,
         InvalidUsageException
{
   // All four operations follow one pattern: they delegate directly and turn a RemoteException
   // into an AnalysisServiceOperationException. Only the message text is passed on, so the remote
   // cause is kept only in the log entry.
   try
   {
      return iaBusiness_.startAnalysis( seedObjectRID,
                                        options        );
   }
   catch (RemoteException e)
   {
      String msg = e.getMessage();
      logger_.error(msg ,e  );
      throw new AnalysisServiceOperationException(msg);
   }
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBinding#continueAnalysis(String, EObjectMemento)
 */
public EObjectMemento continueAnalysis(
     String              objectRID,
     EObjectMemento      options       )
  throws AnalysisServiceException,
         DataAccessException,
         InvalidUsageException
{
   try
   {
      return iaBusiness_.continueAnalysis( objectRID,
                                           options   );
   }
   catch (RemoteException e)
   {
      String msg = e.getMessage();
      logger_.error(msg ,e  );
      throw new AnalysisServiceOperationException(msg);
   }
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBinding#continueAnalysis(List, EObjectMemento)
 */
public List continueAnalysis(
     List                analysisParamsList,
     EObjectMemento      options             )
  throws AnalysisServiceException,
         DataAccessException,
         InvalidUsageException
{
   try
   {
      return iaBusiness_.continueAnalysis( analysisParamsList,
                                           options            );
   }
   catch (RemoteException e)
   {
      String msg = e.getMessage();
      logger_.error(msg ,e  );
      throw new AnalysisServiceOperationException(msg);
   }
}

/* (non-Javadoc)
 * @see com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBinding#performAnalyses(List, EObjectMemento)
 */
public List performAnalyses(
     List                seedObjectRIDs,
     EObjectMemento      options         )
  throws AnalysisServiceException,
         DataAccessException,
         InvalidUsageException
{
   try
   {
      return iaBusiness_.performAnalyses( seedObjectRIDs,
                                          options        );
   }
   catch (RemoteException e)
   {
      String msg = e.getMessage();
      logger_.error(msg ,e   );
      throw new AnalysisServiceOperationException(msg);
   }
}


private
static final Logger         logger_            =
       Logger.getLogger( ImpactAnalysisBusinessBinding.class );
}
