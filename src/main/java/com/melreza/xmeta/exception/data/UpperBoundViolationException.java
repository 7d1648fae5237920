/*
 * Reports that a feature of an EMF object holds more values than its upper bound allows. It keeps
 * the object and the feature name and shows both in the message, in the same layout as
 * LowerBoundViolationException.
 */
package com.melreza.xmeta.exception.data;

import org.eclipse.emf.ecore.EObject;

public class UpperBoundViolationException extends ConstraintViolationException
{
	
  //------------------------------------------------------------------------------------------	
	//constants
	//------------------------------------------------------------------------------------------
	
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = -1661207933211464888L;
 
  //------------------------------------------------------------------------------------------	
  // instance members 
  //------------------------------------------------------------------------------------------
    
  private final EObject eObject_;
	private final String featureName_;
  
  //------------------------------------------------------------------------------------------	
  // constructors  
  //------------------------------------------------------------------------------------------

	public UpperBoundViolationException(EObject eObject, String featureName)
	{
    // This is the only constructor and it takes no cause.
    super();
    eObject_ = eObject;
    featureName_ = featureName;
	}
  
  //------------------------------------------------------------------------------------------	
  // implement XMetaException 
  //------------------------------------------------------------------------------------------
  
  public String getFeatureName()
	{
		return featureName_;
	}  

	public EObject getEObject()
	{
		return eObject_;
	}
	
  protected String getMessageFormat()
	{
    // {0} is the EObject itself, so how it reads depends on the object's string form.
    return "An upper bound was violated for the feature \"{1}\" on EObject {0}"; 
	}

  protected Object[] getMessageArgs()
	{
		// The object gets index 0 and the feature name index 1, matching the format.
		Object[] args = 
		{
        eObject_,
        featureName_,
		};
		return args;
	}
}
