/*
 * Describes a named kind of constraint broken by a feature of an EMF object during import. At
 * construction it captures the package namespace URI, class name, object id and a composed
 * identity string. The id and identity lookups swallow any failure and leave the value null.
 * Instead of the format-and-arguments pair, it builds its English text by overriding getMessage,
 * which words the text for identity, RID, both or neither.
 */
package com.melreza.xmeta.exception.data;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.identity.IIdentityComposer;
import com.melreza.xmeta.identity.IdentityComposerFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ImportConstraintViolationException extends ConstraintViolationException
{

	//-------------------------------------------------------------
	// constants
	//-------------------------------------------------------------
	
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 7446024894659618770L;

  //-------------------------------------------------------------
	// instance members
	//-------------------------------------------------------------
	
	private String  pkgNsUri_;
	private String  className_;
	private String  objID_;  
  private String identityString_;
  private String  featureName_;
	/**
	 * Placed first in the message built by getMessage.
	 */
	private String  violationType_;
	
	//-------------------------------------------------------------
	// constructors
	//-------------------------------------------------------------

	public ImportConstraintViolationException(String type, EObject eobj, String featureName) 
	{
		// eobj and its EClass's package are used outside any try block. A null object, or a class
		// whose package is null, therefore fails here rather than being tolerated.
		super();
		
		violationType_  = type;
		EClass eclass = eobj.eClass();
    pkgNsUri_ = eclass.getEPackage().getNsURI();
    className_ = eclass.getName();
    try
		{
      // Any Throwable, including errors, leaves objID_ null, and getMessage then omits the RID.
      objID_ = ECoreUtils.getEObjectId(eobj);
		}
		catch (Throwable ignore)
		{
			// if we get an exception we'll just leave the objID_ as null
		}
    // A failed identity lookup gives null, and the message drops the identity part.
    identityString_ = getIdentityString(eobj);
		featureName_ = featureName;
	}

  //-------------------------------------------------------------
	// data accessor methods
	//-------------------------------------------------------------
	
  public String getEPackageNsUri()
  {
  	return pkgNsUri_;
  }

  public String getEClassName()
	{
		return className_;
	}
	
  public String getObjectID()
	{
		return objID_;
	}
	
  public String getIdentityString()
  {
    return identityString_;
  }
  
	public String getFeatureName()
	{
		return featureName_;
	}
  
  public String getViolationType()
  {
    return violationType_;
  }
  
  //-------------------------------------------------------------
  // override Throwable
  //-------------------------------------------------------------
  
  public String getMessage()
  {
    // The text is built directly here, since getMessageFormat and getMessageArgs return null. With
    // type "required", feature "name", class "Table", identity "db.t1" and RID "R5", the result is
    // "The required constraint was violated for feature name on the Table object with identity
    // 'db.t1' and RID R5".
    StringBuffer sbuf = new StringBuffer("The ");
    sbuf.append(getViolationType());
    sbuf.append(" constraint was violated for feature ");
    sbuf.append(getFeatureName());
    sbuf.append(" on the ");
    sbuf.append(getEClassName());
    sbuf.append(" object");
    // The RID is appended after the identity only when both exist. With only a RID the wording
    // becomes " with RID ", and with neither the text ends at " object".
    if(getIdentityString() != null)
    {
      sbuf.append(" with identity '");
      sbuf.append(getIdentityString());
      sbuf.append('\'');
      if(getObjectID() != null)
      {
        sbuf.append(" and RID ");
        sbuf.append(getObjectID());
      }
    }
    else if(getObjectID() != null)
    {
      sbuf.append(" with RID ");
      sbuf.append(getObjectID());
    }
    return sbuf.toString();
  }
  
	//-------------------------------------------------------------
	// NLSMessage implementation
	//-------------------------------------------------------------

	protected Object[] getMessageArgs() 
	{
	  // No arguments are given because getMessage does not use them.
	  return null;
	}

	protected String getMessageFormat() 
	{
    return null;
	}

  /**
   * A new composer is obtained from the factory on each call. Any failure, not only a checked
   * exception, maps to null.
   */
  private String getIdentityString(EObject eobj)
  {
    String identityStr;
    try 
    {
      IIdentityComposer composer = IdentityComposerFactory.createIdentityComposer();
      identityStr = composer.composeIdentity(eobj);
    } 
    catch (Throwable ignore) 
    {
      identityStr = null;
    }
    return identityStr;
  }
}
