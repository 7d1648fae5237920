/*
 * Adapts a RemotableException to the javax.ejb.CreateException type. Every constructor builds the
 * inner RemotableException from its arguments. Message, cause, stack trace, printing and toString
 * are all forwarded to that inner object rather than taken from the Throwable state this class
 * inherits. Serialization writes the inner object after the default fields and reads it back in
 * the same order.
 */
package com.melreza.xmeta.shared.exception;

import com.melreza.xmeta.exception.RemotableException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

import javax.ejb.CreateException;

/**
 * Adapter from Exception to Remotable Exception
 *
 */
public class RemotableCreateException extends CreateException implements Serializable {

	private static final long serialVersionUID = 6624814353906264036L;

	/**
	 * Holds the message, cause and stack trace that the overridden methods report; every
	 * constructor assigns it.
	 */
	private RemotableException remotableException_;

	public RemotableCreateException() {
		this.remotableException_ = new RemotableException();
	}

	public RemotableCreateException(String msg) {
		this.remotableException_ = new RemotableException(msg);
	}

	public RemotableCreateException(String msg, Throwable cause) {
		this.remotableException_ = new RemotableException(msg, cause);
	}

	public RemotableCreateException(Throwable cause) {
		this.remotableException_ = new RemotableException(cause);
	}

	/**
	 * Must read objects in exactly the order writeObject wrote them (default fields first, then
	 * the inner exception), or the cast fails or picks up the wrong object.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();

		this.remotableException_ = (RemotableException)in.readObject();
	}

	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		
		out.writeObject(this.remotableException_);
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#getCause()
	 */
	public Throwable getCause() {
		// Returns the inner exception's cause, not the inner exception itself, so callers see the
		// same chain they passed to the constructor.
		return this.remotableException_.getCause();
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.exception.RemotableException#getChainedMessage()
	 */
	public String getChainedMessage() {
		return this.remotableException_.getChainedMessage();
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#printStackTrace()
	 */
	public void printStackTrace() {
		this.remotableException_.printStackTrace();
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
	 */
	public void printStackTrace(PrintStream s) {
		this.remotableException_.printStackTrace(s);;
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
	 */
	public void printStackTrace(PrintWriter s) {
		this.remotableException_.printStackTrace(s);;
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#fillInStackTrace()
	 */
	public Throwable fillInStackTrace() {
		// The null check is needed because Throwable's constructor calls fillInStackTrace before
		// this class assigns its field, so the first call always sees null.
		if (this.remotableException_ != null) {
			this.remotableException_.fillInStackTrace();
		}
		// Returns this rather than the inner exception so that callers keep the CreateException
		// type.
		return this;
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#getLocalizedMessage()
	 */
	public String getLocalizedMessage() {
		return this.remotableException_.getLocalizedMessage();
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage() {
		return this.remotableException_.getMessage();
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#getStackTrace()
	 */
	public StackTraceElement[] getStackTrace() {
		// The trace comes from the inner object, which is filled when that object is built inside
		// this constructor.
		return this.remotableException_.getStackTrace();
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#initCause(java.lang.Throwable)
	 */
	public Throwable initCause(Throwable cause) {
		this.remotableException_.initCause(cause);
		// Returns the adapter, not the inner exception, so chained calls keep this type.
		return this;
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#setStackTrace(java.lang.StackTraceElement[])
	 */
	public void setStackTrace(StackTraceElement[] stackTrace) {
		this.remotableException_.setStackTrace(stackTrace);;
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#toString()
	 */
	public String toString() {
		return this.remotableException_.toString();
	}
}
