package com.melreza.xmeta.client.analysis.merge;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.client.IServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Object merge client.  This interface defines "high-level" client-side access to the
 * analysis object merge functionality.
 */
public interface IObjectMergeClient extends IServiceClient
{
	/**
	 * Merge two objects identified by their RIDs
	 * 
	 * @param primaryContainerRid
	 * @param secondaryContainerRid
	 * @param mergeTemplate
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
		String primaryContainerRid,
		String secondaryContainerRid,
		MergeTemplate mergeTemplate)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException;

	/**
	 * Merge an inmemory object with an object identified by it's RID 
	 * 
	 * @param secondary
	 * @param primaryRID
	 * @param mergeTemplate
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
		EObject secondary,
		String primaryRID,
		MergeTemplate mergeTemplate)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException;

	/**
	 * Merge of a list of secondary objects into the primary 
	 * 
	 * @param primaryContainerRid
	 * @param secondaryContainerRids
	 * @param mergeTemplate
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeObjects(
		String primaryContainerRid,
		List secondaryContainerRids,
		MergeTemplate mergeTemplate)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException;

	/**
	 * Merge an object by all of it's identity features.
	 * 
	 * @param objectRid - RID if the objects to process
	 * @param mergeTemplate
	 * @return A list of the matching objects
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public List mergeByIdentity(String objectRid, MergeTemplate mergeTemplate)
		throws AnalysisServiceException, DataAccessException,
			InvalidUsageException;

	/**
	 * Find objects to match
	 * @param primaryRID the object to match
	 * @param pkgNsURI the namespace URI of its package
	 * @return a List of Lists where the first item in the list is the 
	 *         object to merge onto and the rest of the elements in that list
	 *         are the objects to merge to merge into that object.
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public List findMatchObjects(String primaryRID, String pkgNsURI)
		throws AnalysisServiceException, DataAccessException,
			InvalidUsageException;
	
	/**
	 * Find objects to match
	 * @param object the object to match
	 * @return a List of Lists where the first item in the list is the 
	 *         object to merge onto and the rest of the elements in that list
	 *         are the objects to merge to merge into that object.
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public List findMatchObjects(EObject object)
		throws AnalysisServiceException, DataAccessException,
			InvalidUsageException;

	/**
	 * Model sensitve merge of ALL objects identified in the specified model.
	 * 
	 * @param objToMerge instance of a model for identifying objects
	 * @param mergeContained include the objects it contains
	 * @param errorOnNoMatch whether an object without a match is an error
	 * @param errorOnMultipleMatches whether an object with several matches is an error
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void mergeByIdentity(EObject objToMerge,
		boolean mergeContained, boolean errorOnNoMatch, boolean errorOnMultipleMatches)
		throws AnalysisServiceException, DataAccessException,
			InvalidUsageException;

	/**
	 * Initialize this client
	 * 
	 * @throws ServiceException
	 */
	public void initialize()
	throws ServiceException;

}
