/*
 * Collects the attributes of one index and reports whether any of them needs a varchar column.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IndexDescription
{
    private Collection attributes_ = new ArrayList();

    public void addAttribute(AttributeDescription attr)
    {
        attributes_.add(attr);
    }

    public Collection getAttributes()
    {
        return attributes_;
    }

    public boolean hasVarCharColumn()
    {
        boolean hasVarChar = false;
        Iterator iter = attributes_.iterator();
        // The loop stops at the first match, and an empty index yields false. Any
        // ReferenceDescription counts as varchar; any other attribute counts only when its data
        // type is DataType.STRING.
        while (iter.hasNext() && !hasVarChar)
        {
            AttributeDescription ad = (AttributeDescription) iter.next();
            if (ad instanceof ReferenceDescription)
            {
                hasVarChar = true;
            }
            else
            {
                FieldDescription fd = (FieldDescription) ad;
                if (fd.getDataType() == DataType.STRING)
                {
                    hasVarChar = true;
                }
            }
        }

        return hasVarChar;
    }
}
