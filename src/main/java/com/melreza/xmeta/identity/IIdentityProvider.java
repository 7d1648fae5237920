package com.melreza.xmeta.identity;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The IdentityProvider interface defines the operations that must be supported on the identity definitions for any model object.
 */
public interface IIdentityProvider
{

    /**
     * Initialize this identity definition provider, any providers of this interface will be instantiated
     * and initialized before they are used. This method will be called exactly once after the 
     * default constructor on this provider class is invoked.
     * 
     * @exception ServiceException
     *                thrown by the Metadata Manager if an exception occurred while intializing this service.
     * @exception InvalidUsageException
     *                      thrown by the Metadata Manager is an invalid usage condition is detected.
     */
    public abstract void initialize() throws ServiceException, InvalidUsageException;

    /**
     * Obtain the identity definition for the supplied object. An object has an identity only if its Eclass inherits
     * from some Eclass that in turn is annotated with the appropriate annotation. In that case, the method returns
     * IdentityDefinition objects defined on that Eclass. For elements whose ecals do not inherit from an annotated
     * Eclass, the method returns null.
     * This method is a read-only operation to look up the global scope for the object specified. A non-null
     * return value indicates there is a definition for that class. Because a null may indicate an internal error with
     * a model (e.g., overlapping expressions or no expression at all), an exception is thrown indicating the nature
     * of the error.
     *
     * @param element an EObject for which to obtain the associated identity definition
     * @return the identity definition for the class of this object
     * @exception IdentityException thrown if the model element is not null and does not inherit its id definition
     */
    public abstract IdentityDefinition getIdentityDefinition(EObject element) throws IdentityException;

    /**
     * Retrieve the identity definition for an eClass. If requested, the definition will be created, if needed. If the definition
     * does not exist and the instantiate parameter is false, the method returns null.
     * 
     * @param eClass
     *            The EClass on which an identity definition is sought. The EClass must not be null and must be in the global
     *            scope of persisted meta-objects.
     * @param instantiate
     *            Indicate if the method must create an empty definition if one does not currently exist.
     * @return the IdentityDefinition for the eClass defined if one exists or an empty definition if instantiate is true;
     *         otherwise, null.
     * 
     * @return The Java object that is the IdentityDefinition for this eClass
     * @exception IdentityException
     *                If the model element is not in the global scope of this persistence resource set, null, or doesn't have
     *                an IdentityProvider.
     */
    public abstract Object getIdentityDefinitionObject(EClass eClass, boolean instantiate) throws IdentityException;

    /**
     * Release any resources allocated to this identity provider.
     *
     * @exception ServiceException
     *                if an error occurs while releasing.
     */
    public abstract void release() throws ServiceException;

}
