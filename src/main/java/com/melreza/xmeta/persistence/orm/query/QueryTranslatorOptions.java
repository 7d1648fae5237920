/*
 * Holds query translator settings, here just the bug1301 workaround flag, set once in the
 * constructor and read through its getter.
 */
package com.melreza.xmeta.persistence.orm.query;

public class QueryTranslatorOptions
{
  private boolean bug1301WorkaroundEnabled_;

  public QueryTranslatorOptions(boolean bug1301WorkaroundEnabled)
  {
    bug1301WorkaroundEnabled_ = bug1301WorkaroundEnabled;
  }

  public boolean isBug1301WorkaroundEnabled()
  {
    return bug1301WorkaroundEnabled_;
  }

}
