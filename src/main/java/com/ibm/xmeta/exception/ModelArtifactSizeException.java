/*
 * Reports content that is larger than the maximum allowed size for a model artifact.
 */
package com.ibm.xmeta.exception;

public class ModelArtifactSizeException extends ModelArchiveException {
	private static final long serialVersionUID = -3021962478079440718L;

	private final int maxSize_;
	private final int actualSize_;

	public ModelArtifactSizeException(int maxSize, int actualSize) {
		maxSize_ = maxSize;
		actualSize_ = actualSize;
	}

	protected Object[] getMessageArgs() {
		// Max size is {0} and actual size is {1}, but the text names the actual size first. For
		// example, (100, 250) reads as content 250 bytes exceeding 100.
		return new Object[] {new Integer(maxSize_), new Integer(actualSize_)};
	}

	protected String getMessageFormat() {
		return "Size of content ({1} bytes) exceeds maximum allowed ({0} bytes).";
	}
}
