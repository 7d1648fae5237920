/*
 * Carries the RID, class name and package URI of an object that broke a unique constraint. Each
 * value has its own accessor, and all three appear in the message in constructor order.
 */
package com.melreza.xmeta.exception.data;

/**
 * Exception indicating that a unique constraint was violated.
 */
public class UniqueConstraintViolationException extends ConstraintViolationException 
{

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------
  
	/**
   * Serial version UID.
   */
  private static final long serialVersionUID = -544163360608031038L;
  
  //---------------------------------------------------------------------------
	// instance members
	//---------------------------------------------------------------------------
	
  private final String rid_;
  private final String className_;
  private final String packageUri_;

  //---------------------------------------------------------------------------
  //constructors
  //---------------------------------------------------------------------------

  public UniqueConstraintViolationException(String rid, String className, String packageUri) 
	{
		super();
    // These assignments mirror the cause-taking constructor, so a new field must be set in both.
    rid_ = rid;
    className_ = className;
    packageUri_ = packageUri;
	}

	public UniqueConstraintViolationException(String rid, String className, String packageUri, Throwable cause) 
	{
		super(cause);
    rid_ = rid;
    className_ = className;
    packageUri_ = packageUri;
	}
	
  //---------------------------------------------------------------------------
  //accessors
  //---------------------------------------------------------------------------

	public String getRid()
  {
    return rid_;
  }
  
  public String getClassName()
  {
    return className_;
  }
  
  public String getPackageUri()
  {
    return packageUri_;
  }
  
  //---------------------------------------------------------------------------
  //implement XMetaException
  //---------------------------------------------------------------------------

	protected String getMessageFormat() 
	{
		// For RID "R4", class "Table" and package "pkg", the text reads "...object with RID "R4"
		// of type "Table" from the package "pkg"".
		return "A unique constraint violation occured on the object with RID \"{0}\" of type \"{1}\" from the package \"{2}\""; 
	}

	protected Object[] getMessageArgs() 
	{
		// The array order must match {0}, {1} and {2}. The accessors return the same three values.
		Object[] args = 
		{
				rid_,
        className_,
        packageUri_,
		};
		return args;
	}
  
}
