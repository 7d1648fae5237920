/*
 * Reports that a value given for an attribute was longer than the attribute allows. The
 * constructors only store what the caller supplies, including both lengths, so nothing is measured
 * or checked here. The message combines the object's RID, the attribute, both lengths, the value,
 * and a displays-attribute name and value chosen by the caller.
 */
package com.melreza.xmeta.exception.data;

public class DataLengthConstraintViolationException extends ConstraintViolationException 
{
  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------
  
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = -5777192593870661796L;

  //---------------------------------------------------------------------------
  // instance members
  //---------------------------------------------------------------------------
  
  private final String rid_;
  /**
   * Returned by getFeatureName and shown as {1} in the message.
   */
  private final String attributeName_;
  /**
   * A length computed by the caller. It is not derived from value_, so the two may disagree.
   */
  private final int valueLength_;
  private final int maximumLength_;
  private final Object value_;
  /**
   * Kept as a String but exposed as Object by getDisplaysAttrName.
   */
  private final String displaysAttrName_;
  private final Object displaysAttrValue_;

  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------

  public DataLengthConstraintViolationException
    (String rid, String attributeName, int valueLength, int maximumLength, Object value, String displaysAttrName, Object displaysAttrValue) 
  {
    // Sets the same fields as the cause-taking constructor, so a new field must be assigned in
    // both.
    super();
    rid_ = rid;
    attributeName_ = attributeName;
    valueLength_ = valueLength;
    maximumLength_ = maximumLength;
    value_ = value;
    displaysAttrName_ = displaysAttrName;
    displaysAttrValue_ = displaysAttrValue;
  }

  public DataLengthConstraintViolationException
    (String rid, String attributeName, int valueLength, int maximumLength, Object value, String displaysAttrName, Object displaysAttrValue, Throwable cause) 
  {
    super(cause);
    rid_ = rid;
    attributeName_ = attributeName;
    valueLength_ = valueLength;
    maximumLength_ = maximumLength;
    value_ = value;
    displaysAttrName_ = displaysAttrName;
    displaysAttrValue_ = displaysAttrValue;
  }

  //---------------------------------------------------------------------------
  // data accessors
  //---------------------------------------------------------------------------
  
  public String getFeatureName()
  {
    return attributeName_;
  }
  
  public int getMaximumLength()
  {
    return maximumLength_;
  }
  
  public String getRid()
  {
    return rid_;
  }
  
  public int getValueLength()
  {
    return valueLength_;
  }

  public Object getAttributeValue()
  {
    return value_;
  }
  
  /**
   * Declared to return Object even though the field is a String, so callers must cast to use it as
   * text.
   */
  public Object getDisplaysAttrName() 
  {
    return displaysAttrName_;
  }
  
  public Object getDisplaysAttrValue() 
  {
    return displaysAttrValue_;
  }
  
  //---------------------------------------------------------------------------
  // NLSMessage definitions
  //---------------------------------------------------------------------------

  protected String getMessageFormat() 
  {
    // The placeholders do not appear in reading order: {1} is the attribute, {3} the maximum, {2}
    // the actual length, {4} the value, {0} the RID, and {5} and {6} the displays attribute.
    return "A data length constraint was violated on attribute \"{1}\". The maximum allowed length is {3}, but the length of the value is {2}. The value is \"{4}\". The RID of the object is \"{0}\". The displays attribute \"{5}\" has the value \"{6}\""; 
  }

  protected Object[] getMessageArgs() 
  {
    // The order of this array fixes which value fills each placeholder, and the ints are boxed to
    // fit in an Object array. For rid "R1", attribute "name", length 300 and maximum 255, the text
    // reads "...maximum allowed length is 255, but the length of the value is 300...".
    Object[] args = {
        rid_,
        attributeName_,
        new Integer(valueLength_),
        new Integer(maximumLength_),
        value_,
        displaysAttrName_,
        displaysAttrValue_,
    };
    return args;
  }
}
