package com.ibm.xmeta.exception;

/** 
 * The models being compared are unrelated to each other.
 * 
 */
public class ModelUpgradeDeployerModelsUnrelatedException extends
		ModelUpgradeDeployerUsageException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = 4461650316527336402L;
	

	// --- PRIVATE FIELDS ---

	/**
	 * The nsuris of the models being compared, which are unrelated.
	 */
	private final String model_nsuri1_, model_nsuri2_;
	
	
	// --- CONSTRUCTORS ---

	/**
	 * Creates an ModelUpgradeDeployerModelsUnrelatedException.
	 * 
	 * @param nsuri1 the nsuri of the first model being compared.
	 * @param nsuri2 the nsuri of the second model being compared.
	 */
	public ModelUpgradeDeployerModelsUnrelatedException(String nsuri1, String nsuri2) {
		// Both nsuris are stored exactly as given. Nothing here checks that they differ.
		model_nsuri1_ = nsuri1;
		model_nsuri2_ = nsuri2;
	}

	
	// --- ModelUpgradeDeployerUsageException METHODS ---

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// The order of the array matches {0} and {1}.
		return new Object[] { model_nsuri1_, model_nsuri2_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// The format has two spaces before "and", and they appear in the message as written.
		return "Model \"{0}\"  and model \"{1}\" are not related.";
	}
}
