package com.melreza.xmeta.framework.execution;

/**
 * Object representing the result of an AbstractTask. This class defines the set of results possible from executing a task which
 * at a minimum consist of a status code.
 */
public class TaskResult extends AbstractTaskObject
{
    /** The return code of this task. */
    private final ReturnCode returnCode_;

    /**
     * Constructor.
     * 
     * @param tid       ID of the task associated with this TaskResult.
     * @param rc        Return code associated with this TaskResult.
     */
    public TaskResult(TaskID tid, ReturnCode rc)
    {
        // The result reuses the task's ID so that fetchTaskResult can match it to the task that
        // produced it.
        super(tid);
        // The return code is stored without a null check; a null code matches neither SUCCESS nor
        // FAILURE.
        returnCode_ = rc;
    }

    /**
     * Obtain the return code of this TaskResult.
     * 
     * @return  The return code associated with this result.
     */
    public ReturnCode getReturnCode()
    {
        return returnCode_;
    }

    /**
     * Enumeration of the possible ReturnCodes.
     */
    public static class ReturnCode
    {
        /** Constant representing a successful task execution. */
        public static ReturnCode SUCCESS = new ReturnCode();

        /** Constant representing an unsuccessful task execution. */
        public static ReturnCode FAILURE = new ReturnCode();

        /**
         * Constructor.
         */
        private ReturnCode()
        {
        }
    }
}
