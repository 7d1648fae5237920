/*
 * Exception for failures while building mapping runtime components; all four constructors pass
 * their message and cause straight to XMetaException.
 */
package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.exception.XMetaException;

/**
 * <B>MappingRuntimeFactoryException</B> is a <code>XMetaException</code> for problems
 * while creating the MappingRuntime components.
 */
public class MappingRuntimeFactoryException extends XMetaException
{

   /**
    * Fixed serialization id; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 3280280191636368924L;

   public MappingRuntimeFactoryException()
   {
      super();

   }

   public MappingRuntimeFactoryException(String message)
   {
      super(message);

   }

   public MappingRuntimeFactoryException(String message, Throwable cause)
   {
      super(message, cause);

   }

   public MappingRuntimeFactoryException(Throwable cause)
   {
      super(cause);

   }

   /* (non-Javadoc)
    * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
    */
   protected String getMessageFormat()
   {
      // Returns null, so this class supplies no message format of its own.
      return null;
   }

   /* (non-Javadoc)
    * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
    */
   protected Object[] getMessageArgs()
   {
      // Also returns null, so no message arguments go with the null format above.
      return null;
   }

}
