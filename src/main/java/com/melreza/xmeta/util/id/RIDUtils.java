package com.melreza.xmeta.util.id;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.usage.ModelComplianceException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility methods for working with RIDs.
 * 
 */
public class RIDUtils
{
	/**
	 * The code number separator for the RID String.
	 */
	public static char RID_COMPONENT_DELIMITER = '.';
	
	
	/**
	 * Generate a new RID for the given eobject. Does not add the RID to the
	 * eobject attribute!
	 * 
	 * @param eobject the object for which a RID is required.
	 * @return the new RID
	 * @throws RIDException
	 */
	public static String generateNewRidForEObject(EObject eobject)
		throws RIDException
	{
		// The RID is only returned; the object's Id attribute is left unchanged.
		IRIDGenerator generator = RIDGeneratorFactory.createRIDGenerator();
		return generator.generateRidForObject(eobject);
	}

	/**
	 * Generate a new RID for the given eobject and assign it to the "Id"
	 * attribute of the object.
	 * 
	 * @param eobject the object that will be assigned a new RID.
	 * @throws RIDException
	 */
	public static void assignNewRidToEObject(EObject eobject)
		throws RIDException
	{
		IRIDGenerator gen = RIDGeneratorFactory.createRIDGenerator();
		assignNewRidToEObject(eobject, gen);
	}

	/**
	 * Generate a new RID for the given eobject using the given generator and
	 * assign it to the "Id" attribute of the object.
	 * 
	 * @param eobject the object that will be assigned a new RID.
	 * @param generator the generator used to create the RID.
	 * @throws RIDException
	 */
	public static void assignNewRidToEObject(
		EObject eobject,
		IRIDGenerator generator)
		throws RIDException
	{
		// Generation happens first, so if it throws the object's Id is left untouched.
		String newRid = generator.generateRidForObject(eobject);
		assignRidToEObject(newRid, eobject);
	}

	/**
	 * Assign the given RID to the given eobject "Id" attribute.
	 * 
	 * @param rid the RID to be assigned.
	 * @param eobject the object to which the RID is assigned.
	 */
	public static void assignRidToEObject(String rid, EObject eobject)
	{
		// The Id feature is found per object so that each class's own Id attribute is used.
		EStructuralFeature idFeature = ECoreUtils.getIdFeatureForEObject(eobject);
		eobject.eSet(idFeature, rid);
	}
	
	
    /**
     * Returns the "RID identifier" for the class.
     * 
     * @param eClass the EClass to get the RID identifier for.
     * @return the RID identifer of the given EClass.
     */
    public static String getIdentifierCodeForClass(EClass eClass) throws RIDException {
        String pkgCode = null;
        String clsCode = null;
        try {
            pkgCode = XMetaAnnotationUtils.getCodeForPackage(eClass.getEPackage());
            clsCode = XMetaAnnotationUtils.getCodeForClass(eClass);
        } catch(ModelComplianceException e) {
            // Any model compliance failure for the package or class is reported as an invalid RID.
            throw new InvalidRIDException("The class '" + eClass.getName() +
                                          "' does not have a ridPart."); 
        }
        // For example package code "001" and class code "002" give "001.002".
        return new StringBuffer().append(pkgCode).append(RIDUtils.RID_COMPONENT_DELIMITER).append(clsCode).toString();
    }
}
