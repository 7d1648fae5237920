/*
 * Parses the constant version string on the first successful call and caches the resulting
 * XMetaVersionNumber in a static field for all later calls.
 */
package com.ibm.xmeta.util.version;

import com.melreza.xmeta.exception.VersionInfoNotAvailableException;
import com.melreza.xmeta.exception.usage.InvalidVersionStringFormatException;

/**
 * 
 * Singleton providing access to the version.
 *
 */
public class XMetaVersion
{
    protected static XMetaVersionNumber xmetaVersionNumber_ = null;
    
    protected XMetaVersion()
    {        
    }
    
    public static XMetaVersionNumber getXMetaVersionNumber() throws VersionInfoNotAvailableException 
    {
        if (xmetaVersionNumber_ == null) {           
        	   try {
               xmetaVersionNumber_ = new XMetaVersionNumber(GeneratedXMetaVersionString.XMETA_VERSION);
        	   }
        	   catch(InvalidVersionStringFormatException e) {
                  // On a malformed string nothing is cached, so every call retries the parse and
                  // throws again.
                  throw new VersionInfoNotAvailableException(e.getInvalidVersionString(), e);
        	   }
        }
        
        return xmetaVersionNumber_;
    }   
   
}
