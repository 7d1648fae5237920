/*
 * Parses query text into a QueryGraph by recursive descent, using up to three tokens of lookahead.
 * query() reads select, from, and the optional where, group by and order by clauses in that fixed
 * order, and hands each clause to a method that adds projection, iterator, criteria, grouping or
 * ordering nodes to the graph. Conditions descend through orExpr, andExpr, notExpr and
 * quantifierExpr down to comparisons built from expression, literal, parameter, path, function and
 * aggregate nodes. Nested subqueries get their own graphs with no registries, and an iterator
 * bound to a query parameter is expanded by parsing a second, generated query with a new parser
 * instance. Every graph-building action is skipped while inputState.guessing is above zero, which
 * happens during the trial parses that quantifierExpr and valueExpr run to choose an alternative.
 */
package com.melreza.xmeta.query.impl.compiler;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.query.impl.graph.AggregationNode;
import com.melreza.xmeta.query.impl.graph.CriteriaNode;
import com.melreza.xmeta.query.impl.graph.FunctionNode;
import com.melreza.xmeta.query.impl.graph.IteratorNode;
import com.melreza.xmeta.query.impl.graph.LiteralNode;
import com.melreza.xmeta.query.impl.graph.OrderByNode;
import com.melreza.xmeta.query.impl.graph.ParameterNode;
import com.melreza.xmeta.query.impl.graph.PathNode;
import com.melreza.xmeta.query.impl.graph.ProjectionNode;
import com.melreza.xmeta.query.impl.graph.QueryGraph;
import com.melreza.xmeta.query.impl.graph.ReferenceNode;
import com.melreza.xmeta.query.impl.graph.TypedNode;
import com.melreza.xmeta.query.impl.graph.ValueSubqueryNode;

import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import org.eclipse.emf.ecore.EPackage;

/**
 * Contains an antlr parser generated grammar that parses
 * adhoc queries and creates a query graph.
 */

public class XMQLParser extends LLkParser       implements XMQLLexerTokenTypes
 {

/**
 * Lookahead depth k is passed through to LLkParser, and tokenNames is set so that error messages
 * can name tokens from _tokenNames.
 */
protected XMQLParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

/**
 * Fixes lookahead at three tokens, the depth that every LA(3) and LT(3) test in the rule methods
 * assumes.
 */
public XMQLParser(TokenBuffer tokenBuf) {
  this(tokenBuf,3);
}

protected XMQLParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

/**
 * Usual entry point: it wraps a token stream such as an XMQLLexer with three tokens of lookahead,
 * as from_clause does for its generated query.
 */
public XMQLParser(TokenStream lexer) {
  this(lexer,3);
}

/**
 * Shares input state with another parser and uses the same three-token lookahead.
 */
public XMQLParser(ParserSharedInputState state) {
  super(state,3);
  tokenNames = _tokenNames;
}

/** Registries of the top-level query, used by subquery graphs that have none. */
private IPackageRegistry packageRegistry;
/**
 * Paired with packageRegistry: from_clause takes both registries from the graph or both from these
 * fields, never one from each.
 */
private IMappingRegistry mappingRegistry;

/**
 * Parse a query.
 * @param thePackage package that is referenced while
 * parsing the query.
 * @param packageRegistry contains all the metamodels that
 * can be referenced.
 * @param mappingRegistry mapping registry handed to the query graph.
 */
	public final QueryGraph  query(
		EPackage thePackage, IPackageRegistry packageRegistry, IMappingRegistry mappingRegistry
	) throws RecognitionException, TokenStreamException {
		// Both registries are remembered before any clause is parsed, because a parameter iterator
		// inside a nested subquery reads them when its own graph was built without registries.
		QueryGraph graph = new QueryGraph(thePackage, packageRegistry, mappingRegistry);
		this.packageRegistry = packageRegistry;
		this.mappingRegistry = mappingRegistry;
		
		// Token 37 is select, optionally followed by distinct (38); if neither distinct nor a
		// token in _tokenSet_0 comes next, parsing stops with NoViableAltException.
		match(37);
		if (LA(1) == 38) {
			match(38);
			if ( inputState.guessing==0 ) {
				graph.setDistinct(true);
			}
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		projectionAttributes(graph);
		from_clause(graph);
		// Each optional clause is entered on its keyword (where 65, group 63, order 59); otherwise
		// the next token must be one that may follow, so clauses are accepted only in the order
		// where, group by, order by.
		if (LA(1) == 65) {
			where_clause(graph);
		}
		else if (LA(1) != 25 && LA(1) != 59 && LA(1) != 63) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		if (LA(1) == 63) {
			groupBy_clause(graph);
		}
		else if (LA(1) != 25 && LA(1) != 59) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		if (LA(1) == 59) {
			orderBy_clause(graph);
		}
		else if (LA(1) != 25) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		// Token 25, listed as end of query, must close the text; match throws if anything else
		// remains, so the graph is returned only for fully consumed input.
		match(25);
		return graph;
	}
	
	public final void projectionAttributes(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		// Accepts either one or more projections separated by commas (token 7), or the lone token
		// 16, which becomes a single projection whose path is the one element "*"; token 16 cannot
		// be mixed with other projections because from must follow it.
		if (_tokenSet_1.member(LA(1))) {
			projection(graph);
			while (LA(1) == 7) {
				match(7);
				projection(graph);
			}
		}
		else {
			if (LA(1) != 16) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			match(16);
			
			if ( inputState.guessing==0 ) {
				PathNode pathNode = new PathNode();
				pathNode.setRelationshipPath(new String[]{"*"});
				graph.addProjectionNode(new ProjectionNode(pathNode));
			}
		}
	}
	
	public final void from_clause(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		Token  id = null;
		Token  id1 = null;
		Token  id2 = null;
		Token  id3 = null;
		PathNode pathNode = null;
		boolean isLeftOuter = false;
		
		// After from (39), three tokens of lookahead choose the form: Identifier, in, Identifier
		// starts a list of iterators over paths, while Identifier, in, colon starts one iterator
		// bound to a query parameter, which cannot be followed by joins.
		match(39);
		if ((LA(1)==28) && (LA(2)==40) && (LA(3)==28)) {
			id = LT(1);
			match(28);
			match(40);
			pathNode=pathExpr();
			
			if ( inputState.guessing==0 ) {
				// The first iterator carries no join flag; each later one records whether
				// joinOperator saw a left join.
				graph.addIteratorNode(new IteratorNode(id.getText(), pathNode));
			}
			// The loop continues while the next token is in _tokenSet_2; joinOperator then accepts
			// a comma, inner join, join or left [outer] join, so "from a in P, b in Q" adds two
			// iterators, the second with isLeftOuter false.
			while (_tokenSet_2.member(LA(1))) {
				isLeftOuter=joinOperator();
				id1 = LT(1);
				match(28);
				match(40);
				pathNode=pathExpr();
				
				if ( inputState.guessing==0 ) {
					graph.addIteratorNode(new IteratorNode(id1.getText(), pathNode, isLeftOuter));
				}
			}
		}
		else {
			// Parameter form: Identifier in colon Name as pathExpr; the iterator keeps both the
			// parsed path and a ParameterNode named after the parameter.
			if (LA(1) != 28 || LA(2) != 40 || LA(3) != 9) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			id2 = LT(1);
			match(28);
			match(40);
			match(9);
			id3 = LT(1);
			match(28);
			match(41);
			pathNode=pathExpr();
			
			if ( inputState.guessing==0 ) {
				graph.addIteratorNode(new IteratorNode(id2.getText(), pathNode,
				                         new ParameterNode(id3.getText())));
				
				// Build the sub query over the stored query result and use it as the iterator criteria
				String xmql = "select rid(y) from x in query::QueryResult, y in x->entry " +
				              "where rid(x) = \":" + id3.getText() +"\"";
				// The generated text uses the plain Identifier-in-path form, so parsing it never
				// re-enters this branch and the nesting stops after one level; for parameter p,
				// its where part compares rid(x) with the string ":p".
				StringReader reader = new StringReader(xmql);
				XMQLLexer lexer = new XMQLLexer(reader);
				// A separate parser instance is used, so its own registry fields are set by its
				// own query call, and this parser's token stream and state are left untouched.
				XMQLParser parser = new XMQLParser(lexer);
				// The nested query is resolved against the query package from the outer graph's
				// package registry, or the top-level query's when the graph has none, and shares
				// the matching mapping registry.
				boolean hasRegistry = graph.getPackageRegistry() != null;
				IPackageRegistry pkgRegistry = hasRegistry ? graph.getPackageRegistry() : packageRegistry;
				IMappingRegistry mapRegistry = hasRegistry ? graph.getMappingRegistry() : mappingRegistry;
				// The subquery projects only rid(y), so the criterion built below compares the
				// outer iterator's rid against that single column.
				QueryGraph subQueryGraph=parser.query(pkgRegistry.getPackage("http:///query.ecore"),
				                                      pkgRegistry,
				                                      mapRegistry);
				CriteriaNode criteria1 = new CriteriaNode();
				// function 4 is rid
				FunctionNode fnNode = new FunctionNode(4);
				Vector v = new Vector();
				// pathNode is reused for the rid argument, a one-step relationship path naming the
				// outer iterator variable; the path parsed earlier is already held by the
				// IteratorNode.
				pathNode = new PathNode();
				String[] s = {id2.getText()};
				pathNode.setRelationshipPath(s);
				v.addElement(pathNode);
				fnNode.setArguments(v);
				// The result reads as rid(iterator) in (generated subquery) and is stored through
				// setIterParamCriteria rather than setCriteriaNode.
				criteria1.addIn(fnNode,subQueryGraph);
				
				graph.setIterParamCriteria(criteria1);
			}
		}
	}
	
	public final void where_clause(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		// orExpr fills this node in place; it is attached to the graph only after the whole
		// condition has parsed, so a failure leaves the graph without criteria.
		CriteriaNode criteriaNode = new CriteriaNode();
		
		match(65);
		orExpr(criteriaNode);
		
		if ( inputState.guessing==0 ) {
			graph.setCriteriaNode(criteriaNode);
		}
	}
	
	public final void groupBy_clause(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		// Grouping paths are separated by commas; an optional having (64) condition is parsed into
		// criteriaNode and set with setHaving, and afterwards only order (59) or end of query (25)
		// may follow.
		CriteriaNode criteriaNode = new CriteriaNode();
		
		match(63);
		match(60);
		groupCriterion(graph);
		while (LA(1) == 7) {
			match(7);
			groupCriterion(graph);
		}
		if (LA(1) == 64) {
			match(64);
			orExpr(criteriaNode);
			
			if ( inputState.guessing==0 ) {
				graph.setHaving(criteriaNode);
			}
		}
		else if (LA(1) != 25 && LA(1) != 59) {
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
	
	public final void orderBy_clause(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		// Token 59 then by (60), then comma-separated sort criteria, which reach addOrderByNode in
		// the order they are written.
		match(59);
		match(60);
		sortCriterion(graph);
		while (LA(1) == 7) {
			match(7);
			sortCriterion(graph);
		}
	}
	
	/**
	 * Parses a parenthesised subquery that yields one value: select, exactly one aggregate
	 * projection, from, an optional where, then the closing parenthesis. Its graph has no package
	 * and no registries, so a parameter iterator inside it falls back on the fields set by
	 * query(). Returns null while guessing.
	 */
	public final ValueSubqueryNode  valueSubQuery() throws RecognitionException, TokenStreamException {
		ValueSubqueryNode subquery = null;
		QueryGraph graph = new QueryGraph(null, null, null);
		
		match(6);
		match(37);
		aggregateProjection(graph);
		from_clause(graph);
		if (LA(1) == 65) {
			where_clause(graph);
		}
		else if (LA(1) != 5) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		match(5);
		
		if ( inputState.guessing==0 ) {
			subquery = new ValueSubqueryNode (graph);
		}
		return subquery;
	}
	
	/**
	 * An optional alias follows as (41) and an Identifier; the projection is registered under that
	 * alias, or under null when none was given, and the next token must be a comma or from.
	 */
	public final void aggregateProjection(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		Token  id = null;
		AggregationNode  aggrNode = null;
		String alias = null;
		
		aggrNode=aggrExpr();
		if (LA(1) == 41) {
			match(41);
			id = LT(1);
			match(28);
			
			if ( inputState.guessing==0 ) {
				alias = id.getText();
			}
		}
		else if (LA(1) != 7 && LA(1) != 39) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		if ( inputState.guessing==0 ) {
			graph.addProjectionNode(new ProjectionNode(aggrNode, alias), alias);
		}
	}
	
	/**
	 * Same shape as valueSubQuery, but accepts any projection list and returns the bare graph; it
	 * serves in, not in and exists, and allows no group by or order by before the closing
	 * parenthesis.
	 */
	public final QueryGraph  inSubQuery() throws RecognitionException, TokenStreamException {
		QueryGraph graph = new QueryGraph(null, null, null);
		
		match(6);
		match(37);
		projectionAttributes(graph);
		from_clause(graph);
		if (LA(1) == 65) {
			where_clause(graph);
		}
		else if (LA(1) != 5) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		match(5);
		return graph;
	}
	
	/**
	 * A path is an optional package prefix, a relationship path, and an optional dot (10) plus
	 * Identifier naming the attribute read; for example, Identifier x, dot, Identifier name gives
	 * relationship path [x] and attribute name. Without a dot, the next token must be in
	 * _tokenSet_3.
	 */
	public final PathNode  pathExpr() throws RecognitionException, TokenStreamException {
		PathNode pathNode = new PathNode();
		Token  id = null;
		String[] pp = null;
		ReferenceNode[] rp = null;
		
		pp=packagePath();
		rp=relationshipPath();
		
		if ( inputState.guessing==0 ) {
			pathNode.setPackagePath(pp);
			pathNode.setRelationshipPath(rp);
		}
		if (LA(1) == 10) {
			match(10);
			id = LT(1);
			match(28);
			
			if ( inputState.guessing==0 ) {
				pathNode.setAttributeAccessed(id.getText());
			}
		}
		else if (!_tokenSet_3.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		return pathNode;
	}
	
	/**
	 * Maps a comma, inner join and a bare join to false, and left join or left outer join to true;
	 * only the outer flag is returned, so inner joins and comma joins look the same to the graph.
	 */
	public final boolean  joinOperator() throws RecognitionException, TokenStreamException {
		boolean leftOuter = false;
		
		switch ( LA(1)) {
		case 7:
		{
			match(7);
			
			if ( inputState.guessing==0 ) {
				leftOuter = false;
			}
			break;
		}
		case 42:
		case 43:
		{
			// Reached for both inner (42) and join (43): inner is optional, and join is then
			// required.
			if (LA(1) == 42) {
				match(42);
			}
			else if (LA(1) != 43) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			match(43);
			
			if ( inputState.guessing==0 ) {
				leftOuter = false;
			}
			break;
		}
		case 44:
		{
			// outer (45) is optional between left and join.
			match(44);
			if (LA(1) == 45) {
				match(45);
			}
			else if (LA(1) != 43) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			match(43);
			
			if ( inputState.guessing==0 ) {
				leftOuter = true;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return leftOuter;
	}
	
	public final void projection(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		// Dispatches on the first token: Identifier starts a path, avg through count start an
		// aggregate, and upper through isEmpty start a function call.
		switch ( LA(1)) {
		case 28:
		{
			pathProjection(graph);
			break;
		}
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		{
			aggregateProjection(graph);
			break;
		}
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		{
			functionProjection(graph);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
	}
	
	/**
	 * Alias handling matches aggregateProjection: as plus an Identifier is optional, a comma or
	 * from must follow, and a null alias is passed when none was written.
	 */
	public final void pathProjection(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		Token  id = null;
		PathNode pathNode = null;
		String alias = null;
		
		pathNode=pathExpr();
		if (LA(1) == 41) {
			match(41);
			id = LT(1);
			match(28);
			
			if ( inputState.guessing==0 ) {
				alias = id.getText();
			}
		}
		else if (LA(1) != 7 && LA(1) != 39) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		if ( inputState.guessing==0 ) {
			graph.addProjectionNode(new ProjectionNode(pathNode, alias), alias);
		}
	}
	
	/**
	 * Function projections follow the same alias rule; the function's single argument is the path
	 * parsed by funcExpr.
	 */
	public final void functionProjection(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		Token  id = null;
		FunctionNode functionNode = null;
		String alias = null;
		
		functionNode=funcExpr();
		if (LA(1) == 41) {
			match(41);
			id = LT(1);
			match(28);
			
			if ( inputState.guessing==0 ) {
				alias = id.getText();
			}
		}
		else if (LA(1) != 7 && LA(1) != 39) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		if ( inputState.guessing==0 ) {
			graph.addProjectionNode(new ProjectionNode(functionNode, alias), alias);
		}
	}
	
	/**
	 * Returns the numeric code AggregationNode receives: count 1, min 2, max 3, avg 4, sum 5;
	 * during guessing 0 is returned.
	 */
	public final int  aggregator() throws RecognitionException, TokenStreamException {
		int aggrFun = 0;
		
		switch ( LA(1)) {
		case 46:
		{
			match(46);
			
			if ( inputState.guessing==0 ) {
				aggrFun = 4;
			}
			break;
		}
		case 47:
		{
			match(47);
			
			if ( inputState.guessing==0 ) {
				aggrFun = 3;
			}
			break;
		}
		case 48:
		{
			match(48);
			
			if ( inputState.guessing==0 ) {
				aggrFun = 2;
			}
			break;
		}
		case 49:
		{
			match(49);
			
			if ( inputState.guessing==0 ) {
				aggrFun = 5;
			}
			break;
		}
		case 50:
		{
			match(50);
			
			if ( inputState.guessing==0 ) {
				aggrFun = 1;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return aggrFun;
	}
	
	/**
	 * FunctionNode codes follow keyword order: upper 1, lower 2, length 3, rid 4, class 5, package
	 * 6, container 7, isEmpty 8. from_clause builds rid directly with code 4, so these numbers
	 * must stay in step with it.
	 */
	public final int  function() throws RecognitionException, TokenStreamException {
		int fnId = 0;
		
		switch ( LA(1)) {
		case 51:
		{
			match(51);
			
			if ( inputState.guessing==0 ) {
				fnId = 1;
			}
			break;
		}
		case 52:
		{
			match(52);
			
			if ( inputState.guessing==0 ) {
				fnId = 2;
			}
			break;
		}
		case 53:
		{
			match(53);
			
			if ( inputState.guessing==0 ) {
				fnId = 3;
			}
			break;
		}
		case 54:
		{
			match(54);
			
			if ( inputState.guessing==0 ) {
				fnId = 4;
			}
			break;
		}
		case 55:
		{
			match(55);
			
			if ( inputState.guessing==0 ) {
				fnId = 5;
			}
			break;
		}
		case 56:
		{
			match(56);
			
			if ( inputState.guessing==0 ) {
				fnId = 6;
			}
			break;
		}
		case 57:
		{
			match(57);
			
			if ( inputState.guessing==0 ) {
				fnId = 7;
			}
			break;
		}
		case 58:
		{
			match(58);
			
			if ( inputState.guessing==0 ) {
				fnId = 8;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return fnId;
	}
	
	/**
	 * Form: aggregator, left paren, optional distinct, a path or token 16, right paren; token 16
	 * becomes the path "*". For example, sum over path x with attribute amount yields
	 * AggregationNode(5, false, that path).
	 */
	public final AggregationNode  aggrExpr() throws RecognitionException, TokenStreamException {
		AggregationNode aggrNode = null;
		PathNode pathNode = null;
		boolean isDistinct = false;
		int aggrFunId = 0;
		
		aggrFunId=aggregator();
		match(6);
		if (LA(1) == 38) {
			match(38);
			
			if ( inputState.guessing==0 ) {
				isDistinct = true;
			}
		}
		else if (LA(1) != 16 && LA(1) != 28) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		if (LA(1) == 28) {
			pathNode=pathExpr();
		}
		else {
			if (LA(1) != 16) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			match(16);
			
			if ( inputState.guessing==0 ) {
				pathNode = new PathNode();
				pathNode.setRelationshipPath(new String[]{"*"});
			}
		}
		match(5);
		
		if ( inputState.guessing==0 ) {
			aggrNode = new AggregationNode(aggrFunId, isDistinct, pathNode);
		}
		return aggrNode;
	}
	
	/**
	 * Exactly one path argument is accepted inside the parentheses, and it is wrapped in a
	 * one-element Vector as the function's argument list.
	 */
	public final FunctionNode  funcExpr() throws RecognitionException, TokenStreamException {
		FunctionNode functionNode = null;
		PathNode pathNode = null;
		Vector arguments = null;
		
		int fnId=function();
		match(6);
		pathNode=pathExpr();
		match(5);
		
		if ( inputState.guessing==0 ) {
			functionNode = new FunctionNode(fnId);
			arguments = new Vector();
			arguments.addElement(pathNode);
			functionNode.setArguments(arguments);
		}
		return functionNode;
	}
	
	/**
	 * Any expression may be sorted on; asc (61) or desc (62) is optional, and ascending is the
	 * default. Only a comma or end of query may follow, so order by must be the last clause.
	 */
	public final void sortCriterion(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		boolean isDescending = false;
		TypedNode name = null;
		
		name=expression();
		if (LA(1) != 61 && LA(1) != 62) {
			if (LA(1) != 7 && LA(1) != 25) {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		else if (LA(1) == 61) {
			match(61);
			
			if ( inputState.guessing==0 ) {
				isDescending = false;
			}
		}
		else {
			if (LA(1) != 62) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			match(62);
			
			if ( inputState.guessing==0 ) {
				isDescending = true;
			}
		}
		
		if ( inputState.guessing==0 ) {
			graph.addOrderByNode(new OrderByNode(name, isDescending));
		}
	}
	
	/**
	 * Chooses by the first token alone: a literal token, a left paren for a value subquery, a
	 * colon for a parameter, an Identifier for a path, or an aggregate or function keyword. A left
	 * paren here always means a value subquery, which is why quantifierExpr tests the comparison
	 * form by trial before treating a parenthesis as grouping.
	 */
	public final TypedNode  expression() throws RecognitionException, TokenStreamException {
		TypedNode name = null;
		
		switch ( LA(1)) {
		case 4:
		case 30:
		case 31:
		case 32:
		case 33:
		case 73:
		case 74:
		case 75:
		{
			name=literal();
			break;
		}
		case 6:
		{
			name=valueSubQuery();
			break;
		}
		case 9:
		{
			name=parameter();
			break;
		}
		case 28:
		{
			name=pathExpr();
			break;
		}
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		{
			name=aggrExpr();
			break;
		}
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		{
			name=funcExpr();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return name;
	}
	
	/**
	 * Only plain paths can be grouped on; each is appended with addGroupByPath in written order.
	 */
	public final void groupCriterion(
		QueryGraph graph
	) throws RecognitionException, TokenStreamException {
		
		PathNode pathNode = null;
		
		pathNode=pathExpr();
		
		if ( inputState.guessing==0 ) {
			graph.addGroupByPath(pathNode);
		}
	}
	
	/**
	 * The first and-term is written straight into criteria; each term after or (66) gets its own
	 * CriteriaNode, attached with addOrCriteria. For example, a or b or c leaves a in criteria and
	 * b and c as two or-children; because terms come from andExpr, and binds tighter than or.
	 */
	public final void orExpr(
		CriteriaNode criteria
	) throws RecognitionException, TokenStreamException {
		
		CriteriaNode orCriteria = null;
		
		andExpr(criteria);
		while (LA(1) == 66) {
			match(66);
			
			if ( inputState.guessing==0 ) {
				orCriteria = new CriteriaNode();
			}
			// While guessing, orCriteria stays null; every call on a criteria node below is also
			// skipped while guessing, so it is never dereferenced then.
			andExpr(orCriteria);
			
			if ( inputState.guessing==0 ) {
				criteria.addOrCriteria(orCriteria);
			}
		}
	}
	
	/**
	 * Same shape one level down: the first not-term fills criteria, and each term after and (67)
	 * becomes a new CriteriaNode added with addAndCriteria.
	 */
	public final void andExpr(
		CriteriaNode criteria
	) throws RecognitionException, TokenStreamException {
		
		CriteriaNode andCriteria = null;
		
		notExpr(criteria);
		while (LA(1) == 67) {
			match(67);
			
			if ( inputState.guessing==0 ) {
				andCriteria = new CriteriaNode();
			}
			notExpr(andCriteria);
			
			if ( inputState.guessing==0 ) {
				criteria.addAndCriteria(andCriteria);
			}
		}
	}
	
	/**
	 * A leading token 19 (listed as a logical operator) or not (68) marks the term as negated;
	 * otherwise the token must be in _tokenSet_4.
	 */
	public final void notExpr(
		CriteriaNode criteria
	) throws RecognitionException, TokenStreamException {
		
		boolean isNegated = false;
		
		if (LA(1) != 19 && LA(1) != 68) {
			if (!_tokenSet_4.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		else {
			if (LA(1) == 19) {
				match(19);
			}
			else {
				if (LA(1) != 68) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				match(68);
			}
			
			if ( inputState.guessing==0 ) {
				isNegated = true;
			}
		}
		// negate() runs on the node quantifierExpr has just filled, after its terms are added and
		// before the caller attaches any further and/or children.
		quantifierExpr(criteria);
		
		// negate the criteria if necessary
		if ( inputState.guessing==0 && isNegated ) {
			criteria.negate();
		}
	}
	
	/**
	 * Offers three alternatives: a comparison (valueExpr), exists with a subquery, or a
	 * parenthesised orExpr. A comparison whose left side is a value subquery and a grouped
	 * condition can both begin with a left parenthesis, so the comparison is tried first by a
	 * trial parse.
	 */
	public final void quantifierExpr(
		CriteriaNode criteria
	) throws RecognitionException, TokenStreamException {
		
		boolean synPredMatched135 = false;
		if (((_tokenSet_5.member(LA(1))) && (_tokenSet_6.member(LA(2))) && (_tokenSet_7.member(LA(3))))) {
			// Trial parse: mark the position, raise guessing so that no node is built or added,
			// run valueExpr, then rewind to the mark whether or not it succeeded. Only a
			// RecognitionException counts as failure; the real parse then runs valueExpr again
			// from the same token.
			int _m135 = mark();
			synPredMatched135 = true;
			inputState.guessing++;
			try {
				valueExpr(criteria);
			}
			catch (RecognitionException pe) {
				synPredMatched135 = false;
			}
			rewind(_m135);
			inputState.guessing--;
		}
		if ( synPredMatched135 ) {
			valueExpr(criteria);
		}
		else if ((LA(1)==69)) {
			existsExpr(criteria);
		}
		else {
			// Grouping: the inner condition is parsed into the same criteria node rather than a
			// child, so parentheses alone add no level to the criteria tree.
			if (LA(1) != 6 || !_tokenSet_8.member(LA(2)) || !_tokenSet_9.member(LA(3))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			match(6);
			orExpr(criteria);
			match(5);
		}
	}
	
	public final void valueExpr(
		CriteriaNode criteria
	) throws RecognitionException, TokenStreamException {
		
		TypedNode name = null;
		Object rightTerm = null;
		
		// null (70) may also come first: null followed by token 14 records isNull, and null
		// followed by 20 or 21 records notNull, both on the expression that follows.
		if ((LA(1)==70) && (LA(2)==14)) {
			match(70);
			match(14);
			name=expression();
			
			if ( inputState.guessing==0 ) {
				criteria.addIsNull(name);
			}
		}
		else if ((LA(1)==70) && (LA(2)==20 || LA(2)==21)) {
			match(70);
			if (LA(1) == 20) {
				match(20);
			}
			else {
				if (LA(1) != 21) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				match(21);
			}
			name=expression();
			
			if ( inputState.guessing==0 ) {
				criteria.addNotNull(name);
			}
		}
		else {
			boolean synPredMatched142 = false;
			// A function keyword, left paren and Identifier may start either a standalone function
			// criterion or the left side of a comparison; a trial funcExpr confirms the call
			// parses before the real one.
			if ((LA(1) >= 51 && LA(1) <= 58) && (LA(2)==6) && (LA(3)==28)) {
				int _m142 = mark();
				synPredMatched142 = true;
				inputState.guessing++;
				try {
					funcExpr();
				}
				catch (RecognitionException pe) {
					synPredMatched142 = false;
				}
				rewind(_m142);
				inputState.guessing--;
			}
			if ( synPredMatched142 ) {
				name=funcExpr();
				// After the call, a token in _tokenSet_10 ends the term, making the function
				// itself the criterion; a token in _tokenSet_11 continues to a comparison through
				// valueExprTail.
				if (_tokenSet_10.member(LA(1))) {
					// a function on its own is used as the criterion
					if ( inputState.guessing==0 ) {
						criteria.addFuncCrit((FunctionNode) name);
					}
				}
				else {
					if (!_tokenSet_11.member(LA(1))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					valueExprTail(name, criteria);
				}
			}
			else {
				if (!_tokenSet_12.member(LA(1)) || !_tokenSet_6.member(LA(2)) || !_tokenSet_7.member(LA(3))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				// Remaining case: any expression forms the left side, and valueExprTail chooses
				// the operator.
				name=expression();
				valueExprTail(name, criteria);
			}
		}
	}
		
	/**
	 * exists (69) is followed by a parenthesised subquery added with addExists; like every
	 * inSubQuery graph, it is built without registries.
	 */
	public final void existsExpr(
		CriteriaNode criteria
	) throws RecognitionException, TokenStreamException {
		
		QueryGraph subquery = null;
		
		match(69);
		subquery=inSubQuery();
		
		if ( inputState.guessing==0 ) {
			criteria.addExists(subquery);
		}
	}
	
	/**
	 * Reads the operator after the left term and records one criterion. Token 14 followed by null
	 * gives isNull, otherwise addEqualTo; 20 or 21 followed by null gives notNull, otherwise
	 * addNotEqualTo; 17, 18, 22 and 23 map to less-or-equal, greater-or-equal, less and greater.
	 */
	public final void valueExprTail(
		TypedNode name, CriteriaNode criteria
	) throws RecognitionException, TokenStreamException {
		
		boolean isNegated = false;
		TypedNode rightTerm = null;
		Object inValue = null;
		
		switch ( LA(1)) {
		case 14:
		{
			match(14);
			if (LA(1) == 70) {
				match(70);
				
				if ( inputState.guessing==0 ) {
					criteria.addIsNull(name);
				}
				break;
			}
			if (_tokenSet_12.member(LA(1))) {
				rightTerm=expression();
				
				if ( inputState.guessing==0 ) {
					criteria.addEqualTo(name, rightTerm);
				}
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		case 17:
		{
			match(17);
			rightTerm=expression();
			
			if ( inputState.guessing==0 ) {
				criteria.addLessOrEqualThan(name, rightTerm);
			}
			break;
		}
		case 18:
		{
			match(18);
			rightTerm=expression();
			
			if ( inputState.guessing==0 ) {
				criteria.addGreaterOrEqualThan(name, rightTerm);
			}
			break;
		}
		case 20:
		case 21:
		{
			if (LA(1) == 20) {
				match(20);
			}
			else {
				if (LA(1) != 21) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				match(21);
			}
			if (LA(1) == 70) {
				match(70);
				
				if ( inputState.guessing==0 ) {
					criteria.addNotNull(name);
				}
				break;
			}
			if (_tokenSet_12.member(LA(1))) {
				rightTerm=expression();
				
				if ( inputState.guessing==0 ) {
					criteria.addNotEqualTo(name, rightTerm);
				}
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		case 22:
		{
			match(22);
			rightTerm=expression();
			
			if ( inputState.guessing==0 ) {
				criteria.addLessThan(name, rightTerm);
			}
			break;
		}
		case 23:
		{
			match(23);
			rightTerm=expression();
			
			if ( inputState.guessing==0 ) {
				criteria.addGreaterThan(name, rightTerm);
			}
			break;
		}
		case 40:
		{
			match(40);
			// For in (40), the second lookahead token decides: select (37) after the left paren
			// means a subquery, while a token in _tokenSet_13 means a value list.
			if ((LA(1)==6) && (_tokenSet_13.member(LA(2)))) {
				inValue=argList();
				
				if ( inputState.guessing==0 ) {
					criteria.addIn(name, inValue);
				}
				break;
			}
			if ((LA(1)==6) && (LA(2)==37)) {
				inValue=inSubQuery();
				
				if ( inputState.guessing==0 ) {
					criteria.addIn(name, inValue);
				}
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		// like (71) and contains (72) accept any expression on the right, including a parameter or
		// a path.
		case 71:
		{
			match(71);
			rightTerm=expression();
			
			if ( inputState.guessing==0 ) {
				criteria.addLike(name, rightTerm);
			}
			break;
		}
		case 72:
		{
			match(72);
			rightTerm=expression();
			
			if ( inputState.guessing==0 ) {
				criteria.addContains(name, rightTerm);
			}
			break;
		}
		default:
			// not (68) is valid here only in front of like, contains or in; the default branch
			// checks the token pair because all three cases share the first token.
			if ((LA(1)==68) && (LA(2)==71)) {
				match(68);
				match(71);
				rightTerm=expression();
				
				if ( inputState.guessing==0 ) {
					criteria.addNotLike(name, rightTerm);
				}
				break;
			}
			if ((LA(1)==68) && (LA(2)==72)) {
				match(68);
				match(72);
				rightTerm=expression();
				
				if ( inputState.guessing==0 ) {
					criteria.addNotContains(name, rightTerm);
				}
				break;
			}
			if ((LA(1)==68) && (LA(2)==40)) {
				match(68);
				match(40);
				if ((LA(1)==6) && (_tokenSet_13.member(LA(2)))) {
					inValue=argList();
					
					if ( inputState.guessing==0 ) {
						criteria.addNotIn(name, inValue);
					}
					break;
				}
				if ((LA(1)==6) && (LA(2)==37)) {
					inValue=inSubQuery();
					
					if ( inputState.guessing==0 ) {
						criteria.addNotIn(name, inValue);
					}
					break;
				}
				throw new NoViableAltException(LT(1), getFilename());
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
	}
	
	/**
	 * Parses a parenthesised, comma-separated list of literals and parameters only; paths and
	 * functions are rejected. An empty list returns null rather than an empty collection, and so
	 * does every call while guessing. For example, (1, :p) yields a Vector holding a LiteralNode
	 * and a ParameterNode.
	 */
	public final Collection  argList() throws RecognitionException, TokenStreamException {
		Collection values = null;
		Collection temp = new Vector();
		
		match(6);
		if (_tokenSet_14.member(LA(1))) {
			TypedNode term;
			if (_tokenSet_15.member(LA(1))) {
				term=literal();
			}
			else {
				if (LA(1) != 9) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				term=parameter();
			}
			
			if ( inputState.guessing==0 && term != null ) {
				temp.add(term);
			}
			while (LA(1) == 7) {
				match(7);
				TypedNode term1;
				if (_tokenSet_15.member(LA(1))) {
					term1=literal();
				}
				else {
					if (LA(1) != 9) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					term1=parameter();
				}
				
				if ( inputState.guessing==0 && term1 != null ) {
					temp.add(term1);
				}
			}
		}
		else if (LA(1) != 5) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		match(5);
		
		if ( inputState.guessing==0 && !temp.isEmpty() ) {
			values = temp;
		}
		return values;
	}
	
	/**
	 * Reads a colon (9) then an Identifier; the ParameterNode keeps only the identifier text,
	 * without the colon.
	 */
	public final ParameterNode  parameter() throws RecognitionException, TokenStreamException {
		ParameterNode pNode = null;
		Token  id = null;
		
		match(9);
		id = LT(1);
		match(28);
		
		if ( inputState.guessing==0 ) {
			pNode = new ParameterNode(id.getText());
		}
		return pNode;
	}
	
	/**
	 * Converts the token text to a boxed Java value chosen by token type and wraps it in a
	 * LiteralNode.
	 */
	public final LiteralNode  literal() throws RecognitionException, TokenStreamException {
		LiteralNode lNode = null;
		
		Token  exact = null;
		Token  a = null;
		Token  e = null;
		Token  p1 = null;
		Token  p2 = null;
		Token  ts = null;
		Object value = null;
		
		switch ( LA(1)) {
		case 4:
		{
			exact = LT(1);
			match(4);
			
			if ( inputState.guessing==0 ) {
				String intVal = exact.getText();
				// remove any leading + (+nnn to nnn)
				if (intVal.startsWith("+")) {intVal = intVal.substring(1);}
				
				// Values that fit an int stay Integer, and wider ones fall back to Long:
				// 2147483647 is an Integer, while 2147483648 becomes a Long. Text beyond the long
				// range makes Long.valueOf throw NumberFormatException out of the parser.
				try {
					value = Integer.valueOf(intVal);
				} catch (NumberFormatException ignored) {
					value = Long.valueOf(intVal);
				}
			}
			break;
		}
		case 30:
		{
			a = LT(1);
			match(30);
			
			if ( inputState.guessing==0 ) {
				// Both the approximate (30) and numeric value (31) tokens become Double.
				value = Double.valueOf(a.getText());
			}
			break;
		}
		case 31:
		{
			e = LT(1);
			match(31);
			
			if ( inputState.guessing==0 ) {
				value = Double.valueOf(e.getText());
			}
			break;
		}
		case 32:
		{
			p1 = LT(1);
			match(32);
			
			if ( inputState.guessing==0 ) {
				// Only space characters at the end are removed, so text ending in "ab  " becomes
				// "ab"; leading spaces and trailing tabs remain.
				value = p1.getText().replaceAll(" +$","");
			}
			break;
		}
		case 33:
		{
			p2 = LT(1);
			match(33);
			
			if ( inputState.guessing==0 ) {
				value = p2.getText().replaceAll(" +$","");
			}
			break;
		}
		case 73:
		{
			match(73);
			
			if ( inputState.guessing==0 ) {
				value = Boolean.TRUE;
			}
			break;
		}
		case 74:
		{
			match(74);
			
			if ( inputState.guessing==0 ) {
				value = Boolean.FALSE;
			}
			break;
		}
		case 75:
		{
			// timestamp (75) must be followed by the character string token 33; token 32 is not
			// accepted here.
			match(75);
			ts = LT(1);
			match(33);
			
			if ( inputState.guessing==0 ) {
				// timestamp literals are kept as milliseconds in a Long
				Timestamp tstamp = Timestamp.valueOf(ts.getText());
				// Timestamp.valueOf expects yyyy-[m]m-[d]d hh:mm:ss[.f...] and reads it in the JVM
				// default time zone, throwing IllegalArgumentException on other text, so the
				// stored milliseconds depend on that zone.
				value = Long.valueOf(Long.toString(tstamp.getTime()));
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		
		if ( inputState.guessing==0 ) {
			lNode = new LiteralNode(value);
		}
		return lNode;
	}
	
	/**
	 * Collects leading Identifier plus package (12) pairs as package names. Returns null when
	 * there is no prefix, a one-element array for one name, and all names in written order for
	 * several; pkglst is created only when a second name arrives. Two tokens of lookahead keep a
	 * bare Identifier from being read as a package, leaving it for relationshipPath as long as the
	 * token after it is in _tokenSet_16.
	 */
	public final String[]  packagePath() throws RecognitionException, TokenStreamException {
		String[] pp = null;
		
		Token  pkg = null;
		Token  pkg1 = null;
		String pkgStr = null;
		ArrayList pkglst = null;
		
		if ((LA(1)==28) && (LA(2)==12)) {
			pkg = LT(1);
			match(28);
			match(12);
			
			if ( inputState.guessing==0 ) {pkgStr=pkg.getText();}
			while ((LA(1)==28) && (LA(2)==12)) {
				pkg1 = LT(1);
				match(28);
				match(12);
				
				if ( inputState.guessing==0 ) {
					if (pkglst == null) {
						pkglst = new ArrayList();
						pkglst.add(pkgStr);
					}
					pkglst.add(pkg1.getText());
				}
			}
		}
		else if ((LA(1)!=28) || !(_tokenSet_16.member(LA(2)))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		if ( inputState.guessing==0 ) {
			if (pkglst == null) {
				if (pkgStr != null) {pp = new String[]{pkgStr}; }
			} else {
				// copy from array list to string array
				pp = (String[]) pkglst.toArray(new String[pkglst.size()]);
			}
		}
		return pp;
	}
	
	/**
	 * Starts with one Identifier, then any number of traverse (11) steps. Each step is either an
	 * Identifier naming a reference, or inverse, left paren, reference, comma, an optional package
	 * prefix and a class, right paren, which records an inverse ReferenceNode with class and
	 * package qualifiers. Returns the steps in written order, or null while guessing.
	 */
	public final ReferenceNode[]  relationshipPath() throws RecognitionException, TokenStreamException {
		ReferenceNode[] rp = null;
		
		Token  id = null;
		Token  id1 = null;
		Token  id2 = null;
		Token  clzz1 = null;
		Token  clzz2 = null;
		ArrayList relPath = new ArrayList();
		String className = null;
		String pkgName = null;
		
		id = LT(1);
		match(28);
		
		if ( inputState.guessing==0 ) {
			relPath.add(new ReferenceNode(id.getText()));
		}
		while (LA(1) == 11) {
			match(11);
			if (LA(1) == 28) {
				id1 = LT(1);
				match(28);
				
				if ( inputState.guessing==0 ) {
					relPath.add(new ReferenceNode(id1.getText()));
				}
				// Plain steps skip the inverse handling below.
				continue;
			}
			if (LA(1) != 76) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			match(76);
			match(6);
			id2 = LT(1);
			match(28);
			match(7);
			if ((LA(1)==28) && (LA(2)==12)) {
				clzz1 = LT(1);
				match(28);
				match(12);
				
				if ( inputState.guessing==0 ) {pkgName=clzz1.getText();}
			}
			else if ((LA(1)!=28) || (LA(2)!=5)) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			clzz2 = LT(1);
			match(28);
			
			if ( inputState.guessing==0 ) {className=clzz2.getText();}
			match(5);
			
			if ( inputState.guessing==0 ) {
				ReferenceNode refNode = new ReferenceNode(id2.getText());
				refNode.setClassQualifier(className);
				if (pkgName != null) { refNode.setPkgQualifier(pkgName); }
				refNode.setInverse(true);
				relPath.add(refNode);
			}
		}
		
		if ( inputState.guessing==0 ) {
			rp = (ReferenceNode[]) relPath.toArray(new ReferenceNode[relPath.size()]);
		}
		return rp;
	}
	
	
	/**
	 * Indexed by the token type numbers passed to match and LA: index 37 is select, 28 is
	 * Identifier and 25 is end of query. Error messages look names up here, so each position must
	 * match the type number the rules use.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"TOK_INTEGER",
		"right parenthesis",
		"left parenthesis",
		"comma",
		"semicolon",
		"colon",
		"dot",
		"traverse",
		"package",
		"operator",
		"comparison operator",
		"operator",
		"operator",
		"comparison operator",
		"comparison operator",
		"logical operator",
		"comparison operator",
		"comparison operator",
		"comparison operator",
		"comparison operator",
		"TOK_DOLLAR",
		"end of query",
		"NameFirstCharacter",
		"NameCharacter",
		"Identifier",
		"TOK_UNSIGNED_INTEGER",
		"TOK_APPROXIMATE_NUMERIC_LITERAL",
		"numeric value",
		"character string",
		"character string",
		"EscapeSequence",
		"WhiteSpace",
		"NewLine",
		"\"select\"",
		"\"distinct\"",
		"\"from\"",
		"\"in\"",
		"\"as\"",
		"\"inner\"",
		"\"join\"",
		"\"left\"",
		"\"outer\"",
		"\"avg\"",
		"\"max\"",
		"\"min\"",
		"\"sum\"",
		"\"count\"",
		"\"upper\"",
		"\"lower\"",
		"\"length\"",
		"\"rid\"",
		"\"class\"",
		"\"package\"",
		"\"container\"",
		"\"isEmpty\"",
		"\"order\"",
		"\"by\"",
		"\"asc\"",
		"\"desc\"",
		"\"group\"",
		"\"having\"",
		"\"where\"",
		"\"or\"",
		"\"and\"",
		"\"not\"",
		"\"exists\"",
		"\"null\"",
		"\"like\"",
		"\"contains\"",
		"\"true\"",
		"\"false\"",
		"\"timestamp\"",
		"\"inverse\""
	};
	
	/**
	 * Each token set is an antlr BitSet built from long words, where bit n of word n / 64 marks
	 * token type n as a member; the rule methods test these precomputed lookahead sets with
	 * member().
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 576390383827746816L, 0L};
		return data;
	}
	/**
	 * Built once when the class loads and shared by all parser instances; no rule method modifies
	 * these sets.
	 */
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 576390383827681280L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 30786325577856L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		// This set uses four words; the two trailing zero words add no members.
		long[] data = { -1729347622244302688L, 415L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 576390399933809232L, 3680L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 576390399933809232L, 3648L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 1245825096768L, 400L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = { 576391774339547728L, 8144L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = { 576390399934333520L, 3696L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	private static final long[] mk_tokenSet_9() {
		long[] data = { 576391636901060176L, 4080L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	private static final long[] mk_tokenSet_10() {
		long[] data = { -8646911284517797856L, 12L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	private static final long[] mk_tokenSet_11() {
		long[] data = { 1099527766016L, 400L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());
	private static final long[] mk_tokenSet_12() {
		long[] data = { 576390399933809232L, 3584L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());
	private static final long[] mk_tokenSet_13() {
		long[] data = { 16106127920L, 3584L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
	private static final long[] mk_tokenSet_14() {
		long[] data = { 16106127888L, 3584L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	private static final long[] mk_tokenSet_15() {
		long[] data = { 16106127376L, 3584L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());
	private static final long[] mk_tokenSet_16() {
		long[] data = { -1729347622244299616L, 415L, 0L, 0L};
		return data;
	}
	/**
	 * _tokenSet_16 lists the tokens packagePath accepts after a bare Identifier when there is no
	 * package prefix.
	 */
	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());
	
	}
