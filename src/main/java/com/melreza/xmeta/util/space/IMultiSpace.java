package com.melreza.xmeta.util.space;

import java.rmi.MarshalledObject;
import java.rmi.RemoteException;

import net.jini.core.entry.UnusableEntryException;
import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.lease.Lease;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.core.transaction.server.TransactionManager;

/**
 * Mirrors the operations on the JINI JavaSpace except that it has to know and
 * is responsible for knowing which JavaSpace to perform a given operation on.
 * 
 * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
 * @see net.jini.space.JavaSpace
 */
public interface IMultiSpace {

	/**
	 * Writes the given entry into a JINI JavaSpace, using the given 
	 * transaction and for the given lease period.
	 * 
	 * @param entry Instance of a class that implements the Entry interface to
	 * written into the JavaSpace.  Must also be an 
	 * <code>AbstractMultiSpaceEntry</code> and have the <code>subSpaceID</code>
	 * attribute filled in.
	 * @param txn The transaction that the write operation should be associated
	 * with.  If null, no transaction will be associated with this write.
	 * @param lease The duration to hold the entry in the JavaSpace.
	 * 
	 * @return  A Lease object that can be used to renew or cancel the lease on
	 * the entry having been written into the JavaSpace.
	 * 
	 * @throws TransactionException
	 * @throws RemoteException
	 * 
	 * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
	 * @see net.jini.core.entry.Entry
	 * @see net.jini.core.lease.Lease
	 *  
	 */
	public Lease write(AbstractMultiSpaceEntry entry, Transaction txn, 
		long lease) throws TransactionException, RemoteException;
	
	/**
	 * Reads from the JINI JavaSpace and either immediately returns a matching
	 * entry or blocks until a match is made or the timeout period expires.
	 *
	 * @param tmpl Instance of a class that implements the Entry interface to
	 * read from the JavaSpace.  Must also be an 
	 * <code>AbstractMultiSpaceEntry</code> and have the <code>subSpaceID</code>
	 * attribute filled in.
	 * @param txn The transaction that the read operation should be associated
	 * with. If null, no transaction will be associated with this read.
	 * @param timeout The duration to block for the read to make a match.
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
		TransactionException, InterruptedException, RemoteException;

	/**
	 * Reads from the JINI JavaSpace and either immediately returns a matching
	 * entry or blocks until a match is made or the timeout period expires.
	 *
	 * @param tmpl Instance of a class that implements the Entry interface to
	 * read from the JavaSpace.  Must also be an 
	 * <code>AbstractMultiSpaceEntry</code> and have the <code>subSpaceID</code>
	 * attribute filled in.
	 * @param txn The transaction that the read operation should be associated
	 * with. If null, no transaction will be associated with this read.
	 * @param timeout The duration to block for the read operation to make a 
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
	public AbstractMultiSpaceEntry readIfExists(AbstractMultiSpaceEntry tmpl, 
		Transaction txn, long timeout) throws UnusableEntryException, 
		TransactionException, InterruptedException, RemoteException;

	/**
	 * Reads from the JINI JavaSpace and either immediately returns a matching
	 * entry or blocks until a match is made or the timeout period expires.
	 * If a match is made, the entry in the JavaSpace is removed.
	 *
	 * @param tmpl Instance of a class that implements the Entry interface
	 * to read from the JavaSpace.  Must also be an 
	 * <code>AbstractMultiSpaceEntry</code> and have the <code>subSpaceID</code>
	 * attribute filled in.
	 * @param txn The transaction that the read operation should be associated
	 * with. If null, no transaction will be associated with this read.
	 * @param timeout The duration to block for the take operation to make a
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
	public AbstractMultiSpaceEntry take(AbstractMultiSpaceEntry tmpl, 
		Transaction txn, long timeout) throws UnusableEntryException, 
		TransactionException, InterruptedException, RemoteException;

	/**
	 * Reads from the JINI JavaSpace and either immediately returns a matching
	 * entry or blocks until a match is made or the timeout period expires.
	 * If a match is made, the entry in the JavaSpace is removed.
	 *
	 * @param tmpl Instance of a class that implements the Entry interface
	 * to read from the JavaSpace.  Must also be an 
	 * <code>AbstractMultiSpaceEntry</code> and have the <code>subSpaceID</code>
	 * attribute filled in.
	 * @param txn The transaction that the read operation should be associated
	 * with. If null, no transaction will be associated with this read.
	 * @param timeout The duration to block for the take operation to make a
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
	public AbstractMultiSpaceEntry takeIfExists(AbstractMultiSpaceEntry tmpl, 
		Transaction txn, long timeout) throws UnusableEntryException, 
		TransactionException, InterruptedException, RemoteException;

	/**
	 * Asks the JINI JavaSpace to notify the given RemoteEventListener whenever
	 * there is a future write of a entry matching the given entry template.
	 *
	 * @param tmpl Instance of a class that implements the Entry interface
	 * to read from the JavaSpace. Must also be an 
	 * <code>AbstractMultiSpaceEntry</code> and have the <code>subSpaceID</code>
	 * attribute filled in.
	 * @param txn The transaction that the notify operation should be 
 	 * associated with. If null, no transaction will be associated with 
 	 * this notify.
	 * @param listener The listener object to be notified that an entry 
	 * matching the given template has been written to the space.
	 * @param lease The duration for the notify to be active. After this period
	 * of time passes, the notify will no longer be associated with the space.
	 * @param handback The object to be provided to the listener. This object is
	 * intended to represent a fully qualified object name that serves in a
	 * secondary capacity.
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
		RemoteException;

	/**
	 * Returns a unique snapshot for a given entry, for use in subsequent 
	 * write and take operations taking place on a series of entries.
	 * 
	 * @param entry Instance of a class that implements the Entry interface
	 * to take a snapshot of the MultiSpace. Must also be an 
	 * <code>AbstractMultiSpaceEntry</code> and have the <code>subSpaceID</code>
	 * attribute filled in.
	 * 
	 * @return An entry holding the snapshot, usable in later operations
	 * on the same sub space.
	 *  
	 * @throws RemoteException
	 * 
	 * @see com.melreza.xmeta.util.space.AbstractMultiSpaceEntry
	 * @see net.jini.core.entry.Entry
	 *  
	 */
	public AbstractMultiSpaceEntry snapshot(AbstractMultiSpaceEntry entry) 
		throws RemoteException;

	/**
	 * Returns the TransactionManager utilized by this IMultiSpace 
	 * implementation.
	 * 
	 * @return TransactionManager for use in the MultiSpace 
	 * 
	 * @see net.jini.core.transaction.server.TransactionManager
	 */
	public TransactionManager getTransactionManager();

	/**
	 * Remove all entries from the space.
	 * 
	 * @throws MultiSpaceException
	 */
	public void clear() throws MultiSpaceException;

}
