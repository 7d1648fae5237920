package com.melreza.xmeta.emf.util;

import java.util.Collection;
import java.util.LinkedList;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * One or more EStructuralFeature (attributes) represent a backward navigation collection.
 * <pre>
 *  AttributeListAnnotation al = new AttributeListAnnotation();
 *  al.addAttribute( coltAttr );
 *  al.addAttribute( collBAttr );
 * 
 *  // set annotation 
 *  EAnnotation eAn = ecoreFactory.createEAnnotation();
 *  eAn.setEModelElement( shoutRefEref );
 *  eAn.setSource( ECoreUtils.ANNOTATION_ATTRIBUTE );
 *  eAn.getDetails().put( ECoreUtils.ANNOTATION_ATTRIBUTE_KEY, sbUtil.marshallObject( al ) );
 * 
 * </pre>
 */
public class AttributeListAnnotation 
{
	public AttributeListAnnotation()
	{
		
	}
	
	/**
	 * Add one attribute to the list
	 * @param attribute EStructuralFeature to add
	 */
	public void addAttribute( EStructuralFeature attribute )
	{
		// Attributes are kept in insertion order and duplicates are allowed.
		attributes_.add( attribute );
	}
	
	/**
	 * Get collection of EStructuralFeature (attribute) list
	 * @return Collection (implemented by LinkedList)
	 */
	public Collection getAttributes()
	{
		// This returns the live list, so changes made through it alter this annotation.
		return attributes_;
	}
	
	// INSTANCE MEMBERS //////
	private Collection attributes_ = new LinkedList();

}
