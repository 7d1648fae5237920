package com.melreza.xmeta.emf;

import com.melreza.xmeta.exception.ServiceException;

import org.eclipse.emf.ecore.EObject;

/**
 * Visitor handed each object of a collection in turn (for instance, each object of a client cache).
 */
public interface IEObjectVisitor
{
	public void visitEObject(EObject eObject) throws ServiceException;
}
