package com.ibm.xmeta.emf.xmetaecore.warnings;

import java.text.MessageFormat;

/**
 * The base class for warnings relating to XMetaEcore concepts.
 */
public abstract class XMetaEcoreWarning {

  /**
   * The generic message for any XMetaEcore warning.
   */
  private String detailMessage = "A Xmeta Warning occured";

  /**
   * 
   * @return The full message for a given warning.
   */
  public String getMessage() {
    String messageFormat = getMessageFormat();
    String message;
    // A subclass can return null from getMessageFormat to fall back to the generic text; the
    // formats shown here never do.
    if (null == messageFormat) {
      message = this.detailMessage;
    } else {
      Object[] args = this.getMessageArgs();
      // Placeholders without a matching argument are left as literal text, and a null argument is
      // rendered as "null".
      message = MessageFormat.format(messageFormat, args);
    }
    return message;
  }

  /**
   * 
   * @return The arguments to be fed into messageFormat.
   */
  protected abstract Object[] getMessageArgs();

  /**
   * 
   * @return The message format.
   */
  protected abstract String getMessageFormat();

}
