package com.melreza.xmeta.binding.analysis.impact;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.binding.ITransactionalBinding;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.List;

/**
 * Interface for a binding to the impact analysis service.
 *
 */
public interface IImpactAnalysisBinding
    extends ITransactionalBinding
{
    /**
     * Calculates an impact analysis based on the given object and options.  This will
     * load the specified object and perform the impact calculation on it.
     *
     * @param objectRID The object resource id to load and perform the impact
     * analysis calculations on.
     * @param options The options to use when performing the impact calculations.
     *
     * @return The results of the impact analysis calculations as an EObjectMemento.
     *
     * @throws AnalysisServiceException if an exception occurs during the impact
     * analysis calculations.
     */
    EObjectMemento startAnalysis(
        String objectRID, EObjectMemento options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException;
    
    /**
     * Calculates an impact analysis based on the given object and options.  This will
     * perform the impact analysis calculations on the object with the given RID.
     *
     * @param objectRID The object RID to perform the impact analysis calculations on.
     * @param options The options to use when performing the impact calculations.
     *
     * @return The results of the impact analysis calculations as an EObjectMemento.
     *
     * @throws AnalysisServiceException if an exception occurs during the impact
     * analysis calculations.
     */
    EObjectMemento continueAnalysis(
        String objectRID, EObjectMemento options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException;
    
    /**
     * Calculates an impact analysis based on the given objects and options.  This will
     * perform the impact analysis calculations on the objects with the given RIDs.
     *
     * @param objectRIDs The object RIDs to perform the impact analysis calculations on.
     * @param options The options to use when performing the impact calculations.
     *
     * @return The results of the impact analyses as a List<EObjectMemento>.
     *
     * @throws AnalysisServiceException if an exception occurs during the impact
     * analysis calculations.
     */
    List continueAnalysis(
        List objectRIDs, EObjectMemento options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException;

    /**
     * Performs impact analysis calculations for the passed in objects and options.
     *
     * @param objects A list of objects to perform the impact analysis
     * calculations on.
     * @param options The options to use when performing the impact
     * calculations.
     *
     * @return A list of EObjectMementos that give the results of the impact
     * analysis calculations.
     *
     * @throws AnalysisServiceException if a problem occurs while performing the
     * impact analysis calculations.
     */
    List performAnalyses(
        List objects, EObjectMemento options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException;

   /**
    * Acquires what the binding needs; called by the binding factory before it hands the binding out.
    */
   public void initialize() throws ServiceException;
}
