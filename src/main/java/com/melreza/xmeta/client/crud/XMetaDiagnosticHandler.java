/*
 * Converts a diagnostic built by XMetaEObjectValidator into the XMeta exception that matches its
 * code; every branch throws, so the method never returns normally.
 */
package com.melreza.xmeta.client.crud;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.InvalidAttributeValueException;
import com.melreza.xmeta.exception.usage.DifferentChangeTrackersException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.ObjectNotTrackedException;

import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * IDiagnosticHandler that handles XMeta related diagnostics.  
 * Mostly errors resulting from disobeying  constraints set up
 * by XMeta. 
 *
 */
public class XMetaDiagnosticHandler implements IDiagnosticHandler {

	public XMetaDiagnosticHandler() {
		super();
	}
	
	public void handleException(Diagnostic d) throws InvalidUsageException, DataAccessException, ServiceException {
		// The data list is positional, and its order is fixed by the arrays XMetaEObjectValidator
		// builds for each code.
		List data = d.getData();
		EObject referencingObject;
		String referenceName;
		EObject referencedObject;
		
		// Unlike EmfDiagnosticHandler, this handler does not check the severity.
		switch (d.getCode()) {
			case XMetaDiagnosticCode.NOT_TRACKED:
				// Index 0 is the referencing object, 1 the reference name and 2 the untracked
				// object; for an untracked top-level object, indices 0 and 1 hold null.
				referencingObject = (EObject) data.get(0);
				referenceName = (String) data.get(1);
				referencedObject = (EObject) data.get(2);
			
				throw new ObjectNotTrackedException(referencedObject, referencingObject, referenceName);
				
			case XMetaDiagnosticCode.INVALID_ENUM:
				// Indices hold the source object, the enum attribute, the expected class and the
				// rejected value.
				EObject source = (EObject) data.get(0);	
				EAttribute attr = (EAttribute) data.get(1);
				Class expectedDataType = (Class) data.get(2);
				Object invalidValue = data.get(3);
				
				throw new InvalidAttributeValueException(source, attr, expectedDataType, invalidValue);
			
			case XMetaDiagnosticCode.DIFFERENT_TRACKERS:
				referencingObject = (EObject) data.get(0);
				referenceName = (String) data.get(1);
				referencedObject = (EObject) data.get(2);
				// Same first three items as NOT_TRACKED, plus the two trackers at indices 3 and 4,
				// the referencing one first.
				XMetaChangeTracker referencingChangeTracker = (XMetaChangeTracker) data.get(3);
				XMetaChangeTracker referencedChangeTracker = (XMetaChangeTracker) data.get(4);
				
				throw new DifferentChangeTrackersException(referencedObject, referencingObject, referenceName, referencingChangeTracker, referencedChangeTracker);
				
			default:
				// Any other code ends in a ServiceException that carries both the code and the
				// diagnostic's message.
				throw new ServiceException("Unknown diagnostic code: " + d.getCode() + ".  Error message: " + d.getMessage());
		}	
	}
	
	
}
