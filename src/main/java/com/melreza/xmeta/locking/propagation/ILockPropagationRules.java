package com.melreza.xmeta.locking.propagation;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * The interface definition of LockPropagationRules. LockPropagationRules's responsibilities are to 1)
 * determine what objects need to be locked for a given locking request, and 2) determine what
 * objects need to be unlocked for a given unlocking request.
 *
 * <p>Providing a LockPropagationRules facility for different metamodels allows developers to customize
 * locking accordingly with the rules of their specific metamodels.</p>
 */
public interface ILockPropagationRules {

	/**
	 * Convenience method returning the collection of objects which need to be locked as the result of
	 * the lock request for rootObjectToLock. For example, if the metamodel under consideration uses locking root
	 * semantics, then a request to lock an element that isn't actually a locking root would propagate the
	 * lock to its locking root.
	 *
	 * @param  rootObjectToLock	the object to be locked.
	 *
	 * @return  A collection of objects to be locked as a result of this request.
	 *
	 * @throws  LockPropagationRulesException
	 *									Thrown if any sort of problems prevent us from
	 *				                    calculating the objects to lock.
	 */
	public Collection         getObjectsToLock(EObject rootObjectToLock)
                                throws LockPropagationRulesException ;

	/**
	 * Returns the set of objects that need to be locked as the result of the locking of
	 * rootObjectToLock. For example, if the metamodel under consideration uses locking root
	 * semantics, then a request to lock an element that isn't actually a locking root would propagate the
	 * lock to its locking root.
	 *
	 * @param  rootObjectToLock		the object to be locked
	 * @param  inflateProxy			specifies whether proxies should be inflated to include the proxy's
	 *								contents.
	 *
	 * @return  A collection of objects to be locked as a result of this request.
	 *
	 * @throws  LockPropagationRulesException
	 *									Thrown if any sort of problems prevent us from
	 *				                    calculating the objects to lock.
	 */
	public Collection         getObjectsToLock(EObject rootObjectToLock, boolean inflateProxy)
                                throws LockPropagationRulesException ;

	/**
	 * Returns the complete set of objects which need to be locked given the initial set of objects passed in.
	 * For example, if this is a metamodel with locking root semantics, then part of this locking request would
	 * be to propagate to the lock roots of all of the individual elements given in rootObjectsToLock.
	 *
	 * @param  rootObjectsToLock	the root objects to be locked
	 *
	 * @return  A collection of objects to be locked as a result of this request.
	 *
	 * @throws  LockPropagationRulesException
	 *									Thrown if any sort of problems prevent us from
	 *				                    calculating the objects to lock.
	 */
	public Collection         getObjectsToLock(Collection rootObjectsToLock)
                                throws LockPropagationRulesException ;

	/**
	 * Returns the complete set of objects which need to be locked given the initial set of objects passed in.
	 * For example, if this is a metamodel with locking root semantics, then part of this locking request would
	 * be to propagate to the lock roots of all of the individual elements given in rootObjectsToLock.
	 *
	 * @param  rootObjectsToLock	the root objects to be locked
	 * @param  inflateProxy			specifies whether proxies should be inflated to include the proxy's
	 *								contents.
	 *
	 * @return  A collection of objects to be locked as a result of this request.
	 *
	 * @throws  LockPropagationRulesException
	 *									Thrown if any sort of problems prevent us from
	 *				                    calculating the objects to lock.
	 */
	public Collection         getObjectsToLock(Collection rootObjectsToLock, boolean inflateProxy)
                                throws LockPropagationRulesException ;

	/**
	 * Returns the set of objects which need to be unlocked as a result of unlocking rootObjectToUnlock.
	 * For example, if a metamodel is a locking root metamodel, then unlocking a non-locking root should result in propagation
	 * of the same up to the element's locking root.
	 *
	 * @param  rootObjectToUnlock	the object which begins the unlocking request
	 *
	 * @return  A collection of objects to be unlocked as a result of this request.
	 *
	 * @throws  LockPropagationRulesException
	 *									Thrown if any sort of problems prevent us from calculating
	 *				                    the objects to unlock.
	 */
	public Collection         getObjectsToUnlock(EObject rootObjectToUnlock)
                                throws LockPropagationRulesException;

	/**
	 * Returns the set of objects which need to be unlocked as a result of unlocking rootObjectsToUnlock.
	 * For example, if a metamodel is a locking root metamodel, then unlocking a non-locking root should result in propagation
	 * of the same up to the element's locking root.
	 *
	 * @param  rootObjectsToUnlock	the objects which begin the unlocking request
	 *
	 * @return  A collection of objects to be unlocked as a result of this request.
	 *
	 * @throws  LockPropagationRulesException
	 *									Thrown if any sort of problems prevent us from calculating
	 *				                    the objects to unlock.
	 */
	public Collection         getObjectsToUnlock(Collection rootObjectsToUnlock)
                                throws LockPropagationRulesException ;
}
