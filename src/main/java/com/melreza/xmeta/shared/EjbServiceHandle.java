package com.melreza.xmeta.shared;

import com.ibm.xmeta.util.ChecksumGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Serializable wrapper around a serialized EJB handle, identified by a
 * generated identifier string.
 */
public class EjbServiceHandle implements Serializable {

	/**
	 * Generated serial version UID.
	 */
	private static final long serialVersionUID = -8114419097668962571L;
	
	/**
	 * Class logger.
	 */
	private static final Logger logger_ = Logger.getLogger(EjbServiceHandle.class.getName());
	
	/**
	 * IMPORTANT, DO NOT CHANGE!!! Part of the serialized state, can't change
	 * names, types, or number! See comment below for checksum which can be used 
	 * to detect changes. 
	 */
	private String identifier_;
	
	/**
	 * Bytes for the serialized EJB handle.
	 */
	private byte[] serializedEjbHandle_;
	
	/**
	 * Create a handle from an existing identifier and serialized EJB handle.
	 * @param identifier Identifier for this handle which can be used later to reacquire an EjbServiceHandle.
	 * @param serializedEjbHandle Bytes for the serialized EJB handle.
	 */
	public EjbServiceHandle(String identifier, byte[] serializedEjbHandle) {
		identifier_ = identifier;
		serializedEjbHandle_ = serializedEjbHandle;
		/**
		 * Checksum is only logged for investigative purposes. 
		 * Differing checksums for the same handle indicate a
		 * service handle problem.
		 */
		logger_.info("Generated identifier " + identifier_ + " for ejbHandle with checksum " 
				+ ChecksumGenerator.computeChecksum(serializedEjbHandle));		
	}
	
	/**
	 * Private constructor for this handle.
	 * @param serviceObj The EJB for which the identifier is generated.
	 * @param serializedEjbHandle Bytes for the serialized EJB.
	 */
	private EjbServiceHandle(EJBObject serviceObj,  byte[] serializedEjbHandle) {
		serializedEjbHandle_ = serializedEjbHandle;
		identifier_ = generateIdentifier(serviceObj);
	}
	
	/**
	 * Restore the EJBObject from the stored serialized EJB handle.
	 * @return EJB object or null if it no longer exists.
	 * @throws EjbServiceHandleException If an error occurs while accessing the stored serialized EJB handle.
	 */
	public EJBObject getImplementation()
	throws EjbServiceHandleException {
		Handle handle = null;
		ByteArrayInputStream bais = new ByteArrayInputStream(serializedEjbHandle_);
		try {
			ObjectInputStream ois = new ObjectInputStream(bais);		
			// Deserialization needs the Handle implementation class on the classpath, otherwise
			// ClassNotFoundException is wrapped below.
			handle = (Handle)ois.readObject();
		} catch (IOException e) {
			String msg = "Error deserializing EJB handle: " + e.getMessage(); 
			logger_.log(Level.SEVERE, msg, e);
			throw new EjbServiceHandleException(msg, e);
		} catch (ClassNotFoundException e) {
			String msg = "Error deserializing EJB handle: " + e.getMessage(); 
			logger_.log(Level.SEVERE, msg, e);
			throw new EjbServiceHandleException(msg, e);
		}
		try {
			return handle.getEJBObject();
		} catch (NoSuchObjectException e) {
			/**
			 * EJB no longer exists, we will return a null rather than throwing
			 * an exception but will log in case of errors.
			 */
			logger_.log(Level.FINE, "EJB no longer exists", e);
		} catch (RemoteException e) {
			String msg = "Error restoring EJB handle: " + e.getMessage(); 
			logger_.log(Level.SEVERE, msg, e);
			throw new EjbServiceHandleException(msg, e);
		}
		// Reached only when the EJB no longer exists; callers must handle null.
		return null;
	}
	
	/**
	 * Simple equality based on identifier string.
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (obj instanceof EjbServiceHandle) {
			// Equality ignores the handle bytes; two handles with the same identifier compare
			// equal even if their bytes differ.
			return identifier_.equals(((EjbServiceHandle)obj).identifier_);
		}
		return false;
	}
	
	/**
	 * Simple hashcode based on identifier string.
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return identifier_.hashCode();
	}
	
	/**
	 * Identifier string for this handle.
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return identifier_;
	}
	
	public String getIdentifier() {
		return identifier_;
	}
	
	public byte[] getSerializedEjbHandle() {
		// Returns the internal array itself, so changes by the caller alter this handle.
		return serializedEjbHandle_;
	}

	/**
	 * Create a new EjbServiceHandle for the EJB component.
	 * @param serviceObj EJB for which a handle is desired.
	 * @return Handle to EJB.
	 * @throws EjbServiceHandleException If an error occurs generating/serializing the handle.
	 */
	public static EjbServiceHandle getHandle(EJBObject serviceObj)
	throws EjbServiceHandleException {
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("obtaining serialized service handle for: " + serviceObj);
		}
		try {
			Handle handle = serviceObj.getHandle();
			// 1024 is only the initial buffer size; the stream grows as needed.
			ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(handle);
			// Flush so buffered object data reaches baos before its bytes are read.
			oos.flush();
			byte[] serialized = baos.toByteArray();	
			baos = null;
			return new EjbServiceHandle(serviceObj, serialized);
		} catch (RemoteException e) {
			String msg = "Error obtaining service handle: " + e.getMessage(); 
			logger_.log(Level.SEVERE, msg, e);
			throw new EjbServiceHandleException(msg, e);
		} catch (IOException e) {
			String msg = "Error serializing service handle: " + e.getMessage(); 
			logger_.log(Level.SEVERE, msg, e);
			throw new EjbServiceHandleException(msg, e);
		} catch (RuntimeException e) {
			String msg = "Error obtaining service handle: " + e.getMessage(); 
			logger_.log(Level.SEVERE, msg, e);
			throw new EjbServiceHandleException(msg, e);
		}
	}

	/**
	 * Unique identifier suffix.
	 */
	private static volatile int idSuffix_ = 0;
	
	/**
	 * Generate a unique identifier from a timestamp, the local host address
	 * and a counter.
	 * @param serviceObj EJB for which the string is desired.
	 * @return Identifier string.
	 */
	private synchronized static String generateIdentifier(EJBObject serviceObj) {
		// Fallback kept when the local address cannot be resolved, so an identifier is still
		// produced.
		String addr = "LOCALHOST";
		try {
			addr = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			String msg = "Error localhost IP: " + e.getMessage(); 
			logger_.log(Level.SEVERE, msg, e);
		}
		// Incremented inside the synchronized method, so two calls in one JVM never share a
		// suffix; it wraps after Integer.MAX_VALUE.
		idSuffix_ += 1;
		StringBuffer sb = new StringBuffer();
		appendTimeStamp(sb);
		sb.append(':');
		sb.append(addr);
	    sb.append(':');
	    // Identifier shape is millisHex:nanoHex:address:counterHex, e.g. a third handle gives a
	    // suffix of 3.
	    sb.append(Integer.toHexString(idSuffix_));
		return sb.toString();
	}
	
	/**
	 * Blocking timestamp in 'hex'.
	 * @param sb Buffer to append to.
	 */
	private synchronized static void appendTimeStamp(StringBuffer sb) {
		long ms = System.currentTimeMillis();
		try {
			// Waits with the class monitor held, which the synchronized method supplies; without
			// it wait throws IllegalMonitorStateException. The pause spaces calls apart so
			// consecutive stamps differ.
			EjbServiceHandle.class.wait(0, 100);
		} catch (InterruptedException e) {}
		sb.append(Long.toHexString(ms));
		sb.append(':');
		// Millisecond time alone can repeat within one millisecond; the nanoTime part adds finer
		// resolution to the identifier.
		long ns = System.nanoTime();
		sb.append(Long.toHexString(ns));
	}
}
