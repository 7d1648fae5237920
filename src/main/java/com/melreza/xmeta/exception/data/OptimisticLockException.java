/*
 * Reports that an object being modified was changed by someone else, identified by RID, namespace
 * URI and the name of the modifier. Subclasses reuse its RID and URI fields and replace the
 * message.
 */
package com.melreza.xmeta.exception.data;

public class OptimisticLockException extends LockException {

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 8899627718569063259L;

  //---------------------------------------------------------------------------
  // instance data
  //---------------------------------------------------------------------------

  protected final String rid_;
  /**
   * Protected, like rid_, so subclasses can place both in their own message arguments.
   */
  protected final String nsURI_;
  /**
   * Private, so subclasses reach it only through getModifiedBy.
   */
  private final String modifiedBy_;

  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------

  public OptimisticLockException(String rid, String nsURI, String modifiedBy) 
	{
		super();
    rid_ = rid;
    nsURI_ = nsURI;
		modifiedBy_ = modifiedBy;
	}

	public OptimisticLockException(String rid, String nsURI, String modifiedBy, Throwable cause) 
	{
		super(cause);
		rid_ = rid;
    nsURI_ = nsURI;
		modifiedBy_ = modifiedBy;
	}

  //---------------------------------------------------------------------------
  // accessors
  //---------------------------------------------------------------------------

  public String getModifiedBy()
  {
    return modifiedBy_;
  }

  public String getRid() 
	{
		return rid_;
	}

	public String getNsURI() 
	{
		return nsURI_;
	}
	
	//---------------------------------------------------------------------------
  // implement XMetaException
	//---------------------------------------------------------------------------

	protected String getMessageFormat() 
	{
		// RID "R2", nsURI "ns1" and modifier "user1" give "...RID "R2" and nsURI "ns1" has been
		// modified by another user (user1)."
		return "The object you are trying to modify with RID \"{0}\" and nsURI \"{1}\" has been modified by another user ({2})."; 
	}

	protected Object[] getMessageArgs() 
	{
		// These three values fill {0}, {1} and {2} in this order.
		Object[] args = 
		{
			rid_,
      nsURI_,
			modifiedBy_,
		};
		return args;
	}
}
