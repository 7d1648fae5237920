// Stand-in for org.eclipse.emf.ecore.sdo.impl.EStoreEDataObjectImpl of EMF's old SDO plug-in, which
// no registry serves here. It stands on EMF's EStoreEObjectImpl; the SDO DataObject API is left out,
// as no caller uses it.
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStoreEObjectImpl;

public class EStoreEDataObjectImpl extends EStoreEObjectImpl
{
  public EStoreEDataObjectImpl()
  {
    super();
  }

  public EStoreEDataObjectImpl(EClass eClass, InternalEObject.EStore eStore)
  {
    super(eClass, eStore);
  }
}
