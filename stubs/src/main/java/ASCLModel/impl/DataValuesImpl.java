// Stand-in for the implementation of the class DataValues of the ASCLModel EMF package
// (nsURI http:///4.0/ASCLModel.ecore) of another product.
package ASCLModel.impl;

import ASCLModel.ASCLModelPackage;
import ASCLModel.DataValues;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DataValuesImpl extends EObjectImpl implements DataValues {
	protected DataValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ASCLModelPackage.Literals.DATA_VALUES;
	}
}
