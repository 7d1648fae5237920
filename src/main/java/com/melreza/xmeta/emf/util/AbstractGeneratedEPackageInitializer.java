package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

/**
 * An abstract implementation of the IGeneratedEPackageInitializer interface.
 * <p>
 * Concrete implementations must provide an implementation that is tailored to 
 * reading the EMF/ECore jar file from the location appropriate for the program 
 * framework.  All of the generic code that inspects the jar files and loads the 
 * generated packages is included in this class.
 */
public abstract class AbstractGeneratedEPackageInitializer implements IGeneratedEPackageInitializer
{
	private static final Logger logger_ = Logger.getLogger( AbstractGeneratedEPackageInitializer.class );
	
	// generated jars should have this as a suffix
	protected static final String GENERATED_ECORE_SUFFIX = "_gen_ecore.jar";
	
	/**
	 * Perform generated epackage initialization.
	 */
	public void initializeGeneratedEPackages() throws GeneratedEPackageInitializationException
	{
		initializeGeneratedEPackages_();
	}
	
	// BEGIN ABSTRACT METHODS ////////////////
	
	
	/**
	 * Get collection of jars that contain any generated epackage classes.  It is assumed that
	 * the collection is not null and contains ONLY JarFile objects.
	 * 
	 * @return Collection of jarfiles to process
	 */
	protected abstract Collection getGeneratedECoreJarFiles() throws GeneratedEPackageInitializationException;
	

	// END ABSTRACT METHODS //////////////////
	
	
	
	
	/**
	 * Load explicitly declared epackage classes, then scan jar files and 
	 * initialize any generated packages found in them
	 */
	private synchronized void initializeGeneratedEPackages_() throws GeneratedEPackageInitializationException
	{
		// Because the method is synchronized and the flag is set only after every jar loads,
		// concurrent callers wait, and a failed run is retried on the next call.
		if( initializationOccurred_ )
		{
			logger_.debug( "generated epackage initialization done" );
			return;
		}
		if( logger_.isDebugEnabled() )
			logger_.debug( new StringBuffer("initializing generated epackages (").append(this).append(")...").toString());

		// read explictly declared classnames from bootstrap
		loadExplicitlyDeclaredEPackageClasses();

		// find other generated epackage classes in generated EPackage Jars		
		Collection jarFiles					= getGeneratedECoreJarFiles();
		
		Iterator iterator					= jarFiles.iterator();
		while( iterator.hasNext() )
		{
			// Any element that is not a JarFile fails this cast with ClassCastException.
			JarFile jarFile			= (JarFile)iterator.next();
			loadEPackageClasses( jarFile );
		}
		initializationOccurred_ = true;
		logger_.debug( "generated epackage initialization completed" );
	}
	
	
	private void loadEPackageClasses( JarFile jarFile ) throws GeneratedEPackageInitializationException
	{
		if( logger_.isDebugEnabled() )
			logger_.debug( new StringBuffer("loading generated epackages from ").append(jarFile.getName()).toString() );
  		Enumeration contents = jarFile.entries();
		while( contents.hasMoreElements() )
		{
			JarEntry entry		= (JarEntry)contents.nextElement();
			String entryName	= entry.getName();
			
			// Only entries whose names end in "Package.class" are loaded, which includes any class
			// whose name merely ends that way.
			if( entryName.endsWith( "Package.class" ) )
			{
				String className = convertJarEntryNameToClassName( entryName );
				
				try
				{
					// load generated epackage class
					Class loadedClass = Class.forName( className );
					if( logger_.isDebugEnabled() )
						logger_.debug( new StringBuffer("loaded generated ")
							.append(className).append(" (").append(loadedClass)
							.append(") from ").append(jarFile.getName()).toString() );
				}
				catch( ClassNotFoundException exc )
				{
					// The first class that fails aborts the whole scan, and the remaining entries
					// and jars are not processed.
					throw new GeneratedEPackageInitializationException(
						new StringBuffer("Error loading the dynamically found class: ")
							.append(className)
							.append(" using the current classloader.  ")
							.append("Jar file containing class: ")
							.append(jarFile.getName())
							.toString(), exc );	
				}
			}
		}
	}

	private void loadExplicitlyDeclaredEPackageClasses() throws GeneratedEPackageInitializationException
	{
		Collection classNames = null;
		try
		{
			EmfUtilityConfiguration config = new EmfUtilityConfiguration( ConfigurationFactory.createGlobalConfiguration() );
			classNames = config.getExplicitEPackageClassNameList();
		}
		catch( ConfigurationException exc )
		{
			throw new GeneratedEPackageInitializationException( "Error retrieving explicitly declared classnames from boostrap config.", exc );
		}
		catch( EntryNotFoundException exc )
		{
			// A missing entry means there is nothing to load, not an error.
			classNames = new Vector(); // missing config is OK
		}
		catch( EntryValueFormatException exc )
		{
			throw new GeneratedEPackageInitializationException( "Error retrieving explicitly declared classnames from boostrap config.", exc );
		}
		Iterator iterator = classNames.iterator();
		while( iterator.hasNext() )
		{
			String className = null;
			try
			{
				className = (String)iterator.next();
				Class loadedClass = Class.forName( className );
				if( logger_.isDebugEnabled() )
					logger_.debug( new StringBuffer().append( "loaded explicitly declared " ).append( className ).append( " (" ).append( loadedClass ).append( ")" ).toString() );
			}
			catch( ClassNotFoundException exc )
			{
				throw new GeneratedEPackageInitializationException(
					new StringBuffer().append( "Error loading the explictly declared class: " )
						.append( className )
						.append( " using the current classloader" )
						.toString(),
					exc
				);
			}
		}
	}
		

	private String convertJarEntryNameToClassName( String jarEntryName )
	{
		// Example: "a/b/FooPackage.class" becomes "a.b.FooPackage".
		int classIndex		= jarEntryName.lastIndexOf( ".class" );
		String prefix		= jarEntryName.substring( 0, classIndex );
		return prefix.replace( '/', '.' );		
	}

	// INSTANCE MEMBERS ////////////////////////////
	private boolean initializationOccurred_ = false;
}
