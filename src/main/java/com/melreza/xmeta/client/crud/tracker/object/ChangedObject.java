package com.melreza.xmeta.client.crud.tracker.object;

import com.melreza.xmeta.client.crud.tracker.change.AbstractChange;
import com.melreza.xmeta.client.crud.tracker.change.FeatureChanged;
import com.melreza.xmeta.client.crud.tracker.change.ObjectChanged;
import com.melreza.xmeta.client.crud.tracker.change.ObjectTouched;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * The changes recorded against one object. A change to the object as a whole replaces all the
 * others; a feature is listed once however often it changes; a touch counts only alone.
 */
public class ChangedObject implements IChangedObject
{
	private final EObject object_;

	private final List<AbstractChange> changes_ = new ArrayList<AbstractChange>();

	public ChangedObject(EObject object)
	{
		object_ = object;
	}

	public EObject getObject()
	{
		return object_;
	}

	public List<AbstractChange> getChanges()
	{
		return Collections.unmodifiableList(changes_);
	}

	/**
	 * Records a change against the object.
	 */
	public void addChange(AbstractChange change)
	{
		// An ObjectChanged is always alone at index 0, and once it is there every later change is
		// ignored.
		if (!changes_.isEmpty() && changes_.get(0) instanceof ObjectChanged)
		{
			return;
		}
		if (change instanceof ObjectChanged)
		{
			changes_.clear();
			changes_.add(change);
			return;
		}
		if (change instanceof ObjectTouched)
		{
			if (changes_.isEmpty())
			{
				changes_.add(change);
			}
			return;
		}
		if (change instanceof FeatureChanged)
		{
			for (AbstractChange c : changes_)
			{
				// Features are compared by identity. A repeated FeatureChanged keeps the first
				// entry, whose value is read live anyway.
				if (c.getFeature() == change.getFeature())
				{
					return;
				}
			}
		}
		// A lone touch is replaced by the first other change, so a touch never sits beside another
		// change.
		if (changes_.size() == 1 && changes_.get(0) instanceof ObjectTouched)
		{
			changes_.clear();
		}
		changes_.add(change);
	}
}
