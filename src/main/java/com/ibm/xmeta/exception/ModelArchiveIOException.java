/*
 * Wraps an IOException from model archive access, passing it on as the cause.
 */
package com.ibm.xmeta.exception;

import java.io.IOException;

public class ModelArchiveIOException extends ModelArchiveException {
	private static final long serialVersionUID = -8948468927123055010L;

	public ModelArchiveIOException(IOException e) {
		super(e);
	}
}
