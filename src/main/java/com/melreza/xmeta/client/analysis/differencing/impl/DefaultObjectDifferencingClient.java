package com.melreza.xmeta.client.analysis.differencing.impl;

import com.melreza.xmeta.analysis.AnalysisServiceConfigException;
import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.analysis.util.AnalysisUtil;
import com.melreza.xmeta.binding.analysis.differencing.IObjectDifferencingBinding;
import com.melreza.xmeta.binding.analysis.differencing.ObjectDifferencingBindingFactory;
import com.melreza.xmeta.client.analysis.AnalysisServicesClientUtil;
import com.melreza.xmeta.client.analysis.differencing.IObjectDifferencingClient;
import com.melreza.xmeta.client.impl.AbstractDefaultServiceClient;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.XMetaAttributeAnnotation;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferencingTemplate;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Default implementation of the IObjectDifferencingClient interface.
 */
public class DefaultObjectDifferencingClient
    extends AbstractDefaultServiceClient
    implements IObjectDifferencingClient
{
    private static final Logger logger_ = Logger.getLogger(DefaultObjectDifferencingClient.class);

    /**
     * Constructor.
     */
    public DefaultObjectDifferencingClient()
    {
    }

    /**
     * Initialize this component.
     * @throws com.melreza.xmeta.exception.ServiceException if the underlying Configuration object cannot be created.
     */
    public void initialize()
        throws ServiceException
    {
        // must perform client initialization before loading binding
        AnalysisServicesClientUtil.doClientInitialization();

        // The binding is created only after client initialization has run; calling compareObjects
        // before initialize leaves diffBinding_ null.
        diffBinding_ = ObjectDifferencingBindingFactory.createObjectDifferencingBinding();

        // Registers the same binding instance with the base class so that it and this class share
        // one binding.
        setBinding(diffBinding_);
    }

    /**
     * Perform an Analysis operation.
     * @param leftRID the RID of an object to compare.
     * @param rightRID the RID of teh other object to compare.
     * @param options the XMetaAnalysis EObject model containing the parameterization of this analysis
     * operation.
     * @return an EObject representation of the analysis result. An object whose eClass can vary depending
     * on the particular implementation but is analogous to the XMetaObjects model object DifferenceTree.
     * The user is responsible for knowing what types the returned EObject is capable of being.
     * @throws com.melreza.xmeta.analysis.AnalysisServiceException if the Analysis operation cannot be performed.
     * @throws com.melreza.xmeta.exception.data.DataAccessException if a general exception occurred accessing the underlying data store.
     * @throws com.melreza.xmeta.exception.usage.InvalidUsageException if the input does not make sense (part of it is correct but not all).
     * Having the right input values but being inconsistent in the context of the data store should be
     * reported with a DataAccessException.
     */
    public DifferenceTree compareObjects(
        String leftRID,
        String rightRID,
        DifferencingTemplate options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        if (logger_.isDebugEnabled()) {
            logger_.debug("compareObjects: " + leftRID + ", " + rightRID + "; " + AnalysisUtil.getTemplateString(
                    options));
        }

        EObjectMemento
            inputParamMem = null;
        try {
            // The template is converted with the false flag, while the left object in the other
            // overload is converted with true.
            inputParamMem = EObjectMementoConverter.getEObjectMemento(options, false);
        } catch (EmfMementoConversionException exc) {
            // The conversion failure is reported as a configuration error, and the original
            // exception is not chained.
            throw new AnalysisServiceConfigException("Error converting the template object to a memento");
        }

        EObjectMemento
            resultMem = diffBinding_.compareObjects(leftRID, rightRID, inputParamMem);

        EObject
            analysisResult = null;
        try {
            analysisResult = EObjectMementoConverter.getEObject(resultMem);
        } catch (EmfMementoConversionException exc) {
            throw new AnalysisServiceConfigException(
                    "Error converting the result from an EObjectsMemento to an EObject");
        }

        // A null result also fails this check, so callers never receive null from this method.
        if (!(analysisResult instanceof DifferenceTree)) {
            throw new AnalysisServiceOperationException("Result from service not an DifferenceTree object");
        }

        return (DifferenceTree)analysisResult;
    }

    /**
     * Perform an Analysis operation.
     * @param leftObject the one object to compare.
     * @param rightRID the RID of teh other object to compare.
     * @param options the XMetaAnalysis EObject model containing the parameterization of this analysis
     * operation.
     * @return an EObject representation of the analysis result. An object whose eClass can vary depending
     * on the particular implementation but is analogous to the XMetaObjects model object DifferenceTree.
     * The user is responsible for knowing what types the returned EObject is capable of being.
     * @throws com.melreza.xmeta.analysis.AnalysisServiceException if the Analysis operation cannot be performed.
     * @throws com.melreza.xmeta.exception.data.DataAccessException if a general exception occurred accessing the underlying data store.
     * @throws com.melreza.xmeta.exception.usage.InvalidUsageException if the input does not make sense (part of it is correct but not all).
     * Having the right input values but being inconsistent in the context of the data store should be
     * reported with a DataAccessException.
     */
    public DifferenceTree compareObjects(
        EObject leftObject,
        String rightRID,
        DifferencingTemplate options)
        throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        // The whole message is built only when debug is enabled, because it reads the id and
        // display values of the left object.
        if (logger_.isDebugEnabled()) {
            StringBuffer
                sbuf = new StringBuffer("compareObjects: ");
            if (leftObject != null) {
                String
                    rid = null;
                // A missing id attribute is ignored here, so the message shows "null" for the RID
                // instead of failing the call.
                try {
                    rid = ECoreUtils.getEObjectId(leftObject);
                } catch (IdAttributeNotFoundException ignore) {
                }
                sbuf.append(rid).append('(');
                sbuf.append(leftObject.eClass().getName()).append('|');
                // The cast makes append take the Object overload, so any value, including null, is
                // appended through its string form.
                sbuf.append(XMetaAttributeAnnotation.getDisplaysValue(leftObject));
                sbuf.append(')');
            } else {
                // A null left object is logged as "null" and is still passed on to the memento
                // conversion below.
                sbuf.append("null");
            }
            sbuf.append(", ").append(rightRID).append("; ");
            sbuf.append(AnalysisUtil.getTemplateString(options));
            logger_.debug(sbuf.toString());
        }

        EObjectMemento
            inputParamMem = null,
            leftObjectMem = null;
        try {
            // The template is converted before the left object, so a bad template is reported
            // first.
            inputParamMem = EObjectMementoConverter.getEObjectMemento(options, false);
        } catch (EmfMementoConversionException exc) {
            throw new AnalysisServiceConfigException("Error converting the template object to a memento");
        }
        try {
            // Unlike the template, the left object is converted with the true flag, because the
            // object itself is sent in place of a RID.
            leftObjectMem = EObjectMementoConverter.getEObjectMemento(leftObject, true);
        } catch (EmfMementoConversionException exc) {
            throw new AnalysisServiceConfigException("Error converting the left object to a memento");
        }

        EObjectMemento
            resultMem = diffBinding_.compareObjects(leftObjectMem, rightRID, inputParamMem);

        EObject
            analysisResult = null;
        try {
            analysisResult = EObjectMementoConverter.getEObject(resultMem);
        } catch (EmfMementoConversionException exc) {
            throw new AnalysisServiceConfigException(
                    "Error converting the result from an EObjectsMemento to an EObject");
        }

        // A null result also fails this check, so callers never receive null from this method.
        if (!(analysisResult instanceof DifferenceTree)) {
            throw new AnalysisServiceOperationException("Result from service not an DifferenceTree object");
        }

        return (DifferenceTree)analysisResult;
    }

    private IObjectDifferencingBinding diffBinding_;
}
