package com.ibm.xmeta.util.serialization.impl.deser;

import com.ibm.xmeta.util.serialization.IDeserializationEObjectHelper;
import com.ibm.xmeta.util.serialization.exception.SerializationException;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.EAttributeValueMemento;
import com.melreza.xmeta.emf.util.EObjectLookupException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.emf.util.EmfMementoMergeException;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Converts mementos to EObjects, reusing the objects a lookup finds: a found object keeps
 * its state, or gets the deserialized attributes (mergeAttributes) or whole state
 * (mergeReferences); proxies found are inflated. Objects not found are created, unless
 * createMissing is false.
 */
public class MergingEObjectInstantiator implements IDeserializationEObjectHelper
{
    private final IEObjectLookup lookup_;
    private final boolean mergeReferences_;
    private final boolean mergeAttributes_;
    private final IProxyResolver proxyResolver_;
    private final boolean createMissing_;
    private final Collection<EObject> created_ = new HashSet<EObject>();

    public MergingEObjectInstantiator(IEObjectLookup lookup, boolean mergeReferences, boolean mergeAttributes,
        IProxyResolver proxyResolver, boolean createMissing)
    {
        lookup_ = lookup;
        mergeReferences_ = mergeReferences;
        mergeAttributes_ = mergeAttributes;
        proxyResolver_ = proxyResolver;
        createMissing_ = createMissing;
    }

    public List getEObjects(List mementos) throws SerializationException
    {
        try
        {
            if (!createMissing_)
            {
                return mergeIntoExisting(mementos);
            }
            Collection<EObject> created = new HashSet<EObject>();
            List eObjects = EObjectMementoConverter.getEObjects(mementos, lookup_, proxyResolver_, mergeReferences_, created);
            created_.addAll(created);
            if (mergeAttributes_ && !mergeReferences_)
            {
                for (int i = 0; i < mementos.size(); i++)
                {
                    Object eObject = eObjects.get(i);
                    if (mementos.get(i) instanceof EObjectMemento && eObject instanceof EObject && !created.contains(eObject))
                    {
                        EObjectMementoConverter.mergeEObjectMementoAttributesToEObject((EObjectMemento) mementos.get(i), (EObject) eObject);
                    }
                }
            }
            return eObjects;
        }
        catch (EmfMementoConversionException e)
        {
            throw new SerializationException("Error converting the serialized form to EObjects", e);
        }
        catch (EmfMementoMergeException e)
        {
            throw new SerializationException("Error merging the serialized form into EObjects", e);
        }
    }

    /**
     * Finds the object of each root memento (by position when the lookup can, else by id)
     * and merges its state into it; no root object is created (a whole-state merge creates
     * the objects its references name that the lookup does not find, as getEObjects does).
     */
    private List mergeIntoExisting(List mementos)
        throws EmfMementoConversionException, EmfMementoMergeException, SerializationException
    {
        List result = new ArrayList(mementos.size());
        for (int i = 0; i < mementos.size(); i++)
        {
            EObjectMemento memento = (EObjectMemento) mementos.get(i);
            EObject target = null;
            if (lookup_ instanceof IDeserializeEObjectLookup)
            {
                target = ((IDeserializeEObjectLookup) lookup_).lookupRoot(i);
            }
            String id = getId(memento);
            if (target == null && lookup_ != null && id != null)
            {
                try
                {
                    target = lookup_.lookup(memento.getEPackageName(), id);
                }
                catch (EObjectLookupException e)
                {
                    throw new SerializationException("Error looking up " + id, e);
                }
            }
            if (target != null && mergeReferences_ && id != null)
            {
                // The whole state is replaced as getEObjects replaces it, the memento's own id
                // standing for the target found.
                final EObject found = target;
                EObjectMementoConverter.getEObjects(Collections.singletonList(memento), new IEObjectLookup()
                {
                    public EObject lookup(String namespaceUri, String idValue) throws EObjectLookupException
                    {
                        return idValue.equals(id) ? found : lookup_.lookup(namespaceUri, idValue);
                    }
                }, proxyResolver_, true, created_);
            }
            else if (target != null && (mergeAttributes_ || mergeReferences_))
            {
                EObjectMementoConverter.mergeEObjectMementoAttributesToEObject(memento, target);
            }
            result.add(target);
        }
        return result;
    }

    /**
     * @return the proxy URI of a proxy memento, else the repository id it holds, or null
     */
    private static String getId(EObjectMemento memento)
    {
        if (memento.isProxy())
        {
            return memento.getProxyUri();
        }
        EAttributeValueMemento value = (EAttributeValueMemento) memento.getEAttributeValue(XMetaBaseAttributes.REPOSITORY_ID);
        return (value == null) ? null : value.getValueAsString();
    }

    public Collection<EObject> getCreatedEObjects()
    {
        return created_;
    }
}
