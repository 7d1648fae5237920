/*
 * Collects client-side objects that refer to a member of a deletion closure through a reference
 * whose delete-on-inverse rule is CASCADE. findObjectsWithInverseCascadeReferencesTo walks every
 * object yielded by a ClientCacheIterator over the client. examineClientSideObjectReferences asks
 * the rule provider about each reference of one object.
 * updateResultIfADeletionCandidatePointsToTarget adds that object to the result when a reference
 * target is in the closure. Because the two layers declare different exceptions, ServiceException
 * and DeleteRuleProviderException are wrapped into each other as the call passes between them.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.ServiceException;
import com.ibm.xmeta.crud.delete.DeleteRule;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderException;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;
import com.ibm.xmeta.crud.delete.IInverseCascadeObjectFinder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

class ClientInverseCascadeObjectFinder implements IInverseCascadeObjectFinder
{
	/**
	 * Client to use 
	 */
	private AbstractDefaultRepositoryClient client_;
	
	/**
	 * Decides, for each reference, which delete-on-inverse rule applies; only a CASCADE answer
	 * leads to the reference being read.
	 */
	private IDeleteRuleProvider deleteRuleProvider_;


	/**
	 * Class constructor.
	 */
	ClientInverseCascadeObjectFinder(IDeleteRuleProvider provider2, AbstractDefaultRepositoryClient client)
	{
		this.client_ = client;
		this.deleteRuleProvider_ = provider2;
	}
	
	public Set<EObject> findObjectsWithInverseCascadeReferencesTo(Collection<EObject> deleteClosure) throws DeleteRuleProviderException
	{
		try
		{
			HashSet<EObject> result = new HashSet<EObject>();
			// A fresh iterator is built on each call, so the scan sees the client's cache and
			// change set as they are at this moment.
			ClientCacheIterator iterator = new ClientCacheIterator(client_);
			while(iterator.hasNext())
			{
				EObject clientObject = iterator.next();
				examineClientSideObjectReferences(deleteClosure,clientObject,result);
			}
			return result;
		}
		catch(ServiceException e)
		{
			// Converts a ServiceException from the per-object check into the exception type this
			// finder's interface declares.
			throw new DeleteRuleProviderException(e);
		}

	}
	
	public void examineClientSideObjectReferences(Collection<EObject> deletionCandidates, EObject sourceClientSideObject, Collection<EObject> result) throws ServiceException
	{
		// Objects already in the closure are not checked, so they never appear in the result.
		if(deletionCandidates.contains(sourceClientSideObject))
			return;
		try
		{
			Collection<EReference> references = sourceClientSideObject.eClass().getEAllReferences(); 
			for(Iterator<EReference> it = references.iterator(); it.hasNext();)
			{
				EReference ref = it.next();
				if(deleteRuleProvider_.getDeleteOnInverseRule(ref) == DeleteRule.CASCADE)
				{
					// Proxy sources contribute nothing: their reference values are not read, even
					// for a CASCADE reference.
					if(!ECoreUtils.isProxy(sourceClientSideObject))
					{
						Object referenceTarget = sourceClientSideObject.eGet(ref);
						updateResultIfADeletionCandidatePointsToTarget(deletionCandidates,sourceClientSideObject,referenceTarget,result);
					}
				}
			}
		}
		catch(DeleteRuleProviderException e)
		{
			throw new ServiceException(e);
		}
	}

	/**
	 * Checks if the given deletionCandidates Collection contains a potential reference target object  
	 * and adds the owner object to the result Collection.
	 */
	private void updateResultIfADeletionCandidatePointsToTarget(Collection<EObject> deletionCandidates, EObject sourceClientObject, Object referencedObject,
			Collection<EObject> result)
	{
		// An unset single-valued reference gives null and adds nothing.
		if(referencedObject == null)
			return;
		EObject nextReferencedObject;
		// Many-valued references come back as lists. The owner is added at the first closure
		// member found and the loop then stops. For example, with [a, b, c] and only b in the
		// closure, the owner is added after b and c is never looked at.
		if(referencedObject instanceof List)
		{
			@SuppressWarnings("unchecked")
			EList<EObject> l = (EList<EObject>)referencedObject;
			for(Iterator<EObject> referencedObjectIter = l.iterator(); referencedObjectIter.hasNext();)
			{
				nextReferencedObject = referencedObjectIter.next();
				if(deletionCandidates.contains(nextReferencedObject))
				{
					result.add(sourceClientObject);
					break;
				}
			}

		}
		else
		{
			if(deletionCandidates.contains(referencedObject))
				result.add(sourceClientObject);
		}
	}
}
