package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMTypedElement;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>XQM Typed Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMTypedElementImpl#isOrdered <em>Ordered</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMTypedElementImpl#isUnique <em>Unique</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMTypedElementImpl#isRequired <em>Required</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMTypedElementImpl#isMany <em>Many</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMTypedElementImpl#getLowerBound <em>Lower Bound</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMTypedElementImpl#getUpperBound <em>Upper Bound</em>}</li>
 * </ul>
 */
public abstract class XQMTypedElementImpl extends XQMNamedElementImpl
		implements XQMTypedElement {
	/**
	 * Constructs a new XQM Typed Element object.
	 */
	protected XQMTypedElementImpl() {
		super();
	}

	/**
	 * Returns the meta object for class '{@link com.melreza.xmeta.shared.model.repository.XMetaCore.XQMTypedElement <em>XQM Typed Element</em>}'.
	 * @return the meta object for class '<em>XQM Typed Element</em>'.
	 * @see com.melreza.xmeta.shared.model.repository.XMetaCore.XQMTypedElement
	 */
	protected EClass eStaticClass() {
		return XMetaCorePackage.Literals.XQM_TYPED_ELEMENT;
	}

	public boolean isOrdered() {
		// Every boolean accessor in this class casts the eGet result to Boolean and unboxes it. A
		// feature left null would throw NullPointerException instead of returning false.
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__ORDERED, true)).booleanValue();
	}

	public void setOrdered(boolean newOrdered) {
		eSet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__ORDERED, new Boolean(newOrdered));
	}

	public boolean isUnique() {
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__UNIQUE, true)).booleanValue();
	}

	public void setUnique(boolean newUnique) {
		eSet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__UNIQUE, new Boolean(newUnique));
	}

	public boolean isRequired() {
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__REQUIRED, true)).booleanValue();
	}

	public void setRequired(boolean newRequired) {
		eSet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__REQUIRED, new Boolean(newRequired));
	}

	public boolean isMany() {
		// Many is stored as its own flag, separate from the bounds. Nothing here keeps it
		// consistent with getUpperBound.
		return ((Boolean)eGet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__MANY, true)).booleanValue();
	}

	public void setMany(boolean newMany) {
		eSet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__MANY, new Boolean(newMany));
	}

	public int getLowerBound() {
		// Unboxing assumes an Integer value is always present. The two bounds are stored
		// separately, and lower <= upper is not enforced here.
		return ((Integer)eGet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__LOWER_BOUND, true)).intValue();
	}

	public void setLowerBound(int newLowerBound) {
		// Any int is accepted, including negative values. Range checks, if any, are left to
		// callers or the model.
		eSet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__LOWER_BOUND, new Integer(newLowerBound));
	}

	public int getUpperBound() {
		return ((Integer)eGet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__UPPER_BOUND, true)).intValue();
	}

	public void setUpperBound(int newUpperBound) {
		// Stored exactly as given; no check against the lower bound is made.
		eSet(XMetaCorePackage.Literals.XQM_TYPED_ELEMENT__UPPER_BOUND, new Integer(newUpperBound));
	}

} //XQMTypedElementImpl
