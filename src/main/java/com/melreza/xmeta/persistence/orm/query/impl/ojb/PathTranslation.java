package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import com.melreza.xmeta.query.impl.XMetaConstants;
import com.melreza.xmeta.query.impl.graph.FunctionNode;
import com.melreza.xmeta.query.impl.graph.PathNode;
import com.melreza.xmeta.query.impl.graph.ValueCriteria;

/**
 * Holds the ojb path and alias translated for a query path node.
 *
 */
public class PathTranslation
{
	protected String ojbPath_;
	protected String alias_;
	private boolean justCreated_;

	/**
	 * An empty alias means no alias, and getOjbPathWithoutAttribute relies on that.
	 */
	public PathTranslation(String ojbPath)
	{
		ojbPath_ = ojbPath;
		justCreated_ = true;
		alias_ = "";
	}
	
	public PathTranslation(String ojbPath, String alias)
	{
		this(ojbPath);
		if (alias != null)
			alias_ = alias;
	}
	
	/**
	 * Return the expression representing this path until the attribute specified on the path node.
	 * 
	 * It doesn't include the "parentQuery." and the selfAccess "anObject." at the beginning of the path
	 * 
	 * Use the getOjbPath() and getCompleteOjbPath() of this class for the full expressions
	 * 
	 * If the path node represents a function like exist or notExist, the path must be refactored to
	 * use the parent node
	 *    pathNodeA1 --------------- pathNodeA0
	 *    NotExistsFunction/-ExistsFunction
	 * instead of 
	 *            NotExists/-ExistsFunction
	 *            /
	 *    pathNodeA0 -- pathNodeA1
	 * because the latter would translate to an nested query requiring to specify the table of the parent node 
	 * in the sub query. But this table might appear in another branch of the outer query that doesn't related to 
	 * the not exists function clause. 
	 * 
	 * e.g. consider the graph that arises from the query "pathNodeA0.pathNodeA1->notExists() and pathNodeA0.pathNodeA2=3 
	 * 
	 *  a problem would arise from the following OJB query:
	 * 	SELECT pathnodea0.idpathnodea0 
	 * FROM pathnodea0 pathnodea0afd5b2368a073f0e 
	 * WHERE (pathnodea0o2 = 3 AND NOT EXISTS(SELECT ALL notExistspathnodea0.idpathnodea0 
    	 *                                        FROM pathnodea1 notExistspathnodea1 
	 *                                 		 WHERE notExistspathnodea1.idpathnodea1 = notExistspathnodea0.idpathnodea1 
	 *                                 			   AND notExistspathnodea0.idpathnodea0 = pathnodea0afd5b2368a073f0e.idpathnodea0 )) 
	 *                                 			   ORDER BY pathnodea0.idpathnodea0 
	 *                                 			   with user input --- anObject.pathNodeA0->notExists().pathNodeA1->notExists().pathNodeA2=3
	 * while this is not a problem when we used the parent path node of the notExist as the criteria:  
	 * 	SELECT pathnodea0.idpathnodea0 
	 *  FROM pathnodea0 pathnodea0afd5b2368a073f0e 
	 *  WHERE (pathnodea0o2 = 3 AND NOT EXISTS(SELECT ALL notExistspathnodea0.idpathnodea0 
	 *     									   FROM pathnodea1 notExistspathnodea1 
	 *     									   WHERE notExistspathnodea1.idpathnodea1 = pathnodea0afd5b2368a073f0e.idpathnodea1)) 
	 *     ORDER BY pathnodea0.idpathnodea0 with the same use input
	 * 
	 * but this is only valid when the function is used as "previous" with a path node that represents 
	 * the result of another function (path node is derived). In other cases, we have to compute the 
	 * ojbPath as if the function didn't exist:
	 * 		anObject.pathNodeA -> notExists().pathNodeB 
	 * 					( pathNodeB.ojbPath = notExistspathnodea0.pathNodeB )
	 * or	anObject.pathNodeA -> exists() 
	 * 					( anObject.ojbPath = anObject)
	 *  
	 */
	public String getOjbPathWithoutAttribute(PathNode path)
	{	
		String result = ojbPath_;
		// path node has no function as parent or it isn't derived, don't change the path
		if (alias_.equals("") && (path.getLength() > 0 || path.isDerived()) && (path.getParent() instanceof FunctionNode))
		{
			FunctionNode functionNode = (FunctionNode)path.getParent();
			int function = functionNode.getFunction();
			
			// The numbers compared here are taken as they are used; only this combination of
			// function and clause prefixes the path label to the path.
			if ((function == XMetaConstants.RID_FUNCTION) && (functionNode.getParent() instanceof ValueCriteria))
			{
				ValueCriteria vc = (ValueCriteria)functionNode.getParent();
				if ((vc.getClause() == ValueCriteria.IS_NULL) || (vc.getClause() == ValueCriteria.NOT_IS_NULL))
				{
					String pathLabel = PersistentToOjbQueryTranslator.getPathLabel(path);
					result = PersistentToOjbQueryTranslator.addAccessTo(pathLabel, result);
				}
			}
		}

		// With an empty alias the path stays as it is, assuming addAccessTo skips empty parts.
		return PersistentToOjbQueryTranslator.addAccessTo(alias_, result);
	}
	
	public String getOjbPath(PathNode path)
	{
		String result = this.getOjbPathWithoutAttribute(path);
		
		return PersistentToOjbQueryTranslator.addAccessTo(result, path.getAttributeAccessed());
	}
	
	public String getCompleteOjbPath(PathNode path)
	{
		String ojbPath = this.getOjbPath(path);
		// Nodes not from the local class are resolved against the enclosing query through the
		// "parentQuery." prefix.
		if (! path.isFromLocalClass_() )
		{
			ojbPath = "parentQuery."+ojbPath;
		}
		return ojbPath;
	}
	
	// a new path translation has not been manipulated yet , the OjbPath might be updated
	public boolean isNewTranslation()
	{
		return justCreated_;
	}
	
	public void setJustCreated(boolean b)
	{
		justCreated_ = b;
	}
}
