package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.query.QueryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A path is an optional package qualifier, a chain of references whose first element is the head
 * variable or class, and an optional trailing attribute, as in "pkg::Cls->ref.attr".
 */
public class PathNode extends ExpressionNode
{
    private String[] packagePath_ = null;
    private ReferenceNode[] relationshipPath_ = null;
    private String attributeAccessed_ = null;
    private EPackage  package_ = null;
    private EAttribute attribute_ = null;
    private PathNode masterPath_ = null;

    private final static String PACKAGE_TRAVERSAL_TOKEN = "::";
    private final static String RELATIONSHIP_TRAVERSAL_TOKEN = "->";
    private final static String ATTRIBUTE_ACCESS_TOKEN = ".";

    /**
    * A flag that indicates if this path references a class defined in the local package (which
    * might be a subclass or attribute of a model element) or an attribute predefined on a
    * generic class. The latter will not have a one-to-many relationship from the model root.
    * For these attributes we will need to set the flag so that we can traverse the path to
    * connect it to the local package when we construct the database query.
    */
    private boolean isFromLocalClass_ = true;
    
    /**
    *  If a path is the master of a set of derived paths, we store an array of those 
    *   paths here.   Otherwise, we store null in master_path.     If a path has neither
    *   master_path nor derived_path set, then it is not part of a derived path graph.
    */
    private Vector derivedPath_ = null;

	public PathNode()
	{
	}
	
	public PathNode (PathNode pn)
	{
		this.setPackagePath(pn.getPackagePath()); //strings are immutable so does it really matter if we copy reference to the string or copy content of string.
		this.setAttributeAccessed(pn.getAttributeAccessed());
		ReferenceNode[] relationshipPath = pn.getRelationshipPath();
        // Each ReferenceNode is copied so that setRelationshipPath can re-parent the copies to the
        // new node without detaching them from the source path; a null relationship path in the
        // source throws here.
        ReferenceNode[] relationshipPathCopy = new ReferenceNode[relationshipPath.length];
        for(int i=0;i<relationshipPath.length;i++)
            relationshipPathCopy[i]=new ReferenceNode(relationshipPath[i]);
		this.setRelationshipPath(relationshipPathCopy);
	}
	
	public EPackage getPackage()
	{
		return package_;
	}
	
	public String getPackagePathExpression()
	{
		String result = "";

		if (packagePath_ != null)
		{
			for(int i=0; i<packagePath_.length; i++)
			{
				if (i > 0)
				{
					result = result + PACKAGE_TRAVERSAL_TOKEN;
				}
				result = result + packagePath_[i];
			}
		}

		return result;
	}
	
	public String getRelationshipPathExpression()
	{
		String result = "";

		if (relationshipPath_ != null)
		{
			for(int i=0; i<relationshipPath_.length; i++)
			{
				if (i > 0)
				{
					result = result + RELATIONSHIP_TRAVERSAL_TOKEN;
				}
				result = result + relationshipPath_[i].getExpression();
			}
		}

		return result;
	}

	public String getRelationshipPathExpressionWithoutLeadingVar()
	{
		String result = "";

		if ((relationshipPath_ != null) && (relationshipPath_.length > 1))
		{
			for(int i=1; i<relationshipPath_.length; i++)
			{
				if (i > 1)
				{
					result = result + RELATIONSHIP_TRAVERSAL_TOKEN;
				}
				result = result + relationshipPath_[i].getExpression();
			}
		}

		return result;
	}
	
	public String getExpression()
	{
		return getExpression(true);
	}
	
	public String getExpression(boolean withAttributeAccess)
	{
		String result = getPackagePathExpression();
		
		if (result.length() > 0)
		{
			result = result + PACKAGE_TRAVERSAL_TOKEN;
		}
		
		result = result + getRelationshipPathExpression();
		
		if (withAttributeAccess && hasAttributeAccessed())
		{
			result = result + ATTRIBUTE_ACCESS_TOKEN + attributeAccessed_;
		}
		
		return result;
	}
	
	/**
	 * A derived path is expanded by taking the master's expansion and appending its own references
	 * after the head, so with master "x" and path "y->a->b" the result is "x->a->b".
	 */
	public String getExpandedExpression()
	{
		if (masterPath_ == null)
		{
			// If the path isn't derived, then we return the label or variable that
			// lets anyone interested know that instances of this path actually exist 
			// and to which variable those instances are bound.
			// NOTE?:  This will not work if we define variables for inner (i.e. correlated)
			// queries!

			IQueryNode parent = getParent();
            if (parent instanceof IteratorNode)
            {
                return ((IteratorNode)parent).getLabel();
            }
            else
            {
                // We don't understand this current situation and so will not
                // bother formatting a response.  CONDITION ignored safely!
                return "";
            }
		}
	
		String result = masterPath_.getExpandedExpression();

		// The head is dropped because it names the same instances the master already stands for.
		String relationshipWithoutLeadingVar = getRelationshipPathExpressionWithoutLeadingVar();
		
		if ((!result.equals("")) && (!relationshipWithoutLeadingVar.equals("")))
		{
			result = result + RELATIONSHIP_TRAVERSAL_TOKEN;
		}

		result = result + relationshipWithoutLeadingVar;

		return result;
	}
	
	public boolean hasAttributeAccessed()
	{
		return (attributeAccessed_ != null);
	}
	
	public boolean hasPackageQualifier()
	{
		return !(getPackagePathExpression().equals(""));
	}
	
	public String getAttributeAccessed()
	{
		return attributeAccessed_;
	}
	
	public void setAttributeAccessed(String attributeAccessed)
	{
		attributeAccessed_ = attributeAccessed;
	}
	
	public String[] getPackagePath()
	{
		return packagePath_;
	}
	
	public void setPackagePath(String[] packagePath)
	{
		packagePath_ = packagePath;
	}
	
	public ReferenceNode[] getRelationshipPath()
	{
		return relationshipPath_;
	}
	
	public ReferenceNode getRelationship(int i)
	{
	    // We add ONE to the value of i to skip over the first item in
	    // the relationship path that is only the class.
		return relationshipPath_[i+1];
	}

	public void setRelationshipPath(String[] relationshipPath)
	{
		ArrayList list = new ArrayList();
		
		for(int i=0; i<relationshipPath.length; i++)
		{
			list.add(new ReferenceNode(relationshipPath[i]));
		}
	
		setRelationshipPath(
			(ReferenceNode[])list.toArray(new ReferenceNode[list.size()]));
	}

	/**
	 * The array is kept by reference, not copied; each element is re-parented to this path and
	 * chained to its predecessor, so one array must not be shared by two paths.
	 */
	public void setRelationshipPath(ReferenceNode[] relationshipPath)
	{
	    // Set the parent for all of these reference nodes.
	    for(int i=0; i<relationshipPath.length; i++)
	    {
		    ReferenceNode rn = relationshipPath[i];
		    
		    // Link the parent reference nodes back to this path node.
		    rn.setParent(this);
		    if (i > 0)
		    {
			    rn.setPrevious(relationshipPath[i-1]);
		    }
	    }

		relationshipPath_ = relationshipPath;
	}
	
	public void typeCheck()
		throws QueryException
	{
		// The order matters: checkRelationships sets the reference types that checkAttribute
		// reads, and checkAttribute sets attribute_ and type_, which isMany relies on.
		checkPackages();
		checkRelationships();
		checkAttribute();
		
        // Check usage of multiplicity-many relationship or attributes.

        if (isMany())
        {
        	// A many-valued attribute may only be the left side of a contains or not contains
        	// comparison.
        	if(hasAttributeAccessed())
        	{
				String errorMessage = 
				"Multiplicity many attribute \""	    
					+ getExpression() 
					+ "\" can be used only in \"contains\" comparisons.";

        		if (!(getParent() instanceof ValueCriteria))
        		{
        			throw new QueryException(errorMessage);
        		}
         // TODO Handle this later to support anything other than contains clause.        		

	            ValueCriteria valCriteria = (ValueCriteria)getParent();
	            
	            // 13 and 14 are the clause codes of the contains / not contains comparisons.
	            if((valCriteria.getClause() != ValueCriteria.CONTAINS)&&
	            	(valCriteria.getClause() != ValueCriteria.NOT_CONTAINS))
	            {
		              throw new QueryException(errorMessage);
	            }
        	}
        	else
        	{
                // A many-valued reference without an attribute may only define an iterator
                // variable or be the argument of isEmpty.
                IQueryNode parent = getParent();
            	if(!(parent instanceof IteratorNode)) // Multiplicity many relationships can be used in iterators
            	{
            		// Multiplicity-many relationships are allowed in "isEmpty" queries
            		if(!(parent instanceof FunctionNode) ||
            				!(((FunctionNode)parent).isIsEmptyFunction()) )
            			throw new QueryException(
            				"Multiplicity-many reference can be " +
            				"used only to define an iterator variable in " +
            				"the \"from\" part of a query or as an argument to isEmpty.");

            	}

        	}
        }
	}
	
	private void checkPackages()
		throws QueryException
	{
		// A package qualifier is only accepted on a path whose parent is an iterator.
		if((packagePath_ != null) && !(parent_ instanceof IteratorNode))
		{
			throw new QueryException(
				"Path \"" + getExpression() + "\" is invalid.  "
				+ "Package qualified paths may occur only in Iterators.");
		}
		else if(packagePath_ != null)
		{
				// When the qualifier names the default package, no registry lookup is made and the
				// default package is used below.
				if (!getDefaultPackage().getName().equals(packagePath_[0]))
				{
										// The full path name indicates that the user has specified
										// the package for this query explicitly.
					IPackageRegistry registry = getQueryGraph().getPackageRegistry();
					
					if(registry == null)
					{
						throw new QueryException("Package registry " + packagePath_[0] + " is null when compiling query");
					}
										
					// The first persistent package with a matching name wins; the search returns
					// early so the default assignment after the block is skipped.
					Iterator iter = registry.getPersistentPackages().iterator();

										
					while (iter.hasNext())
					{
						EPackage aPackage = (EPackage)iter.next();
						if (aPackage.getName().equals(packagePath_[0]))
						{
							package_ = aPackage;
							return;
						}	    	
					} 
					throw new QueryException ("Package " + packagePath_[0] + " not found in package registry");	 
				}			
		}
				
		// Reached for unqualified paths and for paths qualified with the default package name.
		package_ = getDefaultPackage();
	}
	
	public String getHead()
	{
		String result = null;
		if (relationshipPath_ != null)
		{
			result = relationshipPath_[0].getRefName();
		}
		return result;
	}
	
	private void checkRelationships()
		throws QueryException
	{
		// isEmpty needs at least one reference after the head, because a bare variable has nothing
		// to test for emptiness.
		if(		getParent() instanceof FunctionNode 
		&&		((FunctionNode)getParent()).isIsEmptyFunction()
		&&		relationshipPath_.length == 1)
		{
				throw new QueryException(
					"Path: \"" + getExpression() + "\" is invalid.  "
						+ "Argument to isEmpty must be a reference.");
		}
		
		relationshipPath_[0].typeCheck();

		// A class extent, a star or an aliased projection stands alone and may not be followed by
		// references.
		if(relationshipPath_[0].isClassExtent()
		|| isStar()
		|| relationshipPath_[0].getAliasedNode_() != null)
		{
			if(relationshipPath_.length > 1)
			{
				throw new QueryException(
					"Path: \"" + getExpression() + "\" is invalid.  "
					+ "References not allowed in this context.");
			}
		}
		else if(relationshipPath_.length > 1)
		{
			// Each later reference is checked in order, and each one can resolve against the
			// previous one through the link set in setRelationshipPath.
			for(int i=1; i<relationshipPath_.length; i++)
			{
				relationshipPath_[i].typeCheck();
			}
		}
	}
	
	public boolean isStar()
	{
	    return relationshipPath_[0].isStar();
	}
	
	private void checkAttribute()
		throws QueryException
	{
		if(hasAttributeAccessed())
		{
    			// An attribute may not be used to define an iterator, as the argument of isEmpty
    			// or a field-of-object function, on an alias, or on a star.
    			IQueryNode parent = getParent();

    			if(parent instanceof IteratorNode

    			   || (parent instanceof FunctionNode 
    			          &&( 
    			               ((FunctionNode)parent).isFieldOfObject()
    			               	|| ((FunctionNode)parent).isIsEmptyFunction())
                      )
                    || getAliasedNode_() != null
                    || isStar())
                    {
                        throw new QueryException(
					"Path: \"" + getExpression() + "\" is invalid.  "
					+ "Attribute is not allowed in this context.");
                    }
			    

              // Don't allow accesses of attributes of a multiplicity-many reference

                ReferenceNode lastRef = relationshipPath_[getLength()];  // Last element of the path 
                // A collection has no single attribute value, so the last reference must be
                // single-valued.
                if (lastRef.isMany())
                {
                    throw new QueryException("Multiplicity-many reference \"" + lastRef.getExpression() +
                        "\" cannot occur within a path (only at the end).");   
                }

        // Make sure that attribute exists
		    
		    	EStructuralFeature feature =
		    		((EClass)getRelationshipType(
					relationshipPath_.length - 1)).getEStructuralFeature(attributeAccessed_);

			if (feature == null)
			{
				throw new QueryException(
					"Attribute " + attributeAccessed_
					+ " is not defined in class "
					+ getRelationshipType(relationshipPath_.length - 1).getName()
					+ ".");
			}
		    else if (! (feature instanceof EAttribute) )
			{
				throw  new QueryException(
				"Attempt to traverse a reference using " +
				"'.' instead of '->' in path " +
				getExpression());
			}
		    else
		    {
			    attribute_ = (EAttribute)feature;
		    	type_ = attribute_.getEType();
			}
            
		}
		else
		{
		    // Without an attribute the path's type is the type of its last reference.
		    type_ = 
		        getRelationshipType(relationshipPath_.length - 1);
		}
	}
	
	public EClassifier getRelationshipType(int i)
	{
		return relationshipPath_[i].getType();
	}
	
	/** getLength returns the length of the relationship depth of a path.
	  * For example the relationship length of self.employer.name is 1.
	  * @return the length of the relationship depth of a path
	  */
	 public int getLength()
	 {
	     // The head is not counted, so a path of only a variable has length 0.
	     return relationshipPath_.length - 1;
	 }
	
	public boolean isPath()
	{
		return true;
	}

    /**
     *  Return this object that contains the newly created PathNode
     *
     *  @return Path
     */
    public PathNode getPath()
    {
       return this;
    }

    
    /**
     *  Return this object that contains the newly created masterPath node
     *
     *  @return masterPath
     */
    public PathNode getMasterPath()
    {
       return masterPath_;
    }

	public boolean isDerived()
	{
		// A path whose master starts at a class extent is not treated as derived.
		if(masterPath_ == null) return false;
		return (!masterPath_.isToClassExtent());
	}
	
	public boolean isMany()
	{
		boolean result = false;

		// attribute_ is only set by checkAttribute, so this must be called after typeCheck when an
		// attribute is accessed.
		if (hasAttributeAccessed())
		{
			result = attribute_.isMany();
		}
		else
		{
			result = relationshipPath_[getLength()].isMany();
		}
		
		return result;
	}

	public boolean isMany(int i)
	{
		boolean result = false;

		result = relationshipPath_[i].isMany();
		
		return result;
	}

	public boolean isToEObject()
	{
		// TODO could use instanceof operator?
		return getType().eClass().getName().equals("EClass");
	}

	public boolean isToEEnum()
	{
		// TODO could use instanceof operator?
		return getType().eClass().getName().equals("EEnum");
	}


	
	public boolean isToClassExtent()
	{
		return relationshipPath_[0].isClassExtent();
	}
	
	public EAttribute getAttribute()
	{
		return attribute_;
	}

	public boolean isMaster()
	{
		return ((derivedPath_ != null) && (derivedPath_.size() > 0));
	}
	
	public void addDerived(PathNode node){
		if (derivedPath_ == null) {
			derivedPath_ = new Vector();
		}
		derivedPath_.add(node);
	}
	/**
	 * Determines whether any of the derived paths traverses at least one reference.
	 */
	public boolean hasDerivedPathWithRef(){
		if(derivedPath_==null) return false;
		Iterator it = derivedPath_.iterator();
		while (it.hasNext()) {
			PathNode path = (PathNode) it.next();
			if(path.getLength()>0) return true;
		}
		return false;
	}
	
	
	/**
	 * Returns null when an attribute is accessed, or when the path has no references and no
	 * derived master. For a path with references it returns relationshipPath_[getLength()], the
	 * last element.
	 */
	public ReferenceNode getLastRef() throws QueryException {
		ReferenceNode result = null;
		if (!hasAttributeAccessed()){
			if(this.getLength() > 0) {
			   result = this.getRelationship(this.getLength()-1);	
			}
			else if(this.isDerived()){
			   result = this.getMasterPath().getLastRef();	
			}
		}
		return result;
	}

	public boolean isFromLocalClass_() {
		return isFromLocalClass_;
	}

	public void setFromLocalClass_(boolean b) {
		isFromLocalClass_ = b;
	}

    /**
     *  Return the aliased node (if any) associated with this expression.
     *
     *  @return ProjectionNode
     */
    public ProjectionNode getAliasedNode_( )
    {
        return relationshipPath_[0].getAliasedNode_();
    }

    public boolean hasAggregation()
    {
        return false;
    }
	/**
	 * The master must exist in the query graph; the master also records this path in its list of
	 * derived paths, so calling this twice adds the path twice.
	 */
	public void setMasterPath() {
		masterPath_ = getQueryGraph().getMasterForPath(this);
		masterPath_.addDerived(this);
	}
}
