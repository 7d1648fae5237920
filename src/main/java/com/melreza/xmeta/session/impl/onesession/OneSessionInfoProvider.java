package com.melreza.xmeta.session.impl.onesession;

import com.melreza.xmeta.session.ISessionInfo;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.SessionException;
import com.melreza.xmeta.session.impl.BasicSessionInfo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Provider for a single fixed session: current and "all" sessions both report the same id and
 * user, "1" and "xmeta" unless the constructor overrides them.
 */
public class OneSessionInfoProvider implements ISessionInfoProvider
{
  /**
   * The session ID for the current session for the user.
   */
  private String sessionId_ = "1";
  /**
   * The user ID for the current user
   */
  private String userId_ = "xmeta";
  /**
   * Default constructor
   */
  public OneSessionInfoProvider()
  {
  }
  /**
   * OneSessionInfoProvider constructor.
   *
   * @param sessionId - the session id
   * @param userId - the user id
   */
  public OneSessionInfoProvider(String sessionId, String userId)
  {
    sessionId_ = sessionId;
    userId_ = userId;
  }
  /**
   * Gets the session information for the current user.
   *
   * @return ISessionInfo - the session object
   */
  public ISessionInfo getCurrentSessionInfo() throws SessionException
  {
    // A new holder is built on each call, so callers never share an instance.
    return new BasicSessionInfo(sessionId_,  userId_);
  }

  /**
   * Gets all session information for the multiple users.
   *
   * @return Collection of ISessionInfo 
   */
  public Collection getAllSessionInfos() throws SessionException
  {
    // Always exactly one element, matching the single session this provider knows about.
    Collection allSessionInfos = new ArrayList(1);
    allSessionInfos.add(new BasicSessionInfo(sessionId_,  userId_));
    return allSessionInfos;
  }
}
