package com.melreza.xmeta.util;

/**
 * Utility class that assists in getting OS specific information: 
 * e.g. script suffix 
 */
public class OsUtils
{
  /**
   * Defines the suffix for shell scripts  
   */
  public static final String SHELL_SCRIPT_SUFFIX = ".sh";
  /**
   * Defines the suffix for Batch Files  
   */
  public static final String BATCH_FILE_SUFFIX = ".bat";

  /**
   * Gets the OS name.
   */
  public static String getOSName()
  {
    return (System.getProperty("os.name"));
  }
  /**
   * Gets the script suffix for the native OS.
   */
  public static String getScriptSuffix()
  {
    // Any OS not reported as Windows gets the shell-script suffix.
    if (osIsWindows() == false)
      return SHELL_SCRIPT_SUFFIX;
    
    return BATCH_FILE_SUFFIX;
  }
  /**
   * Indicates whether or not the current OS is Windows (also assumed when
   * the OS name is unknown)
   */
  public static boolean osIsWindows()
  {
     // A missing os.name property counts as Windows; the match is case-insensitive on "WINDOWS"
     // anywhere in the name.
     return getOSName() == null || getOSName().toUpperCase().indexOf("WINDOWS") != -1;
  }
  
  
}
