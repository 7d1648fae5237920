/*
 * Checked exception whose four constructors pass an optional message and cause straight to
 * Exception, so code throwing it must declare or catch it.
 */
package com.melreza.xmeta.script;

/**
 * Thrown when a script cannot be prepared or run.
 */
public class ScriptException extends Exception
{
    private static final long serialVersionUID = -549513797637167180L;

    public ScriptException()
    {
        super();
    }

    public ScriptException(String message)
    {
        super(message);
    }

    public ScriptException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ScriptException(Throwable cause)
    {
        super(cause);
    }
}
