package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.Vector;

public class InternalSaveAndDeleteResult implements Serializable
{
	private static final long serialVersionUID = 6908769154505660909L;
	private Vector mementos_;
	private InternalRemoveResults rr_;

	/**
	 * Stores both arguments by reference without checks. Either may be null, and the getters
	 * return exactly what was passed.
	 */
	public InternalSaveAndDeleteResult(Vector mementos, InternalRemoveResults rr)
	{
		mementos_ = mementos;
		rr_ = rr;
	}

	/**
		Returns a list of mementos for any rids that were modified in the save.
	*/
	public Vector getReturnedMementos()
	{
		return mementos_;
	}
	
	/**
		Returns the RemoveResults for the removed rids included in this save.
	*/
	public InternalRemoveResults getRemoveResults()
	{
		return rr_;
	}
}
