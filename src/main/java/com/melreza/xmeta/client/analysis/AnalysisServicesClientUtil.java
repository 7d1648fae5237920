package com.melreza.xmeta.client.analysis;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.EmfUtilityFactory;
import com.melreza.xmeta.emf.util.GeneratedEPackageInitializationException;
import com.melreza.xmeta.emf.util.IGeneratedEPackageInitializer;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EPackage;

/**
 * This class provides utility methods for use by client code when working with
 * analysis services.
 */
public class AnalysisServicesClientUtil
{
    private static final Logger logger_ =
        Logger.getLogger(AnalysisServicesClientUtil.class.getName());

    /**
     * Initialize the Analysis model package.
     *
     * @throws ServiceException
     */
    public static void doClientInitialization()
        throws ServiceException
    {
        // initialize EMF runtime
        ECoreUtils.initializeXMetaRuntime();

        // initialize generated EPackage classes
        try
        {
            // Failures from creating the initializer and from running it are both reported as
            // ServiceException with the same message.
            IGeneratedEPackageInitializer initializer = EmfUtilityFactory.createGeneratedEPackageInitializer();

            initializer.initializeGeneratedEPackages();
        }
        catch (EmfUtilityException exc)
        {
            throw new ServiceException("Error initializing generated EPackage classes.", exc);
        }
        catch (GeneratedEPackageInitializationException exc)
        {
            throw new ServiceException("Error initializing generated EPackage classes.", exc);
        }

        // access the analysis package instance so that the model gets initialized
        EPackage epkg = XMetaAnalysisPackage.eINSTANCE;

        // The package is read before this check on purpose; that access is what initializes the
        // model, so it must stay even when FINE logging is off.
        if (logger_.isLoggable(Level.FINE))
            logger_.fine("Initialized " + epkg.getNsURI());
    }
}
