package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating that the package was built using an older version of the
 * tool.
 * 
 */
public class ModelDevelopmentToolVersionException extends PackageException {
	private static final long serialVersionUID = 6527651018059280960L;
	private final String xMetaEcoreVersion_;

	/**
	 * Creates the model development tool version exception.
	 * 
	 */
	public ModelDevelopmentToolVersionException() {
		super();
		xMetaEcoreVersion_ = null;
	}

	/**
	 * Creates the model development tool version exception with the given name
	 * of the package.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 */
	public ModelDevelopmentToolVersionException(final String PackageName) {
		super(PackageName);
		xMetaEcoreVersion_ = null;
	}

	/**
	 * Creates the model development tool version exception with the given name
	 * of the package and the package namespace URI.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 * @param nsURI
	 *            The namespace URI.
	 */
	public ModelDevelopmentToolVersionException(final String PackageName,
			final String nsURI) {
		super(PackageName, nsURI);
		xMetaEcoreVersion_ = null;
	}

	/**
	 * Creates the model development tool version exception with the given throwable
	 * that caused the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public ModelDevelopmentToolVersionException(final Throwable cause) {
		super(cause);
		xMetaEcoreVersion_ = null;
	}

	/**
	 * Creates the model development tool version exception with the given name
	 * of the package, the package namespace URI and the version of the XMetaEcore Metamodel version.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 * @param nsURI
	 *            The namespace URI.
	 * @param xMetaEcoreVersion
	 *            the version of the XMetaEcore Metamodel version.
	 */
	public ModelDevelopmentToolVersionException(final String PackageName,
			final String nsURI, final String xMetaEcoreVersion) {
		// Only this constructor sets the version, so it is the only path where {2} can appear.
		super(PackageName, nsURI);
		xMetaEcoreVersion_ = xMetaEcoreVersion;
	}

	/**
	 * Returns the descriptive message format for the model development tool
	 * exception.
	 * 
	 * 
	 * @return The descriptive message format for the model development tool
	 *         exception.
	 */
	@Override
	protected String getMessageFormat() {
		String message;
		// Pick the right message for this case--include package name if
		// available
		if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null)
		{
			// The version {2} is shown only when the package name is known. With the package name
			// missing, a version and URI alone give the generic text.
			if(getMessageArgs()[2] != null)
			{
				// The minimum of 1.4 is fixed text in every branch and is not read from any
				// argument.
				message = "The package \"{0}\" with URI \"{1}\" complies with XMetaEcore version {2}. But the minimum compliance is 1.4";
			}
			else
				message = "The package \"{0}\" with URI \"{1}\" complies with older XMetaEcore. But the minimum compliance is 1.4";
		}
		else if (getMessageArgs()[0] != null)
		{
			if(getMessageArgs()[2] != null)
			{
				message = "The package \"{0}\" complies with older XMetaEcore version {2}. But the minimum compliance is 1.4";
			}
			else
				message = "The package \"{0}\" complies with older XMetaEcore. But the minimum compliance is 1.4";
		}
		else
			message = "The package complies with older XMetaEcore. But the minimum compliance is 1.4";
		
		return message;
	}

	/**
	 * Returns the message arguments for the model development tool version exception.
	 * 
	 * 
	 * @return The message arguments for the model development tool version exception.
	 */
	@Override
	protected Object[] getMessageArgs() {
		// The slots are {0} package, {1} namespace URI and {2} XMetaEcore version.
		final Object[] args = new Object[3];
		args[0] = getPackageName();
		args[1] = getPackageNsURI();
		args[2] = xMetaEcoreVersion_;
		return args;
	}
	
	/**
	 * Returns the XMetaEcore version the package complies with.
	 * 
	 * 
	 * @return The xMetaEcore version.
	 */
	public String getXMetaEcoreVersion() {
		return xMetaEcoreVersion_;
	}
}
