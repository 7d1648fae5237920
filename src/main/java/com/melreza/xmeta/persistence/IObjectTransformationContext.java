/*
 * Defines the state that an object transformation carries alongside the session date and session
 * info it inherits. It has push and pop calls for objects and for rid-to-reference-list maps, and
 * getter and setter pairs for the proxy strategy, transform cache, rid maps, proxy resolver and
 * persistence objects. It also holds a for-update option and pre-load bookkeeping keyed by EClass
 * and by rid. Only the nested PreLoadStatus has code here; everything else is left to
 * implementations.
 */
package com.melreza.xmeta.persistence;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public interface IObjectTransformationContext
    extends IOperationContext
{

    public abstract void pushObject(Object object);

    public abstract Object popObject();

    public abstract boolean isRoot();

    public abstract IProxyStrategy getProxyStrategy();

    public abstract void setProxyStrategy(IProxyStrategy proxyStrategy);

    public abstract Collection getRidsToStore();

    public abstract void setRidsToStore(Collection ridsToStore);

    public abstract ITransformCache getXformCache();

    public abstract void setXformCache(ITransformCache xformCache);

    public abstract Map getRidToPObject();

    public abstract void setRidToPObject(Map ridToPObject);

    public abstract IProxyResolver getProxyResolver();

    public abstract void setProxyResolver(IProxyResolver proxyResolver);

    public abstract boolean isUseMagicCache();

    public abstract void setUseMagicCache(boolean useMagicCache);

    public abstract IPersistence getPersistence();

    public abstract void setPersistence(IPersistence persistence);

    public abstract ProxyStrategyContext getProxyStrategyContext();

    public abstract void pushRidToReferenceListMap(Map ridToReferenceListMap);

    public abstract void popRidToReferenceListMap();

    public abstract void pushReference(String reference);

    public abstract Collection getNewRids();

    public abstract void setNewRids(Collection newRids);

    public abstract IPersistentEObjectPersistence getPersistentEObjectPersistence();

    public abstract void setPersistentEObjectPersistence(IPersistentEObjectPersistence peobjPersistence);

    public abstract Map getIntermediateObjectMap();

    public abstract boolean checkExistenceOfReferencedObjects();

    public abstract void setCheckExistenceOfReferencedObjects(boolean checkExistence);

    public abstract void setForUpdate(ForUpdateOption forUpdate);

    public abstract ForUpdateOption getForUpdate();

    /**
     * Paired with putPreLoadStatus; both key the status by EClass.
     */
    public abstract PreLoadStatus getPreLoadStatus(EClass eClass);

    public abstract void putPreLoadStatus(EClass eClass, PreLoadStatus status);

    /**
     * Declared to throw ObjectTransformerException, so callers adding pre-load objects must handle
     * that checked exception.
     */
    public abstract void addPreloadEObject(EObject eObject) throws ObjectTransformerException;

    public abstract Collection getEClassesToPreload();

    public abstract Collection getPreLoadRids(EClass eClass);

    /**
     * Pre-loaded objects are stored whole and looked up again by their rid string through
     * getPreLoadedObject.
     */
    public abstract void putPreLoadedObject(PersistentEObject pObject);

    public abstract PersistentEObject getPreLoadedObject(String rid);

    /**
     * A fixed set of two values: the constructor is private, so no other instances can exist.
     */
    public static class PreLoadStatus
    {

        public static final PreLoadStatus NEEDS_PRELOAD = new PreLoadStatus("Needs pre-load");
        public static final PreLoadStatus DOES_NOT_NEED_PRELOAD = new PreLoadStatus("Does not need pre-load");
        private String message_;


        /**
         * Returns the text given at construction, e.g. "Needs pre-load" for NEEDS_PRELOAD.
         */
        public String toString()
        {
            return message_;
        }

        /**
         * Identity comparison is enough because only the two constants exist; NEEDS_PRELOAD gives
         * true and DOES_NOT_NEED_PRELOAD gives false.
         */
        public boolean needsPreload()
        {
            return NEEDS_PRELOAD == this;
        }

        private PreLoadStatus(String message)
        {
            message_ = message;
        }
    }

}
