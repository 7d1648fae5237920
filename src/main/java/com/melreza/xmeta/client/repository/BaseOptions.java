package com.melreza.xmeta.client.repository;

import java.io.Serializable;

/**
 * Base class for options objects that can be made immutable.
 * 
 */
public abstract class BaseOptions implements Serializable {

	/**
	 * Subclass setters call checkImutable before writing, so a true value blocks every change made
	 * through them.
	 */
	private boolean immutable_ = false;

	protected BaseOptions(boolean immutable) {
		immutable_ = immutable;
	}

	/**
	 * Throws an exception if this object is immutable.
	 */
	protected void checkImutable() {
		// Unchecked exception, so callers of the setters need no throws clause.
		if (immutable_)
			throw new UnsupportedOperationException("This options object is immutable");
	}

	/**
	 * Checks if this object is immutable. This method returns true if the
	 * object's options cannot be changed.
	 * 
	 * @return boolean - if immutable
	 */
	public boolean isImmutable() {
		return immutable_;
	}

	/**
	 * Sets the object as immutable.
	 */
	protected void setImmutable() {
		// The check makes a second call on an already immutable object throw. The flag only goes
		// from false to true here.
		checkImutable();
		immutable_ = true;
	}

}
