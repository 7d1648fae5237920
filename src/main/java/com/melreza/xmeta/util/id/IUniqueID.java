package com.melreza.xmeta.util.id;

/**
 * The interface for unique IDs.
 * 
 */
public interface IUniqueID
{
	/**
	 * @return the hexadecimal representation of the unique id
	 */
	public String getUniqueID();
}
