package com.melreza.xmeta.session;

import java.util.Collection;

/**
 * Source of session information; implementations decide how many sessions exist and who the
 * current user is.
 */
public interface ISessionInfoProvider
{
  /**
   * Gets the session information for the current user. 
   *
   * @return ISessionInfo - the session object and userid
   */
  ISessionInfo getCurrentSessionInfo() throws SessionException;
  
  /**
   * Gets all session information for the multiple users.
   *
   * @return Collection of ISessionInfo 
   */
  Collection getAllSessionInfos() throws SessionException ;
}
