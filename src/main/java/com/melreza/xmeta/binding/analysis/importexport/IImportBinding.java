package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.importexport.IImportStatus;
import com.melreza.xmeta.analysis.importexport.ImportOptions;
import com.melreza.xmeta.binding.IBinding;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Vector;

/**
 * This interface defines a concrete implementation of a data-binding component
 * associated with an import operation.
 *
 */
public interface
IImportBinding
  extends IBinding
{
   /**
    * Invoke an import transaction.  An XMI byte representation of the data is
    * input, and an import status including transaction status and analysis
    * results/status is returned.
    * @param  options options for the import operation
    * @param  xmiData an XMI document byte representation of the data
    * @return IImportStatus the import status
    * @throws AnalysisServiceException if an error occurs from a subsystem identifying
    *         the root cause of the failure
    * @throws DataAccessException if an error occurs accessing the metadata
    *         repository
    * @throws InvalidUsageException if an invalid usage related exception occurs
    */
   public IImportStatus invokePersist(
      ImportOptions  options,
      byte[]         xmiData )
     throws AnalysisServiceException,
            DataAccessException,
            InvalidUsageException;

   /**
    * Invoke an import transaction.  A xmi byte representation of the data is
    * input, and a resource id (an analysis resource id) is returned.  This variant
    * defaults the return of extensive import stats, and is as efficient as possible.
    * @param  options options for the import operation
    * @param  xmiData an XMI document byte representation of the data
    * @return String the resource id used to access the analysis results
    * @throws AnalysisServiceException if an error occurs from a subsystem identifying
    *         the root cause of the failure
    * @throws DataAccessException if an error occurs accessing the metadata
    *         repository
    * @throws InvalidUsageException if an invalid usage related exception occurs
    */
   public String invokePersist(
      EObjectMemento  options,
      byte[]          xmiData )
     throws AnalysisServiceException,
            DataAccessException,
            InvalidUsageException;

   /**
    * Invoke an import transaction.  A list of EObjectMementos is input, and
    * an import status is returned.
    * @param  options options for the import operation
    * @param  importObjects list of EObjectMementos in an importable state
    * @return IImportStatus interface for the import status
    * @throws AnalysisServiceException if an error occurs from a subsystem identifying
    *         the root cause of the failure
    * @throws DataAccessException if an error occurs accessing the metadata
    *         repository
    * @throws InvalidUsageException if an invalid usage related exception occurs
    */
   public IImportStatus invokePersist(
      ImportOptions  options,
      Vector         importObjects )
     throws AnalysisServiceException,
            DataAccessException,
            InvalidUsageException;

   /**
    * Invoke an import transaction.  A list of EObjectMementos is input, and
    * a resource id (an analysis resource id) is returned.  This variant
    * defaults the return of extensive import stats, and is as efficient as possible.
    * @param  options options for the import operation
    * @param  importList list of EObjectMementos in an importable state
    * @return String the resource id used to access the analysis results
    * @throws AnalysisServiceException if an error occurs from a subsystem identifying
    *         the root cause of the failure
    * @throws DataAccessException if an error occurs accessing the metadata
    *         repository
    * @throws InvalidUsageException if an invalid usage related exception occurs
    */
   public String invokePersist(
      EObjectMemento  options,
      Vector          importList )
     throws AnalysisServiceException,
            DataAccessException,
            InvalidUsageException;

   /**
    * Acquires what the binding needs; called by the binding factory before it hands the binding out.
    */
   public void initialize() throws ServiceException;
}
