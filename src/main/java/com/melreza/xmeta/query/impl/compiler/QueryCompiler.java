/*
 * Stores a narrowed type that the RID literal analyzer sets on path and reference nodes; it stays
 * null until something sets it.
 */
package com.melreza.xmeta.query.impl.compiler;

import antlr.ANTLRException;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.graph.QueryGraph;

import java.io.StringReader;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

public class QueryCompiler
{
  /**
   * Class constructor
   */
  public QueryCompiler() {}

  private static Logger logger_ =
      Logger.getLogger(QueryCompiler.class);

  public static QueryGraph parse(String queryExpression,
                                           EPackage pk,
                                           IPackageRegistry pr, IMappingRegistry xr)
      throws QueryException
  {
    // convert the query string to reader
    StringReader reader =
        new StringReader(queryExpression + "@");

    // generate the xmql lexer
    XMQLLexer lexer = new XMQLLexer(reader);

    // generate the xmql parser
    XMQLParser parser = new XMQLParser(lexer);

    // Both catch blocks catch failures from parsing only, because the lexer and parser are created
    // before the try block.
    try
    {
      // return the query graph
      return parser.query(pk, pr, xr);
    }
    catch(ANTLRException antlrException)
    {
      // The message repeats the query text without the appended "@", so the logged error shows
      // what the caller wrote.
      QueryException ex =
          new QueryException("Error when parsing query ("
              + queryExpression + "): " + antlrException.getMessage());
      logger_.error(ex);
      throw ex;
    }
    catch(Throwable ex1)
    {
      // Catching Throwable means a runtime error or an Error from the generated parser also
      // reaches the caller as a QueryException. Its message keeps only the cause's text, not its
      // stack.
      QueryException ex =
          new QueryException("Error when parsing query ("
              + queryExpression + "): " + ex1.getMessage());
      logger_.error(ex);
      throw ex;
    }


  }

  /**
   * validate adds no checks of its own, and any problem comes from typeCheck.
   */
  public static void validate(QueryGraph qg)
      throws QueryException
  {
    // analyze the query in order to generate the exception
    // information

    qg.typeCheck();

    return;
  }
}
