package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.persistence.orm.mapping.IIntermediateTableInfo;

import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.metadata.CollectionDescriptor;
import org.apache.ojb.broker.metadata.FieldDescriptor;
import org.apache.ojb.broker.metadata.ObjectReferenceDescriptor;

/**
 * Describes an intermediate (link) table through the OJB descriptor of the intermediate class plus
 * the two references that enter and leave it.
 */
public class ClassDescriptorAsIntermediateTableWrapper implements IIntermediateTableInfo
{
  protected ClassDescriptor classDescriptor_ = null;
  protected CollectionDescriptor incomingRef_ = null;
  protected ObjectReferenceDescriptor outgoingRef_ = null;

  /**
   * @param classDescriptor descriptor of the intermediate class
   * @param incomingRef reference from the source to the intermediate class
   * @param outgoingRef reference from the intermediate class to the target
   */
  public ClassDescriptorAsIntermediateTableWrapper(ClassDescriptor classDescriptor,
                                                   CollectionDescriptor incomingRef,
                                                   ObjectReferenceDescriptor outgoingRef)
  {
    this.classDescriptor_ = classDescriptor;
    this.incomingRef_ = incomingRef;
    this.outgoingRef_ = outgoingRef;
  }

  /**
   * @return table name
   */
  public String getTableName()
  {
    return classDescriptor_.getFullTableName();
  }

  /**
   * @return column name for the source's join key column in the intermediate table
   */
  public String getSourceJoinKeyColumn()
  {
    // Only the first foreign key is used, so a composite key on the intermediate class yields just
    // its first column; an empty key array throws.
    FieldDescriptor[] srcKeys = incomingRef_.getForeignKeyFieldDescriptors(classDescriptor_);
    return srcKeys[0].getColumnName();
  }

  /**
   * @return column name for the target's join key column in the intermediate table
   */
  public String getTargetJoinKeyColumn()
  {
    // Same single-column rule as the source side, read from the reference leading out toward the
    // target.
    FieldDescriptor[] srcKeys = outgoingRef_.getForeignKeyFieldDescriptors(classDescriptor_);
    return srcKeys[0].getColumnName();
  }

}
