package com.ibm.xmeta.exception;

import java.util.Collection;
import java.util.Iterator;

/**
 * Thrown when attempting to perform an operation which requires certain artifacts be present in the model archive, but
 * one or more of these artifacts are not present.
 * 
 */
public class ModelArchiveInvalidException extends ModelArchiveException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -20197594219316976L;

	private final Collection artifactNames_;
	private final String messageText_;

	/**
	 * Precondition: artifactNames must not be empty, because the first next() call would throw.
	 * The format gets one placeholder per name. For three names it reads: ''{0}'', ''{1}'',
	 * ''{2}''.
	 */
	public ModelArchiveInvalidException(Collection artifactNames) {
		artifactNames_ = artifactNames;

		// Doubled single quotes print as one literal quote around each name when the text is
		// formatted as a message pattern.
		StringBuffer missingParams = new StringBuffer("''{0}''");
		Iterator iter = artifactNames_.iterator();
		iter.next(); // first one is already part of string buffer.
		int idx = 1;
		while (iter.hasNext()) {
			// Placeholder indexes follow iteration order, so they line up with toArray in
			// getMessageArgs.
			missingParams.append(", ''{").append(idx).append("}''");
			idx++;
			iter.next();
		}
		messageText_ = new StringBuffer("Archive is not valid for the request operation.  Missing artifacts are: ")
				.append(missingParams)
				.append(".").toString();
	}

	/**
	 * The arguments are taken from the stored collection, in the same order used to build the
	 * placeholders.
	 */
	public Object[] getMessageArgs() {
		return artifactNames_.toArray();
	}

	protected String getMessageFormat() {
		return messageText_;
	}
}
