/*
 * Maps any key object to a HashMap scope. getScopeFor returns null for unknown keys, and addScope
 * replaces an existing scope.
 */
package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import java.util.HashMap;

public class TranslationContext
{
	private HashMap map_ = new HashMap();

	public HashMap getScopeFor(Object obj)
	{
		return (HashMap)map_.get(obj);
	}

	public void addScope(Object obj, HashMap map)
	{
		map_.put(obj, map);

	}

	public void dropScope(Object obj)
	{
		map_.remove(obj);
        
	}
}
