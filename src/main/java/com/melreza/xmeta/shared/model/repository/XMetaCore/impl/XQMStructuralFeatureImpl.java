/*
 * Implements the structural-feature model object of the XMetaCore package as an abstract EMF class
 * that declares no fields of its own. Every accessor passes a feature literal from
 * XMetaCorePackage to the inherited reflective eGet or eSet, so the superclass chain decides where
 * values are stored, not this class. Getters cast the returned object to the declared type. The
 * three list getters have no matching setters, so callers change those features through the
 * returned EList.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>XQM Structural Feature</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#isChangeable <em>Changeable</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#isDerived <em>Derived</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#isTransient <em>Transient</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#isUnsettable <em>Unsettable</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#isVolatile <em>Volatile</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#isIndexed <em>Indexed</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#getPersistentMapping <em>Persistent Mapping</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#getAnnotations <em>Annotations</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMStructuralFeatureImpl#getViewMapping <em>View Mapping</em>}</li>
 * </ul>
 */
public abstract class XQMStructuralFeatureImpl extends XQMTypedElementImpl implements XQMStructuralFeature 
{
	/**
	 * Constructs a new XQM Structural Feature object.
	 */
	protected XQMStructuralFeatureImpl() 
	{
		// Delegates to the typed-element constructor; since the class is abstract, only subclasses
		// run it.
		super();
	}

	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature <em>XQM Structural Feature</em>}'.
	 * @return the meta object for class '<em>XQM Structural Feature</em>'.
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature
	 */
	protected EClass eStaticClass() 
	{
		// The feature literals passed to eGet and eSet below must belong to this EClass or to one
		// it inherits from.
		return XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE;
	}

	public boolean isChangeable() 
	{
		// The true argument asks eGet to resolve proxies, and the Boolean it returns is unboxed to
		// the primitive result.
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__CHANGEABLE, true)).booleanValue();
	}

	public void setChangeable(boolean newChangeable) 
	{
		// The flag is boxed because eSet takes an Object; the derived, transient, unsettable,
		// volatile and indexed setters follow the same pattern.
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__CHANGEABLE, new Boolean(newChangeable));
	}

	public String getDefaultValue() 
	{
		// The stored object is only cast to String; no parsing or conversion of the default value
		// happens here.
		return (String)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__DEFAULT_VALUE, true);
	}

	public void setDefaultValue(String newDefaultValue) 
	{
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__DEFAULT_VALUE, newDefaultValue);
	}

	public boolean isDerived() 
	{
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__DERIVED, true)).booleanValue();
	}

	public void setDerived(boolean newDerived) 
	{
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__DERIVED, new Boolean(newDerived));
	}

	public boolean isTransient() 
	{
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__TRANSIENT, true)).booleanValue();
	}

	public void setTransient(boolean newTransient) 
	{
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__TRANSIENT, new Boolean(newTransient));
	}

	public boolean isUnsettable() 
	{
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__UNSETTABLE, true)).booleanValue();
	}

	public void setUnsettable(boolean newUnsettable) 
	{
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__UNSETTABLE, new Boolean(newUnsettable));
	}

	public boolean isVolatile() 
	{
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__VOLATILE, true)).booleanValue();
	}

	public void setVolatile(boolean newVolatile) 
	{
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__VOLATILE, new Boolean(newVolatile));
	}

	public boolean isIndexed() 
	{
		// Reads the indexed flag through the same boxed-Boolean path as the other flags.
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__INDEXED, true)).booleanValue();
	}

	public void setIndexed(boolean newIndexed) 
	{
		eSet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__INDEXED, new Boolean(newIndexed));
	}

	public EList getPersistentMapping() 
	{
		// No setter exists for this many-valued feature, so callers add or remove persistent
		// mappings through the returned EList.
		return (EList)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__PERSISTENT_MAPPING, true);
	}

	public EList getAnnotations() 
	{
		// Annotations are likewise changed only through the returned list.
		return (EList)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__ANNOTATIONS, true);
	}

	public EList getViewMapping() 
	{
		// View mappings follow the same list-only access as persistent mappings.
		return (EList)eGet(XMetaCorePackage.Literals.XQM_STRUCTURAL_FEATURE__VIEW_MAPPING, true);
	}

} //XQMStructuralFeatureImpl
