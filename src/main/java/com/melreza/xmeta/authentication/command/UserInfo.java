package com.melreza.xmeta.authentication.command;

import java.util.Arrays;

/**
 * Holds username and password.
 * Also attempts to automatically clear the contents of the password char[] 
 * when this object is garbage collected.
 */
public class UserInfo 
{
    // The user name    
    private String userName_;
    
    // The password
    private char[]  password_ = new char[0];
    
    /*
     * Construct with essence of data
     * 
     * @param userName the name of the user
     * @param password the password of the user
     */
    public UserInfo( String userName, char [] password ) 
    {
        super();        
        this.userName_ = userName;
        // The array is stored without copying, so clearPassword also wipes the caller's array.
        this.password_ = password;
    } // end UserInfo(String, char[]) 

    /*
     * Finalize
     * 
     * @see java.lang.Object#finalize()
     */
    protected void finalize()
    	throws Throwable
    {
        // Finalization timing is not guaranteed; explicit clearPassword is the reliable way to
        // wipe.
        clearPassword();
        super.finalize();
    } // end finalize()
    
    
	/**
	 * Gets the password.
	 * 
	 * @return Returns a char[]
	 */
	public char[] getPassword() 
	{
		// Returns the internal array; changes by the caller affect this object.
		return this.password_;
	} // end getPassword()
	
	
	/**
	 * Sets the password.
	 * 
	 * @param password The password to set.
	 */
	public void setPassword(char[] password) 
	{
		this.password_ = password;
	} // end setPassword(char[]) 
	
	
	/**
	 * Gets the userName.
	 * 
	 * @return Returns a String
	 */
	public String getUserName() 
	{
		return this.userName_;
	} // end getUserName() 
	
	
	/**
	 * Sets the userName.
	 * 
	 * @param userName The userName to set.
	 */
	public void setUserName(String userName) 
	{
		this.userName_ = userName;
	} // end setUserName(String)
	
	
    /**
     * Clear the contents of the password char[] 
     */
    public void clearPassword()
    {
        // Fails with NullPointerException if the password was set to null.
        Arrays.fill(this.password_, (char)0);
    } 
} // end UserInfo
