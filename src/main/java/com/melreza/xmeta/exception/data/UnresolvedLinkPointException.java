/*
 * Reports a link point that could not be resolved, naming it by its identity string when one
 * exists and otherwise by its RID, together with its class name. All three values are stored as
 * given and stay available through the accessors.
 */
package com.melreza.xmeta.exception.data;

public class UnresolvedLinkPointException extends DataAccessException
{

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = -5599324714197011452L;

  //---------------------------------------------------------------------------
  // instance members
  //---------------------------------------------------------------------------

  protected final String className_;
  /**
   * May be null.
   */
  protected final String identityString_;

  // if identityString_ is null then use rid_
  protected final String rid_;

  //---------------------------------------------------------------------------
  //constructors
  //---------------------------------------------------------------------------

  public UnresolvedLinkPointException(String className, String identityString, String rid) 
	{
		super();
    className_ = className;
    identityString_ = identityString;
    // Both the identity and the RID are kept, even though the message shows only one of them.
    rid_ = rid;
	}

	public UnresolvedLinkPointException(String className, String identityString, String rid, Throwable cause) 
	{
		super(cause);
    className_ = className;
    identityString_ = identityString;
    rid_ = rid;
	}

  //---------------------------------------------------------------------------
  //NLSMessage definitions
	//---------------------------------------------------------------------------
  
  protected String getMessageFormat() 
	{
		// {0} is the identity-or-RID value chosen in getMessageArgs, and {1} is the class name.
		return "Link point for \"{0}\" of type \"{1}\" could not be resolved."; 
	}

	protected Object[] getMessageArgs() 
	{
		// With a null identityString, rid "R9" and class "Table", the text reads "Link point for
		// "R9" of type "Table" could not be resolved."; with identity "db.t" it shows "db.t"
		// instead.
		Object[] args = 
		{
				identityString_ == null?
            rid_ :
            identityString_,
        className_,
		};
		return args;
	}
	
	//---------------------------------------------------------------------------
  //accessors
  //---------------------------------------------------------------------------
	
  public String getIdentityString()
  {
    return identityString_;
  }

  public String getRid()
  {
    return rid_;
  }

  public String getClassName()
  {
    return className_;
  }
}
