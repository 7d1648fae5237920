/*
 * Checked exception for a provider that cannot supply a rule, used here to wrap artifact,
 * validation and filter failures.
 */
package com.ibm.xmeta.crud.delete;

public class DeleteRuleProviderException extends Exception {
  private static final long serialVersionUID = -2405459988969557031L;

  public DeleteRuleProviderException() {}
  
  public DeleteRuleProviderException(String message) {
    super(message);
  }
  
  public DeleteRuleProviderException(String message, Throwable cause) {
    super(message, cause);
  }
  
  public DeleteRuleProviderException(Throwable cause) {
    super(cause);
  }
}
