/*
 * Holds a static, unbounded first-in first-out queue of session ids, guarded by the list's own
 * monitor. Producers add ids with addTerminatedSessionId, and a consumer blocks in
 * getTerminatedSessionId until one is available. The largest queue size seen is tracked, and a
 * warning is logged each time it passes a threshold that then rises.
 */
package com.melreza.xmeta.client.sessionlistener.impl;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class TerminatedSessionsList
{
   private static Logger logger_ = Logger.getLogger(TerminatedSessionsList.class);
   private static final List theList_ = new LinkedList();
  
   private static int highWaterMark_ = 0;
   /**
    * The threshold starts at 20 and grows by 20 per warning, so a size of 21 warns and moves it to
    * 40, and the next warning comes at 41.
    */
   private static int highWaterMarkWarnLevel_ = 20;
   
   public static void addTerminatedSessionId(String sessionId)
   {
      int theListSize = 0;
      
      synchronized (theList_)
      {
         theList_.add(sessionId);
         // Wakes every thread blocked in getTerminatedSessionId.
         theList_.notifyAll();
         // Read inside the lock so the size includes the id just added.
         theListSize = theList_.size();
      }
      if (theListSize > highWaterMark_) {
         highWaterMark_ = theListSize;
         logger_.debug("Terminated sesion list high water mark: " + highWaterMark_);
      }
      if (highWaterMark_ > highWaterMarkWarnLevel_) {
         logger_.warn("Terminated session list size (" + highWaterMark_ + ")" + "exceeds warning level (" + highWaterMarkWarnLevel_ + ")");
         highWaterMarkWarnLevel_ += 20;
      }
   }
   
   // Blocks until a terminated session id is available, then removes and returns it
   public static String getTerminatedSessionId() 
   {
   
      synchronized (theList_)
      {
         while (true)
         {
            if (theList_.size() == 0)
            {
               try
               {
                  theList_.wait();
               } catch (InterruptedException e)
               {
                  // The interrupt is logged and swallowed, so the loop keeps waiting and an
                  // interrupt cannot end this call.
                  logger_.debug("Thread was interrupted while waiting for session id", e);
               }
            }
            // Checked again after waking, because the list can still be empty, for example after
            // an interrupt.
            if (theList_.size() > 0)
            {
               // Removes the oldest id first.
               return (String)theList_.remove(0);
            }
            logger_.debug("List was empty after wait() - going back to wait state");
         }
      }
   }

   /**
    * Private, so the class is used only through its static methods.
    */
   private TerminatedSessionsList() {}
}
