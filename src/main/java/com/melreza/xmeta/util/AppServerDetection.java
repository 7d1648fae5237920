package com.melreza.xmeta.util;

/**
 * This class contains code to detect the Application Server the current
 * JVM is running within.
 * <br>
 * If the system property <code>com.melreza.AppServer</code> is specified
 * then its value is used to determine the Application Server.  If
 * the system property is not specified then the Apllication Server is
 * detected using the class available in the environement classpath.
 * <br>
 * To detect an Application Server by the class a list of classes are
 * used, one per Application Server (the Unknown Application Server does
 * not have a class).  If a class can be found then that Application Server
 * is considered the current active application server.
 * <br>
 * The Application Server detection logic confirms the Application Server
 * name specified is valid.  If it is valid then detection logic does not
 * look further.  If the Application Server name is invalid, then the
 * Unknown Application Server is used.
 * <br>
 * NOTE: Weblogic Customizations
 *  To view server name, type java weblogic.Version
 *  To view static classpath, type java weblogic.utils.Help classpath > weblogic.classpath (this is a long file)
 */
public final class AppServerDetection
{
  /** Unknown Application Server */
  public static final int UNKNOWN = 0;
  /** Websphere Applicaiton Server */
  public static final int WEBSPHERE = 1;
  /** JBoss Applicaiton Server */
  public static final int JBOSS = 2;
  /** Weblogic Applicaiton Server */
  public static final int WEBLOGIC = 3;
  
  /**
   * Indexed by the server constants above, so its order must match them and APPSERVER_NAME;
   * UNKNOWN and WEBLOGIC have no detection class, so WEBLOGIC is reached only through the system
   * property.
   */
  private static final String [] DETECTION_CLASSES = 
  {
    "",
    "com.ibm.websphere.runtime.ServerName",
    "org.jboss.Version",
    ""
  };
  
  /**
   * Indexed by the server constants; the system property value must equal one of these lowercase
   * names exactly.
   */
  private static final String [] APPSERVER_NAME = 
  {
    "unknown",
    "websphere",
    "jboss",
    "weblogic"
  };  
  
  /**
   * -1 means not yet determined; getAppServer caches its result here until resetAppServer is
   * called. It is not synchronized, so concurrent first calls may each run detection.
   */
  private static int currAppServer = -1;
  
  /**
   * Private constructor to enforce this to be a utility class.
   */
  private AppServerDetection()
  {
  }
  
  /**
   * Find the active Application Server.  If the Application Server has 
   * been determined then it will return that value.  If the Application 
   * has not been determined, then it will use the environment classpath
   * to determine which Application Server is most likely.
   * 
   * @return an integer representation of the active Application Server
   */
  public static int getAppServer()
  {
    if (currAppServer < 0)
    {
      // Set before lookup so an unmatched property value leaves UNKNOWN rather than falling back
      // to classpath detection.
      currAppServer = UNKNOWN;
      
      // check for an AppServer system property to use
      String asName = System.getProperty("com.melreza.AppServer");
      // An empty property is treated like an absent one and triggers classpath detection.
      if (asName!= null && asName.length() > 0)
      {
        for (int idx = 0; idx < APPSERVER_NAME.length; idx++)
        {
          if (APPSERVER_NAME[idx].equals(asName))
          {
            currAppServer = idx;
            break; // for idx
          }
        }
      }
      else
      {
        determineAppServer();
      }
    }
    return currAppServer;
  }
  
  /**
   * Determine the name of the current active Application Server.
   * 
   * @return String - current active application server name
   */
  public static String getAppServerName()
  {
    return APPSERVER_NAME[getAppServer()];
  }
  
  /**
   * Forces the AppServer property to be reset and the next call to 
   * getAppServer will force a new evaluation of the Application Server
   * contained in the current environment.
   */
  public static void resetAppServer()
  {
    currAppServer = -1;
  }
  
  /**
   * Determine the Application Server type based on the current
   * classpath. 
   * <p>
   * The logic checks for a set of classes to figure out if any of the
   * specific Application Servers are running.  The order of the processing
   * is determined by the order of the classes in the DETECTION_CLASSES
   * variable.
   */
  private static void determineAppServer()
  {
    // Starts at 1 to skip the UNKNOWN slot; the first class found wins, so an earlier entry takes
    // priority over later ones.
    for (int idx = 1; idx < DETECTION_CLASSES.length; idx++)
    {
      try
      {
        // An empty entry makes Class.forName throw, which the catch below swallows, so such a slot
        // never matches.
        Class clazz = Class.forName(DETECTION_CLASSES[idx]);
        if (clazz != null)
        {
          currAppServer = idx;
          break; // for idx
        }
      }
      catch(Exception ex)
      {
        // ignore class not found exceptions
      }
    }
  }
}
