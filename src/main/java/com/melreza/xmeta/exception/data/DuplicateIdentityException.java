/*
 * Reports how many existing objects matched an object's identity. It keeps the class name, the
 * identity string, the imported RID and the RIDs of the existing matches. Only the class name and
 * identity are message arguments; the match count is inserted directly into the format text.
 */
package com.melreza.xmeta.exception.data;

public class DuplicateIdentityException extends DataAccessException
{

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  private static final long serialVersionUID = 328786275316363439L;

  //---------------------------------------------------------------------------
  // instance data
  //---------------------------------------------------------------------------

  protected final String className_;
  protected final String identityString_;
  protected final String importedRid_;
  /**
   * Must be non-null, because getMessageFormat reads its length.
   */
  protected final String[] existingRids_;

  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------

  public DuplicateIdentityException(String className, String identityString, String importedRid, String[] existingRids)
  {
    super();
    className_ = className;
    identityString_ = identityString;
    importedRid_ = importedRid;
    existingRids_ = existingRids;
  }

  public DuplicateIdentityException(String className, String identityString, String importedRid, String[] existingRids, Throwable cause)
  {
    super(cause);
    className_ = className;
    identityString_ = identityString;
    importedRid_ = importedRid;
    existingRids_ = existingRids;
  }

  //---------------------------------------------------------------------------
  // NLSMessage definition
  //---------------------------------------------------------------------------

  /* (non-Javadoc)
   * @see com.melreza.common.NLSMessage#getMessageFormat()
   */
  protected String getMessageFormat()
  {
    // The count is concatenated into the format rather than passed as an argument. Two existing
    // RIDs for a "Column" with identity "a.b" give "2 matches found for object of type "Column"
    // with identity "a.b".".
    return existingRids_.length + " matches found for object of type \"{0}\" with identity \"{1}\".";
  }

  /* (non-Javadoc)
   * @see com.melreza.common.NLSMessage#getMessageArgs()
   */
  protected Object[] getMessageArgs()
  {
    // The imported RID and the existing RIDs are left out of the message and are available only
    // through the accessors.
    Object[] args = {
        className_,
        identityString_,
    };
    return args;
  }

  //---------------------------------------------------------------------------
  // accessors
  //---------------------------------------------------------------------------

  public String getIdentityString()
  {
    return identityString_;
  }

  /**
   * This accessor has no "get" prefix, unlike the others.
   */
  public String className()
  {
    return className_;
  }

  public String getImportedRid()
  {
    return importedRid_;
  }

  public String[] getExistingRids()
  {
    // Returns the stored array itself, not a copy.
    return existingRids_;
  }
}
