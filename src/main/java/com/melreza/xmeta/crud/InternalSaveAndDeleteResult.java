package com.melreza.xmeta.crud;

import com.ibm.xmeta.util.serialization.EObjectSerialization;

import java.io.Serializable;
import java.util.Vector;

public class InternalSaveAndDeleteResult implements Serializable
{
	private static final long serialVersionUID = 6908769154505660909L;
	private Vector mementos_;
	private InternalRemoveResults rr_;
	private EObjectSerialization serialization_;
	private InternalUpdateByRidResult updateByRidResult_;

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
	 * The result of a save with updates by rid: the saved objects as mementos, the removes, and
	 * the updates by rid.
	 */
	public InternalSaveAndDeleteResult(Vector mementos, InternalRemoveResults rr,
			InternalUpdateByRidResult updateByRidResult)
	{
		mementos_ = mementos;
		rr_ = rr;
		updateByRidResult_ = updateByRidResult;
	}

	/**
	 * The result of a save in serialized form: the saved objects as the server returns them
	 * (may be null), the removes, and the updates by rid (null without any).
	 */
	public InternalSaveAndDeleteResult(EObjectSerialization serialization, InternalRemoveResults rr,
			InternalUpdateByRidResult updateByRidResult)
	{
		serialization_ = serialization;
		rr_ = rr;
		updateByRidResult_ = updateByRidResult;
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

	/**
		Returns the saved objects in serialized form, as the server returned them.
	*/
	public EObjectSerialization getEObjectSerialization()
	{
		return serialization_;
	}

	/**
		Returns the result of the updates by rid included in this save.
	*/
	public InternalUpdateByRidResult getUpdateByRidResult()
	{
		return updateByRidResult_;
	}
}
