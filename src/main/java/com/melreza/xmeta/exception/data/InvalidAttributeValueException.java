/*
 * Reports an invalid value in a given attribute of an EMF object. Every constructor stores the
 * object through initSource, which also resolves its RID at once, and then stores the attribute.
 * The message shows the object, the attribute and that RID. One constructor composes a detail
 * message from the expected type and the offending value.
 */
package com.melreza.xmeta.exception.data;

import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.XMetaUtils;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Exception indicating that a given EAttribute of a given EObject has an invalid value.
 */
public class InvalidAttributeValueException extends DataAccessException 
{
  //---------------------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------------------
  
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = -901805433486245610L;

  //---------------------------------------------------------------------------------------
  //instance variables
  //---------------------------------------------------------------------------------------
  
  private EObject source_;
  private EAttribute attribute_;
  /**
   * Holds either the object's RID or an "UNKNOWN: " text when the RID lookup failed.
   */
  private String rid_;

  //---------------------------------------------------------------------------------------
  //constructors
  //---------------------------------------------------------------------------------------

  public InvalidAttributeValueException(EObject source, EAttribute attr) 
	{
		super();
		// The RID is resolved here, when the exception is created, not later when the message is
		// read.
		initSource(source);
		attribute_ = attr;
	}

	public InvalidAttributeValueException(EObject source, EAttribute attr, String message) 
	{
		super(message);
		initSource(source);
		attribute_ = attr;
	}

	public InvalidAttributeValueException(EObject source, EAttribute attr, String message, Throwable cause) 
	{
		super(message, cause);
		initSource(source);
		attribute_ = attr;
	}

	/**
	 * For a value that is not of the attribute's data type (an enumeration's literals, for one).
	 */
	public InvalidAttributeValueException(EObject source, EAttribute attr, Class expectedDataType, Object invalidValue) 
	{
		// expectedDataType must be non-null because getName is called on it, while a null value
		// prints as "null". For the value "BLUE" and expected type java.lang.Integer, the detail
		// is "The value "BLUE" is not a valid java.lang.Integer".
		this(source, attr, "The value \"" + invalidValue + "\" is not a valid " + expectedDataType.getName());
	}

	public InvalidAttributeValueException(EObject source, EAttribute attr, Throwable cause) 
	{
		super(cause);
		initSource(source);
		attribute_ = attr;
	}

  private void initSource(EObject source)
  {
    source_ = source;
    try
    {
      // Only InvalidUsageException is caught, so any other failure of the lookup escapes from the
      // constructor.
      rid_ = XMetaUtils.getRid(source_);
    }
    catch (InvalidUsageException e)
    {
      // Keeps the lookup failure's message in place of the RID: "UNKNOWN: " followed by that
      // message.
      rid_ = new StringBuffer().append("UNKNOWN: ").append(e.getMessage()).toString();
    }
  }
  
  //---------------------------------------------------------------------------------------
  //accessors
  //---------------------------------------------------------------------------------------

  public EObject getSource()
  {
    return source_;
  }
  
  public EAttribute getEAttribute() 
	{
		return attribute_;
	}

  //---------------------------------------------------------------------------------------
  //implement XMetaException
  //---------------------------------------------------------------------------------------
  
	protected String getMessageFormat() 
	{
		// The attribute {1} comes first in the text, {0} is the object itself, and {2} is its RID
		// or the "UNKNOWN: " text.
		return "The value for the attribute \"{1}\" on the object [{0}] with RID \"{2}\" is not valid"; 
	}

	protected Object[] getMessageArgs() 
	{
		Object[] args = 
		{
				source_,
        attribute_,
        rid_,
		};
		return args;
	}
}
