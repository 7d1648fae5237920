package com.melreza.xmeta.service.sessionlistener;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.repository.core.ISandboxAdmin;

/**
 * The session listener's work: when a session ends, what the session still holds in the sandbox
 * (its locks) is given up. The caller opens and closes the transaction on the sandbox
 * administration interface.
 */
public class SessionListenerServiceSupport
{
	/**
	 * Only released here; the lock work goes through sandboxAdmin_.
	 */
	private ISandbox sandbox_ = null;

	private ISandboxAdmin sandboxAdmin_ = null;

	/**
	 * Both collaborators come through the setters; none is required at construction.
	 */
	public SessionListenerServiceSupport()
	{
	}

	public void setSandbox(ISandbox sandbox)
	{
		sandbox_ = sandbox;
	}

	public ISandbox getSandbox()
	{
		return sandbox_;
	}

	public void setSandboxAdmin(ISandboxAdmin sandboxAdmin)
	{
		sandboxAdmin_ = sandboxAdmin;
	}

	public ISandboxAdmin getSandboxAdmin()
	{
		return sandboxAdmin_;
	}

	/**
	 * Releases the locks the ended session holds.
	 */
	public void sessionTerminated(String sessionId) throws ServiceException, InvalidUsageException
	{
		// A null id is rejected before the sandbox is touched.
		if (sessionId == null)
		{
			throw new InvalidParameterException("No session id given.");
		}
		try
		{
			// Both failure kinds below become the same ServiceException, with the session id in
			// its message.
			sandboxAdmin_.unlockAllObjects(sessionId);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error releasing the locks of session " + sessionId, e);
		}
		catch (DataAccessException e)
		{
			throw new ServiceException("Error releasing the locks of session " + sessionId, e);
		}
	}

	/**
	 * Releases the sandbox and its administration interface.
	 */
	public void release() throws ServiceException
	{
		try
		{
			// Either reference may be unset; only those that are set get released, the sandbox
			// first.
			if (sandbox_ != null)
			{
				sandbox_.release();
			}
			if (sandboxAdmin_ != null)
			{
				sandboxAdmin_.release();
			}
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error releasing the sandbox.", e);
		}
	}
}
