package com.ibm.xmeta.exception;

/**
 * Multiple inheritance has been detected in a model.
 * 
 */
public class MultipleInheritenceException extends ModelCompilerUsageException {

    /**
     * Unique class identifier.
     */
    private static final long serialVersionUID = 1943100535218024011L;

    /**
     * The name of the class which has multiple super-classes.
     */
    private final String subClassName_;
    
    /**
     * The first super-class name.
     */
    private final String firstSuperClassName_;
    
    /**
     * The second super-class name.
     */
    private final String secondSuperClassName_;
    
	/**
	 * Constructor.
	 * 
	 * @param subClassName
	 * @param firstSuperClassName
	 * @param secondSuperClassName
	 */
	public MultipleInheritenceException(final String subClassName, 
			final String firstSuperClassName, final String secondSuperClassName) {
		// The three names are stored as given, and none of them is checked for null.
		subClassName_ = subClassName;
		firstSuperClassName_ = firstSuperClassName;
		secondSuperClassName_ = secondSuperClassName;
	}


    /* (non-Javadoc)
     * @see com.ibm.xmeta.exception.ModelCompilerUsageException#getMessageArgs()
     */
    @Override
    protected Object[] getMessageArgs() {
        // The array type is String[] rather than Object[], which still satisfies the Object[]
        // return type. The order of the names follows {0}, {1} and {2}.
        return new String[]{subClassName_, firstSuperClassName_, secondSuperClassName_};
    }

    /* (non-Javadoc)
     * @see com.ibm.xmeta.exception.ModelCompilerUsageException#getMessageFormat()
     */
    @Override
    protected String getMessageFormat() {
        // Super-class 1 and Super-class 2 are separated only by a space, with no semicolon, so the
        // message reads that way.
        return "Multiple inheritance detected! Sub-class: \"{0}\"; Super-class 1: \"{1}\" Super-class 2: \"{2}\"";
    }

}
