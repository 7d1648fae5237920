/*
 * Remote business contract for static data lineage: takes a value string and an options memento,
 * and returns the result as a memento.
 */
package com.melreza.xmeta.shared.analysis.datalineage;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.IRemoteBusiness;

import java.rmi.RemoteException;

public interface IStaticDataLineageBusiness extends IRemoteBusiness
{
   /**
    * Besides the analysis and data errors, every call can fail with RemoteException.
    */
   public EObjectMemento performAnalysis(String value, EObjectMemento options)
   throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;


   
}
