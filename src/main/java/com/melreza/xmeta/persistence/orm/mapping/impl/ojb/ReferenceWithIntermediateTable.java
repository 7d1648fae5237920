package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.persistence.orm.mapping.IClassInfo;
import com.melreza.xmeta.persistence.orm.mapping.IIntermediateTableInfo;
import com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo;

import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.metadata.CollectionDescriptor;
import org.apache.ojb.broker.metadata.FieldDescriptor;
import org.apache.ojb.broker.metadata.ObjectReferenceDescriptor;

/**
 * An implementation that returns information for a reference
 * that uses an intermediate table between source class and target class.
 */
public class ReferenceWithIntermediateTable implements IReferenceInfo{

  protected OjbORMapping descRep_ = null;
  protected IIntermediateTableInfo intermediateTable_ = null;
  protected CollectionDescriptor sourceToIntClassCD_ = null;
  protected ObjectReferenceDescriptor intClassToTargetORD_ = null;
  
  /**
   * The source and target classes are derived later from the two descriptors, so both must be
   * non-null for the getters to work.
   */
  public ReferenceWithIntermediateTable(
    ClassDescriptor intermediateCld, 
    OjbORMapping descRep, 
    CollectionDescriptor sourceToIntClassCD, 
    ObjectReferenceDescriptor intClassToTargetORD){
      
      // Wraps the descriptor of the intermediate class together with the associations
      // from the source class, through the intermediate object, to the target class.
      intermediateTable_ = new ClassDescriptorAsIntermediateTableWrapper(intermediateCld, sourceToIntClassCD, intClassToTargetORD);
      
      sourceToIntClassCD_ = sourceToIntClassCD;
      
      intClassToTargetORD_ = intClassToTargetORD;
      
      descRep_ = descRep;
  }
  
  
  /* (non-Javadoc)
   * @see com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo#getSourceClassInfo()
   */
  public IClassInfo getSourceClassInfo() {
    // The source class is the class owning the source-to-intermediate
    // descriptor, not the intermediate class itself.
    Class cl = sourceToIntClassCD_.getClassDescriptor().getClassOfObject();
    return descRep_.getClassInfoFromClass(cl);
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo#getSourceColumnName()
   */
  public String getSourceColumnName() {
    // There is no direct source column, since the collection refrenced is over intermediate table
    return null;
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo#getSourceJoinKeyColumn()
   */
  public String getSourceJoinKeyColumn() {
    // Only the first primary key column is used, so a composite key is reduced to its first field
    // and an empty key array throws here.
    FieldDescriptor[] srcKeys = sourceToIntClassCD_.getClassDescriptor().getPkFields();
    return srcKeys[0].getColumnName();
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo#getTargetClassInfo()
   */
  public IClassInfo getTargetClassInfo() {
    // The target class is the item class of the reference from the intermediate class to the
    // target.
    Class cl = intClassToTargetORD_.getItemClass();
    return descRep_.getClassInfoFromClass(cl);
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo#getTargetJoinKeyColumn()
   */
  public String getTargetJoinKeyColumn() {
    // Looks up the target descriptor in the repository on every call; like the source side, only
    // the first primary key column is returned.
    Class cl = intClassToTargetORD_.getItemClass();
    ClassDescriptor tgtCD = descRep_.getDescriptorRepository().getDescriptorFor(cl);
    FieldDescriptor[] tgtKeys = tgtCD.getPkFields();
    return tgtKeys[0].getColumnName();
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.persistence.orm.mapping.IReferenceInfo#getIntermediateTableInfo()
   */
  public IIntermediateTableInfo getIntermediateTableInfo() {
    // Built once in the constructor, so the same wrapper is returned on every call.
    return intermediateTable_;
  }

}
