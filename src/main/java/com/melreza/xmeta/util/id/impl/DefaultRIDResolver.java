package com.melreza.xmeta.util.id.impl;

import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.RIDException;
import com.melreza.xmeta.util.id.UnresolvableRIDException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

public class DefaultRIDResolver implements IRIDResolver 
{
	/**
	 * The logger for this class
	 */
	private static final Logger logger_ = Logger.getLogger(DefaultRIDResolver.class);
	
    private IEClassLookup lookup_;
    
    /**
     * @see IRIDResolver#setEClassLookup(IRIDResolver.IEClassLookup)
     */
    public void setEClassLookup(IEClassLookup lookup) {
        lookup_ = lookup;
    }

    /** 
     * Given a RID, returns the EClass implied by that RID
     * @see IRIDResolver#getEClassFromRid(java.lang.String)
     */
    public EClass getEClassFromRid(String rid) throws RIDException {
        // Get the package and class code from the RID (ex, "001.002.003.-fff" returns "001.002")
        String code = DefaultRIDGenerator.getPackageAndClassCodeFromRid(rid);
        // The look up allows for caching, etc
        EClass eClass = lookup_.getEClassForCode(code);
        if(eClass == null) {
            throw new UnresolvableRIDException("Unable to lookup EClass (" + code + ") for RID " + rid);
        }
        return eClass;
    }

    /** 
     * Given a set of a RID, returns a Map of RID - EClass mappings.
     * @see IRIDResolver#getEClassesFromRids(java.util.Collection)
     */
    public Map getEClassesFromRids(Collection rids) {
        // Null input gives null output, not an empty map.
        if(rids == null) return null;
        Map result = new HashMap();
        for(Iterator it = rids.iterator(); it.hasNext(); ) {
            // Each element must be a String, or a ClassCastException escapes the loop.
            String rid = (String)it.next();
            try {
                EClass eClass = getEClassFromRid(rid);
                result.put(rid, eClass);
            } catch(RIDException e) {
                logger_.debug("Unable to resolve EClass for " + rid, e);
                // Unresolvable RIDs are kept as keys mapped to null so callers can tell which ones
                // failed.
                result.put(rid, null);
            }
        }
        return result;
    }
}
