/*
 * Forwards import calls to a remote import business object. initialize gets a factory from
 * ImportBusinessFactoryFactory, then takes the business object and its releaser from it. Each
 * invokePersist overload then hands its arguments straight to that object. release gives the
 * object back through the releaser and clears both fields. Calls must run as initialize, any
 * number of invokePersist, then release once. Before initialize or after release, the business
 * field is null and a call throws NullPointerException. The overloads differ by input: options as
 * a memento or as ImportOptions, data as XMI bytes or a Vector of mementos. Memento options return
 * a String; ImportOptions return an IImportStatus.
 */
package com.melreza.xmeta.binding.analysis.importexport.impl;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.analysis.importexport.IImportStatus;
import com.melreza.xmeta.analysis.importexport.ImportOptions;
import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.importexport.IImportBinding;
import com.melreza.xmeta.binding.analysis.importexport.IImportBusinessFactory;
import com.melreza.xmeta.binding.analysis.importexport.ImportBusinessFactoryFactory;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.analysis.importexport.IImportBusiness;

import java.rmi.RemoteException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Provides the default IImportBinding implementation to be used for communicating
 * the import method invocations to their business method implementations.
 * 
 *
 */
public class ImportBusinessBinding implements IImportBinding
{

    private static final Logger logger_ = Logger.getLogger( ImportBusinessBinding.class );
    
    /**
     * Set by initialize and reset to null by release; every invokePersist overload reads it.
     */
    private IImportBusiness importBusiness_ = null; 
    /**
     * Comes from the same factory as importBusiness_, so the two are always set and cleared
     * together.
     */
    private IBusinessReleaser releaser_ = null;

    /**
     * Initialize the binding implementation.  This must be called before the binding
     * is used.
     * 
     * @throws ServiceException
     */
    public void initialize() throws ServiceException
    {
        IImportBusinessFactory factory = ImportBusinessFactoryFactory.createImportBusinessFactory();
        importBusiness_ = factory.createImportBusiness();
        // The releaser is requested after the business object, so if creating the business object
        // throws, releaser_ keeps its earlier value.
        releaser_ = factory.createBusinessReleaser();
    }


    /**
     * Release any system resources held by the binding implementation.  
     * 
     * @throws ServiceException
     */
    public void release() throws ServiceException
    {
        // Assumes initialize ran; a second release throws NullPointerException, because releaser_
        // was cleared the first time.
        releaser_.release( importBusiness_ );
        importBusiness_ = null;
        releaser_ = null;
    }


    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IImportBinding#invokePersist(EObjectMemento, byte[])
     */
    public String invokePersist( EObjectMemento options, byte[] importXmi ) 
    		throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try 
        {
            // Only RemoteException is translated here; the declared analysis, data-access and
            // usage exceptions from the business object pass through unchanged.
            return importBusiness_.invokePersist( options, importXmi );
        } 
        catch (RemoteException e) 
        {
            String msg = e.getMessage(); 
            logger_.error( msg, e );
            // The remote failure is logged with its stack trace, but only its message text reaches
            // the caller. The new exception is built from the message alone, with no cause.
            throw new AnalysisServiceOperationException( msg );
        }
    }


    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IImportBinding#invokePersist(EObjectMemento, Vector)
     */
    public String invokePersist( EObjectMemento options, Vector mementos )
    		throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try 
        {
            // Same remote call and error mapping as the byte-array overload, with the content sent
            // as mementos.
            return importBusiness_.invokePersist( options, mementos );
        } 
        catch (RemoteException e) 
        {
            String msg = e.getMessage(); 
            logger_.error( msg, e );
            throw new AnalysisServiceOperationException( msg );
        }
    }


    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IImportBinding#invokePersist(com.melreza.xmeta.analysis.importexport.ImportOptions, byte[])
     */
    public IImportStatus invokePersist( ImportOptions options, byte[] importXmi ) 
    		throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try 
        {
            // ImportOptions in place of a memento give back an IImportStatus instead of a String.
            return importBusiness_.invokePersist( options, importXmi );
        } 
        catch (RemoteException e) 
        {
            String msg = e.getMessage(); 
            logger_.error( msg, e );
            throw new AnalysisServiceOperationException( msg );
        }
    }


    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IImportBinding#invokePersist(com.melreza.xmeta.analysis.importexport.ImportOptions, Vector)
     */
    public IImportStatus invokePersist( ImportOptions options, Vector mementos )
    		throws AnalysisServiceException, DataAccessException, InvalidUsageException
    {
        try 
        {
            // Same translation of RemoteException as the other overloads.
            return importBusiness_.invokePersist( options, mementos );
        } 
        catch (RemoteException e) 
        {
            String msg = e.getMessage(); 
            logger_.error( msg, e );
            throw new AnalysisServiceOperationException( msg );
        }
    }

}
