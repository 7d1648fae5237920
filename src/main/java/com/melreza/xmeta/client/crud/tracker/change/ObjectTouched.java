package com.melreza.xmeta.client.crud.tracker.change;

import org.eclipse.emf.ecore.EObject;

/**
 * The object was touched: none of its features changed, yet it is to be saved (its system
 * attributes are brought up to date).
 */
public class ObjectTouched extends AbstractChange
{
	public ObjectTouched()
	{
		// Leaves the object null, as the no-argument ObjectChanged constructor does.
		super(null);
	}

	public ObjectTouched(EObject object)
	{
		super(object);
	}
}
