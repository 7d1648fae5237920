package com.melreza.xmeta.util.id.impl;

import com.melreza.xmeta.util.id.IRIDGenerator;
import com.melreza.xmeta.util.id.IUniqueID;
import com.melreza.xmeta.util.id.InvalidRIDException;
import com.melreza.xmeta.util.id.RIDException;
import com.melreza.xmeta.util.id.RIDUtils;
import com.melreza.xmeta.util.id.UniqueIDFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DefaultRIDGenerator implements IRIDGenerator 
{

    /** 
     * @see IRIDGenerator#isValidRid(Object)
     */
    public boolean isValidRid(Object idValue)
    {
        return isValidRid(idValue, null);
    }
    
    /** 
     * @see IRIDGenerator#isValidRid(Object, EObject)
     */
    public boolean isValidRid(Object idValue, EObject forObject)
    {
        // Only strings are valid
        if (!(idValue instanceof String)) {
            return false;
        }
        String rid = (String) idValue;

        // Starts with non-empty "pkg.class" components
        int idxFirst = rid.indexOf(RIDUtils.RID_COMPONENT_DELIMITER);
        // Index 0 means an empty package code and -1 means no delimiter; both fail.
        if (idxFirst < 1) return false;
        int idxSecond = rid.indexOf(RIDUtils.RID_COMPONENT_DELIMITER, idxFirst + 1);
        // Adjacent delimiters would mean an empty class code.
        if (idxSecond == -1 || idxSecond == idxFirst + 1) return false;

        // Must be 5 dots "." in total
        int nDots = 1;  // 1 so far...
        // Counts from the second delimiter on, starting at 1 for the first; for example
        // "a.b.h.t.th.s" has five dots.
        for (int idx = idxSecond; idx != -1; idx = rid.indexOf('.', idx+1)) {
            nDots++; // plus 1 more
        }
        // Generated RIDs have pkg, class, hash, time, thread and sequence parts, hence exactly
        // five dots.
        if (nDots != 5) {
            return false;
        }

        // If we don't have an object (won't necessarily have one), 
        // then return success
        if (forObject == null) return true;

        // Now do a deeper analysis that the ID identifies this class.
        try {
            String codeFromRid = getPackageAndClassCodeFromRid(rid);
            String codeFromObj = RIDUtils.getIdentifierCodeForClass(forObject.eClass());
            // Only the package and class codes are compared; the hash and unique parts are not.
            return codeFromRid.equals(codeFromObj);
        } catch(RIDException e) { 
        	return false; 
        }
    }
    
    /**
     * @see IRIDGenerator#generateRidForObject(EObject)
     */ 
    public String generateRidForObject(EObject eObject)
		throws RIDException
	{
		String pkgClsCode = RIDUtils.getIdentifierCodeForClass(eObject.eClass());
		
		// The hex hash identifies the instance but is not unique; uniqueness comes from the
		// appended ID.
		String objectHashCode = Integer.toHexString(eObject.hashCode());
		
        IUniqueID id = UniqueIDFactory.createUniqueID();
		String stringId = id.getUniqueID();
		
        // For example "001.002" + "1a2b" + "time.thread.seq" gives "001.002.1a2b.time.thread.seq".
        return new StringBuffer().append(pkgClsCode). 
            append(RIDUtils.RID_COMPONENT_DELIMITER).
            append(objectHashCode).append(RIDUtils.RID_COMPONENT_DELIMITER).append(stringId).toString();
	}

    /**
     * @see IRIDGenerator#generateRidForObject(EClass, String)
     */ 
    public String generateRidForObject(EClass eclass, String objectHashCode)
		throws RIDException
    {
        String pkgClsCode = RIDUtils.getIdentifierCodeForClass(eclass);        
        IUniqueID id = UniqueIDFactory.createUniqueID();
        String stringId = id.getUniqueID();
        // objectHashCode is inserted as given; a value containing dots would break the five-dot
        // check in isValidRid.
        return new StringBuffer().append(pkgClsCode). 
            append(RIDUtils.RID_COMPONENT_DELIMITER).
            append(objectHashCode).append(RIDUtils.RID_COMPONENT_DELIMITER).
            append(stringId).toString();
    }

    /**
     * Obtain the package code portion of a given RID.
     * 
     * @param rid the RID string.
     * @return String the package identifier code.
     */
    protected static String getPackageCodeFromRid(String rid) throws RIDException
    {
        int idx = rid.indexOf(RIDUtils.RID_COMPONENT_DELIMITER);
        // An empty package code before the first delimiter is rejected as well as a missing
        // delimiter.
        if (idx == -1 || idx == 0) {
            throw new InvalidRIDException(rid + " is not a valid RID");
        }
        return rid.substring(0, idx);
    }    

    /**
     * Obtain the class code portion of a given RID.
     * 
     * @param rid the RID string.
     * @return String the class identifier code.
     */
    protected static String getClassCodeFromRid(String rid) throws RIDException
    {
        int firstDotIndex = rid.indexOf(RIDUtils.RID_COMPONENT_DELIMITER);
        if (firstDotIndex == -1) {
            throw new InvalidRIDException(rid + " is not a valid RID");
        }
        int secondDotIndex = rid.indexOf(RIDUtils.RID_COMPONENT_DELIMITER, firstDotIndex + 1);
        if (secondDotIndex == -1) {
            throw new InvalidRIDException(rid + " is not a valid RID");
        }
        // Unlike getPackageCodeFromRid, an empty class code is not rejected here.
        return rid.substring(firstDotIndex + 1, secondDotIndex);
    }

    /**
     * Obtain the package and class code portion of a given RID. This looks like
     * "pkg.class"
     * 
     * @param rid the RID string.
     * @return String the package and class identifier code.
     */
    protected static String getPackageAndClassCodeFromRid(String rid) throws RIDException
    {
        int firstDotIndex = rid.indexOf(RIDUtils.RID_COMPONENT_DELIMITER);
        if (firstDotIndex == -1) {
            throw new InvalidRIDException(rid + " is not a valid RID");
        }
        int secondDotIndex = rid.indexOf(RIDUtils.RID_COMPONENT_DELIMITER, firstDotIndex + 1);
        if (secondDotIndex == -1) {
            throw new InvalidRIDException(rid + " is not a valid RID");
        }
        // For example "001.002.1a.x.y.z" returns "001.002".
        return rid.substring(0, secondDotIndex);
    }
}
