/*
 * Per-broker OJB object cache that drops every cached object after each commit, so a later
 * transaction on the same broker reads fresh data. An empty beforeClose replaces the inherited
 * close handling.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.cache;

import java.util.Properties;

import org.apache.ojb.broker.PBStateEvent;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.cache.ObjectCachePerBrokerImpl;

public class OjbPerBrokerJ2EEObjectCache extends
      ObjectCachePerBrokerImpl
{

   /**
    * Constructor OjbPerBrokerJ2EEObjectCache.
    * @param broker persistence broker
    * @param prop properties
    */
   public OjbPerBrokerJ2EEObjectCache(
         PersistenceBroker broker, Properties prop)
   {
      super(broker, prop);
   }

   /**
    * @see org.apache.ojb.broker.BrokerEventListener#afterCommit(PBStateEvent)
    */
   public void afterCommit(PBStateEvent event)
   {
      // Clears all entries whatever the event holds.
      clear();
   }

   /**
    * @see org.apache.ojb.broker.BrokerEventListener#beforeClose(PBStateEvent)
    */
   public void beforeClose(PBStateEvent event) {
   }


}
