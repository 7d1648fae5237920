/*
 * Splits the value list of one attribute into chunks of 200. It calls the callback once per chunk
 * with a single-entry map, so callers can query or delete over long value lists.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OjbBatchUtils
{
    public static void doBatch(Class clazz, Map attrValueMap, IOjbBatchCallback callback)
        throws PersistentEObjectPersistenceException
    {
        int batchSize_ = 200;
        
        //Handle only the first attribute name-values pair.
        Map.Entry entry= (Map.Entry)attrValueMap.entrySet().iterator().next();
        String attrName= (String)entry.getKey();
        List attrValues= (List)entry.getValue();
        // An empty value list makes no callback. An empty attrValueMap fails earlier, because
        // next() throws NoSuchElementException.
        if (attrValues.isEmpty())
            return;
        
        HashMap nameValueMap= new HashMap(1);
        
        int numAttrValues= attrValues.size();
        // Ceiling division: 450 values give 2 full batches, plus 1 for the remaining 50, so 3 in
        // all.
        int batchCount= numAttrValues/batchSize_;
        if (numAttrValues % batchSize_ != 0)
            ++batchCount;
        
        for (int b= 0; b < batchCount; ++b)
        {
            int fromIndex= batchSize_*b;
            int toIndex= Math.min(fromIndex + batchSize_, numAttrValues);
            
            List ridSubList= attrValues.subList(
                fromIndex, toIndex);
            nameValueMap.put(attrName, ridSubList);
        
            callback.doOjbCallback(
                clazz, nameValueMap);
            
            // The map is reused and cleared after each call, so a callback must not keep a
            // reference to it.
            nameValueMap.clear();
        }
    }
}
