/*
 * Checked exception thrown by the lock propagation rules when they cannot compute which objects to
 * lock or unlock; each constructor just hands its message and cause to Exception.
 */
package com.melreza.xmeta.locking.propagation;

public class LockPropagationRulesException extends Exception {
	
	public LockPropagationRulesException() {
		super();
	}
	
	public LockPropagationRulesException(String message) {
		super(message);
	}
	
	public LockPropagationRulesException(Throwable cause) {
		super(cause);
	}
	
	public LockPropagationRulesException(String message, Throwable cause) {
		super(message, cause);
	}
	/**  
	 * @serial The class's serial version ID.  
	 */
	private static final long serialVersionUID = -1438586331232599802L;
}
