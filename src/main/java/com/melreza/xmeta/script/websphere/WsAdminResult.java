package com.melreza.xmeta.script.websphere;

import com.melreza.xmeta.script.ExecutionResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents a wsadmin script execution.
 */
public class WsAdminResult extends ExecutionResult {
    /**
     * When this is nonzero, format drops a second leading line.
     */
    protected int argCount_;
    protected AbstractWsAdminExecutor.ScriptLanguage language_;

    /**
     * @param standardOut
     * @param standardError
     * @param exitCode
     * @param language
     * @param argCount
     */
    public WsAdminResult(String standardOut, String standardError, int exitCode, AbstractWsAdminExecutor.ScriptLanguage language, int argCount) {
        super(standardOut, standardError, exitCode);
        this.argCount_ = argCount;
        this.language_ = language;
    }

    public AbstractWsAdminExecutor.ScriptLanguage getScriptLanguage() {
        return this.language_;
    }

    public void setScriptLanguage(AbstractWsAdminExecutor.ScriptLanguage language) {
        this.language_ = language;
    }

    /**
     * Returns the standard output, followed by any standard error output, with the first line
     * discarded; if arguments were passed to the script, the second line is discarded as well.
     * 
     * @return The formatted output.
     */
    public String format() {
        String output = getStandardOut();
        String stderror = getStandardError();
        // Uses the filtered standard error from the override below, so output made only of
        // package-manager lines adds no section.
        if (!stderror.equals("")) {
            output += "Output sent to standard error: \n" + stderror;
        }
        // The first line, and with arguments the second, hold information wsadmin writes ahead of
        // the script output. Two arguments still drop only two lines.
        if (this.argCount_ == 0)
            return discardFirstLine(output);
        else
            return discardFirstLine(discardFirstLine(output));
    }

    /**
     * Every caller, runScript's error message included, gets standard error with the
     * "*sys-package-mgr*" lines removed.
     */
    public String getStandardError() {
        return removedChangedJarInfo(super.getStandardError());
    }

    /**
     * Removes the first line from result string.
     * 
     * @param string
     * @return The string minus the first line.
     */
    private static String discardFirstLine(String string) {
        // With no newline, indexOf returns -1 and substring(0) returns the whole string unchanged.
        int index = string.indexOf("\n");
        return string.substring(index + 1);
    }

    private static String removedChangedJarInfo(String text) {
        // Each match takes in its line ending, LF or CRLF, so no blank lines are left. A final
        // line with no newline is kept.
        String regex = "\\*sys-package-mgr\\*:.*(\\n|\\r\\n)";

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);

        // Remove the "*sys-package-mgr*: ..." lines
        return m.replaceAll("");
    }

    /**
     * Formats the output by removing the connection information inserted in the first line.
     * 
     * @return The formatted output.
     */
    public String toString() {
        return format();
    }

}
