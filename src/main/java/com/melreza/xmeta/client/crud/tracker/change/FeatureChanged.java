package com.melreza.xmeta.client.crud.tracker.change;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * One feature of the object changed; its new value is the one the object holds now.
 */
public class FeatureChanged extends AbstractChange
{
	private final EStructuralFeature feature_;

	public FeatureChanged(EObject object, EStructuralFeature feature)
	{
		super(object);
		feature_ = feature;
	}

	public EStructuralFeature getFeature()
	{
		return feature_;
	}

	/**
	 * @return the current value of the feature on the object
	 */
	public Object getNewValue()
	{
		// Read live with resolve set to false, so later changes to the object show here and
		// proxies come back unresolved.
		return getObject().eGet(feature_, false);
	}

	public Collection<EObject> getNewReferenceValues()
	{
		if (!(feature_ instanceof EReference))
		{
			return null;
		}
		Object value = getNewValue();
		if (value == null)
		{
			return Collections.emptyList();
		}
		if (value instanceof List)
		{
			// Copied so that the returned collection does not follow later changes to the object's
			// list.
			return new ArrayList<EObject>((List<EObject>) value);
		}
		return Collections.singletonList((EObject) value);
	}
}
