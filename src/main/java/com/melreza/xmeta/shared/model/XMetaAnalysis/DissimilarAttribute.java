package com.melreza.xmeta.shared.model.XMetaAnalysis;

/**
 * This class represents an attribute that appears on the left and right objects.
 * 
 */
public interface DissimilarAttribute extends DifferenceFeature
{
	/**
	 * @return	left value
	 */
	public String getLeftValue();
	
	/**
	 * @param leftValue	left value
	 */
	public void setLeftValue( String leftValue );
	
	/**
	 * @return right value
	 */
	public String getRightValue();
	
	/**
	 * @param rightValue	right value
	 */
	public void setRightValue( String rightValue );
	
	/**
	 * @return	datatype of the objects
	 */
	public String getDataTypeName();
	
	/**
	 * @param dataTypeName	datatype of the objects
	 */
	public void setDataTypeName( String dataTypeName );
	
	/**
	 * @return	the node that holds this attribute
	 */
	public DifferenceNode getContainingNode();
	
	/**
	 * @param containingNode	the node that holds this attribute
	 */
	public void setContainingNode( DifferenceNode containingNode );
}
