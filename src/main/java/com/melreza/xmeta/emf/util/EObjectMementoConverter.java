package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreState;
import com.melreza.xmeta.emf.util.impl.SelectiveReferenceTraversalStrategy;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Converter for {@link EObject}s and {@link EObjectMemento}s.
 */
public class EObjectMementoConverter
{
    private static final String REPOSITORY_ID = XMetaBaseAttributes.REPOSITORY_ID;
    private static final Logger logger_ = Logger.getLogger(EObjectMementoConverter.class);

    /**
     * Create a new EObject instance from the data contained in the EObjectMemento.
     * <p>References included in the memento will also be converted to EObjects.
     * If the EObjectMemento is a proxy, the EObject instance returned will be an
     * XMetaEObjectImpl proxy. No lookup of existing EObjects is performed, so
     * new instances are created.
     * <p>Note that this is a "deep" conversion in the sense that all references,
     * as well as references' references, and so on, will be traversed iteratively
     * and EObject instances created.
     *
     * @param memento The EObjectMemento to convert.
     * @return The EObject instance created.
     * @throws EmfMementoConversionException if the conversion of the EObjectMemento
     *   to an EObject failed.
     */
    public static EObject getEObject(EObjectMemento memento)
      throws EmfMementoConversionException
    {
        return getEObject(memento, null, null, false);
    }

    /**
     * Create a new EObject instance from the data contained in the EObjectMemento.
     * <p>References included in the memento will also be converted to EObjects.
     * If the EObjectMemento is a proxy, the EObject instance returned will be an
     * XMetaEObjectImpl proxy. In addition, the given EObjectLookup will be used
     * to search for an existing instance of the requested EObject, which will be
     * merged with the data found in the EObjectMemento. If no existing instance
     * of the requested EObject is found, a new instance will be created.
     * <p>Note that this is a "deep" conversion in the sense that all references,
     * as well as references' references, and so on, will be traversed iteratively
     * and EObject instances created.
     *
     * @param memento The EObjectMemento to convert.
     * @param eobjectLookup An EObjectLookup used to search for existing
     *   EObjects corresponding to the EObjectMemento.
     * @param resolver the proxy resolver to use
     * @param mergeIfFound If true, the data contained in the found EObject will
     *   be merged with the data contained in the EObjectMemento. Otherwise, the
     *   found EObject instance is returned.
     * @return The EObject instance created.
     * @throws EmfMementoConversionException if the conversion of the EObjectMemento
     *   to an EObject failed.
     */
    public static EObject getEObject(EObjectMemento memento, IEObjectLookup eobjectLookup, IProxyResolver resolver, boolean mergeIfFound)
      throws EmfMementoConversionException
    {
    	return getEObject(memento, eobjectLookup, resolver, mergeIfFound, null);
    }

    /**
     * Create a new EObject instance from the data contained in the EObjectMemento.
     * <p>References included in the memento will also be converted to EObjects.
     * If the EObjectMemento is a proxy, the EObject instance returned will be an
     * XMetaEObjectImpl proxy. In addition, the given EObjectLookup will be used
     * to search for an existing instance of the requested EObject, which will be
     * merged with the data found in the EObjectMemento. If no existing instance
     * of the requested EObject is found, a new instance will be created.
     * <p>Note that this is a "deep" conversion in the sense that all references,
     * as well as references' references, and so on, will be traversed iteratively
     * and EObject instances created. The created instance(s) will be added to 
     * 'createdEObjects' collection
     *
     * @param memento The EObjectMemento to convert.
     * @param eobjectLookup An EObjectLookup used to search for existing
     *   EObjects corresponding to the EObjectMemento.
     * @param resolver the proxy resolver to use
     * @param mergeIfFound If true, the data contained in the found EObject will
     *   be merged with the data contained in the EObjectMemento. Otherwise, the
     *   found EObject instance is returned.
     * @param createdEObjects object instances created 
     * @return The EObject instance created.
     * @throws EmfMementoConversionException if the conversion of the EObjectMemento
     *   to an EObject failed.
     */
    public static EObject getEObject(EObjectMemento memento, IEObjectLookup eobjectLookup, IProxyResolver resolver, boolean mergeIfFound, List createdEObjects)
      throws EmfMementoConversionException
    {
    	MementoConversionContext context = new MementoConversionContext(eobjectLookup, resolver, mergeIfFound, new HashMap(), createdEObjects);
    	return getEObject(memento, context);
    }
    
    /**
     * Convert a List of EObjectMemento elements to a List of EObjects. See
     * {@link #getEObject(EObjectMemento) } for details.
     * 
     * @param mementos List of EObjectMemento elements
     * @return A List of EObjects
     * @throws EmfMementoConversionException if the conversion of the EObjectMemento
     *   to an EObject failed.
     */
    public static List getEObjects(List mementos)
      throws EmfMementoConversionException
    {
        return getEObjects(mementos, null, null, false, null);
    }
    
    /**
     * Convert a List of EObjectMemento elements to a List of EObjects. See
     * {@link #getEObject(EObjectMemento, IEObjectLookup, IProxyResolver, boolean) }
     * for details.
     * 
     * @param mementos List of EObjectMemento elements
     * @param eobjectLookup An EObjectLookup used to search for existing
     *   EObjects corresponding to the EObjectMemento.
     * @param resolver the proxy resolver to use
     * @param mergeIfFound If true, the data contained in the found EObject will
     *   be merged with the data contained in the EObjectMemento. Otherwise, the
     *   found EObject instance is returned.
     * @return A List of EObjects
     * @throws EmfMementoConversionException if the conversion of the EObjectMemento
     *   to an EObject failed.
     */
    public static List getEObjects(List mementos, IEObjectLookup eobjectLookup, IProxyResolver resolver, boolean mergeIfFound)
      throws EmfMementoConversionException
    {
    	return getEObjects(mementos, eobjectLookup, resolver, mergeIfFound, null);
    }
    
    /**
     * Convert a List of EObjectMemento elements to a List of EObjects. See
     * {@link #getEObject(EObjectMemento, IEObjectLookup, IProxyResolver, boolean, List) }
     * for details.
     * 
     * @param mementos List of EObjectMemento elements
     * @param eobjectLookup An EObjectLookup used to search for existing
     *   EObjects corresponding to the EObjectMemento.
     * @param resolver the proxy resolver to use
     * @param mergeIfFound If true, the data contained in the found EObject will
     *   be merged with the data contained in the EObjectMemento. Otherwise, the
     *   found EObject instance is returned.
     * @param created object instances created 
     * @return A List of EObjects
     * @throws EmfMementoConversionException if the conversion of the EObjectMemento
     *   to an EObject failed.
     */
    public static List getEObjects(List mementos, IEObjectLookup eobjectLookup, IProxyResolver resolver, boolean mergeIfFound, Collection created)
      throws EmfMementoConversionException
    {
    	// One context is shared across the list, so mementos that several entries share map to a
    	// single EObject. Entries that are not mementos are copied through as they are.
    	MementoConversionContext context = new MementoConversionContext(eobjectLookup, resolver, mergeIfFound, new HashMap(), created);
    	List eobjects = new Vector();
    	for (Iterator iterator = mementos.iterator(); iterator.hasNext(); )
    	{
    		Object o = iterator.next();
    		if (o != null && o instanceof EObjectMemento)
    			eobjects.add(getEObject((EObjectMemento)o, context));
    		else
    			eobjects.add(o);
    	}
    	return eobjects;
    }

    /**
     * Create an EObjectMemento instance from the given EObject.
     * <p>References will also be converted to EObjectMementos. If
     * <code>traverseAllReferences</code> is true, then all referenced EObjects
     * will be included in the memento; otherwise, only containment references
     * will be traversed.
     *
     * @param eobject The EObject to convert.
     * @param traverseAllReferences If true, all referenced EObjects will be
     *   included in the memento; otherwise, only containment references will
     *   be traversed.
     * @return The EObjectMemento created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static EObjectMemento getEObjectMemento(EObject eobject, boolean traverseAllReferences)
      throws EmfMementoConversionException
    {
        if (traverseAllReferences)
            return getEObjectMemento(eobject, (Collection)null, ReferenceTraversalStrategies.ALL);
        else
            return getEObjectMemento(eobject, (Collection)null, ReferenceTraversalStrategies.CONTAINMENT_ONLY);
    }

    /**
     * Create an EObjectMemento instance from the given EObject.
     * <p>References will also be converted to EObjectMementos.
     *
     * @param eobject The EObject to convert.
     * @param traversalStrategy EObject-type dependent reference traversal strategy
     * @return The EObjectMemento created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static EObjectMemento getEObjectMemento(EObject eobject, ReferenceTraversalStrategies traversalStrategy)
      throws EmfMementoConversionException
    {
        return getEObjectMemento(eobject, (Collection)null, traversalStrategy);
    }

    /**
     * Create an EObjectMemento instance from the given EObject.
     * <p>References will also be converted to EObjectMementos. If
     * <code>traverseAllReferences</code> is true, then all referenced EObjects
     * will be included in the memento; otherwise, only containment references
     * will be traversed. Only the EAttribute specified in <code>attributeName</code>
     * will be included in the memento.
     *
     * @param eobject The EObject to convert.
     * @param attributeName The name of the attribute to include in the memento.
     * @param traverseAllReferences If true, all referenced EObjects will be
     *   included in the memento; otherwise, only containment references will
     *   be traversed.
     * @return The EObjectMemento created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static EObjectMemento getEObjectMemento(EObject eobject, String attributeName, boolean traverseAllReferences)
      throws EmfMementoConversionException
    {
        if (traverseAllReferences)
            return getEObjectMemento(eobject, attributeName, ReferenceTraversalStrategies.ALL);
        else
            return getEObjectMemento(eobject, attributeName, ReferenceTraversalStrategies.CONTAINMENT_ONLY);
    }

    /**
     * Create an EObjectMemento instance from the given EObject.
     * <p>References will also be converted to EObjectMementos. Only the
     * EAttribute specified in <code>attributeName</code> will be included
     * in the memento.
     *
     * @param eobject The EObject to convert.
     * @param attributeName The name of the attribute to include in the memento.
     * @param traversalStrategy EObject-type dependent reference traversal strategy
     * @return The EObjectMemento created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static EObjectMemento getEObjectMemento(EObject eobject, String attributeName, ReferenceTraversalStrategies traversalStrategy)
      throws EmfMementoConversionException
    {
        Collection attributeNames = new HashSet(1);
        attributeNames.add(attributeName);
        return getEObjectMemento(eobject, attributeNames, traversalStrategy);
    }

    /**
     * Create an EObjectMemento instance from the given EObject.
     * <p>References will also be converted to EObjectMementos. Only the
     * EAttributes specified in <code>attributeNames</code> will be included
     * in the memento.
     *
     * @param eobject The EObject to convert.
     * @param attributeNames The names of the attributes to include in the memento.
     * @param traverseAllReferences If true, all referenced EObjects will be
     *   included in the memento; otherwise, only containment references will
     *   be traversed.
     * @return The EObjectMemento created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static EObjectMemento getEObjectMemento(EObject eobject, Collection attributeNames, boolean traverseAllReferences)
      throws EmfMementoConversionException
    {
        if (traverseAllReferences)
            return getEObjectMemento(eobject, attributeNames, ReferenceTraversalStrategies.ALL);
        else
            return getEObjectMemento(eobject, attributeNames, ReferenceTraversalStrategies.CONTAINMENT_ONLY);
    }
    /**
     * Convert the given object to an EObjectMemento. Recursively traverse only
     * the references whose names are specified in <code>referencesToTraverse</code>.
     * 
     * @param object The EObject to convert
     * @param referencesToTraverse The names of the references to traverse.
     * @return The EObjectMemento
     * @throws EmfMementoConversionException if unable to convert the object
     */
    public static EObjectMemento getEObjectMemento(EObject object, String[] referencesToTraverse)
      throws EmfMementoConversionException
    {
        // Only the start object is in the conversion set. Everything else is reached through the
        // reference names given to SelectiveReferenceTraversalStrategy.
        HashSet objectsToConvert = new HashSet(1);
        objectsToConvert.add(object);

        EObjectConversionContext context = new EObjectConversionContext(
          ReferenceTraversalStrategies.SELECTIVE_TRAVERSAL,
          new HashMap(), objectsToConvert, null);
        IReferenceTraversalStrategy strategy = new SelectiveReferenceTraversalStrategy(referencesToTraverse);
        context.setReferenceTraversalStrategy(strategy);
                                                                                
        return getEObjectMemento(object, true, context);
    }

    /**
     * Create an EObjectMemento instance from the given EObject.
     * <p>References will also be converted to EObjectMementos. Only the
     * EAttributes specified in <code>attributeNames</code> will be included
     * in the memento.
     *
     * @param eobject The EObject to convert.
     * @param attributeNames The names of the attributes to include in the memento.
     * @param traversalStrategy EObject-type dependent reference traversal strategy
     * @return The EObjectMemento created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static EObjectMemento getEObjectMemento(EObject eobject, Collection attributeNames, ReferenceTraversalStrategies traversalStrategy)
      throws EmfMementoConversionException
    {
        Set objectsToConvert = new HashSet();
        objectsToConvert.add(eobject);

        EObjectConversionContext context = new EObjectConversionContext(traversalStrategy,
                new HashMap(), objectsToConvert, attributeNames);
        return getEObjectMemento(eobject, true, context);
    }

    /**
     * Convert a List of EObjects into a Vector of EObjectMemento elements. For
     * each EObject, see
     * {@link #getEObjectMemento(EObject, boolean) } for details.
     * 
     * @param eobjects The List of EObjects to convert.
     * @param traverseAllReferences If true, all referenced EObjects will be
     *   included in the mementos; otherwise, only containment references will
     *   be traversed.
     * @return The Vector of EObjectMementos created.
     * @throws EmfMementoConversionException if the conversion failed.
     */
    public static Vector getEObjectMementos(List eobjects, boolean traverseAllReferences)
      throws EmfMementoConversionException
    {
    	ReferenceTraversalStrategies strategy;
        if (traverseAllReferences)
        	strategy = ReferenceTraversalStrategies.ALL;
        else
        	strategy = ReferenceTraversalStrategies.CONTAINMENT_ONLY;
        return getEObjectMementos(eobjects, strategy);
    }

    /**
     * Convert a List of EObjects into a Vector of EObjectMemento elements. For
     * each EObject, see
     * {@link #getEObjectMemento(EObject, ReferenceTraversalStrategies) } for details.
     * 
     * @param eobjects The List of EObjects to convert.
     * @param traversalStrategy EObject-type dependent reference traversal strategy
     * @return The Vector of EObjectMementos created.
     * @throws EmfMementoConversionException if the conversion failed.
     */
    public static Vector getEObjectMementos(List eobjects, ReferenceTraversalStrategies traversalStrategy)
      throws EmfMementoConversionException
    {
      return getEObjectMementos(eobjects, (Collection)null, traversalStrategy);
    }
    /**
     * Convert a List of EObjects into a Vector of EObjectMemento elements. For
     * each EObject, see {@link #getEObjectMemento(EObject, String[])}.
     * 
     * @param eobjects The List of EObjects to convert.
     * @param referencesToTraverse The names of the references to traverse.
     * @return The Vector of EObjectMementos created.
     * @throws EmfMementoConversionException if the conversion failed.
     */
    public static Vector getEObjectMementos(List eobjects, String[] referencesToTraverse)
      throws EmfMementoConversionException
    {
      // The conversion context is shared across the whole list, so an object referenced from
      // several roots is converted once and every memento points at the same instance. Elements
      // that are not EObjects are passed through unchanged.
      Vector result = new Vector(eobjects.size());
      HashSet objectsToConvert = new HashSet(eobjects);

      EObjectConversionContext context = new EObjectConversionContext(
        ReferenceTraversalStrategies.SELECTIVE_TRAVERSAL,
        new HashMap(), objectsToConvert, null);
      SelectiveReferenceTraversalStrategy selectiveTraversalStrategy =
        new SelectiveReferenceTraversalStrategy(referencesToTraverse);
      context.setReferenceTraversalStrategy(selectiveTraversalStrategy);
                                                                                
      for (Iterator it = eobjects.iterator(); it.hasNext(); )
      {
          Object object = it.next();
          if (object instanceof EObject)
              result.add(getEObjectMemento((EObject)object, true, context));
          else
              result.add(object);
      }

      return result;
    }

    /**
     * Convert a List of EObject elements to a Vector of EObjectMemento elements. See
     * {@link #getEObjectMemento(EObject, String, boolean)} for details.
     * 
     * @param eobjects The List of EObjects to convert.
     * @param attributeName The name of the attribute to include in the memento.
     * @param traverseAllReferences If true, all referenced EObjects will be
     *   included in the memento; otherwise, only containment references will
     *   be traversed.
     * @return The Vector of EObjectMementos created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static Vector getEObjectMementos(List eobjects, String attributeName, boolean traverseAllReferences)
      throws EmfMementoConversionException
    {
        if (traverseAllReferences)
            return getEObjectMementos(eobjects, attributeName, ReferenceTraversalStrategies.ALL);
        else
            return getEObjectMementos(eobjects, attributeName, ReferenceTraversalStrategies.CONTAINMENT_ONLY);
    }

    /**
     * Convert a List of EObject elements to a Vector of EObjectMemento elements. See
     * {@link #getEObjectMemento(EObject, String, ReferenceTraversalStrategies)} for details.
     * 
     * @param eobjects The List of EObjects to convert.
     * @param attributeName The name of the attribute to include in the memento.
     * @param traversalStrategy EObject-type dependent reference traversal strategy
     * @return The Vector of EObjectMementos created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static Vector getEObjectMementos(List eobjects, String attributeName, ReferenceTraversalStrategies traversalStrategy)
      throws EmfMementoConversionException
    {
        Collection attributeNames = new HashSet();
        attributeNames.add(attributeName);
        return getEObjectMementos(eobjects, attributeNames, traversalStrategy);
    }

    /**
     * Convert a List of EObject elements to a Vector of EObjectMemento elements. See
     * {@link #getEObjectMemento(EObject, Collection, boolean)} for details.
     * 
     * @param eobjects The Collection of EObjects to convert.
     * @param attributeNames The names of the attributes to include in the memento.
     * @param traverseAllReferences If true, all referenced EObjects will be
     *   included in the memento; otherwise, only containment references will
     *   be traversed.
     * @return The Vector of EObjectMemento elements created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static Vector getEObjectMementos(List eobjects, Collection attributeNames, boolean traverseAllReferences)
      throws EmfMementoConversionException
    {
        if (traverseAllReferences)
            return getEObjectMementos(eobjects, attributeNames, ReferenceTraversalStrategies.ALL);
        else
            return getEObjectMementos(eobjects, attributeNames, ReferenceTraversalStrategies.CONTAINMENT_ONLY);
    }

    /**
     * Convert a List of EObject elements to a Vector of EObjectMemento elements. See
     * {@link #getEObjectMemento(EObject, Collection, ReferenceTraversalStrategies)} for details.
     * 
     * @param eobjects The Collection of EObjects to convert.
     * @param attributeNames The names of the attributes to include in the memento.
     * @param traversalStrategy EObject-type dependent reference traversal strategy
     * @return The Vector of EObjectMemento elements created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    public static Vector getEObjectMementos(List eobjects, Collection attributeNames, ReferenceTraversalStrategies traversalStrategy)
      throws EmfMementoConversionException
    {
        // The whole list forms the conversion set, so references between listed objects are
        // converted as full members rather than as stubs.
        Set objectsToConvert = new HashSet();
        objectsToConvert.addAll(eobjects);

        EObjectConversionContext context = new EObjectConversionContext(traversalStrategy,
                new HashMap(), objectsToConvert, attributeNames);

        Vector mementos = new Vector();
        for (Iterator iterator = eobjects.iterator(); iterator.hasNext(); )
        {
            Object object = iterator.next();
            if (object instanceof EObject)
                mementos.add(getEObjectMemento((EObject)object, true, context));
            else
                mementos.add(object);
        }

        return mementos;
    }

    /**
     * Transfer the attribute values from the given EObjectMemento instance to
     * the specified EObject instance.
     * <p>The attribute values contained within the memento will overwrite the
     * attribute values set on the EObject; all other attribute values will be
     * undisturbed. Null values in the memento cause the corresponding values
     * on the EObject to be set to null.
     *
     * @param memento The memento instance containing the attribute values to
     *   merge.
     * @param eobject The EObject instance into which to merge the values.
     * @throws EmfMementoMergeException if the merge failed.
     * @throws EmfMementoConversionException if the merge failed.
     */
    public static void mergeEObjectMementoAttributesToEObject( EObjectMemento memento, EObject eobject )
      throws EmfMementoMergeException, EmfMementoConversionException
    {
        mergeEObjectMementoAttributesToEObject(memento, eobject, new Vector());
    }

    /**
     * Transfer the attribute values from the given EObjectMemento instances to
     * the specified EObject instances.
     * <p>The attribute values contained within the mementos will overwrite the
     * attribute values set on the EObjects; all other attribute values will be
     * undisturbed. Null values in the mementos cause the corresponding values
     * on the EObjects to be set to null.
     *
     * @param mementos The list of memento instances containing the attribute values to
     *   merge.
     * @param eobjects The list of EObject instances into which to merge the values.
     * @throws EmfMementoMergeException if the merge failed.
     * @throws EmfMementoConversionException if the merge failed.
     */
    public static void mergeEObjectMementoAttributesToEObjects( List mementos, List eobjects )
      throws EmfMementoMergeException, EmfMementoConversionException
    {
      Collection mergedMementos = new Vector();
      Iterator mementoIterator = mementos.iterator();
      Iterator eobjectIterator = eobjects.iterator();
      
      while (mementoIterator.hasNext())
      {
        // The lists are paired by position. Only a shortage of EObjects is caught; extra EObjects
        // are ignored.
        if (! eobjectIterator.hasNext())
          throw new EmfMementoMergeException
            ("The source list of mementos and target list of EObjects do not contain the same" +
             " number of elements");
        mergeEObjectMementoAttributesToEObject((EObjectMemento)(mementoIterator.next()),
                                                (EObject)(eobjectIterator.next()),
                                                mergedMementos);
      }
    }

    /**
     * Create an EObjectMemento instance from the given EObject.
     * <p>The newly created memento is added to the list of converted EObjects.
     *
     * @param eobject The EObject to convert.
     * @param memberOfTraversalSet If true, this eobject is a member of the
     *   EObject conversion set. If false, this eobject is being added to the
     *   list of converted eobjects solely for reference traversal purposes.
     * @param context The EObject conversion context.
     * @return The EObjectMemento created.
     * @throws EmfMementoConversionException if the conversion of the EObject
     *   to an EObjectMemento failed.
     */
    private static EObjectMemento getEObjectMemento(EObject eobject, boolean memberOfTraversalSet, EObjectConversionContext context)
      throws EmfMementoConversionException
    {
      // Acts as the cycle guard. The memento is registered in convertedEObjects before any field
      // is filled, so a reference loop that comes back to this eobject gets the same,
      // still-filling memento instead of recursing forever. Moving the put below the recursive
      // calls would loop on any cyclic graph.
      if (context.getConvertedEObjects().containsKey(eobject))
      	return (EObjectMemento) context.getConvertedEObjects().get(eobject);

        EObjectMemento memento = new EObjectMemento();
        context.getConvertedEObjects().put(eobject, memento);

        // The memento is already registered in convertedEObjects at this point, so a caller that
        // catches this exception and reuses the context would get an empty memento for this
        // eobject.
        if (eobject.eIsProxy())
            throw new EmfMementoConversionException("The creation of EObjectMementos from proxy EObjects is not yet supported.");

        EClass eclass = eobject.eClass();
        memento.setEClassName(eclass.getName());
        memento.setEPackageName(eclass.getEPackage().getNsURI());
        
        // An object reached only through references becomes a memento marked outside the traversal
        // set. Its attributes are skipped further down, and when it is inflated and carries a
        // repository id it is cut down to a ROOT_ONLY proxy that points at that id.
        if (!memberOfTraversalSet)
        {
          memento.setOutsideOfTraversalSet(true);

          //check whether object has a RID attribute - if so, generate as a proxy to save space.

          if (ECoreUtils.isInflated(eobject))
          {
            EAttribute ridAttribute = (EAttribute)eclass.getEStructuralFeature(REPOSITORY_ID);
            try 
            {
              if (ridAttribute != null && ECoreUtils.getEObjectId(eobject) != null)
              {
                memento.setProxy(true);
                memento.setProxyUri(ECoreUtils.getEObjectId(eobject));
                memento.setProxyStrategy(ProxyStrategies.ROOT_ONLY);
                memento.setInflateForUpdate(ForUpdateOption.NONE);
              }
            }
            catch (IdAttributeNotFoundException exc)
            {
              throw new EmfMementoConversionException("Unexpected IdAttributeNotFoundException.", exc);
            }
          }
        }
        
        XMetaEStoreState savedState = null;

        // For an XMeta proxy, the owner URI, proxy strategy and for-update option are copied so
        // the receiver can rebuild an equivalent proxy. Only strategies that ProxyStrategyMap
        // recognises can be carried in a memento; any other strategy aborts the conversion.
        if ( ECoreUtils.isProxy(eobject) )
        {
          memento.setProxy(true);
          memento.setProxyUri(((XMetaEStoreImpl)((XMetaEStoreEObjectImpl)eobject).eStore()).getOwnerURI());

          IProxyStrategy strategy = ((XMetaEStoreImpl)((XMetaEStoreEObjectImpl)eobject).eStore()).getProxyStrategy();
          
          if (strategy != null)
          {
            ProxyStrategies enumElement = ProxyStrategyMap.getStrategyEnumElement(strategy);
            
            if (enumElement != null)
            {
              memento.setProxyStrategy(enumElement);
              memento.setProxyStrategyOptions(ProxyStrategyMap.getStrategyOptions(strategy));
            }
            else //the given strategy was not a standard strategy
              throw new EmfMementoConversionException("The given proxy EObject's resolution strategy is not a recognized standard strategy.");
          }
          
          memento.setInflateForUpdate(((XMetaEStoreImpl)((XMetaEStoreEObjectImpl)eobject).eStore()).getInflateForUpdate());
          
          //Set the state to INFLATING, so that we can navigate the object without triggering
          //the inflation of attributes or containment relationships.
          savedState = ((XMetaEStoreEObjectImpl) eobject).setState(XMetaEStoreState.INFLATING);
        }

        // Attributes are copied only for inflated members of the traversal set. A null
        // attributesToConvert means every attribute. Names that do not resolve to an EAttribute
        // are skipped silently.
        if (ECoreUtils.isInflated(eobject) && memberOfTraversalSet)
        {
        	Iterator attributeIterator = null;
        	if (context.getAttributesToConvert() == null)
        		attributeIterator = eclass.getEAllAttributes().iterator();
        	else
        	{
        		Iterator attributeNameIterator = context.getAttributesToConvert().iterator();
        		Collection attributes = new HashSet();
        		while (attributeNameIterator.hasNext())
        		{
        			EStructuralFeature feature = eclass.getEStructuralFeature((String)(attributeNameIterator.next()));
        			if (feature != null && feature instanceof EAttribute)
        				attributes.add(feature);
        		}
        		
        		attributeIterator = attributes.iterator();
        	}
        	
        	while(attributeIterator.hasNext()) 
            {
                mapAttributeValueToMemento( eobject, memento, (EAttribute)(attributeIterator.next()) );
            }
        }

        // We now recursively process all referenced eobjects (depending on the traversal strategy)
        for ( Iterator iterator = eclass.getEAllReferences().iterator(); iterator.hasNext(); )
        {
            mapReferenceValueToMemento( eobject, memento, (EReference)(iterator.next()), memberOfTraversalSet, context );
        }

        // Sandbox data-graph roots and SDO change summaries are never recorded as containers. Any
        // other container is always converted, at least as a stub, so the receiver can rebuild the
        // containment. The traversal strategy only decides whether that stub is a full member of
        // the traversal set.
        EObject container = eobject.eContainer();
        if (container != null && 
          (! "com.melreza.xmeta.client.repository.core.sdo.sandbox.SandboxDataGraphRoot".equals
            (container.eClass().getInstanceClassName())) &&
          (! "org.eclipse.emf.ecore.sdo.EChangeSummary".equals
            (container.eClass().getInstanceClassName())))
        {
          boolean convertReferenceValue;

          if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.ALL)
            convertReferenceValue = true;
          else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.NONE)
            convertReferenceValue = context.getObjectsToConvert().contains(container);
          else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.CONTAINMENT_ONLY)
            convertReferenceValue = isEObjectContainedBySet(container, context.getObjectsToConvert());
          else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.SELECTIVE_TRAVERSAL)
          {
            //check whether container resides in the set of selected objects
            if (context.getObjectsToConvert().contains(container))
              convertReferenceValue = true;

            //check whether container should be traversed according to selective traversal strategy
            else if (context.getReferenceTraversalStrategy() != null)
              convertReferenceValue = context.getReferenceTraversalStrategy().traverseReference(eobject.eContainmentFeature());
            
            else
              convertReferenceValue = false;
          }
          else
            throw new EmfMementoConversionException("Unrecognized reference traversal strategy.");
          
          memento.setEContainer(getEObjectMemento(container, convertReferenceValue, context));
        }

        // The saved state must be restored on every normal exit. The exceptions thrown after the
        // state was set to INFLATING leave the proxy in that state.
        if ( ECoreUtils.isProxy(eobject) )
        {
          ((XMetaEStoreEObjectImpl)eobject).setState(savedState);
        }
        
        return memento;
    }

    /**
     * Transfer the value of an EAttribute from an EObject to an attribute in an EObjectMemento
     *
     * @param eobject The EObject instance from which to transfer the value.
     * @param memento The EObjectMemento instance to which to transfer the value.
     * @param attribute The EAttribute whose value is to be transfered.
     * @throws EmfMementoConversionException if the attribute value could not be transfered.
     */
    private static void mapAttributeValueToMemento(EObject eobject, EObjectMemento memento, EAttribute attribute)
      throws EmfMementoConversionException
    {
        // An unsettable attribute that is unset is left out of the memento entirely. A settable
        // attribute with a null value is stored as an explicit null, so the receiver can tell "not
        // set" apart from "set to null".
        if (attribute.isUnsettable() && ! eobject.eIsSet(attribute))
          return;

        Object  attributeValue = eobject.eGet(attribute);;
        String  name = attribute.getName();

       if (attributeValue == null)
       {
         memento.setEAttributeValue(name, null);
         return;
       }
        
        EAttributeValueMemento valueMemento = new EAttributeValueMemento();
        
        Class  attributeClass = attribute.getEAttributeType().getInstanceClass();

        EClassifier attributeType = attribute.getEType();

        // An enum is stored as the integer values of its literals, either one Integer or a Vector
        // for many-valued enums. mapMementoToAttributeValue turns these back into literals through
        // getEEnumLiteral(int).
        if (attributeType instanceof EEnum)
        {
          if (EList.class.isAssignableFrom(attributeValue.getClass()))
          {
            Vector intValues = new Vector();
            for (Iterator iterator = ((EList)attributeValue).iterator(); iterator.hasNext(); )
            {
              Enumerator literal = (Enumerator) iterator.next();
              intValues.add(new Integer(literal.getValue()));
            }
            valueMemento.setValueAsVector(intValues);
          }
          else
          {
            valueMemento.setValueAsInteger(new Integer(((Enumerator)attributeValue).getValue()));
          }
        }

        else if (EList.class.isAssignableFrom(attributeValue.getClass()))
        {
            //The value in the eobject is a vector
            valueMemento.setValueAsVector(new Vector((Collection)attributeValue));
        }
        else // convert the value for this attribute to a memento value 
        if ( attributeClass.equals(boolean.class) || attributeClass.equals(Boolean.class) ) 
        {
            valueMemento.setValueAsBoolean((Boolean)attributeValue);
        }
        else if ( attributeClass.equals(byte.class) || attributeClass.equals(Byte.class) ) 
        {
            valueMemento.setValueAsByte((Byte)attributeValue);
        }
        else if ( attributeClass.equals(byte[].class) ) 
        {
            valueMemento.setValueAsByteArray((byte[])attributeValue);
        }
        else if ( attributeClass.equals(char.class) || attributeClass.equals(Character.class) ) 
        {
            valueMemento.setValueAsChar((Character)attributeValue);
        }
        else if ( attributeClass.equals(double.class) || attributeClass.equals(Double.class) ) 
        {
            valueMemento.setValueAsDouble((Double)attributeValue);
        }
        else if ( attributeClass.equals(float.class) || attributeClass.equals(Float.class) ) 
        {
            valueMemento.setValueAsFloat((Float)attributeValue);
        }
        else if ( attributeClass.equals(int.class) || attributeClass.equals(Integer.class) ) 
        {
            valueMemento.setValueAsInteger((Integer)attributeValue);
        }
        else if ( attributeClass.equals(long.class) || attributeClass.equals(Long.class) ) 
        {
            valueMemento.setValueAsLong((Long)attributeValue);
        }
        else if ( attributeClass.equals(short.class) || attributeClass.equals(Short.class) ) 
        {
            valueMemento.setValueAsShort((Short)attributeValue);
        }
        else if ( attributeClass.equals(String.class) ) 
        {
            valueMemento.setValueAsString((String)attributeValue);
        }
        else if ( attributeClass.equals(Date.class) ) 
        {
            valueMemento.setValueAsLong(new Long(((Date)attributeValue).getTime()));
        }
        else
        {
            throw new EmfMementoConversionException("The storage of the atttribute EDataType " + attribute.getEAttributeType().getName() +
              " in an EObjectMemento is not supported.");
        }
        
        memento.setEAttributeValue(name, valueMemento);
    }

    /**
     * Transfer the value of an EReference from an EObject to an reference in an EObjectMemento
     *
     * @param eobject The EObject instance from which to transfer the value.
     * @param memento The EObjectMemento instance to which to transfer the value.
     * @param reference The EReference whose value is to be transfered.
     * @param memberOfTraversalSet If true, eobject is a member of the EObject
     *   conversion set. If false, eobject is being traversed for reference
     *   purposes only.
     * @param context The EObject conversion context.
     * @throws EmfMementoConversionException if the reference value could not be transfered.
     */
    private static void mapReferenceValueToMemento(EObject eobject, EObjectMemento memento, EReference reference, boolean memberOfTraversalSet, EObjectConversionContext context)
      throws EmfMementoConversionException
    {
        if (reference.isUnsettable() && ! eobject.eIsSet(reference))
          return;
        
        String name = reference.getName();

        // Passing false to eGet leaves proxies unresolved, so building a memento never loads
        // referenced objects.
        Object referenceValue = eobject.eGet(reference, false);
        
        // A null reference is recorded only for members of the traversal set, because only their
        // references are overwritten on the way back.
        if (referenceValue == null)
        {
          if (memberOfTraversalSet)
            memento.setEReferenceValue(name, null);
          return;
        }

        EReferenceValueMemento valueMemento = new EReferenceValueMemento();

        // A single-valued reference whose target is not selected for conversion is left out of the
        // memento. A list keeps only the elements that are converted, so the memento's list can be
        // shorter than the source list.
        if ( referenceValue instanceof EObject ) // referenced by a single-valued reference
        {
            boolean convertReferenceValue = shouldReferenceValueBeConverted(memberOfTraversalSet, (EObject)referenceValue, reference, context);
            
            if (convertReferenceValue)
            {
            	boolean referenceValueMemberOfTraversalSet = isReferenceValueMemberOfTraversalSet(memberOfTraversalSet, reference, (EObject)referenceValue, context);
	            valueMemento.setReferenceValue(getEObjectMemento((EObject)referenceValue, referenceValueMemberOfTraversalSet, context));
	            memento.setEReferenceValue(name, valueMemento);
            }
        }
        
        else if ( referenceValue instanceof EList ) // referenced by a List valued reference
        {
            Vector values = new Vector(((EList)referenceValue).size());
            
            for ( Iterator  vectorIterator = ((EList)referenceValue).iterator(); vectorIterator.hasNext(); )
            {
                Object  element;

                if ( (element = vectorIterator.next()) instanceof EObject )
                {
                	boolean convertElement = shouldReferenceValueBeConverted(memberOfTraversalSet, (EObject)element, reference, context);

                	if (convertElement)
                	{
                	  boolean elementMemberOfTraversalSet = isReferenceValueMemberOfTraversalSet(memberOfTraversalSet, reference, (EObject)element, context);
                      values.add(getEObjectMemento((EObject)element, elementMemberOfTraversalSet, context));
                	}
                }
                
                else
                {
                    throw new EmfMementoConversionException("The value EList of the EReference " + reference.getName() +
                      " must be a list of EObjects");
                }
            }
            
            valueMemento.setReferenceValues(values);
            memento.setEReferenceValue(name, valueMemento);
        }

        else // illegal value type for an EReference
        {
            throw new EmfMementoConversionException("The value of the EReference " + reference.getName() +
                " must be an instance of EObject or an EList of EObjects." );
        }
    }

    /**
     * Create a new EObject from the given EObjectMemento.
     * <p>Note that this is a "deep" conversion in the sense that all references,
     * as well as references' references, and so on, will be traversed iteratively
     * and EObject instances created.
     * <p>The newly created EObject is added to the list of converted EObjects.
     *
     * @param memento the EObjectMemento to convert.
     * @param context The EObject conversion context.
     * @return The EObject created.
     * @throws EmfMementoConversionException if any error occurs.
     */
    private static EObject getEObject(EObjectMemento memento, MementoConversionContext context)
      throws EmfMementoConversionException
    {
    	if (memento == null)
    	  return null;

    	// Acts as the cycle guard on the way back. Every branch below registers its EObject in
    	// convertedMementos before it walks references, so a memento reached again through a cycle
    	// or a shared reference yields the same instance.
    	if (context.getConvertedMementos().containsKey(memento))
    		return (EObject) context.getConvertedMementos().get(memento);

        EObject cachedEObject = getEObjectFromLookup(memento, context.getEObjectLookup());

        // A memento from outside the traversal set only carries enough to identify the object.
        // When a live instance already exists, it is reused as is and never overwritten with that
        // partial data.
        if (cachedEObject != null && memento.isOutsideOfTraversalSet())
        {
            context.getConvertedMementos().put(memento, cachedEObject);
            return cachedEObject;
        }

        // Without merging, an inflated cached instance wins over the memento's data.
        if (cachedEObject != null && ECoreUtils.isInflated(cachedEObject) && ! context.isMergeIfFound())
        {
          context.getConvertedMementos().put(memento, cachedEObject);
          return cachedEObject;
        }

        // A proxy memento carries no attribute data, so it can never improve an already inflated
        // instance. The cached object is returned even when mergeIfFound is true.
        if (cachedEObject != null && ECoreUtils.isInflated(cachedEObject) && memento.isProxy())
        {
          context.getConvertedMementos().put(memento, cachedEObject);
          return cachedEObject;
        }
        
        EPackage epackage = null;
        EPackage.Registry epRegistry = EPackage.Registry.INSTANCE;
        epackage = epRegistry.getEPackage(memento.getEPackageName());
        if (epackage == null)
            throw new EmfMementoConversionException("The EPackage corresponding to the name: " + memento.getEPackageName() +
                			" could not be found");
        
        EClassifier eclassifier = epackage.getEClassifier(memento.getEClassName());
        if (eclassifier == null)
            throw new EmfMementoConversionException("The EClass corresponding to the name: " + memento.getEClassName() +
                " could not be found" );
        else 
        {
            if ( !(eclassifier instanceof EClass)) 
            {
                throw new EmfMementoConversionException("The EClassifier corresponding to the name: " + memento.getEClassName() +
                    " must be an instance of EClass" );
            }
        }
        EClass eclass = (EClass)eclassifier;
 
        if (memento.isProxy())
        {
          XMetaEStoreEObjectImpl xMetaEObject = null;
          
          if (cachedEObject != null && ECoreUtils.isProxy(cachedEObject))
            xMetaEObject = (XMetaEStoreEObjectImpl) cachedEObject;
          else
          {
            try
            {
                xMetaEObject = XMetaEObjectFactory.createEObjectProxy(memento.getProxyUri(), epackage, eclass, ForUpdateOption.NONE);
                if (context.getCreatedEObjects() != null)
                	context.getCreatedEObjects().add(xMetaEObject);
            }
            
            catch (EObjectFactoryException exc)
            {
                throw new EmfMementoConversionException("Could not create a new proxy instance of the EClass: " +
                  memento.getEClassName(), exc);
            }
          }
          
          // Must be registered before the reference walk below, because references of the proxy
          // can lead back to this memento and must find this instance rather than create a second
          // proxy.
          context.getConvertedMementos().put(memento, xMetaEObject);

          ((XMetaEStoreImpl)xMetaEObject.eStore()).setProxyResolver(context.getProxyResolver());

          // If the memento has defined a non-default resolution strategy,
          // decode the appropriate strategy object using ProxyStrategyMap, and
          // pass it to the EObject
          ProxyStrategies strategy = memento.getProxyStrategy();
          if (strategy != null)
            ((XMetaEStoreImpl)(xMetaEObject.eStore())).setProxyStrategy(
              ProxyStrategyMap.getStrategy(strategy, memento.getProxyStrategyOptions()));
          
          ((XMetaEStoreImpl)(xMetaEObject.eStore())).setInflateForUpdate(
          	memento.getInflateForUpdate());
          
          //Set the state to INFLATING, so that we can navigate the object without triggering
          //the inflation of attributes or containment relationships.
          XMetaEStoreState savedState = ((XMetaEStoreImpl)(xMetaEObject.eStore())).setState(XMetaEStoreState.INFLATING);
          for ( Iterator iterator = eclass.getEAllReferences().iterator(); iterator.hasNext(); )
              mapMementoToReferenceValue( memento, xMetaEObject, (EReference)(iterator.next()), context );
          ((XMetaEStoreImpl)(xMetaEObject.eStore())).setState(savedState);

          return xMetaEObject;
        }
        else //memento is not a proxy
        {
          EObject eobject = null;

          // A cached proxy is filled in place. INFLATING stops reads and writes below from
          // triggering its own inflation, and the state is moved to INFLATED at the end of this
          // branch.
          if (cachedEObject != null && ECoreUtils.isProxy(cachedEObject))
          {
            eobject = cachedEObject;
            ((XMetaEStoreEObjectImpl) eobject).setState(XMetaEStoreState.INFLATING);
          }
          else if (cachedEObject != null && ECoreUtils.isInflated(cachedEObject) && context.isMergeIfFound())
          {
            //we will use the cached object, and merge the memento's values
            //into it
            eobject = cachedEObject;
            // Merge resets every attribute first, so attributes absent from the memento end up
            // unset, cleared or null rather than keeping their old values. Unsettable features are
            // unset, many-valued ones are emptied, and the rest are set to null.
            Iterator structuralFeatures = eobject.eClass().getEAllStructuralFeatures().iterator();
            while (structuralFeatures.hasNext())
            {
              EStructuralFeature feature = (EStructuralFeature)(structuralFeatures.next());
              if (feature instanceof EAttribute)
              {
                if (feature.isUnsettable())
                  eobject.eUnset(feature);
                else //feature is not unsettable
                  if (feature.isMany())
                    ((EList)(eobject.eGet(feature))).clear();
                  else //feature is not many-valued
                    eobject.eSet(feature, null);
              }
            }
          }
          else // create a new EObject and populate from the Memento
          {
            try
            {
                eobject = XMetaEObjectFactory.createEObject(null, epackage, eclass);
                if (context.getCreatedEObjects() != null)
                  context.getCreatedEObjects().add(eobject);
            }
            
            catch (EObjectFactoryException exc)
            {
                throw new EmfMementoConversionException("Could not create a new instance of the EClass: " +
                  memento.getEClassName(), exc);
            }
          }
          
          // Registered before attributes and references are mapped, so cyclic references in the
          // memento graph resolve to this same eobject instead of recursing.
          context.getConvertedMementos().put(memento, eobject);
          if (memento.hasEAttributeValues())
          {
              for (Iterator iterator = eclass.getEAllAttributes().iterator(); iterator.hasNext(); )
                  mapMementoToAttributeValue(memento, eobject, (EAttribute)(iterator.next()));
          }
          
          if (memento.hasEReferenceValues())
          {
              for (Iterator iterator = eclass.getEAllReferences().iterator(); iterator.hasNext(); )
                  mapMementoToReferenceValue( memento, eobject, (EReference)(iterator.next()), context );
          }

          // The container memento is converted only for its side effects. Its reference mapping is
          // what places this eobject inside it, so the return value is not needed here.
          if (memento.getEContainer() != null)
            getEObject(memento.getEContainer(), context);
          
          //if the cachedEObject had been a proxy, it is now marked as inflated
          if (cachedEObject != null && ECoreUtils.isProxy(cachedEObject))
            ((XMetaEStoreEObjectImpl) eobject).setState(XMetaEStoreState.INFLATED);
            
          return eobject;
        }
    }

    /**
     * Copy the value from an attribute in a memento to an EAttribute in an EObject
     *
     * @param memento The EObjectMemento instance from which to copy the value.
     * @param eobject The EObject instance to which to copy the value.
     * @param attribute The EAttribute to copy the value to.
     * @throws EmfMementoConversionException if the mapping of the value failed.
     */
    private static void mapMementoToAttributeValue(EObjectMemento memento, EObject eobject, EAttribute attribute)
      throws EmfMementoConversionException
    {
        String  name = attribute.getName();
        Class  attributeClass = attribute.getEAttributeType().getInstanceClass();
        EClassifier attributeType = attribute.getEType();

        if (! memento.hasEAttributeValue(name))
          return;

        EAttributeValueMemento valueMemento = (EAttributeValueMemento)memento.getEAttributeValue(name);
        
        if ( valueMemento == null ) 
        {
            eobject.eSet(attribute, valueMemento );
        }

        else if (attributeType instanceof EEnum)
        {
          if (valueMemento.getValueAsVector() != null)
          {
            Iterator iterator = valueMemento.getValueAsVector().iterator();
            EList values = new BasicEList();
            while ( iterator.hasNext() )
            {
              values.add( ((EEnum)attributeType).getEEnumLiteral(((Integer)(iterator.next())).intValue()).getInstance() );
            }
            eobject.eSet(attribute, values);
          }
          else
          {
            eobject.eSet(attribute, ((EEnum)attributeType).getEEnumLiteral(valueMemento.getValueAsInteger().intValue()).getInstance());
          }
        }

        else if ( valueMemento.getValueAsVector() != null ) // vector-valued attribute
        {
            Collection value = valueMemento.getValueAsVector();
            eobject.eSet( attribute, new BasicEList(value) );
        }

        else if ( attributeClass.equals(boolean.class) || attributeClass.equals(Boolean.class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsBoolean() );
        }
        else if ( attributeClass.equals(byte.class) || attributeClass.equals(Byte.class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsByte() );
        }
        else if ( attributeClass.equals(byte[].class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsByteArray() );
        }
        else if ( attributeClass.equals(char.class) || attributeClass.equals(Character.class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsChar() );
        }
        else if ( attributeClass.equals(double.class) || attributeClass.equals(Double.class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsDouble() );
        }
        else if ( attributeClass.equals(float.class) || attributeClass.equals(Float.class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsFloat() );
        }
        else if ( attributeClass.equals(int.class) || attributeClass.equals(Integer.class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsInteger() );
        }
        else if ( attributeClass.equals(long.class) || attributeClass.equals(Long.class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsLong() );
        }
        else if ( attributeClass.equals(short.class) || attributeClass.equals(Short.class) ) 
        {
            eobject.eSet(attribute, valueMemento.getValueAsShort() );
        }
        else if ( attributeClass.equals(String.class) ) 
        {
            if (logger_.isDebugEnabled()) 
            {
            	try {
		            // If this attribute was a proxy, we may need to check for a RID mismatch
		            if ( attribute.getName().equals(REPOSITORY_ID) &&
		            		ECoreUtils.getEObjectId(eobject) != null &&
		            		! ECoreUtils.getEObjectId(eobject).equals(valueMemento.getValueAsString()))
		            {
		                logger_.debug( "RID mismatch in EObjectMementoConverter.mapMementoToAttributeValue:" ); 
		                logger_.debug( "   EObject RID is: " + ECoreUtils.getEObjectId(eobject) );
		                logger_.debug( "   EObject EClass is: " + eobject.eClass().getName() );
		                logger_.debug( "   EObject EPackage nsURI is: " + eobject.eClass().getEPackage().getNsURI() );
		                logger_.debug( "   Memento RID is: " + valueMemento.getValueAsString() );
		            }
		        }
		        catch (IdAttributeNotFoundException exc)
		        {
		            logger_.debug( "Error: could not find RID on EObject.", exc );
		        }
            }

            eobject.eSet(attribute, valueMemento.getValueAsString() );
        }
        else if ( attributeClass.equals(Date.class) ) 
        {
            eobject.eSet(attribute, new Date( valueMemento.getValueAsLong().longValue() ));
        }
        else
        {
            throw new EmfMementoConversionException("The loading of the atttribute EDataType " + attribute.getEAttributeType().getName() +
              " from an EObjectMemento is not supported.");
        }
    }

    /**
     * Copy the value from an reference in a memento to an EReference in an EObject
     *
     * @param memento The EObjectMemento instance from which to copy the value.
     * @param eobject The EObject instance to which to copy the value.
     * @param reference The EReference to copy the value to.
     * @param context The EObject conversion context.
     * @throws EmfMementoConversionException if the mapping of the value failed.
     */
    private static void mapMementoToReferenceValue(EObjectMemento memento, EObject eobject, EReference reference, MementoConversionContext context)
      throws EmfMementoConversionException
    {
        String name = reference.getName();
        
        // This eGet resolves proxies, unlike the eGet(reference, false) used when building
        // mementos.
        Object previousRefValue = eobject.eGet(reference);
        
        XMetaEStoreEObjectImpl xmetaEObject = null;
        if (eobject instanceof XMetaEStoreEObjectImpl)
          xmetaEObject = (XMetaEStoreEObjectImpl) eobject;

        //The EObject being set whose state will need to be reset.
        HashMap previouslyReferencedEObjectsStateMap = null;
        XMetaEStoreState previouslyReferencedEObjectState = null;
        EObject previouslyReferencedEObject = null;
        // Removing an object from a containment reference, or from a reference with an opposite,
        // writes to that object. Its state is set to INFLATING here so the write does not trigger
        // an inflation, and it is restored at the end of the method.
        if ((reference.isContainment() || reference.getEOpposite() != null) && previousRefValue != null)
        {
          if (reference.isMany())
          {
            previouslyReferencedEObjectsStateMap = new HashMap();
            for (Iterator iterator = ((EList)previousRefValue).iterator(); iterator.hasNext(); )
            {
              XMetaEStoreEObjectImpl element = (XMetaEStoreEObjectImpl) iterator.next();
              if (ECoreUtils.isProxy(element))
                previouslyReferencedEObjectsStateMap.put(element, element.setState(XMetaEStoreState.INFLATING));
            }
          }
          else //reference is not many-valued
          {
            previouslyReferencedEObject = (XMetaEStoreEObjectImpl)previousRefValue;
            if (ECoreUtils.isProxy(previouslyReferencedEObject))
              previouslyReferencedEObjectState = ((XMetaEStoreEObjectImpl)previouslyReferencedEObject).setState(XMetaEStoreState.INFLATING);
          }
        }
        
        // If the memento does not contain a value for that reference, leave the
        // reference alone, unless the eobject is a member of the traversal set,
        // in which case unset this reference in the eobject.
        if (! memento.hasEReferenceValue(name))
        {
          // A reference missing from a full member's memento means empty, so it is unset. For an
          // out-of-set stub, a missing reference means unknown, so the current value is kept.
          if (! memento.isOutsideOfTraversalSet())
            eobject.eUnset(reference);
        }
        else
        {
        EReferenceValueMemento valueMemento = (EReferenceValueMemento)memento.getEReferenceValue(name);
        
        // See if the memento value is null.  If it is, and the memento is not
        // the source of a proxy, set the corresponding EObject value to null.
        // Null reference values in the memento should have no effect if:
        //   -- The memento is a proxy and all referenced, non-containment EObjects
        //      are assumed to be set to null even though they are not included.
        //   -- The EObject already has a null value for that reference.
        if ( valueMemento == null ) 
        {
            // A proxy memento never clears references. A null value is written only when it
            // changes something or when the reference is unsettable.
            if (! memento.isProxy() && (previousRefValue != null || reference.isUnsettable()))
              eobject.eSet( reference, valueMemento );
        }
        
        // Is a vector of references (ie a mutli-valued relationship)?  If so, walk the list of
        // mementos creating or retrieving the EObject equivalent.  The multi-valued
        // relationships are represented as lists in the eobject.
        else if ( valueMemento.getReferenceValues() != null )
        {
            List list = new Vector();
            Iterator vectorIterator = valueMemento.getReferenceValues().iterator();
            HashMap eobjectToMementoMap = new HashMap();
            
            for ( ; vectorIterator.hasNext(); )
            {
                Object  element;

                // If the element in the list is a memento, try using the cache to
                // convert it to an eobject.  If no cached eobject is found, create a 
                // new eobject and set its attributes.  Otherwise, throw an exception.
                if ( (element = vectorIterator.next()) instanceof EObjectMemento )
                {
                    // If this many-valued reference has an opposite end, the relationship
                    // will be managed from the opposite end.  However, if the any of
                    // the EObjects being converted is not a member of the conversion
                    // set, this relationship will not be set up from the opposite end.
                    // In such cases, the relationship is instead managed from this end.
                    if (reference.getEOpposite() == null || ! memento.isOutsideOfTraversalSet() || ((EObjectMemento)element).isOutsideOfTraversalSet())
                      list.add( getEObject( (EObjectMemento)element, context ));
                    else
                      eobjectToMementoMap.put(getEObject( (EObjectMemento)element, context ), (EObjectMemento)element);
                }
                
                else // The value in the Vector is in error
                {
                    throw new EmfMementoConversionException("The value vector of the EReferenceValueMemento " + reference.getName() +
                      " must be a list of EObjectsMementos");
                }

                // This indexes the last added element and must match the condition above. If the
                // two conditions differ, list.size()-1 points at the wrong element, or at -1 when
                // the list is empty.
                if (reference.getEOpposite() == null || ! memento.isOutsideOfTraversalSet() || ((EObjectMemento)element).isOutsideOfTraversalSet())
                  eobjectToMementoMap.put(list.get(list.size()-1), (EObjectMemento)element);
                
            }
            
            InternalEList existingList = (InternalEList)previousRefValue;
            // When both the object and its memento are proxies, the memento lists only part of the
            // values. Existing elements are kept so that rewriting the list does not detach them.
            if (ECoreUtils.isProxy(eobject) && memento.isProxy())
            {
              //need to make sure we don't accidentally detach any EObjects.
              Iterator existingListIterator = existingList.iterator();
              while (existingListIterator.hasNext())
              {
                EObject eobj = (EObject) existingListIterator.next();
                if (!list.contains(eobj))
                  list.add(eobj);
              }
            }
            
            //need to see whether this list is the same as the old one.
            boolean listsAreEqual = true;
            // The list is rewritten only when its membership or order changed. The check uses
            // identity, element by element, so an unchanged list triggers no notifications or
            // container updates.
            if (existingList.size() != list.size())
              listsAreEqual = false;
            else //the lists have the same number of elements
            {
              Iterator existingListIterator = existingList.iterator();
              Iterator newListIterator = list.iterator();
              while (existingListIterator.hasNext())
              {
                EObject eobj1 = (EObject) existingListIterator.next();
                EObject eobj2 = (EObject) newListIterator.next();
                if (eobj1 != eobj2)
                {
                  listsAreEqual = false;
                  break;
                }
              }
            }
            
            if (! listsAreEqual)
            {
              //save the state of the eobjects as well as the state of ther
              //existing containers, in case they are proxies and we need
              //to set the states of the objects in the list after setting
              //the list.
              HashMap eObjectStateMap = new HashMap();
              Iterator iterator = list.iterator();
              while (iterator.hasNext())
              {
                EObject element = (EObject) iterator.next();
                if (ECoreUtils.isProxy(element) && ! eObjectStateMap.containsKey(element))
                  eObjectStateMap.put(element, ((XMetaEStoreEObjectImpl)element).setState(XMetaEStoreState.INFLATING));
                //If the reference is a containment reference and there is no
                //opposite end, the removal of this element from the collection
                //will trigger the inflation of the previous container.  To
                //avoid this, we will set the state of the previous container,
                //if any, to inflating momentarily.
                if (reference.isContainment() &&
                    reference.getEOpposite() == null &&
                    element.eContainer() != null &&
                    ECoreUtils.isProxy(element.eContainer()))
                {
                  XMetaEStoreEObjectImpl currentContainer = (XMetaEStoreEObjectImpl) element.eContainer();
                  if (! eObjectStateMap.containsKey(currentContainer))
                    eObjectStateMap.put(currentContainer, currentContainer.setState(XMetaEStoreState.INFLATING));
                }
              }
              
              // basicRemove and basicAdd skip the inverse update for elements whose own conversion
              // maintains the opposite side. Without this, those elements would be linked twice or
              // unlinked by mistake.
              if (reference.getEOpposite() != null)
              {
                // The reference has an opposite end.  Elements whose mementos
                // are members of the conversion set are removed and added
                // without setting the opposite end; all other elements are
                // removed and added normally.
                List itemsToRemove = new Vector(existingList);
                for (int x = 0; x < itemsToRemove.size(); x++)
                {
                    EObject eobj = (EObject) itemsToRemove.get(x);
                    if (eobjectToMementoMap.get(eobj) == null)
                      //this item has no memento in this conversion; remove it normally.
                      existingList.remove(eobj);
                    else if (((EObjectMemento)eobjectToMementoMap.get(eobj)).isOutsideOfTraversalSet())
                      //this item is not a member of the conversion set; remove it normally.
                      existingList.remove(eobj);
                  else
                    existingList.basicRemove(eobj, null);
                }

                for (int x = 0; x < list.size(); x++)
                {
                    EObject eobj = (EObject) list.get(x);
                    if (eobjectToMementoMap.get(eobj) == null)
                      //this item has no memento in this conversion; add it normally.
                      existingList.add(eobj);
                    else if (((EObjectMemento)eobjectToMementoMap.get(eobj)).isOutsideOfTraversalSet())
                      //this item is not a member of the conversion set; add it normally.
                      existingList.add(eobj);
                    else
                      existingList.basicAdd(eobj, null);
                }
              }
              else
              {
                // Set the new list of values into the eobject's many-valued
                // reference.
                EList newList = new BasicEList(list);
                eobject.eSet( reference, newList );
              }
              
              // If this reference is a containment reference, we need to
              // set the containment feature and container on each element
              // in the collection.
              if (reference.isContainment())
              {
                for ( Iterator referencedEObjects = list.iterator(); referencedEObjects.hasNext(); )
                {
                    EObject referencedEObject = (EObject)referencedEObjects.next();
                    if (referencedEObject instanceof XMetaEStoreEObjectImpl)
                    {
                        ((XMetaEStoreEObjectImpl)referencedEObject).setContainer(eobject);
                        ((XMetaEStoreEObjectImpl)referencedEObject).setContainingFeature(reference);
                    }
                }
              }
              
              //restore the state of all proxy eobjects in the list
              Iterator stateIterator = eObjectStateMap.keySet().iterator();
              while (stateIterator.hasNext())
              {
                XMetaEStoreEObjectImpl element = (XMetaEStoreEObjectImpl) stateIterator.next();
                element.setState((XMetaEStoreState) eObjectStateMap.get(element));
              }
            }
        }
        
        // The memento value was not a vector or null. It must be a single memento
        // in which case we just find one eobject counterpart.
        else 
        {
            EObject referencedEObject = getEObject( valueMemento.getReferenceValue(), context);
            XMetaEStoreEObjectImpl referencedXMetaEObject = null;
            if (referencedEObject instanceof XMetaEStoreEObjectImpl)
            	referencedXMetaEObject = (XMetaEStoreEObjectImpl) referencedEObject;
            
            // Comparing by identity with the old value avoids a redundant eSet. A redundant eSet
            // would fire inverse and containment updates for nothing.
            if (referencedEObject == previouslyReferencedEObject)
            {
              // already referenced; nothing to do
            }
            
            //If this reference has an opposite end, then the relationship
            //will be managed from that end, provided that the object to
            //be set is a member of the conversion set.  Otherwise, the
            //reference will be set manually.
            else if (reference.getEOpposite() == null ||
            		 ! memento.isOutsideOfTraversalSet() ||
            		 valueMemento.getReferenceValue().isOutsideOfTraversalSet())
            {
            	List savedList = null; //if non-null, saved list's value will not be restored from its opposite
            	
	            EReference opposite = reference.getEOpposite(); //will be null if no opposite
	            
                //if the eobject was a proxy, we will need to restore its state.
                XMetaEStoreState referencedObjectState = null;
                if (ECoreUtils.isProxy(referencedEObject) && (opposite != null || reference.isContainment()))
                	referencedObjectState = referencedXMetaEObject.setState(XMetaEStoreState.INFLATING);
                
                //If the reference opposite is many-valued, the act of setting it may (if the
                //lists end up being resorted) set the opposite list to a different order.
                //We will therefore create a copy of the list and, if necessary, reset it
                //afterwards.
	        	if (opposite != null && opposite.getUpperBound() != 1 &&
	                 ! valueMemento.getReferenceValue().isOutsideOfTraversalSet())
	        	{
	        	    EList existingList = (EList) referencedXMetaEObject.eGet(opposite);
	        	    savedList = new Vector(existingList);
	        	}
                
                List containerTreeState = null;
                if (reference.isContainer())
                  containerTreeState = ECoreUtils.setContainerTreeAsLoading(referencedEObject);
                
                //If the reference is a containment reference without an
                //opposite and the referenced EObject's current container is
                //a proxy, set that container to INFLATING for the duration
                //of the change.
                XMetaEStoreEObjectImpl previousContainerProxy = null;
                XMetaEStoreState previousContainerState = null;
                if (reference.isContainment() &&
                    reference.getEOpposite() == null &&
                    referencedEObject.eContainer() != null &&
                    ECoreUtils.isProxy(referencedEObject.eContainer()))
                {
                  previousContainerProxy = (XMetaEStoreEObjectImpl) referencedEObject.eContainer();
                  previousContainerState = previousContainerProxy.setState(XMetaEStoreState.INFLATING);
                }
                
                // Set the reference into the eobject.  This also has the
                // effect of updating the opposite reference, if any, in
                // the re-referenced eobject.
                eobject.eSet( reference, referencedEObject );
                
                if (reference.isContainer())
                  ECoreUtils.restoreContainerTreeLoadingState(referencedEObject, containerTreeState);
                
                if (previousContainerProxy != null)
                  previousContainerProxy.setState(previousContainerState);
                
                // If the opposite was many-valued, we need to restore the
                // order of the collection, if necessary.
                if (opposite != null && opposite.getUpperBound() != 1 &&
            		! valueMemento.getReferenceValue().isOutsideOfTraversalSet())
                {
                    // Every element is removed and added back with basicRemove and basicAdd, which
                    // restores the saved order without firing inverse updates. savedList is never
                    // null here, because the same condition set it above.
                    InternalEList existingList = (InternalEList) referencedXMetaEObject.eGet(opposite);
                    List itemsToRemove = new Vector(existingList);
                    for (int x = 0; x < itemsToRemove.size(); x++)
                    {
                        EObject eobj = (EObject) itemsToRemove.get(x);
                        existingList.basicRemove(eobj, null);
                    }
                    
                    for (int x = 0; x < savedList.size(); x++)
                    {
                        EObject eobj = (EObject) savedList.get(x);
                        existingList.basicAdd(eobj, null);
                    }
                }
                
                // If this reference is a containment reference, we need to
                // set the containment feature and container on that element.
                if ( reference.isContainment() && referencedEObject instanceof XMetaEStoreEObjectImpl )
                {
                    referencedXMetaEObject.setContainer(eobject);
                    referencedXMetaEObject.setContainingFeature(reference);
                }
                
                //if they had been proxies, we now restore the eobject's state
        		if (ECoreUtils.isProxy(referencedEObject) && (opposite != null || reference.isContainment()))
        			referencedXMetaEObject.setState(referencedObjectState);
            }
        }
        }
        
        // This restores the states that were switched to INFLATING before the change, both for a
        // many-valued reference and for a single-valued one.
        if (previouslyReferencedEObjectsStateMap != null)
        {
          Iterator iterator = previouslyReferencedEObjectsStateMap.keySet().iterator();
          while (iterator.hasNext())
          {
            XMetaEStoreEObjectImpl element = (XMetaEStoreEObjectImpl) iterator.next();
            element.setState((XMetaEStoreState) previouslyReferencedEObjectsStateMap.get(element));
          }
        }
        else if (previouslyReferencedEObject != null && ECoreUtils.isProxy(previouslyReferencedEObject))
          ((XMetaEStoreEObjectImpl)previouslyReferencedEObject).setState(previouslyReferencedEObjectState);
    }

    /**
     * Transfer the attribute values from the given EObjectMemento instance to
     * the specified EObject instance.
     * <p>The attribute values contained within the memento will overwrite the
     * attribute values set on the EObject; all other attribute values will be
     * undisturbed. Null values in the memento cause the corresponding values
     * on the EObject to be set to null.
     *
     * @param memento The memento instance containing the attribute values to merge.
     * @param eobject The EObject instance into which to merge the values.
     * @param mergedMementos The list of mementos which have already been merged,
     *        to prevent merge loops.
     * @throws EmfMementoMergeException if the merge failed.
     * @throws EmfMementoConversionException if the merge failed.
     */
    private static void mergeEObjectMementoAttributesToEObject(EObjectMemento memento, EObject eobject, Collection mergedMementos)
      throws EmfMementoMergeException, EmfMementoConversionException
    {
      // mergedMementos stops reference cycles from being merged endlessly. A memento is merged at
      // most once per top-level call.
      if (mergedMementos.contains(memento))
        return;
      
      //Prevent merging if the memento is a proxy, as no data has been transmitted
      if (memento.isProxy())
        return;
      
      //if memento is outside of traversal set, we may still attempt to merge.
      //if it was intended that only a proxy was to be merged, it will be a proxy
      //and cause the return above.
      
      mergedMementos.add(memento);
      
      EClass eclass = eobject.eClass();
      if (memento.hasEAttributeValues())
      {
        Iterator attributeNames = memento.getEAttributeNames().iterator();
        while (attributeNames.hasNext())
        {
          String attributeName = (String)(attributeNames.next());
          EStructuralFeature feature = eclass.getEStructuralFeature(attributeName);
          // Every attribute name in the memento must exist as an EAttribute on the target class.
          // Otherwise the merge fails instead of skipping the name.
          if (feature == null || (! (feature instanceof EAttribute)))
            throw new EmfMementoMergeException("The EAttribute: " + attributeName + 
              " is not present on the EClass: " + eclass.getName());
          
          mapMementoToAttributeValue(memento, eobject, (EAttribute)feature);
        }
      }
      
      // References of an out-of-set stub are never merged. Only its attributes are applied.
      if (memento.isOutsideOfTraversalSet())
        return;
      
      if (memento.hasEReferenceValues())
      {
        Iterator referenceNames = memento.getEReferenceNames().iterator();
        while (referenceNames.hasNext())
        {
          String referenceName = (String)(referenceNames.next());
          EStructuralFeature feature = eclass.getEStructuralFeature(referenceName);
          if (feature == null || (! (feature instanceof EReference)))
            throw new EmfMementoMergeException("The EReference: " + referenceName + 
              " is not present on the EClass: " + eclass.getName());
          
          EReferenceValueMemento referenceValueMemento = (EReferenceValueMemento)
            memento.getEReferenceValue(referenceName);
          
          // This overload merges data into objects already linked by the reference. It never
          // changes which objects the reference points to.
          mapMementoToReferenceValue(eobject, mergedMementos, feature, referenceValueMemento);
        }
      }
    }

    /**
     * Transfer the attribute values from the given EObjectMemento instance to
     * the corresponding EReference in the given EObject.
     * <p>The attribute values contained within the referenced mementos are
     * merged into the corresponding referenced EObjects. A null reference
     * value memento has no effect. If the multiplicity of the memento value
     * does not match that of the EObject's reference, an exception is thrown.
     *
     * @param eobject The EObject instance into which to merge the values.
     * @param mergedMementos The list of mementos which have already been merged,
     *        to prevent merge loops.
     * @param referenceValueMemento The reference to merge
     * @param feature The structural feature of the eobject corresponding
     *        to the reference in question
     * @throws EmfMementoMergeException if the merge failed.
     * @throws EmfMementoConversionException if the merge failed.
     */
    private static void mapMementoToReferenceValue(EObject eobject, Collection mergedMementos, EStructuralFeature feature, EReferenceValueMemento referenceValueMemento)
      throws EmfMementoMergeException, EmfMementoConversionException
    {
      if (referenceValueMemento != null)
      {
        // getReferenceValue() returning null is read as a many-valued memento. The lists are
        // paired by position, and only a shortage of EObjects is an error; extra EObjects are left
        // unchanged.
        if (referenceValueMemento.getReferenceValue() != null)
        {
          Object eobjectEReferenceValue = eobject.eGet(feature, false);
          if (eobjectEReferenceValue instanceof EObject)
            mergeEObjectMementoAttributesToEObject(referenceValueMemento.getReferenceValue(), (EObject)eobjectEReferenceValue, mergedMementos);
          else
            throw new EmfMementoMergeException("The multiplicity of the memento reference value does not match that of the corresponding EReference.");
        }
        else //referenceValueMemento is multi-valued
        {
          Object eobjectEReferenceValue = eobject.eGet(feature, false);
          if (eobjectEReferenceValue instanceof EList)
          {
            Iterator mementoIterator = referenceValueMemento.getReferenceValues().iterator();
            Iterator eobjectIterator = ((EList)eobjectEReferenceValue).iterator();
            while (mementoIterator.hasNext())
            {
              if (! eobjectIterator.hasNext())
                throw new EmfMementoMergeException("The memento reference value list does not contain the same number of values as the corresponding EReference.");
              
              //We merge each corresponding memento in the list with
              //the eobject in the list
              mergeEObjectMementoAttributesToEObject((EObjectMemento) mementoIterator.next(), (EObject)(eobjectIterator.next()), mergedMementos);
            }
          }
          else //the eobject's reference is not many-valued
            throw new EmfMementoMergeException("The multiplicity of the memento reference value does not match that of the corresponding EReference.");
        }
      }
    }

    /**
     * Check to see whether an EObject is contained by an object contained
     * in a collection of EObjects.
     *
     * @param eobject The EObject to check for containment.
     * @param rootEObjects The set of EObjects to check for containment.
     * @return True if eobject is contained by an object contained in
     *   rootEObjects; false otherwise.
     */
    private static boolean isEObjectContainedBySet(EObject eobject, Set rootEObjects)
    {
    	// Reading eContainer on a proxy would otherwise trigger its inflation. The recursion walks
    	// up the container chain until it finds a member of the set or reaches the root.
    	XMetaEStoreState savedState = null;  
        if (ECoreUtils.isProxy(eobject))
    	  savedState = ((XMetaEStoreEObjectImpl)eobject).setState(XMetaEStoreState.INFLATING);
        
    	boolean retVal = false;
    	
        //First, see wheter the eobject is in the set
        if (rootEObjects.contains(eobject))
          retVal = true;
        
        //Check whether container set or null
        else if (eobject.eContainer() == null)
          retVal = false;
        
        else //check whether container resides in set
          retVal = isEObjectContainedBySet(eobject.eContainer(), rootEObjects);
        
   	    if (ECoreUtils.isProxy(eobject))
    	  ((XMetaEStoreEObjectImpl)eobject).setState(savedState);
        
        return retVal;
    }
    
    private static EObject getEObjectFromLookup(EObjectMemento memento, IEObjectLookup eobjectLookup)
    	throws EmfMementoConversionException
    {
    	if (eobjectLookup == null)
    	  return null;
    	
    	String lookupUri = null;
    	
    	// Lookup goes by proxy URI, or else by the memento's repository id attribute. A memento
    	// with neither is never looked up, so a new instance is created for it.
    	if (memento.isProxy())
    	  lookupUri = memento.getProxyUri();
    	else //look for the repository id attribute
    	{
    		EAttributeValueMemento attributeValue = 
                (EAttributeValueMemento) memento.getEAttributeValue(REPOSITORY_ID);
    		if (attributeValue != null)
    			lookupUri = attributeValue.getValueAsString();
    		
    	}
    	
    	if (lookupUri == null)
    	  return null;
    	
    	EObject result = null;
    	
    	try
    	{
    		result = eobjectLookup.lookup(memento.getEPackageName(), lookupUri);
    	}
    	catch (EObjectLookupException e)
    	{
    		throw new EmfMementoConversionException(e);
    	}
    	
    	if (result != null)
    	{
    		// An existing object with the same id but a different EClass name is an error. The
    		// object is never reused across types.
    		if (!result.eClass().getName().equals(memento.getEClassName()))
    		{	
    			String msg = "Encountered objects of different type " + memento.getEClassName()
    					+ " and " + result.eClass().getName() + " with same RID " + lookupUri;
    			logger_.error(msg);
    			throw new EmfMementoConversionException(msg);
    		}
    	}
    	
    	return result;
    }
    
    /**
     * Check to see if the reference value of an object should be converted.
     *
     * @param eObjectMemberOfTraversalSet True if the EObject whose reference
     *   is in question is a member of the traversal set, false otherwise.
     * @param referenceValue The reference value in question.
     * @param reference The EReference whose value is in question.
     * @param context The Eobject conversion context.
     * @return True is the reference value should be converted; false otherwise.
     */
    private static boolean shouldReferenceValueBeConverted(boolean eObjectMemberOfTraversalSet, EObject referenceValue, EReference reference, EObjectConversionContext context)
    {
        boolean result = false;
        
        //First, check whether eObjectMemberOfTraversalSet is true (in which
        //case the referenceValue should be converted regardless of the
        //traversal strategy)
            if (eObjectMemberOfTraversalSet)
              result = true;
            else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.NONE)
            {
              //reference is NOT a member of the traversal set but it
              //is a member of the inflation set, therefore it needs
              //to be converted so that the relationship is set
              //appropriately.
              if (context.getObjectsToConvert().contains(referenceValue))
                result = true;
              //otherwise, do nothing
            }
            else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.CONTAINMENT_ONLY)
            {
              //check whether the reference value is contained by
              //an object in the set of EObjects to convert.
              //Note that if this eobject has a containment relationship, it itself
              //would be in the set of eobjects to convert.
              if (isEObjectContainedBySet(referenceValue, context.getObjectsToConvert()))
                result = true;
            }
            else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.SELECTIVE_TRAVERSAL)
            {
              //check whether eobject resides in the set of selected objects
              if (context.getObjectsToConvert().contains(referenceValue))
                result = true;
              
              //otherwise, check whether reference should be traversed according to
              //selective traversal strategy
              else if (context.getReferenceTraversalStrategy() != null)
                result = context.getReferenceTraversalStrategy().traverseReference(reference);
            }
        
        return result;
    }
    
    /**
     * Check to see whether the reference value of an object is a member of
     * the traversal set.
     *
     * @param eObjectMemberOfTraversalSet True if the EObject whose reference
     *   is in question is a member of the traversal set, false otherwise.
     * @param reference The EReference whose value is in question.
     * @param referenceValue The reference value in question.
     * @param context The eobject conversion context.
     * @return True is the reference value should be converted; false otherwise.
     */
    private static boolean isReferenceValueMemberOfTraversalSet(boolean eObjectMemberOfTraversalSet, EReference reference, EObject referenceValue, EObjectConversionContext context)
    {
    	boolean result = false;
    	
        // Under ALL, every reachable object becomes a full member of the traversal set. Under
        // CONTAINMENT_ONLY, membership passes down containment references from members, or comes
        // from being inside an object of the conversion set.
        if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.ALL)
        {
          result = true;
        }
        else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.CONTAINMENT_ONLY)
        {
          //note that if we are doing a full traversal along the containment tree,
          //and the eobject being created is a member of the traversal set,
          //and the reference is a containment reference, then the reference value
          //is also a member of the traversal set
          if (eObjectMemberOfTraversalSet && reference.isContainment())
            result = true;
          
          //Otherwise, check to see whether the object is in the conversion set
          else if (isEObjectContainedBySet(referenceValue, context.getObjectsToConvert() ))
            result = true;
        }
        else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.NONE &&
                 context.getObjectsToConvert().contains(referenceValue))
        {
          result = true;
        }
        else if (context.getReferenceTraversalStrategyType() == ReferenceTraversalStrategies.SELECTIVE_TRAVERSAL)
        {
          //check whether referenceValue is in the set of selected EObjects
          if (context.getObjectsToConvert().contains(referenceValue))
            result = true;
          //otherwise, check whether reference should be traversed accroding to
          //selective traversal strategy
          else if (context.getReferenceTraversalStrategy() != null)
            result = context.getReferenceTraversalStrategy().traverseReference(reference);
        }
        
        return result;
    }
    
    /**
     * All context information needed for the
     * conversion of an EObjectMemento to an EObject.
     */
    private static class MementoConversionContext
    {
        private IEObjectLookup eObjectLookup;
        private IProxyResolver proxyResolver;
        private boolean mergeIfFound;
        private HashMap convertedMementos; //the set of mementos that have already been converted
        private Collection createdEObjects;		// collection of newly created EObjects
        
        public MementoConversionContext(IEObjectLookup lookup, IProxyResolver resolver,
                boolean mergeIfFound, HashMap convertedMementos, Collection created)
        {
          eObjectLookup = lookup;
          proxyResolver = resolver;
          this.mergeIfFound = mergeIfFound;
          this.convertedMementos = convertedMementos;
          createdEObjects = created;
        }
        
        public HashMap getConvertedMementos()
        {
          return convertedMementos;
        }
        
        public void setConvertedMementos(HashMap convertedMementos)
        {
          this.convertedMementos = convertedMementos;
        }
        
        public IEObjectLookup getEObjectLookup()
        {
          return eObjectLookup; 
        }
        
        public void setEObjectLookup(IEObjectLookup objectLookup)
        {
          eObjectLookup = objectLookup;
        }
        
        public boolean isMergeIfFound()
        {
          return mergeIfFound;
        }
        
        public void setMergeIfFound(boolean mergeIfFound)
        {
          this.mergeIfFound = mergeIfFound;
        }
        
        public IProxyResolver getProxyResolver()
        {
          return proxyResolver;
        }
        
        public void setProxyResolver(IProxyResolver proxyResolver)
        {
          this.proxyResolver = proxyResolver;
        }
        
        public Collection getCreatedEObjects()
        {
        	return createdEObjects;
        }
        
        public void setCreatedEObjects(Collection c)
        {
        	createdEObjects = c;
        }
    }
    
    /**
     * All context information needed for the
     * conversion of an EObject to an EObjectMemento.
     */
    private static class EObjectConversionContext
    {
        private ReferenceTraversalStrategies referenceTraversalStrategyType_;
        private Collection attributesToConvert_;
        private Set objectsToConvert_; //the set of EObjects to convert
        private HashMap convertedEObjects_; //the set of EObjects that have already been converted
        private IReferenceTraversalStrategy referenceTraversalStrategy_;
        
        public EObjectConversionContext(ReferenceTraversalStrategies referenceTraversalStrategy)
        {
          this.referenceTraversalStrategyType_ = referenceTraversalStrategy;
        }
        
        public EObjectConversionContext(ReferenceTraversalStrategies traversalStrategy, HashMap convertedEObjects,
                Set objectsToConvert, Collection attributeNames)
        {
          referenceTraversalStrategyType_ = traversalStrategy;
          convertedEObjects_ = convertedEObjects;
          objectsToConvert_ = objectsToConvert;
          attributesToConvert_ = attributeNames;
        }
        
        public Collection getAttributesToConvert()
        {
          return attributesToConvert_;
        }
        
        public void setAttributesToConvert(Collection attributesToConvert)
        {
          attributesToConvert_ = attributesToConvert;
        }
        
        public HashMap getConvertedEObjects()
        {
          return convertedEObjects_;
        }
        
        public void setConvertedEObjects(HashMap convertedEObjects)
        {
          convertedEObjects_ = convertedEObjects;
        }
        
        public Set getObjectsToConvert()
        {
          return objectsToConvert_; 
        }
        
        public void setObjectsToConvert(Set objectsToConvert)
        {
          objectsToConvert_ = objectsToConvert;
        }
        
        public ReferenceTraversalStrategies getReferenceTraversalStrategyType()
        {
          return referenceTraversalStrategyType_;
        }
        
        public void setReferenceTraversalStrategyType(ReferenceTraversalStrategies referenceTraversalStrategyType)
        {
          referenceTraversalStrategyType_ = referenceTraversalStrategyType;
        }
        
        public void setReferenceTraversalStrategy(IReferenceTraversalStrategy referenceTraversalStrategy)
        {
          referenceTraversalStrategy_ = referenceTraversalStrategy;
        }
        
        public IReferenceTraversalStrategy getReferenceTraversalStrategy()
        {
          return referenceTraversalStrategy_;
        }
    }
}
