package com.melreza.xmeta.framework.execution;

import com.melreza.xmeta.util.id.IUniqueID;
import com.melreza.xmeta.util.id.UniqueIDFactory;

/**
 * Identifier for a Task.
 */
public class TaskID
{
    /** The unique id representing this task. */
    private final IUniqueID taskID_ = UniqueIDFactory.createUniqueID();

    /**
     * Return a unique string identifier which represents this task uniquely within an execution context.
     * 
     * @return  The unique identifier for this task id.
     */
    public String getValue()
    {
        // The string comes from the unique id created when this TaskID was constructed, so it
        // never changes for the life of the object.
        return taskID_.getUniqueID();
    }
}
