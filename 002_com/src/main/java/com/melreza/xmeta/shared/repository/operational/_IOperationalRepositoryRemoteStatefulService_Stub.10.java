package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP stub that forwards calls for the stateful repository service, either to the remote
// object or, when the servant lives in the same ORB, directly to the local servant.
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService {
    /**
     * Runs the call remotely when the servant is in another ORB, otherwise calls the local servant
     * directly with copied arguments; both paths throw the same declared exceptions.
     */
    public LockInfo getLockInfo2(EObjectMemento objectMemento, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException{
        if(!Util.isLocal(this)){
            try {
                InputStream in = null;
                try {
                    // The second argument true asks for a reply, so this is a two-way call.
                    OutputStream out = (OutputStream)_request("getLockInfo2",true);
                    // Argument order here must match the order the server-side tie reads them:
                    // memento first, then options.
                    out.write_value(objectMemento,class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream) _invoke(out);
                    return (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                }catch(ApplicationException e){
                    in = (InputStream) e.getInputStream();
                    // A user exception reply begins with its repository id string; the id selects
                    // which declared exception type to read from the rest of the stream.
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }else{
                        // A repository id that does not match any declared exception is reported
                        // with the raw id as the message.
                        throw new UnexpectedException(_id);
                    }
                }catch(RemarshalException e){
                    // A remarshal request from the ORB means the call must be sent again, often to
                    // a forwarded target; recursion restarts the whole call, including the isLocal
                    // check.
                    return getLockInfo2(objectMemento,methodOptions);
                }finally{
                    // Runs even when in is still null because _invoke failed before a reply
                    // arrived; the reply stream is released on every exit.
                    _releaseReply(in);
                }
            }catch(SystemException e){
                // Converts CORBA system exceptions into RemoteException subclasses so callers only
                // see the declared java.rmi exception types.
                throw Util.mapSystemException(e);
            }
        }else{
            ServantObject src = _servant_preinvoke("getLockInfo2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant means the local object could not be used for this call (for example
            // it moved or was deactivated); calling the method again re-checks Util.isLocal and
            // may take the remote path instead.
            if(src == null) return getLockInfo2(objectMemento,methodOptions);
            try{
                // Arguments are copied through the ORB before reaching the local servant so it
                // gets value semantics like a remote call; both are copied in one call so an
                // object shared between the two arguments stays shared in the copies.
                Object[] copies = Util.copyObjects(new Object[]{objectMemento,methodOptions},_orb());
                EObjectMemento copy1 = (EObjectMemento)copies[0];
                InternalMethodOptions copy2 = (InternalMethodOptions)copies[1];
                // The result is copied too, so the caller never holds the same instance the
                // servant returned.
                LockInfo __result = (LockInfo)Util.copyObject(((IRepositoryBusiness)src.servant).getLockInfo2(copy1,copy2), _orb());
                return __result;
            }catch(Throwable t){
                // The exception is copied for the same reason as the result; the copy, not the
                // original, is matched and thrown.
                Throwable copy_ex = (Throwable)Util.copyObject(t,_orb());
                if(copy_ex instanceof ServiceException){
                    throw (ServiceException)copy_ex;
                }else if(copy_ex instanceof DataAccessException){
                    throw (DataAccessException)copy_ex;
                }else if(copy_ex instanceof InvalidUsageException){
                    throw (InvalidUsageException)copy_ex;
                }else{
                    // Anything other than the three declared checked exceptions is handed to
                    // Util.wrapException, so runtime exceptions and errors reach the caller in the
                    // form RMI-IIOP expects.
                    throw Util.wrapException(copy_ex);
                }
            }finally{
                // Runs on every path out of the local call, including exceptions, so each
                // successful _servant_preinvoke is paired with a release.
                _servant_postinvoke(src);
            }
        }
    }
    /**
     * Same remote/local dispatch as getLockInfo2, for two string arguments.
     */
    public ModelArtifact getModelArtifact(String s1, String s2) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException{
        if(!Util.isLocal(this)){
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("getModelArtifact",true);
                    // Both strings are written as values with the String class, so a null argument
                    // is marshalled as a null value.
                    out.write_value(s1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(s2,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    return (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                }catch(ApplicationException e){
                    in = (InputStream) e.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }else{
                        throw new UnexpectedException(_id);
                    }
                }catch(RemarshalException e){
                    return getModelArtifact(s1,s2);
                }finally{
                    _releaseReply(in);
                }
            }catch(SystemException e){
                throw Util.mapSystemException(e);
            }
        }else{
            ServantObject src = _servant_preinvoke("getModelArtifact",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(src == null) return getModelArtifact(s1,s2);
            try{
                // Unlike getLockInfo2, the string arguments are passed without copying; only the
                // result is copied.
                ModelArtifact __result = (ModelArtifact)Util.copyObject(((IRepositoryBusiness)src.servant).getModelArtifact(s1,s2), _orb());
                return __result;
            }catch(Throwable t){
                Throwable copy_ex = (Throwable)Util.copyObject(t,_orb());
                if(copy_ex instanceof ServiceException){
                    throw (ServiceException)copy_ex;
                }else if(copy_ex instanceof InvalidUsageException){
                    throw (InvalidUsageException)copy_ex;
                }else if(copy_ex instanceof DataAccessException){
                    throw (DataAccessException)copy_ex;
                }else{
                    throw Util.wrapException(copy_ex);
                }
            }finally{
                _servant_postinvoke(src);
            }
        }
    }

    /**
     * Class objects are looked up by name on first use and cached in these fields; a field left
     * null just means a later call repeats the lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException = null;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException = null;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException = null;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = null;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions = null;
    static Class class$java$lang$String = null;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento = null;
    static Class class$com$melreza$xmeta$locking$LockInfo = null;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact = null;
}
