package com.melreza.xmeta.session;

/**
 * Read-only view of one session: the session id paired with the user id it belongs to.
 */
public interface ISessionInfo
{
  /**
   * Gets the session id.
   *
   * @return String - the session id.
   */
  String getSessionId();
  /**
   * Gets the user id.
   *
   * @return String - user id
   */
  String getUserId();
}
