package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

/**
 * RMI-IIOP client stub for IOperationalRepositoryRemoteStatefulService. Each method either
 * marshals its call through the ORB or, when the target is in the same VM, calls the servant
 * directly with copied arguments, so both paths keep pass-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends javax.rmi.CORBA.Stub implements
      com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatefulService {

   // Lazily resolved classes used for marshalling
   static Class class$com$melreza$xmeta$exception$ServiceException;
   /**
    * Each Class field starts null and is filled on first use by class$; a race between threads
    * only resolves the same class twice, which is harmless.
    */
   static Class class$com$melreza$xmeta$exception$data$DataAccessException;
   static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
   static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
   static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
   static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
   static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
   static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

   /**
    * Forwards resolveProxy to the repository. Only ServiceException and DataAccessException reach
    * the caller as themselves; any other application failure becomes an UnexpectedException or a
    * wrapped RemoteException.
    */
   public EObjectMemento resolveProxy(EObjectMemento eObj, ProxyStrategies strategies,
         ProxyStrategyOptions options) throws ServiceException, java.rmi.RemoteException,
         DataAccessException {
      // Invocation info
      final String operationName = "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions";

      // Catches every Throwable that escapes the loop and hands it to rethrow$, which keeps the
      // checked exceptions declared on this method.
      try {
      // The loop exists only for retries: a RemarshalException on the remote path or a null
      // servant on the local path starts the call over, and every other path returns or throws.
      while (true) {
      // Collocation is checked on every pass, so a retry can move from the remote path to the
      // local one.
      if (javax.rmi.CORBA.Util.isLocal(this) == false) {
         // Remote object, not collocated
         org.omg.CORBA_2_3.portable.InputStream in = null;
         // The outer try turns CORBA system exceptions into RemoteExceptions and always releases
         // the reply stream; the inner try handles replies that carry an exception or ask for a
         // remarshal.
         try {
         try {
            // Marshal parameter and then invoke
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                  operationName, true);
            // Arguments must be written in the same order and with the same value types that the
            // server skeleton reads them in; reordering these writes corrupts the request.
            out.write_value(eObj, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            out.write_value(strategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies
                  : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
            out.write_value(options, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions
                  : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // Unmarshal response parameter
            return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));

      } catch (org.omg.CORBA.portable.ApplicationException ex) {
         in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
         // The repository id comes first in the reply stream and picks which exception type to
         // read next. An id that matches none of them gives UnexpectedException carrying that id.
         String id = in.read_string();
         // Unmarshal declared exceptions
         if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException) in
                  .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
         else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (DataAccessException) in
                  .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
         else
            throw new java.rmi.UnexpectedException(id);

      } catch (org.omg.CORBA.portable.RemarshalException ex) {
         // Retry
         continue;
      }

      } catch (org.omg.CORBA.SystemException ex) {
         // Re-map remote exceptions, pass through local
         // exceptions
         throw javax.rmi.CORBA.Util.mapSystemException(ex);

      } finally {
         // Runs on success, on exception and on retry. in may still be null here when the failure
         // happened before any reply was read.
         _releaseReply(in);
      }

      } else {
         // Collocated object: invoke the servant directly
         org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
               operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
         // A null ServantObject means the servant cannot be used locally for this call, so the
         // loop tries again and may take the remote path.
         if (so == null)
            continue;
         // Arguments are copied with one copyObjects call so that objects shared between them stay
         // shared in the copy, and the result is copied too, so neither side can change the
         // other's objects.
         try {
            // Copy parameters and then invoke
            final Object[] parameters = javax.rmi.CORBA.Util.copyObjects(
                  new Object[] { eObj, strategies, options }, _orb());
            return (EObjectMemento) javax.rmi.CORBA.Util
                  .copyObject(
                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                              .resolveProxy((EObjectMemento) parameters[0],
                                    (ProxyStrategies) parameters[1],
                                    (ProxyStrategyOptions) parameters[2]), _orb());

         } catch (Throwable ex) {
            // The exception is copied before it is rethrown so the caller never holds an object
            // that belongs to the servant.
            final Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof ServiceException)
               throw (ServiceException) exCopy;
            if (exCopy instanceof DataAccessException)
               throw (DataAccessException) exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
         } finally {
            // Every successful _servant_preinvoke has to be paired with this call, even when the
            // servant throws.
            _servant_postinvoke(so);
         }
      }
      }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }

   }

   /**
    * Same flow as resolveProxy, with a fourth InternalMethodOptions argument.
    * InvalidUsageException is added to the exceptions that pass through unchanged.
    */
   public EObjectMemento resolveProxy2(EObjectMemento eObj, ProxyStrategies strategies,
         ProxyStrategyOptions options, InternalMethodOptions intOptions) throws ServiceException,
         java.rmi.RemoteException, DataAccessException, InvalidUsageException {
      // Invocation info
      final String operationName = "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions";

      // Any Throwable that escapes is passed to rethrow$ so the declared checked exceptions reach
      // the caller unchanged.
      try {
      // Loops only when the ORB asks for a remarshal or the local servant is not available; every
      // other outcome returns or throws.
      while (true) {
      if (javax.rmi.CORBA.Util.isLocal(this) == false) {
         // Remote object, not collocated
         org.omg.CORBA_2_3.portable.InputStream in = null;
         // The outer try maps SystemException and always releases the reply; the inner try decodes
         // declared exceptions and handles remarshal requests.
         try {
         try {
            // Marshal parameter and then invoke
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                  operationName, true);
            // The four values must be written in the order and with the types the skeleton
            // expects; intOptions is written last.
            out.write_value(eObj, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            out.write_value(strategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies
                  : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
            out.write_value(options, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions
                  : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
            out
                  .write_value(
                        intOptions,
                        class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                              : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // Unmarshal response parameter
            return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));

      } catch (org.omg.CORBA.portable.ApplicationException ex) {
         in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
         // Three exception ids are recognised here. Anything else becomes UnexpectedException
         // carrying the id string.
         String id = in.read_string();
         // Unmarshal declared exceptions
         if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException) in
                  .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
         else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (DataAccessException) in
                  .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
         else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (InvalidUsageException) in
                  .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
         else
            throw new java.rmi.UnexpectedException(id);

      } catch (org.omg.CORBA.portable.RemarshalException ex) {
         // Retry
         continue;
      }

      } catch (org.omg.CORBA.SystemException ex) {
         // Re-map remote exceptions, pass through local
         // exceptions
         throw javax.rmi.CORBA.Util.mapSystemException(ex);

      } finally {
         // in is null if the failure came before a reply was obtained.
         _releaseReply(in);
      }

      } else {
         // Collocated object: invoke the servant directly
         org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
               operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
         // A null ServantObject sends the call around the loop again instead of failing it.
         if (so == null)
            continue;
         // All four arguments are copied together, which keeps references shared between them, and
         // the returned memento is copied back through the ORB.
         try {
            // Copy parameters and then invoke
            final Object[] parameters = javax.rmi.CORBA.Util.copyObjects(new Object[] { eObj,
                  strategies, options, intOptions }, _orb());
            return (EObjectMemento) javax.rmi.CORBA.Util
                  .copyObject(
                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant)
                              .resolveProxy2((EObjectMemento) parameters[0],
                                    (ProxyStrategies) parameters[1],
                                    (ProxyStrategyOptions) parameters[2],
                                    (InternalMethodOptions) parameters[3]), _orb());

         } catch (Throwable ex) {
            // The copied exception, not the servant's own object, is checked against each declared
            // type in order; anything unmatched is wrapped as a RemoteException.
            final Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof ServiceException)
               throw (ServiceException) exCopy;
            if (exCopy instanceof DataAccessException)
               throw (DataAccessException) exCopy;
            if (exCopy instanceof InvalidUsageException)
               throw (InvalidUsageException) exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
         } finally {
            // Must run after every successful preinvoke, whatever the outcome of the call.
            _servant_postinvoke(so);
         }
      }
      }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }

   }
}
