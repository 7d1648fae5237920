package com.melreza.xmeta.crud;

import java.io.Serializable;

/**
 * Holds only the update-lock choice for a synchronize request.
 */
public class InternalSynchronizeOptions implements Serializable
{
    private static final long serialVersionUID = 1116690329778704779L;

    /**
     * Defaults to NONE, and the setter stores whatever it is given, including null.
     */
    private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;

    public InternalSynchronizeOptions()
    {
        // empty
    }

    /**
     * Returns the for update lock option.
     * 
     * @return forUpdate the for update lock option
     */
    public ForUpdateOption getForUpdate()
    {
        return forUpdate_;
    }

    /**
     * Sets the for update lock option. 
     * 
     * @param forUpdate the for update lock option
     */
    public void setForUpdate(ForUpdateOption forUpdate)
    {
        forUpdate_ = forUpdate;
    }

}
