package com.melreza.xmeta.binding.analysis.importexport.impl;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.importexport.ExportBusinessFactoryFactory;
import com.melreza.xmeta.binding.analysis.importexport.IExportBinding;
import com.melreza.xmeta.binding.analysis.importexport.IExportBusinessFactory;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.importexport.IExportBusiness;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Provides the default IExportBinding implementation to be used for communicating
 * the export method invocations to their business method implementations.
 * 
 *
 */
public class ExportBusinessBinding implements IExportBinding
{

    private static final Logger logger_ = Logger.getLogger( ExportBusinessBinding.class );
    
    /**
     * Null until initialize runs and again after release; any retrieve call made outside that
     * window fails with NullPointerException.
     */
    private IExportBusiness exportBusiness_ = null; 
    private IBusinessReleaser releaser_ = null;
    
    /**
     * Initialize the binding implementation.  This must be called before the binding
     * is used.
     * 
     * @throws ServiceException
     */
    public void initialize() throws ServiceException
    {
        // The factory comes from ExportBusinessFactoryFactory, so which factory and service are
        // used is decided there, not here.
        IExportBusinessFactory factory = ExportBusinessFactoryFactory.createExportBusinessFactory();
        exportBusiness_ = factory.createExportBusiness();
        // The releaser is obtained after the business object; if createExportBusiness throws,
        // releaser_ stays null and release would then fail.
        releaser_ = factory.createBusinessReleaser();
    }

    /**
     * Release any system resources held by the binding implementation.  
     * 
     * @throws ServiceException
     */
    public void release() throws ServiceException
    {
        // Release must follow a successful initialize, since it dereferences releaser_; a second
        // release call without re-initializing throws NullPointerException.
        releaser_.release( exportBusiness_ );
        // Both fields are cleared so the binding must be initialized again before reuse.
        exportBusiness_ = null;
        releaser_ = null;
    }

    /** 
     * Invokes the business method implementation for retrieving the export objects 
     * represented by the specified rids.  The export objects are returned. 
     * 
     * @see com.melreza.xmeta.binding.analysis.importexport.IExportBinding#retrieveExportObjects(EObjectMemento, List)
     */
    public List retrieveExportObjects( EObjectMemento options, List objectRids )
    		throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try 
        {
            return exportBusiness_.retrieveExportObjects( options, objectRids );
        } 
        catch (RemoteException e) 
        {
            // Only the remote exception's message is carried into
            // AnalysisServiceOperationException; the full cause and stack trace survive only in
            // the log entry.
            String msg = e.getMessage(); 
            logger_.error( msg, e );
            // Checked analysis, data-access and usage exceptions from the business call are not
            // caught and pass through unchanged; only transport-level RemoteException is
            // translated.
            throw new AnalysisServiceOperationException( msg );
        }
    }


    /** 
     * Delegates to the business method implementation for retrieving the export objects 
     * represented by the specified folder instance rid.  The export objects are returned. 
     * 
     * @see com.melreza.xmeta.binding.analysis.importexport.IExportBinding#retrieveExportObjects(EObjectMemento, String)
     */
    public List retrieveExportObjects( EObjectMemento options, String folderInstance ) 
    		throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try
        {
            return exportBusiness_.retrieveExportObjects( options, folderInstance );
        } 
        catch (RemoteException e) 
        {
            String msg = e.getMessage(); 
            logger_.error( msg, e );
            throw new AnalysisServiceOperationException( msg );
        }
    }


    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IExportBinding#retrieveExportObjectsXMI(EObjectMemento, List)
     */
    public byte[] retrieveExportObjectsXMI( EObjectMemento options, List objectRids )
    		throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try 
        {
            return exportBusiness_.retrieveExportObjectsXMI( options, objectRids );
        } 
        catch (RemoteException e) 
        {
            String msg = e.getMessage(); 
            logger_.error( msg, e );
            throw new AnalysisServiceOperationException( msg );
        }
    }

    
    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IExportBinding#retrieveExportObjectsXMI(EObjectMemento, String)
     */
    public byte[] retrieveExportObjectsXMI( EObjectMemento options, String folderInstance )
    		throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try 
        {
            return exportBusiness_.retrieveExportObjectsXMI( options, folderInstance );
        } 
        catch (RemoteException e) 
        {
            String msg = e.getMessage(); 
            logger_.error( msg, e );
            throw new AnalysisServiceOperationException( msg );
        }
    }
}
