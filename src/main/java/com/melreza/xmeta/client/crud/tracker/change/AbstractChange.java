package com.melreza.xmeta.client.crud.tracker.change;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * One change recorded by the change tracker against a changed object.
 */
public abstract class AbstractChange
{
	/**
	 * The object the change was made to.
	 */
	private final EObject object_;

	/**
	 * The object may be null; the no-argument constructors of ObjectChanged and ObjectTouched pass
	 * null.
	 */
	protected AbstractChange(EObject object)
	{
		object_ = object;
	}

	/**
	 * @return the changed object, or null while the change is not yet recorded against one
	 */
	public EObject getObject()
	{
		return object_;
	}

	/**
	 * @return the changed feature; null for a change to the object as a whole
	 */
	public EStructuralFeature getFeature()
	{
		// FeatureChanged overrides this, and ChangedObject compares the returned features by
		// identity so that each feature is listed once.
		return null;
	}

	/**
	 * @return the objects the changed reference now points to; null when the change sets no reference
	 */
	public Collection<EObject> getNewReferenceValues()
	{
		return null;
	}
}
