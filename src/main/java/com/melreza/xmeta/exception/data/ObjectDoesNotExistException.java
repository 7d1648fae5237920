/*
 * Reports that no object exists for a given RID. The RID is stored, returned by getRid and shown
 * in the message.
 */
package com.melreza.xmeta.exception.data;

public class ObjectDoesNotExistException extends DataAccessException 
{
	//-------------------------------------------------------------------------------------------------
  // constants
	//-------------------------------------------------------------------------------------------------
	
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = -8311822340009390313L;

  //-------------------------------------------------------------------------------------------------
  // instance data
	//-------------------------------------------------------------------------------------------------
	
  private String rid_;

  //-------------------------------------------------------------------------------------------------
  //constructors
  //-------------------------------------------------------------------------------------------------

	public ObjectDoesNotExistException(String rid) 
	{
		super();
		// A null RID is accepted and simply stored.
		rid_ = rid;
	}

  //-------------------------------------------------------------------------------------------------
  //accessors
  //-------------------------------------------------------------------------------------------------

  public String getRid()
  {
    return rid_;
  }

	//-------------------------------------------------------------------------------------------------
  //implement XMetaException
	//-------------------------------------------------------------------------------------------------
	
	protected String getMessageFormat() 
	{
		// For RID "R3", the text reads "The object with RID "R3" does not exist."
		return "The object with RID \"{0}\" does not exist."; 
	}

	protected Object[] getMessageArgs() 
	{
		// The RID is the only argument and fills {0}.
		Object[] args = 
		{
				rid_,
		};
		return args;
	}
}
