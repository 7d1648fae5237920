/*
 * An opaque query handle: a string wrapper whose equality and hash code come from the string
 * alone. This lets handles serve as map keys.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;

public class InternalQueryHandle implements Serializable
{
    private static final long serialVersionUID = 3687362780725248282L;
    
    private String handle_;
    
    public InternalQueryHandle(String handle)
    {
        handle_ = handle;
    }
    
    public String getHandleValue()
    {
        return handle_;
    }
    
    public int hashCode()
    {
        // The wrapped string must not be null, or hashCode throws.
        return handle_.hashCode();
    }
    
    public boolean equals(Object obj)
    {
        // Only another InternalQueryHandle can be equal. An InternalQueryResultHandle with the
        // same string is not equal.
        if (obj instanceof InternalQueryHandle)
        {
            return handle_.equals(((InternalQueryHandle)obj).handle_);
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
