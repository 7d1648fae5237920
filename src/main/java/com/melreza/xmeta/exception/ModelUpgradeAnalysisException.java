/*
 * Signals a failure during model upgrade analysis; the four constructors pass the message and
 * cause straight to ServiceException.
 */
package com.melreza.xmeta.exception;

/**
 * Exception raised during model upgrade analysis.
 */
public class ModelUpgradeAnalysisException extends ServiceException {

	private static final long serialVersionUID = 4386464657109846869L;
	
    /**
     * Constructor.
     */
    public ModelUpgradeAnalysisException() {
        super();
    }

	public ModelUpgradeAnalysisException(String message) {
		super(message);
	}

	public ModelUpgradeAnalysisException(String message, Throwable cause) {
		super(message, cause);
	}

	public ModelUpgradeAnalysisException(Throwable cause) {
		super(cause);
	}

	/**
	 * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
	 */
	protected String getMessageFormat() {
		// In XMetaException.getMessage, a null format selects the plain constructor message, so
		// getMessageArgs is not consulted there.
		return null;
	}

	/**
	 * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
	 */
	protected Object[] getMessageArgs() {
		return null;
	}
}
