package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.persistence.orm.mapping.IClassInfo;
import com.melreza.xmeta.persistence.orm.mapping.IIntermediateTableInfo;
import com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo;

import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.metadata.FieldDescriptor;
import org.apache.ojb.broker.metadata.ObjectReferenceDescriptor;

/**
 * Wraps an OJB single-valued reference. The foreign key sits in the source class and points at the
 * target's primary key.
 */
public class ObjectReferenceDescriptorWrapper implements IReferenceInfo
{
  protected ObjectReferenceDescriptor objRefDesc_ = null;  
  protected OjbORMapping descRep_ = null;

  /**
   * @param objRefDesc the OJB object reference descriptor to wrap
   * @param descRep the mapping the descriptor belongs to
   */
  public ObjectReferenceDescriptorWrapper(ObjectReferenceDescriptor objRefDesc, OjbORMapping descRep)
  {
    objRefDesc_ = objRefDesc;
    descRep_ = descRep;
  }

  public IClassInfo getSourceClassInfo() 
  {
    // Returns null if the owning class was not registered in the mapping.
    Class cl =  objRefDesc_.getClassDescriptor().getClassOfObject();
    return descRep_.getClassInfoFromClass(cl);
  }

  public String getSourceColumnName()
  {
    String attrName = objRefDesc_.getAttributeName();
    ClassDescriptor sourceClass = objRefDesc_.getClassDescriptor();
    FieldDescriptor fd = sourceClass.getFieldDescriptorByName(attrName);
   
    // Throws NullPointerException when the reference attribute has no matching field descriptor.
    return fd.getColumnName();
  }
  
  /**
   * @return column name for the source's join key column
   */
  public String getSourceJoinKeyColumn()
  {
    ClassDescriptor srcCD = objRefDesc_.getClassDescriptor();
    // Only the first foreign key column of the source is returned.
    FieldDescriptor[] srcKeys = objRefDesc_.getForeignKeyFieldDescriptors(srcCD);
    return srcKeys[0].getColumnName();
  }

  /**
   * @return <code>IClassInfo</code> for the target
   */
  public IClassInfo getTargetClassInfo()
  {
    Class cl = objRefDesc_.getItemClass();
    return descRep_.getClassInfoFromClass(cl);
  }
  
  /**
   * @return column name for the target's join key column
   */
  public String getTargetJoinKeyColumn()
  {
    Class cl = objRefDesc_.getItemClass();
    ClassDescriptor tgtCD = descRep_.getDescriptorRepository().getDescriptorFor(cl);
    // Pairs with getSourceJoinKeyColumn, taking the first primary key column of the target class.
    FieldDescriptor[] tgtKeys = tgtCD.getPkFields();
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
