/*
 * A model object whose only exposed data is a list of identity object RIDs, fetched reflectively
 * by feature literal. Instances are built by the package factory, since the constructor is
 * protected.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class
XMetaClosureImpl
extends XMetaRepositoryObjectImpl
implements XMetaClosure
{

	protected
	XMetaClosureImpl()
	{
		super();
	}

	@Override
	protected
	EClass
	eStaticClass()
	{
		return XMetaLinkPointElementsPackage.Literals.XMETA_CLOSURE;
	}

	// XMetaClosure implementation

	// RIDs of the identity objects of this closure
    public
	EList
	getIdentityObjectsRids()
    {
		// The raw EList from eGet is returned without an element type, and this class has no
		// setter for it.
		return (EList)
		this.eGet(
				XMetaLinkPointElementsPackage.Literals.XMETA_CLOSURE__IDENTITY_OBJECTS_RIDS,
				true
			);
    }


} // XMetaClosureImpl
