/*
 * Checks EObjects before they go to the repository and turns any problem it finds into an
 * exception. confirmValid runs check on each object. check first records tracking diagnostics,
 * since an object and everything it references must carry the same XMetaChangeTracker adapter. It
 * then runs EMF structural validation through the shared validator_, with the data-value and
 * containment rules overridden below. All diagnostics collect in one chain; on a failure
 * handleDiagnostic walks that tree and passes each node to the IDiagnosticHandler registered for
 * its source, and those handlers throw. When FINE logging is on, it also rejects two distinct
 * objects that share one repository ID.
 */
package com.melreza.xmeta.client.crud;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.exception.PhantomObjectException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * Helper class to assist in EObject validation.<p>
 * 
 */
public class XMetaEObjectValidator extends EObjectValidator {
	/**
	 * Its FINE level also turns on the duplicate-ID check in confirmValid.
	 */
	private static final Logger logger_ = Logger.getLogger(XMetaEObjectValidator.class.getName());
	
	/**
	 * check uses this single static instance for structural validation, so the overridden rules
	 * below apply there too.
	 */
	private static final XMetaEObjectValidator validator_ = new XMetaEObjectValidator();
	/**
	 * Maps a diagnostic source string to its handler. It is filled once by the static block and
	 * shared by all instances; a source with no entry is walked past without action.
	 */
	private static Map diagnosticHandlerMap_ = new HashMap();
	
	private static final String XMETA_VALIDATOR = "com.melreza.xmeta.client.crud.XMetaEObjectValidator";
	static {
		// Key is the source that EMF's EObjectValidator puts on its own diagnostics, so bound
		// errors from the base validation go to EmfDiagnosticHandler.
		diagnosticHandlerMap_.put("org.eclipse.emf.ecore", new EmfDiagnosticHandler());
		// addDiagnostic stamps every diagnostic it makes with XMETA_VALIDATOR, so tracking and
		// enum errors reach XMetaDiagnosticHandler.
		diagnosticHandlerMap_.put(XMETA_VALIDATOR, new XMetaDiagnosticHandler());
	}		

	public XMetaEObjectValidator() {
		super();
	}
	
	/**
	 * In case a validation error (diangostic) was returned after validation.
	 * 
	 * @param diagnosticChain
	 */
	private void handleConstraintViolation(DiagnosticChain diagnosticChain) throws InvalidUsageException, DataAccessException, ServiceException {
		// Only a chain that is itself a Diagnostic has a tree to walk; the BasicDiagnostic built
		// in confirmValid is one.
		if (diagnosticChain instanceof Diagnostic) {
			Diagnostic d = (Diagnostic) diagnosticChain;	
			handleDiagnostic(d);
		}	
	}
	
	/**
	 * Returns the same map instance that dispatch reads, so entries put into it change which
	 * handler handleDiagnostic calls.
	 */
	protected static Map getDiagnosticHandlerMap() {
		return diagnosticHandlerMap_;
	}
	
	/**
	 * It is possible that for a particular diagnostic there can be a set of child diagnostics.
	 * Here we recursively process the entire tree and call various interesting error handlers
	 * along the way.
	 * @param d
	 */
	protected void handleDiagnostic(Diagnostic d) throws InvalidUsageException, DataAccessException, ServiceException {
		
		// Pre-order walk: a node's own handler runs before its children, and the first handler
		// that throws ends the whole walk.
		String source = d.getSource();
		IDiagnosticHandler handler = (IDiagnosticHandler) diagnosticHandlerMap_.get(source);
		if (handler != null) {
			handler.handleException(d);
		}
		
		// Children are walked even when no handler matched the parent, so a root whose source has
		// no entry still reaches the diagnostics added below it.
		List children = d.getChildren();
		Iterator it = children.iterator();
		while (it.hasNext()) {
			Object child = it.next();
			if (child instanceof Diagnostic) {
				handleDiagnostic((Diagnostic) child);
			}
		}
	}

	/** Overridden to allow enumerated types to have multiplicity many.
	 * 
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.util.EObjectValidator#validate_EveryDataValueConforms(org.eclipse.emf.ecore.EObject, org.eclipse.emf.common.util.DiagnosticChain, java.util.Map)
	 */
	public boolean validate_EveryDataValueConforms(
			EObject eobject,
			DiagnosticChain diagChain,
			Map map) {
		// Replaces the base check entirely. Only attributes that are many-valued and enum-typed
		// are inspected, and the first one holding a bad value stops the scan with false; an
		// object with no such attribute passes.
		EClass eclass = eobject.eClass();
			EList attributes = eclass.getEAllAttributes();
			Iterator it = attributes.iterator();
			while (it.hasNext()) {
				Object o = it.next();
				
				EAttribute attr = (EAttribute) o;
				if (attr.isMany() && (attr.getEType() instanceof EEnum)) {
					if (!validateMultiplicityManyEnumConforms(eobject, diagChain, attr)) {
						return false;
					}
				} 
			}
			return true;
	}

	/** Overridden (no op) so that referenced objects need not be contained.
	 * 
	 */
	public boolean validate_EveryReferenceIsContained(
		EObject eobject,
		DiagnosticChain diagnostics,
		Map context) {
	
		// Always true, so an object may reference objects outside its own containment tree without
		// a diagnostic.
		return true;
	}
	

   /**
     * Confirms that a collection of objects has been properly prepared for 
     * transfer to the repository.  If there are problems doing, an exception
     * is thrown.
     * 
     * @param eobjects the EObjects added to the resource
     * @throws InvalidUsageException
     */
    public void confirmValid(Collection eobjects) throws InvalidUsageException, DataAccessException, ServiceException {
        // One chain gathers the diagnostics for every object in the loop; its root only holds
        // children.
        DiagnosticChain diagnosticChain = new BasicDiagnostic("",0,"",null);
        String message = "constraint violation";
        boolean valid;
        
        //	if logging FINE, make sure that there aren't duplicates in the eobjects Collection
        Map mapObjRIDs = null;
        
        // The map is created only at FINE level, and a null map is what skips the duplicate check
        // below.
        if (logger_.isLoggable(Level.FINE))
        	mapObjRIDs = new HashMap();
                
        for (Iterator i = eobjects.iterator();i.hasNext();) {
            EObject eobject = (EObject) i.next();
            
            // A fresh context map for each object keeps one object's validation state out of the
            // next.
            valid = check(eobject, diagnosticChain, new HashMap());
            if (!valid) {
                // When the first child of the shared chain is a Diagnostic, the message text comes
                // from that child.
                message = "constraint violation on " + eobject;
                Diagnostic violationDetails = null;
                if (diagnosticChain instanceof Diagnostic) {
                	Diagnostic d = (Diagnostic) diagnosticChain;
                	Object violation = d.getChildren().get(0);
                	if (violation instanceof Diagnostic) {
                		violationDetails = (Diagnostic) violation;
                		message = violationDetails.getMessage();
                	}
                }
                // Throwing is left to the handlers; if none of them throws, the loop goes on to
                // the next object.
                handleConstraintViolation(diagnosticChain);
            }
            
            //	check for duplicates            
			if (mapObjRIDs != null) {
				try {
					String rid = ECoreUtils.getEObjectId(eobject);
					// Objects whose ID is null are skipped, so only objects that already carry a
					// repository ID take part.
					if (rid != null) {
						// only if RID is non-null do we worry about
						// duplicates.
						
						EObject prevObj = (EObject) mapObjRIDs.get(rid);
						// The same instance listed twice passes. For example, A then B, both with
						// ID r1: A is stored, then B finds A, A != B, so PhantomObjectException is
						// thrown.
						if (prevObj != null && prevObj != eobject) {
							throw new PhantomObjectException(prevObj, eobject);
						} else {
							mapObjRIDs.put(rid, eobject);
						}
					}
				} catch (IdAttributeNotFoundException e) {
					// log something if
					// the EObject does not
					// include a Repository ID.
					// but, it should not impact the test otherwise
					logger_.log(Level.FINE, "EObject of type " + eobject.eClass().getName() +
						" does not contain repository ID attribute", e);
				}
			}
        }
    }
    
	/**
	 * Both checks run before their results are combined, so the object's tracking and structural
	 * diagnostics both land in the chain even when the first check fails.
	 */
	private boolean check(EObject eobject, DiagnosticChain diagnostics, Map context) {
		boolean result1 = checkAllReferencedObjectsAreTracked(eobject, diagnostics);
		//	Validate the structure of the model object.
		boolean result2 = validator_.validate(eobject, diagnostics, context);
		return result1 && result2;
	}

	private boolean checkAllReferencedObjectsAreTracked(EObject eobject,
									 DiagnosticChain diagnostics) {
		boolean result = true;
		List refs = eobject.eClass().getEAllReferences();
		
		XMetaChangeTracker changeTracker = null;
		List adapters = eobject.eAdapters();
		// Only the first XMetaChangeTracker among the adapters counts as the object's tracker.
		for (Adapter a: (List<Adapter>)adapters) {
			if (a instanceof XMetaChangeTracker) {
				changeTracker = (XMetaChangeTracker) a;
				break;
			}
		}
		// An untracked object yields one NOT_TRACKED diagnostic with a null referencing object and
		// reference name, and its references are not examined.
		if (changeTracker == null) {
			Object[] data = new Object[] { null, null, eobject };
			String msg = 
					"The object '" + eobject + "' is not being change tracked." + 
					"   The object is referenced from object '" + null + 
					"' through reference '" + null + "'.";
			addDiagnostic(diagnostics, msg, XMetaDiagnosticCode.NOT_TRACKED, data);
			return false;
		}
		
		Iterator it = refs.iterator();
		while (it.hasNext()) {
			EReference ref = (EReference) it.next();
			// &= keeps checking the remaining references after a failure, so one pass records
			// every untracked or cross-tracker reference.
			result &= checkAllReferencedObjectsAreTracked(eobject, changeTracker, ref, diagnostics);
		}
		
		// eContainer is not returned in the list of ERefs
		// retrieved from the eClass earlier, so check it separately.
		EObject container = eobject.eContainer();
		if (container != null) {
			// The container must share the tracker too, and it is reported with eContainer as the
			// reference name.
			result &= checkObjectIsTracked(container, eobject, changeTracker, "eContainer", diagnostics);
		}
		
		return result;
	}
	
	
	private boolean checkAllReferencedObjectsAreTracked(EObject eobject, 
						XMetaChangeTracker changeTracker,
						EReference ref, 
						DiagnosticChain diagnostics) {
		boolean result = true;
		// A null value, or one that is neither an EObject nor a Collection, passes; each element
		// of a collection is cast to EObject.
		Object val = ECoreUtils.getFeatureValue(eobject, ref);
		
		if (val instanceof EObject) {
			result = checkObjectIsTracked((EObject) val, eobject, 
									changeTracker, ref.getName(), diagnostics);
		} else if (val instanceof Collection) {
			Iterator it = ((Collection)val).iterator();
			while (it.hasNext()) {
				EObject o = (EObject) it.next();
				// As above, &= checks every element and records each failure instead of stopping
				// at the first.
				result &= checkObjectIsTracked(o, eobject, changeTracker, ref.getName(), diagnostics);
			}
		}
		return result;
	}
	
	private boolean checkObjectIsTracked(EObject referencedObject,
						 EObject referencingObject,
						 XMetaChangeTracker referencingChangeTracker,
						 String referenceName,
						 DiagnosticChain diagnostics) {
		boolean found = false;
		List adapters = referencedObject.eAdapters();
		XMetaChangeTracker referencedChangeTracker = null;
		Iterator it = adapters.iterator();
		while (it.hasNext()) {
			Adapter a = (Adapter) it.next();
			if (a instanceof XMetaChangeTracker) {
				found = true;
				referencedChangeTracker = (XMetaChangeTracker) a;
				break;
			}
		}
		if (!found) {
			// The order referencing object, reference name, referenced object matches the indices
			// XMetaDiagnosticHandler reads for NOT_TRACKED.
			Object[] data = new Object[] { referencingObject, referenceName, referencedObject };
			String msg = 
				"The object '" + referencedObject + "' is not being change tracked." +
				"   The object is referenced from object '" + referencingObject + 
				"' through reference '" + referenceName + "'.";
			addDiagnostic(diagnostics, msg, XMetaDiagnosticCode.NOT_TRACKED, data);
			return false;
		}

			
		// Trackers are compared by identity. A referenced object with a different tracker instance
		// yields DIFFERENT_TRACKERS, whose five data items XMetaDiagnosticHandler reads back at
		// indices 0 to 4.
		if (referencedChangeTracker != referencingChangeTracker) {
			Object[] data = new Object[] { referencingObject, referenceName, referencedObject, 
							referencingChangeTracker, referencedChangeTracker};
			String msg = 
				"The object '" + referencingObject + "' references another object '" + referencedObject +
				"' through reference '" + referenceName + 
				"', but the referencing object is being change tracked by '" + referencingChangeTracker + 
				"', while the referenced object is being changed tracked by '" + referencedChangeTracker + 
				"'.  This indicates that objects from different sandboxes are being mixed."; 
			addDiagnostic(diagnostics, msg, XMetaDiagnosticCode.DIFFERENT_TRACKERS, data);
			return false;
		}
		
		return true;
	}
	
	private boolean validateMultiplicityManyEnumConforms(EObject eobject,
			 			DiagnosticChain diagChain, 
			 			EAttribute attr) {
		// The only caller passes attributes that are many-valued and enum-typed, so the EEnum cast
		// and the EList cast below hold for it.
		EEnum enumType = (EEnum) attr.getEType();
		EList validValues = enumType.getELiterals();
		
		EList values = (EList) ECoreUtils.getFeatureValue(eobject, attr);
		Iterator it = values.iterator();
		String diagMessage = "The field " + attr.getName() + " has an invalid value.";
		while (it.hasNext()) {
			Object o = it.next();
			// The order object, attribute, expected type, bad value matches what
			// XMetaDiagnosticHandler reads for INVALID_ENUM.
			Object[] diagData = new Object[] { eobject, attr, Enumerator.class, o };
			
			// A value that is not an Enumerator, or one not among the enum's literals, stops the
			// loop with a single diagnostic; an empty list passes.
			if (!(o instanceof Enumerator)) {
				addDiagnostic(diagChain, diagMessage, XMetaDiagnosticCode.INVALID_ENUM, diagData);
				return false;
			} 			
			
			Enumerator enumerator = (Enumerator) o;
			if (!ECoreUtils.eListofEnumsContainsEnum(validValues, enumerator)) {
				addDiagnostic(diagChain, diagMessage, XMetaDiagnosticCode.INVALID_ENUM, diagData);
			 	return false;
			}
		}
		return true;
	}	
	
	/**
	 * Every diagnostic made here is an ERROR whose source is XMETA_VALIDATOR, the key that routes
	 * it to XMetaDiagnosticHandler.
	 */
	private void addDiagnostic(DiagnosticChain diagnostics, String message, int code, Object[] data) {		 					
		Diagnostic d = new BasicDiagnostic(
								 Diagnostic.ERROR, 
								 XMETA_VALIDATOR, 
								 code,
								 message, 
								 data);
		diagnostics.add(d);
	}
}
