package com.melreza.xmeta.framework.execution;

/**
 * The IExecutionContextFactory interface defines any object that can produce the IExecutionContext interface.
 */
public interface IExecutionContextFactory
{
    /**
     * Create or find a execution context for the given name.
     * 
     * @param name Name associated with the contexts in question, if the name is non-existent or invalid, the "default"
     * execution context should be returned.
     * @return  The execution context associated with the name.
     * 
     * @exception ContextNotFoundException  If the context with the given name is not found.
     * @see IExecutionContext#DEFAULT_CONTEXT
     */
    public IExecutionContext findContext(String name) throws ContextNotFoundException;
}
