package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.binding.IBinding;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.List;

/**
 * This interface defines a concrete implementation of a data-binding component
 * associated with an export operation.
 *
 */
public interface IExportBinding
   extends IBinding
{
   /**
    * Derive export objects by entry point lookup into the metadata repository.
    * @param  options options for the export operation
    * @param  entryPointValues a list of entry point values (RIDS or refLinks)
    * @return List containing the export objects for the provided entry point values
    * @throws AnalysisServiceException if an error occurs from a subsystem identifying
    *         the root cause of the failure
    * @throws DataAccessException if an error occurs accessing the metadata
    *         repository
    * @throws InvalidUsageException if an invalid usage related exception occurs
    */
   public List retrieveExportObjects(
      EObjectMemento  options,
      List            entryPointValues )
      throws AnalysisServiceException,
             DataAccessException,
             InvalidUsageException;

   /**
    * Derive export objects by entry point lookup into the metadata repository.
    * @param  options options for the export operation
    * @param  entryPointValue the entry point value (RID or refLink)
    * @return List containing the export objects for the provided entry point value
    * @throws AnalysisServiceException if an error occurs from a subsystem identifying
    *         the root cause of the failure
    * @throws DataAccessException if an error occurs accessing the metadata
    *         repository
    * @throws InvalidUsageException if an invalid usage related exception occurs
    */
   public List retrieveExportObjects(
      EObjectMemento  options,
      String          entryPointValue )
      throws AnalysisServiceException,
             DataAccessException,
             InvalidUsageException;

   /**
    * Derive export objects by entry point lookup into the metadata repository and
    * translate into XMI.
    * @param  options options for the export operation
    * @param  entryPointValues a list of entry point values (RIDS or refLinks)
    * @return byte[] containing the XMI version of the export objects for the
    * provided entry point values
    * @throws AnalysisServiceException if an error occurs from a subsystem identifying
    *         the root cause of the failure
    * @throws DataAccessException if an error occurs accessing the metadata
    *         repository
    * @throws InvalidUsageException if an invalid usage related exception occurs
    */
   public byte[] retrieveExportObjectsXMI(
      EObjectMemento  options,
      List            entryPointValues )
      throws AnalysisServiceException,
             DataAccessException,
             InvalidUsageException;

   /**
    * Derive export objects by entry point lookup into the metadata repository and
    * translate into XMI.
    * @param  options options for the export operation
    * @param  entryPointValue entry point value (RID or refLink)
    * @return byte[] containing the XMI version of the export objects for the
    * provided entry point value.
    * @throws AnalysisServiceException if an error occurs from a subsystem identifying
    *         the root cause of the failure
    * @throws DataAccessException if an error occurs accessing the metadata
    *         repository
    * @throws InvalidUsageException if an invalid usage related exception occurs
    */
   public byte[] retrieveExportObjectsXMI(
      EObjectMemento  options,
      String          entryPointValue )
      throws AnalysisServiceException,
             DataAccessException,
             InvalidUsageException;

   /**
    * Acquires what the binding needs; called by the binding factory before it hands the binding out.
    */
   public void initialize() throws ServiceException;
}
