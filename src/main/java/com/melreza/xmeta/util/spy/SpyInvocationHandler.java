package com.melreza.xmeta.util.spy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * An invocation handler which processes all calls on the provided instance.
 * If any method returns an object, the returned object is checked to see 
 * if it implements any interface from the packages listed in the
 * SpyUtility.packageNames configuration entry.  If so, the object is wrapped
 * with a spy interface that implements all interfaces of the object.
 * In the case where it does not find an interface in the package name
 * list, the object is returned unchanged.
 */
class SpyInvocationHandler implements InvocationHandler
{
  
  /**
   * The object
   */
  private Object implementor_;
  
  /**
   * The spy logger
   */
  private ISpyLogger spyLogger_;
  
  /**
   * The configuration settings
   */
  private SpyConfiguration spyConfig_ = SpyConfiguration.getGlobalSpyConfiguration();

  /**
   * Use default DefaultSpyLogger.
   *
   * @param implementor the implementor to delegate calls to
   */
  public SpyInvocationHandler( Object implementor )
  {
    this( implementor, new DefaultSpyLogger() );
  }	
  
  /**
   * Uses the given spy logger.
   *
   * @param implementor the implementor to delegate calls to
   * @param spyLogger the logger for the intercepted calls
   */
  public SpyInvocationHandler( Object implementor, ISpyLogger spyLogger )
  {
    implementor_ = implementor;
    spyLogger_ = spyLogger;
  }

  /**
   * Processes the method and any return value.  
   *
   * @param method	the method about to be called
   * @param args the args pass into the Spy object when invoking this method
   * @return	the returned object from the spy object if the object should be wrapped otherwise the unchanged object
   */
  public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable
  {
    // Initialize the elapsed time
    long startTime_ = 0L;
    long endTime_ = 0L;
    
    // Record the start time
    startTime_ = System.currentTimeMillis();
    
    // Begin is logged before the call, so it appears even if the call then throws.
    spyLogger_.begin( method, args );

    Object result = null;
    try
    {
      // Reflective invocation wraps exceptions thrown by the target; those are unwrapped below so
      // callers see the real exception.
      result = method.invoke( implementor_, args );
      Class[] interfacesToWrap = this.getInterfacesToWrap( result );
      if ( interfacesToWrap.length > 0 )
      {
        //wrap the result with a spy
        result = SpyFactory.createSpy( interfacesToWrap, result,spyLogger_ );
      }
    }
    catch ( InvocationTargetException e )
    {
      Throwable t = e.getCause();
      endTime_ = System.currentTimeMillis();
      
      // Elapsed time is in milliseconds, taken from currentTimeMillis.
      spyLogger_.caught( method, t, endTime_-startTime_ );
      throw t;
    }
    catch ( Throwable t )
    {
      endTime_ = System.currentTimeMillis();
      
      spyLogger_.caught( method, t, endTime_-startTime_ );
      // This also catches failures from wrapping the result, reported as if the method had thrown
      // them.
      throw t;
    }
    
    endTime_ = System.currentTimeMillis();
    
    spyLogger_.returns( method, result, endTime_-startTime_ );

    return result;
  }

  /**
   * Gets all interfaces of the result and returns them if any of them
   * belongs to a package from the configuration package names list.
   * 
   * @param result the result of this invocation
   * @return the array of interfaces to wrap
   */
  private Class[] getInterfacesToWrap( Object result )
  {
    Class EMPTY_ARRAY[] = new Class[0];
    if ( result == null )
    {
      return EMPTY_ARRAY;
    }
    
    boolean wrapInterfaces = false;
    
    // add all interfaces to a set
    Set allInterfaces = new HashSet();
    this.getAllInterfaces( result.getClass(), allInterfaces );  
    
    // determine if we need to wrap this implementation
    for ( Iterator it = allInterfaces.iterator(); it.hasNext(); )
    {
      Class clazz = (Class)it.next();
      if ( this.wrapClassWithProxy( clazz ))
      {
        // One matching interface is enough; the proxy then implements every collected interface,
        // not only the matching ones.
        wrapInterfaces = true;
      }
      
    }
    
    if ( !wrapInterfaces )
    {
      return EMPTY_ARRAY;
    }
    
    // The set gives no fixed order, so interface order in the proxy can differ between runs.
    return (Class[])allInterfaces.toArray(EMPTY_ARRAY);
  }
  
  /**
   * Determines if the class should be wrapped in a proxy.
   * 
   * @param anInterface the interface to check
   * @return boolean true if the class should be proxied otherwise false
   */
  private boolean wrapClassWithProxy( Class anInterface )
  {
    Collection packageNames = spyConfig_.getPackageNames();
    for ( Iterator it = packageNames.iterator(); it.hasNext(); )
    {
      String packageName = (String)it.next();
      // A substring test, so "com.ibm.xmeta" also matches "org.com.ibm.xmeta.x". Interfaces with
      // no Package object would throw here.
      if ( anInterface.getPackage().getName().indexOf(packageName) != -1 )
      {
        // found a match so return true now
        return true;
      }
    }
    return false;
  }
  
  /**
   * Adds all interfaces to the provided set. 
   * 
   * @param clazz the class being spied
   * @param allInterfaces the set of interfaces to add to
   */
  private void getAllInterfaces( Class clazz, Set allInterfaces )
  {
    if ( clazz == null )
    {
      // no interfaces to get so just return
      return;
    }
    Class[] interfaces = clazz.getInterfaces();
    for ( int i = 0; i < interfaces.length; i++ )
    {
      Class iface = interfaces[i];
      allInterfaces.add( iface );
    }
    // Recursion ends at Object, whose superclass is null.
    this.getAllInterfaces( clazz.getSuperclass(), allInterfaces );
  }
}
