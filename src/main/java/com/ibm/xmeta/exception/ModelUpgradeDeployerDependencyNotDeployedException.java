package com.ibm.xmeta.exception;

/** 
 * Indicates a dependent model is not deployed.
 * 
 */
public class ModelUpgradeDeployerDependencyNotDeployedException extends
		ModelUpgradeDeployerUsageException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = 4276487632403458200L;
	

	// --- PRIVATE FIELDS ---

	/**
	 * The nsuri of the model which depends on a model that is not deployed.
	 */
	private final String nsuri_;
	/**
	 * The nsuri of the model which the model depends on and is not deployed.
	 */
	private final String extension_nsuri_;
	
	
	// --- CONSTRUCTORS ---

	/**
	 * Creates an ModelUpgradeDeployerDependencyNotDeployedException.
	 * 
	 * @param nsuri the nsuri of the model which depends on a model that is not deployed.
	 * @param extension_nsuri the nsuri of the model which the model depends on and is not deployed.
	 */
	public ModelUpgradeDeployerDependencyNotDeployedException(String nsuri, String extension_nsuri) {
		// Argument order matters: nsuri is the dependent model and extension_nsuri is the missing
		// dependency. Swapping them makes the message wrong.
		nsuri_ = nsuri;
		extension_nsuri_ = extension_nsuri;
	}

	
	// --- ModelUpgradeDeployerUsageException METHODS ---

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Index 0 is the dependent model and index 1 is the dependency, matching {0} and {1} in
		// the format.
		return new Object[] { nsuri_, extension_nsuri_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// {1} comes before {0} in the text. For example, ("a", "b") gives: Dependency model ("b")
		// of model "a" is not deployed.
		return "Dependency model (\"{1}\") of model \"{0}\" is not deployed.";
	}
}
