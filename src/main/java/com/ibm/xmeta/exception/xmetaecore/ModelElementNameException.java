package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating a problem for a model element name.
 * 
 */
public class ModelElementNameException extends PackageException {
	private static final long serialVersionUID = 256549915491327160L;

	private final String modelElementName_;

	private final String invalidCharacter_;

	private final String cause_;

	/**
	 * These keys are matched against the cause string, which is separate from the Throwable cause
	 * of the parent.
	 */
	private final static String INVALIDCHARACTER = "invalidcharacter";
	
	private final static String INVALIDLENGTH = "invalidlength";
	
	/**
	 * Creates the model element name exception.
	 * 
	 */
	public ModelElementNameException() {
		super();
		modelElementName_ = null;
		invalidCharacter_ = null;
		cause_ = null;
	}

	/**
	 * Creates the model element name exception with the given name of the model
	 * element.
	 * 
	 * 
	 * @param modelElementName
	 *            The name of the model element.
	 */
	public ModelElementNameException(final String modelElementName) {
		super();
		modelElementName_ = modelElementName;
		invalidCharacter_ = null;
		cause_ = null;
	}

	/**
	 * Creates the model element name exception with the given name of the model
	 * element and the cause that caused the exception. The cause could be
	 * 'invalidcharacter', 'invalidlength' or blank.
	 * 
	 * 
	 * @param modelElementName
	 *            The name of the model element.
	 * @param cause
	 *            The cause that caused the exception
	 */
	public ModelElementNameException(final String modelElementName,
			final String cause) {
		super();
		modelElementName_ = modelElementName;
		invalidCharacter_ = null;
		// cause_ holds a reason keyword, not a Throwable. It decides which message family
		// getMessageFormat uses.
		cause_ = cause;
	}

	/**
	 * Creates the model element name exception with the given name of the model
	 * element, the cause that caused the exception and the first invalid
	 * character found in the model element name. The cause could be
	 * 'invalidcharacter', 'invalidlength' or blank.
	 * 
	 * 
	 * @param modelElementName
	 *            The name of the model element.
	 * @param cause
	 *            The cause that caused the exception
	 * @param invalidCharacter
	 *            The first invalid character in the model element name
	 */
	public ModelElementNameException(final String modelElementName,
			final String cause, final String invalidCharacter) {
		super();
		modelElementName_ = modelElementName;
		invalidCharacter_ = invalidCharacter;
		cause_ = cause;
	}

	/**
	 * Creates the model element name exception with the given name of the model
	 * element, the cause that caused the exception, the first invalid character
	 * found in the model element name and the name of the package. The cause
	 * could be 'invalidcharacter', 'invalidlength' or blank.
	 * 
	 * 
	 * @param modelElementName
	 *            The name of the model element.
	 * @param cause
	 *            The cause that caused the exception
	 * @param invalidCharacter
	 *            The first invalid character in the model element name
	 * @param PackageName
	 *            The name of the package.
	 */
	public ModelElementNameException(final String modelElementName,
			final String cause, final String invalidCharacter,
			final String PackageName) {
		super(PackageName);
		modelElementName_ = modelElementName;
		invalidCharacter_ = invalidCharacter;
		cause_ = cause;
	}

	/**
	 * Creates the model element name exception with the given throwable that
	 * caused the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public ModelElementNameException(final Throwable cause) {
		super(cause);
		modelElementName_ = null;
		invalidCharacter_ = null;
		cause_ = null;
	}

	/**
	 * Returns the description format for the model element name exception.
	 * 
	 * 
	 * @return The description format for the model element name exception.
	 */
	@Override
	protected String getMessageFormat() {
		String message = "";
		// Pick the right message for this case--include package name if
		// availabale
		if (cause_ != null && cause_.equalsIgnoreCase(INVALIDCHARACTER))
			if (getMessageArgs()[0] != null
					&& getMessageArgs()[1] != null
					&& getMessageArgs()[2] != null)
				message = "The model element name \"{0}\" in package \"{2}\" is invalid. Element name contains invalid character(s) \"{1}\".";
			else if (getMessageArgs()[0] != null
					&& getMessageArgs()[1] != null)
				message = "The model element name \"{0}\" is invalid. Element name contains invalid character(s) \"{1}\".";
			else if (getMessageArgs()[0] != null)
				message = "The model element name \"{0}\" is invalid. Element name contains invalid character(s).";
			else if (getMessageArgs()[0] == null && getMessageArgs()[1] == null)
				message = "The model element name can not be blank.";
			else
				message = "A model element name is invalid.";
		else if (cause_ != null && cause_.equalsIgnoreCase(INVALIDLENGTH))
			if (getMessageArgs()[0] != null
					&& getMessageArgs()[2] != null)
				message = "The model element name \"{0}\" in package \"{2}\" is invalid. Element name exceeds allowed character lenth of 128.";
			else if (getMessageArgs()[0] != null)
				message = "The model element name \"{0}\" is invalid. Element name exceeds allowed character lenth of 128.";
			else
				message = "A model element name is invalid. Element name exceeds allowed character lenth of 128.";
		else if (getMessageArgs()[0] != null
				&& getMessageArgs()[2] != null)
			message = "The model element name \"{0}\" in package \"{2}\" is invalid.";
		else if (getMessageArgs()[0] != null)
			message = "The model element name \"{0}\" is invalid.";
		else
			message = "A model element name is invalid.";
		return message;
	}

	/**
	 * Returns the message arguments for the model element name exception.
	 * 
	 * 
	 * @return The message arguments for the model element name exception.
	 */
	@Override
	protected Object[] getMessageArgs() {
		// The slots are {0} element name, {1} invalid character and {2} package.
		final Object[] args = new Object[3];
		args[0] = modelElementName_;
		args[1] = invalidCharacter_;
		args[2] = getPackageName();
		return args;
	}
}
