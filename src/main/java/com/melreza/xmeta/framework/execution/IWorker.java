package com.melreza.xmeta.framework.execution;

/**
 * The IWorker interface defines the behavior of Worker classes. 
 * Worker classes are processes that run concurrently within the same process space.
 * <p>
 * Each worker is allocated a piece of a workload and executes it independently and autonomously of the other workers in 
 * the process. Other than a 'start' indication (represented by the argument to the 'run' method) the worker operates independently
 * from the other workers in the process or elsewhere in the common environment.
 */
public interface IWorker
{
    /**
     * Initiate the execution of this worker.
     * 
     * @param executionContext  The context associated with this worker execution.
     */
    void run(IExecutionContext executionContext);
}
