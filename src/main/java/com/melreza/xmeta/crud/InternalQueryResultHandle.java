/*
 * Wraps the string key of a query result, with equality and hash code taken from that string. A
 * null string makes hashCode throw.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;

public class InternalQueryResultHandle implements Serializable
{
	private static final long serialVersionUID = 8309709780708031736L;
	
	private String handle_;
	
	public InternalQueryResultHandle(String handle)
	{
		handle_ = handle;
	}
	
	public String getHandleValue()
	{
		return handle_;
	}
	
	public int hashCode()
	{
		return handle_.hashCode();
	}
	
	public boolean equals(Object obj)
	{
		// Only another result handle can match. A query handle with the same text is not equal.
		if (obj instanceof InternalQueryResultHandle)
		{
			return handle_.equals(((InternalQueryResultHandle)obj).handle_);
		}
		else
		{
			return false;
		}
	}
	
	public String toString()
	{
		return handle_;
	}

}
