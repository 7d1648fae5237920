package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating a problem for a model element description.
 * 
 */
public class ModelElementDescriptionException extends PackageException {
	private static final long serialVersionUID = 6977401631441716257L;

	private final String modelElementName_;

	private final String description_;

	/**
	 * Creates the model element description exception.
	 * 
	 */
	public ModelElementDescriptionException() {
		super();
		modelElementName_ = null;
		description_ = null;
	}

	/**
	 * Creates the model element description exception with the given name of
	 * the model element.
	 * 
	 * 
	 * @param modelElementName
	 *            The name of the model element.
	 */
	public ModelElementDescriptionException(final String modelElementName) {
		// The parent gets no package name here, so {2} is always null for this constructor and the
		// two-argument one.
		super();
		modelElementName_ = modelElementName;
		description_ = null;
	}

	/**
	 * Creates the model element description exception with the given name and
	 * description of the model element.
	 * 
	 * 
	 * @param modelElementName
	 *            The name of the model element.
	 * @param description
	 *            The description of the model element.
	 */
	public ModelElementDescriptionException(
			final String modelElementName, final String description) {
		super();
		modelElementName_ = modelElementName;
		description_ = description;
	}

	/**
	 * Creates the model element description exception with the given
	 * description, the name of the model element and the name of the package.
	 * 
	 * 
	 * @param modelElementName
	 *            The name of the model element.
	 * @param description
	 *            The description of the model element.
	 * @param PackageName
	 *            The name of the package.
	 */
	public ModelElementDescriptionException(
			final String modelElementName, final String description,
			final String PackageName) {
		super(PackageName);
		modelElementName_ = modelElementName;
		description_ = description;
	}

	/**
	 * Creates the model element description exception with the given throwable
	 * that caused the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public ModelElementDescriptionException(final Throwable cause) {
		super(cause);
		modelElementName_ = null;
		description_ = null;
	}

	/**
	 * Returns the description format for the model element description
	 * exception.
	 * 
	 * 
	 * @return The description format for the model element description
	 *         exception.
	 */
	@Override
	protected String getMessageFormat() {
		String message;
		// Pick the right message for this case--include package name if
		// availabale
		if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null
				&& getMessageArgs()[2] != null)
			message = "The description \"{1}\" of the model element \"{0}\" in package \"{2}\" is invalid.";
		else if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null)
			message = "The description \"{1}\" of the model element \"{0}\" is invalid.";
		else if (getMessageArgs()[1] != null)
			message = "The description \"{1}\" of a model element is invalid.";
		else if (getMessageArgs()[0] != null)
			message = "The description of the model element \"{0}\" is invalid.";
		else
			message = "A description of a model element is invalid.";
		return message;
	}

	/**
	 * Returns the message arguments for the model element description
	 * exception.
	 * 
	 * 
	 * @return The message arguments for the model element description
	 *         exception.
	 */
	@Override
	protected Object[] getMessageArgs() {
		// The slots are {0} element name, {1} description and {2} package name. The package name
		// is in the last slot, unlike the other PackageException subclasses.
		final Object[] args = new Object[3];
		args[0] = modelElementName_;
		args[1] = description_;
		args[2] = getPackageName();
		return args;
	}

	/**
	 * Returns the description of the model element description exception.
	 * 
	 * @return The description of the model element description exception.
	 */
	public String getDescription() {
		return description_;
	}
}
