/*
 * Wraps one id string as a hash key whose equality and hash code depend only on that string; two
 * keys with null ids are equal to each other.
 */
package com.melreza.xmeta.cache;

public class CompositeEObjectKey
{
	public String idUri_ = null;
	
	public CompositeEObjectKey(String idUri)
	{
		idUri_ = idUri;
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof CompositeEObjectKey == false)
		{
			return false;
		}
		
		CompositeEObjectKey key = (CompositeEObjectKey) obj;
		return key.idUri_ == null ? idUri_ == null : key.idUri_.equals(idUri_);
	}
	
	public int hashCode()
	{
		int hashCode = 19;
		// The constant seed is kept even for a null id, so a null id hashes to 61 * 19 = 1159.
		hashCode = 61 * hashCode + (idUri_ != null ? idUri_.hashCode() : 0);
		return hashCode;
	}
	
	public String toString()
	{
		return idUri_;
	}
}
