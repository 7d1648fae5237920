package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.mapping.runtime.impl.DefaultTransformationEngine;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Reads the mapping-runtime entries from an IConfiguration and builds the objects they name.
 */
public class MappingRuntimeConfiguration
{

    //  the configuration
   private IConfiguration configuration_ = null;

   private static final String TRANSFORMATION_ENGINE_IMPL = "MappingRuntime.transformationEngineImpl";

   private static final String PRIMARY_TRANSFORMER_LANGUAGE = "MappingRuntime.primaryTransformerLanguage";

   private static final String ALTERNATE_TRANSFORMER_LANGUAGE = "MappingRuntime.alternateTransformerLanguage";

   public MappingRuntimeConfiguration( IConfiguration config )
   {
      super();
      configuration_ = config;
   }

   /**
    * Creates and returns an instance of an ITransformationEngine. If no
    * implementation is specified in the Configuration passed to the
    * constructor then the
    * com.melreza.xmeta.mapping.runtime.impl.DefaultTransformationEngine
    * implementation is used.
    * 
    * @return An instance of ITransformationEngine representing the
    *         configured transformation engine implementation.
    */
   public ITransformationEngine getITransformationEngineImpl()
         throws ConfigurationException
   {
      Class implClass = DefaultTransformationEngine.class;

      // The configured class must implement ITransformationEngine; getEntryAsClass is given this
      // interface to check against.
      Class[] requiredInterfaces =
         { ITransformationEngine.class
         };

      try
      {
         // A missing entry keeps the default engine class, while a malformed entry is raised as
         // ConfigurationException.
         implClass = configuration_.getEntryAsClass(
                  TRANSFORMATION_ENGINE_IMPL, requiredInterfaces );
      } catch ( EntryNotFoundException e )
      {
         // ignore this one, use the default
      } catch ( EntryValueFormatException e )
      {
         throw new ConfigurationException( e );
      }

      // An engine with a constructor taking IConfiguration is built through it; otherwise its
      // no-argument constructor is used.
      return ( ITransformationEngine ) createImplObject( implClass );
   }

   /**
    * Returns &lt;code&gt;TransformerLanguage&lt;code&gt; representation of the PRIMARY_TRANSFORMER_LANGUAGE
    * found in in the Configuration passed to the constructor. If the
    * PrimaryTransformerLanguage entry is not found in the configuration a
    * default value of &lt;code&gt;TransformerLanguage&lt;code&gt; type JAVA is
    * returned.
    * 
    * @return An instance of &lt;code&gt;TransformerLanguage&lt;code&gt;
    * @throws EntryValueFormatException
    *             if the value of the entry cannot be converted to the
    *             appropiate type.
    */
   public TransformerLanguage getPrimaryTransformerLanguage()
         throws ConfigurationException, EntryValueFormatException
   {
      // default value
      TransformerLanguage result = TransformerLanguage.JAVA;
      String primaryLang = null;
      try
      {
         // Only JAVA is recognised; any other value, including INTERPRETED, still yields the JAVA
         // default.
         primaryLang = configuration_.getEntryAsString( PRIMARY_TRANSFORMER_LANGUAGE );
         if ( primaryLang.equalsIgnoreCase( TransformerLanguage.JAVA.toString() ) )
         {
            result = TransformerLanguage.JAVA;
         }

      } catch ( EntryNotFoundException e )
      {
         // we use default so ignore this
      }
      return result;
   }

   /**
    * Returns &lt;code&gt;TransformerLanguage&lt;code&gt; representation of the ALTERNATE_TRANSFORMER_LANGUAGE
    * found in in the Configuration passed to the constructor. If the
    * AlternateTransformerLanguage entry is not found in the configuration a
    * default value of &lt;code&gt;TransformerLanguage&lt;code&gt; type JAVA is
    * returned.
    * 
    * @return An instance of &lt;code&gt;TransformerLanguage&lt;code&gt;
    * @throws EntryValueFormatException
    *             if the value of the entry cannot be converted to the
    *             appropiate type.
    */
   public TransformerLanguage getAlternateTransformerLanguage()
         throws ConfigurationException, EntryValueFormatException
   {
      // default value
      TransformerLanguage result = TransformerLanguage.JAVA;
      String alternateLang = null;
      try
      {
         // Same rule as the primary language: every value yields JAVA.
         alternateLang = configuration_.getEntryAsString( ALTERNATE_TRANSFORMER_LANGUAGE );
         if ( alternateLang.equalsIgnoreCase( TransformerLanguage.JAVA.toString() ) )
         {
            result = TransformerLanguage.JAVA;
         }

      } catch ( EntryNotFoundException e )
      {
         // we use default here so ignore this
      }
      return result;
   }

   /**
    * Shared helper method for the implement object instantiation
    * @param implClass 
    * @return Instance of the class.
    */
   protected Object createImplObject( Class implClass )
         throws ConfigurationException
   {
      // Attempt to instantiate using Constructor(IConfiguration)
      Object o = createWithConfig( implClass );
      // If the class has the Constructor(IConfiguration) use it
      // Otherwise use the default constructor.
      if ( null != o ) return o;

      try
      {
         // Reached when createWithConfig returned null, which also covers a constructor that
         // threw; that constructor's exception is then lost and the no-argument constructor is
         // tried.
         return implClass.newInstance();
      } catch ( InstantiationException e )
      {
         String msg = "InstantiationException creating an instance of "
                  + implClass.getName();
         throw new ConfigurationException( msg, e );
      } catch ( IllegalAccessException e )
      {
         String msg = "IllegalAccessException creating an instance of "
                  + implClass.getName();
         throw new ConfigurationException( msg, e );
      }
   }

   /**
    * Attempts to instantiate a object from the implementation class by
    * calling a Constructor(IConfiguration). If the class does not have such
    * a constructor then the method returns &lt;code&gt;null&lt;/code&gt;.
    * Shared helper method for the implemented object instantiation
    * @param implClass
    * @return Instance of the class.
    */
   private Object createWithConfig( Class implClass )
   {
      // Every reflection failure leaves this null, so the caller cannot tell a missing constructor
      // from one that failed.
      Object ret = null;

      try
      {
         Class[] paramTypes =
            { IConfiguration.class };
         Constructor c = implClass.getConstructor( paramTypes );

         Object[] params =
            { configuration_ };
         ret = c.newInstance( params );
      } catch ( SecurityException e )
      {
         // something wrong, just return null
      } catch ( NoSuchMethodException e )
      {
         // If there is no Constructor(IConfiguration)
         // then use the default of Object a = <class>.newInstance();
      } catch ( IllegalArgumentException e )
      {
         // somwthing wrong just return null
      } catch ( InstantiationException e )
      {
         // somwthing wrong just return null
      } catch ( IllegalAccessException e )
      {
         // somwthing wrong just return null
      } catch ( InvocationTargetException e )
      {
         // somwthing wrong just return null
      }

      return ret;
   }

}
