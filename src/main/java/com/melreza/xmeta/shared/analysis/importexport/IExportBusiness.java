/*
 * Remote contract for export: each call takes a memento of default options plus either one URI or
 * a list of URIs. Two methods return the result as a List, and the other two return it as a byte
 * array.
 */
package com.melreza.xmeta.shared.analysis.importexport;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.IRemoteBusiness;

import java.rmi.RemoteException;
import java.util.List;

public interface IExportBusiness extends IRemoteBusiness
{               
	/**
	 * Takes a raw List of URIs, so nothing in the signature checks the element type.
	 */
	public List retrieveExportObjects(EObjectMemento defaultOptions, List uriList) 
		throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;


	public List retrieveExportObjects(EObjectMemento defaultOptions, String uri) 
		throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;


	/**
	 * Same input as the list form, but the result comes back as raw bytes.
	 */
	public byte[] retrieveExportObjectsXMI(EObjectMemento defaultOptions, List uriList) 
		throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	public byte[] retrieveExportObjectsXMI(EObjectMemento defaultOptions, String uri) 
		throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

}
