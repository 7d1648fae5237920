package com.melreza.xmeta.client.crud.tracker.object;

import com.melreza.xmeta.client.crud.tracker.change.AbstractChange;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A changed object with the changes recorded against it, oldest first.
 */
public interface IChangedObject
{
	public EObject getObject();

	/**
	 * ChangedObject returns a read-only view; changes are added only through addChange.
	 */
	public List<AbstractChange> getChanges();
}
