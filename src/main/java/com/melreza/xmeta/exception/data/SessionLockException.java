/*
 * Reports that a session lock blocks access to an object, and holds one or more lock descriptions.
 * A single LockInfo is wrapped into a one-element array, so both constructor forms leave the same
 * array shape. The first element is the one returned by getLockInfo and shown in the message.
 */
package com.melreza.xmeta.exception.data;

import com.melreza.xmeta.locking.ILockInfo;
import com.melreza.xmeta.locking.LockInfo;

public class SessionLockException extends LockException {

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 8299127408574245925L;

  //---------------------------------------------------------------------------
  // instance data
  //---------------------------------------------------------------------------

  private final LockInfo[] lockInfo_;

  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------

  public SessionLockException(LockInfo lockInfo) 
	{
		super();
		// Wrapping lets getLockInfo and getAllLockInfo treat the single and array constructors
		// alike.
		lockInfo_ = new LockInfo[]{lockInfo};
	}

	public SessionLockException(LockInfo lockInfo, Throwable cause) 
	{
		super(cause);
		lockInfo_ = new LockInfo[]{lockInfo};
	}

  public SessionLockException(LockInfo[] lockInfo) 
  {
    super();
    // The array is stored as passed. It needs at least one element, because getLockInfo and
    // getMessageArgs read index 0.
    lockInfo_ = lockInfo;
  }

  public SessionLockException(LockInfo[] lockInfo, Throwable cause) 
  {
    super(cause);
    lockInfo_ = lockInfo;
  }

  //---------------------------------------------------------------------------
  // accessors
  //---------------------------------------------------------------------------

	public ILockInfo getLockInfo() 
	{
		// Any further locks in the array are reachable only through getAllLockInfo.
		return lockInfo_[0];
	}

  public ILockInfo[] getAllLockInfo()
  {
    // The stored LockInfo array is returned as ILockInfo[] without copying.
    return lockInfo_;
  }

  //---------------------------------------------------------------------------
  //implement XMetaException
	//---------------------------------------------------------------------------

	protected String getMessageFormat() 
	{
		return "A session lock is held on the object. [{0}]"; 
	}

	protected Object[] getMessageArgs() 
	{
		Object[] args = 
		{
				lockInfo_[0],
		};
		return args;
	}
}
