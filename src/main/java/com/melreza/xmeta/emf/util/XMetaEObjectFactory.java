/*
 * Creates EMF objects and binds each to an XMeta store. Both public paths first resolve an
 * EPackage by its namespace URI in the global package registry, then look up the EClass by name.
 * The package's own factory creates the instance. The object's XMetaEStoreImpl then receives the
 * owner URI and a state: INFLATED for full objects, or PROXY for proxies, which also keep the lock
 * option used when they are later inflated. Lookup failures and a store of the wrong type end in
 * an EObjectFactoryException.
 */
package com.melreza.xmeta.emf.util;

import java.text.MessageFormat;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreState;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStoreEObjectImpl;

public class XMetaEObjectFactory
{
    private static Logger logger_ = Logger.getLogger(XMetaEObjectFactory.class);

    /**
     * An unregistered packageUri gives a null package, and getEClass turns that into an exception,
     * so this method never reaches the factory with a null package.
     */
    public static EObject createEObject(String uri, String packageUri, String className) 
        throws EObjectFactoryException
    {
        EPackage ePackage = getEPackage(packageUri);
        EClass eClass = getEClass(ePackage, className);
        return createEObject(uri, ePackage, eClass);
    }
	
    public static EObject createEObject(String uri, EPackage ePackage, EClass eClass) 
        throws EObjectFactoryException
    {
        EObject eObject = factoryCreateEObject(ePackage, eClass);

        // Only store-backed instances are configured. Any other object is returned untouched, with
        // just a debug log, so the caller gets a plain EObject with no owner URI or state.
        if (eObject instanceof EStoreEObjectImpl)
        {
            InternalEObject.EStore eStore = ((EStoreEObjectImpl)eObject).eStore();
            if (eStore instanceof XMetaEStoreImpl)
            {
                XMetaEStoreImpl xmetaEStore = (XMetaEStoreImpl)eStore;
                xmetaEStore.setOwnerURI(uri);
                xmetaEStore.setState(XMetaEStoreState.INFLATED);
            }
            else
            {
                // The object is store-backed but uses a foreign store, which this code cannot set
                // an owner or state on, so creation fails rather than return a half-configured
                // object.
                String msg = MessageFormat.format(
                    "Created eStore of a class={0} is invalid. Expected class={1}",
                    new Object[] {eStore.getClass().getName(),
                        XMetaEStoreImpl.class.getName()});
                logger_.error(msg);
                throw new EObjectFactoryException(msg);
            }
        }
        else
        {
            // this is possibly a dynamic EPackage
            logger_.debug("Created " + eClass.getName() +
                " instance from dynamic pkg=" + ePackage.getNsURI());
        }
		
        return eObject;
    }

    public static XMetaEStoreEObjectImpl createEObjectProxy(String uri, String packageUri, String className,
		ForUpdateOption inflateForUpdate) throws EObjectFactoryException
    {
        EPackage ePackage = getEPackage(packageUri);
        EClass eClass = getEClass(ePackage, className);
        return createEObjectProxy(uri, ePackage, eClass, inflateForUpdate);
    }
	
    /**
     * @param uri        uri of an instance. This URI should match the given
     * ePackage/eClass combination          
     * @param inflateForUpdate indicates what kind of lock should be established
     * when an object is inflated      
     * @return proxy instance
     */
    public static XMetaEStoreEObjectImpl createEObjectProxy(String uri, EPackage ePackage,
		  EClass eClass, ForUpdateOption inflateForUpdate)
        throws EObjectFactoryException
    {
        // Unlike createEObject, a proxy must be the XMetaEStoreEObjectImpl subclass, because the
        // proxy state lives in its store. Any other generated or dynamic instance is rejected
        // here.
        EObject eObject = factoryCreateEObject(ePackage, eClass);
        if (!(eObject instanceof XMetaEStoreEObjectImpl)) {
            String msg = MessageFormat.format("Factory created object of class={0} "+
                "is not an instanceof XMetaEStoreEObjectImpl. Please re-generate "+
                "the model code with the correct genmodel settings. These settings "+
                "include reflectiveDelegation and rootExtendsClass.",
                new Object[] {eClass.getName()});
            logger_.error(msg);
            throw new EObjectFactoryException(msg);
        }
		
        XMetaEStoreEObjectImpl xmetaObject = (XMetaEStoreEObjectImpl)eObject;
		
        InternalEObject.EStore eStore = xmetaObject.eStore();
        if (eStore instanceof XMetaEStoreImpl) {
            XMetaEStoreImpl xmetaEStore = (XMetaEStoreImpl)eStore;
            // The owner URI, the PROXY state and the update option are all set on the same store
            // before the proxy is returned, so the object holds everything it needs to inflate
            // itself later.
            xmetaEStore.setOwnerURI(uri);
            xmetaEStore.setState(XMetaEStoreState.PROXY);
            xmetaEStore.setInflateForUpdate(inflateForUpdate);
        }
        else {
            String msg = MessageFormat.format(
                "Created eStore of a class={0} is invalid. Expected class={1}",
                new Object[] {eStore.getClass().getName(), XMetaEStoreImpl.class.getName()});
            logger_.error(msg);
            throw new EObjectFactoryException(msg);
        }
		
        return xmetaObject;
    }
	
    private static EObject factoryCreateEObject(EPackage ePackage,
        EClass eClass)
        throws EObjectFactoryException
    {
        // The factory comes from the package, so the concrete Java type of the result depends on
        // how that package's model code was generated.
        EFactory factory = ePackage.getEFactoryInstance();
        return factory.create(eClass);
    }
	
    private static EClass getEClass(EPackage ePackage, String className)
		throws EObjectFactoryException
    {
        // A null package here means the namespace URI had no registry entry.
        if (ePackage == null) {
            throw new EObjectFactoryException("EClassifier is NULL!");
        }
        EClassifier eclassifier = ePackage.getEClassifier(className);
        if (eclassifier == null) {
            String msg =  "Can't getEClass: Classifier is " +
                "NULL for class " + className;
            logger_.error(msg);
            throw new EObjectFactoryException(msg);
        }
        // A classifier can also be a data type, which cannot be instantiated through the factory
        // as an object, so only EClass results pass.
        if (!(eclassifier instanceof EClass)) {
            String msg =  "Can't getEClass: Classifier not EClass " +
                "for class " + className;
            logger_.error(msg);
            throw new EObjectFactoryException(msg);
        }
        return (EClass)eclassifier;
    }
	
    private static EPackage getEPackage(String packageUri) {
        // This is a global, shared registry lookup. It returns null rather than throwing when
        // nothing is registered under the URI.
        return EPackage.Registry.INSTANCE.getEPackage(packageUri);
    }
}
