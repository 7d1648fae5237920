package com.melreza.xmeta.util.spy;

import java.lang.reflect.Method;

/**
 * Format the interception method in order to process each
 * interception on a method basis.
 */
public interface ISpyLogger
{

  /**
   * Processes the interception when the intercepted method
   * has not necessarily returned yet. In particular,
   * the followings are not available at this time:
   * <ul>
   * <li>What the method returns</li>
   * <li>The elapsed time for the method call to return</li>
   * </ul>
   *
   * @param method the interception method called on the object
   * @param args arguments provided for the starting of the interception of an object
   */
  public void begin( Method method, Object[] args );

  /**
   * Processes the interception when an exception is thrown by the intercepted method.
   *
   * @param method the interception method called on the object
   * @param t	an exception thrown by the interception method called
   * @param elapsedTime the elapsed time for the method call to throw the exception
   */
  public void caught( Method method, Throwable t, long elapsedTime );

  /**
   * Processes the interception when the intercepted method
   * returns.
   *
   * @param method the interception method called on the object
   * @param result the value returned by the interception method called; this is null if the method is declared to return void.
   * @param elapsedTime the elapsed time for the method call to return
   */
  public void returns( Method method, Object result, long elapsedTime );

}
