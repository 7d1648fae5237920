/*
 * Remote contract for persisting import data, given either as a byte array or as a Vector. Options
 * come either as an EObjectMemento, in which case a String is returned, or as ImportOptions, in
 * which case an IImportStatus is returned.
 */
package com.melreza.xmeta.shared.analysis.importexport;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.importexport.IImportStatus;
import com.melreza.xmeta.analysis.importexport.ImportOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.IRemoteBusiness;

import java.rmi.RemoteException;
import java.util.Vector;

public interface IImportBusiness extends IRemoteBusiness
{               
   public String invokePersist(EObjectMemento defaultOptions, byte[] byteArray)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;


    /**
     * The Vector is raw, so its element type is not checked by the signature.
     */
    public String invokePersist(EObjectMemento defaultOptions, Vector mementoList)
    throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;


   /**
    * The same byte input as the memento form, but with typed ImportOptions, and it returns a
    * status object instead of a string.
    */
   public IImportStatus invokePersist(ImportOptions options, byte[] byteArray)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;


    public IImportStatus invokePersist(ImportOptions options, Vector mementoList)
    throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

}
