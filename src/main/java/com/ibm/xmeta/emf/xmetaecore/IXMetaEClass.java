/*
 * Contract for a wrapper around an EMF EClass that holds class-level metadata alongside the
 * underlying EClass. String properties such as rid part, unique, index, identity and the asset
 * closure kinds use get, set and, for some, unset methods. Wrapped structural features are added
 * one at a time and read back as an EList, and the owning package wrapper is reachable from the
 * class.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.ClassException;
import com.ibm.xmeta.exception.xmetaecore.ExceptionTypeException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceException;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The IXMetaEClass interface defines the public methods of the XMetaEClass class.
 */
public interface IXMetaEClass extends IXMetaEModelElement{

	public EClass getEClass();

	public void setRidPart(String value);

	public String getRidPart();

	/**
	 * Flag-style properties take no argument: set turns the flag on, unset clears it, and
	 * isRootOfLocking reports it.
	 */
	public void setRootOfLocking();

	public boolean isRootOfLocking();

	public void unsetRootOfLocking();

	public void setUnique(String value);

	public String getUnique();

	public void setIndex(String value);

	public String getIndex();
	
	public String getDisplaysAttribute();

	/**
	 * Entries are written as separate key and value strings but read back together as one EList
	 * from getAssetClosure.
	 */
	public void setAssetClosure(String key, String value);

	public EList getAssetClosure();

	public String getAssetClosureContainment();

	public void setAssetClosureContainment(String value);

	public void unsetAssetClosureContainment();

	public String getAssetClosureSimpleReference();

	public void setAssetClosureSimpleReference(String value);

	public void unsetAssetClosureSimpleReference();

	public String getAssetClosureMandatory();

	public void setAssetClosureMandatory(String value);

	public void unsetAssetClosureMandatory();

	public String getIdentity();

	public void setIdentity(String value);
	
	public void unsetIdentity();
	
	/**
	 * Applies the XMeta text data that is part of this model element to the EModelElement
	 */
	public void applyXMetaText();

	public List validate()
	throws ExceptionTypeException, ReferenceException, ClassException, ModelElementNameException, ModelElementDescriptionException;

	/**
	 * Features added here are the ones returned by getXMetaStructuralFeatures.
	 */
	public void addXMetaStructuralFeature(IXMetaEStructuralFeature eStructuralFeature);

	public EList getXMetaStructuralFeatures();

	public IXMetaEPackage getXMetaEPackage();	
	
	
	
}
