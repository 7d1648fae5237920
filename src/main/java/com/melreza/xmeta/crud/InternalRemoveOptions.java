package com.melreza.xmeta.crud;

import java.io.Serializable;

/**
 * Internal options for performing a remove operation.
 */
public class InternalRemoveOptions implements Serializable
{
    private static final long serialVersionUID = -7000827758046158503L;
    
    /**
     * Both return flags default to true. System package access and rid-based delete default to
     * false, the first through Java's default value.
     */
    private boolean returnAllRemovedRids_ = true;
    private boolean returnAllModifiedRids_ = true;
    private boolean allowSystemPackageAccess_;
    private boolean deleteByRid_ = false;
    
	public boolean isReturnAllModifiedRids()
	{
		return returnAllModifiedRids_;
	}
	
	public void setReturnAllModifiedRids(
			boolean returnAllModifiedRids)
	{
		returnAllModifiedRids_ = returnAllModifiedRids;
	}
	
	public boolean isReturnAllRemovedRids()
	{
		return returnAllRemovedRids_;
	}
	
	public void setReturnAllRemovedRids(
			boolean reportAllRemovedRids)
	{
		// Despite the parameter name, this sets returnAllRemovedRids_.
		returnAllRemovedRids_ = reportAllRemovedRids;
	}

	/**
	 * Returns whether access to system packages is allowed.
	 *
	 * @return Returns the allowSystemPackageAccess.
	 */
	public boolean isAllowSystemPackageAccess()
	{
		return allowSystemPackageAccess_;
	}
	
	/**
	 * Sets whether access to system packages is allowed.
	 *
	 * @param allowSystemPackageAccess The allowSystemPackageAccess to set.
	 */
	public void setAllowSystemPackageAccess(boolean allowSystemPackageAccess)
	{
		allowSystemPackageAccess_ = allowSystemPackageAccess;
	}

    /**
     * Set if rid based remove or not
     * @param isDeleteByRid to set
     */
    public void setDeleteByRid(boolean isDeleteByRid)
    {
        deleteByRid_ = isDeleteByRid;
    }
    
    /**
     * Returns rid based remove or not
     * @return  rid based remove or not
     */
    public boolean isDeleteByRid()
    {
        return deleteByRid_;
    }

}
