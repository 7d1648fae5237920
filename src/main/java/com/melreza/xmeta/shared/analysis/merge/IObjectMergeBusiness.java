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
	 * @param primaryRID rid of the kept (primary) object
	 * @param secondaryRID rid of the object merged into it
	 * @param mergeTemplate memento of the merge template with the merge settings
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
			String primaryRID,
			String secondaryRID,
			EObjectMemento mergeTemplate)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Merge the objects into the keep object.
	 * @param secondaries mementos of the objects to be merged
	 * @param primaryRID rid of the kept (primary) object
	 * @param mergeTemplate memento of the merge template with the merge settings
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
			List secondaries,
			String primaryRID,
			EObjectMemento mergeTemplate)
			throws AnalysisServiceException, DataAccessException, RemoteException, InvalidUsageException;

	/**
	 * Merge the objects into the keep object.
	 * @param primaryRID rid of the kept (primary) object
	 * @param secondaryRIDs rids of the objects to be merged
	 * @param mergeTemplate memento of the merge template with the merge settings
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
			String primaryRID,
			List secondaryRIDs,
			EObjectMemento mergeTemplate)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * This method is used to compute the merge objects that needs to be shown to the user
	 * So that he can choose which are the candidates that needs to be crossed-check and merged 
	 * @param primaryRID rid of the object to find merge candidates for
	 * @param mergeTemplate memento of the merge template with the merge settings
	 * @return - List of matched list
	 * @throws DataAccessException
	 * @throws RemoteException
	 * @throws InvalidUsageException
	 */
	public List mergeByIdentity(
			String primaryRID,
			EObjectMemento mergeTemplate)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * This is used to find the list of objects with same StringKey identification
	 * @param primaryRID - rid of the object to match
	 * @param pkgNsURI - namespace URI of the object's package
	 * @return - list of matched objects
	 */
	public List findMatchObjects(String primaryRID, String pkgNsURI)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * This method is used to get the list of objects that needs to merged.
	 * @param objectsToBeMatched
	 * @return list of matched objects
	 * @throws DataAccessException
	 * @throws RemoteException
	 * @throws InvalidUsageException
	 */
	public List findMatchObjects(List objectsToBeMatched)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * This method is used to do the final merging of  objects...without further crosschecks
	 * @param toBeMerged mementos of the objects to be merged
	 * @param mergeContained  - if the contained objects are merged too
	 * @param errorOnNoMatch - if an error is raised when an object has no match
	 * @param errorOnMultipleMatches  - if an error is raised when an object has
	 *        several matches
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws RemoteException
	 * @throws InvalidUsageException
	 */
	public void mergeByIdentity(
			List toBeMerged,
			boolean mergeContained,
			boolean errorOnNoMatch,
			boolean errorOnMultipleMatches)
			throws AnalysisServiceException, RemoteException, DataAccessException, InvalidUsageException;
}
