package com.melreza.xmeta.locking.propagation.impl.containment;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.LockingRootInconsistentException;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.locking.propagation.LockPropagationRulesException;
import com.melreza.xmeta.locking.propagation.impl.AbstractLockPropagationRules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Locking roots lock themselves, objects locked by a root lock that root, and anything else locks
 * itself plus its whole containment subtree.
 */
public class ContainmentLockPropagationRules extends AbstractLockPropagationRules {

	/*
	 * (non-Javadoc)
	 * @see com.melreza.xmeta.locking.propagation.impl.AbstractLockPropagationRules#determineObjectsToLock
	 */
	protected void determineObjectsToLock(EObject eObject, Collection objectsToLock, boolean inflateProxy) throws LockPropagationRulesException {

		EObject lockingRoot;
		
		// A locking root is locked by itself
		if(XMetaClassAnnotationUtils.isRootOfLocking(eObject)) {
			objectsToLock.add(eObject);
		}
		else if(XMetaClassAnnotationUtils.isLockedByRoot(eObject)) {
			try {
				lockingRoot = ECoreUtils.getLockingRoot(eObject);
			} catch (LockingRootInconsistentException e) {
				// A locking root that cannot be resolved consistently aborts the whole request,
				// with the original as the cause.
				throw new LockPropagationRulesException(e);
			}
			objectsToLock.add(lockingRoot);
		}
		else if(!ECoreUtils.isProxy(eObject) || inflateProxy) {
			EList list = eObject.eContents();
			// Add this object, then recurse into a copy of its contents
			objectsToLock.add(eObject);
			// Iterates over a snapshot of the contents, so the recursion does not walk the live
			// containment list while it runs.
			for(Iterator it = new ArrayList(list).iterator(); it.hasNext();) {
				EObject o = (EObject)it.next();
				determineObjectsToLock(o, objectsToLock, inflateProxy);
			}
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see com.melreza.xmeta.locking.propagation.impl.AbstractLockPropagationRules#determineObjectsToUnlock
	 */
	protected void determineObjectsToUnlock(EObject eObject, Collection objectsToUnlock) throws LockPropagationRulesException {
		// Like locking, except that proxies are always traversed and the
		// containers of the unlocked object are unlocked as well.
		EObject lockingRoot = null;
		EObject unlockTraverser = null;
		
		// A locking root is unlocked by itself
		if(XMetaClassAnnotationUtils.isRootOfLocking(eObject)) {
			objectsToUnlock.add(eObject);
			unlockTraverser = eObject;
		}
		else if(XMetaClassAnnotationUtils.isLockedByRoot(eObject)) {
			try {
				lockingRoot = ECoreUtils.getLockingRoot(eObject);
			} catch (LockingRootInconsistentException e) {
				throw new LockPropagationRulesException(e);
			}
			objectsToUnlock.add(lockingRoot);
			unlockTraverser = lockingRoot;
		}
		else {
			EList list = eObject.eContents();
			// Add this object, then recurse into its contents
			objectsToUnlock.add(eObject);
			// Walks the live contents list directly, unlike the locking path, which copies it
			// first.
			for(Iterator it = list.iterator(); it.hasNext();) {
				EObject o = (EObject)it.next();
				determineObjectsToUnlock(o, objectsToUnlock);
			}
			unlockTraverser = eObject;
		}
		
		// Also unlock all ancestors of the unlocked object
		for(EObject eContainer = unlockTraverser.eContainer(); eContainer != null; eContainer = eContainer.eContainer()) {
			objectsToUnlock.add(eContainer);
		}
	}
}
