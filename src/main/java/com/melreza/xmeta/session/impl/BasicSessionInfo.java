package com.melreza.xmeta.session.impl;

import com.melreza.xmeta.session.ISessionInfo;

/**
 * Immutable holder of a session id and user id; either value may be null, since the constructor
 * stores what it is given without checks.
 */
public class BasicSessionInfo implements ISessionInfo
{
  /**
   * SessionID
   */
  private String sessionID_ =  null;
  /**
   * The user account ID the sessionID is connected to.
   */
  private String userID_ = null;
  /**
   * Constructor 
   */
  public BasicSessionInfo(String sessionID, String userID)
  {
    sessionID_ = sessionID;
    userID_ = userID;
  }
  
  /**
   * Gets the session id.
   *
   * @return String - the session id.
   */
  public String getSessionId(){
    return sessionID_;
  }
  
  /**
   * Gets the user id.
   * 
   * @return String - user id
   */
  public String getUserId()
  {
    return userID_;
  }
}
