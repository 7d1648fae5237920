package com.melreza.xmeta.shared.model.XMetaAnalysis;

import org.eclipse.emf.common.util.EList;

/**
 * Represents a reference to one or more other object trees.
 * 
 */
public interface DifferenceReference extends DifferenceFeature
{
	/**
	 * @return	the list of targets that this reference points to
	 */
	public EList getTargets();
}
