/*
 * Adds java.rmi.Remote to the session listener operations for remote calls.
 */
package com.melreza.xmeta.shared.sessionlistener;

import java.rmi.Remote;

public interface IRemoteSessionListenerBusiness extends ISessionListenerBusiness, Remote
{
}
