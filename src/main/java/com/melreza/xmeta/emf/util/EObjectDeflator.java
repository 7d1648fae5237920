package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreState;
import com.melreza.xmeta.exception.usage.InvalidParameterException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * <p>
 * This class is responsible for "deflating" <code>EObject</code>s and 
 * the structures they participate in.
 * </p>
 * <p>
 * "Deflation" is a process where an existing <code>EObject</code> (while still in
 * memory) is turned into a proxy.  This effectively releases all of the resources
 * associated with being proxied including all attribute values and and references
 * to other <code>EObject</code>s.
 * </p>
 */
public class EObjectDeflator 
{

	/**
	 * Context object for a deflation process.
	 * This object is passed to each method call
	 * of the deflation process
	 */
	private static class DeflationContext
	{
		
		public DeflationContext( InternalDeflateOptions options, Set deflationCandidates )
		{
			options_ = options;
			deflationCandidates_ = deflationCandidates;
		}
			
		public Set getDeflationCandidates()
		{
			return deflationCandidates_;
		}
		
		public InternalDeflateOptions getOptions()
		{
			return options_;
		}
		
		// INSTANCE MEMBERS ////////////
		private InternalDeflateOptions options_;
		private Set deflationCandidates_;
	}

	/**
	 * Deflate all of the provided eObjects using the given options
	 * @param eObjects is a Collection of EObjects to deflate
	 * @param options is the InternalDeflateOptions instance that indicates all 
	 * sorts of deflation behaviors
	 */
	public static void deflate( java.util.Collection eObjects, InternalDeflateOptions options ) throws InvalidParameterException
	{
		if( options == null )
			throw new InvalidParameterException( "options argument cannot be null" );
		if( options.getProxyResolver() == null )
			throw new InvalidParameterException( "Proxy resolver option cannot be null" );
		
		Set deflationSet = getDeflationSet( eObjects, options );
		DeflationContext context = new DeflationContext( options, deflationSet );
		deflate_( context );
	}

	private static void deflate_( DeflationContext context )
	{
		
		for( Iterator it = context.getDeflationCandidates().iterator(); it.hasNext(); )
		{
			EObject deflationCandidate = (EObject)it.next();
			doDeflation( context, (XMetaEStoreEObjectImpl)deflationCandidate );
		}
	}
	
	/**
	 * Do the dirty work 
	 */
	private static void doDeflation( DeflationContext context, XMetaEStoreEObjectImpl deflationCandidate )
	{
		// The first test is always true because of the parameter type; objects that are not backed
		// by an XMetaEStoreImpl are skipped unchanged.
		if( (deflationCandidate instanceof XMetaEStoreEObjectImpl == false) || (deflationCandidate.eStore() instanceof XMetaEStoreImpl == false) )
			return; // cannot process
		String rid = null;
		try
		{
			rid = ECoreUtils.getEObjectId( deflationCandidate );
		}
		catch( IdAttributeNotFoundException exc )
		{
			return; // cannot process!
		}
		// Without an id the proxy cannot be resolved later, so the object is left fully inflated.
		if( rid == null )
			return; // cannot process!

		// The DEFLATING state is set before anything is cleared, and then PROXY is set last in
		// setupProxy, so the clearing steps run while the object is marked as mid-deflation.
		deflationCandidate.setState( XMetaEStoreState.DEFLATING );

		// actually do the deflation of the object //////////////
		clearAttributes( deflationCandidate );
		disconnectReferences( context, deflationCandidate );
		setupProxy( context, deflationCandidate, rid );
	}

	private static void setupProxy( DeflationContext context, XMetaEStoreEObjectImpl deflationCandidate, String rid )
	{
		XMetaEStoreImpl eStore = (XMetaEStoreImpl)deflationCandidate.eStore();
		eStore.setProxyResolver( context.getOptions().getProxyResolver() );
		eStore.setProxyStrategy( context.getOptions().getProxyStrategy() );
		eStore.setInflateForUpdate( context.getOptions().getForUpdateOption() );
		// An owner URI that is already set is kept, and only an empty one is filled with the
		// object id.
		if( eStore.getOwnerURI() == null )
			eStore.setOwnerURI( rid );
		deflationCandidate.setState( XMetaEStoreState.PROXY );
	}
	
	/**
	 * Compute set of EObject to deflate based upon the deflation strategy
	 * @param roots Collection containing EObject objects
	 * @param options InternalDeflateOptions holding the deflation strategy
	 * @return Set containing the EObject objects to deflate
	 */
	private static Set getDeflationSet( Collection roots, InternalDeflateOptions options )
	{
		// ROOT_ONLY deflates just the given objects. Any other strategy falls through to
		// containment and deflates each root plus everything it contains.
		if( options.getDeflationStrategy() == DeflationStrategies.ROOT_ONLY )
		{
			return new HashSet( roots );
		}
		// else containment deflation
		HashSet deflationSet = new HashSet( roots.size() );
		for( Iterator it = roots.iterator(); it.hasNext(); )
		{
			EObject eObject = (EObject)it.next();
			deflationSet.addAll( ECoreUtils.getAllContainedObjects( eObject, false, null, true ) );
		}
		return deflationSet;
	}
		
	/**
	 * Clear all non-reference attributes from <code>EObject</code>
	 */
	private static void clearAttributes( EObject deflationCandidate )
	{
		
		for( Iterator it = deflationCandidate.eClass().getEAllAttributes().iterator(); it.hasNext(); )
		{
			EAttribute eAttribute = (EAttribute)it.next();
			if( eAttribute.isChangeable() == false )
				continue;
			if( eAttribute.isMany() )
				((List)deflationCandidate.eGet( eAttribute )).clear();
			else
				deflationCandidate.eSet( eAttribute, null );
		}
		
	}
		
	/**
	 * Disconnect any reference that can be disconnected
	 *
	 */
	private static void disconnectReferences( DeflationContext context, XMetaEStoreEObjectImpl deflationCandidate )
	{
		for( Iterator it = deflationCandidate.eClass().getEAllReferences().iterator(); it.hasNext(); )
		{
			EReference eReference = (EReference)it.next();
			Object refValue = deflationCandidate.eGet( eReference );
			if( refValue == null )
				continue;
			if( eReference.isMany() )
			{
				// The list is copied because disconnectReference removes elements from the live
				// list while this loop runs.
				List referencedObjects = new ArrayList( (List)refValue );
				for( Iterator it2 = referencedObjects.iterator(); it2.hasNext(); )
				{
					EObject referencedObject = (EObject)it2.next();
					disconnectReference( context, deflationCandidate, eReference, referencedObject );
				}
			}
			else // only one ref
			{
				EObject referencedObject = (EObject)refValue;
				disconnectReference( context, deflationCandidate, eReference, referencedObject );
			}
		}
		disconnectEContainer( context, deflationCandidate );
	}
		
	private static void disconnectEContainer( DeflationContext context, XMetaEStoreEObjectImpl deflationCandidate )
	{
		if( deflationCandidate.eContainer() != null )
		{
			// we are always going to break the eContainer link
			EObject container = deflationCandidate.eContainer();
			EReference containerReference = (EReference)deflationCandidate.eContainingFeature();
			XMetaEStoreState savedState = null;
			// A proxy container would otherwise fire its inflation trigger when its containment
			// list is changed, and its previous state is put back afterwards.
			if( ECoreUtils.isProxy( container ) )
				savedState = ((XMetaEStoreEObjectImpl)container).setState( XMetaEStoreState.INFLATING ); // Turn off trigger
			disconnectReference( context, container, containerReference, deflationCandidate );
			if( savedState != null )
				((XMetaEStoreEObjectImpl)container).setState( savedState );
		}
	}
	
	/**
	 * Disconnect a reference originating from deflationCandidate if the reference allows it
	 * @param context DeflationContext for this process
	 * @param deflationCandidate EObject that is being deflated
	 * @param reference EReference in owningObject from which we may need to remove referencedObject
	 * @param referencedObject EObject pointed to by reference
	 */
	private static void disconnectReference( DeflationContext context, EObject deflationCandidate, EReference reference, EObject referencedObject )
	{
		if( referenceCanBeDisconnected( context, reference, referencedObject ) == false )
			return;	// no disconnection of reference allowed ///////////////////
		
		// we can disconnect
		XMetaEStoreState savedState = null;
		// The referenced object's trigger is switched off while the link is removed, because an
		// opposite or containment update reaches into that object.
		if( (ECoreUtils.isProxy( referencedObject ) && reference.getEOpposite() != null) || reference.isContainment() )
		{
			savedState = ((XMetaEStoreEObjectImpl)referencedObject).setState( XMetaEStoreState.DEFLATING ); // Turn off trigger
		}
		if( reference.isMany() )
		{
			((List)deflationCandidate.eGet( reference )).remove( referencedObject );
		}
		else
		{
			deflationCandidate.eSet( reference, null );
		}
		if( savedState != null )
			((XMetaEStoreEObjectImpl)referencedObject).setState( savedState );

	}
	
	
	/**
	 * Determine if reference between two objects is disconnectable
	 * @param context DefelationContext for this deflation
	 * @param eReference EReference pointing to referencedObject
	 * @param referencedObject EObject being pointed to by the reference
	 * @return true if the reference can be broken
	 */
	private static boolean referenceCanBeDisconnected( DeflationContext context, EReference eReference, EObject referencedObject )
	{
		boolean result = false;
		// A link is left intact when it is bidirectional or a containment and its target is a live
		// object outside the deflation set, since breaking it would change that object.
		if( ECoreUtils.isProxy( referencedObject ) )
		{
			// all proxy references can be broken
			result = true;
		}
		else if( (eReference.getEOpposite() == null) && (eReference.isContainment() == false) )
		{
			// no opposite reference, and ref is not a containment, so OK
			result = true;
		}
		else if( context.getDeflationCandidates().contains( referencedObject ) )
			result = true;
		
		return result;
	}

}
