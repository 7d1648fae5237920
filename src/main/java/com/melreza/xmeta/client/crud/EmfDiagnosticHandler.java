/*
 * Turns an ERROR diagnostic from EMF validation into a bound-violation exception by checking the
 * reported feature's multiplicity again on the reported object.
 */
package com.melreza.xmeta.client.crud;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.exception.data.ConstraintViolationException;
import com.melreza.xmeta.exception.data.LowerBoundViolationException;
import com.melreza.xmeta.exception.data.UpperBoundViolationException;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * IDiagnosticHandler that handles EMF diagnostics.  Mostly errors resulting from disobeying 
 * constraints. 
 *
 */
public class EmfDiagnosticHandler implements IDiagnosticHandler {

	public EmfDiagnosticHandler() {
		super();
	}
	
	public void handleException(Diagnostic d) throws ConstraintViolationException {
		// Other severities are ignored. The diagnostic data is read by position: the object at
		// index 0 and the feature at index 1.
		if (d.getSeverity() == Diagnostic.ERROR) {
			List data = d.getData();
			EObject object = (EObject) data.get(0);
			
			try {
				// Called only for its exception, so an object without an ID attribute returns with
				// no exception.
				ECoreUtils.getEObjectId(object);
			} catch (IdAttributeNotFoundException e) {
				// Do not flag bound violations for
				// EObjects that do not have an ID attri-
				// bute.
				return;
			}
			
			EStructuralFeature feature = (EStructuralFeature) data.get(1);
			
			// A required feature fails when its value is null, or when it is a collection with too
			// few elements, e.g. lower bound 2 with one element.
			if (feature.getLowerBound() > 0) {
				Object val = object.eGet(feature);
				if (val == null) {
					throw new LowerBoundViolationException(object, feature.getName());
				}
				
				if (val instanceof Collection) {
					int size = ((Collection) val).size();
					if (size < feature.getLowerBound()) {
						throw new LowerBoundViolationException(object, feature.getName());
					} 
				}
			}
			
			// In EMF an upper bound of -1 means unbounded, so only a finite bound is checked, and
			// only on collections. For example, an upper bound of 3 with four elements throws;
			// otherwise the call returns normally.
			if (feature.getUpperBound() > -1) {
				Object val = object.eGet(feature);
				if (val instanceof Collection) {
					int size = ((Collection)val).size();
					if (size > feature.getUpperBound()) {
						throw new UpperBoundViolationException(object, feature.getName());
					}
				}
			}		
		}
	}
	
	
}
