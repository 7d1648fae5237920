package com.melreza.xmeta.client.repository.query.impl;

import com.melreza.xmeta.exception.usage.InvalidParameterException;

/**
 * Verifies viability of query strings
 * 
 */
public class ClientQueryVerifier
{
  /**
   * Verifies viablilty of supplied query
   * 
   * @param query
   * @throws InvalidParameterException if invalid.
   */
  public static void checkQueryString(String query) throws InvalidParameterException
  {
    // The checks are plain, case-sensitive substring tests. "SELECT x FROM y" fails, and so does a
    // query that begins with "select" but has nothing after it.
    if (query == null)
      throw new InvalidParameterException("query must not be null");
    if (query.length() == 0)
      throw new InvalidParameterException("query must not be empty");
    if (query.indexOf("select ") == -1)
      throw new InvalidParameterException("query must contain a select clause");
    // The leading and trailing spaces are required, so "from" at the very start or end of the
    // string does not count.
    if (query.indexOf(" from ") == -1)
      throw new InvalidParameterException("query must contain a from clause");
  }
}
