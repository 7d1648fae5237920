package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.persistence.orm.mapping.IClassInfo;
import com.melreza.xmeta.persistence.orm.mapping.IIntermediateTableInfo;
import com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo;

import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.metadata.CollectionDescriptor;
import org.apache.ojb.broker.metadata.FieldDescriptor;

/**
 * Wraps an OJB collection (one-to-many) reference. The source is the owning class and the target
 * is the item class.
 */
public class CollectionDescriptorWrapper implements IReferenceInfo
{
  protected CollectionDescriptor collectionRef_ = null;  
  protected OjbORMapping descRep_ = null;

  /**
   * @param coRef the OJB collection descriptor to wrap
   * @param descRep the mapping the descriptor belongs to
   */
  public CollectionDescriptorWrapper(CollectionDescriptor coRef, OjbORMapping descRep)
  {
    collectionRef_ = coRef;
    descRep_ = descRep;
  }

  public IClassInfo getSourceClassInfo() 
  {
    // The source class info is looked up from the owning class descriptor, and the lookup
    // returns null if that class was never registered.
    Class cl =  collectionRef_.getClassDescriptor().getClassOfObject();
    return descRep_.getClassInfoFromClass(cl);
  }

  public String getSourceColumnName()
  {
    String attrName = collectionRef_.getAttributeName();
    ClassDescriptor sourceClass = collectionRef_.getClassDescriptor();
    FieldDescriptor fd = sourceClass.getFieldDescriptorByName(attrName);
   
    // Throws NullPointerException if the reference attribute has no field descriptor of its own in
    // the source class.
    return fd.getColumnName();
  }
  
  /**
   * @return column name for the source's join key column
   */
  public String getSourceJoinKeyColumn()
  {
    // Only the first primary key column is used; composite keys are not represented.
    FieldDescriptor[] srcKeys = collectionRef_.getClassDescriptor().getPkFields();
    return srcKeys[0].getColumnName();
  }

  /**
   * @return <code>IClassInfo</code> for the target
   */
  public IClassInfo getTargetClassInfo()
  {
    Class cl = collectionRef_.getItemClass();
    return descRep_.getClassInfoFromClass(cl);
  }
  
  /**
   * @return column name for the target's join key column
   */
  public String getTargetJoinKeyColumn()
  {
    Class cl = collectionRef_.getItemClass();
    ClassDescriptor tgtCD = descRep_.getDescriptorRepository().getDescriptorFor(cl);
    // The foreign key lives in the item (target) class, so the target join column is the first
    // foreign key field of that class.
    FieldDescriptor[] tgtKeys = collectionRef_.getForeignKeyFieldDescriptors(tgtCD);
    return tgtKeys[0].getColumnName();
  }
  
  /**
   * @return always <code>null</code>, there is no intermediate table
   */
  public IIntermediateTableInfo getIntermediateTableInfo()
  {
    return null;
  }

}
