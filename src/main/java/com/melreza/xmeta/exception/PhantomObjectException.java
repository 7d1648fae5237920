package com.melreza.xmeta.exception;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;

import org.eclipse.emf.ecore.EObject;

/**
 * This class can be used for debugging when you have received a phantom object.  It will 
 * present the rid of the object that the cache previously held.  As well, it will
 * hold the actual phantom object, {@code EObject}, itself.  The
 * {@link XMetaEStoreEObjectImpl#getCreatedStack()} method is called on both objects to get an
 * understanding as to where in the code each object was created.
 */
public class PhantomObjectException extends ServiceException {

	private static final long serialVersionUID = 3828030835527621445L;
	
	private final String rid_;
	/**
	 * Transient, so the cached EObject is not serialized; after deserialization this and the
	 * phantom object are null, while the rid and the creation stacks remain.
	 */
	private transient final EObject objectFromCache_;
	private final Exception objectFromCacheCreated_;
	private transient final EObject phantomObject_;
	private final Exception phantomObjectCreated_;
	
	public PhantomObjectException(EObject objectFromCache, 
								   EObject phantomObject) {
		// The rid comes from the cached object, not the phantom, and falls back to "UNKNOWN" when
		// no id attribute is found.
		rid_ = getRid(objectFromCache);
		objectFromCache_ = objectFromCache;
		
		// Creation stacks exist only for XMetaEStoreEObjectImpl; any other object, or null, leaves
		// the stack null.
		if (objectFromCache instanceof XMetaEStoreEObjectImpl) {
			XMetaEStoreEObjectImpl xMetaEStoreEObjectImpl = (XMetaEStoreEObjectImpl) objectFromCache;
			objectFromCacheCreated_ = xMetaEStoreEObjectImpl.getCreatedStack();
		}
		else {
			objectFromCacheCreated_ = null;
		}
		
		phantomObject_ = phantomObject;
		
		if (phantomObject instanceof XMetaEStoreEObjectImpl) {
			XMetaEStoreEObjectImpl xMetaEStoreEObjectImpl = (XMetaEStoreEObjectImpl) phantomObject;
			phantomObjectCreated_ = xMetaEStoreEObjectImpl.getCreatedStack();
		}
		else {
			phantomObjectCreated_ = null;
		}
	}
	
	
	private String getRid(EObject object) {
		String rVal;
		
		try {
			rVal = ECoreUtils.getEObjectId(object);
		}
		catch (IdAttributeNotFoundException e) {
			// The fallback lets the exception be built even when the id cannot be resolved.
			rVal = "UNKNOWN";
		}
		
		return rVal;
	}

	// ------------------------------------------------------------------------
	// - 									  -
	// - 					Property Accessor Methods			  -
	// - 									  -
	// ----------------------------------------------------------------------->
	
	/**
	 * @return the Rid of the object that the cache expected to have
	 */
	public String getRid() {
		return rid_;
	}


	/**
	 * @return the object from the cache
	 */
	public EObject getObjectFromCache() {
		return objectFromCache_;
	}


	/**
	 * @return the created stack trace for the objectFromCache_
	 */
	public Exception getObjectFromCacheCreated() {
		return objectFromCacheCreated_;
	}


	/**
	 * @return the phantom object that the cache replaced the {@link #getObjectFromCache()} with.
	 */
	public EObject getPhantomObject() {
		return phantomObject_;
	}


	/**
	 * @return the exception with the stack trace showing where the phantom object was created.
	 */
	public Exception getPhantomObjectCreated() {
		return phantomObjectCreated_;
	}
	
}
