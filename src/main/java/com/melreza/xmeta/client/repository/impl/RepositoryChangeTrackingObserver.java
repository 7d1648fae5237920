package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.emf.efactory.IEFactoryObserver;

import org.eclipse.emf.ecore.EObject;

/**
 * An observer for when new EObjects are created that registers them with the
 * repository client for on-commit persistance.
 */
public class RepositoryChangeTrackingObserver implements IEFactoryObserver
{
	private IRepositoryClient client_;

	public RepositoryChangeTrackingObserver(IRepositoryClient client)
	{
		client_ = client;
	}

	public void eobjectCreated(EObject eObject)
	{
		try
		{
			// Any failure is printed and swallowed, so object creation continues even when the
			// object was not marked for save.
			client_.markForSave(eObject);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
