/*
 * Reports that an asset import hit one or more data-access problems, which it carries as an array
 * of DataAccessException. The message gives only how many problems there were, and callers read
 * the individual exceptions through getProblems.
 */
package com.melreza.xmeta.exception.data;

/**
 * Exception to indicate that data related problems occurred during an asset import.
 */
public class AssetImportDataException extends DataAccessException
{

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  private static final long serialVersionUID = -2598443352902542803L;

  //---------------------------------------------------------------------------
  // instance members
  //---------------------------------------------------------------------------

  protected final DataAccessException[] problems_;

  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------

  public AssetImportDataException(DataAccessException[] problems)
  {
    // The array is kept as passed, with no copy. It must be non-null because getMessageArgs reads
    // its length.
    problems_ = problems;
  }

  public AssetImportDataException(DataAccessException[] problems, Throwable cause)
  {
    // The cause goes to the superclass, and the problem array is stored exactly as in the other
    // constructor.
    super(cause);
    problems_ = problems;
  }

  //---------------------------------------------------------------------------
  // implement XMetaException
  //---------------------------------------------------------------------------

  /* (non-Javadoc)
   * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
   */
  protected String getMessageFormat()
  {
    // {0} is filled with the problem count that getMessageArgs supplies.
    return "{0} problem(s) occurred during asset import.";
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
   */
  protected Object[] getMessageArgs()
  {
    // The count goes in as a String, so three problems give "3 problem(s) occurred during asset
    // import."
    Object[] args = {
        String.valueOf(problems_.length),
    };
    return args;
  }

  //---------------------------------------------------------------------------
  // accessors
  //---------------------------------------------------------------------------

  public DataAccessException[] getProblems()
  {
    // Returns the stored array itself, so changes the caller makes to it show up in this
    // exception's message too.
    return problems_;
  }
}
