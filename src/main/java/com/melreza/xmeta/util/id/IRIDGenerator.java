package com.melreza.xmeta.util.id;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An object that implements this interface may be used to assign values for an
 * object's RID attribute.
 * 
 */
public interface IRIDGenerator
{
	/**
	 * Determines if a given object is a valid RID string
	 * 
	 * @return boolean True if the given object is a valid RID
	 */
	public boolean isValidRid(Object idValue);

	/**
	 * Determines if a given object is a valid RID string for the given object.
	 * 
	 * @return boolean True if the given object is a valid RID for the object
	 */
	public boolean isValidRid(Object idValue, EObject forObject);

	/**
	 * Generates a value that may be assigned to an object's RID attribute.
	 * 
	 * The string will be of the form:
	 * <p>
	 * <code>&lt;package-code&gt;.&lt;class-code&gt;.&lt;object-hashcode&gt;.&lt;unique-id&gt;
	 * </code>
	 * 
	 * @throws RIDException
	 * 
	 * @param object
	 *            The object for which a RID string is to be generated
	 * @return a value that may be assigned to an object's RID attribute.
	 */
	public String generateRidForObject(EObject object)
		throws RIDException;

	/**
	 * Generates a value that may be assigned to an object's RID attribute.
	 * 
	 * The string will be of the form:
	 * <p>
	 * <code>&lt;package-code&gt;.&lt;class-code&gt;.&lt;object-hashcode&gt;.&lt;unique-id&gt;
	 * </code>
	 * 
	 * @throws RIDException
	 * 
	 * @param eclass
	 *            The class of the object for which a RID string is to be
	 *            generated
	 * @param objectHashcode
	 *            The object hashcode component of the RID
	 * @return a value that may be assigned to an object's RID attribute.
	 */
	public String generateRidForObject(	EClass eclass,
										String objectHashcode)
		throws RIDException;

}
