package com.melreza.xmeta.query.impl.analyzer;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;
import com.melreza.xmeta.query.impl.graph.CriteriaNode;
import com.melreza.xmeta.query.impl.graph.FunctionNode;
import com.melreza.xmeta.query.impl.graph.InCriteria;
import com.melreza.xmeta.query.impl.graph.LiteralNode;
import com.melreza.xmeta.query.impl.graph.ParameterNode;
import com.melreza.xmeta.query.impl.graph.PathNode;
import com.melreza.xmeta.query.impl.graph.QueryGraph;
import com.melreza.xmeta.query.impl.graph.ReferenceNode;
import com.melreza.xmeta.query.impl.graph.TypedNode;
import com.melreza.xmeta.query.impl.graph.ValueCriteria;
import com.melreza.xmeta.query.optimization.InternalQueryOptimizationOptions;
import com.melreza.xmeta.query.optimization.impl.RidLiteralBasedViewReplacementSpecification;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;

/** This class is responsible for doing RID literal based optimization on the query graph.
 *  When a criteria compares the rid of a path with RID literals (by equality, or by an
 *  in-list whose RIDs all resolve to the same class), and the class resolved from the RID
 *  is the type of the path or one of its subclasses, the derived type of the path is set
 *  to that class.
 *  The following queries are not optimized
 *  1) Queries containing an OR operation.
 *  2) Comparisons below a negated criteria.
 *  3) RIDs that cannot be resolved to a class.
 */
public class RidLiteralBasedViewReplacement extends AbstractXmqlOptimizationAnalyzer {

	/**
	 * The package is stored but never read below; RID resolution goes only through the registry.
	 */
	private EPackage	package_			= null;
	private IPackageRegistry	packageRegistry_	= null;

	public RidLiteralBasedViewReplacement( EPackage _package, IPackageRegistry _packageRegistry ) {
		package_ = _package;
		packageRegistry_ = _packageRegistry;
	}

	/**
	 * Gets the RidLiteralBasedViewReplacementSpec from the optimizationOptions and enables or
	 * disables this specific optimization accordingly.
	 *  
	 * @param optimizationOptions 
	 */
	public void setOptimizationSpecification( InternalQueryOptimizationOptions optimizationOptions ) {
		// optimizationOptions and its spec must be non-null here; a null either way throws
		// NullPointerException.
		RidLiteralBasedViewReplacementSpecification spec = optimizationOptions.getRidLiteralBasedViewReplacementSpec();
		super.setEnabled( spec.isEnabled() );
	}
	
	/**
	 * 
	 * This method is called to do the RID optimization. 
	 * 
	 * This optimization will be called, if there is no OR operation.
	 * 
	 * If there is a OR operation, then the graph is returned unchanged.
	 */
	protected QueryGraph doAnalyze( QueryGraph source ) throws QueryException {

		//if there is a criteria node, then process it for any rid literal
		CriteriaNode cn = source.getCriteriaNode();
		if( cn == null )
			return source;

		// Any OR anywhere in the criteria tree disables the pass for the whole query, since
		// narrowing a path's type under one OR branch would drop rows matched by the other.
		if( isOROperation( cn ) ) {
			//if it is a OR operation, then return the source
			return source;
		}

		// The graph is changed in place through annotations, so the same instance is returned.
		processCriteraNodeForRidOptimization1( cn );
		return source;
	}

	private boolean isOROperation( CriteriaNode cn ) {
		boolean isOR = false;
		// operator type 0 is OR
		if( cn.getOperatorType() == CriteriaNode.OR ) {
			return true;
		}
		Vector criterias = cn.getCriteria();
		for( int i = 0, size = criterias.size(); i < size; i++ ) {
			Object crit = criterias.get( i );
			if( crit instanceof CriteriaNode ) {
				isOR = isOROperation( (CriteriaNode) crit );
				if( isOR )
					return isOR;
			}

		}

		return isOR;
	}

	private void processCriteraNodeForRidOptimization1( CriteriaNode criteriaNode )
		throws QueryException {
		Vector criterias = criteriaNode.getCriteria();
		for( int i = 0, criterias_size = criterias.size(); i < criterias_size; i++ ) {
			Object obj = criterias.get( i );
			if( obj instanceof ValueCriteria ) {
				applyRidOptimization1( (ValueCriteria) obj );
			}
			else if( obj instanceof CriteriaNode ) {
				processCriteraNodeForRidOptimization1( (CriteriaNode) obj );
			}
		}
	}

	/**
	 * Narrows the path's derived type when a rid comparison pins it to one class. Each check below
	 * can only clear the flag, so the order of checks does not change the result.
	 */
	private void applyRidOptimization1( ValueCriteria valueCriteria )
		throws QueryException {
		boolean needRidOptimization1 = true;
		EClass newEClass = null;
		PathNode pathNode = null;
		TypedNode operand1 = valueCriteria.getExpressionNode();
		TypedNode operand2 = valueCriteria.getValue();
		// clause 1 is an equality comparison
		if( valueCriteria.getClause() == ValueCriteria.EQUAL ) {

			// The rid function may sit on either side, so both "rid(p) = 'x'" and "'x' = rid(p)"
			// qualify; the literal must be typed as a string.
			if( isRidComparison( operand1, operand2 ) ) {
				pathNode = ( (FunctionNode) operand1 ).getPath();
				newEClass = getEClassForRid( (String) ( (LiteralNode) operand2 ).getValue() );
				if( newEClass == null )
					needRidOptimization1 = false;
			}
			else if( isRidComparison( operand2, operand1 ) ) {
				pathNode = ( (FunctionNode) operand2 ).getPath();
				newEClass = getEClassForRid( (String) ( (LiteralNode) operand1 ).getValue() );
				if( newEClass == null )
					needRidOptimization1 = false;
			}
			else
				needRidOptimization1 = false;
		}
		// clause 11 is an in-list comparison
		else if( valueCriteria.getClause() == ValueCriteria.IN ) {
			//based on the InCriterias check for the rid function.
			//all the rids in the in-list must resolve to the same class.
			if( operand1 instanceof FunctionNode
				&& ( (FunctionNode) operand1 ).getFunction() == XMetaConstants.RID_FUNCTION ) {
				pathNode = ( (FunctionNode) operand1 ).getPath();
				Object inArg = ( (InCriteria) valueCriteria ).getInArg();
				// An in-list given in any form other than a Vector is not optimized.
				if( inArg instanceof Vector ) {
					Vector v = (Vector) inArg;
					int size = v.size();
					EClass tempEClass = null;
					for( int i = 0; i < size; i++ ) {
						Object element = v.get( i );
						LiteralNode ln = null;
						if( element instanceof LiteralNode ) {
							ln = (LiteralNode) element;
						}
						else if( element instanceof ParameterNode ) {
							ln = ( (ParameterNode) element ).getValue();
						}
						String rid = null;
						if( ln != null ) {
							// Parameters are accepted here too, using their bound value; an
							// element that is neither literal nor parameter leaves rid null.
							rid = ln.getConvertedValue().toString();
						}
						tempEClass = null;
						if( rid != null ) {
							tempEClass = getEClassForRid( rid );
						}

						// The first element fixes the class; every later one must resolve to the
						// identical EClass instance. An empty list leaves newEClass null, so
						// nothing is changed.
						if( newEClass == null )
							newEClass = tempEClass;

						// tempEClass is reset per element, so an element with no rid fails the
						// check instead of keeping the previous class.
						if( tempEClass == null || tempEClass != newEClass ) {
							needRidOptimization1 = false;
							break;
						}

					}
				}
				else {
					needRidOptimization1 = false;
				}
			}
			else {
				needRidOptimization1 = false;
			}
		}
		else {
			needRidOptimization1 = false;
		}

		if( needRidOptimization1 ) {
			Object parent = valueCriteria.getParent();
			// Walks up to the root; a negated ancestor at any level means the rid test excludes
			// rather than selects, so the type must not be narrowed.
			while( parent instanceof CriteriaNode ) {
				if( ( (CriteriaNode) parent ).isNegated() ) {
					needRidOptimization1 = false;
					break;
				}
				parent = ( (CriteriaNode) parent ).getParent();
			}
		}

		if( needRidOptimization1 && pathNode != null && newEClass != null ) {
			EClassifier pathType = pathNode.getType();
			// A path whose type is not an EClass skips this check and is narrowed anyway.
			if( pathType instanceof EClass && !isSuperTypeOf( (EClass) pathType, newEClass ) ) {
				needRidOptimization1 = false;
			}
		}

		if( needRidOptimization1 && pathNode != null && newEClass != null ) {
			processPathNodeForRidOptimization1( pathNode, newEClass );
		}
	}

	// function 4 is the rid function
	private boolean isRidComparison( TypedNode operand1, TypedNode operand2 ) {
		return operand1 instanceof FunctionNode
			&& ( (FunctionNode) operand1 ).getFunction() == XMetaConstants.RID_FUNCTION
			&& operand2 instanceof LiteralNode
			&& ( (LiteralNode) operand2 ).getType() == EcorePackage.eINSTANCE.getEString();
	}

	/**
	 * Any resolver failure, including a malformed rid, becomes null, which callers treat as "not
	 * optimizable" rather than an error.
	 */
	private EClass getEClassForRid( String rid ) {
		EClass result = null;
		try {
			result = packageRegistry_.getRIDResolver().getEClassFromRid( rid );
		}
		catch( Exception e ) {
			result = null;
		}
		return result;
	}

	private boolean isSuperTypeOf( EClass class1, EClass newEClass ) {
		// Classes match by name plus package namespace URI, not by identity, so equal classes
		// loaded as separate instances still compare equal.
		if( class1.getName().equals( newEClass.getName() )
			&& class1.getEPackage().getNsURI().equals( newEClass.getEPackage().getNsURI() ) )
			return true;

		// Recurses over all supertypes, so multiple inheritance is followed on every branch; the
		// search ends on cyclic-free hierarchies only.
		EList superTypes = newEClass.getESuperTypes();
		for( Iterator it = superTypes.iterator(); it.hasNext(); ) {
			EClass superType = (EClass) it.next();
			if( isSuperTypeOf( class1, superType ) )
				return true;
		}
		return false;
	}

	private void processPathNodeForRidOptimization1( PathNode pathNode, EClass subClassType ) throws QueryException {

		//set the derived type on the annotations of the path node
		pathNode.getAnnotations( true ).setDerivedType( subClassType );

		//get the last ref node
		ReferenceNode lastRefNode = pathNode.getLastRef();
		if( lastRefNode != null ) {
			lastRefNode.getAnnotations( true ).setDerivedType( subClassType );
		}

		// A zero-length path has no reference of its own, so its master path gets the derived type
		// too; getMasterPath must then be non-null.
		if( pathNode.getLength() == 0 ) {
			PathNode masterPath = pathNode.getMasterPath();
			masterPath.getAnnotations( true ).setDerivedType( subClassType );
		}

	}

}
