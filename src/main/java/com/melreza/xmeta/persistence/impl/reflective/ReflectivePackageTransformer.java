/*
 * Converts an EPackage into a PersistentEPackage holding its namespace URI and its XMI text, and
 * converts it back again, using the static XMI converters of AbstractPackageRegistry. The class
 * holds no state beyond the static logger, so one instance can serve any number of calls. In both
 * directions a RegistryException is logged at debug and rethrown inside a
 * PersistenceManagerException whose message carries the package URI.
 */
package com.melreza.xmeta.persistence.impl.reflective;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.impl.IPackageTransformer;
import com.melreza.xmeta.persistence.impl.PersistentEPackage;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package transformer does the following:
 * Converts an Ecore EPackage to its persistent XMI representation
 * and vice-versa.
 *
 */
public class ReflectivePackageTransformer implements IPackageTransformer {
    

    private static Logger logger_
                = Logger.getLogger(ReflectivePackageTransformer.class);

    /**
     * Transforms an EPackage to a PersistentEPackage
     * @param ePkg EPackage object to transform
     *
     */
    public PersistentEPackage ecoreToPerisistentEcore(EPackage ePkg) throws PersistenceManagerException {
        if (logger_.isDebugEnabled()) {
            logger_.debug("ecoreToPerisistentEcore: " + ePkg);
        }
        String xmi=null;
        try {
            // If serialization fails, ePkg.getNsURI() below is still called to build the message.
            xmi = AbstractPackageRegistry.convertEPackageToXMI(ePkg);
        } catch (RegistryException e) {
            String msg="Can't transform ePackage URI=" + ePkg.getNsURI() + " to PersistentEPackage";
            // Called without an isDebugEnabled check; the cause is logged only at debug level, but
            // the rethrown exception always carries it.
            logger_.debug(msg,e);
            throw new PersistenceManagerException(msg,e);
        }
        PersistentEPackage pp=new PersistentEPackage();
		// The URI comes from the live EPackage, not from the XMI, so the two stored fields are set
		// independently.
		pp.setUri(ePkg.getNsURI());
		pp.setXml(xmi);
        if (logger_.isDebugEnabled()) {
            logger_.debug("ecoreToPerisistentEcore: " + ePkg + " returns: " + pp);
        }
		return pp;
    }

    /**
     * Transforms a PersistentEPackage to an EPackage
     * @param pPkg PersistentEPackage to transform
     *
     */
    public EPackage persistentEcoreToEcore(PersistentEPackage pPkg) throws PersistenceManagerException {
        if (logger_.isDebugEnabled()) {
            logger_.debug("persistentEcoreToEcore: " + pPkg);
        }
        EPackage ep=null;
        try {
            // Only the stored XMI is parsed; the stored URI appears only in the error message
            // below, so an EPackage whose nsURI differs from the stored URI is returned unchanged.
            ep = AbstractPackageRegistry.convertXMIToEPackage(pPkg.getXml());
        } catch (RegistryException e) {
            String msg="Can't transform persistentEPackage URI=" + pPkg.getUri() + " to EPackage";
            logger_.debug(msg,e);
            // Any RegistryException surfaces to callers only as a PersistenceManagerException, so
            // they need to catch just that single type.
            throw new PersistenceManagerException(msg,e);
        }
        if (logger_.isDebugEnabled()) {
            logger_.debug("persistentEcoreToEcore: " + pPkg + " returns: " + ep);
        }
        return ep;
    }

}
