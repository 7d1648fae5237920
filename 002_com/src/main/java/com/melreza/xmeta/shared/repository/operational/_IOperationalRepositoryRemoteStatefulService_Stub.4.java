package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP stub for IOperationalRepositoryRemoteStatefulService
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub
                           implements IOperationalRepositoryRemoteStatefulService
{

  /**
   * Runs the query either directly on a servant in this process or over IIOP, retrying whole when
   * the ORB asks for a remarshal.
   */
  public List executeQuery(InternalQueryHandle handle, InternalQueryOptions options, Vector dataWrittenOut) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
  {
    // This operation name must match the one the server skeleton dispatches on; it encodes the
    // parameter types to tell the two executeQuery overloads apart.
    String executeQuery_args_sig = "executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector";

	for (; ;) {
	// local servant call; retry while no servant is available
  	if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke(executeQuery_args_sig,
															class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=
																   null ?
															class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
															(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
																	  class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // A null servant means the local object could not serve this call right now, so the loop
        // starts over and re-checks whether the target is still local.
        if (so == null)
          continue;
      	try {
			// Arguments are copied through the ORB so the servant gets the same by-value view a
			// remote call would give; changes it makes to them never reach the caller's objects.
			Object [] copies = Util.copyObjects (new Object [] {handle, options, dataWrittenOut}, _orb ());

			// The result is copied as well, so the caller cannot share state with the servant's
			// returned list.
			return (java.util.List) Util.copyObject (((IRepositoryBusiness) so.servant).executeQuery (
																	   (InternalQueryHandle) copies [0],
																	   (InternalQueryOptions) copies [1],
																	   (Vector) copies [2]),
					_orb ());
        } catch (Throwable e) {
            // The thrown object is copied before it is examined, so the caller sees a by-value
            // exception just as in the remote path.
            Throwable e2 =
                (Throwable) Util.copyObject (e, _orb ());

            if (e2 instanceof com.melreza.xmeta.exception.ServiceException) {
				throw (ServiceException)e2;
			}
			
			if (e2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
				throw (DataAccessException)e2;
			}
			
			if (e2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
				throw (InvalidUsageException)e2;
			}
			
			// Anything not declared by the method, including runtime errors, is wrapped by the ORB
			// utility instead of being rethrown as is.
			throw Util.wrapException (e2);
         } finally {
            // Runs on every exit from the local path, including the throws above, so each
            // successful preinvoke is paired with a postinvoke.
            _servant_postinvoke(so);
        } // try servant
    } // local

		InputStream $in = null;
		try {
		try {
      	OutputStream $out =
				(OutputStream) this._request(executeQuery_args_sig, true);
		  
		// Arguments are written in declaration order; the server reads them back in the same
		// order, so the two sides must change together.
		$out.write_value (handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
		$out.write_value (options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
		$out.write_value (dataWrittenOut, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));

		$in = (InputStream)_invoke ($out);
		
			java.util.List __result = (java.util.List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
      return __result;
    } catch (ApplicationException $ex)
    {
      $in = (InputStream)$ex.getInputStream ();
	    // A declared exception arrives as a repository id string followed by the exception value,
	    // so the id is read first to choose the type to read next.
	    String $id = $in.read_string ();
	
	    // These ids must match the ids the server writes for each declared exception; an unknown
	    // id becomes UnexpectedException carrying the id text.
	    if ($id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (com.melreza.xmeta.exception.ServiceException) $in.read_value (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			} else if ($id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
        throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
			} else if ($id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
    } else
        throw (new java.rmi.UnexpectedException ($id));
    } catch (RemarshalException re) {
    	// The ORB asked for the request to be sent again, so the loop rebuilds and resends it from
    	// the start, possibly on the local path.
    	continue;
    }
    } catch (SystemException ex) {
        // CORBA system errors are turned into the matching RemoteException subtypes for RMI
        // callers.
        throw Util.mapSystemException (ex);
    } finally {
        // Runs on every exit, including return and continue; it releases the reply stream, which
        // is still null if the request failed before a reply was received.
        _releaseReply($in);
	} // try rmi
  	} // for
  } // executeQuery

  /**
   * Overload that takes query text as from and where clauses together with compile options and
   * named parameters; its flow matches the handle-based overload above.
   */
  public List executeQuery(String from, String where, InternalQueryOptions options, InternalQueryCompileOptions compileOptions, Map parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
  {
    // The String arguments appear as CORBA_WStringValue because they are sent as wide-string value
    // types.
    String executeQuery_args_sig = "executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map";

	for (; ;) {
	// local servant call; retry while no servant is available
  	if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke(executeQuery_args_sig,
															class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=
																   null ?
															class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
															(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
																	  class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null)
          continue;
      	try {
			// All five arguments, including the parameter map, are copied so the servant cannot
			// change the caller's objects.
			Object [] copies = Util.copyObjects (new Object [] {from, where, options, compileOptions, parameters}, _orb ());

			return (java.util.List) Util.copyObject (((IRepositoryBusiness) so.servant).executeQuery (
																	   (String) copies [0],
																	   (String) copies [1],
																	   (InternalQueryOptions) copies [2],
																	   (InternalQueryCompileOptions) copies [3],
																	   (java.util.Map) copies [4]),
					_orb ());
        } catch (Throwable e) {
            Throwable e2 =
                (Throwable) Util.copyObject (e, _orb ());

            if (e2 instanceof com.melreza.xmeta.exception.ServiceException) {
				throw (ServiceException)e2;
			}
			
			if (e2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
				throw (DataAccessException)e2;
			}
			
			if (e2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
				throw (InvalidUsageException)e2;
			}
			
			throw Util.wrapException (e2);
         } finally {
            _servant_postinvoke(so);
        } // try servant
    } // local

		InputStream $in = null;
		try {
		try {
      	OutputStream $out =
				(OutputStream) this._request(executeQuery_args_sig, true);
		  
		$out.write_value (from, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		$out.write_value (where, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		$out.write_value (options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
		$out.write_value (compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
		// The map is cast to Serializable because write_value takes a Serializable; a map
		// implementation that is not Serializable fails here with ClassCastException.
		$out.write_value ((java.io.Serializable) parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

		$in = (InputStream)_invoke ($out);
		
			java.util.List __result = (java.util.List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
      return __result;
    } catch (ApplicationException $ex)
    {
      $in = (InputStream)$ex.getInputStream ();
	    String $id = $in.read_string ();
	
	    if ($id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (com.melreza.xmeta.exception.ServiceException) $in.read_value (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			} else if ($id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
        throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
			} else if ($id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
    } else
        throw (new java.rmi.UnexpectedException ($id));
    } catch (RemarshalException re) {
    	continue;
    }
    } catch (SystemException ex) {
        throw Util.mapSystemException (ex);
    } finally {
        _releaseReply($in);
	} // try rmi
  	} // for
  } // executeQuery

/**
 * Class objects are cached on first use by the lookups in the methods; a race only makes two
 * threads resolve the same class twice.
 */
static Class class$java$util$Vector;

static Class class$java$util$Map;

static Class class$java$lang$String;

static Class class$com$melreza$xmeta$crud$InternalQueryHandle;

static Class class$com$melreza$xmeta$crud$InternalQueryOptions;

static Class class$com$melreza$xmeta$exception$ServiceException;

static Class class$com$melreza$xmeta$exception$data$DataAccessException;

static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

static Class class$java$util$List;

static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;

static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
}
