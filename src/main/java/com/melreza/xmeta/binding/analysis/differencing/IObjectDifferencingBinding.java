/*
 * Client-side contract for comparing two objects and returning the result as an EObjectMemento.
 * The right-hand side is always given by identity string, and the left either by identity string
 * or as a memento.
 */
package com.melreza.xmeta.binding.analysis.differencing;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.binding.IBinding;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

public interface IObjectDifferencingBinding extends IBinding {

    public EObjectMemento compareObjects(
        String lhsIDString,
        String rhsIDString,
        EObjectMemento options)
        throws
            AnalysisServiceException,
            DataAccessException,
            InvalidUsageException;

    /**
     * Same comparison, but the left-hand side is supplied as a memento rather than an identity
     * string.
     */
    public EObjectMemento compareObjects(
        EObjectMemento lhsMemento,
        String rhsIDString,
        EObjectMemento options)
        throws
            AnalysisServiceException,
            DataAccessException,
            InvalidUsageException;

   /**
    * Acquires what the binding needs; called by the binding factory before it hands the binding out.
    */
   public void initialize() throws ServiceException;
}
