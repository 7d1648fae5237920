/*
 * Reads attribute values and reference targets, as rid strings, out of persistent Java objects by
 * reflection, for the persistent-to-EObject direction of the concrete mapping. Each reference hook
 * uses ECoreUtils.isIntermediateTable to choose between reading a field named by
 * NameGenerator.getJavaName and calling getRidsFromIntermediateTable. That static method gets the
 * list name from ConcreteObjectTransformer's intermediate class description and collects the
 * far-end rid of each intermediate object. For ordered many-valued references it then rebuilds the
 * order from a separate order-list field.
 */
package com.melreza.xmeta.persistence.impl.concrete;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.transformer.AbstractPersistentEObjectToEObjectTransformer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;

public class ConcretePersistentEObjectToEObjectTransformer extends
        AbstractPersistentEObjectToEObjectTransformer
{
    private static Logger logger_ = Logger.getLogger(ConcretePersistentEObjectToEObjectTransformer.class);
    
    public ConcretePersistentEObjectToEObjectTransformer()
    {
        super();
    }

    protected Object getAttributeValue(EAttribute eAttribute, PersistentEObject fromPObject)
            throws ObjectTransformerException
    {
        // The value is returned exactly as the reflected field holds it, with no conversion.
        String javaAttrName = NameGenerator.getJavaName(eAttribute);
        return ReflectionUtils.getJavaAttribute(fromPObject, javaAttrName);
    }

    protected Collection getRidsForMtoNReference(
            EReference eReference, PersistentEObject fromPObject) throws ObjectTransformerException
    {
        // M:N references are only readable from an intermediate table here; any other storage is
        // an error.
        if (ECoreUtils.isIntermediateTable(eReference) )
        {
            return getRidsFromIntermediateTable(fromPObject, eReference);
        }
        else
        {
            String msg = "Concrete pobject to eobject transformer encountered M:N reference that is NOT stored in intermediate table! Reference: " + 
                            eReference.getName() + " on class " + eReference.getEContainingClass().getName(); 
            logger_.error(msg);
            throw new ObjectTransformerException(msg);
        }
    }

    protected String getRidForMultiplicityOneReference(EReference eReference, PersistentEObject fromPObject)
            throws ObjectTransformerException
    {
        String ret = null;
        // A single-valued reference may also live in an intermediate table. Zero rows give null,
        // one row gives its rid, and more than one throws.
        if (ECoreUtils.isIntermediateTable(eReference) )
        {
            Collection rids = getRidsFromIntermediateTable(fromPObject, eReference);
            if (rids.isEmpty())
            {
                ret = null;
            }
            else if (rids.size() == 1)
            {
                ret = (String)rids.iterator().next();
            }
            else
            {
                String msg = "Concrete pobject to eobject transformer encountered multiplicity-one reference " +
                    "that is stored in intermediate table  that has more than one referenced object! Reference " + 
                    eReference.getName() + " in class " + eReference.getEContainingClass().getName();
                logger_.error(msg);
                throw new ObjectTransformerException(msg);
            }
        }
        else
        {
            String javaRefName = NameGenerator.getJavaName(eReference);
            Object rid = ReflectionUtils.getJavaAttribute(fromPObject, javaRefName);
            // A null or non-String field value leaves the result null.
            if (rid instanceof String)
            {
                ret = (String)rid;
            }
        }
        
        return ret;
    }

    protected Collection getRidsForOneToNReference(EReference eReference,
            PersistentEObject fromPObject) throws ObjectTransformerException
    {
        Collection ret;
        if (ECoreUtils.isIntermediateTable(eReference) )
        {
            return getRidsFromIntermediateTable(fromPObject, eReference);
        }
        else
        {
            String javaRefName = NameGenerator.getJavaName(eReference);
            Object val = ReflectionUtils.getJavaAttribute(fromPObject, javaRefName);
            // A null or non-collection field is treated as having no targets and yields an empty
            // list instead of failing.
            if (val instanceof Collection)
            {
                ret = (Collection) val;
            }
            else
            {
                // The one-to-many relationship is explicitly NULL or not initialized
            	ret = new LinkedList();
            }
        }
        
        return ret;
    }
    
    public static Collection getRidsFromIntermediateTable(PersistentEObject fromPObject, 
            EReference eReference) throws ObjectTransformerException
    {
        // This throws when neither end of the reference uses an intermediate table. It also
        // instantiates an intermediate object, though only the list name is used here.
        ConcreteObjectTransformer.IntermediateClassDescription icd = 
            ConcreteObjectTransformer.getIntermediateClassDescription(eReference);
        
        // field name of the opposite 'rid' of the intermediate table
        EReference opposite = eReference.getEOpposite();
        // Names the field in each intermediate object that holds the rid of the object on the
        // other end.
        String oppositeRidFieldName = 
            ConcreteObjectTransformer.getIntermediateClassRidFieldName(eReference, opposite);
        
        Collection rids = new LinkedList<String>();
        Object javaListValue = ReflectionUtils.getJavaAttribute(fromPObject, icd.getJavaListName());
        if (javaListValue instanceof Collection) 
        {
            Collection intermediateObjects = (Collection)javaListValue;
            // The HashSet drops duplicate rids but loses their order; the order list below is what
            // restores it.
            Collection refdRids = new HashSet<String>();
            for (Iterator objs = intermediateObjects.iterator(); objs.hasNext();)
            {
                Object intermediateObject = objs.next();
                // The cast assumes the rid field holds a String; any other type throws
                // ClassCastException.
                String oppositeRid = (String)ReflectionUtils.getJavaAttribute(
                        intermediateObject, oppositeRidFieldName);
                refdRids.add(oppositeRid);
            }
            
            // restore the ORDER of the objects in this relationship
            // order restoration is done ONLY IF
            // 1) the reference is declared with the ORDERED flag.
            // 2) the reference is a many-valued reference
            // 3) there is at least one referenced object
            if (eReference.isOrdered() && eReference.isMany() && refdRids.size() > 0)
            {
                // Need to obtain the order list for this field
                String orderName = NameGenerator.getOrderFieldName(eReference.getName());
                // A null order list skips the loop, and every rid is then appended in set order.
                Collection orderVal = (Collection) ReflectionUtils.getJavaAttribute(
                        fromPObject, orderName);
                if (orderVal != null)
                {
                    for (Iterator it = orderVal.iterator(); it.hasNext(); )
                    {
                        Object orderRid = it.next();
                        // For intermediate rids {A,B,C} and order list [C,X,A], the result is
                        // [C,A] with X logged and skipped, then B is appended. Removing each match
                        // from the set means a rid repeated in the order list is added only once.
                        if (refdRids.contains(orderRid))
                        {
                            rids.add(orderRid);
                            refdRids.remove(orderRid);
                        }
                        else
                        {
                            if (logger_.isDebugEnabled())
                            {
                                logger_.debug("NOT restoring ref to " + orderRid + " because " +
                                        "it is not in the intermediate table");
                            }
                        }
                    }
                }
                
                if (refdRids.size() > 0)
                {
                    // objects that are not on the order list are simply added
                    // to the bottom of the list
                    logger_.info("There are referenced objects that do not have a specific order. " +
                        "The following RID's will be added to the end: " + refdRids);
                    // Unordered leftovers follow HashSet iteration order, which is unspecified.
                    rids.addAll(refdRids);
                }
            }
            else
            {
                rids.addAll(refdRids);
            }
        }
        else if (javaListValue != null)
        {
            logger_.error("Collection of intermediate objects is not a collection for reference " +
                eReference.getName() + ". Instead, the value is " + javaListValue);
        }
        else
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Collection of intermediate objects is empty for reference " + 
                    eReference.getName());
            }
        }
        
        return rids;
    }
}
