package com.melreza.xmeta.binding.sessionlistener;

import com.melreza.xmeta.binding.IBinding;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.EjbServiceHandle;

import java.util.Collection;

/**
 * Interface that all session listener bindings must satisfy.  Provides some boilerplate support for bindings to
 * the session listener business methods by providing various convenience methods for wrapping them.
 *
 */
public interface ISessionListenerBinding extends IBinding {

    /**
     * Notifies the session listener that a session was created.
     *
     * @param sessionId The ID of the created session.
     * @throws ServiceException to indicate a problem handling the notification.
     * @throws InvalidUsageException to indicate a problem handling the notification.
     */
    public void sessionCreated(String sessionId) throws ServiceException, InvalidUsageException;

    /**
     * Notifies the session listener that a session was terminated.
     *
     * @param sessionId The ID of the terminated session.
     * @throws ServiceException to indicate a problem handling the notification.
     * @throws InvalidUsageException to indicate a problem handling the notification.
     */
    public void sessionTerminated(String sessionId) throws ServiceException, InvalidUsageException;

    /**
     * Initializes the session listener implementation which this binding delegates to.  This is a two-phased
     * initialization process.  The first phase is performed at construction time and nulls the implementations of
     * important members such as the business delegates which the binding uses.  This method is the second-phase
     * of the initialization process and should call implementation-specific factories to obtain the specified
     * delegates for this interface.
     *
     * @throws ServiceException
     */
    public void initialize() throws ServiceException;

    /**
     * Obtain the handles to the services not stored in the session information.
     *
     * @param sessionHandle The handle to the session information.
     * @return A collection of The handles to the services not stored in the session information.
     * @throws ServiceException
     * @throws InvalidUsageException
     */
    public Collection<EjbServiceHandle> getServiceHandles(String sessionHandle) throws ServiceException, InvalidUsageException;
}
