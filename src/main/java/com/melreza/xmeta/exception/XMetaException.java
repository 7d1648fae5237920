package com.melreza.xmeta.exception;

import java.text.MessageFormat;

/**
 * Base class for XMeta exceptions whose message may be built from a
 * Java MessageFormat pattern.
 */
public abstract class XMetaException extends RemotableException {
    
    /**
     * Retrieve Java message format pattern.
     * Subclasses should answer the format of the message for preformatting.
     * If this method returns a value then the getMessageArgs() which contains the
     * arguments to apply to the format should also exist. Otherwise, the original
     * message should be returned.
     * @return message format pattern in Java MessageFormat style.
     */
    protected abstract String getMessageFormat();

    /**
     * Retrieves array of arguments injected into format instance of
     * MessageFormat. Only called when template message returned by
     * getMessageFormat() is non-null. 
     * @return arguments for MessageFormat of the message.
     */
    protected abstract Object[] getMessageArgs();


	/**
	 * Constructor.
	 */
	public XMetaException() {
		super();
	}

	/**
	 * @param message exception message
	 */
	public XMetaException(String message) {
		super(message);
	}

	/**
	 * @param message exception message
	 * @param cause the cause
	 */	
	public XMetaException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param cause the cause
	 */
	public XMetaException(Throwable cause) {
		super(cause);
	}

    public String getMessage() {
        
        String msg= null;
        // Called on every getMessage, so a subclass's message may follow its current state. Null
        // selects the constructor message.
        String format= getMessageFormat();
        if (null == format){
            msg= super.getMessage();
        }else{
            Object[] msgArgs= getMessageArgs();
            // For example, "Model {0} not found" with arguments {"m1"} gives "Model m1 not found".
            // A null argument array leaves placeholders as "{0}", and single quotes in the pattern
            // act as escapes.
            msg= MessageFormat.format(format, msgArgs);
        }
        
        return msg;
    }
}
