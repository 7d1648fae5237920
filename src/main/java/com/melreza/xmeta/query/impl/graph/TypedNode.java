package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.query.impl.analyzer.TypedNodeAnnotations;

import org.eclipse.emf.ecore.EClassifier;

/**
 * This graph node represents a typed expression
 *
 */
public abstract class TypedNode extends AbstractNode
{
    /**
     * The return type of the expression represented by this node.
     */
    protected EClassifier type_ = null;

    /**
     * The set of annotations that may be attached to this node to
     * provide additional information.
     */
    protected TypedNodeAnnotations annotations_ = null;

    /**
     * Returns the type of the node
     * @return the node type
     */
    public EClassifier getType() 
    { 
	return type_;
    }    

    /**
     * Indicates whether or not there are aggregate functions in this expression
     * that applies to the top-level graph.
     *
     * @return true if node has aggregate functions.
     */
    public boolean hasAggregation() 
    { 
	// Subclasses that can carry aggregate functions override this; plain typed nodes report none.
	return false; 
    }  
    
    /**
     * Returns the annotations for the node
     * @param forceCreate force creation of the annotations return value
     * if it does not exist.
     * @return the node annotations
     */
    public TypedNodeAnnotations getAnnotations(boolean forceCreate)
    {
	// The no-argument overload below never creates the annotations, so callers that only read can
	// see null; pass true only when the node is about to be annotated.
	if (forceCreate && annotations_ == null)
	{
	    annotations_ = new TypedNodeAnnotations();
	}
	return annotations_;
    }
    
    /**
     * Returns the annotations for the node
     * @return the node annotations (which may be null)
     */
    public TypedNodeAnnotations getAnnotations()
    {
	return annotations_;
    }

    /**
     * Returns true if the passed type is an integer specified type: long,
     * integer, byte, short, or the java.lang.Number equivalents.
     */
    public static boolean isIntegerType(EClassifier eType)
    {
	boolean isIntegerType = false;
	// Matching is by classifier name only, so a classifier from any package named like an Ecore
	// integer type also counts; a null eType throws NullPointerException.
	String typeName = eType.getName();

	// Floating types (EFloat, EDouble and their object forms) are deliberately not listed here,
	// unlike the numeric test in ValueCriteria.
	if (typeName.equals("EByte") || 
	    typeName.equals("EByteObject") || 
	    typeName.equals("ELong") || 
	    typeName.equals("ELongObject") || 
	    typeName.equals("EInt") || 
	    typeName.equals("EIntegerObject") || 
	    typeName.equals("EShort") || 
	    typeName.equals("EShortObject"))
	{
	    isIntegerType = true;
	}
	return isIntegerType;
    }

}
