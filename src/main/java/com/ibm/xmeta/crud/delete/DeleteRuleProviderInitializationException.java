/*
 * Checked exception signalling that a delete rule provider's initialize step failed, with optional
 * message and cause.
 */
package com.ibm.xmeta.crud.delete;

public class DeleteRuleProviderInitializationException extends Exception {
  private static final long serialVersionUID = 7633365515708652287L;
  
  public DeleteRuleProviderInitializationException() {}
  
  public DeleteRuleProviderInitializationException(String message) {
    super(message);
  }
  
  public DeleteRuleProviderInitializationException(String message, Throwable cause) {
    super(message, cause);
  }
  
  public DeleteRuleProviderInitializationException(Throwable cause) {
    super(cause);
  }
}
