// Stand-in for the implementation of the class MainObject of the ASCLModel EMF package
// (nsURI http:///4.0/ASCLModel.ecore) of another product.
package ASCLModel.impl;

import ASCLModel.ASCLModelPackage;
import ASCLModel.MainObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MainObjectImpl extends EObjectImpl implements MainObject {
	protected MainObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ASCLModelPackage.Literals.MAIN_OBJECT;
	}
}
