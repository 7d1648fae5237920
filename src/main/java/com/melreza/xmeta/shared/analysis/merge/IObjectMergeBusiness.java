package com.melreza.xmeta.shared.analysis.merge;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.IRemoteBusiness;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Business Layer interface to the ObjectMergeService.
 * 
 */
public interface IObjectMergeBusiness extends IRemoteBusiness {

	/**
	 * This method allows metadata objects to be merged into a kept object.
	 * @param pDefaultId DefaultId that needs to be set for the merged object
	 * @param pForeignKey foreignkey association to the metadata objects
	 * @param pKeepObject Object that is to be merged with
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
			String pDefaultId,
			String pForeignKey,
			EObjectMemento pKeepObject)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Merge the objects into the keep object.
	 * @param pListOfDefaultId DefaultIds of the objects to be merged
	 * @param pForeignKey foreignkey association to the metadata objects
	 * @param pKeepObject Object that is to be merged with
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
			List pListOfDefaultId,
			String pForeignKey,
			EObjectMemento pKeepObject)
			throws AnalysisServiceException, DataAccessException, RemoteException, InvalidUsageException;

	/**
	 * Merge the objects into the keep object.
	 * @param pDefaultId DefaultId that needs to be set for the merged object
	 * @param pListOfForeignKey foreignkey associations to the metadata objects
	 * @param pKeepObject Object that is to be merged with
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
			String pDefaultId,
			List pListOfForeignKey,
			EObjectMemento pKeepObject)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * This method is used to compute the merge objects that needs to be shown to the user
	 * So that he can choose which are the candidates that needs to be crossed-check and merged 
	 * @param pForeignKey foreignkey association to the metadata objects
	 * @param pObjectToBeMatched object to find merge candidates for
	 * @return - List of matched list
	 * @throws DataAccessException
	 * @throws RemoteException
	 * @throws InvalidUsageException
	 */
	public List mergeByIdentity(
			String pForeignKey,
			EObjectMemento pObjectToBeMatched)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * This is used to find the list of objects with same StringKey identification
	 * @param pDefaultId - string key
	 * @param pForeignKey - foreignkey association to the metadata objects
	 * @return - list of matched objects
	 */
	public List findMatchObjects(String pDefaultId, String pForeignKey)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * This method is used to get the list of objects that needs to merged.
	 * @param pObjectsToBeMatched
	 * @return list of matched objects
	 * @throws DataAccessException
	 * @throws RemoteException
	 * @throws InvalidUsageException
	 */
	public List findMatchObjects(List pObjectsToBeMatched)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * This method is used to do the final merging of  objects...without further crosschecks
	 * @param pSelectedObjectsToBeKept
	 * @param pOptionalCreateAssociation  - if the association needs to be created
	 *        for the selected objects
	 * @param pOptionalLogDeletedObjects - log the deleted objects
	 * @param pNoFixRaiseWarning  - forcefully delete the non fixable objects and 
	 *        the warning is raised
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws RemoteException
	 * @throws InvalidUsageException
	 */
	public void mergeByIdentity(
			List pSelectedObjectsToBeKept,
			boolean pOptionalCreateAssociation,
			boolean pOptionalLogDeletedObjects,
			boolean pNoFixRaiseWarning)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;
}
