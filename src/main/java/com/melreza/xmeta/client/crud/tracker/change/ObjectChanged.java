package com.melreza.xmeta.client.crud.tracker.change;

import org.eclipse.emf.ecore.EObject;

/**
 * The object was marked changed as a whole, so it is saved as a whole.
 */
public class ObjectChanged extends AbstractChange
{
	public ObjectChanged()
	{
		// The object stays null; ChangedObject holds its own reference to the object.
		super(null);
	}

	public ObjectChanged(EObject object)
	{
		super(object);
	}
}
