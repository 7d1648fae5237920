package com.melreza.xmeta.repository.impl.query;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.MappingUtils;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.graph.AggregationNode;
import com.melreza.xmeta.query.impl.graph.CriteriaNode;
import com.melreza.xmeta.query.impl.graph.ExistsCriteria;
import com.melreza.xmeta.query.impl.graph.ExpressionNode;
import com.melreza.xmeta.query.impl.graph.FunctionNode;
import com.melreza.xmeta.query.impl.graph.IteratorNode;
import com.melreza.xmeta.query.impl.graph.OrderByNode;
import com.melreza.xmeta.query.impl.graph.PathNode;
import com.melreza.xmeta.query.impl.graph.ProjectionNode;
import com.melreza.xmeta.query.impl.graph.QueryGraph;
import com.melreza.xmeta.query.impl.graph.SelectionCriteria;
import com.melreza.xmeta.query.impl.graph.TypedNode;
import com.melreza.xmeta.query.impl.graph.ValueCriteria;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This class is responsible for translating queries from the transient 
 * model to query within the persistent model.
 * It MUST BE updated if the persistent model or the transient-to-persistent
 * model mapping change.
 */
public class TransientToPersistentQueryTranslator
{
    private static Logger logger_ = Logger.getLogger( TransientToPersistentQueryTranslator.class);

    /**
     * The mapping registry
     */
    protected IMappingRegistry mappingRegistry_ = null;

    /**
     * The transient query to be translated.
     */
    protected QueryGraph transientQueryGraph_ = null;

    /**
     * The persistent query that is the result of the translation.
     */
    protected QueryGraph persistentQueryGraph_ = null;




    
    /**
     * @constructor
     */
    public TransientToPersistentQueryTranslator( IMappingRegistry mappingRegistry)
    {
        mappingRegistry_ = mappingRegistry;
    }



    
    /**
     * Translates the transient query graph to persietent query graph.
     * @param queryGraph  The transient query to be translated.
     * @return com.melreza.xmeta.query.impl.graph.QueryGraph  The persistent query. 
     */
    public QueryGraph translate( QueryGraph queryGraph) throws QueryException
    {
        // The translator keeps state per call, so one instance should not translate two graphs at
        // the same time; subqueries use their own instance.
        transientQueryGraph_ = queryGraph;

        EPackage persistentPackage = MappingUtils.getPersistentPackageForTransientPackage( 
                mappingRegistry_, transientQueryGraph_.getPackage());

        try
        {
            persistentQueryGraph_ = new QueryGraph( persistentPackage, mappingRegistry_.getPackageRegistry(), mappingRegistry_);
        }
        catch( RegistryException e)
        {
            throw new QueryException( e);
        }

        // FROM is translated first so the persistent graph holds its iterator nodes before the
        // other clauses refer to paths.
        translateFromClause();
        translateProjection();

        if ( transientQueryGraph_.hasCriteriaNode())
            translateWhereClause();

        if ( transientQueryGraph_.hasOrderByNode())
            translateOrderByClause();

        if ( transientQueryGraph_.hasGroupByPath())
            translateGroupByClause();

        if ( transientQueryGraph_.hasHavingCriteria())
            translateHavingClause();

        // Distinct is copied only when it is true; the new graph starts with its own default.
        if ( transientQueryGraph_.isDistinct())
            persistentQueryGraph_.setDistinct( true);

        return persistentQueryGraph_;
    }



    
    /**
     * translate the query graph FROM clause: update all PathNodes
     */
    private void translateFromClause() throws QueryException
    {
        Iterator iter = transientQueryGraph_.getIteratorNodeIterator();

        while ( iter.hasNext())
        {
            IteratorNode transientIteratorNode = (IteratorNode) iter.next();

            PathNode persistentPath = translatePath( transientIteratorNode.getPath());

            persistentQueryGraph_.addIteratorNode( new IteratorNode( transientIteratorNode.getLabel(), persistentPath));
        }
    }



    // TBD develop a some sort of BIJECTIVE relationship between the transient and persistent models
    /**
     * Translates a PathNode part of a path in the transient model into log based model
     * @param  transientPath  the path from the transient model
     * @return com.melreza.xmeta.query.impl.graph.PathNode the path from the log based  model
     */
    private PathNode translatePath( PathNode transientPath) throws QueryException
    {
        //LOG BASED MODEL RELATED SECTION
        //Use the class name in the transient model to determine the correspondent class name in the log based model

        PathNode persistentPath = new PathNode();

        String[] persistentRelationshipPath = null;

        PackageMapping pkgMapping = MappingUtils.getPackageMappingForPackage( mappingRegistry_, transientPath.getPackage());

        // A path to a class extent becomes a one-element package path plus a one-element
        // relationship path naming the mapped persistent class. For example, transient class A
        // mapped to P.B gives package path {"P"} and relationship path {"B"}.
        if ( transientPath.isToClassExtent())
        {
            EClass transientClass = (EClass) transientPath.getType();

            EClass persistentClass = MappingUtils.getPersistentClassForTransientClass( 
                    pkgMapping, transientClass);

            String[] persistentPackagePath = new String[1];
            persistentPackagePath[0] = persistentClass.getEPackage().getName();

            persistentPath.setPackagePath( persistentPackagePath);

            persistentRelationshipPath =  new String[1];
            persistentRelationshipPath[0] = persistentClass.getName();
            persistentPath.setRelationshipPath( persistentRelationshipPath);
        }
        else
        {
            EClass transientClass = null;

            // A single-step relationship path is copied unchanged, and only its type is used to
            // map the attribute. Longer paths have each reference renamed through the package's
            // map group.
            if ( transientPath.getRelationshipPath().length == 1)
            {
                persistentPath.setRelationshipPath( transientPath.getRelationshipPath());

                transientClass = (EClass) transientPath.getRelationshipType( 0);
            }
            else
            {
                persistentRelationshipPath = new String[transientPath.getLength()];

                for ( int i = 0; i < transientPath.getLength(); i++)
                {
                    EReference eReference = transientPath.getRelationship( i).getEReference();
                    // Each reference is named through its containing class; the attribute is
                    // then looked up on the target type of the last reference.
                    transientClass = eReference.getEContainingClass();

                    persistentRelationshipPath[i] = MappingUtils.getNameOfPersistentFeature( 
                            mappingRegistry_, transientClass, eReference, pkgMapping.getMapGroupName());

                    transientClass = eReference.getEReferenceType();
                }       

                persistentPath.setRelationshipPath( persistentRelationshipPath);
            }

            if ( transientPath.hasAttributeAccessed())
            {
                persistentPath.setAttributeAccessed( MappingUtils.getNameOfPersistentFeature( 
                        mappingRegistry_, transientClass, transientPath.getAttribute(), pkgMapping.getMapGroupName())); 
            }
        }

        return persistentPath;
    }



    /**
     * Translates the order by clause, if any
     */
    protected void translateOrderByClause() throws QueryException
    {
        Iterator iter = transientQueryGraph_.getOrderByNodeIterator();

        while ( iter.hasNext())
        {
            OrderByNode transientOrderByNode = (OrderByNode) iter.next();
            PathNode transientPath = transientOrderByNode.getPath();

            PathNode persistentPath = translatePath( transientPath);

            // The constructor flag is the negation of isAscending(), so this OrderByNode
            // constructor takes "descending"; order direction is kept.
            persistentQueryGraph_.addOrderByNode( new OrderByNode( persistentPath, !transientOrderByNode.isAscending()));
        }
    }



    /**
     * Translates the group by clause, if any
     */
    protected void translateGroupByClause() throws QueryException
    {
        Iterator iter = transientQueryGraph_.getGroupByPathIterator();

        while ( iter.hasNext())
        {
            // Group-by paths are translated so they use persistent names.
            persistentQueryGraph_.addGroupByPath( translatePath( (PathNode)iter.next()));
        }
    }



    /**
     * Translates the projection nodes
     */
    protected void translateProjection() throws QueryException
    {
        ProjectionNode persistentProjectionNode = null;
        ProjectionNode transientProjectionNode = null;
        Iterator iter = transientQueryGraph_.getProjectionNodeIterator();
        // With lazy retrieval only the lazy result path is projected, and the transient projection
        // list is ignored.
        if ( transientQueryGraph_.isLazyResultRetrieval())
        {
            PathNode pathNode = transientQueryGraph_.getLazyResultPath_();
            persistentProjectionNode = new ProjectionNode( translateExpression( pathNode));
            persistentQueryGraph_.addProjectionNode( persistentProjectionNode);        
        }
        else
        {
            while ( iter.hasNext())
            {
                transientProjectionNode = (ProjectionNode) iter.next();
    
                persistentProjectionNode = new ProjectionNode( translateExpression( 
                        transientProjectionNode.getExpressionNode()));
                persistentQueryGraph_.addProjectionNode( persistentProjectionNode);
            }
        }
    }



    /**
     * @param node  a TypedNode
     * @return com.melreza.xmeta.query.impl.graph.ExpressionNode
     * @throws com.melreza.xmeta.query.QueryException
     */
    private ExpressionNode translateExpression( TypedNode node) throws QueryException
    {
        if ( node instanceof ExpressionNode)
        {
            ExpressionNode enode = (ExpressionNode) node;

            if ( enode.isPath())
                return translatePath( (PathNode) node);
            else if ( enode.isFunction())
                return translateFunction( (FunctionNode) node);
            else if ( enode.isAggregation())
                return translateAggregation( (AggregationNode) node);
        }

        // Anything that is not a path, a function or an aggregation reaches this throw, including
        // an ExpressionNode of some other kind.
        throw new QueryException( 
                new StringBuffer( "Expression is not supported by query translator: ").append( node).toString());
    }



    /**
     * @param transientFunction  The function node to be translated
     * @return com.melreza.xmeta.query.impl.graph.FunctionNode  The translated function node
     */
    private FunctionNode translateFunction( FunctionNode transientFunction) throws QueryException
    {
        FunctionNode persistentFunction = new FunctionNode( transientFunction.getFunction());

        Iterator iter = transientFunction.getArgumentIterator();
        Vector args = new Vector();

        while ( iter.hasNext())
        {
            // Arguments are translated recursively and keep their order, so nested functions and
            // paths are mapped too.
            args.addElement( translateExpression( (ExpressionNode) iter.next()));
        }

        persistentFunction.setArguments( args);

        return persistentFunction;
    }



    /**
     * @param transientAggregation  The aggregation node to be translated
     * @return com.melreza.xmeta.query.impl.graph.AggregationNode  The translated aggregation node
     */
    private AggregationNode translateAggregation( AggregationNode transientAggregation) throws QueryException
    {
        return new AggregationNode( transientAggregation.getAggregator(), transientAggregation.isDistinct(), translatePath( 
                transientAggregation.getPath()));
    }



    /**
     * Translates the where clause, if any
     */
    protected void translateWhereClause() throws QueryException
    {
        persistentQueryGraph_.setCriteriaNode( translateCriteriaNode( transientQueryGraph_.getCriteriaNode()));
    }



    /**
     * Translates the having clause, if any
     */
    protected void translateHavingClause() throws QueryException
    {

            CriteriaNode crit = translateCriteriaNode( transientQueryGraph_.getHavingCriteria());

            persistentQueryGraph_.setHaving( crit);

    }



    /**
     * @param criteriaNode  The criteria node to be translated
     * @return com.melreza.xmeta.query.impl.graph.CriteriaNode  The translated criteria node
     */
    private CriteriaNode translateCriteriaNode( CriteriaNode criteriaNode) throws QueryException
    {
        Enumeration e = criteriaNode.getElements();

        CriteriaNode result = new CriteriaNode();

        while( e.hasMoreElements())
        {
            Object o = e.nextElement();

            CriteriaNode newCrit = null;

            // Nested groups are translated recursively and joined to the parent by their own
            // operator type.
            if ( o instanceof CriteriaNode)
            {
                CriteriaNode nestedCriteriaNode = (CriteriaNode) o;
                newCrit = translateCriteriaNode( nestedCriteriaNode);

                // operator type 1 joins with AND, anything else with OR
                if ( nestedCriteriaNode.getOperatorType() == CriteriaNode.AND)
                    result.addAndCriteria( newCrit);
                else
                    result.addOrCriteria( newCrit);

                continue;
            }

            SelectionCriteria selectionCriteria = (SelectionCriteria) o;

            if ( selectionCriteria.isValueCriteria() || selectionCriteria.isInCriteria())
            {
                ValueCriteria valueCriteria = translateValueCriteria( (ValueCriteria) selectionCriteria);

                // A null translated value criterion is dropped rather than added.
                if ( valueCriteria != null)
                    result.addSelectionCriteria( valueCriteria);
            }
            else if ( selectionCriteria.isExistsCriteria())
            {
                // An exists subquery is translated by a fresh translator, so this translator's
                // graph fields are left alone.
                result.addAndCriteria( translateExistsCriteria( (ExistsCriteria)selectionCriteria));         
            }
            else
            {
                QueryException ex = new QueryException( 
                        new StringBuffer( "Criteria is not currently supported: ")
                        .append( selectionCriteria).toString());

                logger_.error( ex);
                throw ex;
            }
        }

        // Negation wraps the whole translated group in parentheses before negating it, so NOT
        // covers every joined term.
        if ( criteriaNode.isNegated())
        {
            result.setEmbraced( true);
            result.negate();
        }

        return result;
    }



    /**
     * Translates the criteria for exists clause
     * @param existsCriteria criteria node to be translated.
     * @return the translated criteria node
     */
    protected CriteriaNode translateExistsCriteria( ExistsCriteria existsCriteria) throws QueryException
    {
        QueryGraph subQuery = existsCriteria.getSubQuery();

        TransientToPersistentQueryTranslator subqueryTranslator = new TransientToPersistentQueryTranslator( mappingRegistry_);

        QueryGraph query = subqueryTranslator.translate( subQuery);

        CriteriaNode crit = new CriteriaNode();

        if ( existsCriteria.isNegated())
            crit.addNotExists( query);
        else
            crit.addExists( query);

        return crit;
    }



    /**
    * @param transientCriteria   The transient criteria node to be translated
    * @return The translated ValueCriteria
    */
    protected ValueCriteria translateValueCriteria( ValueCriteria transientCriteria) throws QueryException
    {
        return new ValueCriteria( translateExpression( transientCriteria.getExpressionNode()), 
                transientCriteria.getValue(), transientCriteria.getClause());
    }
}
