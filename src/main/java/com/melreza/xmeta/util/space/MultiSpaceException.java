package com.melreza.xmeta.util.space;

/**
 * 
 * A <code>MultiSpaceException</code> indicates an error occurred when
 * using the MultiSpace.
 * 
 */
public class MultiSpaceException extends Exception {

    /**
     * Fixed so that serialized forms stay compatible across recompiles.
     */
    private static final long serialVersionUID = -3260833819678691371L;

    /**
     * The default constructor.
     */
    public MultiSpaceException() {
        super();
    }

    /**
     * A constructor that takes a detailed message as a parameter.
     * @param message The detailed message.
     */
    public MultiSpaceException(String message) {
        super(message);
    }

    /**
     * A constructor that takes a detailed message and a nested exception as
     * parameters.
     * @param message The detailed message.
     * @param cause A nested exception.
     */
    public MultiSpaceException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * A constructor that takes a nested exception as a parameter.
     * @param cause A nested exception.
     */
    public MultiSpaceException(Throwable cause) {
        super(cause);
    }
}
