package com.melreza.xmeta.locking.propagation.impl;

import com.melreza.xmeta.locking.propagation.ILockPropagationRules;
import com.melreza.xmeta.locking.propagation.LockPropagationRulesException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>An abstract implementation of LockPropagationRules. This abstract class performs the toplevel
 * execution of LockPropagationRules, and expects subclasses to implement the determineObjectsToLock(EObject, Collection, boolean)
 * and determineObjectsToUnlock(EObject, Collection) methods to determine what objects in the object graph
 * need to be locked and unlocked, respectively, based on a given lock request.</p>
 *
 * <p>Typical usage is to make an AbstractLockPropagationRules subclass which contains the appropriate facilities for determining locks
 * to be made for a particular metamodel.</p>
 *
 */

public abstract class AbstractLockPropagationRules implements ILockPropagationRules {

		/**
		 * Determines what objects need to be added to ret given the current target eObject.
		 *
		 * @param  eObject			The "current" EObject whose relation to ret is under scrutiny
		 * @param  ret				The objects currently deemed to need locking. This collection is continually added to by
		 *							this method.
		 * @param  inflateProxy		Whether or not to consider whether proxies have children that should be considered for locking.
		 *
		 * @throws LockPropagationRulesException
		 * 							Thrown if any sort of problems prevent us from determining the objects
		 *							to lock as a result of this lock request.
		 */
		protected abstract void   determineObjectsToLock(EObject eObject, Collection ret, boolean inflateProxy) throws LockPropagationRulesException ;

	   /**
		* Determines what objects need to be added to ret given the current target eObject.
		*
		* @param  eObject			The "current" EObject whose relation to ret is under scrutiny
		* @param  ret					The objects currently deemed to need unlocking. This collection is continually added to by
		*								this method.
		*
		* @throws LockPropagationRulesException
		* 								Thrown if any sort of problems prevent us from determining the objects
		*								to unlock as a result of this unlock request.
		*/
	    protected abstract void   determineObjectsToUnlock(EObject eObject, Collection ret) throws LockPropagationRulesException ;

	    /**
	     * The single-object and collection forms without the flag both inflate proxies by default.
	     */
	    public Collection getObjectsToLock(EObject rootObjectToLock) throws LockPropagationRulesException {
	    	return getObjectsToLock(rootObjectToLock, true);
	    }
	    
	    /**
	     * The single object is wrapped in a list so both forms share one path and return the same
	     * kind of result.
	     */
	    public Collection getObjectsToLock(EObject rootObjectToLock, boolean inflateProxy) throws LockPropagationRulesException {
	    	Collection c = new ArrayList();
	    	c.add(rootObjectToLock);
	    	return getObjectsToLock_(c, inflateProxy);
	    }
	    
	    public Collection getObjectsToLock(Collection rootObjectsToLock) throws LockPropagationRulesException {
	    	return getObjectsToLock(rootObjectsToLock, true);
	    }
	    
	    public Collection getObjectsToLock(Collection rootObjectsToLock, boolean inflateProxy) throws LockPropagationRulesException {
	    	return getObjectsToLock_(rootObjectsToLock, inflateProxy);
	    }
	    
	    public Collection getObjectsToUnlock(EObject rootObjectToUnlock) throws LockPropagationRulesException {
	    	Collection c = new ArrayList();
	    	c.add(rootObjectToUnlock);
	    	return getObjectsToUnlock_(c);
	    }
	    
	    public Collection getObjectsToUnlock(Collection rootObjectsToUnlock) throws LockPropagationRulesException {
	    	return getObjectsToUnlock_(rootObjectsToUnlock);
	    }
	    
	    
	    /**
	     * Results go into a HashSet, so an object reached from several roots is reported once.
	     * Elements that are not EObjects are skipped silently, and an empty input yields an empty
	     * set.
	     */
	    protected Collection getObjectsToLock_(Collection rootObjectsToLock, boolean inflateProxy) throws LockPropagationRulesException {
	    	Collection ret = new HashSet();
	    	for(Iterator it = rootObjectsToLock.iterator(); it.hasNext();) {
	    		Object o = it.next();
	    		if(o instanceof EObject) {
	    			getObjectsToLock_((EObject)o, ret, inflateProxy);
	    		}
	    	}
	    	return ret;
	    }
	    
	    /**
	     * Unlocking follows the same rules as locking: results are deduplicated, elements that are
	     * not EObjects are ignored, and there is no proxy flag.
	     */
	    protected Collection getObjectsToUnlock_(Collection rootObjectsToUnlock) throws LockPropagationRulesException {
	    	Collection ret = new HashSet();
	    	for(Iterator it = rootObjectsToUnlock.iterator(); it.hasNext();) {
	    		Object o = it.next();
	    		if(o instanceof EObject) {
	    			getObjectsToUnlock_((EObject)o, ret);
	    		}
	    	}
	    	return ret;
	    }
	    
		/**
		 * Single hook for each root object; the subclass adds to the shared result set and may
		 * recurse.
		 */
		private void getObjectsToLock_(EObject eObject, Collection ret, boolean inflateProxy) throws LockPropagationRulesException {
			determineObjectsToLock(eObject, ret, inflateProxy);
		}
		
		private void getObjectsToUnlock_(EObject eObject, Collection ret) throws LockPropagationRulesException {
			determineObjectsToUnlock(eObject, ret);
		}
		
	
}
