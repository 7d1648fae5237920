/*
 * Records the outcome of synchronizing one rid. Each static factory produces a fixed combination
 * of the existence flag, the up-to-date flag, the updated object and the exception, and the
 * getters read those values back. The exception and the updated object can also be replaced later
 * through the setters.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;

import org.eclipse.emf.ecore.EObject;

/**
 * An entry in the InternalSynchronizeResult
 */
public class InternalSynchronizeResultEntry implements Serializable
{
	private static final long serialVersionUID = 2281842457667064956L;
	private String rid_;
	private boolean objectUpToDate_;
	private boolean objectExists_;
	/**
	 * Marked transient, so the loaded object is not serialized with the entry and reads back as
	 * null after deserialization.
	 */
	private transient EObject updatedObject_;
	private Exception exception_;

	public static InternalSynchronizeResultEntry objectDoesntExist(String rid)
	{
		return new InternalSynchronizeResultEntry(rid, false);
	}

	public static InternalSynchronizeResultEntry objectExists(String rid)
	{
		return new InternalSynchronizeResultEntry(rid);
	}

	/**
	 * Sets the same flags as objectExists: both existence and up-to-date are true.
	 */
	public static InternalSynchronizeResultEntry objectUpToDate(String rid)
	{
		return new InternalSynchronizeResultEntry(rid, true);
	}

	public static InternalSynchronizeResultEntry updatedObject(String rid, EObject object)
	{
		return new InternalSynchronizeResultEntry(rid, object);
	}

	public static InternalSynchronizeResultEntry errorLoadingObject(String rid, Exception e)
	{
		return new InternalSynchronizeResultEntry(rid, e);
	}

	/**
	 * Constructor for InternalSynchronizeResultEntry when this is deemed to
	 * represent an object that exists but which doesn't need checked / fetched
	 *
	 * @param rid the rid of the object
	 */
	public InternalSynchronizeResultEntry(String rid)
	{
		rid_ = rid;
		objectExists_ = true;
		objectUpToDate_ = true;
	}

	private InternalSynchronizeResultEntry(String rid, boolean objectUpToDate)
	{
		rid_ = rid;
		objectUpToDate_ = objectUpToDate;
		// Existence follows the same flag, so false marks a missing object and true marks one that
		// exists and is current.
		objectExists_ = objectUpToDate;
	}

	private InternalSynchronizeResultEntry(String rid, EObject updatedObject)
	{
		rid_ = rid;
		updatedObject_ = updatedObject;
		// Up-to-date stays false here, since the entry carries new data for the object.
		objectExists_ = true;
	}

	private InternalSynchronizeResultEntry(String rid, Exception exception)
	{
		rid_ = rid;
		// Both flags stay false, so an error entry reads the same as a missing object unless
		// getException is checked.
		exception_ = exception;
	}

	public Exception getException()
	{
		return exception_;
	}

	public String getRid()
	{
		return rid_;
	}

	public EObject getUpdatedObject()
	{
		return updatedObject_;
	}

	public boolean isObjectUpToDate()
	{
		return objectUpToDate_;
	}

	public boolean isObjectExists()
	{
		return objectExists_;
	}

	public void setException(Exception exception)
	{
		exception_ = exception;
	}

	public void setUpdatedObject(EObject updatedObject)
	{
		updatedObject_ = updatedObject;
	}
}
