package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.persistence.orm.mapping.IAttributeInfo;

import org.apache.ojb.broker.accesslayer.conversions.FieldConversion;
import org.apache.ojb.broker.metadata.FieldDescriptor;

/**
 * Wraps metadata that mimics Java attributes, and are thus represented by the OJB FieldDescriptor
 */
public class FieldDescriptorWrapper implements IAttributeInfo
{
  // ----------------------------------------------------------------------------
  //        Instance Class Variables
  // ----------------------------------------------------------------------------
  protected FieldDescriptor fd_ = null;
  
  public FieldDescriptorWrapper(FieldDescriptor fd)
  {
    fd_ = fd;
  }
  
  /**
   * @return the column name for this field
   */
  public String getColumnName()
  {
    return fd_.getColumnName();
  }

  /**
   * @return the field conversion for this field
   */
  public FieldConversion getFieldConversion()
  {
    return fd_.getFieldConversion();
  }

}
