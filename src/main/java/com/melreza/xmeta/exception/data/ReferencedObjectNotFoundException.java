/*
 * Reports that an object referenced by another one is not in the database, reusing the optimistic
 * lock parent to hold its RID and namespace URI. Like ObjectNotFoundException, it passes "unknown"
 * as the modifier and leaves the modifier out of its message.
 */
package com.melreza.xmeta.exception.data;

public class ReferencedObjectNotFoundException extends OptimisticLockException
{

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = -355649188025226253L;

  //---------------------------------------------------------------------------
  // static data
  //---------------------------------------------------------------------------

  private static String modifiedBy_ = "unknown";

  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------

  public ReferencedObjectNotFoundException(String rid, String nsURI) 
	{
		// The modifier passed up is this class's static "unknown" value.
		super(rid, nsURI, modifiedBy_);
	}

	public ReferencedObjectNotFoundException(String rid, String nsURI, Throwable cause) 
	{
		super(rid, nsURI, modifiedBy_, cause);
	}

  //---------------------------------------------------------------------------
  //implement XMetaException
	//---------------------------------------------------------------------------

	protected String getMessageFormat() 
	{
		// Differs from ObjectNotFoundException's text only in saying "referenced object".
		return "The referenced object with RID \"{0}\" and nsURI \"{1}\" does not exist in the database."; 
	}

	protected Object[] getMessageArgs()
	{
		// Only the RID and namespace URI are passed, matching {0} and {1}.
		Object[] args = 
		{
				rid_,
        nsURI_,
		};
		return args;
	}
}
