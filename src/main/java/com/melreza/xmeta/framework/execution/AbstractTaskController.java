package com.melreza.xmeta.framework.execution;

import java.util.Collection;
import java.util.Iterator;

/**
 * Provides common and frequently used to implementations an AbstractTask that serves as a task
 * controller for other AbstractTasks.
 */
public abstract class AbstractTaskController extends AbstractTaskObject
{
    /** The execution context that this controller is associated with. */
    protected IExecutionContext executionContext_;

    /**
     * Each controller gets a fresh TaskID, so its identity never depends on the context it is
     * bound to.
     */
    public AbstractTaskController(IExecutionContext ec)
    {
        // The TaskID is created here rather than passed in, which means callers cannot give two
        // controllers the same identifier.
        super(new TaskID());
        executionContext_ = ec;
    }

    /**
     * Controlling task which handles the execution of other tasks.
     */
    public void run()
    {
        //  Generate the worker tasks.
        generateTasks();

        //  Collect the updates from the worker tasks.
        collectResults();
    }

    /**
     * Generate the worker tasks and queue them.
     */
    protected abstract void generateTasks();

    /**
     * Collect the results of the worker tasks.
     */
    protected abstract void collectResults();

    /**
     * Execute the worker tasks.
     *
     * @param tasks Collection of worker tasks.
     */
    protected void submitTasksForExecution(Collection tasks)
    {
        // Execute the workers.
        Iterator it = tasks.iterator();
        // Every element must be an AbstractTaskWork; any other type throws ClassCastException
        // after the earlier elements have already been queued.
        while (it.hasNext())
        {
            AbstractTaskWork worker = (AbstractTaskWork) it.next();
            // Queuing order follows the collection's iterator, but completion order depends on the
            // context and is not guaranteed.
            executionContext_.executeTask(worker);
        }
    }
}
