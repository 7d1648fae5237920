/*
 * Holds three single-valued, two-way references named element, container and inheritor, which are
 * features 1, 2 and 3 of this class. Each public setter detaches the old target from its opposite
 * end, attaches the new one, stores the field through the basic setter, and sends all the
 * collected notifications as one chain. The reflective eGet, eSet, eUnset and eIsSet methods and
 * the inverse add and remove callbacks map these feature IDs onto the same fields, and pass every
 * other ID to ElementChangeImpl. Getters resolve proxies lazily and replace the stored proxy when
 * resolution returns a different object.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ElementRemovalImpl
    extends ElementChangeImpl
    implements ElementRemoval
{
 //-
 //- Fields
 //-
 protected ModelElement element = null;
 /**
  * Target of feature 2. Its opposite end is feature 11 on ModelElement.
  */
 protected ModelElement container = null;
 /**
  * Target of feature 3. Its opposite end is feature 15 on ClassElement, and a non-null value makes
  * isInherited return true.
  */
 protected ClassElement inheritor = null;


 //-
 //- Methods
 //-
 protected ElementRemovalImpl()
 {
  super();
 }


 /**
  * Reflective access reads the feature IDs used below against this metaclass.
  */
 protected EClass eStaticClass()
 {
  return XMetaModelUpgradePackage.Literals.ELEMENT_REMOVAL;
 }

 public ModelElement getElement()
 {
  // The field is overwritten with the resolved object, so later calls skip resolution. A RESOLVE
  // notification fires only when resolution actually changed the object.
  if (element != null && element.eIsProxy())
  {
   InternalEObject oldElement = (InternalEObject)element;
   element = (ModelElement)eResolveProxy(oldElement);
   if (element != oldElement)
   {
    if (eNotificationRequired())
     eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldElement, element));
   }
  }
  return element;
 }


 /**
  * Returns the raw field, which may still be a proxy. eGet uses it when resolve is false.
  */
 public ModelElement basicGetElement()
 {
  return element;
 }


 /**
  * Only assigns the field and queues a SET notification. It leaves the opposite end untouched, so
  * callers must keep both ends consistent. When msgs is null, this notification becomes the head
  * of the chain.
  */
 public NotificationChain basicSetElement(ModelElement newElement, NotificationChain msgs)
 {
  ModelElement oldElement = element;
  element = newElement;
  if (eNotificationRequired())
  {
   ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldElement, newElement);
   if (msgs == null) msgs = notification; else msgs.add(notification);
  }
  return msgs;
 }

 public void setElement(ModelElement newElement)
 {
  // Switching from A to B removes this object from A's feature 10, adds it to B's feature 10, then
  // sets the field. Setting the current value makes no inverse calls and only emits a SET whose
  // old and new values are equal.
  if (newElement != element)
  {
   NotificationChain msgs = null;
   if (element != null)
    msgs = ((InternalEObject)element).eInverseRemove(this, 10, ModelElement.class, msgs);
   if (newElement != null)
    msgs = ((InternalEObject)newElement).eInverseAdd(this, 10, ModelElement.class, msgs);
   msgs = basicSetElement(newElement, msgs);
   // Notifications are dispatched once, after both ends and the field are updated.
   if (msgs != null) msgs.dispatch();
  }
  else if (eNotificationRequired())
   eNotify(new ENotificationImpl(this, Notification.SET, 1, newElement, newElement));
 }

 public ModelElement getContainer()
 {
  if (container != null && container.eIsProxy())
  {
   InternalEObject oldContainer = (InternalEObject)container;
   container = (ModelElement)eResolveProxy(oldContainer);
   if (container != oldContainer)
   {
    if (eNotificationRequired())
     eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldContainer, container));
   }
  }
  return container;
 }


 public ModelElement basicGetContainer()
 {
  return container;
 }


 public NotificationChain basicSetContainer(ModelElement newContainer, NotificationChain msgs)
 {
  ModelElement oldContainer = container;
  container = newContainer;
  if (eNotificationRequired())
  {
   ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldContainer, newContainer);
   if (msgs == null) msgs = notification; else msgs.add(notification);
  }
  return msgs;
 }

 /**
  * Follows the same pattern as setElement, using opposite feature 11.
  */
 public void setContainer(ModelElement newContainer)
 {
  if (newContainer != container)
  {
   NotificationChain msgs = null;
   if (container != null)
    msgs = ((InternalEObject)container).eInverseRemove(this, 11, ModelElement.class, msgs);
   if (newContainer != null)
    msgs = ((InternalEObject)newContainer).eInverseAdd(this, 11, ModelElement.class, msgs);
   msgs = basicSetContainer(newContainer, msgs);
   if (msgs != null) msgs.dispatch();
  }
  else if (eNotificationRequired())
   eNotify(new ENotificationImpl(this, Notification.SET, 2, newContainer, newContainer));
 }

 public ClassElement getInheritor()
 {
  if (inheritor != null && inheritor.eIsProxy())
  {
   InternalEObject oldInheritor = (InternalEObject)inheritor;
   inheritor = (ClassElement)eResolveProxy(oldInheritor);
   if (inheritor != oldInheritor)
   {
    if (eNotificationRequired())
     eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldInheritor, inheritor));
   }
  }
  return inheritor;
 }


 public ClassElement basicGetInheritor()
 {
  return inheritor;
 }


 public NotificationChain basicSetInheritor(ClassElement newInheritor, NotificationChain msgs)
 {
  ClassElement oldInheritor = inheritor;
  inheritor = newInheritor;
  if (eNotificationRequired())
  {
   ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldInheritor, newInheritor);
   if (msgs == null) msgs = notification; else msgs.add(notification);
  }
  return msgs;
 }

 /**
  * Follows the same pattern as setElement, using opposite feature 15 on ClassElement.
  */
 public void setInheritor(ClassElement newInheritor)
 {
  if (newInheritor != inheritor)
  {
   NotificationChain msgs = null;
   if (inheritor != null)
    msgs = ((InternalEObject)inheritor).eInverseRemove(this, 15, ClassElement.class, msgs);
   if (newInheritor != null)
    msgs = ((InternalEObject)newInheritor).eInverseAdd(this, 15, ClassElement.class, msgs);
   msgs = basicSetInheritor(newInheritor, msgs);
   if (msgs != null) msgs.dispatch();
  }
  else if (eNotificationRequired())
   eNotify(new ENotificationImpl(this, Notification.SET, 3, newInheritor, newInheritor));
 }

 /**
  * Goes through getInheritor, so a proxy inheritor is resolved before the null check.
  */
 public boolean isInherited()
 {
  return getInheritor() != null;
 }


 /**
  * Called when the other end links to this object. The current target is first detached from its
  * own opposite so that it stops referring here. The field is then set with the basic setter, so
  * nothing is called back on otherEnd.
  */
 public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
 {
  switch (featureID)
  {
   case 1:
    if (element != null)
     msgs = ((InternalEObject)element).eInverseRemove(this, 10, ModelElement.class, msgs);
    return basicSetElement((ModelElement)otherEnd, msgs);
   case 2:
    if (container != null)
     msgs = ((InternalEObject)container).eInverseRemove(this, 11, ModelElement.class, msgs);
    return basicSetContainer((ModelElement)otherEnd, msgs);
   case 3:
    if (inheritor != null)
     msgs = ((InternalEObject)inheritor).eInverseRemove(this, 15, ClassElement.class, msgs);
    return basicSetInheritor((ClassElement)otherEnd, msgs);
  }
  // Feature IDs other than 1 to 3 belong to ElementChangeImpl.
  return super.eInverseAdd(otherEnd, featureID, msgs);
 }

 /**
  * Only clears the field, because the other end is already removing its own link.
  */
 public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
 {
  switch (featureID)
  {
   case 1:
    return basicSetElement(null, msgs);
   case 2:
    return basicSetContainer(null, msgs);
   case 3:
    return basicSetInheritor(null, msgs);
  }
  return super.eInverseRemove(otherEnd, featureID, msgs);
 }

 /**
  * With resolve false, stored proxies are returned unresolved.
  */
 public Object eGet(int featureID, boolean resolve, boolean coreType)
 {
  switch (featureID)
  {
   case 1:
    if (resolve) return getElement();
    return basicGetElement();
   case 2:
    if (resolve) return getContainer();
    return basicGetContainer();
   case 3:
    if (resolve) return getInheritor();
    return basicGetInheritor();
  }
  return super.eGet(featureID, resolve, coreType);
 }

 public void eSet(int featureID, Object newValue)
 {
  switch (featureID)
  {
   case 1:
    setElement((ModelElement)newValue);
    return;
   case 2:
    setContainer((ModelElement)newValue);
    return;
   case 3:
    setInheritor((ClassElement)newValue);
    return;
  }
  super.eSet(featureID, newValue);
 }

 /**
  * Clears through the public setters, so the opposite ends are detached as well.
  */
 public void eUnset(int featureID)
 {
  switch (featureID)
  {
   case 1:
    setElement((ModelElement)null);
    return;
   case 2:
    setContainer((ModelElement)null);
    return;
   case 3:
    setInheritor((ClassElement)null);
    return;
  }
  super.eUnset(featureID);
 }

 /**
  * Tests the raw field without resolving proxies. A feature counts as set exactly when it is
  * non-null.
  */
 public boolean eIsSet(int featureID)
 {
  switch (featureID)
  {
   case 1:
    return element != null;
   case 2:
    return container != null;
   case 3:
    return inheritor != null;
  }
  return super.eIsSet(featureID);
 }

}
