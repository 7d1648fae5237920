package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.Vector;

public class InternalRemoveResults implements Serializable
{
	private static final long serialVersionUID = -3731719428815890200L;
	
	private Vector deletedRids_;
	private Vector modifiedRids_;

	/**
	 * Both lists start empty rather than null. The setters store the given Vector by reference, so
	 * passing null makes the matching getter return null.
	 */
	public InternalRemoveResults()
	{
		deletedRids_ = new Vector();
		modifiedRids_ = new Vector();
	}

	/**
		Returns a list of deleted rids.  This will only
		be set if InternalRemoveOptions.returnAllRemovedRids is
		true.
	*/
	public Vector getDeletedRids()
	{
		return deletedRids_;
	}
	
	
	/**
		Sets a list of deleted rids.  This will only
		be set if InternalRemoveOptions.returnAllRemovedRids is
		true.
	*/
	public void setDeletedRids(Vector deletedRids)
	{
		deletedRids_ = deletedRids;
	}
	
	
	/**
		Returns a list of modified rids.  This will only
		be set if InternalRemoveOptions.returnAllModifiedRids is
		true.
	*/
	public Vector getModifiedRids()
	{
		return modifiedRids_;
	}
	
	
	/**
		Sets a list of modified rids.  This will only
		be set if InternalRemoveOptions.returnAllModifiedRids is
		true.
	*/
	public void setModifiedRids(Vector modifiedRids)
	{
		modifiedRids_ = modifiedRids;
	}

}
