package com.melreza.xmeta.crud;

import com.melreza.xmeta.client.crud.tracker.change.AbstractChange;
import com.melreza.xmeta.client.crud.tracker.change.ObjectChanged;
import com.melreza.xmeta.client.crud.tracker.object.IChangedObject;
import com.melreza.xmeta.emf.util.EAttributeValueMap;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.UpdateAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The feature values to write to the objects of some rids (or to insert as a new object),
 * in a form sent to the server: attribute name -&gt; value as text (a list of texts for a
 * many-valued attribute), reference name -&gt; target rids with the action to apply.
 */
public class InternalUpdateByRidRequestEntry implements Serializable
{
    private static final long serialVersionUID = -1420775049633051694L;

    private final boolean insert_;
    private final String nsUri_;
    private final String eClassName_;
    private final ArrayList<String> rids_;
    private final HashMap<String, Serializable> attributeValues_ = new HashMap<String, Serializable>();
    private final HashMap<String, ArrayList<String>> referenceTargets_ = new HashMap<String, ArrayList<String>>();
    private final UpdateAction updateAction_;

    /**
     * A null class leaves the namespace URI and class name null. The rids are copied, so later
     * changes to the caller's collection do not reach the entry; null rids throw
     * NullPointerException.
     */
    private InternalUpdateByRidRequestEntry(boolean insert, EClass eClass, Collection<String> rids, UpdateAction updateAction)
    {
        insert_ = insert;
        nsUri_ = (eClass == null) ? null : eClass.getEPackage().getNsURI();
        eClassName_ = (eClass == null) ? null : eClass.getName();
        rids_ = new ArrayList<String>(rids);
        updateAction_ = updateAction;
    }

    /**
     * @return an entry inserting the changed object with its whole state
     */
    public static InternalUpdateByRidRequestEntry createInsertRequestEntry(IChangedObject changedObject)
        throws IdAttributeNotFoundException
    {
        return createFromState(true, changedObject.getObject(), null);
    }

    /**
     * @return an entry writing the changed features of the object (its whole state when it was
     *         changed as a whole) to its rid
     */
    public static InternalUpdateByRidRequestEntry createUpdateRequestEntry(IChangedObject changedObject)
        throws IdAttributeNotFoundException
    {
        // Features are gathered in change order. A feature changed twice is listed twice, which
        // does no harm because createFromState only tests membership.
        List<EStructuralFeature> features = new ArrayList<EStructuralFeature>();
        for (AbstractChange change : changedObject.getChanges())
        {
            // One ObjectChanged anywhere among the changes sends the whole state and drops the
            // features gathered so far.
            if (change instanceof ObjectChanged)
            {
                return createFromState(false, changedObject.getObject(), null);
            }
            features.add(change.getFeature());
        }
        // With no changes the list is empty but not null, so the entry carries the rid and no
        // values.
        return createFromState(false, changedObject.getObject(), features);
    }

    /**
     * @return an entry writing the attribute values to the objects of the rids
     */
    public static InternalUpdateByRidRequestEntry createUpdateRequestEntry(Collection<String> rids, EAttributeValueMap attributeValues)
    {
        // The class comes from the first attribute's containing class, which for an inherited
        // attribute is the class that declares it. An empty map gives a null class.
        EClass eClass = attributeValues.isEmpty() ? null : attributeValues.keySet().iterator().next().getEContainingClass();
        InternalUpdateByRidRequestEntry entry = new InternalUpdateByRidRequestEntry(false, eClass, rids, UpdateAction.REPLACE);
        for (Map.Entry<EAttribute, Object> value : attributeValues.entrySet())
        {
            entry.putAttribute(value.getKey(), value.getValue());
        }
        return entry;
    }

    /**
     * @return an entry setting the single-valued reference of the object to the target rid (null:
     *         no target), or null when the reference holds that target already
     */
    public static InternalUpdateByRidRequestEntry createUpdateRequestEntry(EObject objectToUpdate, EReference eReference, String newTargetRid)
        throws IdAttributeNotFoundException
    {
        // Read without resolving, so a proxy target is not loaded.
        Object current = objectToUpdate.eGet(eReference, false);
        String currentRid = (current instanceof EObject) ? ECoreUtils.getEObjectId((EObject) current) : null;
        // Returns null when nothing would change: a null target matches an unset reference, and
        // otherwise the rids must be equal.
        if ((newTargetRid == null) ? current == null : newTargetRid.equals(currentRid))
        {
            return null;
        }
        List<String> rids = new ArrayList<String>(1);
        rids.add(ECoreUtils.getEObjectId(objectToUpdate));
        InternalUpdateByRidRequestEntry entry = new InternalUpdateByRidRequestEntry(false, objectToUpdate.eClass(), rids, UpdateAction.REPLACE);
        // A null target is sent as an empty list.
        ArrayList<String> targets = new ArrayList<String>(1);
        if (newTargetRid != null)
        {
            targets.add(newTargetRid);
        }
        entry.referenceTargets_.put(eReference.getName(), targets);
        return entry;
    }

    /**
     * @return an entry applying the action with the target rids to the reference of the objects
     *         of the source rids
     */
    public static InternalUpdateByRidRequestEntry createUpdateRequestEntry(List<String> sourceRids, List<String> targetRids,
        EReference eReference, EClass eClass, UpdateAction updateAction)
    {
        InternalUpdateByRidRequestEntry entry = new InternalUpdateByRidRequestEntry(false, eClass, sourceRids, updateAction);
        // Targets are copied; the entry does not follow later changes to the caller's list.
        entry.referenceTargets_.put(eReference.getName(), new ArrayList<String>(targetRids));
        return entry;
    }

    /**
     * @param features the features to carry; null: every set one
     */
    private static InternalUpdateByRidRequestEntry createFromState(boolean insert, EObject eObject, List<EStructuralFeature> features)
        throws IdAttributeNotFoundException
    {
        List<String> rids = new ArrayList<String>(1);
        rids.add(ECoreUtils.getEObjectId(eObject));
        InternalUpdateByRidRequestEntry entry = new InternalUpdateByRidRequestEntry(insert, eObject.eClass(), rids, UpdateAction.REPLACE);
        // Includes inherited attributes, since getEAllAttributes covers supertypes.
        for (Iterator it = eObject.eClass().getEAllAttributes().iterator(); it.hasNext();)
        {
            EAttribute attribute = (EAttribute) it.next();
            // Transient and derived attributes are never sent, even when listed. Without a list,
            // only attributes that eIsSet reports are sent, so unset ones get no key.
            if (!attribute.isTransient() && !attribute.isDerived()
                && (features == null ? eObject.eIsSet(attribute) : features.contains(attribute)))
            {
                entry.putAttribute(attribute, eObject.eGet(attribute));
            }
        }
        for (Iterator it = eObject.eClass().getEAllReferences().iterator(); it.hasNext();)
        {
            EReference reference = (EReference) it.next();
            // Container references are skipped. References are not filtered by eIsSet, so with no
            // list an unset reference is still sent as an empty target list.
            if (reference.isTransient() || reference.isDerived() || reference.isContainer()
                || (features != null && !features.contains(reference)))
            {
                continue;
            }
            ArrayList<String> targets = new ArrayList<String>();
            // Read without resolving, so proxies among the targets are not loaded.
            Object value = eObject.eGet(reference, false);
            if (reference.isMany())
            {
                for (Iterator values = ((Collection) value).iterator(); values.hasNext();)
                {
                    targets.add(ECoreUtils.getEObjectId((EObject) values.next()));
                }
            }
            else if (value != null)
            {
                targets.add(ECoreUtils.getEObjectId((EObject) value));
            }
            entry.referenceTargets_.put(reference.getName(), targets);
        }
        return entry;
    }

    /**
     * A many-valued attribute becomes a list of texts in element order. A single null value stays
     * null under its name, which differs from an attribute absent from the map.
     */
    private void putAttribute(EAttribute attribute, Object value)
    {
        if (attribute.isMany())
        {
            ArrayList<String> texts = new ArrayList<String>();
            for (Iterator it = ((Collection) value).iterator(); it.hasNext();)
            {
                texts.add(EcoreUtil.convertToString(attribute.getEAttributeType(), it.next()));
            }
            attributeValues_.put(attribute.getName(), texts);
        }
        else
        {
            attributeValues_.put(attribute.getName(),
                (value == null) ? null : EcoreUtil.convertToString(attribute.getEAttributeType(), value));
        }
    }

    /**
     * @return true for a new object to insert, false for an update of existing objects
     */
    public boolean isInsert() { return insert_; }
    public String getEPackageNsUri() { return nsUri_; }
    public String getEClassName() { return eClassName_; }
    /**
     * These getters return the internal collections, so changes through them alter the entry.
     */
    public List<String> getRids() { return rids_; }

    /**
     * @return attribute name -&gt; value as text (a list of texts for a many-valued attribute)
     */
    public Map<String, Serializable> getAttributeValues() { return attributeValues_; }

    /**
     * @return reference name -&gt; target rids
     */
    public Map<String, ArrayList<String>> getReferenceTargets() { return referenceTargets_; }
    public UpdateAction getUpdateAction() { return updateAction_; }
}
