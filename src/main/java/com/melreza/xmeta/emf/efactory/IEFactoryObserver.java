package com.melreza.xmeta.emf.efactory;

import org.eclipse.emf.ecore.EObject;

/**
 * An interface that a client needs to implement in order to be notified
 * when EObjects are created
 */
public interface IEFactoryObserver
{
	/** 
	 * Notifies that a new EObject has been created
	 * @param obj the new EObject
	 */
	void eobjectCreated(EObject obj);
}
