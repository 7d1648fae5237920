package com.melreza.xmeta.client.analysis.differencing;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.client.IServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferencingTemplate;

import org.eclipse.emf.ecore.EObject;

/**
 * Provides the interface for analyzing differences between two objects.
 */
public interface IObjectDifferencingClient
    extends IServiceClient
{
    /**
     * Initialize this component.
     * @throws ServiceException if the underlying Configuration object cannot be created.
     */
    public void initialize()
        throws ServiceException;

    /**
     * Perform an object Compare operation.
     * The quality of the comparisons depends on the specifics of the service binding.
     * @param leftRID the RID of the one object to compare.
     * @param rightRID the RID of the other object to compare.
     * @param options the XMetaAnalysis EObject model containing the parameterization of this analysis
     * operation.
     * @return an EObject representation of the analysis result. An object whose eClass can vary depending
     * on the particular implementation but is analogous to the XMetaObjects model object DifferenceTree.
     * The user is responsible for knowing what types the returned EObject is capable of being.
     * @throws AnalysisServiceException if the Analysis operation cannot be performed.
     * @throws DataAccessException if a general exception occurred accessing the underlying data store.
     * @throws InvalidUsageException if the input does not make sense (part of it is correct but not all).
     * Having the right input values but being inconsistent in the context of the data store should be
     * reported with a DataAccessException.
     */
    public DifferenceTree compareObjects(
        String leftRID,
        String rightRID,
        DifferencingTemplate options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException;

    /**
     * Perform an object Compare operation.
     * The quality of the comparisons depends on the specifics of the service binding.
     * @param leftObject the one object to compare.
     * @param rightRID the RID of the other object to compare.
     * @param options the XMetaAnalysis EObject model containing the parameterization of this analysis
     * operation.
     * @return an EObject representation of the analysis result. An object whose eClass can vary depending
     * on the particular implementation but is analogous to the XMetaObjects model object DifferenceTree.
     * The user is responsible for knowing what types the returned EObject is capable of being.
     * @throws AnalysisServiceException if the Analysis operation cannot be performed.
     * @throws DataAccessException if a general exception occurred accessing the underlying data store.
     * @throws InvalidUsageException if the input does not make sense (part of it is correct but not all).
     * Having the right input values but being inconsistent in the context of the data store should be
     * reported with a DataAccessException.
     */
    public DifferenceTree compareObjects(
        EObject leftObject,
        String rightRID,
        DifferencingTemplate options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException;

}
