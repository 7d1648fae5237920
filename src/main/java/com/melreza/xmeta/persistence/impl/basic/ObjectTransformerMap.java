package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.persistence.impl.IObjectTransformer;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.concrete.ConcreteObjectTransformer;
import com.melreza.xmeta.persistence.impl.reflective.ecore.ReflectivePersistentEObject;
import com.melreza.xmeta.persistence.util.INotifyingPackageRegistry;
import com.melreza.xmeta.persistence.util.IPackageNotificationListener;
import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.RIDException;
import com.melreza.xmeta.util.id.RIDUtils;
import com.melreza.xmeta.util.id.UnresolvableRIDException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Manages object transformation. Provides access to objects used to sync the
 * EMF form of an object with the persistent form of the object. Since multiple
 * transformations are possible, this class maintains a list of available
 * transformers. Clients can use the methods in this class to retrieve an
 * appropriate object transformer for a collection or particulat EObject.
 * 
 */
public class ObjectTransformerMap implements IPackageNotificationListener
{
    /**
     * Chooses between the default transformer and the concrete transformer for each EClass or
     * persistent object.
     */
    private static Logger logger_ = Logger.getLogger(ObjectTransformerMap.class);
    private IObjectTransformer defaultObjectTransformer_;
    // Concrete object transformer is always available to handle
    // classes when it becomes necessary.
    private IObjectTransformer concreteObjectTransformer_ = new ConcreteObjectTransformer();
    private IRIDResolver ridResolver_;
    // cache classes that are stored in the concrete schema
    //
    // these classes do not have to be initializued just saved as persistent classes
    private Map classesInConcreteSchema_ = new HashMap();

    public void initialize(IPackageRegistry registry)
    {
        // if this registry is a notifying registry then it must be registered
        // as a notification listener to be able to process packages as they become
        // available
        if (registry instanceof INotifyingPackageRegistry)
            ((INotifyingPackageRegistry)registry).addListener(this);
        // A failed resolver lookup is only logged; getPersistentClass(String) then throws until a
        // resolver is set.
        try
        {
            ridResolver_ = registry.getRIDResolver();
        }
        catch (RegistryException e)
        {
            logger_.error("Unable to initialize RID resolver", e);
        }
        Collection packages = registry.getAllPackages();
        // we need the hidden packages in this case.
        packages.addAll(registry.getAllHiddenPackages());
        for (Iterator it = packages.iterator(); it.hasNext();)
            processPackage((EPackage) it.next());
    }

    public void packageRegistered(EPackage newPackage) throws RegistryException
    {
        processPackage(newPackage);
    }

    public void packageUnregistered(EPackage oldPackage)
    {
    }

    /**
     * Does not record a transformer per class; it only works out each class's choice and logs it,
     * plus a warning when a package mixes concrete and dynamic classes.
     */
    private void processPackage(EPackage pkg)
    {
        // simplistic approach. If we find one class which has a persistent class defined,
        // then we will assume that all classes use the generated schema. Otherwise, they
        // will all use the dynamic schema.
        boolean usesConcreteSchema = false;
        EList classifiers = pkg.getEClassifiers();
        for (Iterator cit = classifiers.iterator(); cit.hasNext();)
        {
            EClassifier classifier = (EClassifier) cit.next();
            if (classifier instanceof EClass)
            {
                EClass eClass = (EClass) classifier;
                // default is the reflective persistent class
                Class persistentClass = ReflectivePersistentEObject.class;
                // Stays empty, used only in the debug message, if the class code cannot be
                // derived.
                String classCode = "";
                try
                {
                    classCode = RIDUtils.getIdentifierCodeForClass(eClass);
                }
                catch (RIDException e)
                {
                    logger_.error(
                        "Unexpected situation while processing package "
                            + pkg.getNsURI()
                            + ". Failed to get valid ridPart. "
                            + e.toString());
                }
                // May still be null here if processing happens before setDefaultObjectTransformer,
                // in which case the debug log below throws NullPointerException.
                IObjectTransformer xform = defaultObjectTransformer_;
                if (isStoredInConcreteSchema(eClass))
                {
                    xform = concreteObjectTransformer_;
                    persistentClass = getPersistentClass(eClass);
                    usesConcreteSchema = true;
                }
                // this is the case where some classes use the concrete schema and some
                // use the dynamic schema.
                else if (usesConcreteSchema)
                {
                    logger_.error(
                        "Unexpected situation while processing package "
                            + pkg.getNsURI()
                            + ". Some classes "
                            + " will use generated schema while others will "
                            + " use dynamic schema.");
                }

                if (logger_.isDebugEnabled())
                    logger_.debug(
                        "Class "
                            + eClass.getName()
                            + " with RID portion "
                            + classCode
                            + " will use persistent class "
                            + persistentClass.getName()
                            + " and object transformer "
                            + xform.getClass().getName());
            }
        }

        if (usesConcreteSchema)
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug(
                    "Package " + pkg.getNsURI() + " will use generated schema.");
            }
        }
        else
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug(
                    "Package " + pkg.getNsURI() + " will use dynamic schema.");
            }
        }

    }

    /**
     * Never returns null: when no generated class exists it falls back to
     * ReflectivePersistentEObject.
     */
    public Class getPersistentClass(EClass eClass)
    {
        Class clazz = loadPersistentClass(eClass);
        if (clazz == null) {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Using reflective object transformer for eClass "+eClass.getName());
            }
            clazz = ReflectivePersistentEObject.class;
        }

        return clazz;
    }

    /**
     * The persistent class name comes from NameGenerator; a ClassNotFoundException means the class
     * uses the dynamic schema and yields null.
     */
    private Class loadPersistentClass(EClass eClass)
    {
        String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eClass); 
        Class clazz = null;
        // get the persistent class, if it exists.
        try
        {
            clazz = Class.forName(persistentClassName);
        }
        catch (ClassNotFoundException e1)
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug(
                    "Persistent class "
                        + persistentClassName
                        + "not found.");
            }
        }
        return clazz;
    }

    /**
     * Get the default object transformer for an object.
     * 
     * @param e The object for which the transformer has to be returned
     * @return An object transformer
     */
    public IObjectTransformer getObjectTransformerForObject(EObject e)
    {
        IObjectTransformer ret = defaultObjectTransformer_;
        if (isStoredInConcreteSchema(e))
        {
            ret = concreteObjectTransformer_;
        }
        return ret;
    }

    /**
     * Check if the object is stored in the concrete schema.
     * 
     * @param e The object which has to be checked.
     * @return True if the object is stored in the concrete schema, false otherwise
     */
    public boolean isStoredInConcreteSchema(EObject e)
    {
        return isStoredInConcreteSchema(e.eClass());
    }

    /**
     * Check if objects corresponding to the given EClass are stored in the concrete schema.
     * 
     * @param e The eclass for which the check has to be done
     * @return True if the objects for the given EClass are stored in the concrete schema
     */
    public boolean isStoredInConcreteSchema(EClass e)
    {
        // Positive results are cached, so Class.forName runs once per concrete class but on every
        // call for dynamic classes.
        if (classesInConcreteSchema_.containsKey(e))
            return true;
        Class clazz = loadPersistentClass(e);
        boolean result = (clazz != null);

        if (result)
            classesInConcreteSchema_.put(e, null);

        return result;
    }

    /**
     * Get the persistent class for a RID.
     * 
     * @param rid The rid for which the persistent class has to be returned
     * @return The persistent class corresponding to the given RID, or null if none exists
     * @exception RIDException
     */
    public Class getPersistentClass(String rid) throws RIDException
    {
        // Throws rather than returning null so callers can tell a missing resolver apart from a
        // class with no persistent form.
        if (ridResolver_ == null)
        {
            throw new UnresolvableRIDException("RID resolver implementation not initialized");
        }

        // get the eClass from the rid
        EClass eClass = ridResolver_.getEClassFromRid(rid);

        // Unlike getPersistentClass(EClass), this returns null rather than the reflective
        // fallback.
        Class pClass = loadPersistentClass(eClass);
        if (pClass == null)
        {
            logger_.warn("Persistent class not found for RID " + rid);
        }
        return pClass;
    }

    /**
     * Return the default object transformer.
     * 
     * @return The default object transformer
     */
    public IObjectTransformer getDefaultObjectTransformer()
    {
        return defaultObjectTransformer_;
    }

    /**
     * Set default object transformer.
     * 
     * @param defaultObjectTransformer The default object transformer which has to be set
     */
    public void setDefaultObjectTransformer(IObjectTransformer defaultObjectTransformer)
    {
        defaultObjectTransformer_ = defaultObjectTransformer;
    }

    /**
     * Get the object transformer which is appropriate for the given persistent object.
     * 
     * @param pobject The persistent object for which the transformer must be returned
     * @return The object transformer for the object
     */
    public IObjectTransformer getObjectTransformerForObject(PersistentEObject pobject)
    {
        IObjectTransformer ret = defaultObjectTransformer_;
        // Any persistent object that is not reflective is treated as a concrete one.
        if (!(pobject instanceof ReflectivePersistentEObject))
        {
            ret = concreteObjectTransformer_;
        }
        if (logger_.isDebugEnabled())
        {
            logger_.debug(
                "Object transformer for persistent object "
                    + pobject.getClassName()
                    + " is "
                    + ret.getClass().getName());
        }
        return ret;
    }

    /**
     * Initialize transformers. Will be done by initialize on transformers themselves.
     */
    public void initializeTransformers()
    {
        if (logger_.isDebugEnabled())
            logger_.debug("Initializing object transformers");
        // setDefaultObjectTransformer must be called first, or this throws NullPointerException.
        defaultObjectTransformer_.initialize();
        concreteObjectTransformer_.initialize();
    }
}
