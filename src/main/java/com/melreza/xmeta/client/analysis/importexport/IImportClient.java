package com.melreza.xmeta.client.analysis.importexport;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.importexport.IImportStatus;
import com.melreza.xmeta.analysis.importexport.ImportOptions;
import com.melreza.xmeta.client.IServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate;

import java.util.List;

/**
 * This class provides import client interface to the Analysis Service
 */
public interface IImportClient extends IServiceClient {
	/**
	 * This method calls the configured repository factory class and
	 * persists the eobjects into the returned repository.
	 *
	 * @param template ImportTemplate object
	 * @param eobjects list of eobjects from XMI
	 *
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void invokePersist(ImportTemplate template,
		List eobjects)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException;

	/**
	 * This method calls the configured repository factory class and
	 * persists the eobjects into the returned repository.
	 *
	 * @param template ImportTemplate object
	 * @param eobjectsXmi XMI objects array
	 *
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public void invokePersist(ImportTemplate template,
		byte[] eobjectsXmi)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException;

		/**
	 * This method calls the configured repository factory class and
	 * persists the eobjects into the returned repository.
	 *
	 * @param options ImportOptions object
	 * @param eobjects list of eobjects from XMI
	 *
	 * @return IImportStatus object for status information
	 * 
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public IImportStatus invokePersist(ImportOptions options, List eobjects)
		throws
			AnalysisServiceException,
			DataAccessException,
			InvalidUsageException;

	/**
	 * This method calls the configured repository factory class and
	 * persists the eobjects into the returned repository.
	 *
	 * @param options ImportOptions object
	 * @param eobjectsXmi XMI objects array
	 *
	 * @return IImportStatus object for status information
	 * 
	 * @throws AnalysisServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public IImportStatus invokePersist(ImportOptions options, byte[] eobjectsXmi)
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
