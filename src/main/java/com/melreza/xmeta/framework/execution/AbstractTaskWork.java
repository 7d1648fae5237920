package com.melreza.xmeta.framework.execution;

/**
 * An Abstract base class for Task Objects.
 */
public abstract class AbstractTaskWork extends AbstractTaskObject
{
    /** An identifier that is used to accesss the required data on the Blackboard. */
    protected String dataKey_;

    /** The actual Data that is required to execute this task. */
    protected transient Object taskData_;

    /** The execution context of this task. */
    protected transient IExecutionContext executionContext_;

    /**
     * Constructor.
     * 
     * @param tid Task identifier.
     */
    public AbstractTaskWork(TaskID tid)
    {
        // The data key starts null, so execute skips the blackboard fetch until setDataKey is
        // called.
        super(tid);
    }

    /**
     * Execute this task.
     * 
     * @param ec Execution Context for the environment.
     * @return The result of executing this task.
     */
    public TaskResult execute(IExecutionContext ec)
    {
        // The context is kept in a transient field, so a deserialized task must be run through
        // execute again before execute_ can use it.
        executionContext_ = ec;
        // With no key, taskData_ keeps whatever it held before, which is null on a new task.
        if (dataKey_ != null)
        {
            //  fetch the data for this tasks from the blackboard.
            taskData_ = executionContext_.fetchData(dataKey_);
        }

        // The subclass sees taskData_ and executionContext_ already set; if the key is missing
        // from the blackboard, taskData_ may be null.
        return execute_();
    }

    /**
     * Execute the task.
     * 
     * @return  The Result of executing this task
     */
    protected abstract TaskResult execute_();

    /**
     * Set the identifier used to access the data for this task.
     * 
     * @param key Blackboard accesss key.
     */
    public void setDataKey(String key)
    {
        // This must be set before execute for the fetch to happen; setting it afterwards has no
        // effect on a run already done.
        dataKey_ = key;
    }
}
