// Stand-in for the factory of the ASCLModel EMF package (nsURI http:///4.0/ASCLModel.ecore) of
// another product. Only the classes that the Insight model refers to.
package ASCLModel;

import ASCLModel.impl.ASCLModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ASCLModelFactory extends EFactory {
	ASCLModelFactory eINSTANCE = ASCLModelFactoryImpl.init();

	MainObject createMainObject();

	BusinessCategory createBusinessCategory();

	DataValues createDataValues();

	ASCLModelPackage getASCLModelPackage();
}
