package com.melreza.xmeta.emf.util;

import java.util.HashSet;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * <p>
 * This class is designed to simplify the management of 
 * a reference-traversal control list.
 * </p>
 */
public abstract class AbstractControlledReferenceTraversalStrategy 
{
	/**
	 * A class to represent a reference-traversal "control-point"
	 */
	private static class ControlledReferenceName
	{
		
		/**
		 * Create controlled name given a (fully qualified) reference name
		 * of the form <package>.<reference name>
		 */
		public ControlledReferenceName( String qualifiedReferenceName )
		{
			className_ = parseClassName( qualifiedReferenceName );
			referenceName_ = parseReferenceName( qualifiedReferenceName );
		}
		
		/**
		 * Used only to build the reusable lookup key, whose fields are assigned directly.
		 */
		public ControlledReferenceName()
		{
			
		}
		
		/**
		 * Return emf eclass (short-name)
		 * @return Object class name (short-name)
		 */
		public String getClassName()
		{
			return className_;
		}
		
		/**
		 * Return eReference name for reference
		 * @return EReference name
		 */
		public String getReferenceName()
		{
			return referenceName_;
		}
		
		/**
		 * Compares this instance to another
		 * @param o Object to compare to
		 * @return true if both object represent the same qualified reference state
		 */		
		public boolean equals( Object o )
		{
			if( o == this )
				return true;
			// An instance matches only another ControlledReferenceName whose class and reference
			// names are both equal, with two nulls counting as equal.
			if( o instanceof ControlledReferenceName == false )
				return false;
			ControlledReferenceName crn = (ControlledReferenceName)o;
			if( stringsAreEqual( className_, crn.className_ ) == false )
				return false;
			if( stringsAreEqual( referenceName_, crn.referenceName_ ) == false )
				return false;
			return true;
		}

		private boolean stringsAreEqual( String s1, String s2 )
		{
			if( s1 == null )
			{
				if( s2 != null )
					return false;
				return true;
			}
			return( s1.equals( s2 ) );
		}
		
		/**
		 * Computes and returns an int hashCode value for instances of this class
		 * @return int hash value
		 */
		public int hashCode()
		{
			// This must agree with equals, so null fields add nothing. Example: both fields null
			// gives (19*61)*61 = 70699.
			int hashCode = 19;
			hashCode *= 61;
			if( className_ != null )
				hashCode += className_.hashCode();
			hashCode *= 61;
			if( referenceName_ != null )
				hashCode += referenceName_.hashCode();
			return hashCode;
		}

		/**
		 * Return String representation of this object
		 * @return Prettyprinted string representation of this object
		 */
		public String toString()
		{
			return new StringBuffer( className_ ).append( "." ).append( referenceName_ ).toString();
		}

		// INSTANCE MEMBERS //////////////
		private String className_;
		private String referenceName_;
		

		/**
		 * Parse reference name from qualified name string
		 * @param fqRefName String - format <package>.<referencename>
		 * @return String reference name
		 */
		private String parseReferenceName( String fqRefName ) 
		{
			return ECoreUtils.getReferenceName( fqRefName );
		}

		/**
		 * Parse EClass name from qualified name string
		 * @param fqRefName String - format <package>.<referencename>
		 * @return String class-name
		 */
		private String parseClassName( String fqRefName )
		{
			return ECoreUtils.getClassName( fqRefName );
		}
		
	}
	
	/**
	 * Create empty strategy object
	 */
	protected AbstractControlledReferenceTraversalStrategy()
	{
		
	}
	
	/**
	 * Create new strategy object and initialize controlled reference 
	 * names.
	 * @param controlledReferenceNames Controlled reference names - see 
	 * setControlledReferenceNames
	 */
	protected AbstractControlledReferenceTraversalStrategy( String[] controlledReferenceNames )
	{
		setControlledReferenceNames( controlledReferenceNames );
	}
	
	/**
	 * Return all currently registered controlled reference states
	 * @return String[] of controlled reference names
	 */
	public String[] getControlledReferenceNames()
	{
		// The caller's array is returned as given; changing it later does not update the lookup
		// set.
		return controlledReferenceNames_;
	}
	
	/**
	 * Register the controlled reference names
	 * @param controlledReferenceNames String[] of controlled reference 
	 * names (fully qualifed - format is: <package>.<referencename>)
	 */
	public void setControlledReferenceNames( String[] controlledReferenceNames )
	{
		controlledReferenceNames_ = controlledReferenceNames;
		// The set is rebuilt from scratch, so earlier registrations are dropped. A null array
		// throws NullPointerException here, after the stored array has already been replaced.
		// Duplicate names collapse to one entry.
		referenceNameSet_ = new HashSet( controlledReferenceNames.length );
		for( int i = 0; i < controlledReferenceNames.length; i++ )
		{
			ControlledReferenceName crn = new ControlledReferenceName( controlledReferenceNames[i] );
			referenceNameSet_.add( crn );
		}
	}
	
	/**
	 * Return true if the EReference is in the controlled list
	 * @param eRef EReference to check
	 * @return true if set contains the controlled name
	 */
	protected boolean isControlled( EReference eRef )
	{
		// A null reference is treated as not controlled rather than as an error.
		if( eRef == null )
			return false;
		// The key is overwritten in place and only used for the contains probe; it must never be
		// stored in the set, or its hash would change under it.
		key_.className_ = ((EClass)eRef.eContainer()).getName();
		key_.referenceName_ = eRef.getName();
		return referenceNameSet_.contains( key_ );
	}
	
	// INSTANCE MEMBERS /////////
	private String[] controlledReferenceNames_;
	/**
	 * This single key is reused by every isControlled call, so lookups allocate nothing but the
	 * method is not safe to call from several threads at once.
	 */
	private ControlledReferenceName key_ = new ControlledReferenceName();
	HashSet referenceNameSet_;
	

}
