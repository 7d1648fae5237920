package com.melreza.xmeta.exception;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * An exception that keeps its cause in a transient field and serializes it itself.
 * When the cause cannot be serialized or its class is not available on the reading side,
 * a {@link RemotableExceptionCause} describing the original cause is used instead.
 */
public class RemotableException extends Exception implements Serializable {

    private static final String lineSeparator_ = System.getProperty("line.separator");

    /**
     * We are implementing the  writeObject and readObject methods to control serialization.
     */
    private static final long serialVersionUID = 8637808846163452282L;
    
    private static final String NO_CAUSE = "NO_CAUSE";
    private static final String SERIALIZABLE = "SERIALIZABLE";
    private static final String NOT_SERIALIZABLE = "NOT SERIALIZABLE";

	/**
	 * Transient and behind an overridden getCause, so Throwable's own cause field is never used;
	 * writeObject and readObject carry this value instead.
	 */
	private transient Throwable cause_ = null;

    /**
     * Construct a new exception with no detailed message.
     */
    public RemotableException() {
        super();
    }

    /** 
     * Construct a new exception with the specified detailed message.
     * 
     * @param message exception message
     */
    public RemotableException(String message) {
        super(message);
    }
    
    /** 
     * Construct a new exception with the specified detailed message.
     * 
     * @param message exception message
     * @param cause of the exception being thrown 
     */
    public RemotableException(String message, Throwable cause) {
        super(message);
        setCause(cause);
    }

    /** 
     * Construct a new exception with the specified cause.
     * 
     * @param cause  the cause
    */
    public RemotableException(Throwable cause) {
        super();
        setCause(cause);
    }

    /**
     * @return the cause of this exception
     */
    public Throwable getCause() {
    	return cause_;
    }
    
    /**
     * Method initCause.
     * 
     * @param cause is the underlying reason this exception was thrown
     * @return Throwable
     */
    public Throwable initCause(Throwable cause) {
    	// A cause passed as null to a constructor still leaves initCause usable later. Once a
    	// non-null cause is set, it cannot be replaced.
    	if(cause_ != null) {
    		throw new IllegalStateException("You cannot change the cause!");
    	}
    	if(cause == this) {
    		throw new IllegalArgumentException("Self-causation not permitted");
    	}
    	cause_ = cause;
    	
    	return this;
    }
    
    /**
     * @return message that is created by walking the list of causes gathering the messages of all exceptions in the stack
     */
    public String getChainedMessage() {
    	StringBuffer result = new StringBuffer();
    	// Each message ends with a line separator, with "Caused by:" between links. For example,
    	// "outer" caused by "inner" gives "outer", "Caused by:", "inner" on three lines.
    	for(Throwable cause = this; cause != null; cause = cause.getCause()) {
    		result.append(cause.getMessage() + lineSeparator_);
    		if(cause.getCause() != null) {
    			result.append("Caused by:" + lineSeparator_);
    		}
    	}
    	
    	return result.toString();
    }
    
    /**
     * @param cause the underlying cause of this exception
     */
    private void setCause(Throwable cause) {
    	cause_ = cause;
    }
    
    /**
     * Stream layout: default fields, then either NO_CAUSE alone, or class name, dummy cause,
     * status marker and, for SERIALIZABLE, the cause bytes. readObject must read in exactly this
     * order.
     */
    private void writeObject(ObjectOutputStream s)
    throws java.io.IOException    
    {
        //This will actually serialize the RemotableException as best it can.
    	s.defaultWriteObject();

    	if(cause_ != null) {
	        // First write out the class name of the object we're going to serialize.
	        s.writeObject(cause_.getClass().getName());
	    	
	    	//This will preserve the information about the cause exception object so
	    	// that it can be represented on the other side even if the cause itself
	    	// cannot be recreated there.
	        RemotableExceptionCause dummyCause = new RemotableExceptionCause(cause_);
	        // The dummy cause is written first so the reader always has a fallback holding the
	        // message, chain, description and stack trace.
	        s.writeObject(dummyCause);
	    	
	        //Detach the cause's own chain while it is serialized; the chain travels
	        // with the dummy cause.
	    	if(cause_ instanceof RemotableException) {
	    		((RemotableException)cause_).setCause(null);
	    	}
	    	
			// The cause is serialized into its own byte array so a failure leaves the outer stream
			// intact and the NOT_SERIALIZABLE marker can still follow. Its chain is detached, so
			// the chain travels once, inside the dummy cause.
			try {
				byte [] bytes = objectToByteArray(cause_);
	            s.writeObject(SERIALIZABLE);
		    	s.writeObject(bytes);
				
			} catch (IOException e) {
				//We can't serialize the underlying cause of this throwable, so do not attempt to serialize it.
				s.writeObject(NOT_SERIALIZABLE);
			}
	
			//Restore the causality of this throwable
	    	if(cause_ instanceof RemotableException) {
	    		((RemotableException)cause_).setCause(dummyCause.getCause());
	    	}
    	}
    	else {
    		s.writeObject(NO_CAUSE);
    	}
    }
	
    private void readObject(ObjectInputStream s)
    throws java.io.IOException, java.lang.ClassNotFoundException    {
        // Deserialize all serializable field values
    	s.defaultReadObject();
        
        //Read the class type of the underlying object
        String causeClassName = (String) s.readObject();
        // NO_CAUSE occupies the slot that otherwise holds the cause's class name.
        if(causeClassName.equals(NO_CAUSE)) {
        	cause_ = null;
        	return;
        }
        
        RemotableExceptionCause dummyCause = (RemotableExceptionCause) s.readObject();
        
        String serializableStatus = (String) s.readObject();
        if(serializableStatus.equals(NOT_SERIALIZABLE)) {
        	cause_ = dummyCause;
        }
        else if (serializableStatus.equals(SERIALIZABLE)) {
        	try {
                // The bytes are consumed before the class check, so the stream stays aligned even
                // when the class is missing.
                byte [] originalCauseBytes = (byte []) s.readObject();

                //Verify that this class exists in the classpath or else a ClassNotFoundException
				// will be thrown.
                Class.forName(causeClassName);
				
				//Recreate the underlying cause from the byte array
				Throwable cause = objectFromByteArray(originalCauseBytes);

            	//Restore the cause's own chain from the dummy cause.
            	if(cause instanceof RemotableException) {
            		((RemotableException)cause).setCause(dummyCause.getCause());
            	}
            	
            	cause_ = cause;
			} catch (IOException e) {
				e.printStackTrace();
				// A cause that cannot be decoded also falls back to the dummy cause.
				cause_ = dummyCause;
			} catch(ClassNotFoundException e) {
				//The cause's class is not available here, so use the dummy cause to represent it.
				cause_ = dummyCause;
			}    		
        }
        else {
        	// Any other marker means the stream was not written by writeObject above.
        	throw new IOException("Invalid cause serialization status: " + serializableStatus);
        }
    }
    
    private Throwable objectFromByteArray(byte [] b) throws IOException, ClassNotFoundException {
        ByteArrayInputStream bais = new ByteArrayInputStream(b);
        ObjectInputStream ois = new ObjectInputStream(bais);
        
        Object o = ois.readObject();
        return (Throwable) o;
    }
    
	private byte[] objectToByteArray(Throwable objectToWrite) throws IOException {
		byte [] rVal;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream obj_out = new ObjectOutputStream(baos);
		obj_out.writeObject( objectToWrite);
		
		// ObjectOutputStream buffers block data, so without the flush the array could be
		// incomplete.
		obj_out.flush();
		obj_out.close();
		baos.close();
		
		rVal = baos.toByteArray();
		
		return rVal;
	}
}
