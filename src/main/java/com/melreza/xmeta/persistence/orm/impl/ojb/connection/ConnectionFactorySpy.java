/*
 * Wraps an OJB ConnectionFactory that a subclass creates on first use. For each connection handed
 * out, it records an Exception whose stack trace shows where the lookup happened. A daemon
 * watchdog moves these records through three maps every ten seconds; a connection still unreleased
 * when it leaves the third map is logged with that stack and marked abandoned. Releasing a
 * connection removes it from all maps and warns if it had been marked abandoned. All map access
 * locks on returnedConnections1_.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb.connection;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.accesslayer.ConnectionFactory;
import org.apache.ojb.broker.accesslayer.LookupException;
import org.apache.ojb.broker.metadata.JdbcConnectionDescriptor;

public abstract class ConnectionFactorySpy implements ConnectionFactory
{
   private Logger logger_ = Logger.getLogger(ConnectionFactorySpy.class);

   private ConnectionFactory implementor_;
   /**
    * These three maps are age buckets: map 1 holds connections taken since the last watchdog pass,
    * map 2 those one pass older, and map 3 those two passes older.
    */
   private HashMap returnedConnections1_ = new HashMap();
   private HashMap returnedConnections2_ = new HashMap();
   private HashMap returnedConnections3_ = new HashMap();
   /**
    * Holds connections the watchdog has reported, so a late release can be logged.
    */
   private HashSet abandonedConnections_ = new HashSet();

   protected abstract ConnectionFactory createConnectionFactory();

   public ConnectionFactorySpy()
   {
      // start watchdog thread.
      Thread t = new WatchdogThread(this, this);
      // Each instance starts its own watchdog, which loops forever; as a daemon it does not keep
      // the JVM alive.
      t.setDaemon(true);
      t.start();
   }

   /**
    * @see org.apache.ojb.broker.accesslayer.ConnectionFactory#lookupConnection(
    *      JdbcConnectionDescriptor)
    */
   public Connection lookupConnection(JdbcConnectionDescriptor jcd)
         throws LookupException
   {
      Connection ret = getImplementor().lookupConnection(jcd);
      logger_.debug("lookupConnection: " + ret);
      synchronized (returnedConnections1_)
      {
         // The Exception is never thrown; it only captures the lookup's stack. If the delegate's
         // lookup throws, nothing is recorded.
         returnedConnections1_.put(ret, new Exception("Connection taken"));
      }
      return ret;
   }

   /**
    * @see org.apache.ojb.broker.accesslayer.ConnectionFactory#releaseConnection(
    *      JdbcConnectionDescriptor , Connection)
    */
   public void releaseConnection(JdbcConnectionDescriptor jcd, Connection con)
   {
      logger_.debug("releaseConnection: " + con);
      synchronized (returnedConnections1_)
      {
         // Depending on its age, the connection may sit in any one bucket, so it is removed from
         // all three.
         returnedConnections1_.remove(con);
         returnedConnections2_.remove(con);
         returnedConnections3_.remove(con);

         if (abandonedConnections_.contains(con))
         {
            Exception e = new Exception("Released eventually");
            logger_.warn("Previously abandoned connection released", e);

            abandonedConnections_.remove(con);
         }
      }

      // The delegate is called after the bookkeeping, outside the lock.
      getImplementor().releaseConnection(jcd, con);
   }

   /**
    * @see org.apache.ojb.broker.accesslayer.ConnectionFactory#releaseAllResources()
    */
   public void releaseAllResources()
   {
      logger_.debug("releaseAllResources");

      synchronized (returnedConnections1_)
      {
         // abandonedConnections_ is left as it is, so a later release of an abandoned connection
         // still warns.
         returnedConnections1_.clear();
         returnedConnections2_.clear();
         returnedConnections3_.clear();
      }
      getImplementor().releaseAllResources();
   }

   /**
    * Calls the subclass hook on the first call and returns the same delegate after that.
    */
   protected ConnectionFactory getImplementor()
   {
      if (null == implementor_)
         implementor_ = createConnectionFactory();
      return implementor_;
   }


	/**
	 * Periodically reports connections that have been held over several
	 * watchdog intervals without being released.
	 */
	private static class WatchdogThread extends Thread
	{
		private int sleepTime;
		private final ConnectionFactorySpy owner;

		private ConnectionFactorySpy factory_;

		/**
		 * Constructor WatchdogThread.
		 */
		public WatchdogThread(ConnectionFactorySpy owner,
				ConnectionFactorySpy factory)
		{
			super();
			this.owner = owner;
			// Sets ten seconds per pass. A connection is reported on the third pass after its
			// lookup, so after it has been held for 20 to 30 seconds.
			sleepTime = 10000;
			factory_ = factory;
		}

		/**
		 * @see java.lang.Thread#run()
		 */
		public void run()
		{
			for (;;)
			{
				try
				{
					sleep(sleepTime);
				} catch (InterruptedException e)
				{
					// An interrupt is printed and the pass runs anyway, so an interrupt does not
					// stop the thread.
					e.printStackTrace();
				}

				owner.logger_.debug("ConnectionFactorySpy watchdog running");

				// Locks the same monitor as lookup and release, so a rotation never interleaves
				// with bookkeeping.
				synchronized (owner.returnedConnections1_)
				{
					Collection c = owner.returnedConnections3_.entrySet();
					Iterator it = c.iterator();
					while (it.hasNext())
					{
						Object o = it.next();
						if (o instanceof Map.Entry)
						{
							Map.Entry entry = (Map.Entry) o;
							Exception e = (Exception) entry.getValue();
							Connection con = (Connection) entry.getKey();
							owner.logger_.error("Connection (" + con
									+ ")not released - acquired at: ", e);
							owner.abandonedConnections_.add(con);
						}
					}
					// Order matters: map 3 is emptied only after its entries are reported, then
					// map 2 shifts into 3, and map 1 into 2.
					owner.returnedConnections3_.clear();
					owner.returnedConnections3_.putAll(owner.returnedConnections2_);
					owner.returnedConnections2_.clear();
					owner.returnedConnections2_.putAll(owner.returnedConnections1_);
					owner.returnedConnections1_.clear();
				}
			}
		}
	}







}
