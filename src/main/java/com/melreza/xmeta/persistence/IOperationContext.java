package com.melreza.xmeta.persistence;

import com.melreza.xmeta.session.ISessionInfo;

import java.util.Date;

/**
 * Base context that supplies the session and the work date for an operation.
 */
public interface IOperationContext
{
    /**
     * Returns the work date for this session.
     * 
     */
    public abstract Date getDate();

    /**
     * @return ISessionInfo
     */
    public abstract ISessionInfo getSessionInfo();

}
