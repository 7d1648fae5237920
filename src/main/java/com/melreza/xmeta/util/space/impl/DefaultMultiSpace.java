package com.melreza.xmeta.util.space.impl;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.space.AbstractMultiSpaceEntry;
import com.melreza.xmeta.util.space.IMultiSpace;
import com.melreza.xmeta.util.space.MultiSpaceException;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import net.jini.core.entry.Entry;
import net.jini.core.entry.UnusableEntryException;
import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.lease.Lease;
import net.jini.core.lookup.ServiceItem;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.discovery.LookupDiscovery;
import net.jini.lookup.ServiceDiscoveryManager;
import net.jini.lookup.entry.Name;
import net.jini.space.JavaSpace;

/**
 *
 * This is an implementation of the {@link IMultiSpace MultiSpace}
 * framework that handles routing JavaSpace entries to various backend spaces.
 *
 * Services are located through a <code>ServiceDiscoveryManager</code>
 * built on a <code>LookupDiscovery</code> instance.
 *
 */
public class DefaultMultiSpace implements IMultiSpace {

    /**
     * The maximum amount of time to wait for discovery of a service in the
     * startup of the MultiSpace.
     */
    private static final int MAX_WAIT = 30 * 1000;

    /** Configuration store. */
    private String primarySpaceName_ = null;
    private String primarySpaceLookupGroup_ = null;
    private JavaSpace primarySpace_ = null;
    /**
     * Maps each secondary space name to its lookup group; it is filled before any lookup happens.
     */
    private HashMap secondarySpaceNameToLookupGroup_ = null;
    /** Maps the sub space name to the secondary space name. */
    private HashMap subSpaceToSecondarySpaceName_ = null;
    /** Maps the sub space name to the secondary space. */
    private HashMap subSpaceToSecondarySpace_ = null;
    private String transactionManagerName_ = null;
    private String transactionManagerLookupGroup_ = null;

    /** Distributed support. */
    private TransactionManager transactionManager_ = null;

    /** The LookupDiscovery instance to use in all jini lookups by this class. */
    private LookupDiscovery lookupDiscovery_ = null;

    /**
     * Rebuilt whenever findService is asked for a different lookup group than the current one.
     */
    private ServiceDiscoveryManager serviceDiscoveryManager_ = null;

    /**
     * A marker class to identify entry objects representing snapshots of a
     * JavaSpace instance.
     */
    private static class SnapshotEntry extends AbstractMultiSpaceEntry {
        private static final long serialVersionUID = -1341259704379064335L;

        /**
         * The snapshot returned by the backing JavaSpace; the operations send this in place of the
         * wrapper.
         */
        private Entry spaceSnapshot = null;

        public SnapshotEntry(String subSpaceID, Entry snapshot) {
            super(subSpaceID);
            this.spaceSnapshot = snapshot;
        }

        /**
         * Return the snapshot for this <code>SnapshotEntry</code> instance.
         *
         * @return The snapshot of a JavaSpace instance.
         */
        public Entry getSpaceSnapshot() {
            return spaceSnapshot;
        }
    }

    /**
     * Empty constructor initializes all JavaSpace connections and local
     * variables.
     *
     * @throws MultiSpaceException relays any exception that occurs during JINI
     *                             lookup, etc.
     */
    public DefaultMultiSpace()
    throws MultiSpaceException {
        // A security manager is installed only if none is present, so that RMI-downloaded proxy
        // code can load.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }

        try {
            DefaultMultiSpaceConfiguration config = new DefaultMultiSpaceConfiguration(
                ConfigurationFactory.createGlobalConfiguration());

            // Grab configuration data for the various JavaSpaces and the TransactionManager.
            primarySpaceName_ = config.getPrimarySpaceName();
            primarySpaceLookupGroup_ = config.getPrimarySpaceLookupGroup();
            // If two secondary spaces list the same sub space, the later space in iteration order
            // wins.
            Collection secondarySpaceNames = config.getSecondarySpaceNames();
            secondarySpaceNameToLookupGroup_ = new HashMap();
            subSpaceToSecondarySpaceName_ = new HashMap();
            Iterator iterator = secondarySpaceNames.iterator();
            while (iterator.hasNext()) {
            	//write to map the secondary space name to lookup group
                String spaceName = (String) iterator.next();
                String lookupGroup = config.getSecondarySpaceLookupGroup(
                	spaceName);
                secondarySpaceNameToLookupGroup_.put(spaceName, lookupGroup);

                //write out to map the sub space name to secondary space name
                Collection subSpaces = config.getSecondarySpaceSubSpaces(
                	spaceName);
                Iterator subIterator = subSpaces.iterator();
                while (subIterator.hasNext()) {
                    subSpaceToSecondarySpaceName_.put((String) subIterator.next(), 
                    	spaceName);
                }
            }
            transactionManagerName_ = config.getTransactionManagerName();
            transactionManagerLookupGroup_ = 
            	config.getTransactionManagerLookupGroup();
        } catch (ConfigurationException exc) {
            throw new MultiSpaceException(
            	"Error initializing DefaultMultiSpace configuration", exc);
        } catch (EntryNotFoundException exc) {
            throw new MultiSpaceException(
            	"Error initializing DefaultMultiSpace configuration.", exc);
        } catch (EntryValueFormatException exc) {
            throw new MultiSpaceException(
            	"Error initializing MultiSpace configuration.", exc);
		}

        // We now have to lookup the JavaSpaces that we need...a little tricky since we are using JINI.
        // Lookup our primary space.
        primarySpace_ = (JavaSpace)
        findService(primarySpaceLookupGroup_, primarySpaceName_, JavaSpace.class);

        // Go by list of secondary spaces, storing them in a cache. Cache is used to
        // ensure that duplicate lookup of secondary spaces is avoided.
        HashMap secondarySpaceCache = new HashMap();
        subSpaceToSecondarySpace_ = new HashMap();
        // Sub spaces with no entry in this map are served by the primary space (see
        // getSpaceForEntry).
        Iterator iterator = subSpaceToSecondarySpaceName_.keySet().iterator();
        while (iterator.hasNext()) {
            String subSpace = (String)iterator.next();
            String secondarySpaceName = (String)
            	subSpaceToSecondarySpaceName_.get(subSpace);
            if (secondarySpaceCache.containsKey(secondarySpaceName)) {
                subSpaceToSecondarySpace_.put(subSpace, 
                	secondarySpaceCache.get(secondarySpaceName));
            } else {
                String lookupGroup = 
                	(String) secondarySpaceNameToLookupGroup_.get(
                	secondarySpaceName);
                JavaSpace secondarySpace = (JavaSpace) findService(lookupGroup, 
                	secondarySpaceName, JavaSpace.class);
                secondarySpaceCache.put(secondarySpaceName, secondarySpace);
                subSpaceToSecondarySpace_.put(subSpace, secondarySpace);
            }
        }

        // Lookup our TransactionManager - as ever, a little tricky.
        transactionManager_ = (TransactionManager) findService(
        	transactionManagerLookupGroup_, transactionManagerName_, 
        	TransactionManager.class);
    }

    /**
     * Writes the given entry into a JINI JavaSpace, using the given
     * transaction and for the given lease period.
     *
     * @param entry Instance of a class that implements the
     * <code>Entry</code> interface to written into the JavaSpace. Must
     * be an <code>AbstractMultiSpaceEntry</code> and have the
     * <code>subSpaceID</code> attribute filled in.
     * @param txn The transaction that the write operation should be
     * associated with. If null, no transaction will be associated
     * with this write.
     * @param lease The duration to hold the entry in the JavaSpace.
     *
     * @return A <code>Lease</code> object that can be used to renew
     * or cancel the lease on the entry having been written into the
     * JavaSpace.
     *
     * @throws TransactionException
     * @throws RemoteException
     *
     * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
     * @see net.jini.core.entry.Entry
     * @see net.jini.core.lease.Lease
     */
    public Lease write(AbstractMultiSpaceEntry entry, Transaction txn, 
    	long lease) throws TransactionException, RemoteException {
        JavaSpace space = getSpaceForEntry(entry);
        // A snapshot wrapper is unwrapped so that the JavaSpace receives its own snapshot form.
        // The wrapper's subSpaceID still picks the space, which must be the same one that made the
        // snapshot.
        if (entry instanceof SnapshotEntry) {
            return space.write(((SnapshotEntry) entry).getSpaceSnapshot(), 
            	txn, lease);
        } else {
            return space.write(entry, txn, lease);
        }
    }

    /**
     * Reads from the JINI JavaSpace and either immediately returns a
     * matching entry or blocks until a match is made or the timeout
     * period expires.
     *
     * @param tmpl Instance of a class that implements the
     * <code>Entry</code> interface to read from the JavaSpace. Must
     * be an <code>AbstractMultiSpaceEntry</code> and have the
     * <code>subSpaceID</code> attribute filled in.
     * @param txn The transaction that the read operation should be
     * associated with. If null, no transaction will be associated
     * with this read.
     * @param timeout The duration to block for the read to make a
     * match.
     *
     * @return The entry that was matched.
     *
     * @throws UnusableEntryException
     * @throws TransactionException
     * @throws InterruptedException
     * @throws RemoteException
     *
     * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
     * @see net.jini.core.entry.Entry
     */
    public AbstractMultiSpaceEntry read(AbstractMultiSpaceEntry tmpl, 
    	Transaction txn, long timeout) throws UnusableEntryException, 
		TransactionException, InterruptedException, RemoteException {
        JavaSpace space = getSpaceForEntry(tmpl);
        if (tmpl instanceof SnapshotEntry) {
            // The matched entry is cast to AbstractMultiSpaceEntry, so only entries of that kind
            // may live in the routed spaces.
            return (AbstractMultiSpaceEntry)space.read(((SnapshotEntry)tmpl).getSpaceSnapshot(), txn, timeout);
        } else {
            return (AbstractMultiSpaceEntry)space.read(tmpl, txn, timeout);
        }
    }

    /**
     * Reads from the JINI JavaSpace and either immediately returns a
     * matching entry or blocks until a match is made or the timeout
     * period expires.
     *
     * @param tmpl Instance of a class that implements the
     * <code>Entry</code> interface to read from the JavaSpace. Must
     * be an <code>AbstractMultiSpaceEntry</code> and have the
     * <code>subSpaceID</code> attribute filled in.
     * @param txn The transaction that the read operation should be
     * associated with. If null, no transaction will be associated
     * with this read.
     * @param timeout The duration to block for the read operation to
     * make a match.
     *
     * @return The entry that was matched.
     *
     * @throws UnusableEntryException
     * @throws TransactionException
     * @throws InterruptedException
     * @throws RemoteException
     *
     * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
     * @see net.jini.core.entry.Entry
     */
    public AbstractMultiSpaceEntry readIfExists(AbstractMultiSpaceEntry tmpl,
    	Transaction txn, long timeout) throws UnusableEntryException, 
		TransactionException, InterruptedException, RemoteException {
        JavaSpace space = getSpaceForEntry(tmpl);
        if (tmpl instanceof SnapshotEntry) {
            return (AbstractMultiSpaceEntry) space.readIfExists(
            	((SnapshotEntry) tmpl).getSpaceSnapshot(), txn, timeout);
        } else {
            return (AbstractMultiSpaceEntry) space.readIfExists(tmpl, txn, 
            	timeout);
        }
	}

    /**
     * Reads from the JINI JavaSpace and either immediately returns a
     * matching entry or blocks until a match is made or the timeout
     * period expires. If a match is made, the entry in the JavaSpace
     * is removed.
     *
     * @param tmpl Instance of a class that implements the
     * <code>Entry</code> interface to read from the JavaSpace. Must
     * be an <code>AbstractMultiSpaceEntry</code> and have the
     * <code>subSpaceID</code> attribute filled in.
     * @param txn The transaction that the read operation should be
     * associated with. If null, no transaction will be associated
     * with this read.
     * @param timeout The duration to block for the take operation to
     * make a match.
     *
     * @return The entry that was matched.
     *
     * @throws UnusableEntryException
     * @throws TransactionException
     * @throws InterruptedException
     * @throws RemoteException
     *
     * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
     * @see net.jini.core.entry.Entry
     */
    public AbstractMultiSpaceEntry take(AbstractMultiSpaceEntry tmpl, 
    	Transaction txn, long timeout) throws UnusableEntryException, 
		TransactionException, InterruptedException, RemoteException {
        JavaSpace space = getSpaceForEntry(tmpl);
        if (tmpl instanceof SnapshotEntry) {
            return (AbstractMultiSpaceEntry) space.take(
            	((SnapshotEntry) tmpl).getSpaceSnapshot(), txn, timeout);
        } else {
            return (AbstractMultiSpaceEntry) space.take(tmpl, txn, timeout);
        }
    }

    /**
     * Reads from the JINI JavaSpace and either immediately returns a
     * matching entry or blocks until a match is made or the timeout
     * period expires. If a match is made, the entry in the JavaSpace
     * is removed.
     *
     * @param tmpl Instance of a class that implements the
     * <code>Entry</code> interface to read from the JavaSpace. Must
     * be an <code>AbstractMultiSpaceEntry</code> and have the
     * <code>subSpaceID</code> attribute filled in.
     * @param txn The transaction that the read operation should be
     * associated with. If null, no transaction will be associated
     * with this read.
     * @param timeout The duration to block for the take operation to
     * make a match.
     *
     * @return The entry that was matched.
     *
     * @throws UnusableEntryException
     * @throws TransactionException
     * @throws InterruptedException
     * @throws RemoteException
     *
     * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
     * @see net.jini.core.entry.Entry
     */
    public AbstractMultiSpaceEntry takeIfExists(AbstractMultiSpaceEntry tmpl,
    	Transaction txn, long timeout) throws UnusableEntryException, 
		TransactionException, InterruptedException, RemoteException {
        JavaSpace space = getSpaceForEntry(tmpl);
        if (tmpl instanceof SnapshotEntry) {
            return (AbstractMultiSpaceEntry) space.takeIfExists(
            	((SnapshotEntry) tmpl).getSpaceSnapshot(), txn, timeout);
        } else {
            return (AbstractMultiSpaceEntry) space.takeIfExists(tmpl, txn, 
            	timeout);
        }
    }

    /**
     * Asks the JINI JavaSpace to notify the given RemoteEventListener
     * whenever there is a future write of a entry matching the given
     * entry template.
     *
     * @param tmpl Instance of a class that implements the
     * <code>Entry</code> interface to read from the JavaSpace. Must
     * be an <code>AbstractMultiSpaceEntry</code> and have the
     * <code>subSpaceID</code> attribute filled in.
     * @param txn The transaction that the notify operation should be
     * associated with. If null, no transaction will be associated
     * with this notify.
     * @param listener The listener object to be notified that an
     * entry matching the given template has been written to the
     * space.
     * @param lease The duration for the notify to be active. After
     * this period of time passes, the notify will no longer be
     * associated with the space.
     * @param handback The object to be provided to the listener. This
     * object is intended to represent a fully qualified object name
     * that serves in a secondary capacity.
     *
     * @return A registration object to the event notification.
     *
     * @throws TransactionException
     * @throws RemoteException
     *
     * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
     * @see net.jini.core.entry.Entry
     * @see net.jini.core.event.EventRegistration
     * @see net.jini.core.event.RemoteEventListener
     */
    public EventRegistration notify(AbstractMultiSpaceEntry tmpl, 
    	Transaction txn, RemoteEventListener listener, long lease, 
    	MarshalledObject handback) throws TransactionException, 
		RemoteException {
        JavaSpace space = getSpaceForEntry(tmpl);
        if (tmpl instanceof SnapshotEntry) {
            return space.notify(((SnapshotEntry) tmpl).getSpaceSnapshot(), 
            	txn, listener, lease, handback);
        } else {
            return space.notify(tmpl, txn, listener, lease, handback);
        }
    }

    /**
     * Returns a unique snapshot for a given entry, for use in
     * subsequent write and take operations taking place on a series
     * of entries.
     *
     * @param entry Instance of a class that implements the
     * <code>Entry</code> interface to read from the JavaSpace. Must
     * be an <code>AbstractMultiSpaceEntry</code> and have the
     * <code>subSpaceID</code> attribute filled in.
     *
     * @return An entry wrapping the snapshot taken by the JavaSpace
     * that serves the entry's sub space.
     *
     * @throws RemoteException
     *
     * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
     * @see net.jini.core.entry.Entry
     */
    public AbstractMultiSpaceEntry snapshot(AbstractMultiSpaceEntry entry) 
    	throws RemoteException {
        JavaSpace space = getSpaceForEntry(entry);
        // The snapshot must come from the space that will later receive it, which is why the same
        // routing is used for taking it as for using it.
        Entry snapshot = space.snapshot(entry);
        // The wrapper keeps the sub space ID so that later operations route back to that same
        // space.
        return new SnapshotEntry(entry.subSpaceID, snapshot);
    }

    /**
     * Returns the TransactionManager utilized by this IMultiSpace
     * implementation.
     *
     * @return TransactionManager for use in the MultiSpace
     *
     * @see net.jini.core.transaction.server.TransactionManager
     */
    public TransactionManager getTransactionManager() {
        return transactionManager_;
    }

    /**
     * Remove all entries from all spaces.
     */
    public void clear() throws MultiSpaceException {
        try {
            // A null template matches any entry and a timeout of 0 does not wait, so each loop
            // drains its space until it is empty.
            while (primarySpace_.take(null, null, 0) != null) {
                // Do nothing
            }
            // A secondary space shared by several sub spaces is visited more than once; later
            // passes find it already empty.
            Iterator secondarySpaces = subSpaceToSecondarySpace_.values().iterator();
            while (secondarySpaces.hasNext()) {
                JavaSpace secondarySpace = (JavaSpace)secondarySpaces.next();
                while (secondarySpace.take(null, null, 0) != null) {
                    // Do nothing
                }
            }
        } catch (UnusableEntryException exc) {
            throw new MultiSpaceException("Error while clearing out JavaSpace.", exc);
        } catch (TransactionException exc) {
            throw new MultiSpaceException("Error while clearing out JavaSpace.", exc);
        } catch (InterruptedException exc) {
            throw new MultiSpaceException("Error while clearing out JavaSpace.", exc);
        } catch (RemoteException exc) {
            throw new MultiSpaceException("Error while clearing out JavaSpace.", exc);
        }
    }

    /**
     * Attempt to find a registered service.
     *
     * @param lookupGroup The JINI lookup group for the service.
     * @param serviceName The name of the service to look for.
     * @param serviceType The class to look for.
     * @return The service that was found.
     *
     * @throws MultiSpaceException A problem occurred initializing service
     * discovery mechanisms, or locating the service.
     */
    private Object findService(String lookupGroup, String serviceName,
        Class serviceType) throws MultiSpaceException {
        // initialize jini discovery and lookup mechanisms
        try {
 			if (lookupDiscovery_ == null) {
 				lookupDiscovery_ = new LookupDiscovery(
 					new String [] {lookupGroup});
                serviceDiscoveryManager_ =
                	new ServiceDiscoveryManager(lookupDiscovery_, null);
			} else if (!lookupDiscovery_.getGroups()[0].equals(lookupGroup)) {
				// The old manager is terminated before its discovery is regrouped, so that it does
				// not keep caching services from the previous group.
				serviceDiscoveryManager_.terminate();
                lookupDiscovery_.setGroups(new String[] {lookupGroup});
                serviceDiscoveryManager_ =
                	new ServiceDiscoveryManager(lookupDiscovery_, null);
			}
 		} catch (IOException exc) {
 			throw new MultiSpaceException(
 				"Error when trying to initialize service discovery mechanisms.",
 				exc);
 		}

        /* create a template for a search of the JINI Lookup Registrars */
        ServiceTemplate template = new ServiceTemplate(null,
            new Class[] {serviceType},
            new Entry[] {new Name(serviceName)});

        ServiceItem item = null;
        try {
            item = serviceDiscoveryManager_.lookup(template, null, MAX_WAIT);
        } catch (InterruptedException exc) {
            throw new MultiSpaceException("Error when trying to lookup service of type: " +
                serviceType.getName() + " of name: " + serviceName + " in lookup group: " +
                lookupGroup, exc);
        } catch (RemoteException exc) {
            throw new MultiSpaceException("Error when trying to lookup service of type: " +
                serviceType.getName() + " of name: " + serviceName + " in lookup group: " +
                lookupGroup, exc);
        }
        // A null item means nothing matched within the wait time.
        if (item == null) {
            throw new MultiSpaceException("Error, could not locate service of type: " +
                serviceType.getName() + " of name: " + serviceName + " in lookup group: " +
                lookupGroup);
        }

        return item.service;
    }

    /**
     * Routing routine to return the proper JavaSpace given the <code>subSpaceID</code>
     * of the entry.
     *
     * @param entry An instance of an <code>AbstractMultiSpaceEntry</code>.
     *
     * @return The correct JavaSpace for the given entry.
     */
    private JavaSpace getSpaceForEntry(AbstractMultiSpaceEntry entry) {
        // A null ID is rejected rather than sent to the primary space, while an ID that is set but
        // unmapped does fall back to the primary space.
        if (entry.subSpaceID == null) {
            throw new IllegalArgumentException("The given entry cannot have a null subSpaceID attribute");
        } else if (subSpaceToSecondarySpace_.containsKey(entry.subSpaceID)) {
            return (JavaSpace) subSpaceToSecondarySpace_.get(entry.subSpaceID);
        } else {
            return primarySpace_;
        }
    }

}
