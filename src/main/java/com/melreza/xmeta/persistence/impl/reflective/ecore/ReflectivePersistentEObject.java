/*
 * Extends the persistent object with a class package name and two lazily created lists, one of
 * attribute values and one of reference values. Adding either kind through addAttribute or
 * addReference stamps it with this object's inherited repository id before appending it, so each
 * value records its container.
 */
package com.melreza.xmeta.persistence.impl.reflective.ecore;

import com.melreza.xmeta.persistence.impl.PersistentEObject;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Specialization of the PersistentEObject class for the Reflective ECore
 * implementation.
 */
public class ReflectivePersistentEObject extends PersistentEObject
{
	private String classPackageName_;
	private Collection attributes_;
	private Collection references_;
	
	/**
	 * Default constructor.
	 */
	public ReflectivePersistentEObject()
	{	
	}
	
    public String getClassPackageName() 
    {
        return classPackageName_;
    }
    
    public void setClassPackageName(String v) 
    {
        this.classPackageName_ = v;
    }
    
	public void addAttribute(PersistentEAttributeValue attrVal)
	{
		Collection attrs = getAttributes();
		// The repository id is read at add time, so it must be set on this object before values
		// are added; a value added earlier keeps whatever id the field held then.
		attrVal.setContainerRepositoryID(_xmeta_repos_object_id);
		attrs.add(attrVal);
	}    
	
	public Collection getAttributes()
	{
		// Because the list is created here on first use, the getter never returns null, even after
		// setAttributes(null).
		if (this.attributes_ == null)
			this.attributes_ = new LinkedList();
	    return attributes_;
	}
	
	public void setAttributes(Collection attributes)
	{
	    this.attributes_ = attributes;
	}
	
	public void addReference(PersistentEReferenceValue refVal)
	{
		Collection refs = getReferences();
		refVal.setContainerRepositoryID(_xmeta_repos_object_id);
		refs.add(refVal);
	}

	public Collection getReferences()
	{
		if (this.references_ == null)
			this.references_ = new LinkedList();
		return references_;
	}
	
	public void setReferences(Collection references)
	{
		this.references_ = references;
	}
}
