/*
 * Reports an object missing from the database as a kind of optimistic lock failure. It passes
 * "unknown" as the modifier to the parent and overrides the message so that only the RID and
 * namespace URI appear.
 */
package com.melreza.xmeta.exception.data;

public class ObjectNotFoundException extends OptimisticLockException
{

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 965891198137998457L;

  //---------------------------------------------------------------------------
  // static data
  //---------------------------------------------------------------------------

  private static String modifiedBy_ = "unknown";

  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------

  public ObjectNotFoundException(String rid, String nsURI) 
	{
		// The static "unknown" value is passed as the modifier, so getModifiedBy on this exception
		// returns that text.
		super(rid, nsURI, modifiedBy_);
	}

	public ObjectNotFoundException(String rid, String nsURI, Throwable cause) 
	{
		super(rid, nsURI, modifiedBy_, cause);
	}

  //---------------------------------------------------------------------------
  //implement XMetaException
	//---------------------------------------------------------------------------

	protected String getMessageFormat() 
	{
		return "The object with RID \"{0}\" and nsURI \"{1}\" does not exist in the database."; 
	}

	protected Object[] getMessageArgs()
	{
		// Reads the parent's protected fields. The modifier is left out because this format has no
		// {2}.
		Object[] args = 
		{
				rid_,
        nsURI_,
		};
		return args;
	}
}
