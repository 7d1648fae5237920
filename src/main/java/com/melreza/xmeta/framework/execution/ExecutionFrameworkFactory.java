package com.melreza.xmeta.framework.execution;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * A factory for creating objects associated with the execution framework.
 */
public class ExecutionFrameworkFactory
{
    /** The name of the configuration entry which defines the class implementing the IExecutionContextFactory interface. */
    private static final String EXECUTION_CONTEXT_FACTORY_IMPL =
        "ExecutionFrameworkFactory.ExecutionContextFactoryImpl";

    /** The singleton instance of the IExecutionContextFactory interface. */
    private static IExecutionContextFactory contextFactory_;

    /**
     * Create a worker instance. No worker is currently created.
     * 
     * @return always null.
     * @exception WorkerCreationException declared for callers; not currently thrown.
     */
    public static IWorker createWorker() throws WorkerCreationException
    {
        // No worker is built here, so callers must handle a null return.
        return null;
    }

    /**
     * Create the execution context with the given name. If the context does not exist, it will be created, otherwise the
     * current context will be returned.
     * 
     * @param contextName The name to associate with the execution context. If null, this will be the default execution context.
     * @return  The execution context with the given name.
     * 
     * @exception   ContextCreationException if the execution context with the given name cannot be created.
     * 
     * @see IExecutionContext#DEFAULT_CONTEXT
     */
    public static IExecutionContext createExecutionContext(String contextName) throws ContextCreationException
    {
        // A null name is mapped to the default context, so null and DEFAULT_CONTEXT resolve to the
        // same context.
        if (contextName == null)
        {
            contextName = IExecutionContext.DEFAULT_CONTEXT;
        }

        try
        {
            // The factory is created lazily once and then reused for every name. This check is not
            // synchronized, so concurrent first calls may each create one, and the last assignment
            // wins.
            if (contextFactory_ == null)
            {
                Class contextFactoryImpl = getClassFromConfig(EXECUTION_CONTEXT_FACTORY_IMPL);

                // newInstance requires a public no-argument constructor. The cast fails if the
                // configured class does not implement IExecutionContextFactory.
                contextFactory_ = (IExecutionContextFactory)contextFactoryImpl.newInstance();
            }

            return contextFactory_.findContext(contextName);
        }
        catch (Exception e)
        {
            // Every failure, including configuration lookup, instantiation, cast and findContext,
            // is wrapped here, and the cause is kept for diagnosis.
            throw new ContextCreationException("Unable to create execution context " + contextName, e);
        }
    }

    /**
     * The global configuration is read on every call; it is only needed until the factory has been
     * cached.
     */
    private static Class getClassFromConfig(String configEntryName) 
                    throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
    {
        IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
        return config.getEntryAsClass(configEntryName);
    }
}
