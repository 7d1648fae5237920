package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EClassifier;

/**
 * Base node whose check does nothing, whose expression is null, and which resolves no identifier.
 */
public class TypeNode extends AbstractNode
{
  /** type checks the expression (throws exception if there's an error)
   */
  public void typeCheck() throws QueryException
  {
  }

  /** returns the expression represented by this node
   */
  public String getExpression()
  {
    return null;
  }

  /** resolves the identifier within the query graph
      @param id a String representing the identifier to look up
      @return EClassifier the EClassifier of the identifier
   */
  public EClassifier getTypeOf(String id) { return null; }
}
