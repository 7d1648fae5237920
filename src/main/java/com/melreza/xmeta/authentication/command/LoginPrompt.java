package com.melreza.xmeta.authentication.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.util.Arrays;

	/**
	Provides class used to capture  a username and password 
 * from the command line and obscure it from passing eyes.<br>
 * <br>
 * This class attempts to not only present a masked 
 * password to the console, it also attempts to clear the 
 * password from physical memory once internal references 
 * to that password are no longer in use.
 */

public class LoginPrompt 
{
	/** Line break character.*/
	private static final char NEWLINE='\n';
	/** Carriage return character.*/	
	private static final char CARRIAGE_RETURN='\r';
	/** Space character.*/	
	private static final char WHITE_SPACE=' ';
	
	/** Used to clean echo of typing.*/	
	private static final String BACK_SPACE="\b";

	/** Reads confidential information
	 * from the console. 
	 * @param in The InputStream to use, typically System.in.
	 * @param promptText text to prompt for entry with.
	 * @return A char[] containing what the user typed, 
	 * null if the user only entered a newline.
	 * @throws IOException If the user aborted input with a 
	 * ctrl-C, pipe closure, or some other I/O error.
	 */
	public static final char[] getPassword( InputStream in, String promptText) throws IOException 
	{
		LoginPrompt loginPrompt=new LoginPrompt();
		// The constructor prints the prompt before the thread starts, so the prompt always
		// precedes masking.
		final MaskingThread maskingThread = new MaskingThread(loginPrompt, promptText);
		Thread thread = new Thread( maskingThread );

		thread.start();
		// Blank out the echo.

		// largest token we expect, but no magic.	
		char[] lineBuffer;
		// Starts with 128 chars and grows in 128-char steps; bufferSize counts free slots left.
		char[] tempBuffer = lineBuffer = new char [128]; 
		// allow room for overflow logic
		int bufferSize = tempBuffer.length;

		int offset = 0; 
		int inputCharacter;
		readLoop:
		while ( true ) {
			// End of stream ends input like a newline, so a closed stream yields the characters
			// read so far or null.
			switch ( inputCharacter = in.read() ) {
			case -1:
			case NEWLINE:
				break readLoop; 
			// CR followed by LF or end of stream ends input; any other following byte is pushed
			// back and the CR is kept as a password character.
			case CARRIAGE_RETURN:
			{
				// unlikely in ascii password, but OK
				int lineEnding = in.read(); 
				if ( lineEnding == NEWLINE || lineEnding == -1 ) 
					break readLoop;
				if ( ! (in instanceof PushbackInputStream) ) 
					in = new PushbackInputStream( in );
				((PushbackInputStream)in).unread( lineEnding );
				break; // normal CR like character in password
			}
			default:
				break;
			} //switch 
			// build up password, at risk of out-of-memory
			if ( --bufferSize < 0 ) {
				// Example: after 128 chars offset is 128, the new buffer holds 256, and bufferSize
				// becomes 127 because the current character is about to be stored.
				tempBuffer = new char [offset + 128];
				bufferSize = tempBuffer.length - offset - 1; 
				// allow room for overflow logic
				System.arraycopy( lineBuffer, 0, tempBuffer, 0, offset );
				// The old buffer is blanked so the discarded copy holds no password characters.
				Arrays.fill( lineBuffer, WHITE_SPACE );
				lineBuffer = tempBuffer;
			} 
			tempBuffer[offset++] = (char) inputCharacter;
		} // while  

		// stop masking thread
		maskingThread.stopMasking();

		// nothing at all was entered
		if ( offset == 0 ) 
			return null; 

		char[] password = null;

		// return char buffer containing data
		password = new char [offset]; 
		// Returned array is sized exactly to the input; the working buffer is then blanked.
		System.arraycopy( tempBuffer, 0, password, 0, offset );
		Arrays.fill( tempBuffer, WHITE_SPACE ); 
		// clean up left-over password characters 
		return password;
	}

	/** Reads confidential information
	 * from the console.
	 * 
	 * @param inStream The InputStream to use, typically System.in.
	 * @param promptText text to prompt for entry with.
	 * @return A String corresponding to user input.
	 * @throws IOException If the user aborted input with a 
	 * ctrl-C, pipe closure, or some other I/O error.
	 */
	public static final String getUsername( InputStream inStream, String promptText) throws IOException 
	{
		LoginPrompt loginPrompt=new LoginPrompt();
		System.out.print( promptText );
		// Unlike getPassword, input is echoed and returned as an immutable String; a line
		// terminator is not included.
		BufferedReader bufferedRd = new BufferedReader( new InputStreamReader( inStream  ), 8192 );
		String username = "";
		try {
			// Returns null at end of stream; an I/O error is printed and also yields the empty
			// string.
			username = bufferedRd.readLine();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return username;
	}

	/** Overwrites typed characters on the console while a password is read. */
	static class MaskingThread extends Thread 
	{
		/**
		 * volatile so the reading thread's stopMasking is seen by the loop.
		 */
		private volatile boolean stop = true;
		private char echochar;
		private final LoginPrompt loginPrompt;

		/** Prints the prompt text. */		
		public MaskingThread( LoginPrompt loginPrompt, String promptText) 
		{
			this.loginPrompt=loginPrompt;
			this.echochar=WHITE_SPACE;
			System.out.print( promptText );
		}

		public void run() 
		{
			int priority = getPriority();
			setPriority( Thread.MAX_PRIORITY );

			try {
				// Set at construction rather than here, so a stopMasking call before the thread
				// runs is kept and masking stops.
				while( stop ) {
					// Backspace then the echo char overwrites whatever was just typed, repeated
					// about every millisecond.
					System.out.print( BACK_SPACE + echochar );

					try 
					{
						// slow thread down
						Thread.sleep( 1 );  
					} 
					catch (InterruptedException iex ) 
					{
						// Restores the interrupt flag before leaving.
						interrupt();
						return;
					} 
				} //while
			} finally { 
				// restore the original priority
				setPriority( priority );
			}
		} 

		public void stopMasking() 
		{
			this.stop = false;
		}
	} //MaskingThread
}//LoginPrompt
