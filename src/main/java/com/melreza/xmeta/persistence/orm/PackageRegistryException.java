/*
 * Plain checked exception for package registry failures. Its four constructors only forward the
 * optional message and cause to Exception and add no state of their own.
 */
package com.melreza.xmeta.persistence.orm;

public class PackageRegistryException extends Exception {

	private static final long serialVersionUID = 1791109017886060387L;

	public PackageRegistryException() {
		super();
	}

	public PackageRegistryException(String message) {
		super(message);
	}

	public PackageRegistryException(Throwable cause) {
		super(cause);
	}

	public PackageRegistryException(String message, Throwable cause) {
		super(message, cause);
	}

}
