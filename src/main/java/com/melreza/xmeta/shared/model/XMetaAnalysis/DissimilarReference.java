package com.melreza.xmeta.shared.model.XMetaAnalysis;

/**
 * Reference for which left and right sides
 * have references to one or more different
 * targets or resources
 * 
 */
public interface DissimilarReference extends DifferenceReference
{
	/**
	 * @return	the node that contains this reference
	 */
	public DifferenceNode getContainingNode();
	
	/**
	 * @param containingNode	the node that contains this reference
	 */
	public void setContainingNode( DifferenceNode containingNode );
}
