/*
 * Defines the kinds of primitive wrapper and field values as a fixed set of singleton constants,
 * each carrying a display name and a position number. The number comes from a static counter in
 * declaration order. After deserialization it is used to swap the read copy for the matching
 * constant, so identity comparisons keep working across serialization.
 */
package com.melreza.xmeta.emf.util;

import java.io.ObjectStreamException;
import java.io.Serializable;

/*********************
 * The purpose of this class is to define the types of primitive wrapper objects and field values that are used throughout
 * the object model, as a type safe enum of all the types.
 * 
 ******************************************************************/
public class ValueType implements Serializable {

  public String toString() {
    return name_;
  }
  
  private ValueType(String name) {
    name_ = name;
  }  
  /**
   * Returns the canonical constant at this instance's position, so a deserialized value is the
   * same object as the declared one.
   */
  private Object readResolve() throws ObjectStreamException {
    return VALUES[ordinal_];
  }
  private static final long serialVersionUID = 2868282110788220692L;

  /**
   * Not serialized; the object read back from a stream is never handed out, because readResolve
   * replaces it with the constant that still has its name.
   */
  private final transient String name_;
  private final int ordinal_ = nextOrdinal++;
  /**
   * Declared before the constants so it starts at 0 when they are built: UNSET gets 0, NULL 1, and
   * so on up to VECTOR at 12.
   */
  private static int nextOrdinal = 0;
  
  public static final ValueType UNSET      = new ValueType("Unset");
  public static final ValueType NULL       = new ValueType("Null");
  public static final ValueType BOOLEAN    = new ValueType("Boolean");
  public static final ValueType BYTE       = new ValueType("Byte");
  public static final ValueType BYTEARRAY  = new ValueType("ByteArray");
  public static final ValueType CHAR       = new ValueType("Char");
  public static final ValueType DOUBLE     = new ValueType("Double");
  public static final ValueType FLOAT      = new ValueType("Float");
  public static final ValueType INTEGER    = new ValueType("Integer");
  public static final ValueType LONG       = new ValueType("Long");
  public static final ValueType SHORT      = new ValueType("Short");
  public static final ValueType STRING     = new ValueType("String");
  public static final ValueType VECTOR     = new ValueType("Vector");

  /**
   * Must list the constants in exactly their declaration order, because readResolve indexes it by
   * ordinal.
   */
  private static final ValueType[] VALUES =
  { UNSET, NULL, BOOLEAN, BYTE, BYTEARRAY, CHAR, DOUBLE, FLOAT, INTEGER, LONG, SHORT, STRING, VECTOR,
  };

}
