/*
 * Acts as the client-side proxy for the object-merge business interface over RMI-IIOP, exposing
 * two findMatchObjects, two mergeByIdentity and three mergeObjects overloads. Every method first
 * asks Util.isLocal whether the target lives in this ORB: if not, it writes its arguments into a
 * CORBA request named after the operation and its parameter types, invokes it, and reads back a
 * List result or decodes a declared exception from its repository ID. If the target is local, it
 * borrows the servant through _servant_preinvoke, calls it on copies of the arguments, copies the
 * result or exception back, and releases the servant in _servant_postinvoke. The static Class
 * fields hold lookups shared by all methods, filled lazily through _classForName. A
 * RemarshalException or a refused local call makes a method call itself again with the same
 * arguments.
 */
package com.melreza.xmeta.shared.analysis.merge;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Each business method follows the same two-branch pattern, so a change to one overload's
 * marshalling order or operation name must be matched by the receiving side, or requests will be
 * read with the wrong layout.
 */
public class _IObjectMergeBusiness_Stub extends Stub implements com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness {

	/**
	 * Hands the ORB the repository IDs this proxy reports as supported; the ORB uses this list for
	 * type checks such as narrowing.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * The first ID names the interface this class implements; the other two are also reported as
	 * supported, so the array order and content must stay in step with the interface's declared
	 * type.
	 */
	private static final java.lang.String[] _type_ids = {
			"RMI:com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness:0000000000000000",
			"RMI:com.melreza.xmeta.shared.IRemoteBusiness:0000000000000000",
			"RMI:com.melreza.xmeta.shared.IBusiness:0000000000000000" };

	/**
	 * Sends two strings and receives a List; the declared exceptions arrive either decoded from a
	 * remote reply or as copies thrown by a local servant.
	 */
	public java.util.List findMatchObjects(java.lang.String primaryRID, java.lang.String pkgNsURI)
			throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException {
		// Util.isLocal is true when the target object is served in this same ORB, which lets the
		// call skip marshalling and go straight to the servant object.
		if (!Util.isLocal(this)) {
			try {
				// Kept null until a reply stream exists so the finally block can hand whatever it
				// holds to _releaseReply even when the failure happens before any reply.
				InputStream in = null;
				try {
					// The operation name carries the parameter types, which is what lets the
					// receiving side tell the two findMatchObjects overloads apart; the true flag
					// requests a reply.
					OutputStream out = (OutputStream) _request("findMatchObjects__CORBA_WStringValue__CORBA_WStringValue",
							true);
					// Arguments are written as value types in declaration order, with the Class
					// passed as a type hint; the ternary fills the static cache on first use and
					// reuses it afterwards.
					out.write_value(primaryRID, (classString != null ? classString
							: (classString = _classForName("java.lang.String"))));
					out.write_value(pkgNsURI, (classString != null ? classString
							: (classString = _classForName("java.lang.String"))));
					in = (InputStream) _invoke(out);
					// The reply body is read back as a List value type and cast; the receiving
					// side must have written exactly one such value.
					java.util.List _arg_result = (java.util.List) in.read_value((classList != null ? classList
							: (classList = _classForName("java.util.List"))));
					return _arg_result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// A user exception reply begins with the repository ID of the thrown
					// exception, so that string decides which typed exception to read from the
					// rest of the stream.
					String _id = in.read_string();
					// Only the IDL forms of the three declared exception types are recognised;
					// each branch reads the exception object itself from the stream and throws it
					// unchanged.
					if (_id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0")) {
						throw (com.melreza.xmeta.analysis.AnalysisServiceException) in
								.read_value((classAnalysisServiceException != null ? classAnalysisServiceException
										: (classAnalysisServiceException = _classForName("com.melreza.xmeta.analysis.AnalysisServiceException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in
								.read_value((classDataAccessException != null ? classDataAccessException
										: (classDataAccessException = _classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
								.read_value((classInvalidUsageException != null ? classInvalidUsageException
										: (classInvalidUsageException = _classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else {
						// Any other repository ID cannot be mapped to a declared exception, so the
						// caller gets an UnexpectedException whose message is that ID.
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// The ORB raises RemarshalException when the request must be sent again;
					// recursion rebuilds the whole request from the original arguments, and each
					// repeat adds a stack frame.
					return findMatchObjects(primaryRID, pkgNsURI);
				} finally {
					// Runs on success, on every exception path and after a remarshal retry, so the
					// reply stream, if any, is handed back to the ORB.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into the RMI exception the caller expects,
				// which is why the throws clause lists RemoteException rather than any CORBA type.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Asks the ORB for the local servant under the same operation name used on the wire,
			// passing the interface Class so the servant can be checked against it.
			ServantObject so = _servant_preinvoke("findMatchObjects__CORBA_WStringValue__CORBA_WStringValue",
					(classIObjectMergeBusiness != null ? classIObjectMergeBusiness
							: (classIObjectMergeBusiness = _classForName("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness"))));
			if (so == null) {
				// A null result means the ORB declined the local call; calling the method again
				// re-evaluates Util.isLocal and may take the remote branch instead.
				return findMatchObjects(primaryRID, pkgNsURI);
			}
			try {
				// The servant's result is copied with Util.copyObject before being returned, so
				// the caller holds its own List and never the servant's instance; the two string
				// arguments go to the servant uncopied.
				java.util.List _arg_result = (java.util.List) Util.copyObject(
						((com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness) so.servant).findMatchObjects(
								primaryRID, pkgNsURI), _orb());
				return _arg_result;
			} catch (Throwable ex) {
				// Whatever the servant throws is copied too, then rethrown as one of the three
				// declared types when it matches, checked in that order.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
					throw (com.melreza.xmeta.analysis.AnalysisServiceException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				// Anything that is not a declared exception is handed to Util.wrapException, which
				// throws it as a RemoteException or an unchecked exception for the caller.
				throw Util.wrapException(exCopy);
			} finally {
				// Every successful _servant_preinvoke is paired with this release, whether the
				// servant returned normally or threw.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Overload that sends a whole List of objects to match instead of two identifiers, and returns
	 * the matches as a List.
	 */
	public java.util.List findMatchObjects(java.util.List objectsToBeMatched)
			throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// A distinct operation name from the two-string overload, so the receiving
					// side dispatches by name rather than by argument inspection.
					OutputStream out = (OutputStream) _request("findMatchObjects__java_util_List", true);
					// The cast to Serializable is needed because write_value accepts only
					// serializable values; a List implementation that is not Serializable fails
					// here with ClassCastException before anything is sent.
					out.write_value((java.io.Serializable) objectsToBeMatched, (classList != null ? classList
							: (classList = _classForName("java.util.List"))));
					in = (InputStream) _invoke(out);
					java.util.List _arg_result = (java.util.List) in.read_value((classList != null ? classList
							: (classList = _classForName("java.util.List"))));
					return _arg_result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Same repository-ID dispatch as the other methods; the three exception IDs
					// must match what the receiving side writes.
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0")) {
						throw (com.melreza.xmeta.analysis.AnalysisServiceException) in
								.read_value((classAnalysisServiceException != null ? classAnalysisServiceException
										: (classAnalysisServiceException = _classForName("com.melreza.xmeta.analysis.AnalysisServiceException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in
								.read_value((classDataAccessException != null ? classDataAccessException
										: (classDataAccessException = _classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
								.read_value((classInvalidUsageException != null ? classInvalidUsageException
										: (classInvalidUsageException = _classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// Remarshal retry with the original, not yet sent, list.
					return findMatchObjects(objectsToBeMatched);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("findMatchObjects__java_util_List",
					(classIObjectMergeBusiness != null ? classIObjectMergeBusiness
							: (classIObjectMergeBusiness = _classForName("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness"))));
			if (so == null) {
				// Refused local call: start again so the remote branch can be chosen.
				return findMatchObjects(objectsToBeMatched);
			}
			try {
				// With a single argument, Util.copyObject is enough; the servant gets its own list
				// and cannot alter the caller's.
				java.util.List objectsToBeMatched_copy = (java.util.List) Util.copyObject(objectsToBeMatched, _orb());
				// The returned list is copied as well, so neither side keeps a reference into the
				// other's objects.
				java.util.List _arg_result = (java.util.List) Util
						.copyObject(
								((com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness) so.servant)
										.findMatchObjects(objectsToBeMatched_copy), _orb());
				return _arg_result;
			} catch (Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
					throw (com.melreza.xmeta.analysis.AnalysisServiceException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends an identifier and a memento used as the merge template, and receives the resulting
	 * List.
	 */
	public java.util.List mergeByIdentity(java.lang.String primaryRID, com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate)
			throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The EObjectMemento parameter type is spelled out in the operation name to
					// keep it apart from the list-based mergeByIdentity overload.
					OutputStream out = (OutputStream) _request(
							"mergeByIdentity__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento", true);
					out.write_value(primaryRID, (classString != null ? classString
							: (classString = _classForName("java.lang.String"))));
					// The memento goes over as a value type, so it has to be serializable for this
					// write to succeed.
					out.write_value(mergeTemplate, (classEObjectMemento != null ? classEObjectMemento
							: (classEObjectMemento = _classForName("com.melreza.xmeta.emf.util.EObjectMemento"))));
					in = (InputStream) _invoke(out);
					java.util.List _arg_result = (java.util.List) in.read_value((classList != null ? classList
							: (classList = _classForName("java.util.List"))));
					return _arg_result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Exception decoding is identical across all methods; adding a new declared
					// exception means a new ID branch here and a matching instanceof branch in the
					// local path.
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0")) {
						throw (com.melreza.xmeta.analysis.AnalysisServiceException) in
								.read_value((classAnalysisServiceException != null ? classAnalysisServiceException
										: (classAnalysisServiceException = _classForName("com.melreza.xmeta.analysis.AnalysisServiceException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in
								.read_value((classDataAccessException != null ? classDataAccessException
										: (classDataAccessException = _classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
								.read_value((classInvalidUsageException != null ? classInvalidUsageException
										: (classInvalidUsageException = _classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// Retry by re-entering the method with the same identifier and template.
					return mergeByIdentity(primaryRID, mergeTemplate);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local path: the operation name must equal the remote one so the servant dispatch
			// lines up.
			ServantObject so = _servant_preinvoke(
					"mergeByIdentity__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento",
					(classIObjectMergeBusiness != null ? classIObjectMergeBusiness
							: (classIObjectMergeBusiness = _classForName("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness"))));
			if (so == null) {
				return mergeByIdentity(primaryRID, mergeTemplate);
			}
			try {
				// Util.copyObjects copies both arguments in one pass, keeping any references
				// shared between them shared among the copies, unlike two separate copyObject
				// calls.
				Object args_copy[] = Util.copyObjects(new Object[] { primaryRID, mergeTemplate }, _orb());
				// Elements come back in the order they were put into the array: index 0 is the
				// identifier, index 1 the template.
				java.lang.String primaryRID_copy = (java.lang.String) args_copy[0];
				com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate_copy = (com.melreza.xmeta.emf.util.EObjectMemento) args_copy[1];
				// The servant sees only the copies, and its result is copied before it reaches the
				// caller.
				java.util.List _arg_result = (java.util.List) Util.copyObject(
						((com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness) so.servant)
								.mergeByIdentity(primaryRID_copy, mergeTemplate_copy), _orb());
				return _arg_result;
			} catch (Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
					throw (com.melreza.xmeta.analysis.AnalysisServiceException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Void overload that merges a list of objects under three boolean switches; nothing is read
	 * back on success.
	 */
	public void mergeByIdentity(java.util.List toBeMerged, boolean mergeContained, boolean errorOnNoMatch, boolean errorOnMultipleMatches)
			throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The three booleans are part of the operation name, distinguishing this
					// overload from the identifier-plus-template form.
					OutputStream out = (OutputStream) _request(
							"mergeByIdentity__java_util_List__boolean__boolean__boolean", true);
					out.write_value((java.io.Serializable) toBeMerged, (classList != null ? classList
							: (classList = _classForName("java.util.List"))));
					// Booleans are written as plain CORBA booleans after the list, in parameter
					// order; the receiving side must read them back in that same order.
					out.write_boolean(mergeContained);
					out.write_boolean(errorOnNoMatch);
					out.write_boolean(errorOnMultipleMatches);
					// The method returns nothing, so the reply is not read; in stays null on this
					// path and the finally block passes null to _releaseReply.
					_invoke(out);
					return;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0")) {
						throw (com.melreza.xmeta.analysis.AnalysisServiceException) in
								.read_value((classAnalysisServiceException != null ? classAnalysisServiceException
										: (classAnalysisServiceException = _classForName("com.melreza.xmeta.analysis.AnalysisServiceException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in
								.read_value((classDataAccessException != null ? classDataAccessException
										: (classDataAccessException = _classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
								.read_value((classInvalidUsageException != null ? classInvalidUsageException
										: (classInvalidUsageException = _classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// A void method still needs an explicit return after the retry so control does
					// not fall through.
					mergeByIdentity(toBeMerged, mergeContained, errorOnNoMatch, errorOnMultipleMatches);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke(
					"mergeByIdentity__java_util_List__boolean__boolean__boolean",
					(classIObjectMergeBusiness != null ? classIObjectMergeBusiness
							: (classIObjectMergeBusiness = _classForName("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness"))));
			if (so == null) {
				// Refused local call: retry the whole method, then return, since there is no
				// result to pass on.
				mergeByIdentity(toBeMerged, mergeContained, errorOnNoMatch, errorOnMultipleMatches);
				return;
			}
			try {
				// Only the list is copied; the booleans are primitives passed by value and need no
				// copy.
				java.util.List toBeMerged_copy = (java.util.List) Util.copyObject(toBeMerged, _orb());
				((com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness) so.servant).mergeByIdentity(toBeMerged_copy,
						mergeContained, errorOnNoMatch, errorOnMultipleMatches);
			} catch (Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
					throw (com.melreza.xmeta.analysis.AnalysisServiceException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				// Non-declared throwables from the servant are wrapped rather than propagated
				// directly.
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Merges one secondary identifier into the primary using the template; one of three
	 * mergeObjects overloads that differ only in parameter types and order.
	 */
	public void mergeObjects(java.lang.String primaryRID, java.lang.String secondaryRID,
			com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate)
			throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Each mergeObjects overload has its own operation name: String-String-memento
					// here, String-List-memento and List-String-memento below.
					OutputStream out = (OutputStream) _request(
							"mergeObjects__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento",
							true);
					// Write order is primary, secondary, template, and must match the order the
					// receiving side reads.
					out.write_value(primaryRID, (classString != null ? classString
							: (classString = _classForName("java.lang.String"))));
					out.write_value(secondaryRID, (classString != null ? classString
							: (classString = _classForName("java.lang.String"))));
					out.write_value(mergeTemplate, (classEObjectMemento != null ? classEObjectMemento
							: (classEObjectMemento = _classForName("com.melreza.xmeta.emf.util.EObjectMemento"))));
					_invoke(out);
					return;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// Identical ID checks to the other methods; an ID with different spelling
					// falls through to UnexpectedException.
					if (_id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0")) {
						throw (com.melreza.xmeta.analysis.AnalysisServiceException) in
								.read_value((classAnalysisServiceException != null ? classAnalysisServiceException
										: (classAnalysisServiceException = _classForName("com.melreza.xmeta.analysis.AnalysisServiceException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in
								.read_value((classDataAccessException != null ? classDataAccessException
										: (classDataAccessException = _classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
								.read_value((classInvalidUsageException != null ? classInvalidUsageException
										: (classInvalidUsageException = _classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// Retry with unchanged arguments, then return.
					mergeObjects(primaryRID, secondaryRID, mergeTemplate);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// The operation name for the local lookup repeats the remote one exactly.
			ServantObject so = _servant_preinvoke(
					"mergeObjects__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento",
					(classIObjectMergeBusiness != null ? classIObjectMergeBusiness
							: (classIObjectMergeBusiness = _classForName("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness"))));
			if (so == null) {
				mergeObjects(primaryRID, secondaryRID, mergeTemplate);
				return;
			}
			try {
				// All three arguments are copied together; with two strings and a memento, shared
				// references among them stay shared.
				Object args_copy[] = Util.copyObjects(new Object[] { primaryRID, secondaryRID, mergeTemplate }, _orb());
				// Indexes 0, 1 and 2 follow the array order built on the line above.
				java.lang.String primaryRID_copy = (java.lang.String) args_copy[0];
				java.lang.String secondaryRID_copy = (java.lang.String) args_copy[1];
				com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate_copy = (com.melreza.xmeta.emf.util.EObjectMemento) args_copy[2];
				((com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness) so.servant).mergeObjects(primaryRID_copy,
						secondaryRID_copy, mergeTemplate_copy);
			} catch (Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
					throw (com.melreza.xmeta.analysis.AnalysisServiceException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Merges a list of secondary identifiers into the primary using the template.
	 */
	public void mergeObjects(java.lang.String primaryRID, java.util.List secondaryRIDs,
			com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate)
			throws com.melreza.xmeta.analysis.AnalysisServiceException, java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Operation name for the String-List-memento overload.
					OutputStream out = (OutputStream) _request(
							"mergeObjects__CORBA_WStringValue__java_util_List__com_melreza_xmeta_emf_util_EObjectMemento",
							true);
					out.write_value(primaryRID, (classString != null ? classString
							: (classString = _classForName("java.lang.String"))));
					// The list is cast to Serializable for write_value; a non-serializable list
					// fails here before sending.
					out.write_value((java.io.Serializable) secondaryRIDs, (classList != null ? classList
							: (classList = _classForName("java.util.List"))));
					out.write_value(mergeTemplate, (classEObjectMemento != null ? classEObjectMemento
							: (classEObjectMemento = _classForName("com.melreza.xmeta.emf.util.EObjectMemento"))));
					_invoke(out);
					return;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0")) {
						throw (com.melreza.xmeta.analysis.AnalysisServiceException) in
								.read_value((classAnalysisServiceException != null ? classAnalysisServiceException
										: (classAnalysisServiceException = _classForName("com.melreza.xmeta.analysis.AnalysisServiceException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in
								.read_value((classDataAccessException != null ? classDataAccessException
										: (classDataAccessException = _classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
								.read_value((classInvalidUsageException != null ? classInvalidUsageException
										: (classInvalidUsageException = _classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// Retry with the same primary, list and template.
					mergeObjects(primaryRID, secondaryRIDs, mergeTemplate);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup with the same operation name as the remote request.
			ServantObject so = _servant_preinvoke(
					"mergeObjects__CORBA_WStringValue__java_util_List__com_melreza_xmeta_emf_util_EObjectMemento",
					(classIObjectMergeBusiness != null ? classIObjectMergeBusiness
							: (classIObjectMergeBusiness = _classForName("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness"))));
			if (so == null) {
				mergeObjects(primaryRID, secondaryRIDs, mergeTemplate);
				return;
			}
			try {
				// Copying the list with the other two arguments keeps the servant from changing
				// the caller's list.
				Object args_copy[] = Util.copyObjects(new Object[] { primaryRID, secondaryRIDs, mergeTemplate }, _orb());
				java.lang.String primaryRID_copy = (java.lang.String) args_copy[0];
				// Index 1 holds the list because the array was built as identifier, list,
				// template.
				java.util.List secondaryRIDs_copy = (java.util.List) args_copy[1];
				com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate_copy = (com.melreza.xmeta.emf.util.EObjectMemento) args_copy[2];
				((com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness) so.servant).mergeObjects(primaryRID_copy,
						secondaryRIDs_copy, mergeTemplate_copy);
			} catch (Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
					throw (com.melreza.xmeta.analysis.AnalysisServiceException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Overload that takes the secondaries list first and the primary identifier second; the throws
	 * clause lists the same four types as the other methods.
	 */
	public void mergeObjects(java.util.List secondaries, java.lang.String primaryRID,
			com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate)
			throws com.melreza.xmeta.analysis.AnalysisServiceException, com.melreza.xmeta.exception.data.DataAccessException,
			java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Operation name for the List-String-memento overload, which is what keeps it
					// apart from the String-List-memento form despite the same three parameter
					// types.
					OutputStream out = (OutputStream) _request(
							"mergeObjects__java_util_List__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento",
							true);
					// The list is written first here, reversing the order of the previous
					// overload, and the receiving side must read it in this order.
					out.write_value((java.io.Serializable) secondaries, (classList != null ? classList
							: (classList = _classForName("java.util.List"))));
					out.write_value(primaryRID, (classString != null ? classString
							: (classString = _classForName("java.lang.String"))));
					out.write_value(mergeTemplate, (classEObjectMemento != null ? classEObjectMemento
							: (classEObjectMemento = _classForName("com.melreza.xmeta.emf.util.EObjectMemento"))));
					_invoke(out);
					return;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Same repository-ID dispatch as every other method.
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/analysis/AnalysisServiceEx:1.0")) {
						throw (com.melreza.xmeta.analysis.AnalysisServiceException) in
								.read_value((classAnalysisServiceException != null ? classAnalysisServiceException
										: (classAnalysisServiceException = _classForName("com.melreza.xmeta.analysis.AnalysisServiceException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in
								.read_value((classDataAccessException != null ? classDataAccessException
										: (classDataAccessException = _classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in
								.read_value((classInvalidUsageException != null ? classInvalidUsageException
										: (classInvalidUsageException = _classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// Retry with arguments in this overload's order.
					mergeObjects(secondaries, primaryRID, mergeTemplate);
					return;
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Local lookup under this overload's own operation name.
			ServantObject so = _servant_preinvoke(
					"mergeObjects__java_util_List__CORBA_WStringValue__com_melreza_xmeta_emf_util_EObjectMemento",
					(classIObjectMergeBusiness != null ? classIObjectMergeBusiness
							: (classIObjectMergeBusiness = _classForName("com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness"))));
			if (so == null) {
				mergeObjects(secondaries, primaryRID, mergeTemplate);
				return;
			}
			try {
				// The array order is list, identifier, template, so the casts below use those
				// indexes.
				Object args_copy[] = Util.copyObjects(new Object[] { secondaries, primaryRID, mergeTemplate }, _orb());
				java.util.List secondaries_copy = (java.util.List) args_copy[0];
				java.lang.String primaryRID_copy = (java.lang.String) args_copy[1];
				com.melreza.xmeta.emf.util.EObjectMemento mergeTemplate_copy = (com.melreza.xmeta.emf.util.EObjectMemento) args_copy[2];
				((com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness) so.servant).mergeObjects(secondaries_copy,
						primaryRID_copy, mergeTemplate_copy);
			} catch (Throwable ex) {
				// Servant exceptions are copied before being matched against the declared types.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.analysis.AnalysisServiceException)
					throw (com.melreza.xmeta.analysis.AnalysisServiceException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * No-argument constructor; the stub has no state of its own until the ORB connects it to a
	 * delegate.
	 */
	public _IObjectMergeBusiness_Stub() {
		super();
	}

	/**
	 * Class caches shared by all methods; each is null until the first call that needs it runs the
	 * ternary that fills it.
	 */
	static java.lang.Class classString;

	static java.lang.Class classEObjectMemento;

	static java.lang.Class classAnalysisServiceException;

	static java.lang.Class classDataAccessException;

	static java.lang.Class classInvalidUsageException;

	/**
	 * Interface Class handed to _servant_preinvoke in every local call.
	 */
	static java.lang.Class classIObjectMergeBusiness;

	/**
	 * List Class used both to write list arguments and to read every List result.
	 */
	static java.lang.Class classList;

	/**
	 * Loads a class by name with Class.forName and turns the checked ClassNotFoundException into
	 * NoClassDefFoundError, so the cache-filling ternaries can call it inline without a try block.
	 */
	static java.lang.Class _classForName(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
