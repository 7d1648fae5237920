package com.melreza.xmeta.identity.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.identity.IIdentityComposer;
import com.melreza.xmeta.identity.IIdentityProvider;
import com.melreza.xmeta.identity.IdentityException;
import com.melreza.xmeta.identity.IdentityProviderFactory;
import com.melreza.xmeta.identity.IdentityXorException;
import com.melreza.xmeta.identity.InvalidIdentityDefinitionException;
import com.melreza.xmeta.identity.UndefinedIdentityException;
import com.melreza.xmeta.model.XMetaIdentity.AttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.IdentityComponent;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity;
import com.melreza.xmeta.model.XMetaIdentity.SelectionOp;
import com.melreza.xmeta.model.XMetaIdentity.SortOp;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Builds an identity string by appending the value of each component of an object's identity
 * definition, in definition order, each value led by the ":" delimiter.
 */
public class DefaultIdentityComposer implements IIdentityComposer
{
    private final static Logger logger_ = Logger.getLogger( DefaultIdentityComposer.class );

    public static final String IDENTITY_COMPONENT_DELIMITER = ":";
    /**
     * Returned in place of a referenced object's identity when that object is already on the path
     * being composed, so cycles end instead of recursing forever.
     */
    public static final String RECURSIVE_IDENTITY_STRING =
			IDENTITY_COMPONENT_DELIMITER + "<RECURSIVE>";

    private IIdentityProvider identityProvider_ = null;

    public String composeIdentity( EObject object )
	    throws UndefinedIdentityException, IdentityXorException,
		InvalidIdentityDefinitionException
    {
		return composeIdentity_( object, null );
    }

    public String composeIdentity( EObject object, IdentityDefinition idDef )
		throws UndefinedIdentityException, IdentityXorException,
			InvalidIdentityDefinitionException
    {
		return composeIdentity_( object, idDef , null);
    }

    private String composeIdentity_( EObject object, Collection predecessors )
	    throws UndefinedIdentityException, IdentityXorException,
			InvalidIdentityDefinitionException
    {
		// Set only when this call created the provider, so only that provider is released and
		// cleared afterwards; a provider already held is left alone.
		boolean instantiatedProvider = false;
		if ( identityProvider_ == null )
		{
		    try
		    {
				identityProvider_ = IdentityProviderFactory.createIdentityProvider();
				instantiatedProvider = true;
		    }
		    catch ( IdentityException ie )
		    {
		    	logger_.error( ie );
		    	throw new UndefinedIdentityException( "Error locating identity definition" );
		    }
		}
	
		// Stays null when the provider throws a plain IdentityException, which is logged and then
		// reported as undefined below.
		IdentityDefinition idDef = null;
		try
		{
		    // The three subtypes are rethrown unchanged, so only their parent IdentityException is
		    // swallowed by the last handler.
		    idDef = identityProvider_.getIdentityDefinition( object );
		}
		catch ( UndefinedIdentityException uie )
		{
		    throw uie;
		}
		catch ( IdentityXorException ixe )
		{
		    throw ixe;
		}
		catch ( InvalidIdentityDefinitionException iide )
		{
		    throw iide;
		}
		catch ( IdentityException ie )
		{
		    logger_.error( ie );
		}
		finally
		{
		    // Runs on every path, including thrown definition errors, so a provider created here
		    // never outlives this call.
		    if ( instantiatedProvider )
		    {
				try
				{
					identityProvider_.release();
				}
				catch (ServiceException e)
				{
		    		logger_.error( e );
				}
				identityProvider_ = null;
		    }
		}

		if ( idDef == null )
		{
		    throw new UndefinedIdentityException( "Error locating identity definition" );
		}
		return composeIdentity_( object, idDef, predecessors );
    }

    private String composeIdentity_( EObject object, IdentityDefinition idDef, Collection predecessors )
		throws UndefinedIdentityException, IdentityXorException,
			InvalidIdentityDefinitionException
    {
		// Membership is tested with equals on the collection; a HashSet built in
		// processReferencedIdentity makes this a hash lookup.
		if (predecessors != null && predecessors.contains( object ))
			return RECURSIVE_IDENTITY_STRING;

	
		EList lstComponents = idDef.getIdentityComponents();
	
		StringBuffer sbuf = new StringBuffer();	
		for ( Iterator it = lstComponents.iterator(); it.hasNext(); )
		{
			IdentityComponent idComponent = (IdentityComponent)it.next();
	
		    String idValue = getIdentityComponentValue( object, idComponent, predecessors );
		    // A null component value adds nothing, so a referenced attribute whose reference is
		    // unset leaves no delimiter in the result.
		    if ( idValue != null )
			sbuf.append( idValue );
		}
	
		return sbuf.toString();
    }
    
    private String getIdentityComponentValue( EObject eobj,
            IdentityComponent idComponent, Collection predecessors )
    throws UndefinedIdentityException, IdentityXorException, InvalidIdentityDefinitionException
    {
		if ( idComponent instanceof AttributeValue )
		{
		    return processAttributeValue( eobj, (AttributeValue)idComponent );
		}
		else if ( idComponent instanceof ReferencedAttributeValue )
		{
		    return processReferencedAttributeValue( eobj, (ReferencedAttributeValue)idComponent );
		}
		else if ( idComponent instanceof ReferencedIdentity )
		{
		    return processReferencedIdentity( eobj, (ReferencedIdentity)idComponent, predecessors );
		}
		else
		{
		    // Only the three component kinds above are supported; any other kind fails the whole
		    // composition.
		    throw new UndefinedIdentityException( eobj.eClass() + ": " +
		            idComponent.eClass() + " is not a supported identity component type." );
		}
    }

    private String getSortedDelimitedString( Object[] objects, EDataType eDataType, EFactory eFactory )
    {
		StringBuffer idComponentBuffer = new StringBuffer();
		// Sorts in place, so the values must be mutually Comparable or a ClassCastException is
		// thrown; mixed elements fail here, while null elements sort first.
		Arrays.sort( objects, new Comparator()
		{
		    public int compare( Object a, Object b )
		    {
				if ( a == null )
				    return b == null ? 0 : -1;
				if ( b == null )
				    return 1;
				return ((Comparable)a).compareTo( b );
		    }
		} );
		for ( int i = 0; i < objects.length; i++ )
		{
			idComponentBuffer.append( IDENTITY_COMPONENT_DELIMITER );
			String attValue = getValueAsString( eFactory, eDataType, objects[i] );
			idComponentBuffer.append( attValue );
		}
		
		return idComponentBuffer.toString();
    }

    private String getAttributeValuesAsUnsortedDelimitedString( EList eObjects, EAttribute eAttribute, EFactory eFactory )
    {
    	EObject eObject;
    	Object value;
    	String stringValue;

    	StringBuffer idComponentBuffer = new StringBuffer();
    	for ( Iterator objIter = eObjects.iterator(); objIter.hasNext(); )
    	{
    	    eObject = (EObject)objIter.next();
    	    value = eObject.eGet( eAttribute );
    	    stringValue = getValueAsString( eFactory, eAttribute.getEAttributeType(), value );
    	    // Every value, null included, gets a leading delimiter; two references with values "a"
    	    // and "b" give ":a:b".
    	    idComponentBuffer.append( IDENTITY_COMPONENT_DELIMITER + stringValue );
    	}
    	
    	return idComponentBuffer.toString();
    }

    private String getAttributeValuesAsSortedDelimitedString( EList eObjects, EAttribute eAttribute, EFactory eFactory )
    {
    	// Copies the attribute value of each referenced object so they can be ordered before
    	// joining.
    	Object[] objects = new Object[eObjects.size()];
    	int j  = 0;
    	for ( Iterator iter = eObjects.iterator(); iter.hasNext(); )
    	{
    	    EObject eObject = (EObject)iter.next();
    	    Object object = eObject.eGet( eAttribute );
    	    objects[j] = object;
    	    j++;
    	}
    	
    	return getSortedDelimitedString( objects, eAttribute.getEAttributeType(), eFactory );
    	
    }
    
    private String getValueAsString( EFactory eFactory, EDataType eDataType, Object value )
    {
    	String stringValue;

    	// Strings are used as they stand; a list of strings is flattened with a delimiter before
    	// each item, e.g. [x, y] gives ":x:y".
    	if ( value instanceof String )
    	{
    	    stringValue = (String)value;
    	} 
    	else if ( (value instanceof EList)
    		&& eDataType.equals( EcorePackage.eINSTANCE.getEString() ) )
    	// list of strings
    	{
    	    StringBuffer buffer = new StringBuffer();

    	    for ( Iterator j = ((EList)value).iterator(); j.hasNext(); )
    	    {
    		String item = (String)j.next();
    		buffer.append( IDENTITY_COMPONENT_DELIMITER + item );
    	    }
    	    stringValue = buffer.toString();
    	}
    	else
    	    stringValue = eFactory.convertToString( eDataType, value );
    	
    	return stringValue;
    }

    /**
     * Process the value of an attribute of the given object as specified by
     * the given attribute ref and return it's value as a String.
     *
     * @param object The object to get the attribute value from.
     * @param attrValue The attribute ref specifying which attribute of
     *     <code>object</code> to get the value of, and whether the attribute
     *     is a member of a multi-attribute component, and the sort used when
     *     composing the attribute for multi-attribute components.
     *
     * @return A String containing the attribute value with any multi-component
     *     attribute sorting applied... Or the delimiter alone if the value is
     *     <code>null</code>.
     *
     * @throws InvalidIdentityDefinitionException if the attribute cannot be
     *     read from <code>object</code>.
     */
    private String processAttributeValue( EObject object,
            AttributeValue attrValue )
        throws InvalidIdentityDefinitionException
    {
		Object value = null;
		try
		{
			value = object.eGet( attrValue.getEAttribute(), true );
		}
		catch (IllegalArgumentException e)
		{
			throw new InvalidIdentityDefinitionException( e );
		}
	
		// A null attribute still yields the delimiter, so the component's position stays visible
		// in the identity.
		if ( value == null )
	    	return IDENTITY_COMPONENT_DELIMITER;
	
		String idComponentValue = null;
	
		if ( value instanceof EList )
		{
	    	EList list = (EList)value;
	    	// A multi-valued attribute gives each value led by the delimiter, sorted first when the
	    	// component asks for it and otherwise in list order.
	    	if ( attrValue.getMultiValueSort().equals( SortOp.SORTED_LITERAL ) )
	    	{
				idComponentValue = getSortedDelimitedString( list.toArray(), attrValue.getEAttribute().getEAttributeType(), object.eClass().getEPackage().getEFactoryInstance() );
	    	}
	    	else
	    	{
				StringBuffer idComponentBuffer = new StringBuffer();
				for ( Iterator j = list.iterator(); j.hasNext(); )
				    idComponentBuffer.append( IDENTITY_COMPONENT_DELIMITER + getValueAsString( object.eClass().getEPackage().getEFactoryInstance(), attrValue.getEAttribute().getEAttributeType(), j.next() ) );
				idComponentValue = idComponentBuffer.toString();
	    	}
		}
		else
		{
	    	StringBuffer idComponentBuffer = new StringBuffer( IDENTITY_COMPONENT_DELIMITER );
	    	EDataType eDataType = attrValue.getEAttribute().getEAttributeType();
	    	String stringValue = getValueAsString( eDataType.getEPackage().getEFactoryInstance(),
						   eDataType,
						   value );
	    	idComponentBuffer.append( stringValue );
	    	idComponentValue = idComponentBuffer.toString();
		}
		return idComponentValue;
    }

    /**
     * Process the value of an EObject object related to the value of a
     * given object by an EReference as specified by the given attribute ref
     * and return it's value as a String.
     *
     * @param object The object to get the referenced EObject object from.
     * @param ref The referenced attribute info specifying EReference to get the
     *     object from and what attribute of the object to get the value of.
     *
     * @return A String containing the attribute value with any multi-component
     *     attribute sorting applied... Or <code>null</code> if the value is
     *     <code>null</code>.
     *
     */
    private String processReferencedAttributeValue( EObject object,
    		ReferencedAttributeValue ref )
    {
		// Looking up referenced object's atribute value.
		String idComponentValue = null;
	
		EReference eReference = ref.getEReference();
		EFactory eFactory = eReference.getEReferenceType().getEPackage().getEFactoryInstance();
		// The referenced value may be a single object, a list, or null; null yields null and the
		// component adds nothing.
		Object eObject = object.eGet( eReference );
	
		if ( eObject instanceof EObject )
		{
		    Object value = ((EObject)eObject).eGet( ref.getEAttribute() );
		    idComponentValue = getValueAsString( eFactory, ref.getEAttribute().getEAttributeType(),
				value );
		}
		else if ( eObject instanceof EList )
		{
		    EList eObjects = (EList)eObject;
		    if ( ref.getMultiValueSort().equals( SortOp.SORTED_LITERAL ) )
		    {
				idComponentValue = getAttributeValuesAsSortedDelimitedString( eObjects, ref.getEAttribute(), eFactory );
		    }
		    else
		    {
				idComponentValue = getAttributeValuesAsUnsortedDelimitedString( eObjects, ref.getEAttribute(), eFactory );
		    }
		}
	
		return idComponentValue;
    }

    /**
     * Process a referenced identity by having the referenced object's
     * identity composed and returning it as a String.
     *
     * @param object Object to get the referenced identity's referenced object
     *     from.
     * @param ref The referenced identity specifying which EReference(s) to
     *     resolve to an object from <code>object</code>'s identity definition.
     * @param predecessors An unbounded <code>Collection</code> containing
     *     all of the <code>EObject</code>s that preceded this possibly
     *     recursive <code>EObject</code>.
     *
     * @return A String containing the referenced identity's identity based 
     *     on what is specified by the components it contains... Or the
     *     delimiter alone if no reference has a value.
     *
     * @throws IdentityXorException if more than one reference of an XOR
     *     selection has a value.
     * @throws InvalidIdentityDefinitionException if the referenced object's
     *     identity definition is invalid.
     * @throws UndefinedIdentityException if the referenced object's identity
     *     cannot be determined.
     */
    private String processReferencedIdentity( EObject object, ReferencedIdentity ref, Collection predecessors )
    throws UndefinedIdentityException, IdentityXorException, InvalidIdentityDefinitionException
    {
		String idComponentValue = null;
		EReference refWithValue = null;
	    
	
		// References are tried in definition order; only the first with a value is composed, later
		// ones are checked solely for XOR violations.
		for ( Iterator refIter = ref.getEReferences().iterator(); refIter.hasNext(); )
		{
		    EReference reference = (EReference)refIter.next();
		    Object value = object.eGet( reference );
	
		    if ( value instanceof EObject )
		    {
				// A second reference with a value is an error under XOR and is ignored under any
				// other selection.
				if ( idComponentValue != null )
				{
				    if ( ref.getRefSelection().equals( SelectionOp.XOR_LITERAL ) )
				    {
						throw new IdentityXorException( reference.getName() + " and " + 
								refWithValue.getName() + " have values - class " + 
								object.eClass() + " in package " + object.eClass().getEPackage() );
				    }
				}
				else
				{
				    // A direct self-reference is marked recursive without touching the predecessor
				    // set.
				    if (value == object)
					idComponentValue = RECURSIVE_IDENTITY_STRING;
				    else
				    {
						predecessors = (predecessors == null) ? new HashSet() : new HashSet(predecessors);
						// Adds the current object to a copy of the caller's set, so every object
						// on the path stays marked for deeper references without marking sibling
						// branches.
						predecessors.add(object);
					    
						// Resolves the referenced object's own definition through the provider,
						// recursing into this class.
						idComponentValue = composeIdentity_( (EObject)value, predecessors );				
				    }
	
				    // Under OR the first value wins and the remaining references are not read at
				    // all.
				    if ( ref.getRefSelection().equals( SelectionOp.OR_LITERAL ) )
						break;
	
				    // Remembered only to name the earlier reference in an XOR error message.
				    refWithValue = reference;
				}
		    }
		}
	
		// No reference held an object, so the delimiter alone keeps the component's position.
		if (idComponentValue == null)
			return IDENTITY_COMPONENT_DELIMITER;
		return idComponentValue;
    }

}
