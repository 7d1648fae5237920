package com.melreza.xmeta.util.spy;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * An implementation of the ISpyLogger interface
 */
public class DefaultSpyLogger implements ISpyLogger
{

  /**
   * The logger for this class
   */
  private final Logger logger_ = Logger.getLogger( DefaultSpyLogger.class );

  /* (non-Javadoc)
   * @see com.melreza.xmeta.util.spy.ISpyLogger#begin(java.lang.reflect.Method, java.lang.Object[])
   */
  public void begin( Method method, Object[] args )
  {

    // Calls to methods declared by Object are skipped entirely, so no start line is logged for
    // them.
    if ( this.ignoreMethod(method)) return;

    // Log the starting of the interception
    logger_.info( "start: " + this.getQualifiedMethodName( method ));

    // If arguments are provided, log them
    if ( args != null )
    {
      // A null args array means the intercepted method takes no parameters, so only the start line
      // is logged.
      for ( int i = 0; i < args.length; i++ )
      {
        logger_.info( "\targs[" + i + "]" + " = " + args[i] );
      }
    }
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.util.spy.ISpyLogger#caught(java.lang.reflect.Method, java.lang.Throwable, long)
   */
  public void caught( Method method, Throwable t, long elapsedTime )
  {
    // The same filter applies here, so exceptions thrown from Object methods are never logged.
    if ( this.ignoreMethod(method)) return;
    // Log the exception that was thrown
    logger_.error("method: " + this.getQualifiedMethodName( method ) + " threw exception: " + t
        + "\n Elapsed time: " + elapsedTime );
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.util.spy.ISpyLogger#returns(java.lang.reflect.Method, java.lang.Object, long)
   */
  public void returns( Method method, Object result, long elapsedTime )
  {
    if ( this.ignoreMethod(method)) return;
    // Void methods always yield a null result, so this prints "(void)" instead of "null".
    if ( method.getReturnType() == void.class )
    {
        logger_.info("method: " + this.getQualifiedMethodName( method ) + " returns (void)"
            + "\n Elapsed time: " + elapsedTime );
    }
    else
    {
        logger_.info("method: " + this.getQualifiedMethodName( method ) + " returns: " + result
            + "\n Elapsed time: " + elapsedTime );
    }
  }

  /**
   * Constructs the qualified method name in the form
   * <classname>.<method name>. Example: "java.util.Calendar.getTime"
   * @param method The method to get the qualified name of
   * @return the full method name
   */
  private String getQualifiedMethodName( Method method ) {
    return method.getDeclaringClass().getName() + "." + method.getName();
  }

  /**
   * Ignore logging for methods declared by <b>Object</b>, such as <b>Object.equals, Object.hashCode, Object.toString</b>.
   * @param method the method to apply this check
   * @return true if we should ignore logging for the given method
   */
  private boolean ignoreMethod(Method method) {
    if ( method.getDeclaringClass().equals(Object.class)) return true;
    return false;
  }
}
