package com.melreza.xmeta.framework.execution;

/**
 * The IExecutionContext interface defines the operations that must be supported on an Execution Context within this
 * execution framework.
 * <p>
 * An execution context supports 4 primary operations.
 * <ul>
 * <li> The ability to provide an identifier for this execution context. The identifier is not defined by this API and will be
 * implementation dependent.
 * <li> Determining the size of the worker pool associated with this context.
 * <li> Executing a task within this context.
 * <li> Provide access to a "Data BlackBoard".
 * </ul>
 * <p>
 * The data BlackBoard will store the input data for the task as well as the task results in order to be returned to the "parent"
 * task. This allows the task controller and the task object itself to work with the same data.
 * </p>
 */
public interface IExecutionContext
{
    /** Variable identifying the "default" execution context. */
    public static final String DEFAULT_CONTEXT = "__default__";

    /**
     * Retrieve the name for this execution "context".
     * 
     * @return The name associated with this execution context.
     */
    public String getName();

    /**
     * Return the number of workers that are currently defined.
     * 
     * @return int the number of workers currently defined.
     */
    public int getWorkerCount();

    /**
     * Execute the given task. The task will be "queued" and when resources become available, it will be executed.
     * 
     * @param task The task to execute.
     */
    public void executeTask(AbstractTaskWork task);

    /**
     * Store and object in the blackboard and access it with the given key.
     * 
     * @param data  Object to store.
     * @param dataKey   The key associated with this data object.
     */
    public void storeData(Object data, String dataKey);

    /**
     * Fetch the object associated with the given key.
     * 
     * @param dataKey The key associated with the data object to fetch.
     * @return  The data object that is currently associated with this key, null if there is no object.
     */
    public Object fetchData(String dataKey);

    /**
     * Retrieve the TaskResult associated with the given task ID.
     * 
     * @param taskID    The TaskId of the task results.
     * @return  The TaskResult associated with the task id.
     */
    public TaskResult fetchTaskResult(TaskID taskID);
}
