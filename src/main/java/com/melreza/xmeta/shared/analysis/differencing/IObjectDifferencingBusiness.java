/*
 * Remote contract for comparing two objects under a memento of options, returning the comparison
 * result as a memento. The two overloads differ only in how the source object is given.
 */
package com.melreza.xmeta.shared.analysis.differencing;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.IRemoteBusiness;

import java.rmi.RemoteException;

public interface IObjectDifferencingBusiness extends IRemoteBusiness
{
   /**
    * Both objects are named by id.
    */
   public EObjectMemento compareObjects(String sourceObjectId, String targetObjectId, EObjectMemento options)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

   /**
    * The source is passed in as a memento instead of an id, while the target is still looked up by
    * id.
    */
   public EObjectMemento compareObjects(EObjectMemento source, String targetObjectId, EObjectMemento options)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

}
