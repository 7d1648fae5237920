/*
 * Holds link-point model objects sorted into at most one closure, a list of link points and a list
 * of references to link points, and converts them to and from XMI bytes. Both ways of building it
 * go through initialize, which sorts each object by type and rejects anything else;
 * initializeFromSerialized first parses the bytes into objects. serialize writes the objects in
 * getEObjects order and appends a trailing XML comment carrying the format marker.
 */
package com.ibm.xmeta.client.linkpoint.impl;

import com.melreza.xmeta.analysis.util.AnalysisUtil;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.client.linkpoint.ILinkPointData;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.service.importexport.AssetUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultLinkPointDataWrapper implements ILinkPointData
{

    private static final Logger logger_ = Logger.getLogger(com.ibm.xmeta.client.linkpoint.impl.DefaultLinkPointDataWrapper.class.getName());
    private static final String SER_VER = "LP01";
    private static final String ENCODING = "UTF-8";
    /**
     * Null until initialize meets an XMetaClosure; the two lists are null only while nothing has
     * been initialized.
     */
    private XMetaClosure closure_;
    private List linkPoints_;
    private List refsToLinkPoints_;

    public DefaultLinkPointDataWrapper()
    {
        closure_ = null;
        linkPoints_ = null;
        refsToLinkPoints_ = null;
    }

    public DefaultLinkPointDataWrapper(Collection linkPointObjs)
        throws InvalidUsageException
    {
        closure_ = null;
        linkPoints_ = null;
        refsToLinkPoints_ = null;
        initialize(linkPointObjs);
    }

    public int getNumberLinkPoints()
    {
        // Counts link points only, not the closure or the references, and gives 0 before any
        // initialization.
        return linkPoints_ != null ? linkPoints_.size() : 0;
    }

    public byte[] serialize()
        throws ServiceException
    {
        List allObjs = getEObjects();
        // With nothing held, returns null instead of an empty document.
        if (allObjs.size() == 0)
            return null;
        byte xmi[] = AnalysisUtil.convertEObjectsToXmiBytes(allObjs, true, "UTF-8");
        if (xmi == null)
        {
            return null;
        } else
        {
            // Append the serialization version marker as a trailing XML comment
            String comment = (new StringBuilder()).append("<!--").append("LP01").append("-->").toString();
            byte commentBytes[] = (byte[])null;
            try {
                // Java requires every JVM to support UTF-8, so this catch is not expected to run;
                // it only turns the checked exception into a ServiceException.
                commentBytes = comment.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
            	String msg = "Error converting string: " + comment;
            	logger_.log(Level.SEVERE, msg, e);
            	throw new ServiceException(msg, e);
            }
            // Example: a 100-byte XMI body plus the 11-byte ASCII comment gives a 111-byte array,
            // with the body first.
            byte result[] = new byte[xmi.length + commentBytes.length];
            System.arraycopy(xmi, 0, result, 0, xmi.length);
            System.arraycopy(commentBytes, 0, result, xmi.length, commentBytes.length);
            return result;
        }
    }

    public List getEObjects()
    {
        // The closure comes first, then the link points, then the references; serialize writes
        // them in this order.
        List allObjs = new ArrayList();
        if (closure_ != null)
        	allObjs.add(closure_);
        if (linkPoints_ != null)
        	allObjs.addAll(linkPoints_);
        if (refsToLinkPoints_ != null)
        	allObjs.addAll(refsToLinkPoints_);
        return allObjs;
    }

    public void initializeFromSerialized(byte serializedForm[])
        throws InvalidUsageException
    {
        // A null array leaves all three fields unset, so getNumberLinkPoints returns 0 and
        // serialize returns null.
        if(null == serializedForm)
        	return;
            XMetaLinkPointElementsPackage linkPointsPkg = XMetaLinkPointElementsPackage.eINSTANCE;
	        logger_.fine((new StringBuilder()).append("link points version ").append(AssetUtils.getVersionString(linkPointsPkg)).toString());
	        try
	        {
	            // Parse failures arrive as ServiceException and are rethrown as
	            // InvalidParameterException, so callers see a usage error.
	            List l = AssetUtils.convertXmiToEObjects(null, serializedForm);
	            initialize(l);
	        }
	        catch (ServiceException e)
	        {
	        	String msg = "Error deserializing link point data";
	        	logger_.log(Level.SEVERE, msg, e);
	        	throw new InvalidParameterException(msg, e);
	        }
    }

    private void initialize(Collection linkPointObjs)
        throws InvalidUsageException
    {
        // Both lists are replaced on every call but closure_ is not cleared, so a closure kept
        // from an earlier call counts as the first one.
        linkPoints_ = new ArrayList();
        refsToLinkPoints_ = new ArrayList();
        if (linkPointObjs == null)
            return;
        Object obj;
        for (Iterator it = linkPointObjs.iterator(); it.hasNext(); )
        {
        	obj = it.next();
        	if (obj instanceof XMetaClosure)
        	{
        		// A second closure aborts initialization, and the objects already sorted stay in
        		// the lists.
        		if (closure_ != null)
        		{
        			logger_.fine((new StringBuilder()).append("Existing closure object=").append(closure_).append("; next=").append(obj).toString());
        			String msg = "Multiple XMetaClosure instances found in link point data";
        			throw new InvalidParameterException(msg);
        		}
        		closure_ = (XMetaClosure)obj;
        	} else
        	if (obj instanceof XMetaLinkPoint)
            {
                linkPoints_.add(obj);
            } else
            if (obj instanceof XMetaReferenceToLinkPoint)
            {
                refsToLinkPoints_.add(obj);
            } else
            {
                // Any other object, including null (which fails every instanceof test), aborts
                // initialization.
                String msg = (new StringBuilder()).append("Encountered non-link object: ").append(obj).toString();
                throw new InvalidParameterException(msg);
            }
        }
    }

}
