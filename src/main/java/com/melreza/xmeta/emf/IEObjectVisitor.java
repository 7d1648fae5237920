package com.melreza.xmeta.emf;

import com.melreza.xmeta.exception.ServiceException;

import org.eclipse.emf.ecore.EObject;

/**
 * Visitor called once for each EObject of a collection that is walked.
 */
public interface IEObjectVisitor
{
    /**
     * @param eObject the object visited
     */
    void visitEObject(EObject eObject) throws ServiceException;
}
