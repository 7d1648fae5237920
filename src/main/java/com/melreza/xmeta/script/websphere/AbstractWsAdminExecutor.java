package com.melreza.xmeta.script.websphere;

import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.script.ExecutionResult;
import com.melreza.xmeta.script.ScriptException;
import com.melreza.xmeta.script.ScriptExecutor;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.Vector;

/**
 * The AbstractWSAdminExecutor performs the actual execution of the wsadmin process, returning its
 * value in a WSAdminResult.
 */
public abstract class AbstractWsAdminExecutor {
    /**
     * Text wsadmin writes to standard output when the script file is missing, even though the exit
     * code is 0.
     */
    protected static final String WSADMIN_SCRIPT_NOT_FOUND_SEARCH_STRING = "Cannot find file \"";

    /**
     * Default constructor.
     */
    public AbstractWsAdminExecutor() {
        super();
    }

    /**
     * Run wsadmin script without connecting to the application server and without
     * authentication.
     * 
     * @param config
     *            The configuration needs to contain information about the location of the tool.
     * @param scriptName
     *            the name of the script to run.
     * @param args
     *            the arguments to pass to the script.
     * @return The result of the script execution.
     * @throws ScriptException
     *             if there is a problem running the script.
     */
    public WsAdminResult runWsAdmin(IConfiguration config, String scriptName, String[] args) throws ScriptException {
        // Offline mode: connectToServer is false, so no credentials are ever added.
        return runWsAdminInternal(config, false, false, scriptName, args);
    }

    /**
     * Run wsadmin script
     * <p>
     * Allows specifying whether the command needs authentication to run and whether it connects
     * to the server.
     * 
     * @param config
     *            configuration containing the location of the tool and, if required, the user
     *            name and password.
     * @param authRequired
     *            whether the wsadmin user name and password are retrieved from the config when
     *            security is enabled.
     * @param connectToServer
     *            whether wsadmin connects to the server.
     * @param scriptName
     *            the name of the script to run.
     * @param args
     *            the arguments to pass to the script.
     * @return The result of the script execution.
     * @throws ScriptException
     *             if there is a problem running the script.
     */
    public WsAdminResult runWsAdmin(IConfiguration config, boolean authRequired, boolean connectToServer, String scriptName, String[] args) throws ScriptException {
        return runWsAdminInternal(config, authRequired, connectToServer, scriptName, args);
    }

    /**
     * Argument order: wsadmin location, connection or credentials, profile, language, "-f" with
     * the script, then the script arguments last.
     */
    protected String[] buildCommandLine(IConfiguration config, boolean authRequired, boolean connectToServer, String scriptName, String[] args, ScriptLanguage language)
            throws ScriptException {
        Vector commandLine = new Vector();
        // add the wsadmin location (and possibly arguments)
        String[] wsAdminCommands = getWsAdminLocation(config);
        for (int i = 0; i < wsAdminCommands.length; i++) {
            commandLine.add(wsAdminCommands[i]);
        }
        // Credentials are only added when connecting. Offline runs use "-conntype NONE".
        if (!connectToServer) {
            commandLine.add("-conntype");
            commandLine.add("NONE");
        } else {
            // if security is turned on pass the userInfo and password..
            if (securityIsEnabled(config)) {
                // When no authentication is required, a dummy user
                // and password are passed instead.
                UserInfo userInfo;
                if (authRequired) {
                    userInfo = getWsAdminUserInfo(config);
                    if (userInfo == null)
                        throw new ScriptException("A wsadmin username and password is required");
                } else {
                    // With security on, a user and password are still passed even when
                    // authentication is not required, so a placeholder pair is used.
                    userInfo = new UserInfo("dummy", "dummy".toCharArray());
                }
                commandLine.add("-user");
                commandLine.add(userInfo.getUserName());
                commandLine.add("-password");
                commandLine.add(String.valueOf(userInfo.getPassword()));
                // Clears the UserInfo copy of the password once it has been turned into a String.
                // The String left in the command line is not cleared.
                userInfo.clearPassword();
            }
        }
        // get and pass in the profile
        String profile = getWebsphereProfile(config);
        // The base implementation returns null, so no profile is passed unless a subclass
        // overrides getWebsphereProfile.
        if (profile != null) {
            commandLine.add("-profileName");
            commandLine.add(profile);
        }
        // pass lang
        if (language == ScriptLanguage.JACL) {
            commandLine.add("-lang");
            commandLine.add("jacl");
        } else {
            commandLine.add("-lang");
            commandLine.add("jython");
        }
        // pass the script name
        commandLine.add("-f");
        commandLine.add(scriptName);
        // finally if passed in..args
        for (int i = 0; i < args.length; i++) {
            commandLine.add(args[i]);
        }

        String[] result = new String[commandLine.size()];
        commandLine.copyInto(result);
        return result;
    }

    /**
     * @param config
     * @return The WebSphere profile id if applicable, said information is obtained from config.
     * @throws ScriptException
     */
    protected String getWebsphereProfile(IConfiguration config) throws ScriptException {
        return null;
    }

    /**
     * @param commandLine
     * @return The result of the execution.
     * @throws ScriptException
     *             if the exit code is not a success or the script does not exist.
     */
    protected ExecutionResult runScript(String[] commandLine) throws ScriptException {
        ExecutionResult result = ScriptExecutor.run(commandLine);
        // A nonzero exit code fails first, and both output streams go into the message.
        if (!isSuccessExitCode(result.getExitCode())) {
            String message = "The wsadmin utility did not run successfully.  It returned an exit code of " + result.getExitCode() + ".\n";
            message += "Output sent to standard out:\n" + result.getStandardOut();
            message += "Output sent to standard error:\n" + result.getStandardError();
            throw new ScriptException(message);
        }
        // The missing-script check runs only after a zero exit code, because wsadmin reports a
        // missing file through standard output.
        if (result.getStandardOut().indexOf(WSADMIN_SCRIPT_NOT_FOUND_SEARCH_STRING) != -1) {
            String message = "The wsadmin utility could not be run because the script specified does not exist:\n" + result.getStandardOut();
            throw new ScriptException(message);
        }
        return result;
    }

    /**
     * @param config
     * @param authRequired
     * @param connectToServer
     * @param scriptName
     * @param args
     * @return The result of the wsadmin execution.
     * @throws ScriptException
     */
    protected WsAdminResult runWsAdminInternal(IConfiguration config, boolean authRequired, boolean connectToServer, String scriptName, String[] args) throws ScriptException {
        try {
            // The extension is checked before any command is built, so an unknown extension never
            // starts a process.
            ScriptLanguage language = getScriptLanguage(scriptName);
            String[] commandLine = buildCommandLine(config, authRequired, connectToServer, scriptName, args, language);
            ExecutionResult result = runScript(commandLine);
            // The argument count is kept so that format knows how many leading lines to drop.
            return new WsAdminResult(result.getStandardOut(), result.getStandardError(), result.getExitCode(), language, args.length);
        } catch (ScriptException e) {
            String message = "The wsadmin utility could not be run.";
            // Every failure is wrapped once more under a general message, with the cause kept.
            throw new ScriptException(message, e);
        }
    }

    /**
     * @param scriptName
     * @return The script language, determined by the file extension.
     * @throws ScriptException
     *             if the extension is unknown.
     */
    protected static ScriptLanguage getScriptLanguage(String scriptName) throws ScriptException {
        // The check is case-insensitive, so "RUN.PY" counts as Jython.
        if (scriptName.toLowerCase().endsWith(".py"))
            return ScriptLanguage.JYTHON;
        else if (scriptName.toLowerCase().endsWith(".jacl"))
            return ScriptLanguage.JACL;
        else
            throw new ScriptException("The wsadmin script " + scriptName + " has an unknown extension!");
    }

    /**
     * @param exitCode
     * @return <code>true</code> only if the exit code is 0.
     */
    protected static boolean isSuccessExitCode(int exitCode) {
        return exitCode == 0;
    }

    /**
     * This abstract method is implemented by subclasses to test if security is enabled.
     * 
     * @param config
     *            The configuration.
     * @return <code>true</code> if WebSphere security is enabled, <code>false</code> otherwise.
     * @throws ScriptException
     *             If there is a problem accessing the configuration.
     */
    protected abstract boolean securityIsEnabled(IConfiguration config) throws ScriptException;

    /**
     * This abstract method returns the user ID and password to use to execute the wsadmin script.
     * The subclass is responsible for retrieving the user ID and password from the configuration.
     * <p>
     * It only needs to be implemented if security is enabled for the version of WebSphere that is
     * being used.
     * 
     * @param config
     *            The configuration.
     * @return the user ID and password to use when executing the wsadmin script.
     * @throws ScriptException
     *             If there is a problem retrieving the user ID and password from the configuration.
     */
    protected abstract UserInfo getWsAdminUserInfo(IConfiguration config) throws ScriptException;

    /**
     * This abstract method returns the location of the wsadmin utility on disk. The subclass is
     * responsible for retreiving the location from the configuration.
     * 
     * @param config
     *            The configuration.
     * @throws ScriptException
     *             If the location cannot be retrieved from the configuration
     */
    protected abstract String[] getWsAdminLocation(IConfiguration config) throws ScriptException;

    /**
     * An enumeration of supported scripting languages.
     */
    protected static class ScriptLanguage {
        /**
         * Identity-compared constants; no other instances are meant to exist.
         */
        public static final ScriptLanguage JYTHON = new ScriptLanguage();
        public static final ScriptLanguage JACL = new ScriptLanguage();
    }

}
