/*
 * Checked exception for a delete rules artifact whose metadata, XMI content or annotations cannot
 * be accepted, optionally wrapping the cause.
 */
package com.ibm.xmeta.crud.delete;

public class DeleteRulesArtifactException extends Exception {
  private static final long serialVersionUID = -3552031909239990703L;
  
  public DeleteRulesArtifactException() {}
  
  public DeleteRulesArtifactException(String message) {
    super(message);
  }
  
  public DeleteRulesArtifactException(String message, Throwable cause) {
    super(message, cause);
  }
  
  public DeleteRulesArtifactException(Throwable cause) {
    super(cause);
  }
}
