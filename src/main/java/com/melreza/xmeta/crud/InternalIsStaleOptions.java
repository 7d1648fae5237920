/*
 * Serializable holder for the single for-update lock option used by a staleness check.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;

public class InternalIsStaleOptions implements Serializable
{
    private static final long serialVersionUID = 5697995628623548606L;

    /**
     * Starts as NONE, so a check made without calling setForUpdate asks for no update lock.
     */
    private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;

    public InternalIsStaleOptions()
    {
        // empty
    }

    public ForUpdateOption getForUpdate()
    {
        return forUpdate_;
    }

    public void setForUpdate(ForUpdateOption forUpdate)
    {
        forUpdate_ = forUpdate;
    }

}
