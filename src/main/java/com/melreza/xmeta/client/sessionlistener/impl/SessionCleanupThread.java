/*
 * Runs one shared daemon worker that takes terminated session ids from TerminatedSessionsList,
 * asks the client to clean up each one, and then tells the registered listeners. getCleanupThread
 * creates and starts the worker on its first call; later calls return the same instance and ignore
 * their client argument. A failure for one session is logged, and the loop moves on to the next
 * id.
 */
package com.melreza.xmeta.client.sessionlistener.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;

public class SessionCleanupThread
    implements Runnable
{
   private Logger logger_ = Logger.getLogger(SessionCleanupThread.class);
   
   private static Object syncObject = new Object();
   private static SessionCleanupThread cleanupThread_;
   private DefaultSessionListenerClient client_;
   private Thread thread_;
   private Collection listeners_ = new LinkedList();
   
   public static SessionCleanupThread getCleanupThread(DefaultSessionListenerClient client)
   {
      // Holding the class-wide lock means that concurrent first calls create and start only one
      // worker.
      synchronized(syncObject) {
         if (cleanupThread_ == null) {
            cleanupThread_ = new SessionCleanupThread(client);
            cleanupThread_.start();
         }
      }
      return cleanupThread_;
   }
   private SessionCleanupThread(DefaultSessionListenerClient client) {
      client_ = client;
      thread_ = new Thread(this);
      // A daemon thread, so this endless loop does not keep the JVM from exiting.
      thread_.setDaemon(true);
   }
   private void start() {
      thread_.start();
   }
   
   public void addListener(ISessionCleanupThreadListener listener) 
   {
      listeners_.add(listener);
   }
   
   public void run()
   {
      // Blocks on the terminated sessions list and cleans up each session as it arrives
      while (true) {
         String sessionId = TerminatedSessionsList.getTerminatedSessionId();
         try {
            // If cleanup throws, notifyTerminated is skipped, so listeners hear only of sessions
            // whose cleanup returned normally.
            client_.internalSessionTerminated(sessionId);
            notifyTerminated(sessionId);
         } catch (ServiceException e) {
            logger_.error("Encountered service exception while trying to cleanup session " + sessionId, e);
         } catch (InvalidUsageException e) {
            logger_.error("Encountered usage exception while trying to cleanup session " + sessionId, e);
         } catch (Throwable t) {
            logger_.error("Encountered unexpected exception while trying to cleanup session " + sessionId, t);
         }
      }
         
   }
   /**
    * Listeners are called in the order they were added; one that throws stops the rest for that
    * session.
    */
   private void notifyTerminated(String sessionId)
   {
      Iterator it = listeners_.iterator();
      while (it.hasNext()) {
         ISessionCleanupThreadListener listener = (ISessionCleanupThreadListener)it.next();
         listener.afterTerminated(sessionId);
      }
      
   }
}
