package com.melreza.xmeta.client.repository.core;

import com.melreza.xmeta.binding.repository.core.ISandboxBinding;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.emf.util.EAttributeValueMap;
import com.melreza.xmeta.emf.util.EReferenceUpdateRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * This interface extends the IRepositoryClient abstraction, representing methods 
 * available to perform services against Sandboxes.
 */
public interface ISandboxClient extends IRepositoryClient	
{	
    // This is a map wherein the key is an EAttribute and the value 
    // is either a single value (an EAttribute instance), or a list of values 
    // (an iterative implementation - such as Vector, or List.)
    
    /**
     * Replaces all assigned values for an EAttribute with the given value list.
     *
     * If the target cardinality is EAttribute.MANY the value list may be empty to replace
     * the existing value list.
     *
     * If the target cardinality is EAttribute.SINGLE the value list must have length one.
     *
     * If no assigned values are present, the value list must have a EMPTY_VALUE as
     * EAttributeValueMap.DELETE or EAttributeValueMap.SET is assumed, depending on whether
     * the provided value was EMPTY_VALUE or not.
     *
     * Updates the target object if no element currently exists at the identified
     * location (targetPropertyDefinition), otherwise will change delete followed
     * by a create on the referenced entity, and update the existing asociation end.
     *
     * The key values, and EAttribute implemented value wrappers will be
     * downcast to the weakest implementation that satisfies all obtainable data
     * it represents.  For example, a property having the value "12345" may be
     * donw cast to an Integer value. Simiarly, a date value may be down cast to
     * a Date from a TimeStamp.  All values are still inter-changable within a
     * list, but String values are likely to have a larger performance overhead.
     *
     * The target object must be returned from a previous ISandboxClient invoked 
     * services.
     *
     * This method signature will acommodate the common sense rules that:
     * 1) the property be delete/create/replaced
     * 2) the list supports lists of one or many
     *
     * This does not support EObject attributes.
     * This does not support composite attributes.
     *
     * Does not attempt to unset value properties with EAttribute.EMPTY_VALUE list elements.
     * 
     * @param rids
     *            (the RIDs of the repository elements to be modified)
     * @param properties (a map of attributes to be merged into the object.)
     * @param options 
     *            (implementation specific options to tune operation
     *            of this method. May be null.)
     * @throws ServiceException
     *            (general mechanism to encapsulate repository or communication
     *            exceptions. The implementation will include the cause
     *            references to the more specific exceptions thrown by the
     *            repository or network layer.)
     * @throws InvalidUsageException
     *            (implementation configuration or usage exceptions.)
     * @throws DataAccessException
     *            (generated in the event of internal repository data exception.)
     */
    public void updateByRid( Collection<String> rids, EAttributeValueMap properties, UpdateByRidOptions options )
        throws ServiceException, InvalidUsageException, DataAccessException;

    
   /**
    * Replaces all assigned values for an EAttribute with the given value list.
    *
    * If the target cardinality is EAttribute.MANY the value list may be empty to replace
    * the existing value list.
    *
    * If the target cardinality is EAttribute.SINGLE the value list must have length one.
    *
    * If no assigned values are present, the value list must have a EMPTY_VALUE as
    * EAttributeValueMap.DELETE or EAttributeValueMap.SET is assumed, depending on whether
    * the provided value was EMPTY_VALUE or not.
    *
    * Updates the target object if no element currently exists at the identified
    * location (targetPropertyDefinition), otherwise will change delete followed
    * by a create on the referenced entity, and update the existing asociation end.
    *
    * The key values, and EAttribute implemented value wrappers will be
    * downcast to the weakest implementation that satisfies all obtainable data
    * it represents.  For example, a property having the value "12345" may be
    * donw cast to an Integer value. Simiarly, a date value may be down cast to
    * a Date from a TimeStamp.  All values are still inter-changable within a
    * list, but String values are likely to have a larger performance overhead.
    *
    * The target object must be returned from a previous ISandboxClient invoked 
    * services.
    *
    * This method signature will acommodate the common sense rules that:
    * 1) the property be delete/create/replaced
    * 2) the list supports lists of one or many
    *
    * This does not support EObject attributes.
    * This does not support composite attributes.
    *
    * Does not attempt to unset value properties with EAttribute.EMPTY_VALUE list elements.
    * 
    * @param rids
    *            (the RIDs of the repository elements to be modified)
    * @param properties (a map of attributes to be merged into the object.)
    * 
    * @throws ServiceException
    *            (general mechanism to encapsulate repository or communication
    *            exceptions. The implementation will include the cause
    *            references to the more specific exceptions thrown by the
    *            repository or network layer.)
    * @throws InvalidUsageException
    *            (implementation configuration or usage exceptions.)
    * @throws DataAccessException
    *            (generated in the event of internal repository data exception.)
    */
   public void updateByRid( Collection<String> rids, EAttributeValueMap properties )
       throws ServiceException, InvalidUsageException, DataAccessException;

       
   /**
    * Replaces all assigned values for an EAttribute with the given value list.
    *
    * If the target cardinality is EAttribute.MANY the value list may be empty to replace
    * the existing value list.
    *
    * If the target cardinality is EAttribute.SINGLE the value list must have length one.
    *
    * If no assigned values are present, the value list must have a EMPTY_VALUE as
    * EAttributeValueMap.DELETE or EAttributeValueMap.SET is assumed, depending on whether
    * the provided value was EMPTY_VALUE or not.
    *
    * Updates the target object if no element currently exists at the identified
    * location (targetPropertyDefinition), otherwise will change delete followed
    * by a create on the referenced entity, and update the existing asociation end.
    *
    * The key values, and EAttribute implemented value wrappers will be
    * downcast to the weakest implementation that satisfies all obtainable data
    * it represents.  For example, a property having the value "12345" may be
    * donw cast to an Integer value. Simiarly, a date value may be down cast to
    * a Date from a TimeStamp.  All values are still inter-changable within a
    * list, but String values are likely to have a larger performance overhead.
    *
    * The target object must be returned from a previous ISandboxClient invoked 
    * services.
    *
    * This method signature will acommodate the common sense rules that:
    * 1) the property be delete/create/replaced
    * 2) the list supports lists of one or many
    *
    * This does not support EObject attributes.
    * This does not support composite attributes.
    *
    * Does not attempt to unset value properties with EAttribute.EMPTY_VALUE list elements.
    * 
    * @param rid
    *            (the RID of the repository element to be modified)
    * @param properties (a map of attributes to be merged into the object.)
    * @param options 
    *            (implementation specific options to tune operation
    *            of this method. May be null.)
    * @throws ServiceException
    *            (general mechanism to encapsulate repository or communication
    *            exceptions. The implementation will include the cause
    *            references to the more specific exceptions thrown by the
    *            repository or network layer.)
    * @throws InvalidUsageException
    *            (implementation configuration or usage exceptions.)
    * @throws DataAccessException
    *            (generated in the event of internal repository data exception.)
    */
   public void updateByRid( String rid, EAttributeValueMap properties, UpdateByRidOptions options )
       throws ServiceException, InvalidUsageException, DataAccessException;

   
  /**
   * Replaces all assigned values for an EAttribute with the given value list.
   *
   * If the target cardinality is EAttribute.MANY the value list may be empty to replace
   * the existing value list.
   *
   * If the target cardinality is EAttribute.SINGLE the value list must have length one.
   *
   * If no assigned values are present, the value list must have a EMPTY_VALUE as
   * EAttributeValueMap.DELETE or EAttributeValueMap.SET is assumed, depending on whether
   * the provided value was EMPTY_VALUE or not.
   *
   * Updates the target object if no element currently exists at the identified
   * location (targetPropertyDefinition), otherwise will change delete followed
   * by a create on the referenced entity, and update the existing asociation end.
   *
   * The key values, and EAttribute implemented value wrappers will be
   * downcast to the weakest implementation that satisfies all obtainable data
   * it represents.  For example, a property having the value "12345" may be
   * donw cast to an Integer value. Simiarly, a date value may be down cast to
   * a Date from a TimeStamp.  All values are still inter-changable within a
   * list, but String values are likely to have a larger performance overhead.
   *
   * The target object must be returned from a previous ISandboxClient invoked 
   * services.
   *
   * This method signature will acommodate the common sense rules that:
   * 1) the property be delete/create/replaced
   * 2) the list supports lists of one or many
   *
   * This does not support EObject attributes.
   * This does not support composite attributes.
   *
   * Does not attempt to unset value properties with EAttribute.EMPTY_VALUE list elements.
   * 
   * @param rid
   *            (the RID of the repository element to be modified)
   * @param properties (a map of attributes to be merged into the object.)
   * @throws ServiceException
   *            (general mechanism to encapsulate repository or communication
   *            exceptions. The implementation will include the cause
   *            references to the more specific exceptions thrown by the
   *            repository or network layer.)
   * @throws InvalidUsageException
   *            (implementation configuration or usage exceptions.)
   * @throws DataAccessException
   *            (generated in the event of internal repository data exception.)
   */
  public void updateByRid( String rid, EAttributeValueMap properties )
      throws ServiceException, InvalidUsageException, DataAccessException;
  
    /**
     * Initializes the client using the specified options 
     * and using the repository clients configured implementation
     * of ISandboxBinding for participating in EMF/UML UOW.
     *
     * If inappropriate options are provided then this method will throw an
     * InvalidUsageException. If the configured implementation cannot be located for
     * ISandboxBinding then it will throw a ServiceException.
     * 
     * @param options
     *            (a SandboxClientOptions containing options to tune operation
     *            of the client.)
     *            
     * @throws ServiceException
     *              if the configured implementation of ISandboxBinding for 
     *              participating in EMF/UML UOW cannot be located.
     *              
     * @throws InvalidUsageException if inappropriate options are provided.
     */
	public void initialize(SandboxClientOptions options) throws ServiceException, InvalidUsageException;

    
    /**
     * Initializes the client using the specified option.
     *
     * If inappropriate options are provided then this method will throw an
     * InvalidUsageException. 
     * 
     * @param options
     *            (an SandboxClientOptions containing options to tune operation of the client.)
     * @param uowBinding
     *            (an implementation of the ISandboxBinding for participating in EMF/UML UOW.)
     * @throws InvalidUsageException
     *            (an exception thrown if inappropriate options are provided.)
     */
    public void initialize(SandboxClientOptions options, ISandboxBinding uowBinding) throws ServiceException, InvalidUsageException;
    
    /**
     * Initialize the client with default options using the configured UOW binding.
     *
     * If the configured implementation of ISandboxBinding cannot be located then this methond will throw a 
     * ServiceException
     *            
     * @throws ServiceException
     * @throws InvalidUsageException
     */
    public void initialize() throws ServiceException, InvalidUsageException;

	/**
	 * Sets the reference on the given object to the element with this RID; options may tune how
	 * ISandboxBinding caches are treated, as UpdateByRidOptions defines.
	 */
	public void updateByRid(EObject object, EReference reference, String rid, UpdateByRidOptions options) throws InvalidUsageException, ServiceException, DataAccessException;
	/**
	 * Same as the four-argument form, without options.
	 */
	public void updateByRid(EObject object, EReference reference, String rid) throws InvalidUsageException, ServiceException, DataAccessException;

	/**
	 * Request form of the reference update, with options.
	 */
	public void updateByRid(EReferenceUpdateRequest request, UpdateByRidOptions options) throws InvalidUsageException, ServiceException, DataAccessException;
	/**
	 * Request form without options.
	 */
	public void updateByRid(EReferenceUpdateRequest request) throws InvalidUsageException, ServiceException, DataAccessException;
		
}
