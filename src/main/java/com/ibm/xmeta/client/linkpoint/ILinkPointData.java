package com.ibm.xmeta.client.linkpoint;

import com.melreza.xmeta.exception.ServiceException;

public interface ILinkPointData 
{

	/**
	 * Returns the number of link points.
	 * 
	 * @return the number of link points
	 */
	public int getNumberLinkPoints();
    
    /**
     * Serializes this object into the XMI format.
     * @throws ServiceException
     */
    public byte[] serialize()
    throws ServiceException;
}
