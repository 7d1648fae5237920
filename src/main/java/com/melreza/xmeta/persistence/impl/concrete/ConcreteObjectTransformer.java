/*
 * Wires the two concrete transformer directions into AbstractObjectTransformer and adds static
 * helpers that describe the intermediate (join) class behind a reference stored in an intermediate
 * table. Both getIntermediateClassDescription overloads first pick a starting end: the reference
 * itself if ECoreUtils.checkIntermediateTable accepts it, otherwise its opposite. They then take
 * the Java list name and class name from NameGenerator and attach an intermediate instance. The
 * four-argument overload caches that instance in the transformation context's intermediate object
 * map, keyed by the rid pair and then the starting end, so repeated calls for the same pair and
 * reference reuse one object.
 */
package com.melreza.xmeta.persistence.impl.concrete;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.transformer.AbstractObjectTransformer;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EReference;

public class ConcreteObjectTransformer extends AbstractObjectTransformer
{
    /**
     * Static logger, since every helper in this class is static.
     */
    private static Logger logger_ = Logger.getLogger(ConcreteObjectTransformer.class);
    
    public ConcreteObjectTransformer()
    {
        // Supplies the persistent-to-EObject and the EObject-to-persistent transformer from this
        // package to the superclass.
        super(new ConcretePersistentEObjectToEObjectTransformer(), 
                new ConcreteEObjectToPersistentEObjectTransformer());
    }
    
    /**
     * Return the field name of the intermediate class that refers
     * to the 'rid' of a target object
     */
    public static String getIntermediateClassRidFieldName(EReference eReference)
    {
        return NameGenerator.getIntermediateClassRidFieldName(eReference);
    }
    
    /**
     * Obtain the name of the field in the persistent Java class
     * pertaining to a multi-valued reference order
     * @param eReference
     */
    public static String getOrderFieldName(EReference eReference)
    {
        return NameGenerator.getOrderFieldName(eReference.getName());
    }
    
    /**
     * Unlike the one-argument form, this also passes the opposite reference;
     * getRidsFromIntermediateTable uses it to name the field that holds the far end's rid.
     */
    public static String getIntermediateClassRidFieldName(EReference eReference, EReference opposite)
    {
        return NameGenerator.getIntermediateClassRidFieldName(eReference, opposite);
    }
    
    /**
     * Compute misc information about the table that implements a many-to-many reference in a
     * relational table format
     * @param eReference
     */
    public static IntermediateClassDescription getIntermediateClassDescription(
            EReference eReference) throws ObjectTransformerException
    {
        // Stays null when neither end qualifies, including when the reference has no opposite.
        EReference startingEnd = null;
        // The reference itself wins; its opposite is only checked when the reference fails the
        // test.
        if (ECoreUtils.checkIntermediateTable(eReference))
        {
            startingEnd = eReference;
        }
        else if ( eReference.getEOpposite() != null &&
                ECoreUtils.checkIntermediateTable(eReference.getEOpposite()))
        {
            startingEnd = eReference.getEOpposite();
        }
        
        if (startingEnd == null)
        {
            String msg = "Could not find starting end for intermediate table for reference " + eReference.getName();
            logger_.error(msg);
            throw new ObjectTransformerException(msg);
        }
        
        // Obtain the name of the Java List that the intermediate objects are stored in
        IntermediateClassDescription ret = new IntermediateClassDescription();
        // The list name depends on both the starting end and the reference being navigated, while
        // the class name below depends only on the starting end, so both ends of one relation
        // share one intermediate class.
        String javaListName = NameGenerator.getIntermediateJavaListName(startingEnd, eReference);
        String fqIntermediateClassName = NameGenerator.getFullyQualifiedIntermediateJavaClassName(startingEnd);

        // A fresh instance is made on every call and nothing is cached here; a null result means
        // instantiation failed.
        Object intObject = ReflectionUtils.tryToInstantiate(fqIntermediateClassName);
        if (intObject == null)
        {
            logger_.error("Could not instantiate intermediate object - " + fqIntermediateClassName);
            throw new ObjectTransformerException(
                    "Could not instantiate intermediate object for M:N relationship - " + 
                        fqIntermediateClassName);
        }
        
        ret.setJavaListName(javaListName);
        ret.setFqIntermediateClassName(fqIntermediateClassName);
        ret.setIntermediateObject(intObject);
            
        if (logger_.isDebugEnabled())
        {
            logger_.debug(
                    "Found intermediate class description for reference: " + 
                        eReference.getName() + " on class " + eReference.getEContainingClass().getName() + 
                        ". ICD: " + ret);
        }
        
        return ret;
    }
    
    public static IntermediateClassDescription getIntermediateClassDescription(
            EReference eReference, String myRid, String otherRid, IObjectTransformationContext xformContext)
        throws ObjectTransformerException
    {
        EReference startingEnd = null;
        String sourceRid, targetRid;
        // The rids are ordered from the starting end. If A.refs points to B and refs is the
        // starting end, a call from A gives source A and target B. A call from B through the
        // opposite passes myRid B and otherRid A, which are swapped back to source A and target B,
        // so both ends hit the same cache entry.
        if (ECoreUtils.checkIntermediateTable(eReference))
        {
            startingEnd = eReference;
            sourceRid = myRid;
            targetRid = otherRid;
        }
        else if ( eReference.getEOpposite() != null &&
                ECoreUtils.checkIntermediateTable(eReference.getEOpposite()))
        {
            startingEnd = eReference.getEOpposite();
            sourceRid = otherRid;
            targetRid = myRid;
        }
        else 
        {
            String msg = "Could not find starting end for intermediate table for reference " + eReference.getName();
            logger_.error(msg);
            throw new ObjectTransformerException(msg);
        }
        
        // Obtain the name of the Java List that the intermediate objects are stored in
        IntermediateClassDescription ret = new IntermediateClassDescription();
        String javaListName = NameGenerator.getIntermediateJavaListName(startingEnd, eReference);
        String fqIntermediateClassName = NameGenerator.getFullyQualifiedIntermediateJavaClassName(startingEnd);

        // One intermediate instance is cached per [sourceRid , targetRid] pair and reference
        Object intObject = lookupIntermediateObject(startingEnd, sourceRid, targetRid, xformContext);
        if (intObject == null)
        {
            // If instantiation fails, null is stored, so a later call finds nothing in the cache
            // and tries again before throwing.
            intObject = ReflectionUtils.tryToInstantiate(fqIntermediateClassName);
            putIntermediateObject(startingEnd, sourceRid, targetRid, xformContext, intObject);
        }
        
        if (intObject == null)
        {
            logger_.error("Could not instantiate intermediate object - " + fqIntermediateClassName);
            throw new ObjectTransformerException(
                    "Could not instantiate intermediate object for M:N relationship - " + 
                        fqIntermediateClassName);
        }
        
        ret.setJavaListName(javaListName);
        ret.setFqIntermediateClassName(fqIntermediateClassName);
        ret.setIntermediateObject(intObject);
            
        if (logger_.isDebugEnabled())
        {
            logger_.debug(
                    "Found intermediate class description for reference: " + 
                        eReference.getName() + " on class " + eReference.getEContainingClass().getName() + 
                        ". ICD: " + ret);
        }
        
        return ret;
    }
    
    /**
     * Keeps a two-level map in the context: the outer key is sourceRid + targetRid joined with no
     * separator (for example "R1" and "R2" give "R1R2"), and the inner key is the reference.
     */
    private static void putIntermediateObject(EReference eReference, 
            String sourceRid, String targetRid, IObjectTransformationContext xformContext,
            Object intObject)
    {
        Map intObjectMap = xformContext.getIntermediateObjectMap();
        String key = sourceRid + targetRid;
        Object value = intObjectMap.get(key);
        Map refToObjMap;
        // When the outer slot is missing or holds something other than a Map, a new HashMap is
        // installed there.
        if (value instanceof Map)
        {
            refToObjMap = (Map)value;
        }
        else
        {
            refToObjMap = new HashMap();
            intObjectMap.put(key, refToObjMap);
        }
        
        if (refToObjMap.containsKey(eReference))
        {
        }
        // Any earlier instance for the same key and reference is replaced.
        refToObjMap.put(eReference, intObject);
    }
    
    /**
     * Returns null when there is no outer entry, no entry for the reference, or a stored null.
     */
    private static Object lookupIntermediateObject(EReference eReference, 
            String sourceRid, String targetRid, IObjectTransformationContext xformContext)
    {
        Map intObjectMap = xformContext.getIntermediateObjectMap();
        String key = sourceRid + targetRid;
        Object refToObjMap = intObjectMap.get(key);
        
        Object ret = null;
        if (refToObjMap instanceof Map)
        {
            ret = ((Map)refToObjMap).get(eReference);
        }
        
        return ret;
    }
    
    /**
     * Simple class to hold information about the intermediate class of a many-to-many reference
     */
    public static class IntermediateClassDescription
    {
        /**
         * The list name and class name come from NameGenerator; the object is the intermediate
         * instance built or cached by getIntermediateClassDescription.
         */
        private String javaListName_;
        private String fqIntermediateClassName_;
        private Object intermediateObject_;
        
        public IntermediateClassDescription() {}
        
        /**
         * Shows only the two names; the intermediate object is left out.
         */
        public String toString()
        {
            StringBuffer sb = new StringBuffer(256);
            sb.append("ICD:\n");
            sb.append("\tJava list name: ").append(javaListName_).append("\n");
            sb.append("\tIntermediate class name: ").append(fqIntermediateClassName_).append("\n");            
            return sb.toString();
        }
        
        public String getFqIntermediateClassName()
        {
            return fqIntermediateClassName_;
        }
        public void setFqIntermediateClassName(String fqIntermediateClassName)
        {
            this.fqIntermediateClassName_ = fqIntermediateClassName;
        }
        public Object getIntermediateObject()
        {
            return intermediateObject_;
        }
        public void setIntermediateObject(Object intermediateObject)
        {
            this.intermediateObject_ = intermediateObject;
        }
        public String getJavaListName()
        {
            return javaListName_;
        }
        public void setJavaListName(String javaListName)
        {
            this.javaListName_ = javaListName;
        }
    }
}
