package com.melreza.xmeta.binding;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;

/**
 * This interface is used to provide transactional semantics across
 * different application frameworks.  The implementation of this
 * class may store the transaction context in the Java thread
 * dependent data.
 *
 */
public interface ITransactionalBinding extends IBinding {

    /**
     * @return A boolean indicator to signal if this binding is or is not
     * associated with a transaction context. The indicator <b>true</b> 
     * indicates that this binding is associated with a transaction and 
     * the indicator <b>false</b> indicates that this binding is not 
     * associated with a transaction context.
     * @throws ServiceException  if the transaction state of the binding can't be
     * determined.
     */
    public boolean isInTransaction() throws ServiceException;
    
    /**
     * @throws ServiceException whenever an exception prevents the 
     * 		binding from starting a transaction.
     * @throws InvalidStateException if the binding has already started
     *		a transaction prior to this method invocation.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException;
    
    /**
     * @throws ServiceException whenever an exception prevents the 
     * 		binding from committing the transaction.
     * @throws InvalidStateException
     *		if the binding has not started a transaction prior to this
     *		method invocation.
     */
    public void commitTransaction() throws ServiceException, InvalidStateException;
    
    /**
     * @throws ServiceException whenever an exception prevents the 
     * 		binding from rolling back the transaction.
     * @throws InvalidStateException
     *		if the binding has not started a transaction prior to this
     *		method invocation.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException;
}
