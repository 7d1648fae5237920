/*
 * Common contract of every query tree node: rendering to query text, type checking, a parent link
 * up the tree, and lookups for the default package, identifier types, master paths, and the owning
 * and root query graphs.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * Interface representing all classes that make up the query tree.<p>
 *
 */
public interface IQueryNode
{
	public String getExpression();
	public void typeCheck() throws QueryException;
	public void setParent( IQueryNode parent );
	public IQueryNode getParent();
	public boolean hasParent();
	public EPackage getDefaultPackage();
	public EClassifier getTypeOf( String s ) throws QueryException;
	public QueryGraph getQueryGraph();
	public boolean isQueryGraph();
	public PathNode getMasterForPath( PathNode path );
	public QueryGraph getRootQueryGraph();
}
