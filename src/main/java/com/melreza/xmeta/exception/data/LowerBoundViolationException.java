/*
 * Reports that a feature of an EMF object holds fewer values than its lower bound allows. It keeps
 * the object and the feature name and shows both in the message.
 */
package com.melreza.xmeta.exception.data;

import org.eclipse.emf.ecore.EObject;

public class LowerBoundViolationException extends ConstraintViolationException
{
	
	//------------------------------------------------------------------------------------------	
	//constants
	//------------------------------------------------------------------------------------------
	
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 5938734525535410694L;

  //------------------------------------------------------------------------------------------	
  // instance members 
  //------------------------------------------------------------------------------------------
    
  private final EObject eObject_;
	private final String featureName_;
  
  //------------------------------------------------------------------------------------------	
  // constructors  
  //------------------------------------------------------------------------------------------

	public LowerBoundViolationException(EObject eObject, String featureName)
	{
    // This is the only constructor and it takes no cause, so an underlying exception cannot be
    // attached.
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
    // {0} receives the EObject itself rather than an id, so how it reads depends on that object's
    // string form.
    return "A lower bound was violated for the feature \"{1}\" on EObject {0}"; 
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
