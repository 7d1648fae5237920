package com.melreza.xmeta.emf.persistence.orm;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.ecore.EPackage;

/**
 * Entry to enable a tree-like struction of packages.  
 *
 */
public class PackageListEntry {
	/**
	 * Null epackage marks the root entry, as dumpTree shows.
	 */
	private EPackage epackage;
	private ArrayList children;
	private int level;
	
	/**
	 * Constructor.
	 */
	public PackageListEntry(EPackage epackage)
	{
		this.epackage = epackage;
		children = new ArrayList();
	}
	
	/**
	 * Define equals for the PackageListEntry, making the current
	 * epackage the basis for the equals method.
	 * @param o
	 * @return boolean
	 */
	public boolean equals(Object o)
	{
		// Identity comparison of the packages, so two entries for the same EPackage instance are
		// equal regardless of their children or level; hashCode is not overridden to match.
		if (o instanceof PackageListEntry)
			return ((PackageListEntry)o).epackage == epackage;
		else
			return super.equals(o);
	}
	
	/**
	 * Add the given PackageListEntry as a child of this one.
	 * @param child
	 * @return boolean
	 */
	public boolean addChild(PackageListEntry child)
	{
		// Uses equals, so at most one child per EPackage is kept.
		if (!children.contains(child))
		{
			return children.add(child);
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * @param child
	 * @return boolean
	 */
	public boolean removeChild(PackageListEntry child)
	{
		return children.remove(child);
	}
	
	/**
	 * Reset level assignment flags in the graph -- all levels start at zero.
	 * 
	 */
	public void resetLevels()
	{
		// Must run before assignLevels, because assignLevels only ever raises a level via
		// Math.max.
		level = 0;
		for (Iterator iter = children.iterator(); iter.hasNext();)	
		{
			((PackageListEntry)iter.next()).resetLevels();
		}
	}

	/**
	 * Traverse the graph and assign levels, starting with the current node
	 * at the given level.
	 * @param lvl
	 */
	public void assignLevels(int lvl)
	{
		// Keeps the deepest level seen: a node reachable at depths 1 and 3 ends at 3. The
		// recursion has no visited check, so a cycle among children would not terminate.
		level = Math.max(level, lvl);
		for (Iterator iter = children.iterator(); iter.hasNext();)	
		{
			((PackageListEntry)iter.next()).assignLevels(level + 1);
		}		
	}
	
	/**
	 * Dump the tree to C.O. so can see if it was constructed properly.
	 */
	public void dumpTree(String prefix)
	{
		// Prints the level before the namespace URI, with one tab of indentation per depth.
		System.out.println(prefix + level + "  " + (epackage == null ? "ROOT" : epackage.getNsURI()));
		for (Iterator iter = children.iterator(); iter.hasNext();)	
		{
			((PackageListEntry)iter.next()).dumpTree(prefix + "\t");
		}		
	}
}
