package com.melreza.xmeta.query.impl;

import com.melreza.xmeta.query.IQueryReport;
import com.melreza.xmeta.query.QueryStatus;

import java.util.List;

/**
 * Transfer object describing one query run. Every list field stays null until its setter is
 * called, so callers must handle null rather than an empty list.
 */
public class QueryReport implements IQueryReport {
    private static final long serialVersionUID = 2326472064489483612L;

    /**
     * Creates a concrete instance of IQueryReport, a transfer object containing all query
     * information, if reported.
     * 
     * @param expression
     *            The expression that was run.
     * @param packageNsUri
     *            The package uri in which the expression was run.
     */
    public QueryReport(String expression, String packageNsUri) {
        // Only the expression and package context are set here; status, timings and lists keep
        // their field defaults.
        expression_ = expression;
        packageContext_ = packageNsUri;
    }

    /**
     * Leaves every field at its default: synchronous and transient result true, report false,
     * timings 0, references null.
     */
    public QueryReport() {
        super();
    }

    private String expression_ = null;
    private String packageContext_ = null;
    private List inputParameters_ = null;

    private QueryStatus status_ = null;
    /**
     * Defaults to true, so a report counts as approved for synchronous running unless
     * setSynchronous_ says otherwise.
     */
    private boolean isSynchronous_ = true;
    /**
     * Also defaults to true until set otherwise.
     */
    private boolean resultIsTransient_ = true;
    private List resultType_ = null;
    private boolean isReport_ = false;
    private List warnings_ = null;
    private List errors_ = null;
    /**
     * Each of the four timings is in milliseconds and stays 0 when that phase was never reported.
     */
    private long timeToCompile_ = 0;
    private long timeToTranslate_ = 0;
    private long timeToExecute_ = 0;
    private long timeToBuildResult_ = 0;

    /**
     * @return List of java.lang.Throwable throw by the query execution
     */
    public List getErrors() {
        return errors_;
    }

    /**
     * @return The expression of the query (could be null for non-expression query )
     */
    public String getExpression() {
        return expression_;
    }

    /**
     * @return List of com.melreza.xmeta.query.ParameterReport An input parameter report is made
     *         for each parameter.
     */
    public List getInputParameters() {
        return inputParameters_;
    }

    /**
     * @return True if the query is a report.
     */
    public boolean isReport() {
        return isReport_;
    }

    /**
     * @return True if the query is approved to run on SynchronousQueryService.
     */
    public boolean isSynchronous() {
        return isSynchronous_;
    }

    /**
     * @return The URI of the context where the query was approved.
     */
    public String getPackageContext() {
        return packageContext_;
    }

    /**
     * @return True, if the query can return transient result(s) (do not belong to any package)
     */
    public boolean isResultIsTransient() {
        return resultIsTransient_;
    }

    /**
     * @return List of class names of the type returned by the query.
     */
    public List getResultType() {
        return resultType_;
    }

    /**
     * @return QueryStatus, the status of the query.
     */
    public QueryStatus getStatus() {
        return status_;
    }

    /**
     * @return List of java.lang.Throwable thrown by the query approval
     */
    public List getWarnings() {
        return warnings_;
    }

    /**
     * The setters store the given list itself, so later changes by the caller show through the
     * getters.
     */
    public void setErrors_(List errors_) {
        this.errors_ = errors_;
    }

    public void setInputParameters_(List inputParameters_) {
        this.inputParameters_ = inputParameters_;
    }

    public void setReport_(boolean isReport_) {
        this.isReport_ = isReport_;
    }

    public void setSynchronous_(boolean isSynchronous_) {
        this.isSynchronous_ = isSynchronous_;
    }

    public void setResultIsTransient_(boolean resultIsTransient_) {
        this.resultIsTransient_ = resultIsTransient_;
    }

    public void setResultType_(List resultType_) {
        this.resultType_ = resultType_;
    }

    public void setStatus_(QueryStatus status_) {
        this.status_ = status_;
    }

    public void setWarnings_(List warnings_) {
        this.warnings_ = warnings_;
    }

    /**
     * @return The time to build result in milliseconds
     */
    public long getTimeToBuildResult() {
        return timeToBuildResult_;
    }

    public void setTimeToBuildResult(long timeToBuildResult_) {
        this.timeToBuildResult_ = timeToBuildResult_;
    }

    /**
     * @return The time to compile the query, in milliseconds
     */
    public long getTimeToCompile() {
        return timeToCompile_;
    }

    public void setTimeToCompile(long timeToCompile_) {
        this.timeToCompile_ = timeToCompile_;
    }

    /**
     * @return The time to execute the query, in milliseconds
     */
    public long getTimeToExecute() {
        return timeToExecute_;
    }

    public void setTimeToExecute(long timeToExecute_) {
        this.timeToExecute_ = timeToExecute_;
    }

    /**
     * @return The time to translate the query, in milliseconds
     */
    public long getTimeToTranslate() {
        return timeToTranslate_;
    }

    public void setTimeToTranslate(long timeToTranslate_) {
        this.timeToTranslate_ = timeToTranslate_;
    }
}
