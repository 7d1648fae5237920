package com.melreza.xmeta.mapping.runtime.impl;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.mapping.runtime.ITransformCoordinator;
import com.melreza.xmeta.mapping.runtime.ITransformationFactory;
import com.melreza.xmeta.mapping.runtime.MappingRuntimeUtility;
import com.melreza.xmeta.mapping.runtime.TransformException;
import com.melreza.xmeta.mapping.runtime.TransformerLanguage;

import org.eclipse.emf.ecore.EPackage;

/**
 * Factory for creating TransformCoordinator objects which can process various combinations
 * of source packages and mapgroups.
 */
public class DefaultTransformationFactory implements ITransformationFactory {
	IMappingRegistry mappingRegistry_ = null;
	TransformerLanguage primaryTransformerLanguage_ = null;
	TransformerLanguage alternateTransformerLanguage_ = null; 





/**
 * Only the primary language gets a default; the alternate stays null unless set.
 */
private DefaultTransformationFactory() {
	super();
	primaryTransformerLanguage_ = TransformerLanguage.JAVA;
}




public DefaultTransformationFactory(IMappingRegistry mappingRegistry) {
	this();
	mappingRegistry_  = mappingRegistry;
}




	/**
	 * 
	 * @param sourcePackage EPackage for the source model.
	 * @param mapGroup String name of the mapping group.
	 * 
	 * Creates and returns a TransformCoordinator object
	 * 		that is able to process (transformSource and/or transformTarget) the transform
	 * 		of the identified source package and mapgroup.  Only a java primary language
	 * 		yields a coordinator; otherwise null is returned.
	 */
	public ITransformCoordinator createTransformCoordinator(EPackage sourcePackage, String mapGroup) throws TransformException {
		
		ITransformCoordinator transformCoordinator = null;
			// Any non-JAVA primary language skips class loading and returns null.
			if (primaryTransformerLanguage_.equals(TransformerLanguage.JAVA)) {
				// look for the transform coordinator
				String packageNameEncoded = MappingRuntimeUtility.getTransformerEncodedPackageName(sourcePackage);
				packageNameEncoded += "_" + mapGroup;
				// Coordinator class name is built as
				// com.melreza.xmeta.mapping.transformers.<encodedPackage>_<mapGroup>.<packageName>_TransformCoordinator;
				// e.g. encoded name "pkg", group "g", package name "Foo" gives
				// ...transformers.pkg_g.Foo_TransformCoordinator.
				String coordinatorName = "com.melreza.xmeta.mapping.transformers." + packageNameEncoded + "." +
					sourcePackage.getName() + "_TransformCoordinator";
				Class tcClass = null;
				try {
					// Loaded by name through Class.forName, so the generated coordinator must be
					// on this class's classpath.
					tcClass = Class.forName(coordinatorName);
					}
					catch(ClassNotFoundException exc) {
						throw new TransformException("DefaultTransformFactory:" + "ClassNotFoundException exception: loading Class object corresponding to " + coordinatorName, exc);
					}
					catch(LinkageError exc) {
						throw new TransformException("DefaultTransformFactory:" + "LinkageError exception: " + exc.getMessage()
												+ " loading Class object corresponding to " + coordinatorName, exc);
					}
				try {
					// Requires an accessible no-argument constructor; a class not implementing
					// ITransformCoordinator fails with ClassCastException, which is not wrapped.
					transformCoordinator = (ITransformCoordinator)tcClass.newInstance();
					}
					catch(InstantiationException exc) {
						throw new TransformException("DefaultTransformFactory: Error creating an instance of the class " + coordinatorName, exc);
					}
					catch(IllegalAccessException exc) {
						throw new TransformException("DefaultTransformFactory: Error creating an instance of the class " + coordinatorName, exc);
					}
		
			}

		return transformCoordinator;
	}




	public void setPrimaryTransformerLanguage(TransformerLanguage language) {
		primaryTransformerLanguage_ = language;
	}




	public void setAlternateTransformerLanguage(TransformerLanguage language) {
		alternateTransformerLanguage_ = language;
	}
}
