package com.melreza.xmeta.client.analysis.datalineage;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.client.IServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate;

/** Interface for the static data lineage client.  This interface extends
 *  the IServiceClient interface.
 */
public interface IStaticDataLineageClient extends IServiceClient
{

   /** Performs static data lineage analysis
    *  @param startObjectRID the RID of the object to analyze
    *  @param template the analysis template for this analysis
    *  @return an analysis path
    *  @throws AnalysisServiceException if there is an issue with this analysis
    *  @throws DataAccessException if there is an issue accessing the data needed to perform this analysis
    *  @throws InvalidUsageException if parameters are invalid
    */
   public AnalysisPath performAnalysis(String startObjectRID, 
                                   StaticDataLineageTemplate template) 
               throws AnalysisServiceException, DataAccessException, InvalidUsageException;
   

    /** Initialize the client
     *  @throws ServiceException if there is an issue with initializing the client
     */
    void initialize() throws ServiceException;
        


}
