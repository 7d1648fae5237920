package com.melreza.xmeta.client.analysis.importexport;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.client.IServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ExportTemplate;

import java.util.List;

/**
 * This class provides export client interface to the Analysis Service
 */
public interface IExportClient extends IServiceClient {
	/**
	 * This method provides retrieval of objects specified by the RIDs
	 * whose closure are exported based on the options template
	 * object provided and returning the objects and its closure
	 * in XMI format as a byte array.
	 *
	 * @param template ExportTemplate object
	 * @param objectRids list of eobjects rids
	 * @return byte[] object
	 * 
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public byte[] retrieveExportObjectsXmi(ExportTemplate template,
		List objectRids)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException;
	
	
	/**
	 * This method provides retrieval of objects in a set of packages and its closure 
	 * and returning the objects and its closure
	 * in XMI format as a byte array.
	 *
	 * @param template ExportTemplate object
	 * @param folderInstance String that represents the folder instance for which objects 
	 * 		  are to be retrieved
	 * @return byte[] object
	 * 
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public byte[] retrieveExportObjectsXmi(ExportTemplate template,
											String folderInstance)
			throws
				AnalysisServiceException,
				DataAccessException,
				InvalidUsageException;	


	/**
	 * Initialize the client.  Clients must be initialized prior to invocation of
	 * service operations.
	 * 
	 * @throws ServiceException
	 */	
	public void initialize()
		throws
			ServiceException;

}
