package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.QueryException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;

/**
 * Represents an iterator within a query (T-SQL from clause)<p>
 * <p>
 */
public class IteratorNode extends AbstractNode
{
	private String label_ = null;
	private PathNode path_ = null;
	private boolean leftOuterJoin_ = false;
	private ParameterNode queryResultParam_ = null;
	private IteratorNode previous_ = null;
	protected boolean isDuplicatePath = false;
	protected String duplicatePathRootLabel = null;
	
	public IteratorNode( String label, PathNode path )
	{
		label_ = label;
		path_ = path;
		path_.setParent( this );
	}
	public IteratorNode( String label, PathNode path, boolean leftOuterJoin )
	{
		this( label, path );
		leftOuterJoin_ = leftOuterJoin;
	}
	/**
	 * queryResultParam must be non-null, because it is dereferenced here.
	 */
	public IteratorNode( String label, PathNode path, ParameterNode queryResultParam )
	{
		label_ = label;
		path_ = path;
		queryResultParam_ = queryResultParam;
		path_.setParent( this );
		queryResultParam_.setParent( this );
	}
	
	public String getLabel()
	{
		return label_;
	}
	
	public PathNode getPath()
	{
		return path_;
	}

	public ParameterNode getQueryResultParam()
	{
		return queryResultParam_;
	}
		
	public String getExpression()
	{
		String result = "";
		if( hasPrevious() )
			result += ", ";
		// No space is placed before "in result", so the text runs straight on from the path.
		result += label_+" in "+path_.getExpression() + 
					( queryResultParam_ == null ? "" : "in result " + queryResultParam_.getExpression() );
		return result;
	}
	
	public IteratorNode getPrevious()
	{
		return previous_;
	}
	
	public boolean hasPrevious()
	{
		return previous_ != null;
	}
	
	public void setPrevious( IteratorNode previous )
	{
		previous_ = previous;
	}
	
	/**
	 * The lookup walks backwards through the previous_ chain, so only labels declared earlier at
	 * this level, or this one, are found. It returns null if there is no match.
	 */
	public EClassifier getTypeOf( String id ) throws QueryException
	{
		EClassifier result = null;
		if( id.equals( label_ ))
		{
			result = path_.getType();
		}
		else if( hasPrevious() )
		{
			result = previous_.getTypeOf( id );
		}
		return result;
	}
	
	public PathNode getMasterForPath( PathNode node )
	{
		PathNode result = null;
		// A star path matches the nearest iterator, meaning this one, before any earlier one.
		if( node.getHead().equals( label_ ) || node.isStar() )
		{
			result = path_;
		}
		if( result == null && hasPrevious() )
		{
			result = previous_.getMasterForPath( node );
		}
		return result;
	}
	
	public void typeCheck() throws QueryException
	{
		// Do not allow another iterator in the same query graph level with the same name (even if path differs)
		if( hasPreviousWithThisLabel( label_ ) )
			throw new QueryException( "Duplicate identifier in from clause: \"" + label_ + "\"" );
		// First, ensure all sub-nodes are processed
		path_.typeCheck();
		if( queryResultParam_ != null )
		{
		   queryResultParam_.typeCheck();
		}

		// Second, iterator path must have a return type of an EClass
		if( !( path_.getType() instanceof EClass ) )
			throw new QueryException( "Iterator does not have an EClass type: " + path_.getExpression() );
		// Third, if path must be a path to an extent OR must refer to a previously specified variable:
		if( !path_.isToClassExtent() )
		{
			// Determine the identifier at path's head:
			String varPathAnchor = path_.getHead();

			// Verify there is a previous clause which matches
			if( !hasPreviousWithThisLabel( varPathAnchor ) )
				throw new QueryException( "Iterator does not refer to variable defined in local from clause: " + path_.getExpression() );
		}
		// And finally, check for two iterators with the same path -- and if so, indicate this for left outer join handling:
		if( hasPreviousWithSamePath( path_.getExpandedExpression() ) )
		{
			setDuplicatePath( true );
		}
	}
	
    private boolean hasPreviousWithThisLabel( String label )
    {
        boolean result = false;
        if( hasPrevious() )
        {
            if( previous_.getLabel().equals( label ))
            {
                result = true;
            }
            else
            {
                result = previous_.hasPreviousWithThisLabel( label );
            }
        }
        return result;
    }
    
	private boolean hasPreviousWithSamePath( String path )
	{
		boolean result = false;
		if( hasPrevious() )
		{
			if( previous_.getPath().getExpandedExpression().equals( path ))
			{
				// Marking happens as a side effect of the search, and only the nearest matching
				// earlier iterator is marked.
				previous_.setDuplicatePath( true );
				result = true;
			}
			else
			{
				result = previous_.hasPreviousWithSamePath( path );
			}
		}
		return result;
	}

	public boolean isDuplicatePath()
    {
        return isDuplicatePath;
    }
    
	public void setDuplicatePath(boolean isDuplicatePath)
    {
        this.isDuplicatePath = isDuplicatePath;
        
        // Now that I'm a duplicate -- let's find the label at the start of the chain
        // If the pathrootmaster has a root label -- it's the start of a "longer path"
        PathNode masterPath = getPath().getMasterPath();
        duplicatePathRootLabel = 
        	((IteratorNode)masterPath.getParent()).getDuplicatePathRootLabel();
		// If no root was inherited, this iterator starts the chain and uses its own label.
		if( duplicatePathRootLabel == null )
		{
			duplicatePathRootLabel = getLabel();
		}
    }
    
    public String getDuplicatePathRootLabel()
    {
        return duplicatePathRootLabel;
    }
    public boolean isLeftOuterJoin_()
    {
        return leftOuterJoin_;
    }
}
