package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Represents an object retrieved by the differencing service.
 * 
 */
public interface DifferenceNode extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	left class name
	 */
	public String getLeftClassName();
	
	/**
	 * @param leftClassName	left class name
	 */
	public void setLeftClassName( String leftClassName );
	
	/**
	 * @return	right class name
	 */
	public String getRightClassName();
	
	/**
	 * @param rightClassName	right class name
	 */
	public void setRightClassName( String rightClassName );
	
	/**
	 * @return	Name of the compared class name
	 */
	public String getComparedClassName();
	
	/**
	 * @param oid name of the compared class
	 */
	public void setComparedClassName( String oid );
	
	/**
	 * @return	The oid of the left object
	 */
	public String getLeftObjectRID();
	
	/**
	 * @param oid left oid
	 */
	public void setLeftObjectRID( String oid );
	
	/**
	 * @return	The oid of the right object
	 */
	public String getRightObjectRID();
	
	/**
	 * @param oid right oid
	 */
	public void setRightObjectRID( String oid );
	
	/**
	 * @return	Any features that between the left object and any common parent
	 *		object have been ignored for comparison
	 */
	public EList getIgnoredLeftFeatures();
	
	/**
	 * @return	Any features that between the right object and any common parent
	 *		object have been ignored for comparison
	 */
	public EList getIgnoredRightFeatures();
	
	/**
	 * @return	true if the node ends an infinite loop
	 */
	public boolean isCyclicLeftLeafNode();
	
	/**
	 * @param isCyclicLeftLeafNode	true if the left object ends an infinite loop
	 */
	public void setCyclicLeftLeafNode( boolean isCyclicLeftLeafNode );
	
	/**
	 * @return	true if the node ends an infinite loop
	 */
	public boolean isCyclicRightLeafNode();
	
	/**
	 * @param isCyclicRightLeafNode	true if the right object ends an infinite loop
	 */
	public void setCyclicRightLeafNode( boolean isCyclicRightLeafNode );
	
	/**
	 * @return	attributes with different values between the two trees
	 */
	public EList getDissimilarAttributes();
	
	/**
	 * @return	attributes with the same values between the two trees
	 */
	public EList getSimilarAttributes();
	
	/**
	 * @return	references with the same values between the two trees
	 */
	public EList getSimilarReferences();
	
	/**
	 * @return	double-linked reference that points to the parent node
	 */
	public DifferenceReference getBackLink();
	
	/**
	 * @param backLink	double-linked reference that points to the parent node
	 */
	public void setBackLink( DifferenceReference backLink );
	
	/**
	 * @return	references with different values between the two trees,
	 *	starting with the root node these point to the left or right objects
	 */
	public EList getDissimilarReferences();
	
	/**
	 * @return	the difference tree that contains this node
	 */
	public DifferenceTree getContainingTree();
	
	/**
	 * @param containingNode	the difference tree that contains this node
	 */
	public void setContainingTree( DifferenceTree containingNode );
}
