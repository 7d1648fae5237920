package com.melreza.xmeta.client.crud;

import com.melreza.xmeta.client.crud.tracker.change.AbstractChange;
import com.melreza.xmeta.client.crud.tracker.change.FeatureChanged;
import com.melreza.xmeta.client.crud.tracker.change.ObjectChanged;
import com.melreza.xmeta.client.crud.tracker.object.ChangedObject;
import com.melreza.xmeta.client.crud.tracker.object.IChangedObject;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.runtime.ObjectInDeleteSetException;
import com.melreza.xmeta.exception.runtime.ObjectIsImmutableException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.XMetaUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An Adapter implementation that is the basis for detecting and reporting
 * changes to any object and its collection members.  This Adapter is added
 * to a Resource to detect changes to any objects that it contains.  Changed
 * objects are accumulated in a Set for later processing by a CreateReplaceDelete
 * command.
 */
public class XMetaChangeTracker extends AdapterImpl
{
	/**
	 * Logger for this class
	 */
	private static Logger logger_ =
	        Logger.getLogger ( XMetaChangeTracker.class );

	// The objects changed so far.  This is a set so that an object changed
	// several times is only recorded once.
	private Set changeSet_ = new HashSet ();
	// The changes recorded against each object of the change set.
	private Map<Object, ChangedObject> changeDetails_ = new LinkedHashMap<Object, ChangedObject> ();
	// A list of objects that cannot be changed in a transaction.  If such an object
	// gets a change event a runtime execption will be thrown.
	private Set immutableSet_ = new HashSet ();
	// A list of objects that are marked deleted.  They cannot get any change events.
	// If some other object has a reference to it, a runtime exception will be thrown
	private Set deleteSet_ = new HashSet ();
	// When set, changes are checked but not accumulated in the change set
	private boolean disabled_ = false ;

	/**
	 * Called when a change happens.
	 */
	public void notifyChanged(Notification notification)
	{
		// don't track changes if disabled UNLESS there immutable items
		if ((disabled_ == false) || (immutableSet_.isEmpty () == false))
		{
			// While disabled, events are still routed so immutable and deleted objects keep
			// raising errors; only accumulation into the change set stops.
			switch (notification.getEventType())
			{
				case Notification.SET :
				case Notification.UNSET :
					{
						handleSetUnsetEvent(notification);
						break;
					}

				case Notification.ADD :
				case Notification.ADD_MANY :
				case Notification.REMOVE :
				case Notification.REMOVE_MANY :
					{
						handleListSizeChangingEvent(notification);
						break;
					}

				case Notification.MOVE :
					{
						handleMoveEvent(notification);
						break;
					}

				// Fired when this adapter is detached from a notifier; nothing in the model
				// changed, so nothing is recorded.
				case Notification.REMOVING_ADAPTER :
					{
						break;
					}

				case Notification.RESOLVE :
					{
						// we don't care about these
						break;
					}

				// Any event type not listed above aborts the current operation with a
				// RuntimeException rather than being silently dropped.
				default :
					{
						handleUnknownEvent(notification);
						break;
					}
			}
		}
	}

	/**
	 * Handle add and remove events on list features.
	 *
	 * @param notification
	 */
	private void handleListSizeChangingEvent(Notification notification)
	{
		EStructuralFeature feat =
		        (EStructuralFeature) notification.getFeature();
		if (feat instanceof EReference)
		{
			EReference ref = (EReference) feat;
			// Navigate-only references are skipped before any containment or delete check, so
			// adding a deleted object through one raises no error.
			if (ECoreUtils.isNavigateOnly(ref))
			{
				if (logger_.isDebugEnabled())
				{
					logger_.debug("Ignoring change to navigateOnly reference: " +
							ref.getName());
				}
				return;
			}
			// A containment with no opposite gives the contained object no reverse link, so the
			// contained side is recorded as changed as well as the container.
			if (ref.isContainment()&& (ref.getEOpposite() == null))
			{
				handleUnidirectionalContainment(notification);
			}
			// check for deleted references
			List tmplist = listize(notification.getNewValue());
			// Only the new value is checked; removing a reference to a deleted object is allowed.
			checkForDeletedObjects(tmplist);
		}

		// If there was nothing in the list, and we're removing we can skip propagating this event
		if ((notification.getEventType() == Notification.REMOVE_MANY) &&
				(feat.isMany()))
		{
			// A REMOVE_MANY that removed nothing leaves the notifier out of the change set.
			if (notification.getOldValue() instanceof Collection)
			{
				Collection c = (Collection) notification.getOldValue();
				if (c.isEmpty())
				{
					return;
				}
			}
		}

		addToChangeSet(notification.getNotifier(), featureChanged(notification));
	}

	/**
	 * Handle move events; only ordered features count as changed.
	 *
	 * @param notification
	 */
	private void handleMoveEvent(Notification notification)
	{
		EStructuralFeature feat =
		        (EStructuralFeature) notification.getFeature();
		// Moves within unordered features are not recorded, since their order carries no meaning.
		if (feat.isOrdered())
		{
			if (feat instanceof EReference)
			{
				EReference ref = (EReference) feat;
				if (ECoreUtils.isNavigateOnly(ref))
				{
					if (logger_.isDebugEnabled())
					{
						logger_.debug("Ignoring change to navigateOnly reference: " +
								ref.getName());
					}
					return;
				}
			}
			Object obj = notification.getNotifier();
			addToChangeSet(obj, featureChanged(notification));
		}
	}

	/**
	 * Handle set and unset events.
	 *
	 * @param notification
	 */
	private void handleSetUnsetEvent(Notification notification)
	{
		// For UNSET the new value is the feature's default, so an unset of a feature already at
		// its default is ignored as equal.
		Object one = notification.getOldValue();
		Object two = notification.getNewValue();
		EStructuralFeature feat =
		        (EStructuralFeature) notification.getFeature();

		// if they set something the same as it was to begin with
		// just ignore the event
		if (oldAndNewValuesAreEqual(one, two))
		{
			if (logger_.isDebugEnabled())
			{
				logger_.debug("Ignoring change because old and new values are equal: '" +
						one + "' is equal to '" +
						two + "'");
			}
			return;
		}

		// check for unidirection containments
		if (feat instanceof EReference)
		{
			EReference ref = (EReference) feat;
			// ignore navigate only references
			if (ECoreUtils.isNavigateOnly(ref))
			{
				if (logger_.isDebugEnabled())
				{
					logger_.debug("Ignoring change to navigateOnly reference: " +
							ref.getName());
				}
				return;
			}
			// this is a unidirectional containment
			if (ref.isContainment()&& (ref.getEOpposite() == null))
			{
				handleUnidirectionalContainment(notification);
			}
		}
		// check for deleted references
		List tmplist = listize(two);
		checkForDeletedObjects(tmplist);
		// Recording the notifier can still throw if that object is immutable or marked deleted.
		addToChangeSet(notification.getNotifier(), featureChanged(notification));
	}

	/**
	 * Log and reject an event type that is not expected.
	 *
	 * @param notification
	 */
	private void handleUnknownEvent(Notification notification)
	{
		String errMsg = "Unexpected event type " +
		        notification.getEventType() +
		        " received by " +
		        this.getClass().getName () +
		        " for feature" +
		        ((EStructuralFeature) notification.getFeature()).getName () +
		        "of object " +
		        notification.getNotifier();
		if (logger_.isDebugEnabled())
		{
			logger_.debug(errMsg);
		}
		// Thrown from inside EMF notification, so the exception reaches whatever code made the
		// change.
		throw new RuntimeException(errMsg);
	}

	/**
	 * Add both the old and the new contained objects to the change set.
	 *
	 * @param notification
	 */
	private void handleUnidirectionalContainment(Notification notification)
	{
		List tmplist = listize(notification.getOldValue());
		addToChangeSet(tmplist);
		tmplist = listize(notification.getNewValue());
		addToChangeSet(tmplist);
	}

	/**
	 * @param object
	 */
	private void addToChangeSet(Object object)
	{
		addToChangeSet(object, new ObjectChanged((EObject) object));
	}

	/**
	 * The change to record for the feature a notification is about.
	 */
	private AbstractChange featureChanged(Notification notification)
	{
		return new FeatureChanged((EObject) notification.getNotifier(),
				(EStructuralFeature) notification.getFeature());
	}

	/**
	 * @param object
	 * @param change the change to record against the object
	 */
	private void addToChangeSet(Object object, AbstractChange change)
	{
		// Immutable and deleted checks run before the disabled check, so violations are reported
		// even when tracking is off.
		if (immutableSet_.contains(object))
		{
			String err = "The object " + object +
			        " has been marked 'immutable' and cannot be changed";
			logger_.error(err);
			throw new ObjectIsImmutableException((EObject) object);
		}
		if (deleteSet_.contains(object))
		{
			String err = "The object " + object +
			        " has been marked 'deleted' and cannot be changed";
			logger_.error(err);
			throw new ObjectInDeleteSetException((EObject) object);
		}

		if (disabled_)
		{
			return;
		}

		// Being a set, repeated changes to one object leave a single entry.
		changeSet_.add(object);
		ChangedObject changedObject = changeDetails_.get(object);
		if (changedObject == null)
		{
			changedObject = new ChangedObject((EObject) object);
			changeDetails_.put(object, changedObject);
		}
		changedObject.addChange(change);
	}

	/**
	 * @param list
	 */
	private void addToChangeSet( List list)
	{
		Iterator it = list.iterator ();
		while (it.hasNext())
		{
			addToChangeSet(it.next());
		}
	}

	/**
	 * Put object in a list so that the list can be iterated.  If obj is a list
	 * already, just return the list.
	 * 
	 * @param {@link EObject} obj The object or list to convert to a list
	 * @return {@link List} The object as a list
	 */
	private List listize(Object obj)
	{
		// Always returns a list, possibly empty, so callers can iterate without null checks.
		List ret = null;
		if (obj == null)
		{
			ret = new ArrayList (1);
		}
		else if (obj instanceof List)
		{
			// The notification's own list is returned, not a copy.
			ret = (List) obj;
		}
		else
		{
			// If its not an EObject, its fake... so ignore it.
			ret = new ArrayList (1);
			// Values that are not EObjects, such as attribute values, yield an empty list and are
			// never checked or recorded.
			if (obj instanceof EObject)
			{
				ret.add(obj);
			}
		}
		return ret;
	}

	/**
	 * Ugly equality test - compares two objects using simple equality and
	 * then does a null test before attempting object identity comparison
	 * On many objects (including EObject) these two tests end up being the same,
	 * but not always.  This accomodates those cases that are different.
	 *
	 * @param one Original object
	 * @param two Object to check
	 * @return True if two objects are equal or both equal null
	 */
	private boolean oldAndNewValuesAreEqual(Object one, Object two)
	{
		// Identity covers the case where both are null.
		if (two == one)
		{
			return true;
		}
		if (two != null)
		{
			// equals is called on the new value; a null new value with a non-null old one counts
			// as different.
			if (two.equals(one))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Check for references to deleted objects
	 * @param objects List to check
	 * @throws {@link ObjectInDeleteSetException} Thrown if a deleted object
	 * is referenced
	 */
	private void checkForDeletedObjects(List objects)
	{
		Iterator it = objects.iterator ();
		while (it.hasNext())
		{
			// Every element is cast to EObject; a list holding other types, such as a many-valued
			// attribute, makes this throw ClassCastException.
			EObject obj = (EObject) it.next();
			if (deleteSet_.contains(obj))
			{
				String err = "The object " + obj +
				        " has been deleted and cannot be referenced";
				logger_.error(err);
				throw new ObjectInDeleteSetException(obj);
			}
		}
	}

	/**
	 * Calling enable allows the change tracker to accumulate objects in its
	 * change set.
	 */
	public void enable()
	{
		disabled_ = false ;
	}

	/**
	 * Calling disable stops the change tracker from accumulating objects in its
	 * change set.
	 */
	public void disable()
	{
		disabled_ = true ;
	}

	/**
	 * Get the set of changed objects that has accumulated - returns an
	 * unmodifiable view of the Set.
	 * @return Set containing changed objects
	 */
	public Set getChangeSet()
	{
		// The view tracks later changes to the set; callers cannot modify it but see it update.
		return Collections.unmodifiableSet (changeSet_ );
	}

	/**
	 * @return the rids of the objects of the change set (objects without a rid left out)
	 */
	public Set<String> getChangeSetRids() throws InvalidUsageException
	{
		return ridsOf(changeSet_);
	}

	/**
	 * @return the rids of the objects marked for delete (objects without a rid left out)
	 */
	public Set<String> getDeleteSetRids() throws InvalidUsageException
	{
		return ridsOf(deleteSet_);
	}

	private static Set<String> ridsOf(Set objects) throws InvalidUsageException
	{
		Set<String> rids = new HashSet<String>();
		for (Iterator it = objects.iterator(); it.hasNext();)
		{
			String rid = XMetaUtils.getRid((EObject) it.next());
			if (rid != null)
			{
				rids.add(rid);
			}
		}
		return rids;
	}

	/**
	 * Get the set of objects marked "delete" that has accumulated - returns an
	 * unmodifiable view of the Set.
	 * @return Set containing objects marked for delete
	 */
	public Set getDeleteSet()
	{
		return Collections.unmodifiableSet (deleteSet_ );
	}

	/**
	 * Get the set of objects marked immutable
	 * 
	 * @return {@link Set} Objects that cannot be changed in this transaction
	 */
	public Set getImmutableSet()
	{
		return Collections.unmodifiableSet (immutableSet_ );
	}

	/**
	 * Add a Collection of objects to the ChangeTracker that should be flagged
	 * as immutable.  That is, we will report an error and fail the transaction
	 * if this object tries to change.
	 * @param c Collection containing objects that should be marked immutable
	 */
	public void addToImmutableSet(Collection c)
	{
		immutableSet_.addAll(c) ;
	}

	/**
	 * Add a single object to the ChangeTracker that should be flagged
	 * as immutable.  That is, we will report an error and fail the transaction
	 * if this object tries to change.
	 * @param obj Objects that should be marked immutable
	 */
	public void addToImmutableSet(Object obj)
	{
		immutableSet_.add(obj) ;
	}

	/**
	 * Clear the immutable set to allow subsequent gets with no resolving.
	 */
	public void clearImmutableSet()
	{
		// Only the immutable set is cleared; change and delete sets are kept.
		immutableSet_.clear ();
	}

	/**
	 * Resets the state of the Adapter so other 'transactions' can be run
	 * using a new 'context' object.  The change, delete and immutable sets
	 * are cleared.
	 */
	public void reset()
	{
		changeSet_.clear ();
		changeDetails_.clear ();
		deleteSet_.clear ();
		immutableSet_.clear ();
	}

	/**
	 * Specifically add an object to the change set.
	 * @param {@link EObject} obj Object to add to the change set
	 */
	public void changed(EObject obj)
	{
		// Goes through the same immutable, deleted and disabled checks as tracked events.
		addToChangeSet(obj);
	}

	/**
	 * Specifically add an object to the change set, recording the given change against it.
	 * @param obj Object to add to the change set
	 * @param change what changed
	 */
	public void changed(EObject obj, AbstractChange change)
	{
		addToChangeSet(obj, change);
	}

	/**
	 * @return the objects of the change set, each with the changes recorded against it
	 */
	public Collection<IChangedObject> getDetailedChangeInformation()
	{
		List<IChangedObject> result = new ArrayList<IChangedObject> ();
		for (ChangedObject changedObject : changeDetails_.values ())
		{
			if (changeSet_.contains(changedObject.getObject()))
			{
				result.add(changedObject);
			}
		}
		return result;
	}

	/**
	 * Remove the given objects from the change set and the delete set.
	 *
	 * @param objectsToRemove
	 */
	public void removeAll(Collection objectsToRemove) throws InvalidUsageException
	{
        changeSet_.removeAll(objectsToRemove);
        changeDetails_.keySet().removeAll(objectsToRemove);
        deleteSet_.removeAll(objectsToRemove);
	}

	/**
	 * Remove the given object from the change set and the delete set.
	 *
	 * @param object
	 */
	public void remove(Object object)
	{
		changeSet_.remove(object);
		changeDetails_.remove(object);
        deleteSet_.remove(object);
	}

	/**
	 * Mark a single object for delete.
	 * @param obj {@link Object} The object to delete
	 */
	public void markForDelete(Object obj)
	{
		// marking as delete takes precedence over any other types of marking
		deleteSet_.add(obj);
		// but then remove it from the change set
		changeSet_.remove(obj) ;
		changeDetails_.remove(obj) ;
	}

	/**
	 * Mark a collection of objects for delete.  All of the objects in the list
	 * must be EObjects.  Each object is removed from the change set; objects
	 * with a RID are marked for delete, the others just lose our adapter.
	 * 
	 * @param objectsToDelete {@link Collection} Contain objects to be marked for delete
	 * @throws InvalidUsageException 
	 */
	public void markForDelete(Collection objectsToDelete) throws InvalidUsageException
	{
		// Removed from the change set first so an object is never in both sets.
		changeSet_.removeAll(objectsToDelete) ;
		changeDetails_.keySet().removeAll(objectsToDelete) ;
		Iterator iterator = objectsToDelete.iterator();
		while (iterator.hasNext())
		{
			Object object = iterator.next();
			// Make sure we have an EObject
            if(object instanceof EObject)
            {
                EObject eObject = (EObject) object;
                // Without a RID the object is taken to have nothing to delete, so it is only
                // detached from this tracker.
                String rid = XMetaUtils.getRid ( eObject );
                if (rid != null)
                {
                    deleteSet_.add(eObject);
                }
                else
                {
                    // If the object does not have a RID, just remove our
                    // adapter and allow it to get garbage collected
                    eObject.eAdapters().remove(this);
                }
            }
            else
            {
                // Objects earlier in the collection stay marked or detached when this is thrown
                // partway through.
                throw new InvalidParameterException ("Object passed to delete is not an EObject: " + object);             
            }
		}
	}
}
