package com.melreza.xmeta.script;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * This class executes an operating system command. All internal methods are static. It delegates
 * the work to java.lang.Runtime.exec.
 */
public class ScriptExecutor {
    /**
     * Execute the given command line.
     * <p>
     * This method will pause until the command complete.
     * 
     * @param commandLine
     *            The complete commandline and parameters.
     * @return The output, error output and exit code of the command.
     * @throws ScriptException
     *             If the command cannot be started or the calling thread is interupted while
     *             waiting for the command to complete.
     */
    public static ExecutionResult run(String[] commandLine) throws ScriptException {

        // Each stream gets its own buffer, so the handler threads never share a writer.
        StringWriter out = new StringWriter();
        StringWriter err = new StringWriter();

        try {
            // Each array element is passed as one argument with no shell parsing, so spaces inside
            // an element stay part of it.
            Process p = Runtime.getRuntime().exec(commandLine);

            // connect the streams.
            InputStreamHandler standardOut = new InputStreamHandler(out, p.getInputStream());
            // Both streams are drained on their own threads while the process runs. Without that,
            // a full pipe buffer could block the child, and waitFor would never return.
            InputStreamHandler standardErr = new InputStreamHandler(err, p.getErrorStream());

            // Process exit does not mean all output has been read; the joins below wait for the
            // readers to reach end of stream.
            p.waitFor();
            // wait until all output has been captured
            standardOut.join();
            // These joins can also throw InterruptedException, which becomes a ScriptException
            // too.
            standardErr.join();
            int exitCode = p.exitValue();
            String stdout = out.toString();
            String stderr = err.toString();
            return new ExecutionResult(stdout, stderr, exitCode);
        } catch (InterruptedException e) {
            throw new ScriptException(e);
        } catch (IOException e) {
            throw new ScriptException(e);
        }
    }

    /**
     * An internal class which monitors an input stream, passing the characters to a writer.
     */
    protected static class InputStreamHandler extends Thread {
        private InputStream m_stream;
        private Writer m_captureBuffer;

        /**
         * Create a new handler and start it.
         * 
         * @param target
         *            The Writer buffer to be filled with the data from this stream.
         * @param stream
         *            The input stream to read from.
         */
        InputStreamHandler(Writer target, InputStream stream) {
            this.m_stream = stream;
            this.m_captureBuffer = target;
            // Starts reading from inside the constructor, so output is consumed from the moment
            // the handler exists.
            this.start();
        }

        /**
         * The bulk of the work. Continue to read chars until the stream ends (then die), putting
         * them in the target writer.
         * <p>
         * Most of the exceptions are caught and ignored in this method. As exceptions from a worker
         * thread have no where to go.
         */
        public void run() {
            try {
                int nextChar;
                InputStreamReader reader = new InputStreamReader(m_stream);
                // Reads one character at a time, using the platform default character set.
                while ((nextChar = reader.read()) != -1) {
                    this.m_captureBuffer.write(nextChar);
                }
            } catch (IOException ioe) {
                // can't do much about this here...
            }
        }

    }
}
