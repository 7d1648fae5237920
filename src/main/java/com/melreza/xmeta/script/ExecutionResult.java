/*
 * Holds the captured standard output, standard error and exit code of a finished command, as built
 * by ScriptExecutor.run; WsAdminResult extends it and filters standard error.
 */
package com.melreza.xmeta.script;

/**
 * Represents a script execution.
 */
public class ExecutionResult {
    protected String standardOut_;
    protected String standardError_;
    /**
     * Raw process exit value; AbstractWsAdminExecutor treats only 0 as success.
     */
    protected int exitCode_;

    public ExecutionResult(String standardOut, String standardError, int exitCode) {
        this.standardOut_ = standardOut;
        this.standardError_ = standardError;
        this.exitCode_ = exitCode;
    }

    /**
     * @return The exit code of the command
     */
    public int getExitCode() {
        return this.exitCode_;
    }

    public void setExitCode(int exitCode) {
        exitCode_ = exitCode;
    }

    /**
     * @return Error output
     */
    public String getStandardError() {
        // Returns the field unfiltered; WsAdminResult overrides this getter, so its callers see
        // filtered text.
        return this.standardError_;
    }

    public void setStandardError(String standardError) {
        standardError_ = standardError;
    }

    /**
     * @return Standard output
     */
    public String getStandardOut() {
        return this.standardOut_;
    }

    public void setStandardOut(String standardOut) {
        standardOut_ = standardOut;
    }
}
