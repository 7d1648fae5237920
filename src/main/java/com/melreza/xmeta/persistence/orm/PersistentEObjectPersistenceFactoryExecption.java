/*
 * Checked exception thrown by IPersistentEObjectPersistenceFactory when creating a persistence
 * instance fails. The four constructors simply forward the optional message and cause to
 * Exception.
 */
package com.melreza.xmeta.persistence.orm;

public class PersistentEObjectPersistenceFactoryExecption extends Exception {


	private static final long serialVersionUID = 8314242454003484051L;

	public PersistentEObjectPersistenceFactoryExecption() {
		super();
	}

	public PersistentEObjectPersistenceFactoryExecption(String message) {
		super(message);
	}

	public PersistentEObjectPersistenceFactoryExecption(Throwable cause) {
		super(cause);
	}

	public PersistentEObjectPersistenceFactoryExecption(String message, Throwable cause) {
		super(message, cause);
	}

}
