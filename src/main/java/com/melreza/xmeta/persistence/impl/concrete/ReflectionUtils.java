package com.melreza.xmeta.persistence.impl.concrete;

import com.melreza.xmeta.persistence.impl.ObjectTransformerException;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Abstraction of Reflection calls used to set, get
 * and add Melreza Persistence features from and
 * to a java.lang.Object which contains values for 
 * the attributes and collections of entities in a
 * org.eclipse.emf.ecore.EObject.
 **/
public class ReflectionUtils {
  
    private static Logger logger_ = Logger.getLogger(ReflectionUtils.class);
    
    /**
     * Set the value in the java object for the <code>javaAttrName</code>
     *  with the <code>javaAttributeValue</code>.
     * @param javaObject
     * @param javaAttrName
     * @param javaAttributeValue 
     * @throws ObjectTransformerException
     */
    public static void setJavaAttribute(Object javaObject, String javaAttrName, Object javaAttributeValue)
    throws ObjectTransformerException {
      // Public fields only: getField finds public fields declared on the class or inherited, so
      // non-public fields end in NoSuchFieldException, wrapped below.
      Class persistentEntityClass ;
      
        /**
         * Dates are stored as milliseconds since the epoch.
         */
        if ( javaAttributeValue instanceof java.util.Date ) {
            java.util.Date dateval = (java.util.Date)javaAttributeValue;
            Long longDate = new Long(dateval.getTime());
            
            javaAttributeValue = longDate;
        }
      
      // A null javaObject throws NullPointerException here, unwrapped, rather than
      // ObjectTransformerException.
      persistentEntityClass = javaObject.getClass();
      try {
          java.lang.reflect.Field aField;
          aField = persistentEntityClass.getField(javaAttrName);
          // A null value into a primitive field, or a value of the wrong type, throws
          // IllegalArgumentException, reported below with the value.
          aField.set(javaObject, javaAttributeValue);
          
          // The guard keeps the string concatenation off the path when debug logging is off.
          if ( logger_.isDebugEnabled() ) {
              logger_.debug("Set java field "
                      + javaAttrName
                      + " to value "
                      + javaAttributeValue
                      + " for persistent class "
                      + persistentEntityClass.getName());
          }
        } catch (SecurityException e) {
          // Every reflection failure is rethrown as ObjectTransformerException with field, value
          // and class, so callers handle a single checked type.
          throw new ObjectTransformerException("SecurityException trying to set attribute " 
                  + javaAttrName + " to value "+javaAttributeValue+
                  " for persistent class " + persistentEntityClass.getName(), e);
        } catch (NoSuchFieldException e) {
          throw new ObjectTransformerException("NoSuchFieldException trying to set attribute "
                  + javaAttrName + " to value "+javaAttributeValue+
                  " for persistent class " + persistentEntityClass.getName(), e);
        }catch (IllegalArgumentException e) {
          throw new ObjectTransformerException("IllegalArgumentException trying to set attribute "
                  + javaAttrName + " to value "+javaAttributeValue+
                  " for persistent class " + persistentEntityClass.getName(), e);
        }catch (IllegalAccessException e) {
          throw new ObjectTransformerException("IllegalAccessException trying to set attribute "
                  + javaAttrName + " to value "+javaAttributeValue+
                  " for persistent class " + persistentEntityClass.getName()  , e);
        }

    }
    
    /**
     * Get the value from the java object for the <code>javaAttrName</code>.
     * @param javaObject
     * @param javaAttrName
     * @return value
     * @throws ObjectTransformerException
     */
    public static Object getJavaAttribute(Object javaObject, String javaAttrName)
    throws ObjectTransformerException {
      Class persistentEntityClass ;

      // Same lookup rule as setJavaAttribute: only public fields, searched on the runtime class of
      // javaObject.
      persistentEntityClass = javaObject.getClass();
      
      try {
          java.lang.reflect.Field aField;
          aField = persistentEntityClass.getField(javaAttrName);
          // Primitive fields come back boxed; a Date stored by setJavaAttribute comes back as its
          // Long, not as a Date.
          Object javaAttributeValue = aField.get(javaObject);
          
          if ( logger_.isDebugEnabled() ) {
              logger_.debug("Get java field "
                      + javaAttrName
                      + " for persistent class "
                      + persistentEntityClass.getName()
                      + " returns value: "
                      + javaAttributeValue);
          }
          return javaAttributeValue;
        } catch (SecurityException e) {
          throw new ObjectTransformerException("SecurityException trying to get attribute " 
                  + javaAttrName + 
                  " for persistent class " + persistentEntityClass.getName(), e);
        } catch (NoSuchFieldException e) {
          throw new ObjectTransformerException("NoSuchFieldException trying to get attribute "
                  + javaAttrName + 
                  " for persistent class " + persistentEntityClass.getName(), e);
        }catch (IllegalArgumentException e) {
          throw new ObjectTransformerException("IllegalArgumentException trying to get attribute "
                  + javaAttrName + 
                  " for persistent class " + persistentEntityClass.getName(), e);
        }catch (IllegalAccessException e) {
          throw new ObjectTransformerException("IllegalAccessException trying to get attribute "
                  + javaAttrName + 
                  " for persistent class " + persistentEntityClass.getName(), e) ;
        }
    }
    
    /**
     * Add a value to the java collection stored in the Object for
     * <code>javaAttrName</code>.
     * 
     * @param javaObject Java object containing the Collection
     * @param javaAttrName field name for the collection to set
     * @param javaAttributeValue value to add to the collection
     * @throws ObjectTransformerException
     * 
     * 
     * @see {@link java.lang.reflect.Field}
     */
    public static void addValueToJavaAttributeList(Object javaObject, 
            String javaAttrName, Object javaAttributeValue) throws ObjectTransformerException {
      
        // The collection is created on first use, so callers need not initialise the field before
        // adding.
        Class persistentEntityClass = javaObject.getClass();
        java.util.Collection aCollection;
        try {
            java.lang.reflect.Field aField;
            aField = persistentEntityClass.getField(javaAttrName);
            Object  topLevel = aField.get(javaObject);
            if ( topLevel == null ) {
                // Only a field still null gets a new ArrayList; the field's declared type must
                // accept an ArrayList, else set throws IllegalArgumentException.
                topLevel = new ArrayList();
                aField.set(javaObject,topLevel);
            }
            // A non-null field that is not a Collection fails with ObjectTransformerException
            // before anything is added.
            if ( !(topLevel instanceof java.util.Collection )) {
                throw new ObjectTransformerException(" The reference list "
                    + javaAttrName
                    + " is not a Collection!"
                    + " for persistent class " + persistentEntityClass.getName()) ;
            }
            aCollection = (java.util.Collection) topLevel;
            // No duplicate check here; whether a repeated value is kept depends on the collection
            // already in the field (an ArrayList keeps it).
            aCollection.add(javaAttributeValue);
            if ( logger_.isDebugEnabled() ) {
                logger_.debug("Add value "
                         + javaAttributeValue
                         + " to java collection "
                         + javaAttrName
                         + " for persistent class "
                         + persistentEntityClass.getName());
            }
        } catch (SecurityException e) {
          throw new ObjectTransformerException("SecurityException trying to set reference list " 
                  + javaAttrName + " to include value "+javaAttributeValue+
                  " for persistent class " + persistentEntityClass.getName(), e);
        } catch (NoSuchFieldException e) {
          throw new ObjectTransformerException("NoSuchFieldException trying to set reference list "
                  + javaAttrName + " to include value "+javaAttributeValue+
                  " for persistent class " + persistentEntityClass.getName(), e);
        }catch (IllegalArgumentException e) {
          throw new ObjectTransformerException("IllegalArgumentException trying to set reference list "
                  + javaAttrName + " to include value "+javaAttributeValue+
                  " for persistent class " + persistentEntityClass.getName(), e);
        }catch (IllegalAccessException e) {
          throw new ObjectTransformerException("IllegalAccessException trying to set reference list "
                  + javaAttrName + " to include value "+javaAttributeValue+
                  " for persistent class " + persistentEntityClass.getName() , e);
        }
    }
    
    /**
     * Try to instantiate a class given its name.
     * This Tries to instantiate the named class.
     * @param possibleClassName Class name
     * @return instance of the className if successful, null otherwise.
     */
    public static Object tryToInstantiate(String possibleClassName) {
        // Returns null rather than throwing when the name cannot be loaded, so callers must test
        // for null.
        Class persistentEntityClass = getClassForName(possibleClassName);
        if ( persistentEntityClass == null ) {
            return null;
        }
         Object ret = null;
          try {
            // Needs an accessible no-argument constructor; failures are logged at debug only and
            // give null. Exceptions thrown by the constructor itself are not caught here.
            ret = persistentEntityClass.newInstance();
        } catch (InstantiationException e) {
            if ( logger_.isDebugEnabled() ) {
                logger_.debug("Failed to instantiate class " + possibleClassName, e);
            }
        } catch (IllegalAccessException e) {
            if ( logger_.isDebugEnabled() ) {
                logger_.debug("Failed to instantiate class " + possibleClassName, e);
            }
        }
        return ret ;
        
    }
    
    /**
     * Returns a Class object for the class name passed in to this call.
     * 
     * @param possibleClassName name of the class to try and load.
     * 
     * @return {@link Class} object for the className, null if ClassNotFoundException
     * occurs.
     */
    public static Class getClassForName(String possibleClassName) {
        Class persistentEntityClass=null;
            try {
                // Loads with the caller's class loader and initialises the class, so static
                // initialisers run here.
                persistentEntityClass = Class.forName(possibleClassName);
                if ( logger_.isDebugEnabled() ) {
                    logger_.debug("Successfully instantiated class " + possibleClassName);
                }
            } catch (ClassNotFoundException e) {
                // Only ClassNotFoundException is turned into null; other linkage errors pass
                // through to the caller.
                if ( logger_.isDebugEnabled() ) {
                    logger_.debug("Failed to instantiate class " + possibleClassName);
                }
            }
            return persistentEntityClass ;
        
    }

    

}
