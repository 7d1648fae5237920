package com.melreza.xmeta.framework.execution;

/**
 * An Abstract class for all tasks within a XMeta server environment.
 */
public abstract class AbstractTaskObject
{
    /** The unique identifier of this task. */
    protected final TaskID taskID_;

    /**
     * Constructor.
     * 
     * @param tid Task identifier.
     */
    public AbstractTaskObject(TaskID tid)
    {
        // The identifier is stored as given; a null TaskID is accepted and only fails later when a
        // caller uses it.
        taskID_ = tid;
    }

    /**
     * Get the TaskID.
     * 
     * @return TaskID.
     */
    public TaskID getTaskID()
    {
        return taskID_;
    }

}
